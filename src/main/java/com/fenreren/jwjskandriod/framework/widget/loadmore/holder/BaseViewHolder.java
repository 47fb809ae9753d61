package com.fenreren.jwjskandriod.framework.widget.loadmore.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of a BaseQuickAdapter; it also holds the adapter's header, empty and load-more views.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
