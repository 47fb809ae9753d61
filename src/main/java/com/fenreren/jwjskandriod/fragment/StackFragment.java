/*
 * Shows a paged list of books under several filter rows and a month-subscription toggle, and
 * reloads the list whenever a filter changes. The filter rows are a top radio row, a channel tab
 * row and a sort tab row (both filled from the server), and a fixed word-count tab row. Each
 * filter writes one of the shared fields (tab, channels, word, sortType, isMonthSubs), and then
 * calls afterCreate. afterCreate copies those fields into the static AllStackRequest, and
 * getListBook sends that request and either replaces or extends the adapter's rows depending on
 * page. The isRefresh flag lets the code select tabs without starting a load.
 */
package com.fenreren.jwjskandriod.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.BookDetailsActivity;
import com.fenreren.jwjskandriod.activity.FindActivity;
import com.fenreren.jwjskandriod.adapter.AllStackViewHolder;
import com.fenreren.jwjskandriod.base.livedatabus.LiveDataBus;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.framework.utils.FFUtils;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.AllStackRequest;
import com.fenreren.jwjskandriod.model.BookResponse;
import com.fenreren.jwjskandriod.model.ChannelListResponse;
import com.fenreren.jwjskandriod.model.response.ChannelSortListResponse;
import com.fenreren.jwjskandriod.my.data.UserInfoBg;
import com.fenreren.jwjskandriod.util.Common;
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration;
import com.fenreren.jwjskandriod.widget.OptionalPop;
import com.fenreren.jwjskandriod.widget.PopViewUtil;
import com.fenreren.jwjskandriod.widget.scroller.ConsecutiveScrollerLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class StackFragment extends Fragment {
    /**
     * Static, so one request object is shared by every instance of this fragment and outlives any
     * single view. afterCreate overwrites its paging and filter fields before each load, and the
     * filter popup both reads it and replaces it.
     */
    private static AllStackRequest allStackRequest = new AllStackRequest();
    RadioGroup tabLayout;
    /**
     * Channel, word-count and sort tab rows. Their listeners reload only while isRefresh is true.
     */
    TabLayout tabLayoutOne;
    TabLayout tabLayoutTwo;
    TabLayout tabLayoutThree;
    LinearLayout ll_all;
    ImageView img_jiantou;
    private ConsecutiveScrollerLayout csl_stack;
    private SwipeRefreshLayout refreshView;
    private AllStackAdapter adapter;
    private RecyclerView rv_space;
    private View view;
    private ImageView img_find;
    TextView tv_all;
    /**
     * Labels of the top radio row. A button's index becomes tab: index 0 maps to "" and the others
     * to "1".."3", which the analytics switches match.
     */
    private final String[] TAB_T = {"全部", "言情", "纯爱", "衍生"};
    /**
     * One channel id, or "" for no channel filter. afterCreate turns "" into a null channel list.
     */
    private String channels = "";
    /**
     * Word-count filter as a tab position string ("" for the first tab). The filter callback
     * parses it back with Integer.parseInt, so it must stay numeric or empty.
     */
    private String word = "";
    /**
     * Sort value sent to the server. It starts at "1" and is reset to "1" when the top radio row
     * changes.
     */
    private String sortType = "1";
    /**
     * Top-row category: "" means all, otherwise "1", "2" or "3". It is sent as the request tab and
     * picks the analytics event names.
     */
    private String tab = "";
    /**
     * Copied into the request by getListBook on every load. The 全部/包月 pop and setMonthState flip
     * it.
     */
    private boolean isMonthSubs = false;
    /**
     * Gate for the tab listeners. Code that selects tabs itself sets it to false first, so those
     * selections don't each start a load, and then sets it back to true.
     */
    private boolean isRefresh = true;
    /**
     * Page counter. It is 0 for a fresh load, which makes getListBook replace the rows, and is
     * bumped by scrolling, where offset = page * 10.
     */
    private int page = 0;
    /**
     * Blocks a second load-more request until the current one calls back, whether it succeeds or
     * fails.
     */
    private boolean isLoadingMore = false;
    public static long lastRefreshTime;
    private LinearLayout ll_option;
    private LinearLayout ll_sink;
    private FrameLayout ll_bg_vip;
    private ImageView ll_bg_vip_im;
    /**
     * Channel tabs in tab order, with a synthetic "默认" entry at index 0. That way a tab position
     * indexes straight into this list.
     */
    private final List<ChannelListResponse.DataBean> mData = new ArrayList<>();
    /**
     * Sort options in the same order as tabLayoutThree. A selected position reads its value from
     * here.
     */
    private final List<ChannelSortListResponse.DataSortBean> mSortData = new ArrayList<>();

    /**
     * The view is inflated and wired only the first time. Later calls return the cached view, so
     * listeners are not added twice and the filter state survives.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_stack, container,false);
            tabLayout = view.findViewById(R.id.tab_stack_layout);
            img_find = view.findViewById(R.id.img_find);
            ll_all = view.findViewById(R.id.ll_all);
            tv_all = view.findViewById(R.id.tv_all);
            img_jiantou = view.findViewById(R.id.img_jiantou);
            ll_bg_vip = view.findViewById(R.id.ll_bg_vip);
            ll_bg_vip_im = view.findViewById(R.id.ll_bg_vip_im);
            tv_all.setText("全部");
            img_jiantou.setImageResource(R.mipmap.polygon_shang);
            ll_option = view.findViewById(R.id.ll_option);
            tabLayoutOne = view.findViewById(R.id.tab_allstack_one);
            tabLayoutTwo = view.findViewById(R.id.tab_allstack_two);
            tabLayoutThree = view.findViewById(R.id.tab_allstack_three);
            rv_space = view.findViewById(R.id.rv_allstack);
            csl_stack = view.findViewById(R.id.csl_stack);
            ll_sink = view.findViewById(R.id.ll_sink);
            refreshView = view.findViewById(R.id.stack_view);
            // The list sits inside ConsecutiveScrollerLayout, which does the scrolling, so the
            // RecyclerView's own nested scrolling is turned off.
            rv_space.setNestedScrollingEnabled(false);
            rv_space.setHasFixedSize(false);
            rv_space.setFocusable(false);
            rv_space.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_space.addItemDecoration(new LinearLayouDecoration(getActivity(), 2, R.dimen.border8, R.color.transparent));
            // The first list load is started from the channel reply, after the channel tabs exist.
            // It is not started here directly.
            setTabOne(null);
            String[] number = {"默认", "30万以下", "30-50万", "50-100万", "100万以上"};
            // Mode 2 tells setTabsTwo's listener that these positions are word-count filters.
            setTabsTwo(tabLayoutTwo, getLayoutInflater(), number, 2);
            // 设置顶部的tab
            setlinearLayoutTabs(tabLayout, getLayoutInflater(), TAB_T);
            setSortTabOne();
            // Creates the adapter. getListBook's reply writes into it, so this must run before any
            // list reply arrives.
            setClickListener();
        }
        return view;
    }

    /**
     * Fetches the channels for the current tab and rebuilds the channel tab row, then loads page
     * 0. It is called again whenever the top radio row changes.
     */
    public void setTabOne(String quan) {
        Bizz.listChannel(tab, new FFNetWorkCallBack<ChannelListResponse>() {
            @Override
            public boolean onFail(ChannelListResponse channelListResponse) {
                // The top radio row cleared isRefresh before calling here, so a failure must
                // restore it or the tab rows stop reacting.
                isRefresh = true;
                return false;
            }

            @Override
            public void onSuccess(ChannelListResponse channelListResponse) {
                // A reply that comes after the fragment left its screen is dropped.
                if (getActivity() == null) return;
                // A code other than 200, or an empty list, leaves the old tabs in place and only
                // restores isRefresh.
                if (channelListResponse.getCode() == 200 && channelListResponse.getData().size() > 0) {
                    mData.clear();
                    // Entry with an empty channel id. It makes tab 0 mean "no channel filter" and
                    // shifts the server channels to start at index 1.
                    ChannelListResponse.DataBean dataBean = new ChannelListResponse.DataBean();
                    dataBean.setName("默认");
                    dataBean.setChannelId("");
                    mData.add(dataBean);
                    mData.addAll(channelListResponse.getData());
                    setTabs(tabLayoutOne, getLayoutInflater(), mData);
                    // New channel tabs mean a new result set, so paging restarts at 0 and the
                    // adapter's rows are replaced.
                    page = 0;
                    afterCreate(page,quan);
                } else {
                    isRefresh = true;
                }
            }
        });

    }
    /**
     * Loads the sort options once and builds the sort tab row from them.
     */
    public void setSortTabOne() {
        Bizz.listSortChannel(new FFNetWorkCallBack<ChannelSortListResponse>() {
            @Override
            public boolean onFail(ChannelSortListResponse channelSortListResponse) {
                return false;
            }

            @Override
            public void onSuccess(ChannelSortListResponse channelSortListResponse) {
                // A reply that comes after the fragment left its screen is dropped.
                if (getActivity() == null) return;
                if (channelSortListResponse.getCode() == 200 && channelSortListResponse.getData().size() > 0) {
                    mSortData.clear();
                    mSortData.addAll(channelSortListResponse.getData());
                    setSortTabs(tabLayoutThree, getLayoutInflater(), mSortData);
                    // The options are also stored on the shared request, which is handed to the
                    // filter popup.
                    allStackRequest.setSortData(mSortData);
                }
            }
        });

    }

    /**
     * Sets up the adapter, pull-to-refresh, load-more on scroll, image-load pausing, and the click
     * handlers for the filter popup, search and 全部/包月 toggle.
     */
    public void setClickListener() {
        // A zero change duration stops rows from cross-fading each time notifyDataSetChanged
        // redraws them.
        rv_space.getItemAnimator().setChangeDuration(0);
        adapter = new AllStackAdapter(getActivity());
        rv_space.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rv_space.setLayoutManager(layoutManager);

        // Pull-to-refresh keeps every current filter and only restarts at page 0.
        refreshView.setOnRefreshListener(() -> {
            page = 0;
            afterCreate(page,null);
        });

        rv_space.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //判断最后一个可见的item位置是否是adapter的最后一个位置
                boolean isBottom =
                        layoutManager.findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1;
                // Loads the next page once the last adapter row is visible and the list can still
                // scroll down. isLoadingMore holds off repeat triggers while scroll events keep
                // arriving.
                if (recyclerView.canScrollVertically(1) && isBottom && !isLoadingMore) {
                    isLoadingMore = true;
                    // The offset matches the limit of 10 set in afterCreate. For example, going
                    // from page 1 to page 2 asks for offset 20, which is rows 21 to 30.
                    page += 1;
                    afterCreate(page * 10,null);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The states are 0 idle, 1 dragging and 2 settling. Glide image loads are paused
                // while the list moves and resumed when it stops. The context check covers events
                // that arrive after the fragment detaches.
                if (newState == 0) {
                    if (getContext() != null) {
                        Glide.with(getContext()).resumeRequests();
                    }
                }else if (newState == 1) {
                    if (getContext() != null) {
                        Glide.with(getContext()).pauseRequests();
                    }

                }else if (newState == 2) {
                    if (getContext() != null) {
                        Glide.with(getContext()).pauseRequests();
                    }
                }
            }

        });


        // The popup edits the shared request and returns it. The callback then copies its values
        // into the fields and mirrors them on the tab rows.
        ll_option.setOnClickListener(v -> {
            //筛选
            new OptionalPop().popWindow(v, getActivity(), allStackRequest, allStackRequest -> {
                // Clearing isRefresh first means the select() calls below don't each start a load.
                // One load is done at the end instead.
                isRefresh = false;
                StackFragment.allStackRequest = allStackRequest;
                if (allStackRequest.getChannels() != null && allStackRequest.getChannels().size() > 0) {
                    channels = allStackRequest.getChannels().get(0);
                } else {
                    channels = "";
                }
                word = allStackRequest.getWordSize();
                if (!StUtils.isEmpty(allStackRequest.getSortType())) {
                    sortType = allStackRequest.getSortType();
                }
                // Finds the index in mData of the chosen channel id. Without a match it stays 0,
                // the "默认" tab. With duplicate ids the last match wins.
                int channelId = 0;
                if (allStackRequest.getChannels().size() > 0) {
                    for (int i = 0; i < mData.size(); i++) {
                        if (mData.get(i).getChannelId().equals(allStackRequest.getChannels().get(0))) {
                            channelId = i;
                        }
                    }
                }
                TabLayout.Tab channelTab = tabLayoutOne.getTabAt(channelId);
                if (channelTab != null) {
                    channelTab.select();
                }
                int wordId = 0;
                if (!StUtils.isEmpty(allStackRequest.getWordSize())) {
                    // The word size is a tab position, as setTabsTwo stores it, so "2" selects the
                    // third word-count tab.
                    wordId = Integer.parseInt(allStackRequest.getWordSize());
                }
                tabLayoutTwo.getTabAt(wordId).select();
                // The sort tab whose value matches the chosen sort type is selected, falling back to 0.
                int sortTypeId = 0;
                for (int i = 0; i < mSortData.size(); i++) {
                    if (TextUtils.equals(allStackRequest.getSortType(), mSortData.get(i).getValue())) {
                        sortTypeId = i;
                    }
                }
                TabLayout.Tab sortTab = tabLayoutThree.getTabAt(sortTypeId);
                if (sortTab != null) {
                    sortTab.select();
                }
                // isRefresh is still false here unless a tab rebuild reset it, so this normally
                // runs one page-0 load for all the chosen filters and then reopens the tab
                // listeners.
                if (!isRefresh) {
                    page = 0;
                    afterCreate(page,"");
                    isRefresh = true;
                }
            });
            // Logs which category the filter button was opened from. It runs when the popup opens,
            // not when it is confirmed.
            switch (tab) {
                case "1":
                    MobclickAgent.onEvent(getContext(),"Stacks_more_yanqing");
                    break;
                case "2":
                    MobclickAgent.onEvent(getContext(),"Stacks_more_chunai");

                    break;
                case "3":
                    MobclickAgent.onEvent(getContext(),"Stacks_more_yansheng");
                    break;
                default:
                    MobclickAgent.onEvent(getContext(),"Stacks_more_All");
                    break;
            }

        });

        img_find.setOnClickListener(v -> {
            //发现更多
            startActivity(new Intent(getActivity(), FindActivity.class));
        });

        // The pop offers the option that is not currently shown. Confirming shows that option and
        // reloads page 0 with the month-subscription flag to match.
        ll_all.setOnClickListener(v -> {
            String finalText = "全部";
            String text = tv_all.getText().toString();
            // Example: with "全部" showing, the pop offers "包月". Confirming sets isMonthSubs to
            // true, and with "包月" showing the reverse happens.
            if (text.equals("全部")) {
                finalText = "包月";
                img_jiantou.setImageResource(R.mipmap.polygon_shang);
            }
            String popText = finalText;
            PopViewUtil.stackAllPop(ll_all, getActivity(), popText, new PopViewUtil.PopDismissListener() {
                @Override
                public void onOkClick(String actId) {
                    tv_all.setText(popText);
                    img_jiantou.setImageResource(R.mipmap.polygon_xia);
                    isMonthSubs = !popText.equals("全部");
                    // Scrolls to the list anchor so the reloaded rows start in view.
                    csl_stack.scrollToChild(ll_sink);
                    page = 0;
                    //调接口
                    afterCreate(page,"");
                }
            });
        });
    }

    /**
     * Re-subscribes to background changes on every resume and then applies the saved background
     * choice.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Removing earlier observers first keeps repeated resumes from adding a second observer.
        LiveDataBus.get().with("data_bus_key_background", String.class).removeObservers(this);
        LiveDataBus.get().with("data_bus_key_background", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The value must be an integer string. 4 loads the user's custom background, a
                // smaller in-range index loads that entry of UserInfoBg's resource array, and
                // anything else loads the default image.
                if (Integer.parseInt(s) == 4){
                        FFImageLoader.loadImage(getContext(), ll_bg_vip_im, UserInfoBg.INSTANCE.getBackground_rid());
                } else if (Integer.parseInt(s) < UserInfoBg.INSTANCE.getBACKGROUND_RID().length){
                    FFImageLoader.loadImage(getContext(), ll_bg_vip_im, UserInfoBg.INSTANCE.getBACKGROUND_RID()[Integer.parseInt(s)].intValue());
                }else {
                    FFImageLoader.loadImage(getContext(), ll_bg_vip_im,R.mipmap.vip_bg_moren);
                }
            }
        });
        // The saved choice is read on every resume. Values 0, 1, 2 and 4 each load an image, and
        // for 4 a non-http(s) custom value falls back to the default. Any other value leaves the
        // current image as it is.
        if (PreUtils.getInt("app_bg",0)== 0)
        {
            FFImageLoader.loadImage(getContext(), ll_bg_vip_im,R.mipmap.vip_bg_one);
        }else if(PreUtils.getInt("app_bg",0)== 1){
            FFImageLoader.loadImage(getContext(), ll_bg_vip_im,R.mipmap.vip_bg_three);
        }else if(PreUtils.getInt("app_bg",0)== 2){
            FFImageLoader.loadImage(getContext(), ll_bg_vip_im,R.mipmap.vip_bg_two);
        } else if (PreUtils.getInt("app_bg",0)== 4){
            if (Common.INSTANCE.isHttpOrHttpsUrl(UserInfoBg.INSTANCE.getBackground_rid())){
                FFImageLoader.loadImage(getContext(), ll_bg_vip_im, UserInfoBg.INSTANCE.getBackground_rid());
            }else{
                FFImageLoader.loadImage(getContext(), ll_bg_vip_im,R.mipmap.vip_bg_moren);
            }
        }
    }

    /**
     * Builds the top radio row, one button per title. A click resets the other filters and
     * refetches the channel tabs for that category.
     */
    private void setlinearLayoutTabs(LinearLayout linearLayout, LayoutInflater inflater, String[] titles) {
        for (int i = 0; i < titles.length; i++) {
            RadioButton button = (RadioButton) inflater.inflate(R.layout.stack_item_fragment, null);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(FFUtils.getPx(75), FFUtils.getPx(26));
            // The left margin is a raw pixel count, while the width and height are converted
            // through FFUtils.getPx.
            layoutParams.setMargins(25, 0, 0, 0);
            button.setLayoutParams(layoutParams);
            if (i == 0) {
                button.setChecked(true);
                tab = "";
            }
            // The id is the button's index, so the RadioGroup can tell the buttons apart for
            // single-choice checking.
            button.setId(i);
            button.setText(titles[i]);
            linearLayout.addView(button);
            int finalI = i;
            button.setOnClickListener(v -> {
                // Example: tapping the third button (index 2) sets tab to "2".
                if (finalI == 0) {
                    tab = "";
                } else {
                    tab = String.valueOf(finalI);
                }
                // Keeps the two select() calls below from each starting a load. setTabOne's reply
                // or failure sets isRefresh back to true.
                isRefresh = false;
                tabLayoutTwo.getTabAt(0).select();
                tabLayoutThree.getTabAt(0).select();
                channels = "";
                word = "";
                // Resets the fields directly, because with isRefresh false the tab resets above
                // don't update them.
                sortType = "1";
                csl_stack.scrollToChild(ll_sink);
                // Rebuilds the channel row for the new tab and, on success, loads page 0 with the
                // reset filters.
                setTabOne("");
                switch (tab) {
                    case "1":
                        MobclickAgent.onEvent(getContext(),"Page_Stacks_yanqing");

                        break;
                    case "2":
                        MobclickAgent.onEvent(getContext(),"Page_Stacks_chunai");
                        break;
                    case "3":
                        MobclickAgent.onEvent(getContext(),"Page_Stacks_yansheng");
                        break;
                    default:
                        MobclickAgent.onEvent(getContext(),"Page_Stacks_All");
                        break;
                }

            });
        }
    }


    /**
     * 重新获取数据
     * @param offset 列表偏移量，刷新时为 0
     * @param quan  传给 getListBook 的参数
     */
    public void afterCreate(int offset,String quan) {
        // An empty channel is sent as a null list rather than a list holding "".
        if (!StUtils.isEmpty(channels)) {
            List<String> channelList = new ArrayList<>();
            channelList.add(channels);
            allStackRequest.setChannels(channelList);
        }else {
            allStackRequest.setChannels(null);
        }
        // The paging and filter fields are written on every call, so the shared request always
        // describes the load being made.
        allStackRequest.setTab(tab);
        allStackRequest.setWordSize(word);
        allStackRequest.setSortType(sortType);
        allStackRequest.setLimit(10);
        allStackRequest.setOffset(offset);

        getListBook(allStackRequest,quan);
    }


    /**
     * Sends the shared request's fields to the server. With page 0 the reply replaces the list,
     * and with any other page it is appended.
     */
    public void getListBook(AllStackRequest bookResponse,String quan) {
        // The month flag is set here, not in afterCreate, so it also applies when this is called
        // directly.
        bookResponse.setIsMonthSubscribe(isMonthSubs);
        Bizz.listBook(
                bookResponse.getChannels(),
                bookResponse.getOffset(),
                bookResponse.getLimit(),
                bookResponse.getTab(),
                bookResponse.getSortType(),
                bookResponse.getTagIds(),
                bookResponse.getWordSize(),
                bookResponse.getIsMonthSubscribe(),
                bookResponse.getReadingStatus(),
                new FFNetWorkCallBack<BookResponse>() {
                    @Override
                    public boolean onFail(BookResponse bookResponse) {
                        // A failed load still clears the load-more guard and stops the refresh
                        // spinner, so later loads can run.
                        isLoadingMore = false;
                        refreshView.setRefreshing(false);
                        return false;
                    }

                    @Override
                    public void onSuccess(BookResponse bookResponse) {
                        isLoadingMore = false;
                        if (bookResponse.getCode() == 200) {
                            // An empty result stops the spinner. On later pages it appends
                            // nothing.
                            if (bookResponse.getData() == null|| bookResponse.getData().size() <= 0) {
                                refreshView.setRefreshing(false);
                            }
                            // Replace versus append is decided by the page field at reply time,
                            // not by the offset that was requested.
                            if (page == 0) {
                                refreshView.setRefreshing(false);
                                adapter.setData(bookResponse.getData());
                            }else {
                                adapter.addData(bookResponse.getData());
                            }
                        } else {
                            refreshView.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Holds the book rows and binds each one to an item view. A tap opens the book's details and
     * logs a click event for the current category.
     */
    public class AllStackAdapter extends BaseRecyclerAdapter<AllStackViewHolder> {
        /**
         * Book rows for the list. This field shadows the fragment's channel list of the same name
         * inside this class.
         */
        private final List<BookResponse.DataBean> mData = new ArrayList<>();
        private final Context context;

        public AllStackAdapter(Context context) {
            this.context = context;
        }

        /**
         * A null list is ignored, so a reply without data leaves the rows unchanged.
         */
        public void addData(List<BookResponse.DataBean> data) {
            if (data != null) {
                mData.addAll(data);
                notifyDataSetChanged();
            }
        }

        /**
         * Clears first, then reuses addData. A null list therefore clears the rows without calling
         * notifyDataSetChanged.
         */
        public void setData(List<BookResponse.DataBean> data) {
            mData.clear();
            addData(data);
        }

        @Override
        public AllStackViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.allstack_item_list, parent, false);
            AllStackViewHolder viewHolder = new AllStackViewHolder(itemView);
            viewHolder.setIsRecyclable(false);//禁止重用holder
            return viewHolder;
        }

        @Override
        public AllStackViewHolder getViewHolder(View view) {
            return new AllStackViewHolder(view);
        }

        @Override
        public int getAdapterItemCount() {
            return mData.size();
        }

        @Override
        public int getAdapterItemViewType(int position) {
            // Returning the position gives every row its own view type. Together with
            // non-recyclable holders, no row's views are handed to another row.
            return position;
        }

        @Override
        public void onBindViewHolder(AllStackViewHolder holder, int position, boolean itemBackground) {
            // Cover, title, author, intro with blanks cleaned by StUtils.reBlank, and channel name
            // all come from the row at this position.
            FFImageLoader.setImage(context, holder.img_allstack_item,mData.get(position).getCoverImgUrl(),mData.get(position).getOptionUrl(),mData.get(position).getBookId(),true);
            holder.tv_bookname_allstack.setText(mData.get(position).getName());
            holder.tv_book_author.setText(mData.get(position).getAuthor());
            holder.tv_book_info.setText(StUtils.reBlank(mData.get(position).getBookIntro()));
            holder.tv_allstack_tab.setText(mData.get(position).getChannlname());
            holder.cl_allstack_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click listener captures the bind position and passes that row's bookId
                    // to the details screen.
                    Intent intent = new Intent(getActivity(), BookDetailsActivity.class);
                    intent.putExtra("bookId",mData.get(position).getBookId());
                    startActivity(intent);
                    //点击事件打点 统计
                    switch (tab) {
                        case "1":
                            MobclickAgent.onEvent(getContext(),"Stacks_yanqing_cell_click");
                            break;
                        case "2":
                            MobclickAgent.onEvent(getContext(),"Stacks_chunai_cell_click");
                            break;
                        case "3":
                            MobclickAgent.onEvent(getContext(),"Stacks_yansheng_cell_click");
                            break;
                        default:
                            MobclickAgent.onEvent(getContext(),"Stacks_All_cell_click");
                            break;
                    }

                }
            });

        }
    }

    /**
     * Builds a fixed tab row from titles. mode picks which filter a selection changes: 2 sets
     * word, and any other value sets sortType.
     */
    private void setTabsTwo(final TabLayout tabLayout, LayoutInflater inflater, String[] titles, int mode) {
        // Clears any old tabs, but listeners already added to the TabLayout stay attached.
        tabLayout.removeAllTabs();
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = inflater.inflate(R.layout.allstack_item_tab, null);
            tab.setCustomView(view);
            final TextView tvTitle = view.findViewById(R.id.txt_allstack_tab);
            tvTitle.setText(titles[i]);
            tabLayout.addTab(tab);
        }


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (isRefresh) {
                    // mode 2 marks the word-count tabs. Position 0 means no filter (""), and
                    // other positions send the position itself, so "30-50万" at index 2 sends word
                    // "2". The filter callback parses word back into a tab index, so these values
                    // must stay tab positions.
                    if (mode == 2) {
                        if (tab.getPosition() == 0) {
                            word = "";
                        } else {
                            word = String.valueOf(tab.getPosition());
                        }
                    } else {
                        // For other modes the sort value is the 1-based position, so the first tab
                        // sends "1".
                        sortType = String.valueOf(tab.getPosition() + 1);
                    }
                    switch (StackFragment.this.tab) {
                        case "1":
                            if (mode == 2) {
                                MobclickAgent.onEvent(getContext(),"Stacks_word_count_yanqing_tag");
                            }else{
                                MobclickAgent.onEvent(getContext(),"Stacks_sort_yanqing_tag");
                            }

                            break;
                        case "2":
                            if (mode == 2) {
                                MobclickAgent.onEvent(getContext(),"Stacks_word_count_chunai_tag");
                            }else{
                                MobclickAgent.onEvent(getContext(),"Stacks_sort_chunai_tag");
                            }
                            break;
                        case "3":
                            if (mode == 2) {
                                MobclickAgent.onEvent(getContext(),"Stacks_word_count_yansheng_tag");
                            }else{
                                MobclickAgent.onEvent(getContext(),"Stacks_sort_yansheng_tag");
                            }
                            break;
                        default:
                            if (mode == 2) {
                                MobclickAgent.onEvent(getContext(),"Stacks_word_count_All_tag");
                            }else{
                                MobclickAgent.onEvent(getContext(),"Stacks_sort_All_tag");
                            }
                            break;
                    }
                    // Each selection made by the user reloads from page 0 with the updated filter.
                    page = 0;
                    afterCreate(page,"");
                }
            }

            /**
             * 未被选中的tab
             * @param tab 未被选中的tab
             */
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
    /**
     * Switches the list to month-subscription mode from outside, the same as confirming "包月" in
     * the pop. The view must already be created, since the views it uses are set in onCreateView.
     */
    public void setMonthState(){
        tv_all.setText("包月");
        img_jiantou.setImageResource(R.mipmap.polygon_xia);
        isMonthSubs = true;
        csl_stack.scrollToChild(ll_sink);
        page = 0;
        afterCreate(page,"");
    }

    /**
     * Rebuilds the channel tab row from list, which setTabOne passes as mData. A selection then
     * sets channels to that entry's id and reloads.
     */
    private void setTabs(final TabLayout tabLayout, LayoutInflater inflater, List<ChannelListResponse.DataBean> list) {
        tabLayout.removeAllTabs();
        // Clears old listeners, because this runs again on every top-row change and stacked
        // listeners would each start a load.
        tabLayout.clearOnTabSelectedListeners();
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = inflater.inflate(R.layout.allstack_item_tab, null);
            tab.setCustomView(view);
            final TextView tvTitle = view.findViewById(R.id.txt_allstack_tab);
            tvTitle.setText(list.get(i).getName());
            tabLayout.addTab(tab);
        }

        // Selects the first channel tab after a short delay, once the rebuilt tabs are laid out.
        // If tab 0 is already selected, TabLayout reports a reselect, which the listener ignores.
        tabLayoutOne.postDelayed(() -> {
            tabLayoutOne.getTabAt(0).select();
        }, 100L);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (isRefresh) {
                    // Position 0 is the "默认" entry, so its empty id clears the channel filter.
                    channels = list.get(tab.getPosition()).getChannelId();
                    page = 0;
                    afterCreate(page,"");
                    switch (StackFragment.this.tab) {
                        case "1":
                            MobclickAgent.onEvent(getContext(),"Stacks_type_yanqing_tag");
                            break;
                        case "2":
                            MobclickAgent.onEvent(getContext(),"Stacks_type_chunai_tag");
                            break;
                        case "3":
                            MobclickAgent.onEvent(getContext(),"Stacks_type_yansheng_tag");
                            break;
                        default:
                            MobclickAgent.onEvent(getContext(),"Stacks_type_All_tag");
                            break;
                    }
                }
            }

            /**
             * 未被选中的tab
             * @param tab 未被选中的tab
             */
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Reopens the listeners, which the top radio row or the filter callback may have closed.
        isRefresh = true;
    }

    /**
     * Builds the sort tab row from the server's sort options. A selection sends that option's
     * value, not its position.
     */
    private void setSortTabs(final TabLayout tabLayout, LayoutInflater inflater, List<ChannelSortListResponse.DataSortBean> list) {
        tabLayout.removeAllTabs();
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = inflater.inflate(R.layout.allstack_item_tab, null);
            tab.setCustomView(view);
            final TextView tvTitle = view.findViewById(R.id.txt_allstack_tab);
            tvTitle.setText(list.get(i).getName());
            tabLayout.addTab(tab);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (isRefresh) {
                    // Reads from mSortData, which must still be in the same order as the tabs
                    // built from it.
                    sortType = mSortData.get(tab.getPosition()).getValue();
                    page = 0;
                    //调接口
                    afterCreate(page,"");
                }
            }

            /**
             * 未被选中的tab
             * @param tab 未被选中的tab
             */
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Like setTabs, this leaves the tab listeners enabled after rebuilding.
        isRefresh = true;
    }


}
