/*
 * Checks that the splash reaches the home, and that the home's four tabs react to the broadcasts
 * and extras other screens send it. start accepts the agreement dialog when it shows, then waits
 * up to 8000 ms of app time for a started screen. It fails unless that screen is MainActivity.
 */
package com.fenreren.jwjskandriod.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends ScreenTestBase {

    /** Splash → tourist login (after the agreement on a first launch) or refresh-token login → the home. */
    private MainActivity start() throws InterruptedException {
        open(SplashActivity.class);
        run(500);
        Dialog law = ShadowDialog.getLatestDialog();
        if (law != null && law.isShowing()) law.findViewById(R.id.button_two).performClick();
        Activity next = started(8000);
        assertTrue("started " + next, next instanceof MainActivity);
        return (MainActivity) next;
    }

    @Test
    public void touristStartReachesTheHomeWithItsFourTabs() throws Exception {
        MainActivity main = start();
        assertTrue(PreUtils.getBoolean("tourist", false));
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals("书架|推荐|书库|我的", texts(tabs));
        assertEquals(4, pager.getAdapter().getCount());
        // Position 1, 推荐, is the tab the home opens on.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, tabs.getSelectedTabPosition());

        // what other screens send it: 书库, 我的, and TYPE=SDK (去书库)
        main.sendBroadcast(new Intent(MainActivity.RefreshStack));
        run(100);
        assertEquals(2, pager.getCurrentItem());
        main.sendBroadcast(new Intent(MainActivity.RefreshMy));
        run(100);
        assertEquals(3, tabs.getSelectedTabPosition());
        // A fresh home opened with TYPE=SDK selects 书库, index 2, without any broadcast.
        MainActivity store = open(MainActivity.class, new Intent(main, MainActivity.class).putExtra("TYPE", "SDK"));
        assertEquals(2, ((ViewPager) store.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void signedInUserStartsWithTheStoredToken() throws Exception {
        signIn();
        String refresh = PreUtils.getString("RefreshToken", "");
        start();
        assertFalse(PreUtils.getBoolean("tourist", true));
        // The refresh-token login at start is expected to store a new refresh token, so the value
        // saved by signIn must differ afterwards.
        assertFalse(refresh.equals(PreUtils.getString("RefreshToken", "")));
    }
}
