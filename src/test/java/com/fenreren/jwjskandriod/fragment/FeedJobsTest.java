/*
 * Covers the home feeds: the 推荐 feed with its tag row, refresh and paging, the home pages coming
 * back after the system saves and recreates MainActivity, the reading-interest popup and its saved
 * preference, channel sub-tabs with their new, hot and ranked grids, the more and rank lists, a
 * server-defined web tab and the book store filters. The static helpers find fragments through
 * nested fragment managers, count adapter rows, pick the pager page in view and simulate finger
 * drags. Lists fill from network answers, so checks on them are wrapped in until(...) rather than
 * read at once.
 */
package com.fenreren.jwjskandriod.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.BookDetailsActivity;
import com.fenreren.jwjskandriod.activity.MainActivity;
import com.fenreren.jwjskandriod.activity.SplashActivity;
import com.fenreren.jwjskandriod.config.Constants;
import com.fenreren.jwjskandriod.activity.ScreenTestBase;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

public class FeedJobsTest extends ScreenTestBase {

    private MainActivity home() throws InterruptedException {
        // Every home test starts signed in, so feeds and preferences belong to a user.
        signIn();
        return open(MainActivity.class);
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F find(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return (F) f;
            F in = find(f.getChildFragmentManager(), type);
            if (in != null) return in;
        }
        return null;
    }

    public static int rows(View list) {
        RecyclerView.Adapter<?> a = ((RecyclerView) list).getAdapter();
        // A BaseRecyclerAdapter is counted by getAdapterItemCount, the rest by getItemCount; a
        // list with no adapter counts as 0 rows.
        return a == null ? 0 : a instanceof BaseRecyclerAdapter ? ((BaseRecyclerAdapter<?>) a).getAdapterItemCount() : a.getItemCount();
    }

    /** The page of type F that the pager of host shows now. */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F shown(Fragment host, Class<F> type) {
        // FragmentPagerAdapter marks only its primary page menu-visible, so this picks the page in
        // view; null when no such page is shown.
        for (Fragment f : host.getChildFragmentManager().getFragments()) if (type.isInstance(f) && f.isMenuVisible()) return (F) f;
        return null;
    }

    /** The book grid on the current page of a channel page's pager. */
    static View grid(View page, int pager) {
        ViewPager p = page.findViewById(pager);
        // Takes the adapter's item at the current position and finds the grid in its view.
        return ((FragmentPagerAdapter) p.getAdapter()).getItem(p.getCurrentItem()).getView().findViewById(R.id.rv_derivativeinfo);
    }

    /** The 推荐 tab of the home, switched to its sub-tab i. */
    private View channelPage(int i) throws InterruptedException {
        // home() signs in and opens MainActivity; the 推荐 fragment is then found inside it.
        MainSuggestFragment suggest = find(home().getSupportFragmentManager(), MainSuggestFragment.class);
        ((TabLayout) suggest.getView().findViewById(R.id.tab_suggest_layout)).getTabAt(i).select();
        run(300);
        return shown(suggest, DerivativeFragment.class).getView();
    }

    /** A finger drag on v from y0 to y1 (in steps), then lifted. */
    static void drag(View v, float y0, float y1) {
        // All events share one timestamp t and a fixed x of 100; only y changes.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y0, 0));
        // Ten moves at even steps: from 100 to 1500 each step adds 140 pixels, so the drag passes
        // any touch threshold.
        for (int i = 1; i <= 10; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y0 + (y1 - y0) * i / 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, y1, 0));
    }

    @Test
    public void recommendFeedShowsNewUserPicksAndTheTagFeed() throws Exception {
        MainActivity main = home();
        AllSuggestFragment page = find(main.getSupportFragmentManager(), AllSuggestFragment.class);
        View feed = page.getView(), list = feed.findViewById(R.id.view_otherstack_pager);
        RadioGroup tags = feed.findViewById(R.id.tab_otherstack_layout);
        // The feed holds 10 books and the tag row holds 9 entries once both requests answer.
        assertTrue(until(() -> rows(list) == 10 && tags.getChildCount() == 9));
        // The tab row under the feed is pinned at 10 tabs.
        assertEquals(10, ((TabLayout) feed.findViewById(R.id.tab_other_more)).getTabCount());
        assertEquals("不限|甜宠|重生|宫斗|都市|仙侠|校园|冒险|悬疑", texts(tags));
        tags.getChildAt(1).performClick(); // 甜宠: 长安旧梦, 星河入梦, 月下归人
        // Choosing a tag narrows the feed to that tag's three books.
        assertTrue(until(() -> rows(list) == 3));
        drag(feed, 100, 1500); // pull to refresh
        assertTrue(until(() -> rows(list) == 3 && texts(list).contains("长安旧梦")));
        assertNull(page.mRequest.getTagIds()); // the rebuilt tag row shows 不限 and sends no tag
        drag(feed, 1500, 100); // load more: the stand-in has no further page
        run(1500);
        assertEquals(3, rows(list));
        // The more button opens a list page, whose own list must reach 10 rows.
        feed.findViewById(R.id.tv_title_more).performClick();
        Activity more = next();
        assertTrue(until(() -> rows(more.findViewById(R.id.rv_morebook)) == 10));
    }

    @Test
    public void theHomePagesComeBackWhenTheSystemRestoresTheApp() throws Exception {
        signIn();
        // A controller is kept so the activity can be saved and rebuilt like a system restore.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainSuggestFragment suggest = find(home.get().getSupportFragmentManager(), MainSuggestFragment.class);
        ((TabLayout) suggest.getView().findViewById(R.id.tab_suggest_layout)).getTabAt(1).select(); // 言情, with rank grids
        run(2000);
        Bundle saved = new Bundle();
        // Pause, stop, save, then destroy, as the system does before killing the app; setup(saved)
        // rebuilds from the bundle.
        home.pause().stop().saveInstanceState(saved).destroy();
        home = Robolectric.buildActivity(MainActivity.class).setup(saved);
        View grid = find(home.get().getSupportFragmentManager(), DerivativeInfoFragment.class).getView().findViewById(R.id.rv_derivativeinfo);
        assertTrue(until(() -> rows(grid) == 1 || rows(grid) == 2)); // a channel's books, not every book

        home.get().sendBroadcast(new Intent(MainActivity.RefreshMy)); // 我的, with its decoration pages
        run(2000);
        Bundle again = new Bundle();
        home.pause().stop().saveInstanceState(again).destroy();
        // restored, then closed again before the decoration pages have their answers
        Robolectric.buildActivity(MainActivity.class).create(again).start().stop().destroy();
        run(1000);
        // A third activity built from the same bundle must still get its decoration tabs, despite
        // the one that was closed early.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup(again).get();
        TabLayout frames = find(main.getSupportFragmentManager(), VipInfoFragment.class).getView().findViewById(R.id.tab_vipinfo_layout);
        assertTrue(until(() -> frames.getTabCount() > 0));
    }

    @Test
    public void readingInterestsAreSavedAndFilterTheFeed() throws Exception {
        MainActivity main = home();
        View feed = find(main.getSupportFragmentManager(), AllSuggestFragment.class).getView(), list = feed.findViewById(R.id.view_otherstack_pager);
        assertTrue(until(() -> rows(list) == 10));
        feed.findViewById(R.id.ll_title_g).performClick();
        View pop = shownPopup();
        RadioGroup channels = pop.findViewById(R.id.tgv_two);
        // Before any choice the channel row lists all 7 channels.
        assertTrue(until(() -> channels.getChildCount() == 7)); // all channels first
        ((RadioGroup) pop.findViewById(R.id.tgv_one)).getChildAt(1).performClick(); // 言情
        // Choosing 言情 reloads the row with its three channels only.
        assertTrue(until(() -> "古代言情|现代言情|幻想言情".equals(texts(channels))));
        channels.getChildAt(0).performClick();
        ((RadioGroup) pop.findViewById(R.id.tgv_three)).getChildAt(1).performClick(); // 30-50万
        pop.findViewById(R.id.ll_time).performClick();
        View years = shownPopup();
        assertTrue(texts(years), texts(years).contains("2022"));
        ((ViewGroup) years.findViewById(R.id.ll_views)).getChildAt(Calendar.getInstance().get(Calendar.YEAR) - 2022).performClick();
        pop.findViewById(R.id.tv_tab_two).performClick();
        View tagPop = shownPopup();
        RadioGroup tagBoxes = tagPop.findViewById(R.id.tgv_one);
        assertTrue(until(() -> tagBoxes.getChildCount() == 8));
        tagBoxes.getChildAt(0).performClick(); // 甜宠
        tagPop.findViewById(R.id.tv_ok).performClick();
        // The tag popup's choice shows as a count on the tab that opened it.
        assertEquals("已选1个", ((TextView) pop.findViewById(R.id.tv_tab_two)).getText().toString());
        pop.findViewById(R.id.tv_ok).performClick();
        JSONObject saved = JSON.parseObject(PreUtils.getString("Interest_Hobby", ""));
        // Saved fields: tab 1 (言情), channel 11, word size 2, publish year 2022 and tag t1, joined
        // here by "|" to compare in one assert.
        assertEquals("1|[\"11\"]|2|2022|[\"t1\"]", saved.getString("tab") + "|" + saved.getString("channels") + "|" + saved.getString("wordSize")
                + "|" + saved.getString("publishTime") + "|" + saved.getString("tagIds"));
        // The saved interests narrow the feed to the single matching book.
        assertTrue(until(() -> rows(list) == 1 && texts(list).contains("长安旧梦")));
    }

    @Test
    public void resetInTheInterestPopupListsEveryChannelAgain() throws Exception { // 重置
        View feed = find(home().getSupportFragmentManager(), AllSuggestFragment.class).getView();
        feed.findViewById(R.id.ll_title_g).performClick();
        View pop = shownPopup();
        RadioGroup channels = pop.findViewById(R.id.tgv_two);
        assertTrue(until(() -> channels.getChildCount() == 7));
        ((RadioGroup) pop.findViewById(R.id.tgv_one)).getChildAt(1).performClick(); // 言情
        assertTrue(until(() -> channels.getChildCount() == 3));
        pop.findViewById(R.id.tv_quxiao).performClick(); // tab "0" asks for every channel
        assertTrue(until(() -> channels.getChildCount() == 7));
        // Child 6 is the seventh channel, which is saved as id 32.
        channels.getChildAt(6).performClick();
        pop.findViewById(R.id.tv_ok).performClick();
        assertEquals("[\"32\"]", JSON.parseObject(PreUtils.getString("Interest_Hobby", "")).getString("channels"));
    }

    @Test
    public void channelPagesShowNewHotAndRankedBooks() throws Exception {
        View page = channelPage(1); // 言情: 长安旧梦, 星河入梦, 青梅煮酒, 月下归人, 纸上人间
        TabLayout week = page.findViewById(R.id.tab_derivative_more), first = page.findViewById(R.id.tab_derivative_two);
        // 言情 has five new books this week and two channel tabs on its first rank row.
        assertTrue(until(() -> week.getTabCount() == 5 && first.getTabCount() == 2));
        assertEquals(5, rows(page.findViewById(R.id.rv_derivative_one)));
        assertEquals("古代言情|现代言情", texts(first));
        assertEquals("幻想言情", texts(page.findViewById(R.id.tab_derivative_three)));
        // each channel's rank grid: 古代言情 and 现代言情 two books each, 幻想言情 one
        assertTrue(until(() -> rows(grid(page, R.id.pager_derivative_two)) == 2 && rows(grid(page, R.id.pager_derivative_three)) == 1));
        first.getTabAt(1).select();
        assertTrue(until(() -> rows(grid(page, R.id.pager_derivative_two)) == 2));
        TabLayout periods = page.findViewById(R.id.tab_derivative_bang);
        assertEquals("月榜|季榜|半年榜|年榜", texts(periods));
        // The period rank grid starts with five books.
        assertTrue(until(() -> rows(grid(page, R.id.pager_derivative_bang)) == 5));
        periods.getTabAt(3).select(); // 年榜
        page.findViewById(R.id.ll_three).performClick();
        Activity board = next();
        assertEquals("月榜|季榜|半年榜|年榜", texts(board.findViewById(R.id.tab_find_layout)));
        // The board opens on the chosen period: tab 3 there has radio id 4, so the ids count from
        // 1.
        assertEquals(4, ((RadioGroup) board.findViewById(R.id.tab_find_layout)).getCheckedRadioButtonId());
        assertTrue(until(() -> rows(board.findViewById(R.id.rv_find)) == 5));
    }

    @Test
    public void moreListsPageThroughTheChannelBooks() throws Exception {
        View page = channelPage(2); // 纯爱: 少年与海, 雪落无声, 旧城往事
        // 纯爱 has a single channel on its first rank row.
        assertTrue(until(() -> ((TabLayout) page.findViewById(R.id.tab_derivative_two)).getTabCount() == 1));
        page.findViewById(R.id.tv_title_more).performClick(); // 本周上新
        Activity more = next();
        View list = more.findViewById(R.id.rv_morebook);
        // The more list holds the channel's three books.
        assertTrue(until(() -> rows(list) == 3));
        drag(more.findViewById(R.id.morebook_view), 1500, 100); // no further page
        run(1500);
        assertEquals(3, rows(list));
        page.findViewById(R.id.ll_one).performClick(); // 现代纯爱 rank
        Activity rank = next();
        assertTrue(until(() -> rows(rank.findViewById(R.id.rv_morebook)) == 2));
        assertTrue(texts(rank), texts(rank).contains("现代纯爱"));
        ((RecyclerView) rank.findViewById(R.id.rv_morebook)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(next() instanceof BookDetailsActivity);
    }

    @Test
    @Config(instrumentedPackages = "com.fenreren.jwjskandriod.firstlaunch") // a sandbox of its own: a new process, where no earlier screen posted a tab jump
    public void serverDefinedWebTabOpensOncePerDay() throws Exception {
        // Nothing in the present code writes these two prefs; the test stores them as their writer would.
        PreUtils.setString(Constants.TAB_ITEM_SUGGEST_TYPES, "[{\"tabType\":\"H5\",\"tabId\":\"9\",\"name\":\"活动\",\"url\":\"" + server.baseUrl() + "/h5/activity\"}]");
        PreUtils.setString(Constants.TAB_ITEM_SUGGEST_TO_TYPES, "{\"tabId\":\"9\"}");
        open(SplashActivity.class);
        run(500);
        // The terms dialog may or may not show; button_two accepts it when it does.
        Dialog law = ShadowDialog.getLatestDialog();
        if (law != null && law.isShowing()) law.findViewById(R.id.button_two).performClick();
        // started(30000) allows a long wait for the splash screen to reach MainActivity.
        MainSuggestFragment suggest = find(((MainActivity) started(30000)).getSupportFragmentManager(), MainSuggestFragment.class);
        assertEquals("推荐|言情|纯爱|衍生|活动", texts(suggest.getView().findViewById(R.id.tab_suggest_layout)));
        // Index 4 is the 活动 tab whose tabId 9 matches the stored jump target, so the jump took
        // effect.
        assertEquals(4, ((ViewPager) suggest.getView().findViewById(R.id.view_suggest_pager)).getCurrentItem());
        WebView web = shown(suggest, WebFragment.class).getView().findViewById(R.id.webview);
        // The web tab loads the url from its stored tab entry.
        assertEquals(server.baseUrl() + "/h5/activity", shadowOf(web).getLastLoadedUrl());
        MainActivity again = open(MainActivity.class); // later the same day: 推荐 again
        suggest = find(again.getSupportFragmentManager(), MainSuggestFragment.class);
        assertEquals(0, ((ViewPager) suggest.getView().findViewById(R.id.view_suggest_pager)).getCurrentItem());
    }

    @Test
    public void bookStoreFiltersByTabMonthlyAndWordCount() throws Exception {
        MainActivity main = home();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        View store = find(main.getSupportFragmentManager(), StackFragment.class).getView(), list = store.findViewById(R.id.rv_allstack);
        TabLayout channels = store.findViewById(R.id.tab_allstack_one);
        // The store starts with 10 books and 8 channel tabs.
        assertTrue(until(() -> rows(list) == 10 && channels.getTabCount() == 8));
        ((RadioGroup) store.findViewById(R.id.tab_stack_layout)).getChildAt(1).performClick(); // 言情
        // Choosing 言情 gives 5 books and a channel row headed by 默认.
        assertTrue(until(() -> rows(list) == 5 && "默认|古代言情|现代言情|幻想言情".equals(texts(channels))));
        store.findViewById(R.id.ll_all).performClick();
        shownPopup().findViewById(R.id.tv_one).performClick(); // 包月: 长安旧梦, 青梅煮酒, 月下归人
        assertTrue(until(() -> rows(list) == 3));
        store.findViewById(R.id.ll_option).performClick();
        View pop = shownPopup();
        ((RadioGroup) pop.findViewById(R.id.tgv_three)).getChildAt(2).performClick(); // 50-100万
        pop.findViewById(R.id.tv_ok).performClick();
        // Word count 50-100万 leaves two of the three monthly books.
        assertTrue(until(() -> rows(list) == 2)); // 青梅煮酒, 月下归人
        // The option popup's word-count choice also shows as tab 3 of the second tab row.
        assertEquals(3, ((TabLayout) store.findViewById(R.id.tab_allstack_two)).getSelectedTabPosition());
    }
}
