/*
 * Shows three decoration categories as swipeable pages under a tab row, opening on the page whose
 * index comes from the "tab" Intent extra (default 0). The tabs are built first, because initPager
 * reads the first tab's custom view to style it. After that, a page-change listener keeps the tab
 * row in step with swipes. A tab listener moves the pager and restyles every label, enlarging and
 * bolding the selected one. updateUserProfile sends a profile update as JSON for whatever code
 * holds this activity.
 */
package com.fenreren.jwjskandriod.activity;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.adapter.VipInfoAdapter;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.UserProfileResponse;
import com.fenreren.jwjskandriod.model.request.UserProfileRequest;

public class VipInfoActivity extends BaseActivity {
    ViewPager viewPager;
    private VipInfoAdapter adapter;
    TabLayout tabLayout;

    @Override
    public void findView() {
        viewPager = findViewById(R.id.view_vip_pager);
        tabLayout = findViewById(R.id.tab_vip_layout);
    }

    private final String[] TAB_TITLES = {"头像装饰", "主页背景", "阅读背景"};

    @Override
    public void setListener() {
        setTitle("装扮背景");
    }

    @Override
    public void afterCreate() {
        // Must run before initPager, which reads tab 0's custom view and would find no tab
        // otherwise.
        setTabs(tabLayout, getLayoutInflater(), TAB_TITLES);
        String key = getIntent().getStringExtra("tab");
        initPager();
        int index = 0;
        if (!StUtils.isEmpty(key)) {
            // The extra is a string index into TAB_TITLES; a value outside 0 to 2 makes getTabAt
            // return null.
            index = Integer.parseInt(key);
        }

        viewPager.setCurrentItem(index);
        // For indexes other than 0, this fires onTabSelected, which restyles the labels. Tab 0 is
        // already selected from being added first, so selecting it again only fires
        // onTabReselected.
        tabLayout.getTabAt(index).select();
    }

    private void initPager() {
        adapter = new VipInfoAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        // Styled here because tab 0 starts selected without going through onTabSelected. The cast
        // assumes the custom view is a LinearLayout whose first child is the label.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getTabAt(0).getCustomView();
        TextView tab = (TextView) linearLayout.getChildAt(0);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD);
        tab.setTypeface(typeface);

        // Swipes select the matching tab, which then runs the listener below to restyle the
        // labels.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition(), true);
                int tabCount = tabLayout.getTabCount();
                // Every label is rewritten on each selection: the selected tab gets 15sp bold and
                // the others 12sp normal, so no earlier highlight is left behind.
                for (int i = 0; i < tabCount; i++) {
                    if (tab.getPosition() == i) {
                        LinearLayout lineSelected = (LinearLayout) tabLayout.getTabAt(i).getCustomView();
                        TextView tabSelected = (TextView) lineSelected.getChildAt(0);
                        tabSelected.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        Typeface typefaceSelected = Typeface.defaultFromStyle(Typeface.BOLD);
                        tabSelected.setTypeface(typefaceSelected);
                    } else {
                        LinearLayout lineUnSelected = (LinearLayout) tabLayout.getTabAt(i).getCustomView();
                        TextView tabTextView = (TextView) lineUnSelected.getChildAt(0);
                        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        Typeface typefaceUnSelected = Typeface.defaultFromStyle(Typeface.NORMAL);
                        tabTextView.setTypeface(typefaceUnSelected);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setTabs(TabLayout tabLayout, LayoutInflater layoutInflater, String[] tabs) {
        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tabItem = tabLayout.newTab();
            // The custom view layout must keep the label as the first child of a LinearLayout,
            // since initPager and the tab listener read it that way.
            View render = layoutInflater.inflate(R.layout.bookshelf_item_menu, null);
            tabItem.setCustomView(render);
            TextView name = render.findViewById(R.id.txt_bookshelf_tab);
            name.setText(tabs[i]);
            tabLayout.addTab(tabItem);
        }
    }

    public void updateUserProfile(UserProfileRequest request, FFNetWorkCallBack<UserProfileResponse> callback) {
        // The caller supplies the callback; the request is converted to a fastjson JSONObject
        // before it is passed to Bizz.
        Bizz.updateUserProfile(callback, (JSONObject) JSON.toJSON(request));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_vipinfo;
    }
}
