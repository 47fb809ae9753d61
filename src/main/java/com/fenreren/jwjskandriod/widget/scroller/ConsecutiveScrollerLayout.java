package com.fenreren.jwjskandriod.widget.scroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

/**
 * A vertical layout whose children (lists included, laid out at full height) scroll as one
 * continuous list: the children declared in the layout go into one vertical column.
 */
public class ConsecutiveScrollerLayout extends NestedScrollView {
    private LinearLayout column;

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child) {
        addView(child, -1);
    }

    @Override
    public void addView(View child, int index) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        addView(child, index, params != null ? params : generateDefaultLayoutParams());
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        addView(child, -1, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (column == null) {
            column = new LinearLayout(getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            super.addView(column, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        column.addView(child, index, params);
    }

    /** Scrolls so that child, a view inside this layout, comes to the top. */
    public void scrollToChild(View child) {
        int top = 0;
        for (View v = child; v != column && v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) top += v.getTop();
        smoothScrollTo(0, top);
    }
}
