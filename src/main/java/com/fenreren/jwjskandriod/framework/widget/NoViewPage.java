/*
 * A ViewPager whose swiping can be switched off. While noScroll is set, both touch handlers return
 * false, so the pager neither takes a gesture from its children nor acts on one itself.
 */
package com.fenreren.jwjskandriod.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Desc 不能滑动的页面
 */
public class NoViewPage extends ViewPager {
    public NoViewPage(Context context) {
        super(context);
    }

    public NoViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Defaults to true, so swiping is off until setNoScroll(false) is called.
     */
    private boolean noScroll = true;
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the event unconsumed, so the pager never starts a drag.
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting lets child views get the whole gesture, even a horizontal one.
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(ev);
    }
}
