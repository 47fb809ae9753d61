/*
 * Shows a book list for one tag, passed in by the launching Intent, that the user can narrow by
 * channel, word count and sort order. Three tab rows and an options popup write into the filter
 * fields (channels, word, sortType). Each change resets paging and calls afterCreate(int, String),
 * which copies those fields into the shared AllStackRequest and posts it through getListBook. The
 * first load starts only after the channel list arrives. The response then either replaces or
 * extends the adapter's list, depending on the page counter, while the XRefreshView drives
 * pull-to-refresh and load-more through the same path.
 */
package com.fenreren.jwjskandriod.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.adapter.AllStackViewHolder;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.AllStackRequest;
import com.fenreren.jwjskandriod.model.BookResponse;
import com.fenreren.jwjskandriod.model.ChannelListResponse;
import com.fenreren.jwjskandriod.model.response.ChannelSortListResponse;
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration;
import com.fenreren.jwjskandriod.widget.OptionalPop;
import com.fenreren.jwjskandriod.widget.scroller.ConsecutiveScrollerLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类推荐
 */

public class TabStackActivity extends BaseActivity {
    /**
     * Created in setClickListener; the success handler in getListBook writes results into it.
     */
    private AllStackAdapter adapter;
    TabLayout tabLayoutOne, tabLayoutTwo, tabLayoutThree;
    /**
     * Static, so it is shared by every instance. Each successful book response saves the refresh
     * view's last refresh time here, and setClickListener restores it into the next refresh view.
     */
    public static long lastRefreshTime;
    /**
     * Holds one channel id, or "" for no channel filter; afterCreate(int, String) sends a
     * non-empty value as a one-element list and "" as null.
     */
    private String channels = "";
    /**
     * Holds the word-count tab position as a string, with "" meaning the "默认" tab.
     */
    private String word = "";
    private String sortType = "1";
    /**
     * Set from the TAB_ID extra in setListener and sent by afterCreate(int, String) as the only
     * tag id on every request.
     */
    private String tag = "";
    /**
     * Counts pages, not items: load-more sends page * 10 as the offset, and getListBook reads this
     * field to decide between replacing and appending.
     */
    private int page = 0;
    /**
     * Gate read by all three tab listeners; while false, tab selections change no filter and
     * trigger no request, which lets the options popup select tabs in code without firing one load
     * per tab.
     */
    private boolean isRefresh = true;
    /**
     * A single request object that is rebuilt field by field before each query; the options popup
     * may swap in its own instance.
     */
    AllStackRequest allStackRequest = new AllStackRequest();
    /**
     * Index i matches position i of tabLayoutOne, with the synthetic "默认" entry at 0.
     */
    List<ChannelListResponse.DataBean> mData = new ArrayList<>();
    /**
     * Index i matches position i of tabLayoutThree; the sort listener and the popup both look up
     * values by that position.
     */
    private final List<ChannelSortListResponse.DataSortBean> mSortData = new ArrayList<>();

    private LinearLayout ll_option;
    private RecyclerView rv_space;
    private XRefreshView refreshView;
    private ConsecutiveScrollerLayout ll_stack;

    @Override
    public void findView() {
        ll_option = findViewById(R.id.ll_option);
        tabLayoutOne = findViewById(R.id.tab_allstack_one);
        tabLayoutTwo = findViewById(R.id.tab_allstack_two);
        tabLayoutThree = findViewById(R.id.tab_allstack_three);
        rv_space = findViewById(R.id.rv_allstack);
        ll_stack = findViewById(R.id.csl_stack);
        refreshView = findViewById(R.id.stack_view);
        rv_space.setNestedScrollingEnabled(false); // 禁用嵌套滑动
        rv_space.setFocusable(false); // 防止自动聚焦
        rv_space.setLayoutManager(new LinearLayoutManager(this));
        rv_space.addItemDecoration(new LinearLayouDecoration(this, 2, R.dimen.border8, R.color.transparent));

    }

    @Override
    public void setListener() {
        // Stored in the field, not a local, because afterCreate(int, String) reads this.tag when
        // building each request.
        tag = getIntent().getStringExtra("TAB_ID");
        String tabName = getIntent().getStringExtra("TAB_NAME") + "推荐书籍";
        setTitle(tabName);

    }

    @Override
    public void afterCreate() {
        // Set once here; afterCreate(int, String) never touches it, so it persists unless the
        // popup hands back a request with a different value.
        allStackRequest.setReadingStatus("2");

        // No books are fetched here directly; the first load is started from the channel callback
        // once the channel tabs exist.
        setTabOne(null);

        String[] TAB_TWO = {"默认", "30万以下", "30-50万", "50-100万", "100万以上"};
        // 字数Tab
        setTabsTwo(tabLayoutTwo, getLayoutInflater(), TAB_TWO, 2);

        setSortTabOne();
        setClickListener();

    }

    /**
     * Fetches the sort options. Only a code 200 response with at least one item rebuilds the sort
     * tabs; otherwise the row stays empty and sortType keeps its default "1".
     */
    public void setSortTabOne() {
        Bizz.listSortChannel(new FFNetWorkCallBack<ChannelSortListResponse>() {
            @Override
            public void onSuccess(ChannelSortListResponse listResponse) {
                if (listResponse.getCode() == 200 && listResponse.getData().size() > 0) {
                    mSortData.clear();
                    mSortData.addAll(listResponse.getData());

                    setSortTabs(tabLayoutThree, getLayoutInflater(), mSortData);
                    // The request carries the sort list too, so the popup receives it along with
                    // allStackRequest.
                    allStackRequest.setSortData(mSortData);
                }
            }

            @Override
            public boolean onFail(ChannelSortListResponse listResponse) {
                return false;
            }
        });
    }


    /**
     * The listener is attached after the tabs are added, so the automatic selection of the first
     * tab during addTab does not start a load.
     */
    private void setSortTabs(TabLayout tabLayout, LayoutInflater layoutInflater, List<ChannelSortListResponse.DataSortBean> list) {
        tabLayout.removeAllTabs();
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tabItem = tabLayout.newTab();
            View render = layoutInflater.inflate(R.layout.allstack_item_tab, null);
            tabItem.setCustomView(render);
            TextView name = render.findViewById(R.id.txt_allstack_tab);
            name.setText(list.get(i).getName());
            tabLayout.addTab(tabItem);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (isRefresh) {
                    // Sends the option's value, not its position, unlike the word-count row.
                    sortType = mSortData.get(tab.getPosition()).getValue();
                    page = 0;
                    afterCreate(page, "");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Re-opens the tab listeners in case a popup selection left the gate closed.
        isRefresh = true;
    }


    /**
     * The argument is only forwarded as the second argument of afterCreate(int, String); the tag
     * that filters the request is the field set in setListener.
     */
    public void setTabOne(String tag) {
        Bizz.listChannel("", new FFNetWorkCallBack<ChannelListResponse>() {
            @Override
            public void onSuccess(ChannelListResponse listResponse) {
                if (listResponse.getCode() == 200 && listResponse.getData().size() > 0) {
                    mData.clear();
                    // A leading "默认" entry with an empty channel id; selecting it sets channels to
                    // "", which afterCreate(int, String) turns into no channel filter.
                    ChannelListResponse.DataBean data = new ChannelListResponse.DataBean();
                    data.setName("默认");
                    data.setChannelId("");
                    mData.add(data);
                    mData.addAll(listResponse.getData());

                    setTabs(tabLayoutOne, getLayoutInflater(), mData);
                    // The initial book load, offset 0.
                    afterCreate(0, tag);
                }
            }

            @Override
            public boolean onFail(ChannelListResponse listResponse) {
                return false;
            }
        });
    }

    public void setClickListener() {
        // 禁止默认动画
        rv_space.getItemAnimator().setChangeDuration(0);
        // Must exist before any book response arrives, because getListBook's handler calls setData
        // or addData on it.
        adapter = new AllStackAdapter(this);
        rv_space.setAdapter(adapter);
        // 设置刷新完成以后，headerview固定的时间
        refreshView.setPinnedTime(1000);
        refreshView.setMoveForHorizontal(true);
        // 设置是否可以下拉刷新
        refreshView.setPullRefreshEnable(true);
        // 设置是否可以上拉加载
        refreshView.setPullLoadEnable(true);
        // 设置是否自动加载更多
        refreshView.setAutoLoadMore(true);
        refreshView.enableReleaseToLoadMore(true);
        refreshView.enableRecyclerViewPullUp(true);
        refreshView.enablePullUpWhenLoadCompleted(true);
        refreshView.restoreLastRefreshTime(lastRefreshTime);
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean silenceRefresh) {
                // Refresh always restarts from offset 0, which makes getListBook replace the list.
                page = 0;
                afterCreate(page, null);
            }

            @Override
            public void onLoadMore(boolean silence) {
                super.onLoadMore(silence);
                // The counter is advanced before the request. For example, page 2 sends offset 20
                // and asks for items 21 to 30; stopLoading moves it back if the request fails.
                page = page + 1;
                afterCreate(page * 10, null);
            }
        });

        ll_option.setOnClickListener(v -> {
            OptionalPop optionalPop = new OptionalPop();
            optionalPop.popWindow(v, this, allStackRequest, request -> {
                // Closes the gate so the tab selections below only move the UI to match the
                // popup's choices.
                isRefresh = false;
                allStackRequest = request;
                if (request.getChannels() != null && request.getChannels().size() > 0) {
                    // Only the first chosen channel is kept, since the tab row and the request
                    // builder both hold one channel.
                    channels = request.getChannels().get(0);
                } else {
                    channels = "";
                }

                if (!StUtils.isEmpty(request.getWordSize())) {
                    word = request.getWordSize();
                } else {
                    word = "";
                }

                if (!StUtils.isEmpty(request.getSortType())) {
                    sortType = request.getSortType();
                } else {
                    sortType = "1";
                }

                String wordSize = request.getWordSize();
                if (StUtils.isEmpty(wordSize)) {
                    tabLayoutTwo.getTabAt(0).select();
                } else {
                    // The word size doubles as a tab position, matching setTabsTwo's encoding; "3"
                    // selects "50-100万".
                    int position = Integer.parseInt(wordSize);
                    tabLayoutTwo.getTabAt(position).select();
                }
                // The sort tab whose value matches sortType is selected, falling back to 0.
                int sortIndex = 0;
                // Later matches overwrite earlier ones, so the last tab with an equal value wins;
                // with no match, the first tab is selected.
                for (int i = 0; i < mSortData.size(); i++) {
                    if (sortType.equals(mSortData.get(i).getValue())) {
                        sortIndex = i;
                    }
                }
                TabLayout.Tab sortTab = tabLayoutThree.getTabAt(sortIndex);
                // getTabAt returns null when the sort list has not loaded yet and the row has no
                // tabs.
                if (sortTab != null) {
                    sortTab.select();
                }

                int channelIndex = 0;
                if (request.getChannels() != null && request.getChannels().size() > 0) {
                    // Matches by channel id; an id not in the list falls back to position 0, the
                    // "默认" tab.
                    for (int i = 0; i < mData.size(); i++) {
                        if (mData.get(i).getChannelId().equals(request.getChannels().get(0))) {
                            channelIndex = i;
                        }
                    }
                }
                TabLayout.Tab channelTab = tabLayoutOne.getTabAt(channelIndex);
                if (channelTab != null) {
                    channelTab.select();
                }
                // One load with all popup filters applied, after which the gate reopens for normal
                // tab taps.
                if (!isRefresh) {
                    page = 0;
                    afterCreate(0, "");
                    isRefresh = true;
                }
            });
        });
    }

    /**
     * The first argument is an item offset, not a page number: tab taps and refresh pass 0, and
     * load-more passes page * 10. Empty channel and tag values become null lists rather than lists
     * holding "".
     */
    public void afterCreate(int page, String tag) {
        if (!StUtils.isEmpty(channels)) {
            List<String> list = new ArrayList<>();
            list.add(channels);
            allStackRequest.setChannels(list);
        } else {
            allStackRequest.setChannels(null);
        }
        // A limit of 10 matches the page * 10 offset step used by load-more.
        allStackRequest.setLimit(10);
        allStackRequest.setOffset(page);
        allStackRequest.setWordSize(word);
        if (!StUtils.isEmpty(this.tag)) {
            List<String> list = new ArrayList<>();
            list.add(this.tag);
            allStackRequest.setTagIds(list);
        } else {
            allStackRequest.setTagIds(null);
        }
        allStackRequest.setSortType(sortType);

        getListBook(allStackRequest, tag);
    }

    public void getListBook(AllStackRequest allStackRequest, String tag) {
        Bizz.listUserInterestBook(new FFNetWorkCallBack<BookResponse>() {
            @Override
            public void onSuccess(BookResponse bookResponse) {
                // Saved on every reply so the next instance can restore the refresh time.
                lastRefreshTime = refreshView.getLastRefreshTime();
                if (bookResponse.getCode() == 200) {
                    // Marks the list as exhausted.
                    if (bookResponse.getData() == null || bookResponse.getData().size() <= 0) {
                        refreshView.setLoadComplete(true);
                    }
                    // Reads the field page, not the offset argument. A first page also resets the
                    // load-complete flag from its own size, so a non-empty refresh re-enables
                    // load-more after an earlier empty page.
                    if (page == 0) {
                        refreshView.stopRefresh();
                        refreshView.setLoadComplete(bookResponse.getData() == null || bookResponse.getData().size() <= 0);
                        adapter.setData(bookResponse.getData());
                    } else {
                        refreshView.stopLoadMore();
                        // Appends; on an empty last page, setLoadComplete above has already been
                        // called.
                        adapter.addData(bookResponse.getData());
                    }
                } else {
                    stopLoading();
                }
            }

            @Override
            public boolean onFail(BookResponse bookResponse) {
                stopLoading();
                return false;
            }
        }, (JSONObject) JSON.toJSON(allStackRequest));
    }

    /**
     * Ends whichever gesture is running. A failed load-more also undoes the increment: if page 3
     * fails, page goes back to 2, so the next load-more asks for offset 30 again.
     */
    private void stopLoading() {
        if (page == 0) {
            refreshView.stopRefresh();
        } else {
            refreshView.stopLoadMore();
            page = page - 1;
        }
    }

    /**
     * Holds the book list fed by getListBook and binds one row per book; tapping a row opens that
     * book's details.
     */
    public class AllStackAdapter extends BaseRecyclerAdapter<AllStackViewHolder> {
        private final Context context;
        private final List<BookResponse.DataBean> mData;

        public AllStackAdapter(Context context) {
            this.context = context;
            mData = new ArrayList<>();
        }

        public void addData(List<BookResponse.DataBean> data) {
            if (data != null) {
                mData.addAll(data);
                notifyDataSetChanged();
            }
        }

        /**
         * Clears first, then reuses addData, which adds the new books and notifies the list.
         */
        public void setData(List<BookResponse.DataBean> data) {
            mData.clear();
            addData(data);
        }

        @Override
        public AllStackViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View render = LayoutInflater.from(context).inflate(R.layout.allstack_item_list, parent, false);
            AllStackViewHolder holder = new AllStackViewHolder(render);
            // Together with getAdapterItemViewType returning the position, no holder is shared
            // between positions.
            holder.setIsRecyclable(false);
            return holder;
        }

        @Override
        public int getAdapterItemCount() {
            return mData.size();
        }

        @Override
        public AllStackViewHolder getViewHolder(View view) {
            return new AllStackViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AllStackViewHolder holder, final int position, boolean isItem) {
            String bookCover = mData.get(position).getCoverImgUrl();
            FFImageLoader.loadImage(context, holder.img_allstack_item, bookCover, mData.get(position).getBookId(), true);
            holder.tv_bookname_allstack.setText(mData.get(position).getName());
            holder.tv_book_author.setText(mData.get(position).getAuthor());
            holder.tv_book_info.setText(StUtils.reBlank(mData.get(position).getBookIntro()));
            holder.tv_allstack_tab.setText(mData.get(position).getChannlname());
            // The position captured at bind time picks the bookId sent to BookDetailsActivity.
            holder.cl_allstack_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TabStackActivity.this, BookDetailsActivity.class);
                    intent.putExtra("bookId", mData.get(position).getBookId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getAdapterItemViewType(int position) {
            return position;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_tabstack;
    }

    /**
     * The mode argument chooses what the tab sets: 2 sets the word filter, and anything else sets
     * sortType to position + 1.
     */
    private void setTabsTwo(TabLayout tabLayout, LayoutInflater layoutInflater, String[] tabs, final int mode) {

        // Clears existing tabs so the row shows only the given labels.
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tabItem = tabLayout.newTab();
            View render = layoutInflater.inflate(R.layout.allstack_item_tab, null);
            tabItem.setCustomView(render);
            TextView name = render.findViewById(R.id.txt_allstack_tab);
            name.setText(tabs[i]);
            tabLayout.addTab(tabItem);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (isRefresh) {
                    if (mode == 2) {
                        if (tab.getPosition() == 0) {
                            word = "";
                        } else {
                            // For example, tab 2 ("30-50万") sends word "2"; tab 0 clears the
                            // filter.
                            word = String.valueOf(tab.getPosition());
                        }
                    } else {
                        // Other modes map positions to sort codes starting at 1: tab 0 gives "1".
                        sortType = String.valueOf(tab.getPosition() + 1);
                    }
                    page = 0;
                    afterCreate(0, "");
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
     * Builds the channel row from the list whose order matches mData, which the popup uses to look
     * up positions.
     */
    private void setTabs(TabLayout tabLayout, LayoutInflater layoutInflater, List<ChannelListResponse.DataBean> list) {
        tabLayout.removeAllTabs();
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tabItem = tabLayout.newTab();
            View render = layoutInflater.inflate(R.layout.allstack_item_tab, null);
            tabItem.setCustomView(render);
            TextView name = render.findViewById(R.id.txt_allstack_tab);
            name.setText(list.get(i).getName());
            tabLayout.addTab(tabItem);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (isRefresh) {
                    // Reads from the same list the tabs were built from, so "默认" at position 0
                    // yields "" and clears the channel filter.
                    channels = list.get(tab.getPosition()).getChannelId();
                    page = 0;
                    afterCreate(0, "");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Re-opens the gate once the channel tabs exist.
        isRefresh = true;
    }
}
