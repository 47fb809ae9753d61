/*
 * View-type constants for special list rows, plus the lookups a list adapter exposes for them.
 */
package com.fenreren.jwjskandriod.framework.widget.loadmore;

public interface IRecyclerView {
    int FETCHING_VIEW = 4096;
    int HEADER_VIEW = 4097;
    int LOADING_VIEW = 4098;
    int FOOTER_VIEW = 4099;
    int EMPTY_VIEW = 4100;

    int getItemViewType(int position);

    int getHeaderLayoutCount();
}
