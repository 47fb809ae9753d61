/*
 * Drives ReadActivity through whole reading sessions against the backend at server.baseUrl(). Each
 * test signs a fresh account in by calling the login endpoint directly, opens book 101 with an
 * Intent, and reads the private PageLoader through reflection. Shared steps sit in helpers: call
 * posts JSON with the stored Authorization, tap and clickRow simulate touches and list clicks, and
 * openBook starts the activity and then runs pending work. Assertions check both the screen and
 * server state, such as reading time, history, bookmarks and book settings, which are read back
 * through call.
 */
package com.fenreren.jwjskandriod.readActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.ScreenTestBase;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.readActivity.bean.CollBookBean;
import com.fenreren.jwjskandriod.readActivity.local.ReadSettingManager;
import com.fenreren.jwjskandriod.readActivity.utils.BookManager;
import com.fenreren.jwjskandriod.readActivity.view.PageLoader;
import com.fenreren.jwjskandriod.readActivity.view.PageMode;
import com.fenreren.jwjskandriod.readActivity.view.PageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The reading jobs through ReadActivity against the backend stand-in; book 101 has 12 chapters, 1-5 free. */
public class ReadActivityTest extends ScreenTestBase {

    /**
     * chapterPos is stored via setChaptersCount, and the tests treat it as the starting chapter
     * index; for example, 5 opens the chapter that getChapterPos later reports as 5.
     */
    private ActivityController<ReadActivity> openBook(int chapterPos) throws Exception {
        CollBookBean book = new CollBookBean();
        book.set_id("101");
        book.setTitle("长安旧梦");
        book.setChaptersCount(chapterPos);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadActivity.class);
        intent.putExtra("extra_coll_book", book);
        intent.putExtra("extra_is_collected", true);
        ActivityController<ReadActivity> controller = Robolectric.buildActivity(ReadActivity.class, intent).setup();
        // Gives the chapter list and first chapter time to load before callers inspect the loader.
        run(2000);
        return controller;
    }

    private static PageLoader loader(ReadActivity reader) throws Exception {
        // mPageLoader is a private field of ReadActivity, so it is read reflectively; renaming the
        // field breaks every test here.
        Field f = ReadActivity.class.getDeclaredField("mPageLoader");
        f.setAccessible(true);
        return (PageLoader) f.get(reader);
    }

    /** A POST to the stand-in as the signed-in user; returns the answer. */
    private static JSONObject call(String path, String body) throws Exception {
        // setDoOutput(true) makes HttpURLConnection send a POST; the header is whatever token
        // signInDirect last stored, or an empty string if there is none.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", PreUtils.getString("Authorization", ""));
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** A new account, signed in the way LoginActivity keeps it; returns its phone number. */
    private String signInDirect() throws Exception {
        String phone = newUser();
        JSONObject data = call("/portal/sso/login", "{\"loginType\":\"mobile_password\",\"mobile\":\"" + phone
                + "\",\"password\":\"abc12345\"}").getJSONObject("data");
        // The header value is tokenHead and token joined with no separator, stored under the same
        // key that FFNetWork sends as Authorization.
        PreUtils.setString("Authorization", data.getString("tokenHead") + data.getString("token"));
        PreUtils.setBoolean("tourist", false);
        return phone;
    }

    private static void tap(View v, float xPart, float yPart) {
        long t = SystemClock.uptimeMillis();
        // xPart and yPart are fractions of the view's size; (0.9, 0.9) is near the bottom-right
        // corner, and (0.5, 0.5) is the centre.
        float x = v.getWidth() * xPart, y = v.getHeight() * yPart;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, which makes a short tap
        // rather than a drag.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private void clickRow(RecyclerView list, int pos, int id) throws Exception {
        list.scrollToPosition(pos);
        // Measuring and laying out the popup's list at 480×800 by hand makes it create the row's
        // view holder; without this, findViewHolderForAdapterPosition could return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id).performClick();
        run(1500);
    }

    @Test
    public void readsChaptersTurnsPagesAndRestoresTheRecordOnReopening() throws Exception {
        signInDirect();
        ActivityController<ReadActivity> first = openBook(0);
        PageLoader loader = loader(first.get());
        assertEquals(PageLoader.STATUS_FINISH, loader.getPageStatus());
        assertEquals(12, loader.getChapterCategory().size());
        // Chapter ids count from 1, so index 0 is cached under id "1"; the history check below
        // uses chapter + 1 for the same reason.
        assertTrue(BookManager.isChapterCached("101", "1"));
        assertTrue(loader.getCurPageText().contains("沈清辞"));

        PageView page = first.get().findViewById(R.id.read_pv_page);
        // Taps near the bottom-right until the chapter changes; the limit of 30 ends the loop even
        // if paging never advances.
        for (int i = 0; i < 30 && loader.getChapterPos() == 0; i++) tap(page, 0.9f, 0.9f);
        run(1500);
        assertEquals(1, loader.getChapterPos());
        assertEquals(PageLoader.STATUS_FINISH, loader.getPageStatus());
        tap(page, 0.9f, 0.9f);
        // One more tap moves within chapter 1, and that exact spot is saved to compare with after
        // reopening.
        int chapter = loader.getChapterPos(), pagePos = loader.getPagePos();
        String text = loader.getCurPageText();
        // More than 60 s of reading is expected to count as exactly one minute for today.
        run(61000);
        assertEquals(1, call("/book/todayReadingTime", "{}").getIntValue("data")); // a minute read
        // Pausing, stopping and destroying the activity is what must write the record that appears
        // in history and is restored below.
        first.pause().stop().destroy();
        String history = call("/book/listReadingHistory", "{\"offset\":0,\"limit\":10}").toJSONString();
        assertTrue(history, history.contains("\"chapterId\":\"" + (chapter + 1) + "\""));

        // A fresh activity for the same book must come back to the same chapter, page and page
        // text.
        PageLoader again = loader(openBook(0).get());
        assertEquals(chapter, again.getChapterPos());
        assertEquals(pagePos, again.getPagePos());
        assertEquals(text, again.getCurPageText());
    }

    @Test
    public void aChapterListTheServerRefusesEndsInTheErrorPage() throws Exception {
        signInDirect();
        // Youth mode together with book 103 makes the server refuse the chapter list, so the
        // loader must end in STATUS_ERROR rather than finishing.
        PreUtils.setBoolean("QING_switch", true); // youth mode, and book 103 is not for children
        CollBookBean book = new CollBookBean();
        book.set_id("103");
        ReadActivity reader = Robolectric.buildActivity(ReadActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReadActivity.class).putExtra("extra_coll_book", book)).setup().get();
        run(2000);
        assertEquals(PageLoader.STATUS_ERROR, loader(reader).getPageStatus());
    }

    @Test
    public void aLockedChapterShowsItsLockTextAndTheBuyPrompt() throws Exception { // code 602
        String phone = signInDirect();
        ReadActivity reader = openBook(5).get();
        PageLoader loader = loader(reader);
        // Index 5 is chapter id 6, past the five free chapters, so the server answers with the
        // locked code.
        assertTrue(loader.isChapterLocked());
        assertTrue(loader.getCurPageText(), loader.getCurPageText().contains("付费章节"));
        assertEquals(View.VISIBLE, reader.findViewById(R.id.ll_read_vip).getVisibility());

        reader.findViewById(R.id.ll_read_vip).performClick();
        // Tapping tv_buymore must lead to a popup that contains tv_down.
        shownPopup().findViewById(R.id.tv_buymore).performClick();
        assertTrue(shownPopup().findViewById(R.id.tv_down) != null);

        reader.findViewById(R.id.tv_buy).performClick();
        run(1500);
        // The first purchase fails for lack of coins and shows the charge popup. After 100 coins
        // are credited, the second purchase must unlock chapter index 5 in place and hide the buy
        // bar.
        assertTrue(shownPopup().findViewById(R.id.tv_balance_yue) != null); // 314: too few coins, PopCharge
        server.credit(phone, 100);
        reader.findViewById(R.id.tv_buy).performClick();
        run(3000);
        assertFalse(loader.isChapterLocked());
        assertEquals(PageLoader.STATUS_FINISH, loader.getPageStatus());
        assertEquals(5, loader.getChapterPos());
        assertEquals(View.GONE, reader.findViewById(R.id.ll_read_vip).getVisibility());
    }

    @Test
    public void directoryOpensChaptersAndBookmarksAreAddedOpenedAndRemoved() throws Exception {
        signInDirect();
        ReadActivity reader = openBook(0).get();
        PageLoader loader = loader(reader);
        // Bookmarks the current chapter: the mark icon turns selected, and the server lists a
        // bookmark on chapter id 1.
        reader.findViewById(R.id.ll_shuqian).performClick();
        run(1000);
        assertTrue(reader.findViewById(R.id.img_mark).isSelected());
        assertTrue(call("/book/listUserBookmark", "{\"bookId\":\"101\"}").toJSONString().contains("\"chapterId\":\"1\""));

        reader.findViewById(R.id.read_tv_category).performClick();
        // Row 3 of the directory opens chapter index 3; the mark is then unselected because the
        // only bookmark is on chapter 0.
        clickRow(shownPopup().findViewById(R.id.rv_category), 3, R.id.ll_item);
        assertEquals(3, loader.getChapterPos());
        assertEquals(PageLoader.STATUS_FINISH, loader.getPageStatus());
        assertFalse(reader.findViewById(R.id.img_mark).isSelected());

        reader.findViewById(R.id.read_tv_category).performClick();
        View category = shownPopup();
        // Switches the directory popup to its bookmark tab; row 0 is the bookmark added above, so
        // it returns to chapter 0 with the mark selected.
        category.findViewById(R.id.tv_bookmark).performClick();
        run(1000);
        clickRow(category.findViewById(R.id.rv_mark), 0, R.id.ll_mark);
        assertEquals(0, loader.getChapterPos());
        assertTrue(reader.findViewById(R.id.img_mark).isSelected());

        // A second tap on the same chapter removes the bookmark, both on screen and on the server.
        reader.findViewById(R.id.ll_shuqian).performClick();
        run(1500);
        assertFalse(reader.findViewById(R.id.img_mark).isSelected());
        assertFalse(call("/book/listUserBookmark", "{\"bookId\":\"101\"}").toJSONString().contains("bookmarkId"));
    }

    @Test
    public void settingsChangeTheTextTheTurnModeNightModeAndAutoPaging() throws Exception {
        signInDirect();
        ReadActivity reader = openBook(0).get();
        PageLoader loader = loader(reader);
        ReadSettingManager settings = ReadSettingManager.getInstance();
        int size = settings.getTextSize();

        reader.findViewById(R.id.read_tv_setting).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        text.findViewById(R.id.read_setting_tv_font_plus).performClick();
        // Font plus is expected to round to the next even size: for 28, (14 + 1) << 1 = 30, and
        // for 29 it is also 30.
        assertEquals((size >> 1) + 1 << 1, settings.getTextSize());
        text.findViewById(R.id.ll_more_setting).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.read_setting_rb_cover).performClick();
        assertEquals(PageMode.COVER, settings.getPageMode());

        reader.findViewById(R.id.read_tv_night_mode).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_yejian).performClick();
        run(500);
        assertTrue(settings.isNightMode());

        reader.findViewById(R.id.read_tv_setting).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_autopage).performClick();
        shownPopup().findViewById(R.id.ll_quxiao).performClick();
        PageView page = reader.findViewById(R.id.read_pv_page);
        assertTrue(page.isAutoPage());
        // Chapter and page are packed into one number so a change in either is detected, for
        // example chapter 0 page 3 gives 3 and chapter 1 page 0 gives 100.
        int before = loader.getChapterPos() * 100 + loader.getPagePos();
        // 25 s of auto paging must move the position; a tap in the centre then brings up the popup
        // whose ll_close stops it.
        run(25000);
        assertNotEquals(before, loader.getChapterPos() * 100 + loader.getPagePos());
        tap(page, 0.5f, 0.5f);
        shownPopup().findViewById(R.id.ll_close).performClick();
        assertFalse(page.isAutoPage());
    }

    @Test
    public void moreMenuSwitchesAutoBuyAndTheAuthorsNotes() throws Exception {
        signInDirect();
        ReadActivity reader = openBook(0).get();
        reader.findViewById(R.id.img_more).performClick();
        View more = shownPopup();
        more.findViewById(R.id.ll_auto_buy).performClick();
        run(1000);
        // Auto buy is saved locally under the book id "101" as a boolean, and on the server as the
        // book setting autoSub.
        assertTrue(PreUtils.getBoolean("101", false));
        assertTrue(reader.<android.widget.CheckBox>findViewById(R.id.cb_auth).isChecked());
        assertTrue(call("/book/getBookSetting", "{\"bookId\":\"101\"}").getJSONObject("data").getBooleanValue("autoSub"));

        more.findViewById(R.id.ll_say).performClick();
        run(1500);
        // Turning on the author's notes sets "say_body"; the page reached by skipToPage(99) must
        // then end with the note text.
        assertTrue(PreUtils.getBoolean("say_body", false));
        loader(reader).skipToPage(99);
        assertTrue(loader(reader).getCurPageText(), loader(reader).getCurPageText().endsWith("新书开张，求收藏。"));
    }
}
