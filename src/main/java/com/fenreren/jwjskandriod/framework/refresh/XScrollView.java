package com.fenreren.jwjskandriod.framework.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scrolling content of an XRefreshView, which pulls to refresh or load more when it is at
 * its top or bottom.
 */
public class XScrollView extends NestedScrollView {
    public XScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
