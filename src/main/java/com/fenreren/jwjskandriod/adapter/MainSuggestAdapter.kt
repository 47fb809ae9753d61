/*
 * Supplies one pager fragment for each BookCenterTabBean in list. A tab whose tabType is "NATIVE"
 * is matched by name against TAB_TITLES and gets either AllSuggestFragment or a DerivativeFragment
 * with a fixed argument pair. Any other NATIVE name, and every tab that is not NATIVE, gets a
 * WebFragment on the tab's url. setList swaps the list without notifying the pager.
 */
package com.fenreren.jwjskandriod.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fenreren.jwjskandriod.fragment.AllSuggestFragment
import com.fenreren.jwjskandriod.fragment.DerivativeFragment
import com.fenreren.jwjskandriod.fragment.WebFragment
import com.fenreren.jwjskandriod.model.BookCenterTabBean

/**
 * A null FragmentManager throws here at construction.
 */
class MainSuggestAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
    private var list: ArrayList<BookCenterTabBean> = arrayListOf()
    /**
     * getItem compares tab names against these four entries by index, so their order decides which
     * fragment each name gets.
     */
    private val TAB_TITLES = arrayOf("推荐", "言情", "纯爱", "衍生")
    override fun getItem(position: Int): Fragment {
        return when {
            list[position].tabType.equals("NATIVE") -> {
                val temp = list[position].name
                when {
                    temp == TAB_TITLES[0] -> AllSuggestFragment()
                    // For example, the name at index 1 gives DerivativeFragment.newInstance("1",
                    // "1"), and indices 2 and 3 follow the same pattern.
                    temp == TAB_TITLES[1] -> DerivativeFragment.newInstance("1", "1")
                    temp == TAB_TITLES[2] -> DerivativeFragment.newInstance("2", "2")
                    temp == TAB_TITLES[3] -> DerivativeFragment.newInstance("3", "3")
                    else -> WebFragment().newInstance(list[position].url)
                }
            }
            else -> WebFragment().newInstance(list[position].url)
        }

    }

    override fun getCount(): Int {
        // The page count follows whatever list is stored at the moment it is called.
        return list.size
    }

    fun setList(list: ArrayList<BookCenterTabBean>) {
        // The caller's list is stored by reference, so later changes to it also change getCount
        // and getItem.
        this.list = list
    }
}
