/*
 * Exercises what happens around launch: the splash route for a signed-in or youth-mode user, the
 * tap that skips the splash wait, the cold-launch and return-from-background popups, the host
 * check of web pages and the VIP refresh at start. The helpers open the splash, accept the
 * agreement dialog when it shows and advance app time with run. They then take the started screen
 * with next. loaded opens the web splash on a URL and reports what its WebView was actually asked
 * to load.
 */
package com.fenreren.jwjskandriod.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.MyLife;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.Constants;
import com.fenreren.jwjskandriod.config.DomainWhitelist;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

public class LaunchJobsTest extends ScreenTestBase {

    /** The splash of a signed-in user; returns the screen its refresh-token login opened. */
    private Activity restart() throws InterruptedException {
        open(SplashActivity.class);
        run(500);
        Dialog law = ShadowDialog.getLatestDialog();
        // The dialog may be absent or already closed, so it is clicked only when present and
        // showing; button_two accepts it and lets the splash continue.
        if (law != null && law.isShowing()) law.findViewById(R.id.button_two).performClick();
        // 3500 ms of app time covers the splash wait and the refresh-token login before the
        // started screen is taken.
        run(3500);
        return next();
    }

    private String loaded(String url) {
        WebSplashActivity web = open(WebSplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebSplashActivity.class).putExtra("WEB_URL", url));
        // Idling runs only the tasks already due on the main looper, without advancing the clock,
        // which is enough for the activity to hand its URL to the WebView.
        run0();
        // Null when the WebView was never asked to load anything, which is how a refused host
        // shows up in the whitelist test.
        return shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    private void run0() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void youthModeHomeOpensFromTheSplash() throws Exception {
        signIn();
        // With this preference on, the splash is expected to route to the youth-mode bookshelf
        // instead of the home.
        PreUtils.setBoolean("QING_switch", true);
        AdolescentBookActivity home = (AdolescentBookActivity) restart();
        run(2000);
        RecyclerView list = home.findViewById(R.id.rv_adolestack);
        assertEquals(7, com.fenreren.jwjskandriod.fragment.FeedJobsTest.rows(list)); // the stand-in's seven child-safe books, each once
        assertTrue(texts(list), texts(list).contains("长安旧梦"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_allsuggest).performClick();
        assertTrue(next() instanceof BookDetailsActivity);
    }

    @Test
    public void tappingTheSplashReplacesTheWait() throws Exception {
        SplashActivity splash = open(SplashActivity.class);
        run(500);
        Dialog law = ShadowDialog.getLatestDialog();
        if (law != null && law.isShowing()) law.findViewById(R.id.button_two).performClick();
        splash.findViewById(R.id.img_start).performClick();
        run(4000);
        assertTrue(next() instanceof MainActivity);
        assertNull(next()); // the wait's own login does not open a second home
    }

    @Test
    public void coldLaunchPopupOpensItsLink() throws Exception {
        Constants.INSTANCE.setIfFIRST_OPEN(false); // the home login opens asks for no cold popup: the one below does
        signIn();
        // Set only after signIn, so only the MainActivity opened next is treated as a first open.
        Constants.INSTANCE.setIfFIRST_OPEN(true);
        open(MainActivity.class); // the cold launch
        // 6000 ms of app time lets the home fetch and show its popup before the latest dialog is
        // read.
        run(6000);
        Dialog cold = ShadowDialog.getLatestDialog();
        assertEquals("新书上架", texts(cold.getWindow().getDecorView()));
        cold.findViewById(R.id.tvPicDesc).performClick();
        assertTrue(next() instanceof WebActivity);
    }

    @Test
    public void returnToTheAppShowsTheReturnPopup() throws Exception { // the return from background
        Constants.INSTANCE.setIfFIRST_OPEN(false);
        signIn();
        // the host's part (Robolectric starts no manifest providers); from here the home screen is the one left and returned to
        org.robolectric.Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        // Built through a controller rather than open, so the same activity can be paused, stopped
        // and brought back to simulate leaving the app and returning.
        org.robolectric.android.controller.ActivityController<MainActivity> home = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        run(3000);
        home.pause().stop();
        run(1500);
        home.restart().resume(); // restart() also starts it
        run(6000);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("限时活动", texts(popup.getWindow().getDecorView()));
    }

    @Test
    public void webPagesOpenOnlyOnWhitelistedHosts() throws Exception {
        // Empties the whitelist; the assertions below still expect the backend's own host to load
        // and any other host to be refused.
        DomainWhitelist.getInstance().updateWhitelist(new ArrayList<>());
        open(SplashActivity.class);
        run(500);
        Dialog law = ShadowDialog.getLatestDialog();
        // tv_yszc on the agreement dialog opens the privacy page in WebSplashActivity before
        // anything has been accepted.
        law.findViewById(R.id.tv_yszc).performClick();
        WebSplashActivity privacy = (WebSplashActivity) next();
        run0();
        assertNull(shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadedUrl()); // blank before "agree", as the code does
        // The dialog object kept from before the privacy page opened is still usable, so accepting
        // it here continues the launch.
        law.findViewById(R.id.button_two).performClick();
        run(1500);
        assertEquals(server.baseUrl() + "/h5/activity", loaded(server.baseUrl() + "/h5/activity"));
        assertNull(loaded("https://elsewhere.example/page"));
    }

    @Test
    public void vipRefreshSetsTheBackgroundsAtStart() throws Exception {
        signIn();
        assertTrue(restart() instanceof MainActivity);
        run(1000);
        assertFalse(MyLife.userIsVip);
        // After the start-up VIP refresh of a non-VIP account, head_bg is expected to hold 3.
        assertEquals(3, PreUtils.getInt("head_bg", -1)); // app_bg is written again by 我的 from the profile's background
    }
}
