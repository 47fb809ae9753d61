/*
 * Provides a WebView that measures itself tall enough for its whole page, leaving scrolling to the
 * container around it. Its constructors only pass through to WebView.
 */
package com.fenreren.jwjskandriod.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class NoScrollWebView extends WebView {
    public NoScrollWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public NoScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollWebView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure at full content height so the view itself never scrolls
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 fits the 30-bit size field of a MeasureSpec, and AT_MOST lets
        // WebView choose its content height up to that bound.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
