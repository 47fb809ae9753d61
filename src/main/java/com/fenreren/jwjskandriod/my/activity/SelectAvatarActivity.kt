/*
 * Shows a two-page picker whose pages come from SelectAvatarAdapter, with a TabLayout of custom
 * title tabs kept in step with a ViewPager in both directions. afterCreate reads the two intent
 * extras, builds the tabs and then wires the pager. Both steps use tabLayout and viewPager with
 * !!, so findView must have set them first. The selected tab is shown bold at 15sp and every other
 * tab normal at 12sp. The public methods forward a profile update, a VIP-distance query and a VIP
 * popup to Bizz and PopBecomeVip.
 */
package com.fenreren.jwjskandriod.my.activity

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.android.material.tabs.TabLayout
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.UserProfileResponse
import com.fenreren.jwjskandriod.model.request.UserProfileRequest
import com.fenreren.jwjskandriod.my.adapter.SelectAvatarAdapter
import com.fenreren.jwjskandriod.widget.PopBecomeVip

/**
 * 选择头像
 */
class SelectAvatarActivity : BaseActivity() {

    /**
     * Set in afterCreate from the "ProfileImgUrl" extra, and null when the extra is absent.
     */
    var profileImgUrl: String? = null
    var backgroundBox: String? = null
    private var viewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null
    private var adapter: SelectAvatarAdapter? = null
    /**
     * This is lazy because getString needs the activity's resources. The array order fixes the tab
     * order: index 0 is the portrait tab and index 1 is the ornament tab.
     */
    private  val TAB_TITLES by lazy {
        arrayOf(getString(R.string.portrait),getString(R.string.ornament))
    }

    override fun getContentViewId() = R.layout.activity_select_avatar

    override fun findView() {
        viewPager = findViewById(R.id.vpHead)
        tabLayout = findViewById(R.id.tabHead)
    }

    override fun setListener() {
        title = getString(R.string.modify_your_avatar_and_decorations)
    }

    override fun afterCreate() {
        profileImgUrl = intent.getStringExtra("ProfileImgUrl")
        backgroundBox = intent.getStringExtra("backgroundBox")

        // The tabs must exist before initPager, which reads tab 0's custom view through
        // getTabAt(0)!!.
        setTabs(tabLayout!!, layoutInflater, TAB_TITLES)

        initPager()
    }

    private fun setTabs(tabLayout: TabLayout, inflater: LayoutInflater, tabTitles: Array<String>) {
        for (i in tabTitles.indices) {
            val tab = tabLayout.newTab()
            // The root of this layout must be a LinearLayout whose first child is the title
            // TextView, because initPager and the listener cast it that way.
            val view = inflater.inflate(R.layout.bookshelf_item_menu, null)
            tab.customView = view
            val title = view.findViewById<TextView>(R.id.txt_bookshelf_tab)
            title.text = tabTitles[i]
            tabLayout.addTab(tab)
        }
    }

    private fun initPager() {
        adapter = SelectAvatarAdapter(supportFragmentManager)
        viewPager!!.adapter = adapter

        //默认选中第一页
        val tabOne = (tabLayout!!.getTabAt(0)!!.customView as LinearLayout).getChildAt(0) as TextView
        // Tab 0 is styled by hand because the selection listener is only attached further down, so
        // it never styles the initial tab.
        tabOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        tabOne.typeface = Typeface.defaultFromStyle(Typeface.BOLD)


        //联动
        viewPager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        // Tab clicks drive the pager here, while pager swipes reach the tabs through
        // TabLayoutOnPageChangeListener.
        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                //联动
                viewPager!!.setCurrentItem(tab.position, true)

                // Every tab is restyled on each selection. For example, selecting position 1 with
                // two tabs makes tab 1 bold at 15sp and tab 0 normal at 12sp.
                for (i in 0 until tabLayout!!.getTabCount()) {
                    if (tab.position == i) { //当前选中，加粗
                        val tabViewChild: TextView = (tabLayout!!.getTabAt(i)!!.customView as LinearLayout).getChildAt(
                                0) as TextView
                        tabViewChild.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                        tabViewChild.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                    else { //未选中
                        val tabViewChild: TextView = (tabLayout!!.getTabAt(i)!!.customView as LinearLayout).getChildAt(
                                0) as TextView
                        tabViewChild.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        tabViewChild.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
            }

            // Nothing is needed here, since onTabSelected already resets every tab.
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    fun getVipDistance() {
        // The callback passed is null, so this activity does not handle the result.
        Bizz.vipDistance(null)
    }

    fun updateUserProfile(request: UserProfileRequest) {
        val back: FFNetWorkCallBack<UserProfileResponse> = object : FFNetWorkCallBack<UserProfileResponse>() {
            override fun onSuccess(response: UserProfileResponse) {
                // On success this only calls ok() on the response and updates no view here.
                response.ok()
            }
        }
        // fastjson turns the request bean into a map-like JSON object, and the cast assumes a bean
        // rather than an array.
        val o = JSON.toJSON(request) as JSONObject
        Bizz.updateUserProfile(back, o)
    }

    fun toastVipInfo(view: View) {
        // The trailing lambda closes this activity when PopBecomeVip invokes it.
        PopBecomeVip().pop(view, this, null, -1) { finish() }
    }

}
