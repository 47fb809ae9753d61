/*
 * Exercises the bookshelf tab of MainActivity and BookManageActivity against the test server:
 * group chips, the read-state filter, opening books, adding, renaming and deleting groups up to
 * the limit of eight, moving and deleting shelved books, and the reading-history list. Every test
 * begins with shelf(), which signs in, builds the shelf on the server through Bizz calls, opens
 * MainActivity on 书架 and returns the BookshelfFragment's view; it also sets home and main for
 * later steps. Rows are found and checked by their shown texts, which the asserts read joined by
 * "|".
 */
package com.fenreren.jwjskandriod.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.MyLife;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.BookManageActivity;
import com.fenreren.jwjskandriod.activity.MainActivity;
import com.fenreren.jwjskandriod.activity.ScreenTestBase;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.readActivity.ReadActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class BookshelfJobsTest extends ScreenTestBase {
    /**
     * Kept so a test can drive the activity's lifecycle, as the reading-history test does when it
     * destroys the home.
     */
    private ActivityController<MainActivity> home;
    private MainActivity main;

    /**
     * For setup requests whose answers are not inspected; the tests wait with run() instead.
     */
    private static <T> FFNetWorkCallBack<T> none() {
        return new FFNetWorkCallBack<T>() {
            @Override
            public void onSuccess(T t) {
            }
        };
    }

    /** A signed-in user with 101 in group 甲, 102 and 103 outside it, chapter 1 of 101 read; the home opened on 书架. */
    private View shelf() throws Exception {
        signIn();
        Bizz.addBookcaseGroup("甲", none());
        run(500);
        // Index 1 is taken as the group just made, after 全部 at index 0, matching the chips 全部|甲.
        Bizz.addBookcase("101", MyLife.bookGroups.get(1).getBookcaseGroupId(), none());
        run(200);
        // An empty group id shelves the book outside any group.
        Bizz.addBookcase("102", "", none());
        run(200);
        Bizz.addBookcase("103", "", none());
        // Fetching chapter 1 is what leaves 101 read, shown later as 1章/12章.
        Bizz.getChapter("101", "1", none());
        run(800);
        // Built here rather than with open() so the controller stays at hand for lifecycle calls.
        home = Robolectric.buildActivity(MainActivity.class).setup();
        main = home.get();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(0);
        run(1500);
        // Returns the view of the first BookshelfFragment among the activity's fragments.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof BookshelfFragment) return f.getView();
        throw new AssertionError("no bookshelf");
    }

    private static void click(ViewGroup list, String text) {
        click(list, text, View.NO_ID);
    }

    /** Clicks the view with the id (or the row itself) in the row of list showing text. */
    private static void click(ViewGroup list, String text, int id) {
        // The first row whose texts contain text wins; it is a substring match, so a short text
        // can match a longer one.
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) {
            View row = list.getChildAt(i);
            (id == View.NO_ID ? row : row.findViewById(id)).performClick();
            return;
        }
        // The message lists every text shown, so a failure shows what the list held.
        throw new AssertionError(text + " not in " + texts(list));
    }

    @Test
    public void shelfByGroupFilterAndOpenABook() throws Exception {
        View shelf = shelf();
        assertEquals("今日阅读时长：0分钟", texts(shelf.findViewById(R.id.tv_readtime)));
        ViewGroup chips = shelf.findViewById(R.id.tab_collect_layout), books = shelf.findViewById(R.id.rv_space);
        assertEquals("全部|甲", texts(chips));
        String all = texts(books);
        // Three pieces mean two 未开始 marks with text after the last, one each for the unread 102
        // and 103.
        assertTrue(all, all.contains("1章/12章|长安旧梦") && all.split("未开始").length == 3);
        click(chips, "甲");
        run(1000);
        assertTrue(texts(books), texts(books).startsWith("1章/12章|长安旧梦|没有更多"));
        click(chips, "全部");
        run(1000);

        shelf.findViewById(R.id.tv_saixuan).performClick();
        PopupWindow filter = popup();
        ((ViewGroup) filter.getContentView().findViewById(R.id.tgv_one)).getChildAt(1).performClick(); // 未读
        // Closing the popup is what applies the choice; the list is read after run(1000).
        filter.getContentView().findViewById(R.id.ll_quxiao).performClick();
        run(1000);
        // Pieces minus one counts the marks: two unread books stay, and the read 长安旧梦 is gone.
        assertEquals(2, texts(books).split("未开始").length - 1);
        assertTrue(texts(books), !texts(books).contains("长安旧梦"));

        books.getChildAt(0).findViewById(R.id.ll_grid_item).performClick();
        // The reader is started from the application, so the intent is read from its shadow.
        Intent read = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        books.getChildAt(2).findViewById(R.id.ll_grid_item).performClick(); // the last tile: to 推荐
        run(300);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void managesGroupsUpToEight() throws Exception {
        View shelf = shelf();
        shelf.findViewById(R.id.img_add).performClick();
        run(300);
        // The edit popup stays open while the name and rename popups appear above it, and rows is
        // read from it throughout.
        PopupWindow edit = popup();
        ViewGroup rows = edit.getContentView().findViewById(R.id.ll_views);
        edit.getContentView().findViewById(R.id.tv_xinjian).performClick();
        name(popup(), "乙");
        assertTrue(texts(rows), texts(rows).endsWith("|甲|0本|乙"));
        click(rows, "乙", R.id.img_more);
        PopupWindow update = popup();
        // Rename opens a naming popup over the update popup; the update popup is then closed by
        // hand.
        update.getContentView().findViewById(R.id.tv_chongming).performClick();
        name(popup(), "丙");
        update.getContentView().findViewById(R.id.tv_quxiao).performClick();
        run(300);
        assertTrue(texts(rows), texts(rows).endsWith("|甲|0本|丙"));
        click(rows, "丙", R.id.img_more);
        // Deletion from the group menu takes effect after run(800) without a confirm step.
        popup().getContentView().findViewById(R.id.tv_del).performClick();
        run(800);
        assertTrue(texts(rows), texts(rows).endsWith("|甲"));
        edit.getContentView().findViewById(R.id.tv_quxiao).performClick();
        run(300);
        // After the edit popup closes, the chips show only the groups left: 全部 and 甲.
        assertEquals("全部|甲", texts(shelf.findViewById(R.id.tab_collect_layout)));

        for (int i = 2; i <= 8; i++) { // 8 groups: no ninth
            Bizz.addBookcaseGroup("组" + i, none());
            run(300);
        }
        shelf.findViewById(R.id.img_add).performClick();
        run(300);
        edit = popup();
        edit.getContentView().findViewById(R.id.tv_xinjian).performClick();
        // At eight groups the new-group button only shows this toast.
        assertEquals("收藏文件夹过多,请先清理", ShadowToast.getTextOfLatestToast());
        // The same edit popup is still the latest one, so no naming popup opened.
        assertTrue(edit == popup());
        edit.dismiss();
        run(300);
        // 全部 plus the eight groups 甲 and 组2 to 组8.
        assertEquals("全部|甲|组2|组3|组4|组5|组6|组7|组8", texts(shelf.findViewById(R.id.tab_collect_layout)));
    }

    /** Types a name into the add/rename popup and confirms it. */
    private void name(PopupWindow add, String name) throws InterruptedException {
        ((EditText) add.getContentView().findViewById(R.id.et_views)).setText(name);
        add.getContentView().findViewById(R.id.tv_queding).performClick();
        run(800);
    }

    @Test
    public void movesAndDeletesShelvedBooks() throws Exception {
        View shelf = shelf();
        shelf.findViewById(R.id.tv_bianji).performClick();
        // The 编辑 button opens BookManageActivity; run(1000) lets its list load.
        BookManageActivity manage = (BookManageActivity) next();
        run(1000);
        TextView count = manage.findViewById(R.id.tv_select);
        ViewGroup books = manage.findViewById(R.id.rv_bookmanage);
        assertEquals("全部 - 已选择0本", count.getText().toString());
        manage.findViewById(R.id.ll_move).performClick();
        // With nothing chosen, both move and delete stop at a toast.
        assertEquals("请先选择书籍", ShadowToast.getTextOfLatestToast());
        manage.findViewById(R.id.ll_delect).performClick();
        assertEquals("请先选中后删除", ShadowToast.getTextOfLatestToast());

        // Tapping ll_item toggles a book's selection, and the counter follows.
        click(books, "青梅煮酒", R.id.ll_item);
        click(books, "星河入梦", R.id.ll_item);
        assertEquals("全部 - 已选择2本", count.getText().toString());
        manage.findViewById(R.id.ll_move).performClick();
        run(300);
        // The target group is picked by its title in the popup list.
        click(popup().getContentView().findViewById(R.id.ll_views), "甲", R.id.tv_title);
        run(1000);
        assertEquals("移动完成", ShadowToast.getTextOfLatestToast());
        // A finished move clears the selection back to 0.
        assertEquals("全部 - 已选择0本", count.getText().toString());

        click(books, "长安旧梦", R.id.ll_item);
        manage.findViewById(R.id.ll_delect).performClick();
        // Deletion asks for confirmation in a dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        run(1000);
        // The list footer is dropped before comparing the books left.
        assertEquals("青梅煮酒|星河入梦", texts(books).replace("|没有更多数据了", ""));
        ViewGroup chips = shelf.findViewById(R.id.tab_collect_layout);
        click(chips, "甲");
        run(1000);
        // Back on the shelf, group 甲 shows the moved books and not the deleted one.
        String group = texts(shelf.findViewById(R.id.rv_space));
        assertTrue(group, group.contains("青梅煮酒") && group.contains("星河入梦") && !group.contains("长安旧梦"));
    }

    @Test
    public void readingHistoryListsCollectsAndOpens() throws Exception {
        View shelf = shelf();
        // Reading chapter 1 of 104 puts 少年与海 ahead of 长安旧梦 in the history.
        Bizz.getChapter("104", "1", none());
        run(800);
        ((TabLayout) shelf.findViewById(R.id.tab_book_layout)).getTabAt(1).select();
        run(1000);
        ViewGroup list = shelf.findViewById(R.id.rv_recently);
        String shown = texts(list);
        assertTrue(shown, shown.startsWith("刚刚|少年与海")); // then 长安旧梦, below the fold
        ((RecyclerView) list).scrollToPosition(1);
        run(100);
        assertTrue(texts(list), texts(list).contains("长安旧梦"));
        ((RecyclerView) list).scrollToPosition(0);
        run(100);
        // Tapping ll_recently on an entry not yet collected opens the group choice; the second tap
        // finds it collected.
        click(list, "少年与海", R.id.ll_recently);
        run(300);
        click(popup().getContentView().findViewById(R.id.ll_views), "甲", R.id.tv_title);
        run(1000);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        click(list, "少年与海", R.id.ll_recently);
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());

        shelf.findViewById(R.id.tv_saixuan).performClick(); // ReadingHistoryPop: its choice is never sent (left as is)
        PopupWindow filter = popup();
        ((ViewGroup) filter.getContentView().findViewById(R.id.tgv_four)).getChildAt(1).performClick();
        filter.getContentView().findViewById(R.id.ll_quxiao).performClick();
        run(500);
        // The list looks the same after the filter is closed as before.
        assertEquals(shown, texts(list));

        click(list, "少年与海", R.id.cl_recently_item);
        // Opening a book from history goes through the network, hence run(800) before the started
        // intent is read.
        run(800);
        Intent read = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());

        click(list, "少年与海", R.id.cl_recently_item);
        home.pause().stop().destroy(); // left before the reader opens
        run(800);
        // Nothing is started once the home is gone before the answer.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
