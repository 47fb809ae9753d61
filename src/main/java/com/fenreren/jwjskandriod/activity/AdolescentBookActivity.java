/*
 * Shows a three-tab screen (书架, 推荐, 我的) whose pages come from AdolescentBookAdapter, with the
 * ViewPager and TabLayout kept in step in both directions. afterCreate registers a broadcast
 * receiver for three actions, builds the pager and its listeners, then adds custom tab views and
 * selects the middle tab. The receiver acts only on the Suggest action and jumps back to the
 * middle page. It is unregistered in onDestroy, so registration and removal must stay paired.
 */
package com.fenreren.jwjskandriod.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.adapter.AdolescentBookAdapter;
import com.fenreren.jwjskandriod.config.BaseActivity;

// 青少年模式书籍列表
public class AdolescentBookActivity extends BaseActivity {
    /**
     * Action names are used as filter actions, and RefreshSuggest also serves as the extra key
     * read in onReceive; the filter takes their values at the moment afterCreate runs.
     */
    public static String RefreshMy = "MY_DATA";
    public static String RefreshSuggest = "Suggest_DATA";
    public static String RefreshStack = "Stack_DATA";
    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    public int getContentViewId() {
        return R.layout.activity_adolescentbook;
    }

    @Override
    public void findView() {
        setNoTitle();
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void afterCreate() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(RefreshMy);
        filter.addAction(RefreshSuggest);
        filter.addAction(RefreshStack);
        // On TIRAMISU and later the receiver is registered with RECEIVER_NOT_EXPORTED, so
        // broadcasts from other apps do not reach it; older releases lack the three-argument
        // overload.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, filter);
        }
        // initPager must run before setTabs, because its tab listener moves the pager when setTabs
        // selects tab 1, and the adapter must already be set for setCurrentItem to have pages.
        initPager();
        // Names and icons are paired by index, and setTabs loops over the icon array's length, so
        // the names array must be at least as long.
        String[] names = new String[]{"书架", "推荐", "我的"};
        int[] tabPhotoOnclick = new int[]{R.drawable.bookshelf_main_tab, R.drawable.suggest_main_tab, R.drawable.my_main_tab};
        setTabs(tabLayout, names, tabPhotoOnclick);
    }

    // 该方法仅针对动态添加Tab标签
    private void setTabs(TabLayout tabLayout, String[] tabTitles, int[] tabIcons) {
        // 标签项
        for (int i = 0; i < tabIcons.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View tabsView = View.inflate(this, R.layout.item_main_menu, null);
            tab.setCustomView(tabsView);
            TextView title = tabsView.findViewById(R.id.txt_tab);
            title.setText(tabTitles[i]);
            ImageView image = tabsView.findViewById(R.id.img_tab);
            image.setImageResource(tabIcons[i]);
            // Adding the first tab to an empty TabLayout selects it, so onTabSelected fires with
            // position 0 before the explicit selection below.
            tabLayout.addTab(tab);
        }

        // Index 1 is 推荐; the page and the tab are both set so they agree, and getTabAt(1) needs at
        // least two tabs to be non-null.
        viewPager.setCurrentItem(1);

        tabLayout.getTabAt(1).select();
    }

    private void initPager() {
        AdolescentBookAdapter pagerAdapter = new AdolescentBookAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Swipes update the selected tab through this listener, while the tab listener below moves
        // the pager on taps.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabLayout) {
                // Passing false jumps straight to the page without scrolling through the pages
                // between; the parameter named tabLayout is the selected Tab and hides the field.
                viewPager.setCurrentItem(tabLayout.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabLayout) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tabLayout) {

            }
        });
    }


    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter lets only the three registered actions through, so action is one of them;
            // only RefreshSuggest changes anything.
            String action = intent.getAction();
            if (action.equals(RefreshMy)) {

            } else if (action.equals(RefreshSuggest)) {
                // The extra is read under the same key as the action name and is only logged.
                String extra = intent.getStringExtra(RefreshSuggest);
                e("接受到消息jsk:" + action + "--:" + extra);
                // 推荐
                viewPager.setCurrentItem(1);
                tabLayout.getTabAt(1).select();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver call in afterCreate.
        unregisterReceiver(mBroadcastReceiver);
    }
}
