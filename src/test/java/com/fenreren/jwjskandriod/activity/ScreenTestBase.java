package com.fenreren.jwjskandriod.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.fenreren.jwjskandriod.AppTestBase;
import com.fenreren.jwjskandriod.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job tests of the screens: signing in goes through the app's own login screen. */
public abstract class ScreenTestBase extends AppTestBase {
    private static int phones;

    /** The popup window shown last. */
    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The content of the popup window shown last, which must be showing. */
    protected static View shownPopup() {
        PopupWindow popup = popup();
        assertTrue(popup != null && popup.isShowing());
        return popup.getContentView();
    }

    /** A new account on the backend (password abc12345); returns its phone number. */
    protected String newUser() {
        String phone = String.valueOf(13977550000L + (++phones));
        server.addUser(phone, "abc12345");
        return phone;
    }

    /** Logs in on the login screen; returns the screen it opened, or null. */
    protected Activity logIn(LoginActivity login, String phone) throws InterruptedException {
        return logIn(login, phone, "abc12345");
    }

    protected Activity logIn(LoginActivity login, String phone, String password) throws InterruptedException {
        ((EditText) login.findViewById(R.id.ed_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.ed_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        int toasts = ShadowToast.shownToastCount();
        login.findViewById(R.id.tv_login).performClick();
        // the first request of a run can take seconds (class loading): wait for a screen or a toast
        for (int t = 0; t < 8000 && ShadowToast.shownToastCount() == toasts
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; t += 100) run(100);
        run(500);
        return next();
    }

    /** Runs the app until it starts a screen (at most ms of app time), and opens that screen; null when none. */
    protected Activity started(long ms) throws InterruptedException {
        for (long t = 0; t < ms && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; t += 100) run(100);
        return next();
    }

    /** Runs the looper until the condition holds (at most 30 s of app time); false if it never did. */
    protected boolean until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int t = 0; t < 150; t++, run(200)) if (condition.getAsBoolean()) return true;
        return false;
    }

    /** A new account signed in through LoginActivity; returns its phone number. */
    protected String signIn() throws InterruptedException {
        String phone = newUser();
        assertNotNull("login opened no screen", logIn(open(LoginActivity.class), phone));
        return phone;
    }
}
