/*
 * The start command of the app, with the backend stand-in (BookServer) in place of the book service:
 *   mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * It starts the stand-in, saves the app's server setting pointing at it (as ServerConfigActivity saves
 * it), launches the launcher SplashActivity on Robolectric, lets the main looper run (the app's own
 * timers and the server's answers), opens each screen the app starts, and prints what is on screen.
 * On a first launch the agreement dialog is answered "agree", as a person starting the app would.
 */
package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.SplashActivity;
import com.fenreren.jwjskandriod.config.ServerConfigBean;
import com.fenreren.jwjskandriod.config.ServerConfigUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StartApp {
    private Activity current;

    @Test
    public void start() throws Exception {
        BookServer server = BookServer.start();
        try {
            ServerConfigUtils.saveServerConfigBean(new ServerConfigBean(server.baseUrl(), "", false, "本机"));
            System.out.println("[start] backend stand-in at " + server.baseUrl());
            current = Robolectric.buildActivity(SplashActivity.class).setup().get();
            run(1000);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                print("dialog on " + current.getClass().getSimpleName(), dialog.getWindow().getDecorView());
                dialog.findViewById(R.id.button_two).performClick();
            }
            Activity splash = current;
            for (int i = 0; i < 20 && current == splash; i++) run(1000);
            run(3000);
            print("screen", current.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    /** Moves the app's clock on by ms in steps, giving the server's answers real time to arrive, and opens started screens. */
    private void run(long ms) throws Exception {
        for (long t = 0; t < ms; t += 100) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) continue;
                @SuppressWarnings("unchecked")
                Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                current = Robolectric.buildActivity(screen, next).setup().get();
            }
        }
    }

    private void print(String what, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("[start] " + what + ": " + current.getClass().getName()
                + (current.isFinishing() ? " (finishing)" : "") + " " + texts.subList(0, Math.min(12, texts.size())));
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) out.add(((TextView) v).getText().toString().trim());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
