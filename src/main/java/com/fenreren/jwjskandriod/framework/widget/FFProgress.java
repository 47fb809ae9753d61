/*
 * Builds a loading dialog entirely in its constructor: it inflates ff_progress, clears the window
 * background so only the layout draws, and starts both rotations so they already run on first
 * show. setMessage fills the caption and hides it when the text is null or empty.
 */
package com.fenreren.jwjskandriod.framework.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.fenreren.jwjskandriod.R;

/**
 * Progress dialog (layout ff_progress): two images turning opposite ways above an optional message.
 */
public class FFProgress extends Dialog {
    private final TextView tvMessage;

    public FFProgress(Context context) {
        super(context);
        setContentView(R.layout.ff_progress);
        // Only outside taps are turned off; the back key can still cancel, as setCancelable is
        // never called.
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tvMessage = findViewById(R.id.tv_message);
        findViewById(R.id.ff_imageView).startAnimation(spin(360f));
        findViewById(R.id.ff_reverse_imageView).startAnimation(spin(-360f));
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    /**
     * One full turn per second around the view's own centre, repeated forever at constant speed;
     * 360 turns clockwise, -360 the other way.
     */
    private static Animation spin(float degrees) {
        RotateAnimation a = new RotateAnimation(0f, degrees, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        a.setDuration(1000);
        a.setRepeatCount(Animation.INFINITE);
        a.setInterpolator(new LinearInterpolator());
        return a;
    }
}
