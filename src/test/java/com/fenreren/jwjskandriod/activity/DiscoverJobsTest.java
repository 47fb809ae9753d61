/*
 * Covers finding books: searching by title, author and type with hot words and history. It also
 * covers tag chips and author names that list their books, and collecting from the similar-books
 * list. Each step waits on the visible outcome with until() instead of a fixed delay, and list
 * sizes are matched against the server's sample catalogue.
 */
package com.fenreren.jwjskandriod.activity;

import static com.fenreren.jwjskandriod.fragment.FeedJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DiscoverJobsTest extends ScreenTestBase {

    /** Row i of a list, scrolled into a 320x1000 px view (the cover above can push the list off screen). */
    private static View row(Activity a, int list, int i) {
        // Measures and lays out at exactly 320x1000 px so the holder for row i is created even if
        // the list sits below the screen. A row that still does not fit has no holder, and the
        // call throws.
        RecyclerView rv = a.findViewById(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 320, 1000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private BookDetailsActivity detail(String bookId) throws InterruptedException {
        BookDetailsActivity d = open(BookDetailsActivity.class, new Intent().putExtra("bookId", bookId));
        // Tag chips appear only once the details have loaded, so their presence marks the screen
        // as ready.
        assertTrue(until(() -> ((ViewGroup) d.findViewById(R.id.ll_details_one)).getChildCount() > 0));
        return d;
    }

    @Test
    public void searchByTitleAuthorAndTypeWithHotWordsAndHistory() throws Exception {
        FindActivity find = open(FindActivity.class);
        RadioGroup hot = find.findViewById(R.id.tgv_find_two);
        assertTrue(until(() -> hot.getChildCount() >= 5));
        assertTrue(texts(hot), texts(hot).contains("沈知意"));
        ((EditText) find.findViewById(R.id.ed_comment)).setText("梦");
        find.findViewById(R.id.img_find).performClick();
        Activity found = next();
        View list = found.findViewById(R.id.rv_find);
        // Search results load in the background, so the row count is polled.
        assertTrue(until(() -> rows(list) == 2)); // 长安旧梦, 星河入梦
        ((RadioGroup) found.findViewById(R.id.tab_find_layout)).getChildAt(1).performClick(); // 作者: no author "梦"
        assertTrue(until(() -> rows(list) == 6));
        assertTrue(texts(found), texts(found).contains("大家都在看"));
        ((RadioGroup) found.findViewById(R.id.tab_find_layout)).getChildAt(2).performClick(); // 类型, unread books
        // The type tab also loads eight channel tabs; both conditions must hold at once.
        assertTrue(until(() -> rows(list) == 2 && ((TabLayout) found.findViewById(R.id.tab_find_one)).getTabCount() == 8));
        found.findViewById(R.id.ll_option).performClick();
        // Confirming the sort popup unchanged keeps the first sort tab selected.
        shownPopup().findViewById(R.id.tv_ok).performClick(); // the sort stays the first, 人气
        assertEquals(0, ((TabLayout) found.findViewById(R.id.tab_find_three)).getSelectedTabPosition());

        FindActivity again = open(FindActivity.class);
        // History keeps the last search, so a new find screen shows it.
        assertEquals("梦", texts(again.findViewById(R.id.tgv_find_one)));
        RadioGroup hot2 = again.findViewById(R.id.tgv_find_two);
        assertTrue(until(() -> hot2.getChildCount() >= 5)); // words searched most come first
        hot2.getChildAt(0).performClick();
        Activity byHot = next();
        assertTrue(byHot instanceof FindContentActivity);
        // A hot word opens the results screen with that word as the content extra.
        assertEquals(((android.widget.TextView) hot2.getChildAt(0)).getText().toString(), byHot.getIntent().getStringExtra("content"));
    }

    @Test
    public void tagChipListsTheTagsBooks() throws Exception {
        signIn();
        BookDetailsActivity d = detail("101");
        ((ViewGroup) d.findViewById(R.id.ll_details_one)).getChildAt(0).findViewById(R.id.tv_tag).performClick(); // 甜宠
        Activity tag = next();
        assertTrue(texts(tag), texts(tag).contains("甜宠推荐书籍"));
        View list = tag.findViewById(R.id.rv_allstack);
        TabLayout channels = tag.findViewById(R.id.tab_allstack_one);
        // The tag list loads its rows and channel tabs separately, and the wait needs both.
        assertTrue(until(() -> rows(list) == 3 && channels.getTabCount() == 8)); // 长安旧梦, 星河入梦, 月下归人
        channels.getTabAt(2).select(); // 现代言情
        // Picking channel 2 narrows the list to that channel's one book.
        assertTrue(until(() -> rows(list) == 1));
    }

    @Test
    public void authorNameListsTheAuthorsBooks() throws Exception {
        signIn();
        BookDetailsActivity d = detail("103");
        d.findViewById(R.id.ll_fag).performClick();
        Activity author = next();
        assertTrue(texts(author), texts(author).contains("林深的全部作品"));
        assertTrue(until(() -> rows(author.findViewById(R.id.rv_author)) == 2)); // 青梅煮酒, 少年与海
    }

    @Test
    public void similarBooksCanBeCollected() throws Exception {
        signIn();
        SimilarityActivity similar = open(SimilarityActivity.class, new Intent().putExtra("bookId", "101"));
        // More than one row means the similar list loaded beyond its first entry.
        assertTrue(until(() -> rows(similar.findViewById(R.id.rv_similarity)) > 1));
        assertTrue(texts(similar), texts(similar).contains("长安旧梦"));
        row(similar, R.id.rv_similarity, 0).findViewById(R.id.tv_collet).performClick();
        ViewGroup groups = shownPopup().findViewById(R.id.ll_views);
        assertTrue(until(() -> groups.getChildCount() > 0));
        groups.getChildAt(0).findViewById(R.id.tv_title).performClick();
        assertTrue(until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        run(300);
        // The list rebinds after collecting, so the row is fetched again instead of reusing the
        // old view.
        View collect = row(similar, R.id.rv_similarity, 0).findViewById(R.id.tv_collet);
        assertEquals("已收藏", ((android.widget.TextView) collect).getText().toString());
        collect.performClick();
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
    }
}
