/*
 * Pager adapter with two fixed pages: index 0 builds a new PortraitFragment and index 1 a
 * DecorationFragment.
 */
package com.fenreren.jwjskandriod.my.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.fenreren.jwjskandriod.my.fragment.DecorationFragment
import com.fenreren.jwjskandriod.my.fragment.PortraitFragment

class SelectAvatarAdapter(private val fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(i: Int): Fragment {
        var fragment: Fragment
        // Any index outside 0..1 throws NullPointerException; this matches the page count of 2
        // from getCount.
        when (i) {
            0 -> fragment = PortraitFragment()
            1 -> fragment = DecorationFragment()
            else -> throw NullPointerException()
        }
        return fragment
    }

    override fun getCount(): Int {
        return 2
    }

}
