package com.fenreren.jwjskandriod.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.fenreren.jwjskandriod.R;

/**
 * GjySerialnumberLayout with the cells of layout verifation_code_zitem (the password dialog's).
 */
public class ZSerialnumberLayout extends GjySerialnumberLayout {
    public ZSerialnumberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int cellLayout() {
        return R.layout.verifation_code_zitem;
    }
}
