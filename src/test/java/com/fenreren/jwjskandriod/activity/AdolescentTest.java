/*
 * Exercises youth mode, whose state lives in the QING_switch and QING_password preferences. The
 * first PIN entered from Settings turns the mode on and becomes the guardian password. Entering it
 * again turns the mode off, and a wrong PIN leaves it on. A forgotten PIN is replaced after an SMS
 * check through the appeal screen. PINs are typed one digit per box in the serial-number layout.
 */
package com.fenreren.jwjskandriod.activity;

import static com.fenreren.jwjskandriod.widget.SerialnumberLayoutTest.boxes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class AdolescentTest extends ScreenTestBase {

    /** Types the digits into the PIN boxes under v, box by box. */
    private static void type(View v, String digits) {
        // Finds the PIN boxes under v in view order.
        List<EditText> boxes = new ArrayList<>();
        boxes(v, boxes);
        // Digit i goes into box i, so a PIN longer than the number of boxes throws.
        for (int i = 0; i < digits.length(); i++) boxes.get(i).setText(digits.substring(i, i + 1));
    }

    private AdolescentActivity fromSettings() {
        open(SettingActivity.class).findViewById(R.id.cl_adolescent).performClick();
        return (AdolescentActivity) next();
    }

    /**
     * Returns the screen the confirm tap started, or null when the PIN was refused.
     */
    private Activity enter(AdolescentActivity a, String pin) {
        type(a.findViewById(R.id.gjyserial), pin);
        a.findViewById(R.id.tv_queding).performClick();
        return next();
    }

    @Test
    public void youthModeNeedsTheGuardianPasswordToTurnOff() throws Exception {
        signIn();
        assertTrue(enter(fromSettings(), "1234") instanceof AdolescentBookActivity);
        assertTrue(PreUtils.getBoolean("QING_switch", false));

        AdolescentActivity off = fromSettings();
        assertEquals("关闭青少年模式", ((TextView) off.findViewById(R.id.tv_queding)).getText().toString());
        // A wrong PIN starts nothing and the switch stays on.
        assertEquals(null, enter(off, "9999"));
        assertTrue(PreUtils.getBoolean("QING_switch", false));
        assertTrue(enter(off, "1234") instanceof MainActivity);
        assertFalse(PreUtils.getBoolean("QING_switch", true));
    }

    @Test
    public void forgottenPasswordIsResetBySms() throws Exception {
        String phone = signIn();
        enter(fromSettings(), "1234");
        fromSettings().findViewById(R.id.tv_appeal).performClick();
        AppealActivity appeal = (AppealActivity) next();
        ((EditText) appeal.findViewById(R.id.ed_phone)).setText(phone);
        appeal.findViewById(R.id.tv_code).performClick();
        run(1000);
        Dialog captcha = ShadowDialog.getLatestDialog();
        ((EditText) captcha.findViewById(R.id.edSecInput)).setText(server.lastCaptcha());
        captcha.findViewById(R.id.tv_sec_queding).performClick();
        run(1500);
        ((EditText) appeal.findViewById(R.id.ed_code)).setText(server.lastSmsCode(phone));
        appeal.findViewById(R.id.tv_ok).performClick();
        run(1000);
        // After the SMS check passes, the new PIN is asked for in a dialog with two rows that must
        // match.
        Dialog newPassword = ShadowDialog.getLatestDialog();
        type(newPassword.findViewById(R.id.gjyserial_one), "5678");
        type(newPassword.findViewById(R.id.gjyserial_two), "5678");
        newPassword.findViewById(R.id.tv_ok).performClick();
        assertEquals("5678", PreUtils.getString("QING_password", ""));

        // Saving the new PIN starts the youth mode screen again, where the new PIN turns the mode
        // off.
        assertTrue(enter((AdolescentActivity) next(), "5678") instanceof MainActivity);
        assertFalse(PreUtils.getBoolean("QING_switch", true));
    }
}
