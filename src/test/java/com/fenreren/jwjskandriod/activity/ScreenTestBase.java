package com.fenreren.jwjskandriod.activity;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fenreren.jwjskandriod.AppTestBase;
import com.fenreren.jwjskandriod.R;

/** Job tests of the screens: signing in goes through the app's own login screen. */
public abstract class ScreenTestBase extends AppTestBase {
    private static int phones;

    /** A new account on the backend (password abc12345); returns its phone number. */
    protected String newUser() {
        String phone = String.valueOf(13977550000L + (++phones));
        server.addUser(phone, "abc12345");
        return phone;
    }

    /** Logs in on the login screen; returns the screen it opened, or null. */
    protected Activity logIn(LoginActivity login, String phone) throws InterruptedException {
        ((EditText) login.findViewById(R.id.ed_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.ed_password)).setText("abc12345");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
        run(1500);
        return next();
    }

    /** A new account signed in through LoginActivity; returns its phone number. */
    protected String signIn() throws InterruptedException {
        String phone = newUser();
        Activity next = logIn(open(LoginActivity.class), phone);
        for (int i = 0; next == null && i < 20; i++) { // the run's first request takes longer
            run(300);
            next = next();
        }
        assertNotNull("login opened no screen", next);
        return phone;
    }
}
