/*
 * Shows the user's reading history as a list of books inside a pull-to-refresh view, where each
 * row can add its book to a bookshelf group or open it in the reader. onCreateView builds the
 * view, the adapter and the refresh listeners once, then reuses the cached view on later calls.
 * The field page is shared state: pull-down resets it to 0, load-more increments it, and refresh()
 * reads it both to request a page and to decide whether the reply replaces or extends the
 * adapter's list. The filter state lives in screenResponse and goes in and out as JSON through
 * setScreenResponse and getScreenResponse.
 */
package com.fenreren.jwjskandriod.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.adapter.RecentlyViewHolder;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.framework.utils.FFUtils;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.framework.widget.FFProgress;
import com.fenreren.jwjskandriod.model.ReadHistoryResponse;
import com.fenreren.jwjskandriod.model.ScreenResponse;
import com.fenreren.jwjskandriod.model.StringResponse;
import com.fenreren.jwjskandriod.readActivity.ReadActivity;
import com.fenreren.jwjskandriod.readActivity.bean.CollBookBean;
import com.fenreren.jwjskandriod.readActivity.local.ReadSettingManager;
import com.fenreren.jwjskandriod.readActivity.utils.Constant;
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils;
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration;
import com.fenreren.jwjskandriod.widget.PopGroup;

import java.util.ArrayList;
import java.util.List;

public class RecentlyFragment extends Fragment {

    /**
     * Cached root view, so the layout is inflated and wired only on the first onCreateView.
     */
    private View view;
    private RecyclerView rv_recently;
    private XRefreshView refreshView;
    /**
     * Page index shared by the refresh listener, setScreenResponse and refresh(); 0 is the first
     * page.
     */
    private int page = 0;
    private RecentlyAdapter adapter;
    ScreenResponse screenResponse = new ScreenResponse();
    /**
     * Static, so every instance shares it: refresh() writes it after a successful load, and
     * setListener restores it into each new refresh view.
     */
    public static long lastRefreshTime;
    private FFProgress progress;
    /**
     * Set only through the constructor; both are null when the no-argument constructor is used.
     */
    private final String key;
    private final String value;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_recently, container, false);
            setViewId();
            setListener();
            getVipDistance();
        }
        // Runs on every call, including when the cached view is returned, so the load-complete
        // flag is cleared and the refresh indicator stopped each time.
        afterCreate(0);
        return view;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public RecentlyFragment() {
        this(null, null);
    }

    public RecentlyFragment(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public void setListener() {
        // A zero change duration makes notifyItemChanged redraw a row at once, with no cross-fade,
        // after a book is collected.
        rv_recently.getItemAnimator().setChangeDuration(0);
        adapter = new RecentlyAdapter(getActivity());
        rv_recently.setAdapter(adapter);

        refreshView.setPinnedTime(1000);
        refreshView.setMoveForHorizontal(true);
        refreshView.setPullRefreshEnable(true);
        refreshView.setPullLoadEnable(true);
        // Load-more is not started automatically; with release-to-load enabled, the user pulls up
        // past the footer and releases to load.
        refreshView.setAutoLoadMore(false);
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(getActivity()));
        refreshView.enableReleaseToLoadMore(true);
        refreshView.enableRecyclerViewPullUp(true);
        refreshView.enablePullUpWhenLoadCompleted(true);
        refreshView.setSilenceLoadMore(true);
        // Shows the time of the last refresh made by any earlier instance, since lastRefreshTime
        // is static.
        refreshView.restoreLastRefreshTime(lastRefreshTime);
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // A pull-down starts again from the first page.
                page = 0;
                afterCreate(0);
            }

            @Override
            public void onLoadMore(boolean isPullDown) {
                super.onLoadMore(isPullDown);
                // The argument to afterCreate is page times 10, for example 20 on the second
                // load-more; afterCreate only checks whether it is 0, so load-more never clears
                // the load-complete flag.
                page++;
                afterCreate(page * 10);

            }
        });

    }

    /**
     * Must run before setListener, which uses rv_recently and refreshView found here.
     */
    public void setViewId() {
        refreshView = view.findViewById(R.id.recently_view);
        rv_recently = view.findViewById(R.id.rv_recently);
        rv_recently.setNestedScrollingEnabled(false);
        rv_recently.setFocusable(false);
        rv_recently.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_recently.addItemDecoration(new LinearLayouDecoration(getActivity(), 2,
                R.dimen.border8, R.color.transparent));
    }

    /**
     * Page 0 clears the load-complete flag so load-more is offered again after a reset; the
     * refresh indicator is stopped in every case.
     */
    public void afterCreate(int page) {
        if (page == 0) {
            refreshView.setLoadComplete(false);
        }
        refreshView.stopRefresh();
    }

    public void refresh() {

        // Requests the current page with a size of 50; the field page is read when the callback
        // runs, not when the request is sent.
        Bizz.listReadingHistory(page, 50, new FFNetWorkCallBack<ReadHistoryResponse>() {
            @Override
            public void onSuccess(ReadHistoryResponse readHistoryResponse) {
                // Recorded on every success reply, before the response code is checked.
                lastRefreshTime = refreshView.getLastRefreshTime();
                if (readHistoryResponse.getCode() == 200) {
                    // A null list or one with fewer than 10 entries marks loading as complete, so
                    // the footer stops offering more.
                    if (readHistoryResponse.getData() == null || readHistoryResponse.getData().size() < 10) {
                        refreshView.setLoadComplete(true);
                    }
                    // Page 0 replaces the adapter's list; any later page appends to it and ends
                    // the load-more state instead.
                    if (page == 0) {
                        refreshView.stopRefresh();
                        adapter.setData(readHistoryResponse.getData());
                    } else {
                        refreshView.stopLoadMore();
                        adapter.addData(readHistoryResponse.getData());
                    }
                } else {
                    // A non-200 code goes through onFail, which leaves the list unchanged.
                    onFail(readHistoryResponse);
                }

            }

            @Override
            public boolean onFail(ReadHistoryResponse readHistoryResponse) {
                // Only the pull-down indicator is stopped here.
                refreshView.stopRefresh();
                return false;
            }
        });
    }

    public String getScreenResponse() {
        return JSON.toJSONString(screenResponse);
    }

    /**
     * Parses the JSON, then copies five filter fields into the existing screenResponse object
     * instead of replacing it.
     */
    public void setScreenResponse(String screenJson) {
        ScreenResponse screenResponse = JSON.parseObject(screenJson, ScreenResponse.class);
        page = 0;
        this.screenResponse.setBookType(screenResponse.getBookType());
        this.screenResponse.setSortType(screenResponse.getSortType());
        this.screenResponse.setSubscribeStatus(screenResponse.getSubscribeStatus());
        this.screenResponse.setReadingRate(screenResponse.getReadingRate());
        this.screenResponse.setCollectStatus(screenResponse.getCollectStatus());
        // The child-mode flag comes from the stored preference, defaulting to false, not from the
        // incoming JSON.
        this.screenResponse.setIsChildMode(PreUtils.getBoolean("QING_switch", false));
        afterCreate(0);
    }

    /**
     * 查询是否会员
     */
    public void getVipDistance() {
        // Passes null as the callback.
        Bizz.vipDistance(null);
    }

    /**
     * The dialog is created lazily and reused; it is shown only when it is not already showing and
     * onDestroy has not yet run.
     */
    public void showProgress(String message) {
        if (progress == null) {
            progress = new FFProgress(getActivity());
        }
        progress.setMessage(message);
        if (!progress.isShowing() && !mIsDestroyed) {
            progress.show();
        }
    }

    /**
     * If dismiss throws IllegalArgumentException, the reference is dropped so the next
     * showProgress builds a new dialog.
     */
    public void dismissProgress() {
        if (progress != null && progress.isShowing()) {
            try {
                progress.dismiss();
            } catch (IllegalArgumentException ignore) {
                progress = null;
            }
        }
    }

    /**
     * Set in onDestroy and read by showProgress.
     */
    private boolean mIsDestroyed = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        mIsDestroyed = true;
    }

    /**
     * Inner, non-static class so its listeners can call the fragment's getActivity, showProgress
     * and startActivity.
     */
    public class RecentlyAdapter extends BaseRecyclerAdapter<RecentlyViewHolder> {
        /**
         * Owned by the adapter; setData clears it and then appends through addData.
         */
        private final List<ReadHistoryResponse.DataBean> mData = new ArrayList<>();
        private final Context context;


        public RecentlyAdapter(Context context) {
            this.context = context;
        }

        /**
         * A null list leaves the current rows as they are.
         */
        public void addData(List<ReadHistoryResponse.DataBean> data) {
            if (data != null) {
                mData.addAll(data);
                notifyDataSetChanged();
            }
        }

        public void setData(List<ReadHistoryResponse.DataBean> data) {
            mData.clear();
            addData(data);
        }

        @Override
        public RecentlyViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View view = LayoutInflater.from(context).inflate(R.layout.recently_item_fragment, parent, false);
            return new RecentlyViewHolder(view);
        }

        @Override
        public RecentlyViewHolder getViewHolder(View view) {
            return new RecentlyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecentlyViewHolder holder, int position, boolean isItem) {
            // Each row shows the book's name, its read time formatted by FFUtils, and its cover.
            holder.tv_title.setText(mData.get(position).getBookInfo().getName());
            holder.tv_time.setText(FFUtils.stringToDateRecent(mData.get(position).getTime()));
            FFImageLoader.setImage(getContext(), holder.img_recently_item, mData.get(position).getBookInfo().getCoverImgUrl(), mData.get(position).getBookInfo().getOptionUrl(), mData.get(position).getBookInfo().getBookId(), true);

            // A book already in the bookcase gets the collect_law_false background and jianshao
            // icon; otherwise collect_law_true and the add icon.
            if (mData.get(position).isIsInBookCase()) {
                holder.ll_recently.setBackgroundResource(R.drawable.collect_law_false);
                holder.img_fag.setImageResource(R.mipmap.jianshao_icon);
            } else {
                holder.ll_recently.setBackgroundResource(R.drawable.collect_law_true);
                holder.img_fag.setImageResource(R.mipmap.add_icon);
            }
            // position is captured at bind time, and these listeners index mData with it.
            holder.ll_recently.setOnClickListener(v -> {
                if (mData.get(position).isIsInBookCase()) {
                    FFApplication.showToast("已收藏");
                } else {
                    PopGroup.collentGroupPop(v, getActivity(), groupName -> {
                        // A null group name ends the click without any request.
                        if (groupName == null) {
                            return;
                        }
                        // The book object is captured before the request, so the lookup below
                        // finds the same entry even if the list was refreshed or extended while
                        // the request ran.
                        final ReadHistoryResponse.DataBean book = mData.get(position);
                        Bizz.addBookcase(book.getBookInfo().getBookId(), groupName,
                                new FFNetWorkCallBack<StringResponse>() {
                                    @Override
                                    public void onSuccess(StringResponse ffBaseResponse) {
                                        if (ffBaseResponse.getCode() == 200) {
                                            // Updates the model before rebinding, so
                                            // notifyItemChanged redraws the row as collected. The
                                            // holder is also restyled directly while it still
                                            // shows this book.
                                            book.setIsInBookCase(true);
                                            // indexOf returns -1 if the book has left the list;
                                            // then no row is notified.
                                            int index = mData.indexOf(book);
                                            if (index == position) {
                                                holder.ll_recently.setBackgroundResource(R.drawable.collect_law_false);
                                                holder.img_fag.setImageResource(R.mipmap.jianshao_icon);
                                            }
                                            if (index >= 0) {
                                                notifyItemChanged(index);
                                            }
                                            FFApplication.showToast("收藏成功");
                                        }
                                    }

                                    @Override
                                    public boolean onFail(StringResponse ffBaseResponse) {
                                        // A failed request leaves the row and model unchanged.
                                        return false;
                                    }
                                });
                    });

                }
            });
            holder.cl_recently_item.setOnClickListener(v -> {
                if (mData.get(position) != null) {
                    // Before each open, the book cache directory is deleted and the typeface
                    // setting at index 0 is reset to an empty path.
                    FileUtils.deleteFile(Constant.BOOK_CACHE_PATH);
                    ReadSettingManager.getInstance().setTypefacePath(0, "");
                    showProgress("");
                    // Waits 500 ms with the progress dialog showing, then opens the reader; mData
                    // is indexed again when the delay ends.
                    holder.cl_recently_item.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgress();
                            // A tap whose screen closed within the wait opens nothing.
                            if (getActivity() == null) return;
                            //查询会员
                            Bizz.vipDistance(null);
                            CollBookBean collBookBean = new CollBookBean();
                            collBookBean.set_id(mData.get(position).getBookInfo().getBookId());
                            collBookBean.setAuthor(mData.get(position).getBookInfo().getAuthor());
                            collBookBean.setTitle(mData.get(position).getBookInfo().getName());
                            // The intro is passed through StUtils.reBlank before being stored.
                            collBookBean.setShortIntro(StUtils.reBlank(mData.get(position).getBookInfo().getBookIntro()));
                            collBookBean.setCover(mData.get(position).getBookInfo().getCoverImgUrl());
                            collBookBean.setIsUpdate(true);
                            collBookBean.setMonthSubscribe(mData.get(position).getBookInfo().isIsMonthSubscribe());
                            Intent intent = new Intent(getActivity(), ReadActivity.class);
                            // The reader receives the built book under "extra_coll_book" and
                            // "extra_is_collected" set to true.
                            intent.putExtra("extra_coll_book", collBookBean);
                            intent.putExtra("extra_is_collected", true);

                            startActivity(intent);
                        }
                    }, 500);
                }
            });

        }

        @Override
        public int getAdapterItemCount() {
            // Only history entries are counted here.
            return mData.size();
        }

        @Override
        public int getAdapterItemViewType(int position) {
            return position;
        }
    }
}
