/*
 * Shows the user's bookshelf as a paged grid or list of books from the server, filtered by a group
 * tab and by the screen settings. onCreateView builds the views once, loads the first page and the
 * groups, and wires pull-to-refresh and load-more to getListUserBookcase, which posts a JSON query
 * with a limit of 100 and an offset. Each successful result gets one extra entry with an empty
 * bookcase id appended, and the adapter draws the last position as that placeholder tile. The
 * selected tab id and name, the page counter and screenResponse are shared state that every
 * request and click handler reads.
 */
package com.fenreren.jwjskandriod.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.MyLife;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.BookManageActivity;
import com.fenreren.jwjskandriod.activity.MainActivity;
import com.fenreren.jwjskandriod.adapter.InfoViewHolder;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.framework.utils.FFUtils;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.framework.widget.ToggleRadioButton;
import com.fenreren.jwjskandriod.model.BookCaseResponse;
import com.fenreren.jwjskandriod.model.BookGroup;
import com.fenreren.jwjskandriod.model.ListBookGroupResponse;
import com.fenreren.jwjskandriod.model.ScreenResponse;
import com.fenreren.jwjskandriod.readActivity.ReadActivity;
import com.fenreren.jwjskandriod.readActivity.bean.CollBookBean;
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration;
import com.fenreren.jwjskandriod.widget.PopGroup;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class CollectFragment extends Fragment {


    /**
     * Static, so it outlives a single fragment instance. It is saved after each successful load
     * and handed back to the refresh header in onCreateView.
     */
    public static long lastRefreshTime = 0;
    private View view;
    private RecyclerView rv_space;
    private RadioGroup tabLayout;
    private ImageView img_add;
    private CollectAdapter adapter;
    private XRefreshView refreshView;
    /**
     * Load-more counter. It is reset to 0 on refresh, tab change, resume and filter change, and
     * onLoadMore turns it into an item offset.
     */
    private int page = 0;//控制下一页

    /**
     * These two values serve both as the stored "ViewType" preference and as the adapter's item
     * view types: 1 inflates the grid item layout and 2 the list item layout.
     */
    private final int TYPE_1_IMAGE = 1;
    private final int TYPE_2_IMAGE = 2;
    private int mViewType;
    /**
     * Holds the latest response plus the trailing placeholder, and is handed to the adapter after
     * each load.
     */
    private final List<BookCaseResponse.DataBean> dateList = new ArrayList<>();//数据列表
    /**
     * Empty means no group id is selected, and resetBookGroupTabs then checks the first tab.
     */
    private String mSelectTabId = "";
    private String mSelectTabName = "全部";
    /**
     * Filter values sent with every bookcase request; setScreenResponse replaces them field by
     * field.
     */
    ScreenResponse screenResponse = new ScreenResponse();
    public CollectFragment(){

    }

    public CollectFragment(String mGroup, String name){

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so when the fragment view is recreated the old layout is
        // reused and the setup, listeners and first loads run only once per instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_collect, container, false);
            rv_space = view.findViewById(R.id.rv_space);
            tabLayout = view.findViewById(R.id.tab_collect_layout);
            img_add = view.findViewById(R.id.img_add);
            refreshView = view.findViewById(R.id.collect_view);

            rv_space.setNestedScrollingEnabled(false);
            rv_space.setFocusable(false);

            // Falls back to the grid layout when no preference has been stored.
            mViewType = PreUtils.getInt("ViewType", TYPE_1_IMAGE);

            // The adapter must exist before setViewType runs below, because setViewType calls
            // adapter.setType.
            adapter = new CollectAdapter(getActivity());


            rv_space.setAdapter(adapter);
            refreshView.setPinnedTime(1000);
            refreshView.setMoveForHorizontal(true);
            refreshView.setPullRefreshEnable(true);
            refreshView.setPullLoadEnable(true);
            refreshView.setAutoLoadMore(true);
            adapter.setCustomLoadMoreView(new XRefreshViewFooter(getActivity()));
            refreshView.enableReleaseToLoadMore(true);
            refreshView.enableRecyclerViewPullUp(true);
            refreshView.enablePullUpWhenLoadCompleted(true);
            // Restores the time kept in the static field so the header can show when the shelf was
            // last refreshed.
            refreshView.restoreLastRefreshTime(lastRefreshTime);


            setViewType(mViewType);
            rv_space.addItemDecoration(
                    new LinearLayouDecoration(getActivity(), 2, R.dimen.border8, R.color.transparent));

            //加载数据
            getListUserBookcase(null, 0);
            // Registers the add-group button; a successful group edit reloads the groups.
            onListener();
            //获取分组
            getListBookcaseGroup();


            // Pull-down restarts from offset 0 for the current tab, and pull-up asks for the next
            // block of 100.
            refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
                @Override
                public void onRefresh(boolean isPullDown) {
                    page = 0;
                    getListUserBookcase(mSelectTabId, page);
                }

                @Override
                public void onLoadMore(boolean isSilence) {
                    super.onLoadMore(isSilence);
                    page++;
                    // The second argument is an item offset, not a page number: page 1 gives
                    // offset 100 and page 2 gives 200, matching the limit of 100.
                    getListUserBookcase(mSelectTabId, page * 100);
                }
            });

        }

        return view;
    }

    /**
     * 视图设置
     *
     * @param type 1 图形 2 列表 默认 1
     */
    public void setViewType(int type) {
        // Any value other than 1 selects the single-column list.
        if (type == 1) {
            // Grid of four columns.
            rv_space.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            RecyclerView.ItemAnimator itemAnimator = rv_space.getItemAnimator();
            Objects.requireNonNull(itemAnimator);
            // A zero change duration means notifyDataSetChanged redraws items without a
            // cross-fade.
            itemAnimator.setChangeDuration(0);

            MobclickAgent.onEvent(getContext(), "bookshelf_cover_mode");


        } else {
            rv_space.setLayoutManager(new LinearLayoutManager(getActivity()));
            RecyclerView.ItemAnimator itemAnimator = rv_space.getItemAnimator();
            Objects.requireNonNull(itemAnimator);
            itemAnimator.setChangeDuration(0);

            MobclickAgent.onEvent(getContext(), "bookshelf_list_mode");
        }

        // The adapter returns this one type for every position, so all items switch layout
        // together.
        adapter.setType(type);
    }

    @Override
    public void onResume() {
        // Each time the screen returns, the first page of the current tab is reloaded, the tabs
        // are rebuilt from the cached groups, and vipDistance is requested.
        super.onResume();
        page = 0;
        getListUserBookcase(mSelectTabId, 0);
        resetBookGroupTabs();
        getVipDistance();
    }

    /**
     * Fetches the groups, then rebuilds the tabs from MyLife.bookGroups rather than from the
     * response object. It is called at creation and after a successful group edit.
     */
    public void getListBookcaseGroup() {
        Bizz.listBookcaseGroup(new FFNetWorkCallBack<ListBookGroupResponse>() {
            @Override
            public void onSuccess(ListBookGroupResponse response) {
                // A reply that comes after the fragment left its screen is dropped.
                if (getActivity() == null) return;
                resetBookGroupTabs();
            }

            @Override
            public boolean onFail(ListBookGroupResponse response) {
                return false;
            }
        });
    }

    /**
     * page is the offset sent to the server; 0 means the first block, whose result replaces the
     * adapter contents.
     */
    public void getListUserBookcase(String bookcaseGroupId, int page) {

        // A fresh first load re-enables load-more after an earlier load had marked the end.
        if (page == 0){
            refreshView.setLoadComplete(false);
        }

        JSONObject json = new JSONObject();
        json.put("limit", 100);
        json.put("offset", page);
        // Passed as given: null on the very first load, and "" or a group id after a tab change.
        json.put("bookcaseGroupId", bookcaseGroupId);
        // Child mode comes straight from the preference, not from screenResponse.
        json.put("isChildMode", PreUtils.getBoolean("QING_switch", false));
        json.put("readingRate", screenResponse.getReadingRate());
        json.put("subscribeStatus", screenResponse.getSubscribeStatus());
        json.put("bookType", screenResponse.getBookType());
        json.put("sortType", screenResponse.getSortType());

        Bizz.listUserBookcase(new FFNetWorkCallBack<BookCaseResponse>(){


            @Override
            public void onSuccess(BookCaseResponse response) {
                lastRefreshTime = refreshView.getLastRefreshTime();
                // The list is replaced, not extended, on each success; the adapter does the
                // accumulating.
                dateList.clear();
                dateList.addAll(response.getData());
                if (dateList == null) {
                    //没数据需要做的事
                } else {
                    // Fewer than 20 items marks the end so auto load-more stops. For example, a
                    // reply of 15 books sets load complete.
                    if (dateList.size() < 20){
                        refreshView.setLoadComplete(true);
                    }
                }
                // page is the captured offset argument: 0 replaces the adapter data, and any other
                // value appends to it.
                if (page == 0) {
                    refreshView.stopRefresh();
                    // Trailing placeholder with an empty bookcase id; the adapter treats its last
                    // position as this tile.
                    BookCaseResponse.DataBean data = new BookCaseResponse.DataBean();
                    data.setBookcaseId("");
                    dateList.add(data);
                    adapter.setData(dateList);
                } else {
                    refreshView.stopLoadMore();
                    BookCaseResponse.DataBean data = new BookCaseResponse.DataBean();
                    data.setBookcaseId("");
                    dateList.add(data);
                    // addData first drops the adapter's current last entry, the old placeholder,
                    // so exactly one placeholder stays at the end. For example, 100 books plus the
                    // placeholder (101 entries) followed by a reply of 30 gives 100 + 30 + 1 =
                    // 131.
                    adapter.addData(dateList);
                }
            }

            @Override
            public boolean onFail(BookCaseResponse response) {
                // On failure both indicators stop and the list is marked complete, so the footer
                // stops asking for more.
                refreshView.stopLoadMore();
                refreshView.stopRefresh();
                refreshView.setLoadComplete(true);
                return false;
            }
        }, json);

    }

    private void resetBookGroupTabs(){
        // With no cached groups, it fetches them and calls itself again once they arrive.
        if (MyLife.bookGroups == null){
            Bizz.listBookcaseGroup(new FFNetWorkCallBack<ListBookGroupResponse>() {
                @Override
                public void onSuccess(ListBookGroupResponse response) {
                    // A reply that comes after the fragment left its screen is dropped.
                    if (getActivity() == null) return;
                    resetBookGroupTabs();
                }
            });
        }else {
            // Tabs are rebuilt from scratch on every call.
            tabLayout.removeAllViews();
            List<BookGroup> dataBeans = MyLife.bookGroups;
            for (int i=0;i<dataBeans.size();i++){
                ToggleRadioButton child = (ToggleRadioButton) View.inflate(requireContext(), R.layout.collect_item, null);
                // Each button id is its index in dataBeans, which lets the checked-change listener
                // look up the group by id.
                child.setId(i);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, FFUtils.getPx(26.0F));
                params.setMargins(10, 0, 0, 0);
                child.setLayoutParams(params);
                // With no selection, the first group is checked and its name stored, while
                // mSelectTabId stays empty.
                if (i == 0 && mSelectTabId.isEmpty()) {
                    child.setChecked(true);
                    mSelectTabName = dataBeans.get(i).getName();
                }
                // Re-checks the previously selected group after a rebuild.
                if (Objects.equals(mSelectTabId, dataBeans.get(i).getBookcaseGroupId())) {
                    child.setChecked(true);
                    mSelectTabName = dataBeans.get(i).getName();
                }


                child.setText(dataBeans.get(i).getName());
                tabLayout.addView(child);

            }

            tabLayout.setOnCheckedChangeListener((radioGroup, id) -> {
                page = 0;
                // A negative id means no button is checked, and then all books are loaded with an
                // empty group id and the name "全部".
                if (id >= 0) {
                    mSelectTabId = dataBeans.get(id).getBookcaseGroupId();
                    mSelectTabName = dataBeans.get(id).getName();
                    getListUserBookcase(mSelectTabId, 0);
                } else {
                    mSelectTabId = "";
                    mSelectTabName = "全部";
                    getListUserBookcase("", 0);
                }
            });
        }

    }


    public void onListener() {
        // Opens the group editor anchored to the button; groups are refetched only when it reports
        // success.
        img_add.setOnClickListener(view -> PopGroup.editGroupPop(view, getActivity(), success -> {
            if (success){
                getListBookcaseGroup();
            }

        }));
    }

    /**
     * Inner class, so it uses the fragment's type constants, selected tab fields, getActivity and
     * startActivity.
     */
    public class CollectAdapter extends BaseRecyclerAdapter<InfoViewHolder> {
        private int type;
        /**
         * Adapter-owned copy of the entries; once data is loaded, its last element is the
         * placeholder.
         */
        private final List<BookCaseResponse.DataBean> mData = new ArrayList<>();
        private final Context context;

        public CollectAdapter(Context context) {
            this.context = context;
        }

        public void addData(List<BookCaseResponse.DataBean> subList) {

            // A null list is ignored and leaves the contents unchanged.
            if (subList != null) {
                if (mData.size() > 0)
                mData.remove(mData.size()-1);
                mData.addAll(subList);
                notifyDataSetChanged();
            }
        }

        /**
         * After the clear, addData has nothing to remove, so the whole list, placeholder included,
         * is taken as is.
         */
        public void setData(List<BookCaseResponse.DataBean> subList) {
            mData.clear();
            addData(subList);
        }

        @Override
        public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {

            // The view type comes from getAdapterItemViewType; any value other than 1 or 2 yields
            // null.
            if (viewType == TYPE_1_IMAGE) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.info_book_grid_item, parent, false);
                return new InfoViewHolder(itemView);
            }
            if (viewType == TYPE_2_IMAGE) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.info_book_list_item, parent, false);
                return new InfoViewHolder(itemView);
            }
            return null;
        }

        @Override
        public InfoViewHolder getViewHolder(View view) {
            return new InfoViewHolder(view);
        }

        @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
        @Override
        public void onBindViewHolder(InfoViewHolder holder, int position, boolean isItem) {


            // The last position is the placeholder: it shows the default cover and hides the title
            // and the count or progress text.
            if (mData.size() == position + 1) {
                FFImageLoader.loadImage(context, holder.img_grid_book, R.mipmap.moren_icon);
                holder.txt_grid_book.setVisibility(View.INVISIBLE);
                // Grid items carry tv_time and list items carry tv_jindu, so a non-null tv_time
                // tells which layout this holder came from.
                if (holder.tv_time != null) {//显示个数
                    holder.tv_time.setVisibility(View.INVISIBLE);
                } else {//显示进度
                    holder.tv_jindu.setVisibility(View.INVISIBLE);
                }


            } else {

                // Cover and title are set only when the entry has a book with a non-empty cover
                // URL.
                if (mData.get(position).getBook() != null && !StUtils.isEmpty(mData.get(position).getBook().getCoverImgUrl())){
                    FFImageLoader.setImage(context, holder.img_grid_book,
                            mData.get(position).getBook().getCoverImgUrl(),
                            mData.get(position).getBook().getOptionUrl(),
                            mData.get(position).getBookId(),
                            true);
                    holder.txt_grid_book.setText(mData.get(position).getBook().getName());
                    holder.txt_grid_book.setVisibility(View.VISIBLE);

                }

                if (holder.tv_time != null) {//显示个数
                    if (mData.get(position).getBook() != null){
                        holder.tv_time.setVisibility(View.VISIBLE);
                        String s = mData.get(position).getReadingChapterId();
                        // An empty id or "0" shows not started, an id equal to the chapter count
                        // shows finished, and anything else shows progress. For example, "12" with
                        // 40 chapters gives "12章/40章", while "40" gives "已读完".
                        if (StUtils.isEmpty(s) || s.equals("0")) {

                            holder.tv_time.setText("未开始");
                        } else {
                            if (s.equals(String.valueOf(mData.get(position).getBook().getChapterCount()))) {
                                holder.tv_time.setText("已读完");
                            } else {
                                holder.tv_time.setText(s + "章/" + mData.get(position).getBook().getChapterCount() + "章");
                            }
                        }
                    }


                } else {//显示进度
                    // List layout: same progress rules as the grid branch, written to tv_jindu.
                    if (mData.get(position).getBook() != null){
                        holder.tv_jindu.setVisibility(View.VISIBLE);
                        String s = mData.get(position).getReadingChapterId();
                        if (StUtils.isEmpty(s) || s.equals("0")) {
                            holder.tv_jindu.setText("未开始");
                        } else {
                            if (s.equals(String.valueOf(mData.get(position).getBook().getChapterCount()))) {
                                holder.tv_jindu.setText("已读完");
                            } else {
                                holder.tv_jindu.setText(s + "章/" + mData.get(position).getBook().getChapterCount() + "章");
                            }
                        }
                    }

                }

            }
            // A long press on any tile, the placeholder included, opens BookManageActivity for the
            // current tab id and name.
            holder.ll_grid_item.setOnLongClickListener(view -> {
                Intent intent = new Intent(getActivity(), BookManageActivity.class);
                intent.putExtra("book_tab", mSelectTabId);
                intent.putExtra("book_tab_name", mSelectTabName);
                startActivity(intent);
                return true;
            });

            holder.ll_grid_item.setOnClickListener(view -> {
                // Tapping the placeholder sends the RefreshSuggest broadcast instead of opening a
                // book.
                if (mData.size() == position + 1) {
                    Intent intent = new Intent();
                    intent.setAction(MainActivity.RefreshSuggest);
                    getActivity().sendBroadcast(intent);
                } else {
                    if (mData.get(position).getBook() != null) {
                        // Copies the book fields into the bean the reader expects.
                        CollBookBean product = new CollBookBean();
                        product.set_id(mData.get(position).getBook().getBookId());
                        product.setAuthor(mData.get(position).getBook().getAuthor());
                        product.setTitle(mData.get(position).getBook().getName());
                        product.setShortIntro(StUtils.reBlank(mData.get(position).getBook().getBookIntro()));
                        product.setCover(mData.get(position).getBook().getCoverImgUrl());
                        // The chapter id is parsed as an int here, so it must be numeric text when
                        // present. Ids are 1-based; the reader takes a 0-based position.
                        if (!StUtils.isEmpty(mData.get(position).getReadingChapterId()))
                            product.setChaptersCount(Integer.parseInt(mData.get(position).getReadingChapterId()) - 1);
                        product.setIsUpdate(true);
                        product.setMonthSubscribe(mData.get(position).getBook().getIsMonthSubscribe());
                        addToBookShelfUtils(product);
                    }

                }
            });
        }

        @Override
        public int getAdapterItemViewType(int position) {
            // One type for every position, set through setType from setViewType.
            return type;
        }

        @Override
        public int getAdapterItemCount() {
            return mData.size();
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public String getSelectTab() {
        return mSelectTabId;
    }
    public String getSelectTabName(){
        return mSelectTabName;
    }

    /**
     * Filter settings as a JSON string, the same format that setScreenResponse parses.
     */
    public String getScreenResponse() {
        return JSON.toJSONString(screenResponse);
    }

    public void setScreenResponse(String screen) {

        // Copies the four filter fields, takes child mode from the preference, resets the page and
        // reloads offset 0 for the current tab.
        ScreenResponse mscreenResponse = JSON.parseObject(screen,ScreenResponse.class);
        page = 0;
        screenResponse.setBookType(mscreenResponse.getBookType());
        screenResponse.setSortType(mscreenResponse.getSortType());
        screenResponse.setSubscribeStatus(mscreenResponse.getSubscribeStatus());
        screenResponse.setReadingRate(mscreenResponse.getReadingRate());
        screenResponse.setIsChildMode(PreUtils.getBoolean("QING_switch",false));
        getListUserBookcase(mSelectTabId, 0);

    }

    public void setDateList(List<BookCaseResponse.DataBean> mData) {
        // Appends to dateList only and leaves the adapter untouched; the next successful load
        // clears it.
        dateList.addAll(mData);
    }

    public void getVipDistance(){
        // Sent with a null callback, so no result is handled here.
        Bizz.vipDistance(null);
    }


    /**
     * 跳转到阅读
     *
     * @param infoBean 书籍信息
     */
    public void addToBookShelfUtils(CollBookBean infoBean) {
        // Opens the reader with the book bean and marks it as already on the shelf.
        Intent intent = new Intent(getActivity(), ReadActivity.class);
        intent.putExtra("extra_coll_book", infoBean);
        intent.putExtra("extra_is_collected", true);
        startActivity(intent);
    }

}
