package com.fenreren.jwjskandriod.framework.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;

import java.util.ArrayDeque;

/**
 * Pull-down refresh and pull-up load-more around the one child declared in the layout. The header
 * sits above the child and a footer below it (or the adapter's load-more view, when the scrolling
 * view is a RecyclerView with a BaseRecyclerAdapter); pulling scrolls this container to show them.
 */
public class XRefreshView extends FrameLayout {

    public interface XRefreshViewListener {
        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);
    }

    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }
    }

    private View content, header, target;
    private XRefreshViewFooter footer;
    private TextView headerHint, headerTime;
    private ImageView headerArrow, headerOk;
    private ProgressBar headerProgress;
    private XRefreshViewListener listener;
    private boolean pullRefreshEnable = true, pullLoadEnable, autoLoadMore = true, moveForHorizontal,
            releaseToLoadMore = true, recyclerViewPullUp = true, pullUpWhenLoadCompleted = true, silenceLoadMore;
    private boolean refreshing, loadingMore, loadComplete, dragging, dragDown;
    private int pinnedTime, offset;
    private long lastRefreshTime;
    private float downX, downY, lastY;
    private final int touchSlop;
    private ValueAnimator animator;

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        header = LayoutInflater.from(getContext()).inflate(R.layout.xrefreshview_header, this, false);
        headerHint = header.findViewById(R.id.xrefreshview_header_hint_textview);
        headerTime = header.findViewById(R.id.xrefreshview_header_time);
        headerArrow = header.findViewById(R.id.xrefreshview_header_arrow);
        headerOk = header.findViewById(R.id.xrefreshview_header_ok);
        headerProgress = header.findViewById(R.id.xrefreshview_header_progressbar);
        addView(header);
        footer = new XRefreshViewFooter(getContext());
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footer.setVisibility(INVISIBLE); // below the content until a pull-up shows it (activeFooter)
        setHeaderState(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int w = getWidth(), h = getHeight();
        header.layout(0, -header.getMeasuredHeight(), w, 0);
        footer.layout(0, h, w, h + footer.getMeasuredHeight());
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    /** How long (ms) the header stays, showing success, after stopRefresh. */
    public void setPinnedTime(int time) {
        pinnedTime = time;
    }

    /** Lets mostly horizontal drags go to the children (e.g. pagers) instead of pulling. */
    public void setMoveForHorizontal(boolean enable) {
        moveForHorizontal = enable;
    }

    /** Loads more as soon as the content is scrolled to its end. */
    public void setAutoLoadMore(boolean enable) {
        autoLoadMore = enable;
    }

    public void enableReleaseToLoadMore(boolean enable) {
        releaseToLoadMore = enable;
    }

    public void enableRecyclerViewPullUp(boolean enable) {
        recyclerViewPullUp = enable;
    }

    public void enablePullUpWhenLoadCompleted(boolean enable) {
        pullUpWhenLoadCompleted = enable;
    }

    /** Loads more at the end of the content without showing the loading footer. */
    public void setSilenceLoadMore(boolean enable) {
        silenceLoadMore = enable;
    }

    public void restoreLastRefreshTime(long time) {
        lastRefreshTime = time;
    }

    public long getLastRefreshTime() {
        return lastRefreshTime;
    }

    public void stopRefresh() {
        if (!refreshing) {
            if (offset > 0 && !dragging) animateTo(0);
            return;
        }
        refreshing = false;
        setHeaderState(3);
        postDelayed(() -> {
            if (!refreshing && !dragging && offset > 0) animateTo(0);
        }, pinnedTime);
    }

    public void stopLoadMore() {
        loadingMore = false;
        activeFooter().setState(loadComplete ? XRefreshViewFooter.STATE_COMPLETE : XRefreshViewFooter.STATE_NORMAL);
        if (offset < 0 && !dragging) animateTo(0);
    }

    /** true: every page is loaded, so load-more stops until it is set back to false. */
    public void setLoadComplete(boolean complete) {
        loadComplete = complete;
        if (complete) loadingMore = false;
        activeFooter().setState(complete ? XRefreshViewFooter.STATE_COMPLETE : XRefreshViewFooter.STATE_NORMAL);
        if (complete && offset < 0 && !dragging) animateTo(0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = lastY = ev.getRawY();
                dragging = false;
                super.dispatchTouchEvent(ev);
                return true; // keeps the gesture even when no child takes the touch
            case MotionEvent.ACTION_MOVE:
                float y = ev.getRawY(), dy = y - lastY;
                lastY = y;
                if (!dragging) {
                    float tdx = ev.getRawX() - downX, tdy = y - downY;
                    if (Math.abs(tdy) < touchSlop || (moveForHorizontal && Math.abs(tdx) > Math.abs(tdy))) break;
                    boolean down = tdy > 0;
                    if (!(offset > 0 && down || offset < 0 && !down || down && canPullDown() || !down && canPullUp())) break;
                    dragging = true;
                    dragDown = down;
                    if (animator != null) animator.cancel();
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                moveTo(dragDown ? Math.max(0, offset + (int) (dy / 2)) : Math.min(0, offset + (int) (dy / 2)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void release() {
        if (offset > 0) {
            if (refreshing || offset >= header.getHeight() && startRefresh()) animateTo(header.getHeight());
            else animateTo(0);
        } else if (offset < 0) {
            XRefreshViewFooter active = activeFooter();
            if (releaseToLoadMore && -offset >= footer.getHeight() && canLoadMore()) startLoadMore(false);
            else if (!loadingMore) active.setState(loadComplete ? XRefreshViewFooter.STATE_COMPLETE : XRefreshViewFooter.STATE_NORMAL);
            animateTo(loadingMore && active == footer ? -footer.getHeight() : 0);
        }
    }

    private boolean startRefresh() {
        if (refreshing || loadingMore || listener == null) return false;
        refreshing = true;
        lastRefreshTime = System.currentTimeMillis();
        setHeaderState(2);
        listener.onRefresh(true);
        return true;
    }

    private void startLoadMore(boolean silence) {
        loadingMore = true;
        if (!silence) activeFooter().setState(XRefreshViewFooter.STATE_LOADING);
        listener.onLoadMore(silence);
    }

    private boolean canLoadMore() {
        return pullLoadEnable && listener != null && !refreshing && !loadingMore && !loadComplete;
    }

    private boolean canPullDown() {
        View t = target();
        return pullRefreshEnable && !loadingMore && !t.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        View t = target();
        return pullLoadEnable && !refreshing && !t.canScrollVertically(1)
                && (!loadComplete || pullUpWhenLoadCompleted) && (recyclerViewPullUp || !(t instanceof RecyclerView));
    }

    private void checkAutoLoad() {
        View t = target();
        if ((autoLoadMore || silenceLoadMore) && canLoadMore() && !t.canScrollVertically(1) && t.canScrollVertically(-1)) {
            startLoadMore(silenceLoadMore);
        }
    }

    /** The one child, whose scroll position decides whether a pull refreshes or loads more. */
    private View target() {
        if (target != null || content == null) return target != null ? target : this;
        target = content;
        if (target instanceof RecyclerView) {
            ((RecyclerView) target).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) checkAutoLoad();
                }
            });
        } else {
            target.setOnScrollChangeListener((View v, int x, int y, int ox, int oy) -> {
                if (y > oy) checkAutoLoad();
            });
        }
        return target;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        target();
    }

    /** The load-more view of a BaseRecyclerAdapter inside the content, else this view's own footer. */
    private XRefreshViewFooter activeFooter() {
        ArrayDeque<View> queue = new ArrayDeque<>();
        if (content != null) queue.add(content);
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BaseRecyclerAdapter) {
                View f = ((BaseRecyclerAdapter<?>) ((RecyclerView) v).getAdapter()).getCustomLoadMoreView();
                if (f instanceof XRefreshViewFooter) {
                    footer.setVisibility(INVISIBLE);
                    return (XRefreshViewFooter) f;
                }
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) queue.add(((ViewGroup) v).getChildAt(i));
            }
        }
        footer.setVisibility(VISIBLE);
        return footer;
    }

    private void moveTo(int to) {
        offset = to;
        scrollTo(0, -to);
        if (to > 0 && !refreshing) {
            setHeaderState(to >= header.getHeight() ? 1 : 0);
        } else if (to < 0 && !loadingMore && !loadComplete) {
            activeFooter().setState(-to >= footer.getHeight() && releaseToLoadMore
                    ? XRefreshViewFooter.STATE_READY : XRefreshViewFooter.STATE_NORMAL);
        }
    }

    private void animateTo(int to) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(offset, to).setDuration(250);
        animator.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue()));
        animator.start();
    }

    /** 0 pull, 1 release to refresh, 2 refreshing, 3 done. */
    private void setHeaderState(int state) {
        headerHint.setText(new String[]{"下拉刷新", "松开刷新", "正在刷新...", "刷新成功"}[state]);
        headerArrow.setVisibility(state < 2 ? VISIBLE : GONE);
        headerArrow.setRotation(state == 1 ? 180 : 0);
        headerProgress.setVisibility(state == 2 ? VISIBLE : GONE);
        headerOk.setVisibility(state == 3 ? VISIBLE : GONE);
        long minutes = (System.currentTimeMillis() - lastRefreshTime) / 60000;
        headerTime.setText(lastRefreshTime <= 0 ? "首次刷新" : minutes < 1 ? "刚刚刷新"
                : minutes < 60 ? minutes + "分钟前更新" : minutes < 1440 ? minutes / 60 + "小时前更新" : minutes / 1440 + "天前更新");
    }
}
