/*
 * A button that the user can drag around inside its parent and that, once released after a drag,
 * slides horizontally back to whichever side edge is nearer, keeping the configured spacing. Touch
 * handling records the raw screen point and the view position on ACTION_DOWN. It treats the
 * gesture as a drag only after the finger travels past the system touch slop. It then moves the
 * view with setX/setY, clamped by the parent's measured size. Parent size and window position are
 * sampled on move events before the drag starts and reused on release. A touch that never becomes
 * a drag is passed to the normal button handling, so clicks still work.
 */
package com.fenreren.jwjskandriod.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 可吸附的自定义控件
 */
public class AttachButton extends AppCompatButton {

    /**
     * Raw screen point at ACTION_DOWN; each move is measured from here rather than from the
     * previous event, so small rounding does not build up.
     */
    private float mDownRawX;
    private float mDownRawY;
    /**
     * View position at ACTION_DOWN; the new position is this plus the total finger offset.
     */
    private float mLastX;
    private float mLastY;
    /**
     * Minimum finger travel, in pixels, before a press counts as a drag.
     */
    private int mTouchSlop;
    /**
     * Parent size and the parent's left edge in window coordinates; these stay 0 until the first
     * move event samples them.
     */
    private int mParentMeasuredHeight;
    private int mParentMeasuredWidth;
    private int mParentRawX;
    private boolean isDragging = false;
    private int mLeftSpacing; // 左右滑动时，距离父控件两边保留的间距
    private int mRightSpacing;
    private int mTopSpacing;  // 上下滑动时，距离父控件上下保留的间距
    private int mBottomSpacing;

    public AttachButton(Context context) {
        this(context, null);
    }

    public AttachButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttachButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * @param leftSpacing 距离左边的间距
     * @param topSpacing 距离上边的间距
     * @param rightSpacing 距离右边的间距
     * @param bottomSpacing 距离底部的间距
     */
    public void setSpacing(int leftSpacing, int topSpacing, int rightSpacing, int bottomSpacing){
        this.mLeftSpacing = leftSpacing;
        this.mTopSpacing = topSpacing;
        this.mRightSpacing = rightSpacing;
        this.mBottomSpacing = bottomSpacing;
    }

    /**
     * Applies the same spacing to all four sides.
     */
    public void setSpacing(int spacing){
        setSpacing(spacing, spacing, spacing, spacing);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw coordinates are used because setX/setY move the view itself, so view-relative
        // coordinates would shift during the drag.
        float x = event.getRawX();
        float y = event.getRawY();
        boolean result = false;
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                isDragging = false;
                mDownRawX = x;
                mDownRawY = y;
                mLastX = getX();
                mLastY = getY();

                // Lets the button enter its pressed state so a later non-drag ACTION_UP can still
                // produce a click; returning true keeps the rest of the gesture coming here.
                super.onTouchEvent(event);
                result = true;
                break;
            case MotionEvent.ACTION_MOVE:
                float moveDx = x - mDownRawX;
                float moveDy = y - mDownRawY;

                // 拖动开始前获取父控件布局尺寸和位置
                if(!isDragging){
                    // Straight-line distance: a move of dx 6, dy 8 is 10 pixels, which starts a
                    // drag when the slop is below 10.
                    if(Math.sqrt(moveDx * moveDx + moveDy * moveDy) > mTouchSlop){
                        isDragging = true;
                    }
                    // Sampled on every pre-drag move, including the one that starts the drag, so
                    // the bounds reflect the layout at drag start.
                    ViewGroup parent = (ViewGroup) getParent();
                    if(parent != null){
                        int[] location = new int[2];
                        parent.getLocationInWindow(location);
                        mParentMeasuredHeight = parent.getMeasuredHeight();
                        mParentMeasuredWidth = parent.getMeasuredWidth();
                        mParentRawX = location[0]; // 父控件左上角的横坐标
                    }
                }
                // 开始拖动
                if (isDragging) {
                    // Example: start X 50 and a finger move of 950 give 1000; with parent 1080,
                    // width 100 and right spacing 20, maxX is 960, so X is clamped to 960.
                    float newLastX = mLastX + moveDx;
                    float newLastY = mLastY + moveDy;
                    float maxX = mParentMeasuredWidth - getWidth() - mRightSpacing;
                    float maxY = mParentMeasuredHeight - getHeight() - mBottomSpacing;
                    if(newLastX < mLeftSpacing){
                        newLastX = mLeftSpacing;
                    } else if(newLastX > maxX){
                        newLastX = maxX;
                    }
                    if(newLastY < mTopSpacing){
                        newLastY = mTopSpacing;
                    } else if(newLastY > maxY){
                        newLastY = maxY;
                    }
                    setX(newLastX);
                    setY(newLastY);
                }
                // Move events report as unhandled until the slop is crossed.
                result = isDragging;
                break;
            case MotionEvent.ACTION_UP:
                // 是否在两边中间分界线的哪边
                if(isDragging){
                    // This is integer division. With a parent of 1080, a button of 100 and spacing
                    // of 20 on each side, middle is 490. It is compared with the button's left
                    // edge relative to the parent.
                    float middle = ((mLeftSpacing + mParentMeasuredWidth - getWidth() - mRightSpacing) / 2);
                    int[] location = new int[2];
                    getLocationInWindow(location);
                    // The button's left edge relative to the parent is its window X minus the
                    // parent's window X.
                    if(location[0] - mParentRawX <= middle){
                        // Only X is animated; the Y reached during the drag is kept.
                        animate().x(mLeftSpacing); // 松手之后，位于中线左侧时，回至左侧mLeftSpacing
                    } else {
                        animate().x(mParentMeasuredWidth - getWidth() - mRightSpacing); // 松手之后，位于中线右侧时，回至右侧mRightSpacing
                    }
                    result = true;
                } else {
                    // A release without a drag goes to the button's own handling so the click
                    // listener fires.
                    result = super.onTouchEvent(event);
                }
                break;
        }
        return result;
    }
}
