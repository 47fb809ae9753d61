/*
 * Runs a book search screen. The keyword from the edit box, the search mode from a row of radio
 * buttons and, in the third mode, channel, word-size and sort filters are packed into a
 * FindRequest and posted to the search endpoint. The returned books fill a paged list whose text
 * colours the keyword. The enter key, search icon, mode buttons, filter tabs, filter popup,
 * pull-down and load-more each lead to doSearch, which reads shared fields (keyWord, type,
 * channels, word, sortType) instead of taking them as arguments. The isRefresh flag lets the popup
 * select filter tabs in code without each tab listener starting its own search, while the channel
 * and sort tab rows are filled from two separate listing requests.
 */
package com.fenreren.jwjskandriod.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.framework.utils.FFUtils;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.AllStackRequest;
import com.fenreren.jwjskandriod.model.ChannelListResponse;
import com.fenreren.jwjskandriod.model.FindRequest;
import com.fenreren.jwjskandriod.model.FindResponse;
import com.fenreren.jwjskandriod.model.response.ChannelSortListResponse;
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration;
import com.fenreren.jwjskandriod.widget.OptionalPop;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Fills the BaseActivity hooks: getContentViewId supplies the layout, findView binds the views,
 * setListener wires the inputs, and afterCreate builds the tabs and issues the first search.
 */
public class FindContentActivity extends BaseActivity {

    /**
     * Labels for the mode radio buttons, where label position p becomes search type p + 1;
     * afterCreate drops the third label when QING_switch is on, so type 3 cannot be picked then.
     */
    private String[] TAB_TITLES = {"搜作品", "搜作者", "搜类型"};
    private RadioGroup tabLayout;
    private RecyclerView rv_find;
    private FindContentAdapter adapter;
    private XRefreshView refreshView;
    TabLayout tabLayoutOne;
    TabLayout tabLayoutTwo;
    TabLayout tabLayoutThree;
    /**
     * Channel id sent as the only entry of the type-3 channel filter; empty means no channel
     * filter, and the first tab of the channel row sets it back to empty.
     */
    private String channels = "";
    /**
     * Word-size filter code: empty for the default tab, otherwise the tab position as text, e.g.
     * the 30-50万 tab at position 2 gives "2".
     */
    private String word = "";
    /**
     * Sort value sent with type-3 searches; the sort tabs set it from the server-supplied value of
     * the chosen row, and the popup falls back to "1" when its own sort is empty.
     */
    private String sortType = "1";
    /**
     * Search mode sent as searchType, taken from the radio button ids 1 to 3; only 3 attaches
     * allStackRequest as a type condition and shows the filter rows.
     */
    private int type = 1;
    /**
     * Filter object shared with OptionalPop: the popup receives it, its callback overwrites this
     * field with the returned filter, and doSearch fills limit, channels, word size and sort
     * before attaching it.
     */
    AllStackRequest allStackRequest = new AllStackRequest();
    /**
     * Channel tab data; index 0 is an added 默认 entry with an empty id, so list indexes match tab
     * positions one to one.
     */
    List<ChannelListResponse.DataBean> mData = new ArrayList<>();
    /**
     * The popup callback clears this while it selects tabs in code and sets it again after its
     * single search, so the listeners skip those selections.
     */
    private boolean isRefresh = true;//控制tab change加载数据
    /**
     * Set by each search response before the list is filled; the adapter reads it while binding,
     * so recommendations show plain text and real matches show the keyword coloured.
     */
    private boolean highlight = true;
    private TextView tv_jieguo, tv_tuijian;
    private EditText editText;
    /**
     * Sort options from the server, indexed the same way as the sort tabs and also stored in
     * allStackRequest.
     */
    private final List<ChannelSortListResponse.DataSortBean> mSortData = new ArrayList<>();
    private ImageView img_find;
    LinearLayout ll_option;
    /**
     * Search text as last submitted; it drives the request, the history and the highlighting,
     * while the live edit box text is only copied into allStackRequest.
     */
    private String keyWord;
    /**
     * Page counter for load-more; doSearch receives page * 10 as an offset, not this counter.
     */
    private int page = 0;
    private long lastRefreshTime = 0;

    @Override
    public void findView() {
        tabLayout = findViewById(R.id.tab_find_layout);
        rv_find = findViewById(R.id.rv_find);
        refreshView = findViewById(R.id.morebook_view);
        tabLayoutOne = findViewById(R.id.tab_find_one);
        tabLayoutTwo = findViewById(R.id.tab_find_two);
        tabLayoutThree = findViewById(R.id.tab_find_three);
        tv_jieguo = findViewById(R.id.tv_jieguo);
        tv_tuijian = findViewById(R.id.tv_tuijian);
        editText = findViewById(R.id.ed_comment);
        img_find = findViewById(R.id.img_find);
        ll_option = findViewById(R.id.ll_option);
    }

    @Override
    public void setListener() {
        setNoTitle();

        // The launching intent's text is both the first keyword and the initial edit box contents;
        // getStringExtra gives null when the extra is absent.
        keyWord = getIntent().getStringExtra("content");
        editText.setText(keyWord);

        //获取键盘的搜索按钮
        editText.setOnKeyListener((v, keyCode, event) -> {
            // One Enter press delivers both a down and an up event; acting only on ACTION_UP runs
            // a single search per press, and returning false leaves the event to the edit box.
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Copying the typed text into keyWord before doSearch makes it the searched
                    // term; offset 0 replaces the current list.
                    keyWord = editText.getText().toString();
                    page = 0;
                    doSearch(page);
                }
            }
            return false;
        });
        // The search icon starts the same search as Enter but leaves the keyboard as it is.
        img_find.setOnClickListener(v -> {
            keyWord = editText.getText().toString();
            page = 0;
            doSearch(page);
        });
        ll_option.setOnClickListener(v -> {
            OptionalPop optionalPop = new OptionalPop();
            // The callback copies the popup's choice into the fields doSearch reads: only the
            // first chosen channel is kept, and an empty word size or sort falls back to "" and
            // "1".
            optionalPop.popWindow(v, this, allStackRequest, filter -> {
                FindContentActivity.this.allStackRequest = filter;
                if (filter.getChannels() != null && filter.getChannels().size() > 0) {
                    channels = filter.getChannels().get(0);
                } else {
                    channels = "";
                }

                if (!StUtils.isEmpty(filter.getWordSize())) {
                    word = filter.getWordSize();
                } else {
                    word = "";
                }

                if (!StUtils.isEmpty(filter.getSortType())) {
                    sortType = filter.getSortType();
                } else {
                    sortType = "1";
                }

                isRefresh = false;//中间代码重新加载数据

                //自定义弹出框中的tab单独设置,设置选中
                String wordSize = filter.getWordSize();
                // The word-size code doubles as the tab index, so "3" selects 50-100万 at position
                // 3; this expects a numeric code within the five tabs.
                if (StUtils.isEmpty(wordSize)) {
                    tabLayoutTwo.getTabAt(0).select();
                } else {
                    tabLayoutTwo.getTabAt(Integer.parseInt(wordSize)).select();//选中tab
                }
                String chosenSortType = filter.getSortType();
                int sortIndex = 0;
                // Looks for the sort tab whose value equals the chosen sort, where the last match
                // wins; with no match, or before the sort tabs are loaded, index 0 is used and
                // getTabAt can return null, hence the check below.
                for (int i = 0; i < mSortData.size(); i++) {
                    if (TextUtils.equals(chosenSortType, mSortData.get(i).getValue())) {
                        sortIndex = i;
                    }
                }
                TabLayout.Tab sortTab = tabLayoutThree.getTabAt(sortIndex);
                if (sortTab != null) {
                    sortTab.select();//选中tab
                }
                int channelIndex = 0;
                if (filter.getChannels() != null && filter.getChannels().size() > 0) {
                    // Compares against every channel including the 默认 entry; mData indexes equal
                    // tab positions because setOneTabs adds one tab per entry in order.
                    for (int i = 0; i < mData.size(); i++) {
                        if (mData.get(i).getChannelId().equals(filter.getChannels().get(0))) {
                            channelIndex = i;
                        }
                    }
                }
                // With no matching channel, channelIndex stays 0 and the "默认" tab is selected.
                TabLayout.Tab channelTab = tabLayoutOne.getTabAt(channelIndex);
                if (channelTab != null) {
                    channelTab.select();
                }

                // isRefresh was cleared above and the tab listeners only read it, so this runs one
                // search with all popup filters and then re-enables the listeners.
                if (!isRefresh) {
                    page = 0;
                    doSearch(page);//根据条件搜索数据
                    isRefresh = true;
                }

            });
        });
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                super.onRefresh(isPullDown);
                // Pull-down restarts at offset 0 and replaces the list.
                page = 0;
                doSearch(page);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // Load-more advances the counter and turns it into an offset of ten per page: the
                // first load-more asks for offset 10, the second for 20, matching the request
                // limit of 10.
                page = page + 1;
                doSearch(page * 10);
            }
        });
    }

    @Override
    public void afterCreate() {
        // With QING_switch on only two modes are built, so the type-3 filters cannot be reached.
        if (PreUtils.getBoolean("QING_switch", false)) {
            TAB_TITLES = new String[]{"搜作品", "搜作者"};
        }
        setTabs(tabLayout, getLayoutInflater(), TAB_TITLES);

        rv_find.setNestedScrollingEnabled(false);
        rv_find.setFocusable(false);
        rv_find.setLayoutManager(new LinearLayoutManager(this));

        //Item 分割线
        rv_find.addItemDecoration(new LinearLayouDecoration(this, 2, R.dimen.border8, R.color.transparent));
        //解决ItemChange闪烁
        rv_find.getItemAnimator().setChangeDuration(0);

        adapter = new FindContentAdapter(this);
        rv_find.setAdapter(adapter);

        refreshView.setPinnedTime(1000);
        refreshView.setMoveForHorizontal(true);
        refreshView.setPullLoadEnable(true);//可以加载更多
        refreshView.setAutoLoadMore(true);//自动加载更多
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(this));
        refreshView.enableReleaseToLoadMore(true);//释放加载更多
        refreshView.enableRecyclerViewPullUp(true);
        refreshView.enablePullUpWhenLoadCompleted(true);

        refreshView.restoreLastRefreshTime(lastRefreshTime);

        // Five word-size tabs whose positions 0–4 are the codes stored in word and read back by
        // the popup; mode 2 selects that mapping in setTwoTabs.
        String[] TAB_TWO = {"默认", "30万以下", "30-50万", "50-100万", "100万以上"};
        setTwoTabs(tabLayoutTwo, getLayoutInflater(), TAB_TWO, 2);//设置tab
        // Both tab rows are filled from network callbacks, and the first search is issued right
        // after the requests, not from their callbacks.
        setSortTabOne();

        setTabOne();
        page = 0;
        doSearch(page);

    }

    public void setSortTabOne() {
        Bizz.listSortChannel(new FFNetWorkCallBack<ChannelSortListResponse>() {
            @Override
            public void onSuccess(ChannelSortListResponse channelSortListResponse) {
                // Only a 200 code with a non-empty list replaces the sort options; otherwise the
                // previous tabs stay.
                if (channelSortListResponse.getCode() == 200 && channelSortListResponse.getData().size() > 0) {
                    mSortData.clear();
                    mSortData.addAll(channelSortListResponse.getData());//获取数据
                    setSortTabs(tabLayoutThree, getLayoutInflater(), mSortData);//设置排序tab
                    allStackRequest.setSortData(mSortData);
                }
            }

            @Override
            public boolean onFail(ChannelSortListResponse channelSortListResponse) {
                return false;
            }
        });
    }

    private void setSortTabs(TabLayout tabLayout, LayoutInflater inflater, List<ChannelSortListResponse.DataSortBean> tabs) {
        // Rebuilds one tab per sort option in list order, so a tab position indexes mSortData
        // directly in the listener.
        tabLayout.removeAllTabs();
        // 使用自定义UI实现TabLayout
        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View tabContent = inflater.inflate(R.layout.allstack_item_tab, null);
            tab.setCustomView(tabContent);
            TextView tabText = tabContent.findViewById(R.id.txt_allstack_tab);
            tabText.setText(tabs.get(i).getName());
            tabLayout.addTab(tab);
        }
        // The listener is attached after the tabs are added, so the first tab being selected as it
        // is added does not start a search.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (isRefresh) {
                    sortType = mSortData.get(tab.getPosition()).getValue();
                    page = 0;
                    doSearch(page);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Re-enables the tab listeners once the row is rebuilt.
        isRefresh = true;
    }

    /**
     * The parameter is an offset into the results (0, 10, 20, …), not the page counter; it shadows
     * the field, and the response handler tests it against 0 to choose between replacing and
     * appending.
     */
    public void doSearch(int page) {
        allStackRequest.setFindString(editText.getText().toString());

        // History under find_log holds at most nine keywords: with nine stored the oldest is
        // dropped, and the list is written back only when a new keyword is added below. For
        // example, with nine entries and a new keyword, entry 0 goes and the keyword becomes the
        // ninth.
        List<String> list = PreUtils.getList("find_log");
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.size() >= 9) {
            list.remove(0);
        }
        // This checks each stored entry. An empty keyword, or one already stored as an entry, is
        // not recorded.
        if (!TextUtils.isEmpty(keyWord) && !list.contains(keyWord)) {
            list.add(keyWord);
            PreUtils.setListString("find_log", list);
        }

        // Ten results per request, so offsets step by ten.
        FindRequest request = new FindRequest();
        request.setKeyword(keyWord);
        request.setLimit(10);
        request.setOffset(page);
        request.setSearchType(String.valueOf(type));
        // Only type 3 carries the filter object; for types 1 and 2 the channel, word and sort
        // fields are not sent.
        if (type == 3) {
          if (!StUtils.isEmpty(channels)) {
              List<String> condition = new ArrayList<>();
              condition.add(channels);
              allStackRequest.setChannels(condition);
          }else {
              allStackRequest.setChannels(null);
          }
            allStackRequest.setLimit(10);
            allStackRequest.setOffset(10);
            // Child mode follows QING_switch, the same flag that hides the third mode.
            allStackRequest.setChildMode(PreUtils.getBoolean("QING_switch", false));
            allStackRequest.setWordSize(word);
            allStackRequest.setSortType(sortType);
            request.setTypeCondition(allStackRequest);
        }
        // The handler sets the shared highlight flag, toggles labels and filter rows, fills or
        // extends the list, and tells the refresh view whether more pages exist.
        post(Url.search, "搜索中", FindResponse.class, new FFNetWorkCallBack<FindResponse>() {
            @Override
            public void onSuccess(FindResponse findResponse) {
                if (findResponse.getCode() == 200) {
                    List<FindResponse.DataBean> dataBookList = findResponse.getData().getBooks();
                    List<FindResponse.DataBean> dataBookList2 = findResponse.getData().getRecommendBooks();
                    // Books empty with recommendations present shows the recommendation list
                    // without highlighting. Books present with no recommendations shows the books
                    // with highlighting. Any other combination stops both spinners and loading
                    // more, and a first page with no books clears the list.
                    if (dataBookList.isEmpty() && !dataBookList2.isEmpty()) {
                        highlight = false;
                        // With QING_switch on, recommendations are not shown: the label and the
                        // whole list are hidden.
                        if (PreUtils.getBoolean("QING_switch", false)) {
                            tv_tuijian.setVisibility(View.GONE);
                            rv_find.setVisibility(View.GONE);
                        } else {
                            tv_tuijian.setVisibility(View.VISIBLE);
                            rv_find.setVisibility(View.VISIBLE);
                        }
                        // A page shorter than the limit of 10 means nothing follows, e.g. 6
                        // recommendations turn off further load-more.
                        if (dataBookList2.size() < 10) {
                            refreshView.setLoadComplete(true);
                        }
                        // Offset 0 means a fresh search: stop the pull-down spinner and replace
                        // the list; other offsets end the load-more and append.
                        if (page == 0) {
                            refreshView.stopRefresh();
                            refreshView.setLoadComplete(dataBookList2.size() < 10);
                            adapter.setData(dataBookList2);
                        } else {
                            refreshView.stopLoadMore();
                            adapter.addData(dataBookList2);
                        }

                        tv_tuijian.setText("大家都在看");
                        tv_jieguo.setVisibility(View.VISIBLE);
                        // The channel, word-size and sort rows and the option button show only in
                        // type 3.
                        if (type == 3) {
                            tabLayoutOne.setVisibility(View.VISIBLE);
                            tabLayoutTwo.setVisibility(View.VISIBLE);
                            tabLayoutThree.setVisibility(View.VISIBLE);
                            ll_option.setVisibility(View.VISIBLE);
                        } else {
                            tabLayoutOne.setVisibility(View.GONE);
                            tabLayoutTwo.setVisibility(View.GONE);
                            tabLayoutThree.setVisibility(View.GONE);
                            ll_option.setVisibility(View.GONE);
                        }
                        // Logs the no-result analytics event for the current mode.
                        switch (type) {
                            case 2:
                                MobclickAgent.onEvent(FindContentActivity.this, "Popular_search_page_Author_no_result");
                                break;
                            case 3:
                                MobclickAgent.onEvent(FindContentActivity.this, "Popular_search_page_Type_no_result");
                                break;
                            case 1:
                                MobclickAgent.onEvent(FindContentActivity.this, "Popular_search_page_Work_no_result");
                                break;
                        }
                    } else if (!dataBookList.isEmpty() && dataBookList2.isEmpty()) {
                        highlight = true;
                        tv_jieguo.setVisibility(View.GONE);
                        if (dataBookList.size() < 10) {
                            refreshView.setLoadComplete(true);
                        }
                        if (page == 0) {
                            refreshView.stopRefresh();
                            refreshView.setLoadComplete(dataBookList.size() < 10);
                            adapter.setData(dataBookList);
                        } else {
                            refreshView.stopLoadMore();
                            adapter.addData(dataBookList);
                        }

                        // In author mode the matches get a 全部作品 label; other modes hide the label.
                        if (type == 2) {
                            tv_tuijian.setVisibility(View.VISIBLE);
                            tv_tuijian.setText("全部作品");
                        } else {
                            tv_tuijian.setVisibility(View.GONE);
                        }
                        if (type == 3) {
                            tabLayoutOne.setVisibility(View.VISIBLE);
                            tabLayoutTwo.setVisibility(View.VISIBLE);
                            tabLayoutThree.setVisibility(View.VISIBLE);
                            ll_option.setVisibility(View.VISIBLE);
                        } else {
                            tabLayoutOne.setVisibility(View.GONE);
                            tabLayoutTwo.setVisibility(View.GONE);
                            tabLayoutThree.setVisibility(View.GONE);
                            ll_option.setVisibility(View.GONE);
                        }
                        switch (type) {
                            case 2:
                                MobclickAgent.onEvent(FindContentActivity.this, "Popular_search_page_Author_result");
                                break;
                            case 3:
                                MobclickAgent.onEvent(FindContentActivity.this, "Popular_search_page_Type_no_result");
                                break;
                            case 1:
                                MobclickAgent.onEvent(FindContentActivity.this, "Popular_search_page_Work_result");
                                break;
                        }
                    } else {
                        refreshView.stopRefresh();
                        refreshView.stopLoadMore();
                        if (page == 0 && dataBookList.isEmpty()) {
                            adapter.setData(null);
                        }
                        refreshView.setLoadComplete(true);
                    }
                }
            }

            @Override
            public boolean onFail(FindResponse findResponse) {
                // On failure both spinners stop and load-more is marked complete, and the current
                // list stays as it is.
                FindContentActivity.this.refreshView.stopLoadMore();
                FindContentActivity.this.refreshView.stopRefresh();
                FindContentActivity.this.refreshView.setLoadComplete(true);
                return false;
            }
        }, (JSONObject) JSON.toJSON(request));
    }

    public void setTabOne() {
        // Requests channels with an empty argument; on a 200 code with data, mData is rebuilt with
        // 默认 first, whose empty id means no channel filter.
        Bizz.listChannel("", new FFNetWorkCallBack<ChannelListResponse>() {
            @Override
            public void onSuccess(ChannelListResponse channelListResponse) {
                if (channelListResponse.getCode() == 200 && channelListResponse.getData().size() > 0) {
                    mData.clear();
                    ChannelListResponse.DataBean bean = new ChannelListResponse.DataBean();
                    bean.setName("默认");
                    bean.setChannelId("");
                    mData.add(bean);
                    mData.addAll(channelListResponse.getData());
                    setOneTabs(tabLayoutOne, getLayoutInflater(), mData);
                }
            }

            @Override
            public boolean onFail(ChannelListResponse channelListResponse) {
                return false;
            }
        });
    }

    private void setOneTabs(TabLayout tabLayout, LayoutInflater inflater, List<ChannelListResponse.DataBean> tabs) {
        tabLayout.removeAllTabs();
        // 使用自定义UI实现TabLayout
        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View tabContent = inflater.inflate(R.layout.allstack_item_tab, null);
            tab.setCustomView(tabContent);
            TextView tabText = tabContent.findViewById(R.id.txt_allstack_tab);
            tabText.setText(tabs.get(i).getName());
            tabLayout.addTab(tab);
            // A channel whose name equals the edit box text is preselected; the listener is
            // attached only after the loop, so this selection does not search.
            if (!TextUtils.isEmpty(editText.getText().toString())) {
                if (tabs.get(i).getName().equals(editText.getText().toString())) {
                    tab.select();
                }
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (isRefresh) {
                    // Position 0 is 默认 and clears the filter; other positions take the channel id
                    // at the same index in tabs.
                    if (tab.getPosition() == 0) {
                        channels = "";
                    } else {
                        channels = tabs.get(tab.getPosition()).getChannelId();
                    }
                    page = 0;
                    doSearch(page);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Re-enables the tab listeners once the row is rebuilt.
        isRefresh = true;
    }

    private void setTwoTabs(TabLayout tabLayout, LayoutInflater inflater, String[] tabs, int mode) {
        tabLayout.removeAllTabs();
        // 使用自定义UI实现TabLayout
        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View tabContent = inflater.inflate(R.layout.allstack_item_tab, null);
            tab.setCustomView(tabContent);
            TextView tabText = tabContent.findViewById(R.id.txt_allstack_tab);
            tabText.setText(tabs[i]);
            tabLayout.addTab(tab);
        }
        // Unlike the other two rows, this method leaves isRefresh as it is.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (isRefresh) {
                    // Mode 2 maps tabs to word size; any other value maps the position to sort
                    // type as position + 1.
                    if (mode == 2) {
                        // Position 0 (默认) clears the word-size filter; e.g. position 4, 100万以上,
                        // sends "4".
                        if (tab.getPosition() == 0) {
                            word = "";
                        } else {
                            word = String.valueOf(tab.getPosition());
                        }
                    } else {
                        sortType = String.valueOf(tab.getPosition() + 1);
                    }
                    page = 0;
                    doSearch(page);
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
     * Builds one radio button per title with ids 1 to n; the id is the search type set on click,
     * and only id 1 starts checked, matching type's initial value of 1.
     */
    private void setTabs(RadioGroup tabLayout, LayoutInflater inflater, String[] tabs) {
        tabLayout.removeAllViews();
        for (int i = 1; i <= tabs.length; i++) {
            // A per-iteration copy for the click lambda, which can only capture effectively final
            // locals.
            int index = i;
            RadioButton tab = (RadioButton) inflater.inflate(R.layout.find_item_content, null);

            tab.setId(index);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            params.height = FFUtils.getPx(30f);// 设置按钮高
            params.setMargins(15, 0, 0, 0);
            tab.setLayoutParams(params);
            tab.setChecked(index == 1);
            tab.setText(tabs[index - 1]);
            tabLayout.addView(tab);
            tab.setOnClickListener(v -> {
                type = index;
                // Mode 3 sets reading status "2" in the filter object; other modes clear it.
                if (index == 3) {
                    allStackRequest.setReadingStatus("2");
                }else {
                    allStackRequest.setReadingStatus(null);
                }
                // Switching mode restarts at offset 0 with the current keyword, then logs the
                // mode's analytics event.
                page = 0;
                doSearch(page);
                switch (type) {
                    case 2:
                        MobclickAgent.onEvent(FindContentActivity.this, "Popular_search_page_Author");
                        break;
                    case 3:
                        MobclickAgent.onEvent(FindContentActivity.this, "Popular_search_page_Type");
                        break;
                    case 1:
                        MobclickAgent.onEvent(FindContentActivity.this, "Popular_search_page_Work");
                        break;
                }
            });
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_findcontent;
    }

    /**
     * Holds the rows for the current search; the activity replaces them on offset-0 responses and
     * appends to them on later ones.
     */
    public class FindContentAdapter extends BaseRecyclerAdapter<AllStackViewHolder> {

        /**
         * A book list separate from the activity's channel list of the same name, which it hides
         * inside the adapter.
         */
        private final List<FindResponse.DataBean> mData = new ArrayList<>();
        private final Context context;

        public FindContentAdapter(Context context) {
            this.context = context;
        }

        public void addData(List<FindResponse.DataBean> data) {
            // A null list is ignored; setData(null) empties the list and refreshes it.
            if (data != null) {
                mData.addAll(data);
                notifyDataSetChanged();
            }
        }

        public void setData(List<FindResponse.DataBean> data) {
            mData.clear();
            addData(data);
            if (data == null) notifyDataSetChanged();
        }

        @Override
        public AllStackViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.allstack_item_list, parent, false);
            AllStackViewHolder viewHolder = new AllStackViewHolder(itemView);
            // Rows are not recycled, and with getAdapterItemViewType returning the position, each
            // row gets its own holder.
            viewHolder.setIsRecyclable(false);
            return viewHolder;
        }

        @Override
        public AllStackViewHolder getViewHolder(View view) {
            return new AllStackViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AllStackViewHolder holder, int position, boolean isItem) {
            //高亮显示
            FFImageLoader.setImage(context, holder.img_allstack_item, mData.get(position).getCoverImgUrl(),
                    mData.get(position).getOptionUrl(), mData.get(position).getBookId(), true);
            // Each text field goes through highLight with the last submitted keyWord, not the live
            // edit box text.
            highLight(holder.tv_bookname_allstack, mData.get(position).getName(), keyWord);
            highLight(holder.tv_book_author, mData.get(position).getAuthor(), keyWord);
            highLight(holder.tv_book_info, mData.get(position).getBookIntro(), keyWord);
            highLight(holder.tv_allstack_tab, mData.get(position).getChannlname(), keyWord);

            // The click reads the book id at the bound position and opens the details screen with
            // it under the bookId extra.
            holder.cl_allstack_list.setOnClickListener(view -> {
                Intent it_bookdetails = new Intent(FindContentActivity.this, BookDetailsActivity.class);
                it_bookdetails.putExtra("bookId", mData.get(position).getBookId());
                FindContentActivity.this.startActivity(it_bookdetails);
                MobclickAgent.onEvent(FindContentActivity.this, "Popular_search_result_cell_click");
            });
        }

        @Override
        public int getAdapterItemCount() {
            return mData.size();
        }

        @Override
        public int getAdapterItemViewType(int position) {
            return position;
        }

        /**
         * Builds HTML with each occurrence of the keyword wrapped in a coloured font tag; plain
         * text is used when highlighting is off for this response or the keyword does not occur.
         */
        private void highLight(TextView textView, String showContent, String matchString) {
            if (!highlight) {
                textView.setText(showContent);
            } else if (showContent.contains(matchString)) {
                // the keyword is matched literally, not as a regular expression
                String[] words = showContent.split(Pattern.quote(matchString));
                StringBuffer sbf = new StringBuffer();
                // String.split drops trailing empty pieces, so content made only of repeats of the
                // keyword gives no pieces: "ab" split by "ab" is coloured whole, while "abab" does
                // not equal the keyword and is shown plain.
                if (words.length == 0) {
                    if (showContent.equals(matchString)) {
                        textView.setText(Html.fromHtml(sbf.append("<font color= #F25C5B>").append(keyWord).append("</font>").toString()));
                    } else {
                        textView.setText(showContent);
                    }
                } else {
                    // A coloured keyword goes between consecutive pieces; e.g. "abcab" with "ab"
                    // splits to ["", "c"], giving a coloured ab followed by c.
                    for (int i = 0; i < words.length - 1; i++) {
                        sbf.append(words[i]);
                        sbf.append("<font color= #F25C5B>").append(keyWord).append("</font>");
                    }
                    sbf.append(words[words.length - 1]);

                    // The trailing match that split dropped is added back here, so the example
                    // ends as coloured ab, c, coloured ab.
                    if (showContent.endsWith(matchString)) {
                        sbf.append("<font color= #F25C5B>").append(keyWord).append("</font>");
                    }
                    textView.setText(Html.fromHtml(sbf.toString()));
                }
            } else {
                textView.setText(showContent);
            }
        }
    }
}
