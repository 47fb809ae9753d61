package com.fenreren.jwjskandriod.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The content container of the FFBaseActivity layouts (ff_base, ff_full_base): it resizes with
 * the window when the soft keyboard shows.
 */
public class ResizeLayout extends FrameLayout {
    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
