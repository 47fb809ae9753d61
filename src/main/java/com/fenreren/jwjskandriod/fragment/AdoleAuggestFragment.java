/*
 * Shows a child-mode list of recommended books with pull-to-refresh and automatic load-more. A
 * count request returns a list of item offsets. Each pull-down takes the next offset from that
 * list and loads ten books from there, replacing the list. Each load-more moves on one block of
 * ten and appends. The field page tracks the current block, and ifRefresh, set by the refresh
 * listener, decides whether a response replaces or appends rows and which spinner is stopped. The
 * inner adapter holds the books and opens the detail screen when a row is tapped.
 */
package com.fenreren.jwjskandriod.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.BookDetailsActivity;
import com.fenreren.jwjskandriod.activity.FindActivity;
import com.fenreren.jwjskandriod.adapter.AllSuggestViewHolder;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.BookCountResponse;
import com.fenreren.jwjskandriod.model.BookResponse;
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AdoleAuggestFragment extends Fragment {
    private View view;
    private RecyclerView rv_recently;
    private AdoleAuggestAdapter adapter;
    /**
     * Counts blocks of ten items. The offset sent for a load-more is page * 10, so page 3 requests
     * offset 30.
     */
    private int page = 0;
    private XRefreshView refreshView;
    /**
     * Static, so the time survives when the fragment is recreated. setListener restores it into
     * each new refresh view.
     */
    public static long lastRefreshTime;
    /**
     * Read when a response arrives, not when its request was sent. It therefore reflects the most
     * recent gesture, pull-down or load-more.
     */
    private boolean ifRefresh = false;
    /**
     * Offsets not yet used by pull-down; each refresh consumes the head. It starts empty and is
     * then replaced by the server's list, which the code treats as possibly null.
     */
    private List<Integer> countList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout and listeners are set up only while no view is cached. The data below is reloaded
        // every time onCreateView runs.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_adoleauggest, container, false);
            setViewId();
            setListener();
        }
        // With false, this only fills countList; it does not load books. A later pull-down
        // consumes that list.
        afterCreateCount(false);
        // Resetting page to 0 makes the first load-more after this request offset 10.
        page = 0;
        afterCreate(0);
        return view;
    }

    public void setListener() {
        // Change animations take zero time, so rows updated by notifyDataSetChanged redraw without
        // a cross-fade.
        rv_recently.getItemAnimator().setChangeDuration(0);
        adapter = new AdoleAuggestAdapter(getActivity());
        rv_recently.setAdapter(adapter);
        refreshView.setPinnedTime(1000);
        refreshView.setMoveForHorizontal(true);
        refreshView.setPullRefreshEnable(true);
        refreshView.setPullLoadEnable(true);
        refreshView.setAutoLoadMore(true);
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(getActivity()));
        refreshView.enableReleaseToLoadMore(true);
        refreshView.enableRecyclerViewPullUp(true);
        refreshView.enablePullUpWhenLoadCompleted(true);
        refreshView.restoreLastRefreshTime(lastRefreshTime);
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                ifRefresh = true;
                // When no offsets are left, a fresh list is fetched, and its callback loads the
                // first entry.
                if (countList == null || countList.size() <= 0) {
                    afterCreateCount(true);
                } else {
                    // Integer division aligns page to the block that holds the offset. For
                    // example, offset 25 gives page 2, and the next load-more then requests offset
                    // 30.
                    page = countList.get(0) / 10;
                    afterCreate(countList.get(0));
                    // The head is removed after its request is sent, so the next pull-down shows a
                    // different batch.
                    countList.remove(0);
                }
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                ifRefresh = false;
                // If this request fails, onListFailed decrements page again, so the next load-more
                // retries the same offset.
                page++;
                afterCreate(page * 10);
            }
        });
    }

    public void setViewId() {
        refreshView = view.findViewById(R.id.adole_view);
        rv_recently = view.findViewById(R.id.rv_adolestack);
        ImageView img_find = view.findViewById(R.id.img_find);
        rv_recently.setNestedScrollingEnabled(false);
        rv_recently.setFocusable(false);
        rv_recently.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_recently.addItemDecoration(new LinearLayouDecoration(getActivity(), 2, R.dimen.border8, R.color.transparent));
        img_find.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), FindActivity.class);
            intent.putExtra("tag_by_child_model", true);
            startActivity(intent);
        });
    }

    /**
     * The parameter is an item offset and shadows the field page. Offset 0, or an active refresh,
     * replaces the adapter contents; any other offset appends. Each request asks for ten items in
     * child mode.
     */
    public void afterCreate(int page) {
        Bizz.listUserInterestBook(new FFNetWorkCallBack<BookResponse>() {
            @Override
            public void onSuccess(BookResponse data) {
                lastRefreshTime = refreshView.getLastRefreshTime();
                if (data.getCode() == 200) {
                    // An empty batch marks loading as complete, which stops further automatic
                    // load-more.
                    if (data.getData() == null || data.getData().size() <= 0) {
                        refreshView.setLoadComplete(true);
                    }
                    if (page == 0 || ifRefresh) {
                        refreshView.stopRefresh();
                        refreshView.setLoadComplete(data.getData() == null || data.getData().size() <= 0);
                        adapter.setData(data.getData());
                        // A batch shorter than ten means there is no following block, so the
                        // load-more footer is stopped straight away.
                        if (data.getData() != null && data.getData().size() < 10) {
                            refreshView.stopLoadMore();
                        }
                    } else {
                        refreshView.stopLoadMore();
                        adapter.addData(data.getData());
                    }
                } else {
                    onListFailed(page);
                }
            }

            @Override
            public boolean onFail(BookResponse errorMsg) {
                onListFailed(page);
                return false;
            }
        }, JSONObject.parseObject("{\"offset\":" + page + ",\"isChildMode\":" + true + ",\"limit\":" + 10 + "}"));
    }

    private void afterCreateCount(boolean ifLoadNextApi) {
        // Unlike afterCreate, this request takes child mode from the stored "QING_switch" flag,
        // which defaults to false.
        boolean isToy = PreUtils.getBoolean("QING_switch", false);
        Bizz.listUserInterestBookCount(new FFNetWorkCallBack<BookCountResponse>() {
            @Override
            public void onSuccess(BookCountResponse data) {
                if (data.getCode() == 200) {
                    countList = data.getData();
                    // Only the refresh path consumes an offset right away. The initial call from
                    // onCreateView just stores the list.
                    if (ifLoadNextApi && countList != null && !countList.isEmpty()) {
                        page = countList.get(0) / 10;
                        afterCreate(countList.get(0));
                        countList.remove(0);
                        return;
                    }
                }
                // Reached for non-200 codes, for a null or empty list, and for every successful
                // call with ifLoadNextApi false. In that last case onFail does nothing.
                onFail(data);
            }

            @Override
            public boolean onFail(BookCountResponse errorMsg) {
                if (ifLoadNextApi) {
                    refreshView.stopRefresh();
                }
                return false;
            }
        }, JSONObject.parseObject("{\"offset\":0,\"isChildMode\":" + isToy + ",\"limit\":" + "10" + "}"));
    }

    /**
     * A failed first page or refresh only stops the refresh spinner. A failed load-more also
     * undoes the page++ done in onLoadMore.
     */
    private void onListFailed(int offset) {
        if (offset == 0 || ifRefresh) {
            refreshView.stopRefresh();
        } else {
            refreshView.stopLoadMore();
            page--;
        }
    }

    /**
     * Inner class, so its click handler can call the fragment's startActivity and getActivity
     * directly.
     */
    public class AdoleAuggestAdapter extends BaseRecyclerAdapter<AllSuggestViewHolder> {
        private final Context context;
        /**
         * Owned by the adapter and changed only through setData and addData. Each change redraws
         * the whole list.
         */
        private final List<BookResponse.DataBean> mData = new ArrayList<>();

        public AdoleAuggestAdapter(Context context) {
            this.context = context;
        }

        /**
         * 添加数据
         */
        public void addData(List<BookResponse.DataBean> data) {
            if (data != null) {
                mData.addAll(data);
                notifyDataSetChanged();
            }
        }

        /**
         * 替换数据
         */
        public void setData(List<BookResponse.DataBean> data) {
            mData.clear();
            addData(data);
        }

        @Override
        public AllSuggestViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View view = LayoutInflater.from(context).inflate(R.layout.allsuggest_item_list, parent, false);
            AllSuggestViewHolder allSuggestViewHolder = new AllSuggestViewHolder(view);
            // Holders are never reused, so each bind works on a freshly inflated row.
            allSuggestViewHolder.setIsRecyclable(false);
            return allSuggestViewHolder;
        }

        @Override
        public AllSuggestViewHolder getViewHolder(View view) {
            return new AllSuggestViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AllSuggestViewHolder holder, int position, boolean isItem) {
            holder.tv_bookname_allsuggest.setText(mData.get(position).getName());
            holder.tv_book_allsuggest.setText(StUtils.reBlank(mData.get(position).getBookIntro()));
            holder.tv_allsuggest_tab.setText(mData.get(position).getChannlname());
            holder.tv_book_author.setText(mData.get(position).getAuthor());
            FFImageLoader.loadImage(getContext(), holder.img_allsuggest_item, mData.get(position).getCoverImgUrl(), mData.get(position).getBookId(), true);
            holder.cl_allsuggest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), BookDetailsActivity.class);
                    // The position is captured at bind time. Holders are not recycled, so it stays
                    // tied to this row's book.
                    intent.putExtra("bookId", mData.get(position).getBookId());
                    startActivity(intent);
                    MobclickAgent.onEvent(getContext(), "tuijian_guess_cell_click");
                }
            });
        }

        @Override
        public int getAdapterItemCount() {
            return mData.size();
        }

        @Override
        public int getAdapterItemViewType(int position) {
            // Returning the position gives each row its own view type.
            return position;
        }

    }
}
