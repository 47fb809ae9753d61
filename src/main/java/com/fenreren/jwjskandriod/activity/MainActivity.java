/*
 * Builds the four-tab home: a ViewPager driven by MainFragmentAdapter and a TabLayout with custom
 * icon views, kept in step both ways by listeners. The tab shown comes from three sources, all
 * going through selectTab: the starting intent, any later intent through handleIntent, and the
 * three local broadcasts received while the activity lives. The receiver registered in afterCreate
 * is unregistered in onDestroy. On the process's first open it also passes today's cold and warm
 * popup counts and last times to resAdverData.
 */
package com.fenreren.jwjskandriod.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.adapter.MainFragmentAdapter;
import com.fenreren.jwjskandriod.base.livedatabus.LiveDataBus;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.config.Constants;
import com.fenreren.jwjskandriod.config.MainJavascriptInterface;
import com.fenreren.jwjskandriod.model.OpenRecommentResEvent;
import com.fenreren.jwjskandriod.readActivity.dao.PopupDataManager;

/**
 * 首页: 书架 / 推荐 / 书库 / 我的. Other screens switch its tab with the three broadcasts below,
 * with the extra TYPE="SDK" (书库), or with the web bridge's open-recommend-tab event.
 */
public class MainActivity extends BaseActivity {
    /**
     * Same values as AdolescentBookActivity's, so a sender reaches whichever home is open.
     */
    public static String RefreshMy = "MY_DATA";
    public static String RefreshSuggest = "Suggest_DATA";
    public static String RefreshStack = "Stack_DATA";
    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    public int getContentViewId() {
        return R.layout.activity_main;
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
        // One receiver handles all three actions; onReceive maps each to a tab index.
        IntentFilter filter = new IntentFilter();
        filter.addAction(RefreshMy);
        filter.addAction(RefreshSuggest);
        filter.addAction(RefreshStack);
        // From Android 13 a runtime receiver must state its export flag; RECEIVER_NOT_EXPORTED
        // keeps out broadcasts from other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, filter);
        }
        viewPager.setAdapter(new MainFragmentAdapter(getSupportFragmentManager()));
        // Swiping the pager moves the tab indicator; the tab listener below does the reverse.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        String[] names = new String[]{"书架", "推荐", "书库", "我的"};
        int[] icons = new int[]{R.drawable.bookshelf_main_tab, R.drawable.suggest_main_tab, R.drawable.stack_main_tab, R.drawable.my_main_tab};
        for (int i = 0; i < names.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            // Each tab gets item_main_menu with the name and icon at the same index, so both
            // arrays must keep the same length and the adapter's page order: 0 书架, 1 推荐, 2 书库, 3
            // 我的.
            View tabsView = View.inflate(this, R.layout.item_main_menu, null);
            tab.setCustomView(tabsView);
            ((TextView) tabsView.findViewById(R.id.txt_tab)).setText(names[i]);
            ((ImageView) tabsView.findViewById(R.id.img_tab)).setImageResource(icons[i]);
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // false skips the smooth scroll, so a jump over several pages is instant.
                viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Opens on 推荐, like the youth-mode home.
        selectTab(1);
        // Runs after the default tab is chosen, so a tab asked for by the intent overrides 推荐.
        handleIntent(getIntent());
        // The cold-launch popup is asked for once per process; returns to the app ask for the warm one.
        if (Constants.INSTANCE.getIfFIRST_OPEN()) {
            Constants.INSTANCE.setIfFIRST_OPEN(false);
            resAdverData(PopupDataManager.INSTANCE.getColdBootPopupCountToday(this),
                    PopupDataManager.INSTANCE.getColdBootLastPopupTime(this),
                    PopupDataManager.INSTANCE.getWarmBootPopupCountToday(this),
                    PopupDataManager.INSTANCE.getWarmBootLastPopupTime(this), true);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent rather than the one that started
        // the activity.
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * TYPE "SDK" opens the book store; the web bridge's event opens a recommend sub-tab; a page that
     * asked for a login (js_login_web_url) is opened again once the login is done.
     */
    private void handleIntent(Intent intent) {
        if ("SDK".equals(intent.getStringExtra("TYPE"))) {
            selectTab(2);
        }
        // Several extras can apply at once and are checked in this order, so a recommend event
        // together with TYPE SDK leaves 推荐 selected.
        OpenRecommentResEvent event = (OpenRecommentResEvent) intent.getSerializableExtra(MainJavascriptInterface.OPEN_RECOMMEND_TAB);
        if (event != null) {
            selectTab(1);
            // The bus keeps this value, so the recommend page gets the sub-tab even if it starts
            // observing later.
            LiveDataBus.get().with("data_recommend_sub_tab", Integer.class).setValue(event.tabPos);
        }
        String jsWebUrl = intent.getStringExtra(MainJavascriptInterface.JS_LOGIN_WEB_URL);
        if (!TextUtils.isEmpty(jsWebUrl)) {
            Intent web = new Intent(this, WebActivity.class);
            web.putExtra("WEB_URL", jsWebUrl);
            // An empty WEB_NAME makes WebActivity use the page's own title.
            web.putExtra("WEB_NAME", "");
            startActivity(web);
        }
    }

    private void selectTab(int position) {
        viewPager.setCurrentItem(position, false);
        // Selecting the tab also fires onTabSelected, which sets the same pager item again.
        tabLayout.getTabAt(position).select();
    }

    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (RefreshMy.equals(action)) {
                selectTab(3);
            } else if (RefreshSuggest.equals(action)) {
                selectTab(1);
            } else if (RefreshStack.equals(action)) {
                selectTab(2);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
    }
}
