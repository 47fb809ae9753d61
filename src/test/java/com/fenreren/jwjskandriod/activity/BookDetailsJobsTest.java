/*
 * Checks the book details screen against the server's sample books: header, tags, roles,
 * recommendations, intro and tag links. It also covers a book id the server lacks, collecting into
 * shelf groups, and sharing. The share test includes a recreate while the share sheet is open.
 * Each screen opens with a bookId extra and is given time for its requests to answer before any
 * assertion.
 */
package com.fenreren.jwjskandriod.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class BookDetailsJobsTest extends ScreenTestBase {

    /**
     * Opens details for one book id and waits 1500 ms of app time so its requests have answered.
     */
    private BookDetailsActivity details(String bookId) throws InterruptedException {
        BookDetailsActivity d = open(BookDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookDetailsActivity.class).putExtra("bookId", bookId));
        run(1500);
        return d;
    }

    @Test
    public void detailsShowInfoTagsRolesSimilarAndAlsoViewed() throws Exception {
        signIn();
        BookDetailsActivity d = details("101");
        String head = texts(d);
        assertTrue(head, head.contains("长安旧梦") && head.contains("沈知意"));
        String tags = texts(d.findViewById(R.id.ll_details_one));
        assertTrue(tags, tags.contains("甜宠"));
        // Roles list as name and role pairs in the order the server sends them, each text
        // separated by "|".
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

    /**
     * Details for an id the server does not have never load. The read, author and intro taps then
     * must start no screen.
     */
    @Test
    public void aBookWhoseDetailsFailedIgnoresTapsOnReadAuthorAndIntro() throws Exception {
        signIn();
        BookDetailsActivity d = details("999"); // the server has no such book
        d.findViewById(R.id.tv_read).performClick();
        d.findViewById(R.id.ll_fag).performClick();
        d.findViewById(R.id.tv_details).performClick();
        assertNull(next());
    }

    /**
     * Collects book 102 into a newly made group. The same group is then reused for book 103, and
     * 102 is checked again after reopening.
     */
    @Test
    public void addsBooksToTheShelfInAGroup() throws Exception {
        signIn();
        BookDetailsActivity d = details("102");
        TextView collect = d.findViewById(R.id.tv_collet);
        assertEquals("加收藏", collect.getText().toString());
        collect.performClick();
        run(500);
        PopupWindow groups = popup();
        groups.getContentView().findViewById(R.id.tv_quxiao).performClick();
        // Pressing the popup's button with no group picked shows a toast, and the book is not
        // collected.
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());

        collect.performClick();
        run(500);
        groups = popup();
        groups.getContentView().findViewById(R.id.tv_xinjian).performClick();
        PopupWindow add = popup();
        ((EditText) add.getContentView().findViewById(R.id.et_views)).setText("最爱");
        add.getContentView().findViewById(R.id.tv_queding).performClick();
        run(1000);
        ViewGroup rows = groups.getContentView().findViewById(R.id.ll_views);
        // Both groups show their count first, so the row texts read count, name, count, name.
        assertEquals("0本|全部|0本|最爱", texts(rows));
        // Row 1 is the group just made.
        rows.getChildAt(1).findViewById(R.id.tv_title).performClick();
        run(1000);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已收藏", collect.getText().toString());
        collect.performClick();
        // A second tap on a collected book only shows a toast again.
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());

        d = details("103");
        d.findViewById(R.id.tv_collet).performClick();
        run(500);
        rows = popup().getContentView().findViewById(R.id.ll_views);
        assertTrue(texts(rows), texts(rows).endsWith("最爱")); // counts come from the cached group list
        rows.getChildAt(1).findViewById(R.id.tv_title).performClick();
        run(1000);
        assertEquals("已收藏", ((TextView) d.findViewById(R.id.tv_collet)).getText().toString());
        // Reopening 102 reads its state from the server, so the collect persists across screens.
        assertEquals("已收藏", ((TextView) details("102").findViewById(R.id.tv_collet)).getText().toString());
    }

    @Test
    public void sharesABookByLinkAndWeChat() throws Exception {
        signIn();
        // Builds the screen through a controller so it can be recreated later with the share
        // dialog open.
        ActivityController<BookDetailsActivity> page = Robolectric.buildActivity(BookDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookDetailsActivity.class).putExtra("bookId", "101")).setup();
        run(1500);
        page.get().findViewById(R.id.flDetailShare).performClick();
        run(300);
        page.recreate(); // the screen turns while the share sheet shows
        run(1500);
        BookDetailsActivity d = page.get();
        // After recreation the dialog is found again by its tag, so the rebuilt fragment is the
        // one tested.
        ShareDialog share = (ShareDialog) d.getSupportFragmentManager().findFragmentByTag("ShareDialog");
        share.getDialog().findViewById(R.id.llShare4).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) d.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying the link puts the book's share URL on the clipboard.
        assertEquals("https://m.bookshare.example/book/101", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // The share title is built from the book's title and author.
        assertEquals("《长安旧梦》—沈知意", share.getShareInfo().getShareTitle());

        d.findViewById(R.id.flDetailShare).performClick();
        run(300);
        share = (ShareDialog) d.getSupportFragmentManager().findFragmentByTag("ShareDialog");
        share.getDialog().findViewById(R.id.llShare1).performClick();
        run(1500);
        // The WeChat option needs the WeChat app, and the test device has none.
        assertEquals("您还没有安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
