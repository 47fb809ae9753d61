/*
 * Lets a subclass supply only view holder creation and item binding. createQuickAdapter wraps both
 * abstract methods in an anonymous adapter that is bound to the fragment's recyclerView and data
 * list.
 */
package com.fenreren.jwjskandriod.framework.widget.loadmore;

import android.view.ViewGroup;

import com.fenreren.jwjskandriod.framework.widget.loadmore.holder.BaseListFragment;
import com.fenreren.jwjskandriod.framework.widget.loadmore.holder.BaseViewHolder;

public abstract class SimpleListFragment<T, VH extends BaseViewHolder> extends BaseListFragment {

    @Override
    protected BaseQuickAdapter createQuickAdapter() {
        // initAdapter calls this after data is assigned, so the adapter receives the fresh list.
        // The isScrolling flag is dropped, and the forwarded call takes position before item.
        return new BaseQuickAdapter<T, VH>(recyclerView,data) {

            @Override
            protected void convert(VH holder, T item, int position, boolean isScrolling) {
                onBindCustomerViewHolder(holder,position,item);
            }

            @Override
            protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
                return SimpleListFragment.this.onCreateDefViewHolder(parent,viewType);
            }
        };
    }

    protected  abstract  VH onCreateDefViewHolder(ViewGroup parent, int viewType);

    protected  abstract  void onBindCustomerViewHolder(VH viewHodler, int position, T entity);
}
