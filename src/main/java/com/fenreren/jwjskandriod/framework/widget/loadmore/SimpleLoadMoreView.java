/*
 * Supplies the layout and the three child ids that LoadMoreView.convert toggles; BaseQuickAdapter
 * uses it unless setLoadMoreView replaces it, and wires a retry tap on the fail id.
 */
package com.fenreren.jwjskandriod.framework.widget.loadmore;

import com.fenreren.jwjskandriod.R;

/**
 * The load-more row of layout view_load_fetch_more.
 */
public class SimpleLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.view_load_fetch_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
