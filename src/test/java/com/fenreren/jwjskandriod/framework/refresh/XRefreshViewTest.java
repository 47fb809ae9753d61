/*
 * Drives XRefreshView inside a Robolectric activity, wrapping a RecyclerView whose adapter has 30
 * rows. Pull refresh, pull load and auto load are all enabled, and a listener records each
 * onRefresh and onLoadMore call as a string. A synthetic downward drag must yield exactly one
 * refresh. After stopRefresh, scrolling to the end must yield one load-more that is not silent.
 * After setLoadComplete(true), scrolling away and back must add no further calls.
 */
package com.fenreren.jwjskandriod.framework.refresh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XRefreshViewTest {

    /**
     * Thirty rows of 100 px make the list far taller than the screen, so reaching its end needs a
     * real scroll.
     */
    static class Rows extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder getViewHolder(View view) {
            return new RecyclerView.ViewHolder(view) {};
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return getViewHolder(row);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
            ((TextView) holder.itemView).setText("row " + position);
        }

        @Override
        public int getAdapterItemCount() {
            return 30;
        }
    }

    /**
     * Builds one MotionEvent at x=100 with both times set to now and dispatches it. It then idles
     * the main looper so any work posted by the gesture runs before the next step.
     */
    private static void touch(View v, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, 100, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pullDownRefreshesAndScrollingToTheEndLoadsMoreUntilComplete() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XRefreshView refreshView = new XRefreshView(activity, null);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        Rows rows = new Rows();
        list.setAdapter(rows);
        refreshView.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The views are added in code rather than inflated from XML, so onFinishInflate is called
        // by hand once the list is a child.
        refreshView.onFinishInflate();
        rows.setCustomLoadMoreView(new XRefreshViewFooter(activity));
        refreshView.setPullRefreshEnable(true);
        refreshView.setPullLoadEnable(true);
        refreshView.setAutoLoadMore(true);
        List<String> calls = new ArrayList<>();
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                calls.add("refresh " + isPullDown);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                calls.add("more " + isSilence);
            }
        });
        activity.setContentView(refreshView);
        shadowOf(Looper.getMainLooper()).idle();

        // Down at y=100, a short move to 150, then a jump to 900, and release there: an 800 px
        // downward drag that is expected to trigger one pull-down refresh.
        touch(refreshView, MotionEvent.ACTION_DOWN, 100);
        touch(refreshView, MotionEvent.ACTION_MOVE, 150);
        touch(refreshView, MotionEvent.ACTION_MOVE, 900);
        touch(refreshView, MotionEvent.ACTION_UP, 900);
        assertEquals(List.of("refresh true"), calls);

        // The refresh is ended first; the next assertion expects one load-more call once the list
        // reaches its end.
        refreshView.stopRefresh();
        // An oversized scroll simply stops at the last row, which reaches the list's end.
        list.scrollBy(0, 100000);
        assertEquals(List.of("refresh true", "more false"), calls);

        refreshView.setLoadComplete(true);
        // Scrolling back 300 px and then to the end again repeats the end-reached condition; once
        // load is complete, the call count must stay at 2.
        list.scrollBy(0, -300);
        list.scrollBy(0, 100000);
        assertEquals(2, calls.size());
    }
}
