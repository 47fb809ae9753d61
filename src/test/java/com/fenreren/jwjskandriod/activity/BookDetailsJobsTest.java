package com.fenreren.jwjskandriod.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BookDetailsJobsTest extends ScreenTestBase {

    private BookDetailsActivity details(String bookId) throws InterruptedException {
        BookDetailsActivity d = open(BookDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookDetailsActivity.class).putExtra("bookId", bookId));
        run(1500);
        return d;
    }

    @Test
    public void detailsShowInfoTagsRolesSimilarAndAlsoViewed() throws Exception { // J27
        signIn();
        BookDetailsActivity d = details("101");
        String head = texts(d);
        assertTrue(head, head.contains("长安旧梦") && head.contains("沈知意"));
        String tags = texts(d.findViewById(R.id.ll_details_one));
        assertTrue(tags, tags.contains("甜宠"));
        assertEquals("沈清辞|主角|萧景珩|主角|苏婉|配角|陆明远|配角|长安|其它|旧案|其它", texts(d.findViewById(R.id.ll_details_two)));
        assertTrue(((TabLayout) d.findViewById(R.id.tl_tuijian)).getTabCount() > 0);
        assertTrue(((RecyclerView) d.findViewById(R.id.rv_booksuggest)).getAdapter().getItemCount() > 0);

        d.findViewById(R.id.tv_details).performClick();
        Activity intro = next();
        assertTrue(texts(intro), texts(intro).contains("十年后她回到旧地"));
        ((ViewGroup) d.findViewById(R.id.ll_details_one)).getChildAt(0).findViewById(R.id.tv_tag).performClick();
        Activity stack = next();
        assertTrue("" + stack, stack instanceof TabStackActivity);
        run(1500);
        assertTrue(texts(stack), texts(stack).contains("甜宠推荐书籍"));
    }
}
