/*
 * Drives the settings screens by clicks and checks what each leaves behind: the push switch and
 * its stored preference, the version line on the about screen, and account deletion, which ends on
 * LoginActivity with the token cleared and that phone refused. Each test clicks a row and takes
 * the screen the click started with next() or started(...).
 */
package com.fenreren.jwjskandriod.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;
import android.widget.TextView;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;

import org.junit.Test;

public class SettingsScreensTest extends ScreenTestBase {

    @Test
    public void pushSwitchIsKept() throws Exception {
        // The row on the privacy screen leads to ManagePushActivity; the cast on next() also
        // checks that this is the screen that opened.
        open(PrivacyActivity.class).findViewById(R.id.cl_tuijian).performClick();
        ManagePushActivity push = (ManagePushActivity) next();
        Switch sw = push.findViewById(R.id.sw_switch);
        assertTrue(sw.isChecked());
        push.findViewById(R.id.cl_dian).performClick();
        // The default true makes a missing key read as on, so only a stored false passes.
        assertFalse(PreUtils.getBoolean("push_switch", true));
        // A newly opened screen shows the stored value, so the off state outlives the screen that
        // set it.
        assertFalse(((Switch) open(ManagePushActivity.class).findViewById(R.id.sw_switch)).isChecked());
    }

    @Test
    public void aboutShowsTheVersion() throws Exception {
        open(SettingActivity.class).findViewById(R.id.cl_about).performClick();
        AboutActivity about = (AboutActivity) next();
        assertEquals("V1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void deletedAccountCannotSignInAgain() throws Exception {
        String phone = signIn();
        server.credit(phone, 120);
        open(SettingActivity.class).findViewById(R.id.cl_account).performClick();
        AccountDelActivity del = (AccountDelActivity) next();
        // The wait lets the balance request answer before the text is read; 120 is the amount
        // credited above, with no bonus coins.
        run(1000);
        assertEquals("余额 120完结币，0完结赠币", ((TextView) del.findViewById(R.id.tv_wjb)).getText().toString());
        assertTrue(((TextView) del.findViewById(R.id.tv_userInfo)).getText().toString().startsWith("昵称："));

        del.findViewById(R.id.dialog_ok).performClick();
        LoginActivity login = (LoginActivity) started(5000);
        assertEquals("", PreUtils.getString("token", ""));
        // After deletion the same phone must not get past LoginActivity, which logIn reports as
        // null.
        assertNull(logIn(login, phone));
    }
}
