package com.fenreren.jwjskandriod;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenreren.jwjskandriod.config.ServerConfigBean;
import com.fenreren.jwjskandriod.config.ServerConfigUtils;
import com.fenreren.jwjskandriod.framework.http.FFNetWork;
import com.fenreren.jwjskandriod.readActivity.utils.Constant;
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import stubserver.BookServer;

/**
 * The host's part for the job tests: one backend stand-in for the whole run (the app joins its
 * server address once, at class load), the app's own server setting pointed at it before each test,
 * and screens started and driven the way Android would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BookServer server;

    @Before
    public void pointAppAtServer() throws Exception {
        if (server == null) server = BookServer.start();
        ServerConfigUtils.saveServerConfigBean(new ServerConfigBean(server.baseUrl(), "", false, "本机"));
        FileUtils.deleteFile(Constant.BOOK_CACHE_PATH); // a static path: the reader's cache would outlive the test
    }

    /**
     * Lets the requests a test left running answer within it: a callback that came after the test
     * would run while the next test sets up, where Robolectric has no app yet, and fail that test.
     */
    @After
    public void finishRequests() throws Exception {
        for (int t = 0; t < 50 && (requests().getActiveCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle()); t++) run(100);
    }

    /** The app's request threads (FFNetWork's pool). */
    private static ThreadPoolExecutor requests() {
        try {
            java.lang.reflect.Field executor = FFNetWork.class.getDeclaredField("EXECUTOR");
            executor.setAccessible(true);
            return (ThreadPoolExecutor) executor.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Creates, starts and resumes a screen, as a launch would. */
    protected <A extends Activity> A open(Class<A> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected <A extends Activity> A open(Class<A> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * Runs the main looper for ms of app time, in steps of 100 ms; after each step the requests
     * the app has running get their answers (however long the server takes) and their callbacks run.
     */
    protected void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
            for (int w = 0; w < 500 && requests().getActiveCount() > 0; w++) Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The next screen the app started, opened; null when it started none. */
    protected Activity next() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return null;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(screen, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts shown under a view, in order. */
    protected static String texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return String.join("|", out);
    }

    protected static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
