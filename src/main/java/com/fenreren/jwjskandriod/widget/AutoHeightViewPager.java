package com.fenreren.jwjskandriod.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The pager of layout fragment_my: CustomViewPager, which wraps the height of the current page,
 * under the name the layouts and pages use.
 */
public class AutoHeightViewPager extends CustomViewPager {
    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewForPosition(View view, int position) {
        setObjectForPosition(view, position);
    }
}
