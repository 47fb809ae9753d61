/*
 * Builds one channel's book home page, filled by server requests and sent to other screens on
 * taps. The page has a horizontal strip of this week's new books, a list of rising hot books, two
 * rows of category tabs each driving a ViewPager of DerivativeInfoFragment pages, and a ranking
 * row of four period tabs driving ListRankFragment pages. The channel value comes in through
 * newInstance arguments and is sent with every request and passed on to every opened screen.
 * onCreateView and a pull-down refresh both run the same load sequence: postDate for the three
 * book and category requests, then setListTabbang and postDatebang for the rankings. Background
 * images follow a theme code, read from saved preferences on each resume and from a LiveDataBus
 * message while the page is shown. The key argument only selects which analytics event names are
 * sent.
 */
package com.fenreren.jwjskandriod.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.BillboardActivity;
import com.fenreren.jwjskandriod.activity.BookDetailsActivity;
import com.fenreren.jwjskandriod.activity.MoreBookActivity;
import com.fenreren.jwjskandriod.adapter.DerivativeViewHolder;
import com.fenreren.jwjskandriod.adapter.TabAdapter;
import com.fenreren.jwjskandriod.base.livedatabus.LiveDataBus;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.model.BookResponse;
import com.fenreren.jwjskandriod.model.ChannelInRankResponse;
import com.fenreren.jwjskandriod.my.data.UserInfoBg;
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 衍生
 */
public class DerivativeFragment extends Fragment implements View.OnClickListener {
    /**
     * Inflated root, kept across view recreation; onCreateView inflates and loads only while this
     * is null, so coming back to the fragment reuses the old views and sends no new requests.
     */
    private View view;
    private TextView tv_title_more, tv_more_one;
    //第一个数据
    private LinearLayout ll_one;
    private LinearLayout ll_bg_one,ll_channel_one,ll_channel_two;
    private RecyclerView rv_derivative_one;
    /**
     * Adapter of the rising hot books list; filled by the hot book request in postDate.
     */
    private DerivativeAdapter adapter;
    /**
     * Channel value from the arguments; sent with every request and passed as MORE_Value or
     * mainTab to opened screens and to every child page.
     */
    String value;
    /**
     * Channel id and name of the tab selected in the first category row; postDate(list) sets them
     * to the first entry, tab selection updates them, and a tap on ll_one sends them to the more
     * screen.
     */
    private String oneId, oneName;
    private LinearLayout ll_two;
    private LinearLayout ll_three;
    /**
     * Same as oneId and oneName, but for the second category row, set by postDateThree and read by
     * the ll_two tap.
     */
    private String twoId, twoName;
    TabLayout tab_derivative_more;//本周上新图书
    TabLayout tab_derivative_two;//第一个标签分类的标签
    ViewPager pager_derivative_two;//第一个标签分类
    ViewPager pager_derivative_three;//第二个标签分类
    TabLayout tab_derivative_three;//第二个标签分类的标签
    ViewPager pager_derivative_bang;//榜单开始
    TabLayout tab_derivative_bang;//榜单的标签
    /**
     * Ranking period titles (month, quarter, half-year, year); postDatebang turns index i into
     * period "i+1", and the selection handler maps positions 0 to 3 to analytics events, so the
     * order here must stay as is.
     */
    private final String[] TAB_TITLES = new String[]{"月榜", "季榜", "半年榜", "年榜"};
    /**
     * Position of the last selected ranking tab, starting at 0; handed to BillboardActivity as
     * mTab so it can open on the same period.
     */
    int mTab = 0;
    //刷新
    private XRefreshView refreshView;
    /**
     * Static, so every instance shares one value; setView hands it to the refresh view to restore
     * its last refresh time.
     */
    public static long lastRefreshTime;
    /**
     * Category key from the arguments; only "1", "2" and "3" are handled by the analytics
     * switches, and any other value sends no event.
     */
    String key;

    /**
     * Packs key and value into arguments so they come back in onCreate even after the system
     * recreates the fragment.
     */
    public static DerivativeFragment newInstance(String key, String value) {
        DerivativeFragment currentFragment = new DerivativeFragment();
        //传入参数
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("value", value);
        currentFragment.setArguments(bundle);
        return currentFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在这里接收参数
        if (getArguments() != null) {
            key = getArguments().getString("key");
            value = getArguments().getString("value");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Loading happens only on the first inflate; later view creations return the cached view
        // unchanged.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_derivative, container, false);
            // setView must run first because onListener, the requests and the tab builders all use
            // the views it finds and the adapter it creates.
            setView();
            onListener();
            postDate();
            //榜单
            setListTabbang(tab_derivative_bang, getLayoutInflater(), TAB_TITLES);
            postDatebang(TAB_TITLES);
        }
        return view;
    }

    /**
     * Finds every view once and sets up the hot list and the refresh view; everything else in the
     * fragment depends on the fields filled here.
     */
    public void setView() {
        tab_derivative_more = view.findViewById(R.id.tab_derivative_more);
        tab_derivative_two = view.findViewById(R.id.tab_derivative_two);
        pager_derivative_two = view.findViewById(R.id.pager_derivative_two);
        pager_derivative_three = view.findViewById(R.id.pager_derivative_three);
        tab_derivative_three = view.findViewById(R.id.tab_derivative_three);
        rv_derivative_one = view.findViewById(R.id.rv_derivative_one);
        pager_derivative_bang = view.findViewById(R.id.pager_derivative_bang);
        tab_derivative_bang = view.findViewById(R.id.tab_derivative_bang);

        tv_title_more = view.findViewById(R.id.tv_title_more);
        tv_more_one = view.findViewById(R.id.tv_more_one);
        ll_one = view.findViewById(R.id.ll_one);
        ll_two = view.findViewById(R.id.ll_two);
        ll_three = view.findViewById(R.id.ll_three);
        ll_channel_one = view.findViewById(R.id.ll_channel_one);
        ll_channel_two = view.findViewById(R.id.ll_channel_two);
        ll_bg_one = view.findViewById(R.id.ll_bg_one);
        refreshView = view.findViewById(R.id.derivative_view);
        // The list never scrolls vertically by itself, so its rows are shown at full height inside
        // the page's own scrolling.
        rv_derivative_one.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;// 禁止滑动
            }
        });
        // Adds spacing between the hot list rows, sized by line_rv and drawn in a transparent
        // colour.
        rv_derivative_one.addItemDecoration(new LinearLayouDecoration(getActivity(), 2, R.dimen.line_rv, R.color.transparent));
        // A zero change duration removes the change fade when notifyDataSetChanged redraws the
        // rows after a refresh.
        rv_derivative_one.getItemAnimator().setChangeDuration(0);
        adapter = new DerivativeAdapter(getActivity());
        rv_derivative_one.setAdapter(adapter);
        //刷新
        refreshView.setPinnedTime(1000);// 设置下拉刷新成功停留的时间
        refreshView.setMoveForHorizontal(true);//允许横向移动
        //是否可以下拉刷新
        refreshView.setPullRefreshEnable(true);
        //是否可以上拉加载
        refreshView.setPullLoadEnable(false);
        // 设置是否可以自动加载更多
        refreshView.setAutoLoadMore(false);
        refreshView.enableReleaseToLoadMore(false);
        refreshView.enableRecyclerViewPullUp(false);
        refreshView.enablePullUpWhenLoadCompleted(false);
        //刷新时间
        refreshView.restoreLastRefreshTime(lastRefreshTime);
    }

    /**
     * Registers this fragment as click handler for the five "more" targets and wires pull-down
     * refresh.
     */
    public void onListener() {
        tv_title_more.setOnClickListener(this);
        tv_more_one.setOnClickListener(this);
        ll_one.setOnClickListener(this);
        ll_two.setOnClickListener(this);
        ll_three.setOnClickListener(this);
        //下拉刷新
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Refresh repeats the onCreateView loading; the spinner is stopped only by the
                // category request in postDate, so it ends when that request replies, whatever the
                // state of the other requests.
                postDate();
                //榜单
                setListTabbang(tab_derivative_bang, getLayoutInflater(), TAB_TITLES);
                postDatebang(TAB_TITLES);
            }
        });
    }

    @Override
    public void onResume() {
        // Background and analytics work runs on every resume, not only on the first one.
        super.onResume();
        //切换背景
        LiveDataBus.get().with("data_bus_key_background", String.class).removeObservers(this);
        LiveDataBus.get().with("data_bus_key_background", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Theme code mapping: 0 gives set one, 2 gives set two, 1 gives set three, 4 uses
                // the user's theme drawables, any other number uses the default set; for example
                // "2" puts bg_vip_two on the header and bgc_vip_two on both category blocks.
                if (Integer.parseInt(s) == 0) {
                    ll_bg_one.setBackgroundResource(R.mipmap.bg_vip_one);
                    ll_channel_one.setBackgroundResource(R.mipmap.bgc_vip_one);
                    ll_channel_two.setBackgroundResource(R.mipmap.bgc_vip_one);
                } else if (Integer.parseInt(s) == 2) {
                    ll_bg_one.setBackgroundResource(R.mipmap.bg_vip_two);
                    ll_channel_one.setBackgroundResource(R.mipmap.bgc_vip_two);
                    ll_channel_two.setBackgroundResource(R.mipmap.bgc_vip_two);
                } else if (Integer.parseInt(s) == 1) {
                    ll_bg_one.setBackgroundResource(R.mipmap.bg_vip_three);
                    ll_channel_one.setBackgroundResource(R.mipmap.bgc_vip_three);
                    ll_channel_two.setBackgroundResource(R.mipmap.bgc_vip_three);
                } else if (Integer.parseInt(s) == 4) {
                    // For theme 4 the header and the two category blocks fall back to the defaults
                    // separately, depending on whether each theme id is present.
                    if (UserInfoBg.INSTANCE.getBackground_rid2() != null) {
                        ll_bg_one.setBackground(UserInfoBg.INSTANCE.getThemeDrawable("back_1"));
                    } else {
                        ll_bg_one.setBackgroundResource(R.mipmap.bg_vip_moren);
                    }
                    if (UserInfoBg.INSTANCE.getBackground_rid3() != null) {
                        ll_channel_one.setBackground(UserInfoBg.INSTANCE.getThemeDrawable("back_2"));
                        ll_channel_two.setBackground(UserInfoBg.INSTANCE.getThemeDrawable("back_2"));
                    } else {
                        ll_channel_one.setBackgroundResource(R.mipmap.bgc_vip_moren);
                        ll_channel_two.setBackgroundResource(R.mipmap.bgc_vip_moren);
                    }
                } else {
                    ll_bg_one.setBackgroundResource(R.mipmap.bg_vip_moren);
                    ll_channel_one.setBackgroundResource(R.mipmap.bgc_vip_moren);
                    ll_channel_two.setBackgroundResource(R.mipmap.bgc_vip_moren);
                }
            }
        });
        //切换背景
        if (PreUtils.getInt("app_bg", 0) == 0) {
            ll_bg_one.setBackgroundResource(R.mipmap.bg_vip_one);
            ll_channel_one.setBackgroundResource(R.mipmap.bgc_vip_one);
            ll_channel_two.setBackgroundResource(R.mipmap.bgc_vip_one);
        } else if (PreUtils.getInt("app_bg", 0) == 2) {
            ll_bg_one.setBackgroundResource(R.mipmap.bg_vip_two);
            ll_channel_one.setBackgroundResource(R.mipmap.bgc_vip_two);
            ll_channel_two.setBackgroundResource(R.mipmap.bgc_vip_two);
        } else if (PreUtils.getInt("app_bg", 0) == 1) {
            ll_bg_one.setBackgroundResource(R.mipmap.bg_vip_three);
            ll_channel_one.setBackgroundResource(R.mipmap.bgc_vip_three);
            ll_channel_two.setBackgroundResource(R.mipmap.bgc_vip_three);
        } else if (PreUtils.getInt("app_bg", 0) == 4) {
            if (UserInfoBg.INSTANCE.getBackground_rid2() != null) {
                ll_bg_one.setBackground(UserInfoBg.INSTANCE.getThemeDrawable("back_1"));
            } else {
                ll_bg_one.setBackgroundResource(R.mipmap.bg_vip_moren);
            }
            if (UserInfoBg.INSTANCE.getBackground_rid3() != null) {
                ll_channel_one.setBackground(UserInfoBg.INSTANCE.getThemeDrawable("back_2"));
                ll_channel_two.setBackground(UserInfoBg.INSTANCE.getThemeDrawable("back_2"));
            } else {
                ll_channel_one.setBackgroundResource(R.mipmap.bgc_vip_moren);
                ll_channel_two.setBackgroundResource(R.mipmap.bgc_vip_moren);
            }
        } else {
            ll_bg_one.setBackgroundResource(R.mipmap.bg_vip_moren);
            ll_channel_one.setBackgroundResource(R.mipmap.bgc_vip_moren);
            ll_channel_two.setBackgroundResource(R.mipmap.bgc_vip_moren);
        }

        // Logs exposure events for the new books and the three ranking sections each time the page
        // resumes; key "3" sends the same events as "1".
        switch (key) {
            case "1"://言情
                MobclickAgent.onEvent(getContext(), "yanqing_week_new");
                MobclickAgent.onEvent(getContext(), "yanqing_Bangdan1");
                MobclickAgent.onEvent(getContext(), "yanqing_bangdan2");
                MobclickAgent.onEvent(getContext(), "yanqing_bangdan3");
                break;
            case "2"://纯爱
                MobclickAgent.onEvent(getContext(), "chunai_week_new");
                MobclickAgent.onEvent(getContext(), "chunai_Bangdan1");
                MobclickAgent.onEvent(getContext(), "chunai_bangdan2");
                MobclickAgent.onEvent(getContext(), "chunai_bangdan3");
                break;
            case "3":
                MobclickAgent.onEvent(getContext(), "yanqing_week_new");
                MobclickAgent.onEvent(getContext(), "yanqing_Bangdan1");
                MobclickAgent.onEvent(getContext(), "yanqing_bangdan2");
                MobclickAgent.onEvent(getContext(), "yanqing_bangdan3");
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // The two "more" screens for new and hot books get the request URL, a title, the parameter
        // type "tab" and the channel value.
        if (view.getId() == R.id.tv_title_more) {//本周上新更多
            Intent intent = new Intent(getActivity(), MoreBookActivity.class);
            //请求地址
            intent.putExtra("MORE_Url", Url.listThisWeekBornBook);
            //标题名称
            intent.putExtra("MORE_Name", "本周上新");
            //参数类型
            intent.putExtra("MORE_Key", "tab");
            //参数传值
            intent.putExtra("MORE_Value", value);
            startActivity(intent);
            // Analytics name is chosen by key after the screen is started; an unknown key starts
            // the screen but logs nothing.
            switch (key) {
                case "1"://言情
                    MobclickAgent.onEvent(getContext(), "yansheng_week_new_more_click");
                    break;
                case "2"://纯爱
                    MobclickAgent.onEvent(getContext(), "chunai_week_new_more_click");
                    break;
                case "3":
                    MobclickAgent.onEvent(getContext(), "yansheng_week_more_new_click");
                    break;
            }
        } else if (view.getId() == R.id.tv_more_one) {//热门更多
            Intent intent = new Intent(getActivity(), MoreBookActivity.class);
            //请求地址
            intent.putExtra("MORE_Url", Url.listHotBook);
            //标题名称
            intent.putExtra("MORE_Name", "热门飙升");
            //参数类型
            intent.putExtra("MORE_Key", "tab");
            //参数传值
            intent.putExtra("MORE_Value", value);
            startActivity(intent);
            switch (key) {
                case "1"://言情
                    MobclickAgent.onEvent(getContext(), "yansheng_hot_more_click");
                    break;
                case "2"://纯爱
                    MobclickAgent.onEvent(getContext(), "chunai_hot_more_click");
                    break;
                case "3":
                    MobclickAgent.onEvent(getContext(), "yansheng_hot_more_click");
                    break;
            }
        } else if (view.getId() == R.id.ll_one) {//第一标签更多
            // The category "more" screens use the parameter type "derivative" and also get the id
            // of the channel selected at the time of the tap, so they open the same channel the
            // row is showing.
            Intent intent = new Intent(getActivity(), MoreBookActivity.class);
            //请求地址
            intent.putExtra("MORE_Url", Url.listRankBook);
            //标题名称
            intent.putExtra("MORE_Name", oneName);
            //参数类型
            intent.putExtra("MORE_Key", "derivative");
            //参数传值
            intent.putExtra("MORE_Value", value);
            intent.putExtra("MORE_Channels", oneId);
            startActivity(intent);
            switch (key) {
                case "1"://言情
                    MobclickAgent.onEvent(getContext(), "yansheng_bangdan1_more_click");
                    break;
                case "2"://纯爱
                    MobclickAgent.onEvent(getContext(), "chunai_bangdan1_more_click");
                    break;
                case "3":
                    MobclickAgent.onEvent(getContext(), "yansheng_bangdan1_more_click");
                    break;
            }
        } else if (view.getId() == R.id.ll_two) {//第二标签更多
            // Same as the ll_one branch, but for the second category row, using twoId and twoName.
            Intent intent = new Intent(getActivity(), MoreBookActivity.class);
            //请求地址
            intent.putExtra("MORE_Url", Url.listRankBook);
            //标题名称
            intent.putExtra("MORE_Name", twoName);
            //参数类型
            intent.putExtra("MORE_Key", "derivative");
            //参数传值
            intent.putExtra("MORE_Value", value);
            intent.putExtra("MORE_Channels", twoId);
            startActivity(intent);
            switch (key) {
                case "1"://言情
                    MobclickAgent.onEvent(getContext(), "yansheng_bangdan2_more_click");
                    break;
                case "2"://纯爱
                    MobclickAgent.onEvent(getContext(), "chunai_bangdan2_more_click");
                    break;
                case "3":
                    MobclickAgent.onEvent(getContext(), "yansheng_bangdan2_more_click");
                    break;
            }
        } else if (view.getId() == R.id.ll_three) {//榜单
            // The ranking opens its own screen with the channel value and the period tab last
            // selected here.
            Intent intent = new Intent(getActivity(), BillboardActivity.class);
            intent.putExtra("mainTab", value);
            intent.putExtra("mTab", mTab);
            startActivity(intent);
            switch (key) {
                case "1"://言情
                    MobclickAgent.onEvent(getContext(), "yansheng_bangdan3_more_click");
                    break;
                case "2"://纯爱
                    MobclickAgent.onEvent(getContext(), "chunai_bangdan3_more_click");
                    break;
                case "3":
                    MobclickAgent.onEvent(getContext(), "yansheng_bangdan3_more_click");
                    break;
            }
        }
    }

    /**
     * 请求网络数据
     */
    public void postDate() {
        //本周上新图书
        Bizz.listThisWeekBornBook(value, 10, new FFNetWorkCallBack<BookResponse>() {
            // New books: only a code of 200 rebuilds the tab strip; any other code leaves the tabs
            // already shown.
            @Override
            public void onSuccess(BookResponse response) {
                // A reply that comes after the fragment left its screen is dropped.
                if (getActivity() == null) return;
                // Reaching this point requires that the fragment is still attached, because
                // getLayoutInflater and the views used by setTabs need its activity.
                if (response.getCode() == 200) {
                    setTabs(tab_derivative_more, getLayoutInflater(), response.getData());
                }
            }

            @Override
            public boolean onFail(BookResponse response) {
                return false;
            }
        });
        //热门飙升
        Bizz.listHotBook(value, 10, new FFNetWorkCallBack<BookResponse>() {
            @Override
            public void onSuccess(BookResponse response) {
                // setData clears before adding, so a refresh replaces the hot list instead of
                // adding to it.
                if (response.getCode() == 200) {
                    adapter.setData(response.getData());
                }
            }

            @Override
            public boolean onFail(BookResponse response) {
                return false;
            }
        });
        //分类
        Bizz.listChannelInRank(value, new FFNetWorkCallBack<ChannelInRankResponse>() {
            // Category reply: builds both tab rows and their pagers from the first and second tab
            // lists.
            @Override
            public void onSuccess(ChannelInRankResponse response) {
                // A reply that comes after the fragment left its screen is dropped.
                if (getActivity() == null) return;
                // Called before the code check, and again in onFail, so the refresh spinner stops
                // on every reply.
                refreshView.stopRefresh();
                if (response.getCode() == 200) {
                    // An empty first list hides the whole first block; postDate(list) is only
                    // called with at least one entry, since it reads entry 0 and tab 0.
                    if (response.getData().getFirstTab().size() <= 0){
                        ll_channel_one.setVisibility(View.GONE);
                    }else{
                        //第一个标签分类
                        setListTab(tab_derivative_two, getLayoutInflater(), response.getData().getFirstTab());
                        postDate(response.getData().getFirstTab());
                    }

                    // Same rule for the second block, which postDateThree likewise needs to be
                    // non-empty.
                    if (response.getData().getSecondTab().size() <= 0){
                        ll_channel_two.setVisibility(View.GONE);
                    }else{
                        //第二个标签分类
                        setListTabThree(tab_derivative_three, getLayoutInflater(), response.getData().getSecondTab());
                        postDateThree(response.getData().getSecondTab());
                    }
                }
            }

            @Override
            public boolean onFail(ChannelInRankResponse response) {
                // A failed category request still ends the pull-down refresh animation.
                refreshView.stopRefresh();
                return false;
            }
        });
    }


    /****************************************************最新上架**********************************************************/
    private void setTabs(TabLayout tabLayout, LayoutInflater inflater, List<BookResponse.DataBean> bean) {
        // Existing tabs are removed first, so a refresh does not add a second set of books.
        tabLayout.removeAllTabs();
        for (int i = 0; i < bean.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            // 给Tab设置布局
            View view = inflater.inflate(R.layout.allsuggest_item_book, null);
            tab.setCustomView(view);
            ImageView img_book = view.findViewById(R.id.img_grid_book);
            TextView txt_title = view.findViewById(R.id.txt_grid_book);
            // Passes cover URL, option URL and book id to the shared image loader for this tab's
            // cover.
            FFImageLoader.setImage(getContext(), img_book, bean.get(i).getCoverImgUrl(), bean.get(i).getOptionUrl(), bean.get(i).getBookId(), true);
            txt_title.setText(bean.get(i).getName());
            tabLayout.addTab(tab);
            // Copies the loop index into a local the lambda can capture; a tap opens the details
            // screen of that position's book.
            int index = i;
            view.setOnClickListener(view1 -> {
                Intent intent = new Intent(getActivity(), BookDetailsActivity.class);
                intent.putExtra("bookId", bean.get(index).getBookId());
                startActivity(intent);
                switch (key) {
                    case "1"://言情
                        MobclickAgent.onEvent(getContext(), "yansheng_week_new_click");
                        break;
                    case "2"://纯爱
                        MobclickAgent.onEvent(getContext(), "chunai_week_new_click");
                        break;
                    case "3":
                        MobclickAgent.onEvent(getContext(), "yansheng_week_new_click");
                        break;
                }

            });
        }
    }

    /****************************************************第一个标签**********************************************************/
    private void setListTab(TabLayout tabLayout, LayoutInflater inflater, List<ChannelInRankResponse.DataBean.FirstTabBean> bean) {
        // Rebuilds the first category tabs with only a title each; postDate(list) then attaches
        // the pages and the selection styling.
        tabLayout.removeAllTabs();
        for (int i = 0; i < bean.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            // 给Tab设置布局
            View view = inflater.inflate(R.layout.tab_item_current, null);
            tab.setCustomView(view);
            TextView txt_title = view.findViewById(R.id.txt_stack_tab);
            txt_title.setText(bean.get(i).getName());
            tabLayout.addTab(tab);
        }
    }

    //请求页面
    public void postDate(List<ChannelInRankResponse.DataBean.FirstTabBean> mList) {
        // Page titles are the index strings "0", "1" and so on; each page is a
        // DerivativeInfoFragment for that channel, tagged "one", in the same order as the tabs.
        List<String> content = new ArrayList<>();
        ArrayList<Fragment> pagerList = new ArrayList<Fragment>();
        for (int i = 0; i < mList.size(); i++) {
            content.add(String.valueOf(i));
            pagerList.add(new DerivativeInfoFragment(value, mList.get(i).getChannelId(),"one"));
        }
        // Until a tab is selected, the "more" tap uses the first channel, which matches the first
        // tab shown.
        oneId = mList.get(0).getChannelId();
        oneName = mList.get(0).getName();
        TabAdapter adapter = new TabAdapter(getChildFragmentManager(), content, pagerList);
        pager_derivative_two.setAdapter(adapter);
        // The tab layout is read as a LinearLayout whose first child is the title; tab 0 starts as
        // the selected one at 15sp bold, while the others keep the size from the layout until a
        // selection restyles them.
        TextView txt_current = (TextView) ((LinearLayout) tab_derivative_two.getTabAt(0).getCustomView()).getChildAt(0);
        txt_current.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        txt_current.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        //关联TabLayout和ViewPager
        pager_derivative_two.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab_derivative_two));
        //处理item的选中
        tab_derivative_two.clearOnTabSelectedListeners();
        tab_derivative_two.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selection records the channel id and name used by the next ll_one tap.
                oneId = mList.get(tab.getPosition()).getChannelId();
                oneName = mList.get(tab.getPosition()).getName();
                // Restyles every tab: the selected one is set to 15sp bold and all others to 12sp
                // normal; with three tabs and position 1 selected, tab 1 turns bold and tabs 0 and
                // 2 shrink.
                for (int i = 0, j = tab_derivative_two.getTabCount(); i < j; i++) {
                    if (tab.getPosition() == i) {
                        TextView txt_current = (TextView) ((LinearLayout) tab_derivative_two.getTabAt(i).getCustomView()).getChildAt(0);
                        txt_current.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        txt_current.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        TextView txt_current = (TextView) ((LinearLayout) tab_derivative_two.getTabAt(i).getCustomView()).getChildAt(0);
                        txt_current.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        txt_current.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }
                // Jumps straight to the page without the smooth scroll animation.
                pager_derivative_two.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /****************************************************第二个标签**********************************************************/
    private void setListTabThree(TabLayout tabLayout, LayoutInflater inflater, List<ChannelInRankResponse.DataBean.SecondTabBean> bean) {
        // Rebuilds the second category tabs, in the same way as setListTab.
        tabLayout.removeAllTabs();
        for (int i = 0; i < bean.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            // 给Tab设置布局
            View view = inflater.inflate(R.layout.tab_item_current, null);
            tab.setCustomView(view);
            TextView txt_title = view.findViewById(R.id.txt_stack_tab);
            txt_title.setText(bean.get(i).getName());
            tabLayout.addTab(tab);
        }
    }

    /**
     * Mirrors postDate(list) for the second row: pages tagged "two", with twoId and twoName
     * updated on selection and read by the ll_two tap.
     */
    public void postDateThree(List<ChannelInRankResponse.DataBean.SecondTabBean> mList) {
        List<String> content = new ArrayList<>();
        ArrayList<Fragment> pagerList = new ArrayList<Fragment>();
        for (int i = 0; i < mList.size(); i++) {
            content.add(String.valueOf(i));
            pagerList.add(new DerivativeInfoFragment(value, mList.get(i).getChannelId(),"two"));
        }
        // Entry 0 gives the default channel, so the list must not be empty when this is called.
        twoId = mList.get(0).getChannelId();
        twoName = mList.get(0).getName();
        TabAdapter adapter = new TabAdapter(getChildFragmentManager(), content, pagerList);
        pager_derivative_three.setAdapter(adapter);
        TextView txt_current = (TextView) ((LinearLayout) tab_derivative_three.getTabAt(0).getCustomView()).getChildAt(0);
        txt_current.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        txt_current.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        //关联TabLayout和ViewPager
        pager_derivative_three.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab_derivative_three));
        //处理item的选中
        tab_derivative_three.clearOnTabSelectedListeners();
        // Listener on the second row, with the same 15sp bold and 12sp normal rule as the first
        // row.
        tab_derivative_three.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                twoId = mList.get(tab.getPosition()).getChannelId();
                twoName = mList.get(tab.getPosition()).getName();
                for (int i = 0, j = tab_derivative_three.getTabCount(); i < j; i++) {
                    if (tab.getPosition() == i) {
                        TextView txt_current = (TextView) ((LinearLayout) tab_derivative_three.getTabAt(i).getCustomView()).getChildAt(0);
                        txt_current.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        txt_current.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        TextView txt_current = (TextView) ((LinearLayout) tab_derivative_three.getTabAt(i).getCustomView()).getChildAt(0);
                        txt_current.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        txt_current.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }
                pager_derivative_three.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /****************************************************榜单标签**********************************************************/
    private void setListTabbang(TabLayout tabLayout, LayoutInflater inflater, String[] bean) {
        // Builds one tab per title using the ranking tab layout.
        tabLayout.removeAllTabs();
        for (int i = 0; i < bean.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            // 给Tab设置布局
            View view = inflater.inflate(R.layout.deriva_bang_list_item, null);
            tab.setCustomView(view);
            TextView txt_title = view.findViewById(R.id.txt_allstack_tab);
            txt_title.setText(bean[i]);
            tabLayout.addTab(tab);
        }
    }

    //请求页面
    public void postDatebang(String[] mList) {
        List<String> content = new ArrayList<>();
        ArrayList<Fragment> pagerList = new ArrayList<Fragment>();
        for (int i = 0; i < mList.length; i++) {
            //加入的是数字-下标
            content.add(String.valueOf(i));
            // The period number sent to each ranking page is index plus one, so month is "1" and
            // year is "4"; for example, the half-year tab at index 2 gets "3".
            pagerList.add(new ListRankFragment(value, String.valueOf(i + 1)));
        }
        TabAdapter adapter = new TabAdapter(getChildFragmentManager(), content, pagerList);
        pager_derivative_bang.setAdapter(adapter);
        //关联TabLayout和ViewPager
        pager_derivative_bang.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab_derivative_bang));
        //处理item的选中
        tab_derivative_bang.clearOnTabSelectedListeners();
        // Ranking tab selection moves the pager, stores the position in mTab for the ranking
        // screen, and logs a per-period event.
        tab_derivative_bang.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //滑动控制
                pager_derivative_bang.setCurrentItem(tab.getPosition(), false);
                mTab = tab.getPosition();
                // Positions 0 to 3 map to the month, quarter, half-year and year events; key "3"
                // logs the same names as "1".
                switch (key) {
                    case "1"://言情
                        if (tab.getPosition() == 0) {//月榜
                            MobclickAgent.onEvent(getContext(), "yansheng_bangdan3_month_click");
                        } else if (tab.getPosition() == 1) {//季榜
                            MobclickAgent.onEvent(getContext(), "yansheng_bangdan3_quarter_click");
                        } else if (tab.getPosition() == 2) {//半年榜
                            MobclickAgent.onEvent(getContext(), "yansheng_bangdan3_halfyear_click");
                        } else if (tab.getPosition() == 3) {//年榜
                            MobclickAgent.onEvent(getContext(), "yansheng_bangdan3_year_click");
                        }
                        break;
                    case "2"://纯爱
                        if (tab.getPosition() == 0) {//月榜
                            MobclickAgent.onEvent(getContext(), "chunai_bangdan3_month_click");
                        } else if (tab.getPosition() == 1) {//季榜
                            MobclickAgent.onEvent(getContext(), "chunai_bangdan3_quarter_click");
                        } else if (tab.getPosition() == 2) {//半年榜
                            MobclickAgent.onEvent(getContext(), "chunai_bangdan3_halfyear_click");
                        } else if (tab.getPosition() == 3) {//年榜
                            MobclickAgent.onEvent(getContext(), "chunai_bangdan3_year_click");
                        }
                        break;
                    case "3":
                        if (tab.getPosition() == 0) {//月榜
                            MobclickAgent.onEvent(getContext(), "yansheng_bangdan3_month_click");
                        } else if (tab.getPosition() == 1) {//季榜
                            MobclickAgent.onEvent(getContext(), "yansheng_bangdan3_quarter_click");
                        } else if (tab.getPosition() == 2) {//半年榜
                            MobclickAgent.onEvent(getContext(), "yansheng_bangdan3_halfyear_click");
                        } else if (tab.getPosition() == 3) {//年榜
                            MobclickAgent.onEvent(getContext(), "yansheng_bangdan3_year_click");
                        }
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
     * Inner, non-static adapter, so its rows can read the fragment's key and start activities from
     * it.
     */
    public class DerivativeAdapter extends BaseRecyclerAdapter<DerivativeViewHolder> {
        private final List<BookResponse.DataBean> mData = new ArrayList<>();
        private final Context context;

        public DerivativeAdapter(Context context) {
            this.context = context;
        }

        /**
         * A null list is ignored, with no change and no redraw; otherwise the rows are appended
         * and the whole list is redrawn.
         */
        public void addData(List<BookResponse.DataBean> news) {
            if (news != null) {
                mData.addAll(news);
                notifyDataSetChanged();
            }
        }

        /**
         * Replaces the rows: clears the list, then adds the new ones through addData.
         */
        public void setData(List<BookResponse.DataBean> news) {
            mData.clear();
            addData(news);
        }


        @Override
        public int getAdapterItemViewType(int position) {
            // Using the position as view type gives every row its own type, so views are not
            // shared between positions.
            return position;
        }

        @Override
        public int getAdapterItemCount() {
            return mData.size();
        }

        @Override
        public DerivativeViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View view = LayoutInflater.from(context).inflate(R.layout.derivative_item_list, parent, false);
            DerivativeViewHolder viewHolder = new DerivativeViewHolder(view);
            viewHolder.setIsRecyclable(false);
            return viewHolder;
        }

        @Override
        public DerivativeViewHolder getViewHolder(View view) {
            return new DerivativeViewHolder(view);
        }


        @Override
        public void onBindViewHolder(DerivativeViewHolder holder, int position, boolean isItem) {
            holder.tv_title.setText(mData.get(position).getName());
            holder.tv_author.setText(mData.get(position).getAuthor());
            // Only the first three rows, positions 0 to 2, show the hot marker.
            if (position < 3) {
                holder.img_hot.setVisibility(View.VISIBLE);
            } else {
                holder.img_hot.setVisibility(View.GONE);
            }
            // The click opens the details screen for the book at this bound position and logs a
            // hot-click event chosen by key.
            holder.cl_derivate.setOnClickListener(view -> {
                Intent intent = new Intent(getActivity(), BookDetailsActivity.class);
                intent.putExtra("bookId", mData.get(position).getBookId());
                startActivity(intent);
                switch (key) {
                    case "1"://言情
                        MobclickAgent.onEvent(getContext(), "yansheng_hot_click");
                        break;
                    case "2"://纯爱
                        MobclickAgent.onEvent(getContext(), "chunai_hot_click");
                        break;
                    case "3":
                        MobclickAgent.onEvent(getContext(), "yansheng_hot_click");
                        break;
                }
            });
        }
    }
}
