/*
 * Sets up two titled tabs over a ViewPager filled by MyChargeNewAdapter, with a listener each way
 * so swiping and tapping stay in step.
 */
package com.fenreren.jwjskandriod.activity;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.adapter.MyChargeNewAdapter;
import com.fenreren.jwjskandriod.config.BaseActivity;

/**
 * 我的充值: one tab each for money recharges and coin recharges (MyChargeNewAdapter).
 */
public class MyNewRechargeActivity extends BaseActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    public int getContentViewId() {
        return R.layout.activity_recharge_new;
    }

    @Override
    public void findView() {
        setTitle("我的充值");
        tabLayout = findViewById(R.id.tab_purchase_layout);
        viewPager = findViewById(R.id.view_purchase_pager);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void afterCreate() {
        // Tab order must match the adapter's page order: index 0 is 充值记录, index 1 is 书币记录.
        for (String name : new String[]{"充值记录", "书币记录"}) {
            tabLayout.addTab(tabLayout.newTab().setText(name));
        }
        viewPager.setAdapter(new MyChargeNewAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // ViewPagerOnTabSelectedListener moves the pager to the tapped tab; the page listener
        // above moves the tab when the pager is swiped.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }
}
