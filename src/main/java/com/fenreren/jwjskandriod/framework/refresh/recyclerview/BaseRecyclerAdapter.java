/*
 * Puts one optional extra position, the load-more view, after the subclass's rows. The item count,
 * view type and binding each check isFooter, which holds only while a load-more view is set and
 * the position equals getAdapterItemCount. That one view is handed to getViewHolder after it is
 * detached from any earlier parent. On a grid, the existing span lookup is wrapped so that rows
 * keep their own spans.
 */
package com.fenreren.jwjskandriod.framework.refresh.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter for lists inside an XRefreshView: subclasses supply the rows; the load-more view set by
 * setCustomLoadMoreView follows them as the last item, spanning the whole width of a grid.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Marks the footer's view type, so getAdapterItemViewType must not return -1 for a row, or
     * that row would get a footer holder.
     */
    private static final int TYPE_FOOTER = -1;
    private View customLoadMoreView;

    public abstract VH getViewHolder(View view);

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem);

    public abstract void onBindViewHolder(VH holder, int position, boolean isItem);

    public abstract int getAdapterItemCount();

    public int getAdapterItemViewType(int position) {
        return 0;
    }

    public void setCustomLoadMoreView(View footer) {
        // The full-width RecyclerView params let the row fill the list; notifyDataSetChanged then
        // shows the extra position.
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        customLoadMoreView = footer;
        notifyDataSetChanged();
    }

    public View getCustomLoadMoreView() {
        return customLoadMoreView;
    }

    private boolean isFooter(int position) {
        // Example: 10 rows and a footer give a count of 11, and position 10 is the footer; with no
        // footer set, no position is.
        return customLoadMoreView != null && position == getAdapterItemCount();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // A view can have only one parent, so it leaves its earlier one before it is wrapped
            // in a new holder.
            if (customLoadMoreView.getParent() != null) ((ViewGroup) customLoadMoreView.getParent()).removeView(customLoadMoreView);
            return getViewHolder(customLoadMoreView);
        }
        return onCreateViewHolder(parent, viewType, true);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The footer position binds nothing, and its view keeps the state its owner set.
        if (!isFooter(position)) onBindViewHolder(holder, position, true);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? TYPE_FOOTER : getAdapterItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return getAdapterItemCount() + (customLoadMoreView != null ? 1 : 0);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            // The earlier lookup is kept before it is replaced, so row positions still use their
            // own span sizes.
            GridLayoutManager.SpanSizeLookup rows = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isFooter(position) ? grid.getSpanCount() : rows.getSpanSize(position);
                }
            });
        }
    }
}
