/*
 * Shows book pages as bitmaps and animates turns between them. A turn, from a tap, a swipe or the
 * auto-page runnable, swaps the two bitmaps, asks the PageLoader to move, then either redraws at
 * once or starts the Scroller. computeScroll keeps frames coming while the Scroller runs, and
 * onDraw places both bitmaps from its current offset. The loader must be set and the view must
 * have a size before any turn can happen.
 */
package com.fenreren.jwjskandriod.readActivity.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

/**
 * The page surface. A tap on the left or right part turns back or forward, a tap in the middle
 * goes to the TouchListener; a swipe turns the page. The turn is shown per PageMode: SLIDE moves
 * both pages, SCROLL moves them vertically, NONE swaps at once, the others cover the page.
 */
public class PageView extends View {
    /**
     * Turn animation length in milliseconds for taps, swipes and page-at-a-time auto paging.
     */
    private static final int DURATION = 300;
    private PageLoader mPageLoader;
    private PageMode mPageMode = PageMode.SIMULATION;
    private TouchListener mTouchListener;
    /**
     * Two full-view bitmaps that trade roles on every turn: mCurBitmap is the page arriving,
     * mOldBitmap the page being left.
     */
    private Bitmap mCurBitmap, mOldBitmap;
    private final Scroller mScroller;
    /**
     * mTurnNext records the direction of the running animation, because onDraw places the bitmaps
     * differently for each direction.
     */
    private boolean isAnimating, mTurnNext;
    private float mDownX, mDownY;
    private boolean isMove;
    private final int mTouchSlop;
    /**
     * mAutoInterval is also the on/off flag for auto paging: 0 means off.
     */
    private long mAutoInterval, mAutoDuration;
    private final Runnable mAutoRunnable = new Runnable() {
        @Override
        public void run() {
            // Schedules itself again only while turns succeed; at the end of the book it clears
            // the interval, so isAutoPage reports false.
            if (turn(true, (int) mAutoDuration)) postDelayed(this, mAutoInterval);
            else mAutoInterval = 0;
        }
    };

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Linear interpolation keeps the page moving at constant speed, which continuous auto
        // scroll relies on.
        mScroller = new Scroller(context, new LinearInterpolator());
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void setPageLoader(PageLoader pageLoader) {
        mPageLoader = pageLoader;
        // If layout already ran, replays the size handling so a loader set late still gets the
        // bitmaps' dimensions.
        if (getWidth() > 0) onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    public void setPageMode(PageMode pageMode) {
        mPageMode = pageMode;
    }

    public void setTouchListener(TouchListener touchListener) {
        mTouchListener = touchListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size would make createBitmap fail, so it is skipped.
        if (w <= 0 || h <= 0) return;
        // RGB_565 has no alpha channel; the new bitmaps stay blank until the loader draws into
        // them.
        mCurBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        mOldBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        if (mPageLoader != null) mPageLoader.prepareDisplay(w, h);
    }

    /** Redraws the page the loader is on. */
    public void drawCurPage() {
        if (mCurBitmap == null || mPageLoader == null) return;
        mPageLoader.drawPage(mCurBitmap);
        invalidate();
    }

    public boolean pageNext() {
        return turn(true, DURATION);
    }

    public boolean pagePrev() {
        return turn(false, DURATION);
    }

    /** Keeps the page being left in mOldBitmap, lets the loader move on, then animates. */
    private boolean turn(boolean next, int duration) {
        if (mPageLoader == null || mCurBitmap == null) return false;
        // A turn during an animation cuts the animation short, so quick taps each advance one
        // page.
        if (isAnimating) finishAnim();
        Bitmap old = mCurBitmap;
        mCurBitmap = mOldBitmap;
        mOldBitmap = old;
        // If the loader cannot move, the swap is undone and mCurBitmap again holds the page on
        // screen.
        if (!(next ? mPageLoader.next() : mPageLoader.prev())) {
            mOldBitmap = mCurBitmap;
            mCurBitmap = old;
            return false;
        }
        if (mPageMode == PageMode.NONE) {
            invalidate();
            return true;
        }
        mTurnNext = next;
        isAnimating = true;
        // The Scroller runs x from 0 to the full page size; onDraw reads that x as the offset,
        // even for vertical scrolling.
        int distance = mPageMode == PageMode.SCROLL ? getHeight() : getWidth();
        mScroller.startScroll(0, 0, distance, 0, duration);
        invalidate();
        return true;
    }

    private void finishAnim() {
        mScroller.abortAnimation();
        isAnimating = false;
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (!isAnimating) return;
        // Requests one more frame per step; when the Scroller ends, onDraw falls back to the still
        // page.
        if (mScroller.computeScrollOffset() && !mScroller.isFinished()) postInvalidateOnAnimation();
        else isAnimating = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCurBitmap == null) return;
        if (!isAnimating) {
            canvas.drawBitmap(mCurBitmap, 0, 0, null);
            return;
        }
        float off = mScroller.getCurrX();
        int size = mPageMode == PageMode.SCROLL ? getHeight() : getWidth();
        float oldPos = mTurnNext ? -off : off;
        // Width 1000, offset 400, turning forward: the old page is drawn at -400 and the new one
        // at 600. Turning back: old at 400, new at -600.
        float curPos = mTurnNext ? size - off : off - size;
        if (mPageMode == PageMode.SLIDE || mPageMode == PageMode.SCROLL) {
            boolean vertical = mPageMode == PageMode.SCROLL;
            canvas.drawBitmap(mOldBitmap, vertical ? 0 : oldPos, vertical ? oldPos : 0, null);
            canvas.drawBitmap(mCurBitmap, vertical ? 0 : curPos, vertical ? curPos : 0, null);
        } else if (mTurnNext) {
            canvas.drawBitmap(mCurBitmap, 0, 0, null);
            canvas.drawBitmap(mOldBitmap, oldPos, 0, null);
        } else {
            canvas.drawBitmap(mOldBitmap, 0, 0, null);
            canvas.drawBitmap(mCurBitmap, curPos, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                isMove = false;
                // Returning false makes the view miss the rest of the gesture, so no tap or swipe
                // acts.
                return mTouchListener == null || mTouchListener.onTouch();
            case MotionEvent.ACTION_MOVE:
                // Once the finger passes the touch slop on either axis, the gesture counts as a
                // swipe even if it comes back.
                if (Math.abs(x - mDownX) > mTouchSlop || Math.abs(y - mDownY) > mTouchSlop) isMove = true;
                return true;
            case MotionEvent.ACTION_UP:
                if (isMove) {
                    boolean vertical = mPageMode == PageMode.SCROLL;
                    float d = vertical ? y - mDownY : x - mDownX;
                    // A swipe left (or up in SCROLL mode) turns forward; any other swipe,
                    // including exactly zero distance, turns back.
                    if (d < 0) pageNext();
                    else pagePrev();
                } else if (x > getWidth() / 3f && x < getWidth() * 2 / 3f
                        && y > getHeight() / 3f && y < getHeight() * 2 / 3f) {
                    if (mTouchListener != null) mTouchListener.center();
                } else if (x < getWidth() / 2f) {
                    pagePrev();
                } else {
                    pageNext();
                }
                // Reports the click for accessibility services.
                performClick();
                return true;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** speed: seconds per page; below 1 (scroll mode) the page scrolls on continuously, that fraction of the height per frame */
    public void startAutoPage(double speed) {
        stopAutoPage();
        // Speed 3 gives a 3000 ms interval with 300 ms turns; speed 0.5 gives 32 ms between turns,
        // each lasting 32 ms.
        mAutoInterval = speed < 1 ? (long) (16 / speed) : (long) (speed * 1000);
        mAutoDuration = speed < 1 ? mAutoInterval : DURATION;
        // Continuous mode starts at once; page mode waits one full interval first.
        postDelayed(mAutoRunnable, speed < 1 ? 0 : mAutoInterval);
    }

    public void stopAutoPage() {
        removeCallbacks(mAutoRunnable);
        mAutoInterval = 0;
    }

    public boolean isAutoPage() {
        return mAutoInterval > 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the runnable so it does not keep turning pages on a detached view.
        stopAutoPage();
    }

    public interface TouchListener {
        /** false when the touch was used (e.g. to hide the menus) and must not turn the page */
        boolean onTouch();

        void center();
    }
}
