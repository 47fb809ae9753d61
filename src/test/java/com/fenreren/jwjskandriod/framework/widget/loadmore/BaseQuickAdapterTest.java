/*
 * Tests paged loading in SimpleListFragment and its adapter. Pages records each page number it is
 * asked for and answers pages 1 and 2 with 10 rows each and every later page with 4. With pageNum
 * at 10, the test expects the short page to end loading. Four scrolls to the bottom must therefore
 * ask for pages 1, 2 and 3 only, and leave 24 rows. The last adapter position must then show the
 * load-end view.
 */
package com.fenreren.jwjskandriod.framework.widget.loadmore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.widget.loadmore.holder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseQuickAdapterTest {

    /** Pages of 10 rows; the third has 4. */
    public static class Pages extends SimpleListFragment<String, BaseViewHolder> {
        /**
         * Page numbers in the order fetchDataByPage was called.
         */
        final List<Integer> asked = new ArrayList<>();

        @Override
        protected int pageNum() {
            return 10;
        }

        @Override
        protected void fetchDataByPage(int page) {
            asked.add(page);
            // Page 1 gives 10 copies of "p1", and page 3 gives 4 copies of "p3"; in total 10 + 10
            // + 4 = 24 rows.
            List<String> rows = new ArrayList<>(Collections.nCopies(page < 3 ? 10 : 4, "p" + page));
            // The first page goes through firstFetchComlpete and each later one through
            // loadMoreComplete, matching how the fragment tells an initial load from a follow-up.
            if (page == 1) firstFetchComlpete(rows);
            else loadMoreComplete(rows);
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new BaseViewHolder(row);
        }

        @Override
        protected void onBindCustomerViewHolder(BaseViewHolder holder, int position, String entity) {
            ((TextView) holder.itemView).setText(entity);
        }
    }

    @Test
    public void asksForPagesUntilOneComesBackShortThenShowsTheEnd() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup so the fragment's layouts resolve AppTheme attributes when
        // they inflate.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        Pages pages = new Pages();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pages).commitNow();
        // Each round idles the looper so posted loads run, then scrolls to the end to request the
        // next page. Four rounds is one more than needed, which shows that no fourth page is asked
        // for.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            pages.recyclerView.scrollBy(0, 100000);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(1, 2, 3), pages.asked);
        assertEquals(24, pages.adapter.getData().size());
        RecyclerView.LayoutManager lm = pages.recyclerView.getLayoutManager();
        // The item at getItemCount() - 1 is the one holding load_more_load_end_view, after the 24
        // data rows.
        View last = lm.findViewByPosition(pages.adapter.getItemCount() - 1);
        assertEquals(View.VISIBLE, last.findViewById(R.id.load_more_load_end_view).getVisibility());
    }
}
