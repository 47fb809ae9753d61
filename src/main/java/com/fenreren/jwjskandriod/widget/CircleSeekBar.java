/*
 * Draws small grey dots under a standard seek bar before the bar itself. Setting the count fixes
 * both the maximum and the number of dots.
 */
package com.fenreren.jwjskandriod.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar split into count bands of 10 (max count * 10), with a round tick drawn at the middle
 * of each band in draw style 0.
 */
public class CircleSeekBar extends AppCompatSeekBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count, drawStyle;

    public CircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#CCCCCC"));
    }

    public void setDrawStyle(int drawStyle) {
        this.drawStyle = drawStyle;
        invalidate();
    }

    public void setCount(int count) {
        this.count = count;
        // Count 4 gives max 40, so progress 0 to 9 falls in the first band.
        setMax(count * 10);
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (drawStyle == 0 && count > 0) {
            // Ticks use the width inside the padding and a radius of 3 dp.
            float width = getWidth() - getPaddingLeft() - getPaddingRight(), radius = getResources().getDisplayMetrics().density * 3;
            for (int i = 0; i < count; i++) {
                // The centre sits at (i*10+5)/max of the width: with count 4, the first dot is 1/8
                // across and the last 7/8 across.
                canvas.drawCircle(getPaddingLeft() + width * (i * 10 + 5) / getMax(), getHeight() / 2f, radius, paint);
            }
        }
        // Drawn after the ticks, so the bar and thumb cover them.
        super.onDraw(canvas);
    }
}
