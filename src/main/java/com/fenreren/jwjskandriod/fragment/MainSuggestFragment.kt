/*
 * Builds the home recommend screen from four fixed native tabs plus any tabs stored as JSON in
 * preferences. Each tab gets a custom view, and a pager adapter works over the same list.
 * onCreateView fills the tabs first, then sets up the pager, and only then picks the starting
 * page, once both exist. The selected tab's label is drawn larger and bold. On each resume the
 * fragment subscribes again to bus events that change the background image or select a tab, then
 * sets the background from a stored preference.
 */
package com.fenreren.jwjskandriod.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.google.android.material.tabs.TabLayout
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.FindActivity
import com.fenreren.jwjskandriod.adapter.MainSuggestAdapter
import com.fenreren.jwjskandriod.base.livedatabus.LiveDataBus
import com.fenreren.jwjskandriod.config.Constants
import com.fenreren.jwjskandriod.databinding.FragmentNewSuggestMainBinding
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.model.BookCenterTabBean
import com.fenreren.jwjskandriod.my.data.UserInfoBg
import com.fenreren.jwjskandriod.util.Common
import com.umeng.analytics.MobclickAgent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 首页 - 推荐页面
 */
class MainSuggestFragment : Fragment() {
    /**
     * Assigned in onCreateView, and every other method reads it, so none of them may run before
     * that.
     */
    private lateinit var dataBinding: FragmentNewSuggestMainBinding
    /**
     * Shared by the tab strip and the adapter, so an item's index here is both its tab position
     * and its pager page.
     */
    private val listBean = ArrayList<BookCenterTabBean>()
    private var adapter: MainSuggestAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentNewSuggestMainBinding.inflate(inflater, container, false)
        // Order matters: initTabLayout fills listBean, initPager hands that list to the adapter,
        // and initCurrentFragment can then only move to a page that already exists.
        initData()
        initListener()
        return dataBinding.root
    }

    private fun initData() {
        initTabLayout()
        initPager()
        initCurrentFragment()
    }


    private fun initListener() {
        dataBinding.apply {
            imgFind.setOnClickListener { //进入发现
                startActivity(Intent(activity, FindActivity::class.java))
            }
        }
    }

    /**
     * 推荐页面展示：当天第一次进入且有数据时跳转到指定的 tab，
     * 否则展示推荐界面
     */
    private fun initCurrentFragment() {
        // A tab saved under this key is the jump target; an empty value means no jump, and the
        // pager stays on its default page.
        val jsonX = PreUtils.getString(Constants.TAB_ITEM_SUGGEST_TO_TYPES, "")
        if (!TextUtils.isEmpty(jsonX)) {
            val tabItme = JSON.parseObject(jsonX, BookCenterTabBean::class.java)
            if (tabItme != null) {//指定跳转
                if (listBean.isNotEmpty()) {
                    // Reading isFirstLaunch also records today's date; after the first visit of
                    // the day, the pager is sent back to the first tab instead of the saved one.
                    val isFirstLaunch = isFirstLaunch
                    if (!isFirstLaunch) {
                        dataBinding.viewSuggestPager.currentItem = 0
                    } else {
                        // Matches by tabId rather than by position. The native tabs have ids "0"
                        // to "3", so a saved tab with tabId "2" moves the pager to page 2. If
                        // several match, the last one wins; if none match, the page is unchanged.
                        for (bean in listBean) {
                            if (bean.tabId == tabItme.tabId) {
                                val position: Int = listBean.indexOf(bean)
                                dataBinding.viewSuggestPager.currentItem = position
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setTab(tabLayout: TabLayout, tabBean: BookCenterTabBean) {
        val tab = tabLayout.newTab()
        // Inflated without a parent because the tab attaches it. initPager and onTabSelected
        // assume its root is a LinearLayout whose first child is the label TextView.
        val view: View = View.inflate(
            requireContext(),
            R.layout.suggest_item_fragment,
            null
        )
        tab.customView = view
        val txt: TextView = view.findViewById(R.id.txt_suggest_tab)
        txt.text = tabBean.name

        tabLayout.addTab(tab)
    }

    private fun initTabLayout() {
        // Cleared first so a rebuilt view does not add the native tabs to the list a second time.
        listBean.clear()
        val listTemp = arrayOf("推荐", "言情", "纯爱", "衍生")
        var tabId = 0
        for (s in listTemp) {
            val tabBean = BookCenterTabBean()
            tabBean.tabType = "NATIVE"
            // Native tabs get ids 0 to 3 in array order, and initCurrentFragment compares the
            // saved jump target against these ids.
            tabBean.tabId = tabId.toString()
            tabBean.url = ""
            tabBean.name = s
            listBean.add(tabBean)
            tabId++
        }

        val json = PreUtils.getString(Constants.TAB_ITEM_SUGGEST_TYPES, "")
        if (!TextUtils.isEmpty(json)) {
            // Stored tabs are appended after the four native ones, so their positions start at 4.
            val tabMode = JSON.parseArray(json, BookCenterTabBean::class.java)
            for (bean in tabMode) {
                listBean.add(bean)
            }
        }


        for (bean in listBean) {
            setTab(dataBinding.tabSuggestLayout, bean)
        }
    }

    private fun initPager() {
        // The adapter receives the same list, and childFragmentManager ties the page fragments to
        // this fragment.
        adapter = MainSuggestAdapter(childFragmentManager).apply {
            setList(listBean)
        }
        // Keeps two pages on each side of the current one alive.
        dataBinding.viewSuggestPager.offscreenPageLimit = 2
        dataBinding.viewSuggestPager.adapter = adapter
        // If the tab layout has no child views, this returns before the first tab is styled and
        // before either listener is attached.
        if (dataBinding.tabSuggestLayout.childCount < 1) {
            return
        }
        // Styles the first tab as selected by hand, because the selection listener is attached
        // only afterwards.
        val gettab = dataBinding.tabSuggestLayout.getTabAt(0)
        val view = gettab?.customView as LinearLayout
        val txtLeft = view.getChildAt(0) as TextView
        txtLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        txtLeft.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        dataBinding.apply {
            // Swiping the pager updates the tab strip's selection, which in turn fires
            // onTabSelected below.
            viewSuggestPager.addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(
                    tabSuggestLayout
                )
            )
            tabSuggestLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Passing false switches off the scroll animation when a tab is tapped.
                    viewSuggestPager.setCurrentItem(tab.position, false)
                    val size = tabSuggestLayout.tabCount
                    // Every tab is restyled on each selection: the chosen one becomes 18sp bold,
                    // and all others become 15sp normal.
                    for (i in 0 until size) {
                        if (tab.position == i) {
                            val getTab = tabSuggestLayout.getTabAt(i)
                            val view = getTab?.customView as LinearLayout
                            val txtRight = view.getChildAt(0) as TextView
                            txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                            txtRight.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        } else {
                            val getTab = tabSuggestLayout.getTabAt(i)
                            val view = getTab?.customView as LinearLayout
                            val txt = view.getChildAt(0) as TextView
                            txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                            txt.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
    }


    override fun onResume() {
        super.onResume()

        // Removing observers before observing again stops them from piling up, because this code
        // runs on every onResume.
        LiveDataBus.get().with("data_bus_key_background", String::class.java).removeObservers(this)
        LiveDataBus.get().with("data_bus_key_background", String::class.java)
            .observe(this) {
                // The value is a background index as a string. "4" loads the custom image from
                // UserInfoBg.background_rid, and an index inside BACKGROUND_RID picks that bundled
                // image, so "1" shows BACKGROUND_RID[1]. Any larger index falls back to the
                // default image.
                it?.let {
                    if (it.toInt() == 4) {
                        FFImageLoader.loadImage(context, dataBinding.llBgVipIm, UserInfoBg.background_rid)
                    } else {
                        if (it.toInt() < UserInfoBg.BACKGROUND_RID.size) {
                            dataBinding.llBgVipIm.setImageResource(UserInfoBg.BACKGROUND_RID[it.toInt()])
                        } else {
                            dataBinding.llBgVipIm.setImageResource(R.mipmap.vip_bg_moren)
                        }
                    }
                }
            }

        LiveDataBus.get().with("data_recommend_sub_tab", Int::class.javaObjectType).removeObservers(this)
        // A tab index posted on this key is passed to setMonthState, which ignores indexes past
        // the end of the list.
        LiveDataBus.get().with("data_recommend_sub_tab", Int::class.javaObjectType)
            .observe(this) { tabSubPos ->
                setMonthState(tabSubPos!!.toInt())
            }

        //选中背景图片页面
        if (PreUtils.getInt("app_bg", 0) == 0) {
            // Stored app_bg values 0, 1 and 2 map to bundled images. Value 4 loads the custom
            // image only when it is an http or https URL. Any other value leaves the current image
            // in place.
            dataBinding.llBgVipIm.setImageResource(R.mipmap.vip_bg_one)
        } else if (PreUtils.getInt("app_bg", 0) == 1) {
            dataBinding.llBgVipIm.setImageResource(R.mipmap.vip_bg_three)
        } else if (PreUtils.getInt("app_bg", 0) == 2) {
            dataBinding.llBgVipIm.setImageResource(R.mipmap.vip_bg_two)
        } else if (PreUtils.getInt("app_bg", 0) == 4) {
            if (Common.isHttpOrHttpsUrl(UserInfoBg.background_rid)) {
                FFImageLoader.loadImage(context, dataBinding.llBgVipIm, UserInfoBg.background_rid)
            } else {
                dataBinding.llBgVipIm.setImageResource(R.mipmap.vip_bg_moren)
            }
        }

        //友盟统计
        MobclickAgent.onEvent(context, "tuijian")
    }


    /**
     * 首页 当天是否第一次进入
     */
    private val isFirstLaunch: Boolean
        get() {
        // Formats today as yyyy-MM-dd and compares it with the date saved under "launch". A
        // mismatch saves today and returns true, so a second read on the same day returns false.
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentDate = sdf.format(calendar.time)
        val lastDate = PreUtils.getString("launch", "")
        return if (currentDate == lastDate) {
            false
        } else {
            PreUtils.setString("launch", currentDate)
            true
        }
    }


    /**
     * 选中指定位置的推荐 tab
     */
    private fun setMonthState(tabSubPos: Int) {
        // With six tabs, 5 selects the last tab while 6 is ignored. Selecting the tab also fires
        // onTabSelected, which restyles the labels.
        if (listBean.isNotEmpty() && listBean.size > tabSubPos) {
            dataBinding.viewSuggestPager.currentItem = tabSubPos

            val getTab = dataBinding.tabSuggestLayout.getTabAt(tabSubPos)
            getTab?.select()
        }
    }
}
