/*
 * A ViewPager whose height follows one registered page view instead of its tallest child. Callers
 * register page views by position with setObjectForPosition. onMeasure measures the view for
 * `current` with unbounded height, caches that in `height`, and forces the pager to exactly that
 * height. resetHeight switches `current` and writes the cached height into the LinearLayout
 * params.
 */
package com.fenreren.jwjskandriod.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class CustomViewPager extends ViewPager {

    /**
     * Position whose registered view sets the height. It changes only through resetHeight and
     * starts at 0.
     */
    private int current;

    /**
     * Last measured height of the current page. It stays 0 until a registered view is measured, so
     * the pager first measures at exactly 0.
     */
    private int height = 0;

    /**
     * Insertion-ordered; registering the same position again replaces its view.
     */
    private final HashMap<Integer, View> mChildrenViews = new LinkedHashMap<>();


    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 只测量当前页的高度
        if (mChildrenViews.containsKey(current)) { // 第一次初始化的时候会调用onMeasure，但是那时还没有孩子;
            View child = mChildrenViews.get(current);
            if (child != null) {
                // UNSPECIFIED lets the child report its full content height rather than being
                // clipped to the pager's own spec.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0,
                        MeasureSpec.UNSPECIFIED));
                height = child.getMeasuredHeight();
            }
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height,
                MeasureSpec.EXACTLY));
    }

    public void resetHeight(int current) {
        this.current = current;

        if (mChildrenViews.containsKey(current)) {
            // The cast requires a LinearLayout parent; other params types throw
            // ClassCastException. The height applied is the value cached by the latest measure.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
            } else {
                layoutParams.height = height;
            }
            setLayoutParams(layoutParams);
        }
    }

    public void setObjectForPosition(View view, int position) {
        mChildrenViews.put(position, view);
    }

    public void clearChildrenViews() {
        mChildrenViews.clear();
    }
}
