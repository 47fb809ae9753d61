/*
 * Builds the "my" page, which holds a login or profile header, a server-driven grid of menu
 * shortcuts, account and monthly cards, and a three-tab pager of decoration choices. The view is
 * inflated once and cached, and each onResume reloads state. A guest gets the login header and the
 * menu only. A logged-in user also starts a chain of requests: account totals, then balance, then
 * profile. The profile step fills the header text and builds the two cards, then stores the
 * profile in response and applies avatar, frame and background images.
 */
package com.fenreren.jwjskandriod.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.LoginActivity;
import com.fenreren.jwjskandriod.activity.MonthlyCardExchangedActivity;
import com.fenreren.jwjskandriod.activity.MyNewRechargeActivity;
import com.fenreren.jwjskandriod.activity.MyPurchaseActivity;
import com.fenreren.jwjskandriod.activity.RechargeCoinActivity;
import com.fenreren.jwjskandriod.activity.SettingActivity;
import com.fenreren.jwjskandriod.activity.VipInfoActivity;
import com.fenreren.jwjskandriod.activity.WebActivity;
import com.fenreren.jwjskandriod.adapter.GridAdapter;
import com.fenreren.jwjskandriod.adapter.MyAdapter;
import com.fenreren.jwjskandriod.base.livedatabus.LiveDataBus;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.base.FFActivity;
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.framework.utils.FFUtils;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.MyPageMenuResponse;
import com.fenreren.jwjskandriod.model.UserBalanceResponse;
import com.fenreren.jwjskandriod.model.UserProfileResponse;
import com.fenreren.jwjskandriod.model.UserTotalresponse;
import com.fenreren.jwjskandriod.my.activity.SelectAvatarActivity;
import com.fenreren.jwjskandriod.my.data.UserInfoBg;
import com.fenreren.jwjskandriod.readActivity.utils.SharedPreUtils;
import com.fenreren.jwjskandriod.util.Common;
import com.fenreren.jwjskandriod.widget.AutoHeightViewPager;
import com.fenreren.jwjskandriod.widget.PopBuyMonthly;
import com.fenreren.jwjskandriod.widget.PopInterest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles clicks for the header, settings icons, login banner, night toggle and VIP button through
 * one onClick, though the two settings icons get their own listeners later.
 */
public class MyFragment extends Fragment implements View.OnClickListener {

    /**
     * Header area; its click opens the avatar screen once a profile has loaded.
     */
    private ConstraintLayout clHead;
    /**
     * Holds the same MyAdapter instance set on viewPager in initPager.
     */
    private PagerAdapter adapter;
    TabLayout tabLayout;
    /**
     * Pager whose height is reset to the selected page whenever a tab is chosen.
     */
    AutoHeightViewPager viewPager;

    //设置
    private ImageView img_setting, img_setting_bg;
    //背景图片
    private ImageView ll_bg_heads;
    //个人信息
    private TextView tv_name, tv_customerno, tv_vipName, tv_youxiaoqi, tv_shengyu;
    /**
     * img_head shows the frame image and img_head_bg the image picked from the avatar table in
     * setAllBg; img_night is the day or night toggle icon.
     */
    private ImageView img_head, img_head_bg, img_vipicon, img_viptrue, img_night;
    /**
     * ll_buy is the container that setchongzhi fills with the account and monthly cards;
     * ll_bg_top_one and ll_bg_top_two are the logged-out and logged-in headers.
     */
    private LinearLayout ll_purchase, ll_buy, ll_recharge, ll_kefu, ll_vipinfo,
            ll_bg_top_one, ll_bg_top_two, ll_bg_vip;
    private TextView vip_btn_zhuan;

    /**
     * Index of the last tab chosen by the user, sent to the VIP screen as the "tab" extra; it
     * stays 0 until a tab is selected.
     */
    private int tabPostition;
    /**
     * Cached root view, so views, listeners and the menu adapter are set up only on the first
     * onCreateView call.
     */
    private View view;

    private RecyclerView rvMyMenuList;
    /**
     * Adapter for the four-column menu grid; its items come from getListMenuInfo.
     */
    private GridAdapter adapter1;

    /**
     * Last profile that loaded in full; null means logged out or not loaded yet, and header clicks
     * are ignored while it is null.
     */
    private UserProfileResponse response;

    /**
     * Tab titles in display order; positions 0, 1 and 2 match the analytics cases in the tab
     * listener.
     */
    private final String[] TAB_TITLES = new String[]{"头像装饰", "主页背景", "阅读背景"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On later calls the cached view is returned without being inflated again, so setup here
        // runs once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_my, container, false);
            clHead = view.findViewById(R.id.clHead);

            PreUtils.getBoolean("QING_switch", false);

            viewPager = view.findViewById(R.id.view_my_pager);
            tabLayout = view.findViewById(R.id.tab_my_layout);
            //设置
            img_setting = view.findViewById(R.id.img_setting);
            img_setting_bg = view.findViewById(R.id.img_setting_bg);
            ll_bg_heads = view.findViewById(R.id.ll_bg_heads);
            rvMyMenuList = view.findViewById(R.id.rvMyMenuList);
            ll_buy = view.findViewById(R.id.ll_buy);

            //个人信息
            img_head_bg = view.findViewById(R.id.img_head_bg);
            img_head = view.findViewById(R.id.img_head);
            tv_name = view.findViewById(R.id.tv_name);
            tv_customerno = view.findViewById(R.id.tv_customerno);
            tv_vipName = view.findViewById(R.id.tv_vipName);
            img_vipicon = view.findViewById(R.id.img_vipicon);
            tv_youxiaoqi = view.findViewById(R.id.tv_youxiaoqi);
            tv_shengyu = view.findViewById(R.id.tv_shengyu);
            img_viptrue = view.findViewById(R.id.img_viptrue);

            //判断是否需要显示登陆
            ll_bg_top_one = view.findViewById(R.id.ll_bg_top_one);
            ll_bg_top_two = view.findViewById(R.id.ll_bg_top_two);
            //日间背景
            img_night = view.findViewById(R.id.img_night);
            //vip背景
            ll_bg_vip = view.findViewById(R.id.ll_bg_vip);

            vip_btn_zhuan = view.findViewById(R.id.vip_btn_zhuan);

            //Event
            clHead.setOnClickListener(this);
            img_setting.setOnClickListener(this);
            ll_bg_top_one.setOnClickListener(this);
            img_setting_bg.setOnClickListener(this);
            img_night.setOnClickListener(this);
            vip_btn_zhuan.setOnClickListener(this);

            // Tabs must exist before initPager, which reads the custom view of tab 0.
            setTabs(tabLayout, getLayoutInflater(), TAB_TITLES);
            initPager();

            img_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // Replaces the fragment listener registered above, so a tap on the settings icon is
            // forwarded to img_setting_bg and both icons open the same screen.
            img_setting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    img_setting_bg.performClick();
                }
            });
            // Also replaces the fragment listener for this view, so it opens SettingActivity
            // directly instead of going through onClick.
            img_setting_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), SettingActivity.class);
                    startActivity(intent);
                }
            });

            // Four items per row, scrolling vertically.
            GridLayoutManager manager = new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false);
            rvMyMenuList.setLayoutManager(manager);
            adapter1 = new GridAdapter(getContext());
            // Every menu item goes to its server link in WebActivity when the link is non-empty,
            // and to a built-in screen otherwise.
            adapter1.setItemClickCallBack(new GridAdapter.ItemClickCallBack() {
                @Override
                public void OnItemClick(int position, MyPageMenuResponse.DataBean bean) {
                    String id = bean.getId();
                    // A guest or a user with an empty token is sent to login before any item
                    // action runs.
                    if (PreUtils.getBoolean("tourist", false) || StUtils.isEmpty(PreUtils.getString("token", ""))) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                        return;
                    }

                    // Dispatches on the id string from the server, so the id must not be null;
                    // unknown ids only open their link, if there is one.
                    switch (id) {
                        // "10" falls back to the purchases screen.
                        case "10":
                            // 我的购买
                            if (!TextUtils.isEmpty(bean.getLink())) {
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra("WEB_URL", bean.getLink());
                                intent.putExtra("WEB_NAME", bean.getName());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), MyPurchaseActivity.class);
                                startActivity(intent);
                            }
                            break;
                        // "20" falls back to the recharge screen.
                        case "20": {
                            // 充值
                            if (PreUtils.getBoolean("tourist", false) || StUtils.isEmpty(PreUtils.getString("token", ""))) {
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                                return;
                            }
                            if (!TextUtils.isEmpty(bean.getLink())) {
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra("WEB_URL", bean.getLink());
                                intent.putExtra("WEB_NAME", bean.getName());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), MyNewRechargeActivity.class);
                                startActivity(intent);
                            }

                            break;
                        }
                        // "30" falls back to gotoVipInfo; both analytics events are sent whichever
                        // way it goes.
                        case "30":
                            // VIP特权
                            if (!TextUtils.isEmpty(bean.getLink())) {
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra("WEB_URL", bean.getLink());
                                intent.putExtra("WEB_NAME", bean.getName());
                                startActivity(intent);
                            } else {
                                gotoVipInfo();
                            }
                            MobclickAgent.onEvent(getContext(), "Event_Mine_CustomBg_Click");
                            MobclickAgent.onEvent(getContext(), "Play_background_android");
                            break;
                        // "40" falls back to the interest popup, anchored to the menu grid.
                        case "40":
                            // 喜欢的分类
                            if (!TextUtils.isEmpty(bean.getLink())) {
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra("WEB_URL", bean.getLink());
                                intent.putExtra("WEB_NAME", bean.getName());
                                startActivity(intent);
                            } else {
                                PopInterest popInt = new PopInterest();
                                popInt.interestPopWindow(true, rvMyMenuList, getActivity(), null, request -> {
                                });
                            }
                            MobclickAgent.onEvent(getContext(), "Read_like_android");
                            break;
                        // "50" falls back to the help page URL with a fixed title.
                        case "50": {
                            // 客服与帮助
                            if (!TextUtils.isEmpty(bean.getLink())) {
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra("WEB_URL", bean.getLink());
                                intent.putExtra("WEB_NAME", bean.getName());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra("WEB_URL", Url.help);
                                intent.putExtra("WEB_NAME", "客服与帮助");
                                startActivity(intent);
                            }
                            MobclickAgent.onEvent(getContext(), "Say_help_android");
                            break;
                        }
                        // "60" falls back to the monthly card exchange screen, started through the
                        // host activity.
                        case "60": {
                            // 包月卡兑换
                            if (!TextUtils.isEmpty(bean.getLink())) {
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra("WEB_URL", bean.getLink());
                                intent.putExtra("WEB_NAME", bean.getName());
                                startActivity(intent);
                            } else {
                                getActivity().startActivity(new Intent(getActivity(), MonthlyCardExchangedActivity.class));
                            }
                            break;
                        }
                        // With no link, an unknown id does nothing.
                        default:
                            if (!TextUtils.isEmpty(bean.getLink())) {
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra("WEB_URL", bean.getLink());
                                intent.putExtra("WEB_NAME", bean.getName());
                                startActivity(intent);
                            }
                            break;
                    }
                }
            });
            rvMyMenuList.setAdapter(adapter1);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onEvent(getContext(), "Event_Mine_Page");
        // A guest flag or a missing refresh token counts as logged out; null is the default so
        // that only a stored token counts.
        if (PreUtils.getBoolean("tourist", false) || PreUtils.getString("RefreshToken", null) == null) {
            ll_bg_top_one.setVisibility(View.VISIBLE);
            ll_bg_top_two.setVisibility(View.GONE);
            // Clearing the profile blocks header clicks until a later login loads a new one.
            response = null;
            getListMenuInfo();
        } else {
            ll_bg_top_one.setVisibility(View.GONE);
            ll_bg_top_two.setVisibility(View.VISIBLE);
            // Starts the totals, balance and profile chain; the menu request runs alongside it on
            // its own.
            getUserInfo();
            getListMenuInfo();
        }
    }

    /**
     * First step of the chain. It needs the host to be an FFActivity, and it stops without any UI
     * change unless the code is 200.
     */
    private void getUserInfo() {
        // New list on each call, so a refresh never mixes beans from an earlier load.
        List<UserTotalresponse.DataBean> list = new ArrayList<>();
        ((FFActivity) getActivity()).post(Url.userAccountTotalData, null, UserTotalresponse.class, new FFNetWorkCallBack<UserTotalresponse>() {
            @Override
            public void onSuccess(UserTotalresponse userTotalresponse) {
                if (userTotalresponse.getCode() == 200) {
                    tv_shengyu.setText("累计节省" + StUtils.percentage(userTotalresponse.getData().getSaveAmount()) + "元");

                    // Builds two beans with the same totals: index 0 becomes the account card and
                    // index 1 the monthly card, and later steps fill each one's own fields.
                    UserTotalresponse.DataBean dataBean = new UserTotalresponse.DataBean();
                    dataBean.setSaveAmount(userTotalresponse.getData().getSaveAmount());
                    dataBean.setConsumerAmount(userTotalresponse.getData().getConsumerAmount());
                    dataBean.setReadingBookCount(userTotalresponse.getData().getReadingBookCount());
                    dataBean.setReadingTime(userTotalresponse.getData().getReadingTime());

                    UserTotalresponse.DataBean dataBean2 = new UserTotalresponse.DataBean();
                    dataBean2.setSaveAmount(userTotalresponse.getData().getSaveAmount());
                    dataBean2.setConsumerAmount(userTotalresponse.getData().getConsumerAmount());
                    dataBean2.setReadingBookCount(userTotalresponse.getData().getReadingBookCount());
                    dataBean2.setReadingTime(userTotalresponse.getData().getReadingTime());

                    list.add(dataBean);
                    list.add(dataBean2);
                    // Hands the list to the balance step, which fills index 0 and passes it on.
                    getBalance(list);
                }
            }

            @Override
            public boolean onFail(UserTotalresponse userTotalresponse) {
                return false;
            }
        });
    }

    /**
     * Loads the menu grid items; it needs the host to be an FFActivity.
     */
    private void getListMenuInfo() {
        ((FFActivity) getActivity()).get(Url.listMyPageMenu, null, MyPageMenuResponse.class, new FFNetWorkCallBack<MyPageMenuResponse>() {
            @Override
            public void onSuccess(MyPageMenuResponse myPageMenuResponse) {
                if (myPageMenuResponse.getCode() == 200) {
                    List<MyPageMenuResponse.DataBean> data = myPageMenuResponse.getData();
                    // An empty or missing list keeps whatever menu the grid already shows.
                    if (data == null || data.isEmpty()) {
                        return;
                    }
                    adapter1.setItemList(data);
                    adapter1.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onFail(MyPageMenuResponse response) {
                return false;
            }
        });
    }


    /**
     * Rebuilds the card row from scratch on each call: index 1 gets the monthly layout and every
     * other index gets the account layout.
     */
    private void setchongzhi(LinearLayout linearLayout, LayoutInflater layoutInflater, List<UserTotalresponse.DataBean> cards) {
        // Removing old cards first stops repeated profile loads from stacking duplicates.
        linearLayout.removeAllViews();
        for (int i = 0; i < cards.size(); i++) {
            View viewOne = layoutInflater.inflate(R.layout.my_recharge_item, linearLayout, false);
            // Needs the item layout to be inflated with a parent that gives margin params; the
            // root is passed for that and is not attached, since addView follows.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) viewOne.getLayoutParams();
            lp.setMargins(dp2px(10), 0, 0, 0);
            viewOne.setLayoutParams(lp);
            ConstraintLayout clMyMonthly = viewOne.findViewById(R.id.clMyMonthly);
            ConstraintLayout clMyAccount = viewOne.findViewById(R.id.clMyAccount);
            TextView tv_account1 = viewOne.findViewById(R.id.tv_account1);
            TextView tv_buy = viewOne.findViewById(R.id.tv_buy);
            TextView tv_buy1 = viewOne.findViewById(R.id.tv_buy1);

            TextView tv_time_v = viewOne.findViewById(R.id.tv_time_v);
            TextView tv_time_v1 = viewOne.findViewById(R.id.tv_time_v1);

            TextView tvCurrency1 = viewOne.findViewById(R.id.tvCurrency1);
            TextView tvCurrency11 = viewOne.findViewById(R.id.tvCurrency11);
            TextView tvCurrency2 = viewOne.findViewById(R.id.tvCurrency2);
            TextView tvCurrency22 = viewOne.findViewById(R.id.tvCurrency22);

            TextView tv_read_v = viewOne.findViewById(R.id.tv_read_v);
            TextView tv_read_v1 = viewOne.findViewById(R.id.tv_read_v1);
            TextView tv_xiaofei_v = viewOne.findViewById(R.id.tv_xiaofei_v);
            TextView tv_xiaofei_v1 = viewOne.findViewById(R.id.tv_xiaofei_v1);

            // Only the account card uses this balance, which the balance step set as text on index
            // 0.
            String balance = cards.get(i).getBalance();
            cards.get(i).getGiftBalance();

            if (i == 1) {
                tv_buy1.setText(cards.get(i).getType());
                clMyMonthly.setVisibility(View.VISIBLE);
                clMyAccount.setVisibility(View.GONE);
                tv_account1.setText(cards.get(i).getTime());
                tvCurrency11.setText("欢迎购买");
                // Shows reading time as whole units of 60 plus a remainder: with an integer value,
                // 135 shows as 2小时15分钟.
                tv_time_v1.setText(cards.get(i).getReadingTime() / 60 + "小时" + cards.get(i).getReadingTime() % 60 + "分钟");
                tv_read_v1.setText(cards.get(i).getReadingBookCount() + "本");
                tv_xiaofei_v1.setText(StUtils.percentage(cards.get(i).getConsumerAmount()) + "元");

                linearLayout.addView(viewOne);


                // Opens the monthly purchase popup; confirming it runs the whole totals, balance
                // and profile chain again so the cards show the new state.
                tv_buy1.setOnClickListener( view -> {
                    PopBuyMonthly.pop(view, getActivity(), new PopBuyMonthly.BuyMonthPopListener() {
                        @Override
                        public void onOkClick(String money) {
                            getUserInfo();
                        }
                    });
                    MobclickAgent.onEvent(getContext(), "baoyue_android");
                });
                // 审核机 隐藏
                if (!PreUtils.getBoolean("QING_switch", false)) {
                    // When QING_switch is on, the buy button becomes INVISIBLE rather than GONE,
                    // so the card keeps its layout space.
                    tv_buy1.setVisibility(View.VISIBLE);
                } else {
                    tv_buy1.setVisibility(View.INVISIBLE);
                }
            } else {
                tv_buy.setText(cards.get(i).getType());
                clMyMonthly.setVisibility(View.GONE);
                clMyAccount.setVisibility(View.VISIBLE);

                // The gift balance is fetched apart from the balance step and written into this
                // card's text when the reply arrives, after the card is already on screen.
                Bizz.getBalance(new FFNetWorkCallBack<UserBalanceResponse>() {
                    @Override
                    public void onSuccess(UserBalanceResponse userBalanceResponse) {
                        tvCurrency2.setText(userBalanceResponse.getData().getGiftBalance() + "");
                    }
                });


                // balance is the text stored on index 0 in getBalance.
                tvCurrency1.setText(balance);
                tv_time_v.setText(cards.get(i).getReadingTime() / 60 + "小时" + cards.get(i).getReadingTime() % 60 + "分钟");
                tv_read_v.setText(cards.get(i).getReadingBookCount() + "本");
                tv_xiaofei_v.setText(StUtils.percentage(cards.get(i).getConsumerAmount()) + "元");

                linearLayout.addView(viewOne);
                // The account card's button opens the coin recharge screen.
                tv_buy.setOnClickListener(view -> {
                    Intent intent = new Intent(getActivity(), RechargeCoinActivity.class);
                    startActivity(intent);
                    MobclickAgent.onEvent(getContext(), "My_spend_android");
                });
                // Same switch as the monthly button: with QING_switch on, the button is hidden but
                // keeps its space.
                if (!PreUtils.getBoolean("QING_switch", false)) {
                    tv_buy.setVisibility(View.VISIBLE);
                } else {
                    tv_buy.setVisibility(View.INVISIBLE);
                }
            }
        }

    }

    /**
     * Adds one tab per name, each with its own inflated custom view that holds the title.
     */
    private void setTabs(TabLayout tabLayout, LayoutInflater inflater, String[] names) {
        for (int i = 0; i < names.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            // The custom view is inflated with no parent; initPager later casts its root to
            // LinearLayout and reads its first child as the title TextView.
            View view = inflater.inflate(R.layout.tab_item_current, null);
            tab.setCustomView(view);
            TextView txt_stack_tab = view.findViewById(R.id.txt_stack_tab);
            txt_stack_tab.setText(names[i]);
            tabLayout.addTab(tab);
        }
    }

    /**
     * Connects pager and tabs both ways: pager swipes select tabs through
     * TabLayoutOnPageChangeListener, and tab selection moves the pager in the listener below.
     */
    private void initPager() {
        PagerAdapter myadapter = new MyAdapter(getChildFragmentManager(), viewPager);
        this.adapter = myadapter;
        viewPager.setAdapter(myadapter);
        // The first tab gets the selected style by hand, because the listener added below does not
        // run for the tab that is already selected.
        LinearLayout ll = (LinearLayout) tabLayout.getTabAt(0).getCustomView();
        TextView myTextView = (TextView) ll.getChildAt(0);
        // 15sp bold for the selected tab and 12sp normal for the others, matching onTabSelected.
        myTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        myTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        //viewPager 监听页面切换
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        //tabLayout 监听tab选中变化
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Animated move to the chosen page, then the pager's height is set to fit that
                // page.
                viewPager.setCurrentItem(tab.getPosition(), true);
                viewPager.resetHeight(tab.getPosition());
                // Remembered so that gotoVipInfo opens the VIP screen on the same tab.
                tabPostition = tab.getPosition();
                int tabCount = tabLayout.getTabCount();
                for (int i = 0; i < tabCount; i++) {
                    // Restyles every tab on each selection, so only one title is bold at 15sp.
                    if (tab.getPosition() == i) {  //选中的tab
                        LinearLayout ll = (LinearLayout) tabLayout.getTabAt(i).getCustomView();
                        TextView myTextView = (TextView) ll.getChildAt(0);
                        myTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        myTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {  //未选中的tab
                        LinearLayout ll = (LinearLayout) tabLayout.getTabAt(i).getCustomView();
                        TextView myTextView = (TextView) ll.getChildAt(0);
                        myTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        myTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }
                // Sends one analytics event per tab; positions without a case send nothing.
                switch (tab.getPosition()) {
                    case 0:
                        // 我的页面-头像装饰
                        MobclickAgent.onEvent( getContext(),"VIP_feel_headshot_android");
                        break;
                    case 1:
                        // 我的页面-主页背景
                        MobclickAgent.onEvent( getContext(),"VIP_feel_home_page_android");
                        break;
                    case 2:
                        // 我的页面-阅读背景
                        MobclickAgent.onEvent( getContext(),"VIP_feel_Read_background_android");
                        break;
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


    /**
     * A guest is sent to login whichever of these views was clicked, the night toggle included.
     */
    @Override
    public void onClick(View v) {
        // 如果是游客跳转登陆
        if (PreUtils.getBoolean("tourist", false)) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        if (v.getId() == R.id.clHead) {

            // The header opens the avatar screen only after a profile has loaded, because it
            // passes the current image and frame values.
            if (response == null) {
                //为null时正在更新状态 不在让操作
                return;
            }
            Intent intent = new Intent();
            intent.setClass(getActivity(), SelectAvatarActivity.class);
            intent.putExtra("ProfileImgUrl", response.getData().getProfileImgUrl());
            intent.putExtra("backgroundBox", response.getData().getBackgroundBox());
            startActivity(intent);
            // 点击自定义背景UV
            MobclickAgent.onEvent(getContext(), "Event_Mine_CustomBg_Click");
        } else if (v.getId() == R.id.ll_bg_top_one) {
            // The logged-out banner opens the login screen.
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.img_night) {
            // Flips the stored night-mode flag, swaps the icon to show the other mode, and has the
            // host toggle its cover view; the host must be an FFBaseActivity.
            if (SharedPreUtils.getInstance().getBoolean("shared_night_mode", false)) {
                //日间
                SharedPreUtils.getInstance().putBoolean("shared_night_mode", false);
                //切换图
                img_night.setImageResource(R.mipmap.my_heibai);
                ((FFBaseActivity) getActivity()).setFlCoverView(false);
            } else {
                //夜间
                img_night.setImageResource(R.mipmap.rijian_mode);
                SharedPreUtils.getInstance().putBoolean("shared_night_mode", true);
                ((FFBaseActivity) getActivity()).setFlCoverView(true);
            }

        } else if (v.getId() == R.id.vip_btn_zhuan) {
            // The VIP button gives the same result as the VIP menu fallback.
            gotoVipInfo();
        }
    }

    /**
     * Second step of the chain: it stores the balance as text on index 0 and goes on to the
     * profile only when the code is 200.
     */
    public void getBalance(List<UserTotalresponse.DataBean> list) {
        Bizz.getBalance(null, new FFNetWorkCallBack<UserBalanceResponse>() {
            @Override
            public void onSuccess(UserBalanceResponse userBalanceResponse) {
                if (userBalanceResponse.getCode() == 200) {
                    // Index 0 is the account card; the balance is stored as text because the card
                    // shows it unformatted.
                    list.get(0).setBalance(userBalanceResponse.getData().getBalance() + "");
                    getUserProfile(list);
                }
            }

            @Override
            public boolean onFail(UserBalanceResponse userBalanceResponse) {
                return false;
            }
        });

    }


    /**
     * Last step of the chain: it copies the profile's decoration choices into UserInfoBg, fills
     * the header text, sets the card types and month data, builds the cards and then applies
     * images.
     */
    public void getUserProfile(List<UserTotalresponse.DataBean> list) {
        Bizz.getUserProfile(new FFNetWorkCallBack<UserProfileResponse>() {
            @Override
            public void onSuccess(UserProfileResponse userProfileResponse) {
                if (userProfileResponse.getCode() == 200) {
                    // Both beans are used without a null check, so the profile must carry both VIP
                    // and monthly info.
                    UserProfileResponse.DataBean.MonthSubscribeInfoBean monthInfo = userProfileResponse.getData().getMonthSubscribeInfo();
                    UserProfileResponse.DataBean.VipInfoBean vipBean = userProfileResponse.getData().getVipInfo();

                    //返显用户设置的特权
                    UserInfoBg.INSTANCE.setBackground_rid(userProfileResponse.getData().getBackground());

                    // UserInfoBg keeps all background slots; setAllBg checks background_rid2 when
                    // the stored background index is 4.
                    UserInfoBg.INSTANCE.setBackground_rid2(userProfileResponse.getData().getBackground2());
                    UserInfoBg.INSTANCE.setBackground_rid3(userProfileResponse.getData().getBackground3());
                    UserInfoBg.INSTANCE.setBackground_rid4(userProfileResponse.getData().getBackground4());

                    UserInfoBg.INSTANCE.setBackground_box_d_rid(userProfileResponse.getData().getBackgroundBox());
                    UserInfoBg.INSTANCE.setTheme_read_rid(userProfileResponse.getData().getTheme());

                    // The nickname and customer number come straight from the profile.
                    tv_name.setText(userProfileResponse.getData().getNickname());
                    tv_customerno.setText("客户号 " + userProfileResponse.getData().getUserNumber());
                    // Card labels: index 0 is the recharge card and index 1 the monthly purchase
                    // card.
                    list.get(0).setType("充值");
                    list.get(1).setType("购买");
                    // The four VIP and monthly branches together cover every combination, so each
                    // load sets the badge, title and validity text.
                    if (vipBean.isIsVip() && monthInfo.isIsMonthSubscribe()) {
                        img_viptrue.setVisibility(View.VISIBLE);
                        tv_vipName.setText("VIP特权生效中");
                        tv_youxiaoqi.setText("剩余" + vipBean.getRemainingDays() + "天  有效期到" + FFUtils.stringToDate(String.valueOf(vipBean.getExpiredTime())));
                        // vip未到期  包月也在有效期时 显示vip相关信息
                        list.get(1).setMonth(true);
                        list.get(1).setTime("我的包月：" + FFUtils.stringToDate(String.valueOf(monthInfo.getExpiredTime())) + "到期");
                    } else if (vipBean.isIsVip() && !monthInfo.isIsMonthSubscribe()) {
                        // VIP without a monthly plan: badge shown, and the monthly line has no
                        // date.
                        img_viptrue.setVisibility(View.VISIBLE);
                        list.get(1).setMonth(false);
                        list.get(1).setTime("我的包月：");
                        tv_vipName.setText("VIP特权生效中");
                        tv_youxiaoqi.setText("有效期" + FFUtils.stringToDate(String.valueOf(vipBean.getExpiredTime())) + "  剩余" + vipBean.getRemainingDays() + "天");
                    } else if (!vipBean.isIsVip() && monthInfo.isIsMonthSubscribe()) {
                        // Monthly plan without VIP: badge hidden, and the days left come from
                        // FFUtils.getBetweenTimeDay instead of a server count.
                        img_viptrue.setVisibility(View.GONE);
                        list.get(1).setMonth(true);
                        list.get(1).setTime("我的包月：" + FFUtils.stringToDate(String.valueOf(monthInfo.getExpiredTime())) + "到期");
                        tv_vipName.setText("万本包月书免费读");
                        tv_youxiaoqi.setText("包月有效期" + FFUtils.stringToDate(String.valueOf(monthInfo.getExpiredTime())) + "  剩余" + FFUtils.getBetweenTimeDay(monthInfo.getExpiredTime()) + "天");
                    } else if (!vipBean.isIsVip() && !monthInfo.isIsMonthSubscribe()) {
                        // Neither: the title shows the amount still to spend before VIP, formatted
                        // by StUtils.percentage.
                        img_viptrue.setVisibility(View.GONE);
                        list.get(1).setMonth(false);
                        list.get(1).setTime("我的包月：");
                        tv_vipName.setText("再消费" + StUtils.percentage(vipBean.getDistanceMoney()) + "元,尊享VIP特权");
                        tv_youxiaoqi.setText("30天累计消费10元，成为VIP，购书六折，专享装扮");
                    }
                    // The cards need the fragment on its screen: a reply that comes after it left
                    // stops here.
                    if (getActivity() == null) return;
                    // Cards are rebuilt inside ll_buy from the finished list.
                    setchongzhi(ll_buy, getLayoutInflater(), list);

                    // Stored only after the cards are built, so header clicks stay ignored until
                    // this point.
                    response = userProfileResponse;
                    setAllBg(userProfileResponse);
                }
            }

            @Override
            public boolean onFail(UserProfileResponse userProfileResponse) {
                return false;
            }
        }, true);
    }

    /**
     * Opens the VIP screen on the remembered tab; a guest or a user with an empty token goes to
     * login instead.
     */
    private void gotoVipInfo() {
        if (PreUtils.getBoolean("tourist", false) || StUtils.isEmpty(PreUtils.getString("token", ""))) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getActivity(), VipInfoActivity.class);
        // The tab index is sent as a string, not an int.
        intent.putExtra("tab", String.valueOf(tabPostition));
        // Profile extras are added only once a profile has loaded; before that the screen gets
        // only the tab.
        if (response != null && response.getData() != null) {
            intent.putExtra("ProfileImgUrl", response.getData().getProfileImgUrl());
            intent.putExtra("backgroundBox", response.getData().getBackgroundBox());
            intent.putExtra("Theme", response.getData().getTheme());
            intent.putExtra("Background", response.getData().getBackground());
        }
        startActivity(intent);
    }

    /**
     * Applies the profile's image choices: the head image from the avatar table, the frame from a
     * URL or the frame table, and the header and card backgrounds from the background value.
     */
    private void setAllBg(UserProfileResponse userProfileResponse) {
        if (!TextUtils.isEmpty(userProfileResponse.getData().getProfileImgUrl())) {
            //头像  //头像框赋值
            for (int i = 0; i < UserInfoBg.INSTANCE.getUSER_ICON().length; i++) {
                // Scans the whole table with no break, so if entries repeat, the last match wins;
                // with no match the image stays as it was.
                if (userProfileResponse.getData().getProfileImgUrl().equals(UserInfoBg.INSTANCE.getUSER_ICON()[i])) {
                    img_head_bg.setImageResource(UserInfoBg.INSTANCE.getUSER_ICON_RID()[i]);
                }
            }
        }
        // The frame starts hidden and is shown only when a URL or a table match provides an image.
        img_head.setVisibility(View.INVISIBLE);
        String backgroundBoxNew = userProfileResponse.getData().getBackgroundBox();
        if (!TextUtils.isEmpty(backgroundBoxNew)) {
            // An http or https value is loaded from the network; any other value is looked up in
            // the frame table.
            if (Common.INSTANCE.isHttpOrHttpsUrl(backgroundBoxNew)) {
                img_head.setVisibility(View.VISIBLE);
                //显示头像框
                FFImageLoader.loadImage(getContext(), img_head, backgroundBoxNew);
            } else {
                for (int i = 0; i < UserInfoBg.INSTANCE.getBACKGROUND_BOX().length; i++) {
                    if (userProfileResponse.getData().getBackgroundBox().equals(UserInfoBg.INSTANCE.getBACKGROUND_BOX()[i])) {
                        img_head.setVisibility(View.VISIBLE);
                        //显示头像框
                        img_head.setImageResource(UserInfoBg.INSTANCE.getBACKGROUND_BOX_D_RID()[i]);
                    }
                }
            }
        }


        //背景设置
        String backgroundNew = userProfileResponse.getData().getBackground();
        if (!TextUtils.isEmpty(backgroundNew)) {
            // A URL background counts as index 4: it is posted on the background bus and saved as
            // app_bg, which later picks the custom drawable below.
            if (Common.INSTANCE.isHttpOrHttpsUrl(backgroundNew)) {
                ll_bg_heads.setVisibility(View.VISIBLE);
                FFImageLoader.loadImage(getContext(), ll_bg_heads, backgroundNew);
                LiveDataBus.get().with("data_bus_key_background", String.class).setValue(4 + "");
                PreUtils.setInt("app_bg", 4);
            } else {
                //图片绑定//背景
                for (int i = 0; i < UserInfoBg.INSTANCE.getBACKGROUND().length; i++) {
                    if (userProfileResponse.getData().getBackground().equals(UserInfoBg.INSTANCE.getBACKGROUND()[i])) {
                        // A table match saves its index i as app_bg and posts it on the bus; with
                        // no match, app_bg keeps its earlier value.
                        FFImageLoader.loadImage(getContext(), ll_bg_heads, UserInfoBg.INSTANCE.getBACKGROUND_RID()[i].intValue());
                        LiveDataBus.get().with("data_bus_key_background", String.class).setValue(i + "");
                        PreUtils.setInt("app_bg", i);
                    }
                }
            }

            //控制 背景
            if (PreUtils.getInt("app_bg", 0) == 0) {
                // Maps the saved index to the card background: 0 gives my_bg_one, 2 gives
                // my_bg_two, 1 gives my_bg_three, and 4 gives the custom drawable or my_bg_one.
                ll_bg_vip.setBackgroundResource(R.mipmap.my_bg_one);
            } else if (PreUtils.getInt("app_bg", 0) == 2) {
                ll_bg_vip.setBackgroundResource(R.mipmap.my_bg_two);
            } else if (PreUtils.getInt("app_bg", 0) == 1) {
                ll_bg_vip.setBackgroundResource(R.mipmap.my_bg_three);
            } else if (PreUtils.getInt("app_bg", 0) == 4) {
                //自定义图片
                if (UserInfoBg.INSTANCE.getBackground_rid2() != null) {
                    //有图片
                    ll_bg_vip.setBackground(UserInfoBg.INSTANCE.getThemeDrawable("back_1"));
                } else {
                    //无
                    ll_bg_vip.setBackgroundResource(R.mipmap.my_bg_one);
                }
            } else {
                // Any other saved index falls back to my_bg_one.
                ll_bg_vip.setBackgroundResource(R.mipmap.my_bg_one);
            }
        } else {
            // With no background set, the header uses the last entry of the background table, and
            // its index is posted on the bus; with a three-entry table it posts "2". app_bg is not
            // updated in this case.
            ll_bg_heads.setBackgroundResource(UserInfoBg.INSTANCE.getBACKGROUND_RID()[UserInfoBg.INSTANCE.getBACKGROUND_RID().length - 1]);
            // In this case the card background is always my_bg_two.
            ll_bg_vip.setBackgroundResource(R.mipmap.my_bg_two);
            LiveDataBus.get().with("data_bus_key_background", String.class).setValue((UserInfoBg.INSTANCE.getBACKGROUND_RID().length - 1) + "");
        }

        // Keeps the toggle icon in step with the stored mode: the day icon is shown while night
        // mode is on.
        if (SharedPreUtils.getInstance().getBoolean("shared_night_mode", false)) {
            //切换图
            img_night.setImageResource(R.mipmap.rijian_mode);
        } else {
            //切换图
            img_night.setImageResource(R.mipmap.my_heibai);
        }
    }


    /**
     * dp转px
     */
    public int dp2px(float pxValue) {
        // Converts dp to pixels, rounding to the nearest whole pixel; it needs an attached
        // activity. At density 2.75, 10dp gives 27.5 + 0.5 = 28.
        final float scale = getActivity().getResources().getDisplayMetrics().density;
        return (int) (pxValue * scale + 0.5f);
    }
}
