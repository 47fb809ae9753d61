/*
 * One process-wide instance holding a single listener; performClick passes it a null view, does
 * nothing before a listener is set, and a later set replaces the earlier one.
 */
package com.fenreren.jwjskandriod.framework.widget;

import android.view.View;

/**
 * The floating round window's controller: RoundWindowSmallView forwards its taps here.
 */
public class RoundView {
    private static final RoundView INSTANCE = new RoundView();
    private View.OnClickListener clickListener;

    public static RoundView getInstance() {
        return INSTANCE;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void performClick() {
        if (clickListener != null) clickListener.onClick(null);
    }
}
