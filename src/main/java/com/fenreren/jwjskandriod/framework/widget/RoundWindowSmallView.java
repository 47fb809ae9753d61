/*
 * A floating view, inflated from round_view and placed through the WindowManager, that the user
 * can drag around the screen and tap. A touch listener tracks raw pointer positions, moves the
 * window by each delta, and keeps it within the screen. A short press counts as a click and is
 * forwarded to the RoundView singleton, with repeat taps filtered out. setParams must be called
 * before the first drag, since ACTION_MOVE writes into mParams.
 */
package com.fenreren.jwjskandriod.framework.widget;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.fenreren.jwjskandriod.R;

public class RoundWindowSmallView extends LinearLayout {
    private static final String TAG = "RoundView";
    /**
     * Set on ACTION_DOWN and read by isOnClickEvent to tell taps from drags.
     */
    private long mLastTouchDownTime;
    private WindowManager.LayoutParams mParams;
    private float mPrevX, mPrevY;
    private int mWidth;
    private final int mHeight;
    private final WindowManager windowManager;
    private long lastClickTime;
    public RoundWindowSmallView(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        mHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        Point point = new Point();
        if (windowManager != null) {
            // Width is replaced by the real display size, while height keeps the display-metrics
            // value.
            windowManager.getDefaultDisplay().getRealSize(point);
            mWidth = point.x;
        }
        LayoutInflater.from(context).inflate(R.layout.round_view, this);
        setOnTouchListener((view, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mLastTouchDownTime = System.currentTimeMillis();
                    mPrevX = event.getRawX();
                    mPrevY = event.getRawY();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    //抬起或者长按拖动到到边缘都会调用这个否则onClick将无法响应
                    if (isOnClickEvent()) {
                        //performClick要调用否则点击事件无效
                        view.performClick();
                        //模拟点击事件
                        if (!isFastDoubleClick())
                            new Handler().post(() -> {
                                // Posted, so the RoundView click runs after the current touch
                                // dispatch finishes.
                                RoundView.getInstance().performClick();
                            });
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Deltas are measured from the previous event, not from the down point. For
                    // example, a raw x going from 300 to 312 gives dx = 12.
                    float dx = event.getRawX() - mPrevX;
                    float dy = event.getRawY() - mPrevY;
                    // Compound assignment truncates the float into the int field, so x = 10 with
                    // dx = 3.7 becomes 13.
                    mParams.x += dx;
                    mParams.y += dy;
                    mPrevX = event.getRawX();
                    mPrevY = event.getRawY();
                    //不能移动到边界之外
                    if (this.mParams.x < 0)
                        this.mParams.x = 0;
                    // With mWidth 1080 and a view 200 wide, x is capped at 880, keeping the right
                    // edge on screen.
                    if (this.mParams.x > mWidth - view.getWidth())
                        this.mParams.x = mWidth - view.getWidth();
                    if (this.mParams.y < 0)
                        this.mParams.y = 0;
                    if (this.mParams.y > mHeight - view.getHeight())
                        this.mParams.y = mHeight - view.getHeight();
                    try {
                        // Failures are only logged, so a drag never throws out of the listener.
                        windowManager.updateViewLayout(view, this.mParams);
                    }catch (Exception e){
                        Log.d(TAG, e.toString());
                    }
                    break;
            }
            // The event is not consumed here, so the view's own touch handling still runs.
            return false;
        });
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setParams(WindowManager.LayoutParams params) {
        this.mParams = params;
    }

    private boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // Taps at 1000 ms and 1300 ms give 300 < 500, so the second counts as fast. lastClickTime
        // stays at 1000, because it is updated only for accepted clicks.
        long timeD = time - lastClickTime;
        if (timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    protected boolean isOnClickEvent() {
        final long delay = 150;
        // Any release within 150 ms of the down counts as a click, even after a quick drag.
        return System.currentTimeMillis() - mLastTouchDownTime < delay;
    }

    public void setVisibilityState(int visibilityState) {
        setVisibility(visibilityState);
    }
}
