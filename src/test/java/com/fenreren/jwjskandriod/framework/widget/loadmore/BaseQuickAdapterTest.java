package com.fenreren.jwjskandriod.framework.widget.loadmore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.widget.loadmore.holder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until config/YtApplication builds
public class BaseQuickAdapterTest {

    private static void scrollToEnd(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void asksForPagesUntilOneComesBackShortThenShowsTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(list, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, String item, int position, boolean isScrolling) {
                ((TextView) holder.itemView).setText(item);
            }

            @Override
            protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new BaseViewHolder(row);
            }
        };
        list.setAdapter(adapter);
        activity.setContentView(list);
        List<Integer> asked = new ArrayList<>();
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        adapter.setOnLoadMoreListener(() -> {
            int page = asked.size() + 2;
            asked.add(page);
            // a full page of 10 may be followed by more; the short third page is the last
            adapter.addData(new ArrayList<>(Collections.nCopies(page == 2 ? 10 : 4, "p" + page)));
            if (page == 2) adapter.loadMoreComplete();
            else adapter.loadMoreEnd();
        });
        adapter.setNewData(new ArrayList<>(Collections.nCopies(10, "p1")));

        scrollToEnd(list);
        scrollToEnd(list);
        scrollToEnd(list);
        assertEquals(List.of(2, 3), asked);
        assertEquals(24, adapter.getData().size());
        View last = list.getLayoutManager().findViewByPosition(adapter.getItemCount() - 1);
        assertEquals(View.VISIBLE, last.findViewById(R.id.load_more_load_end_view).getVisibility());
        assertEquals(View.GONE, last.findViewById(R.id.load_more_loading_view).getVisibility());
    }
}
