/*
 * Lays rows out as header, data rows, then a load-more row, or as header and empty view while the
 * list is empty; getItemCount and getItemViewType derive that layout from the same count helpers.
 * The header and empty containers are single views handed to whichever holder is created. One
 * LoadMoreView status serves the whole adapter: binding the last row moves it from default to
 * loading and asks for a page, and the caller must answer with loadMoreComplete, loadMoreFail or
 * loadMoreEnd, or no further page is asked for.
 */
package com.fenreren.jwjskandriod.framework.widget.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.framework.widget.loadmore.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list adapter: rows of data after an optional header, an empty view when there is no data,
 * and a load-more row that asks its listener for the next page when it comes into view, until
 * loadMoreEnd.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> implements IRecyclerView {

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /**
     * Supplies the context for the header and empty containers, the scroll state passed to
     * convert, and the queue the load-more request is posted to.
     */
    private final RecyclerView recyclerView;
    /**
     * The caller's own list, not a copy: addData appends to it and setNewData replaces it.
     */
    private List<T> mData;
    private LinearLayout headerLayout;
    private FrameLayout emptyLayout;
    private boolean headerAndEmpty;
    private LoadMoreView loadMoreView = new SimpleLoadMoreView();
    private RequestLoadMoreListener loadMoreListener;

    public BaseQuickAdapter(RecyclerView recyclerView, List<T> data) {
        this.recyclerView = recyclerView;
        mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(VH holder, T item, int position, boolean isScrolling);

    protected abstract VH onCreateDefViewHolder(ViewGroup parent, int viewType);

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Whether the empty view is shown below the header (false: the header hides it). */
    public void setHeaderAndEmpty(boolean headerAndEmpty) {
        this.headerAndEmpty = headerAndEmpty;
    }

    public void addHeaderView(View view) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(recyclerView.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(view);
        // A full refresh, because a first header adds a row at position 0 and can hide the empty
        // view.
        notifyDataSetChanged();
    }

    public void removeAllHeaderView() {
        if (getHeaderLayoutCount() == 0) return;
        headerLayout.removeAllViews();
        notifyDataSetChanged();
    }

    public void setEmptyView(View view) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(recyclerView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        emptyLayout.addView(view);
        notifyDataSetChanged();
    }

    /** Replaces the rows; load-more starts over. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        // Without this reset, a list that had ended or failed would never page again, since only a
        // default status starts a request when the last row binds.
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        // Data rows start after the header row: with a header and 10 rows, new rows go in at
        // position 11, and the load-more row moves after them.
        int start = getHeaderLayoutCount() + mData.size();
        boolean wasEmpty = mData.isEmpty();
        mData.addAll(data);
        // From empty, the empty view row leaves and the load-more row appears, which a range
        // insert cannot express.
        if (wasEmpty) notifyDataSetChanged();
        else notifyItemRangeInserted(start, data.size());
    }

    public List<T> getData() {
        return mData;
    }

    /** The page asked for arrived and more may follow. */
    public void loadMoreComplete() {
        setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
    }

    /** No page follows: the end view shows and no more pages are asked for. */
    public void loadMoreEnd() {
        setLoadMoreStatus(LoadMoreView.STATUS_END);
    }

    /** The page failed: the fail view shows, and tapping it asks again. */
    public void loadMoreFail() {
        setLoadMoreStatus(LoadMoreView.STATUS_FAIL);
    }

    private void setLoadMoreStatus(int status) {
        loadMoreView.setLoadMoreStatus(status);
        // Only the last row shows the status; with no load-more row nothing is redrawn, and the
        // status waits for the next bind.
        if (getLoadMoreViewCount() == 1) notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public int getHeaderLayoutCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private int getEmptyViewCount() {
        return emptyLayout != null && mData.isEmpty() && (headerAndEmpty || getHeaderLayoutCount() == 0) ? 1 : 0;
    }

    private int getLoadMoreViewCount() {
        return loadMoreListener != null && !mData.isEmpty() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Empty case: just the empty row, or header plus empty row (2). Otherwise a header, 10
        // rows and a listener give 1 + 10 + 1 = 12.
        if (getEmptyViewCount() == 1) return (headerAndEmpty ? getHeaderLayoutCount() : 0) + 1;
        return getHeaderLayoutCount() + mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (getEmptyViewCount() == 1) return headerAndEmpty && position < headers ? HEADER_VIEW : EMPTY_VIEW;
        if (position < headers) return HEADER_VIEW;
        return position - headers < mData.size() ? 0 : LOADING_VIEW;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case HEADER_VIEW:
                // The shared container may still hang in an older holder after a refresh, and
                // RecyclerView throws when adding an item view that has a parent, so it is
                // detached first.
                view = detached(headerLayout);
                break;
            case EMPTY_VIEW:
                view = detached(emptyLayout);
                break;
            case LOADING_VIEW:
                view = LayoutInflater.from(parent.getContext()).inflate(loadMoreView.getLayoutId(), parent, false);
                // Retry: back to default and rebind the last row, which onBindViewHolder turns
                // into a new request.
                view.findViewById(loadMoreView.getLoadFailViewId()).setOnClickListener(v -> {
                    loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
                    notifyItemChanged(getItemCount() - 1);
                });
                break;
            default:
                return onCreateDefViewHolder(parent, viewType);
        }
        return (VH) new BaseViewHolder(view);
    }

    private static View detached(View view) {
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                if (loadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_DEFAULT) {
                    loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
                    // Posted so the listener's own adapter changes run after this bind, not inside
                    // RecyclerView's layout pass.
                    recyclerView.post(loadMoreListener::onLoadMoreRequested);
                }
                loadMoreView.convert(holder);
                break;
            default:
                int index = position - getHeaderLayoutCount();
                // The index passed on excludes the header; the flag is true while the list is
                // dragged or settling.
                convert(holder, mData.get(index), index, recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE);
        }
    }
}
