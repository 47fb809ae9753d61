package com.fenreren.jwjskandriod.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.MyLife;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.MainActivity;
import com.fenreren.jwjskandriod.activity.ScreenTestBase;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.readActivity.ReadActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class BookshelfJobsTest extends ScreenTestBase {
    private MainActivity main;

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
        Bizz.addBookcase("101", MyLife.bookGroups.get(1).getBookcaseGroupId(), none());
        Bizz.addBookcase("102", "", none());
        Bizz.addBookcase("103", "", none());
        Bizz.getChapter("101", "1", none());
        run(800);
        main = open(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(0);
        run(1500);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof BookshelfFragment) return f.getView();
        throw new AssertionError("no bookshelf");
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void click(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) {
            list.getChildAt(i).performClick();
            return;
        }
        throw new AssertionError(text + " not in " + texts(list));
    }

    @Test
    public void shelfByGroupFilterAndOpenABook() throws Exception { // J29
        View shelf = shelf();
        assertEquals("今日阅读时长：0分钟", texts(shelf.findViewById(R.id.tv_readtime)));
        ViewGroup chips = shelf.findViewById(R.id.tab_collect_layout), books = shelf.findViewById(R.id.rv_space);
        assertEquals("全部|甲", texts(chips));
        String all = texts(books);
        assertTrue(all, all.contains("1章/12章|长安旧梦") && all.split("未开始").length == 3);
        click(chips, "甲");
        run(1000);
        assertTrue(texts(books), texts(books).startsWith("1章/12章|长安旧梦|没有更多"));
        click(chips, "全部");
        run(1000);

        shelf.findViewById(R.id.tv_saixuan).performClick();
        PopupWindow filter = popup();
        ((ViewGroup) filter.getContentView().findViewById(R.id.tgv_one)).getChildAt(1).performClick(); // 未读
        filter.getContentView().findViewById(R.id.ll_quxiao).performClick();
        run(1000);
        assertEquals(2, texts(books).split("未开始").length - 1);
        assertTrue(texts(books), !texts(books).contains("长安旧梦"));

        ViewGroup grid = books;
        grid.getChildAt(0).findViewById(R.id.ll_grid_item).performClick();
        Intent read = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        grid.getChildAt(2).findViewById(R.id.ll_grid_item).performClick(); // the last tile: to 推荐
        run(300);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
    }
}
