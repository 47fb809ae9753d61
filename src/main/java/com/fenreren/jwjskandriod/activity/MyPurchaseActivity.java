/*
 * Sets up three titled tabs over a ViewPager filled by MyPurchaseAdapter, linked both ways so a
 * swipe moves the tab and a tap moves the page.
 */
package com.fenreren.jwjskandriod.activity;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.adapter.MyPurchaseAdapter;
import com.fenreren.jwjskandriod.config.BaseActivity;

/**
 * 我的购买: one tab each for books, monthly cards and gifts (MyPurchaseAdapter).
 */
public class MyPurchaseActivity extends BaseActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    public int getContentViewId() {
        return R.layout.activity_purchase;
    }

    @Override
    public void findView() {
        setTitle("我的购买");
        tabLayout = findViewById(R.id.tab_purchase_layout);
        viewPager = findViewById(R.id.view_purchase_pager);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void afterCreate() {
        // Tabs must follow the adapter's page order: 0 购文记录, 1 包月记录, 2 礼物记录.
        for (String name : new String[]{"购文记录", "包月记录", "礼物记录"}) {
            tabLayout.addTab(tabLayout.newTab().setText(name));
        }
        // The tabs are added by hand before the adapter is set; the two listeners only tie
        // positions together and do not create tabs from the adapter.
        viewPager.setAdapter(new MyPurchaseAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }
}
