/*
 * Drives the account screens end to end against the local book server: sign-in, registration,
 * password reset and change, log-out, nickname, devices, personal data export, cache clearing and
 * policy pages. Each test taps real views and lets run() carry the requests to their answers.
 * Results are then read from toasts, started screens and PreUtils preferences. Any SMS code or
 * image captcha is read back from the server rather than guessed.
 */
package com.fenreren.jwjskandriod.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.readActivity.utils.Constant;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Signing in, accounts, passwords, settings and their web pages. */
public class AccountJobsTest extends ScreenTestBase {

    /**
     * Sets the text directly with no key events, so any listeners on the field see one change.
     */
    private void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Taps a view and waits for its visible outcome, returning the latest toast text. If the tap
     * showed no new toast, that is an older toast's text, or null when none was ever shown.
     */
    private String click(Activity a, int id) throws InterruptedException {
        // The toast count before the tap is the baseline, so an earlier toast does not end the
        // wait.
        int toasts = ShadowToast.shownToastCount();
        a.findViewById(id).performClick();
        // The wait polls in 100 ms steps for up to 4000 ms of app time and stops once a new toast
        // appears or a screen start is pending. For example, a toast shown 250 ms after the tap is
        // seen at the t=300 check. peekNextStartedActivity leaves the intent queued, so next() can
        // still open it.
        for (int t = 0; t < 4000 && ShadowToast.shownToastCount() == toasts
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; t += 100) run(100);
        // The extra 300 ms lets callbacks that follow the toast or the start finish first.
        run(300);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Confirms the latest MyDialog. */
    private void confirm() throws InterruptedException {
        // Taps the ok button of whichever dialog was shown last, so this must follow the tap that
        // opened the confirm dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        // 1500 ms covers the request the confirmation sends and its callback.
        run(1500);
    }

    /** Passes the image captcha on a phone-code screen; returns the SMS code the backend made. */
    private String smsCode(Activity a, String phone) throws InterruptedException {
        // The phone must be typed before the code button is tapped, because the captcha dialog
        // belongs to that number.
        type(a, R.id.ed_phone, phone);
        click(a, R.id.tv_code);
        Dialog captcha = ShadowDialog.getLatestDialog();
        ((EditText) captcha.findViewById(R.id.edSecInput)).setText(server.lastCaptcha());
        captcha.findViewById(R.id.tv_sec_queding).performClick();
        run(1000);
        // A closed captcha dialog and a disabled code button together show that the SMS request
        // succeeded.
        assertFalse(captcha.isShowing());
        assertFalse(a.findViewById(R.id.tv_code).isEnabled());
        // The code is looked up per phone number, so several numbers in one run do not mix.
        return server.lastSmsCode(phone);
    }

    /**
     * Signs in from a fresh login screen. It returns the screen that opened next, or null when the
     * credentials were refused.
     */
    private Activity logIn(String phone, String password) throws InterruptedException {
        return logIn(open(LoginActivity.class), phone, password);
    }

    /**
     * Walks the checks in the order the login screen applies them: phone, then agreement box, then
     * credentials. Only correct credentials start MainActivity.
     */
    @Test
    public void signInWithPhoneAndPassword() throws Exception {
        String phone = newUser();
        LoginActivity login = open(LoginActivity.class);
        // With the phone empty, the first check fires before anything is sent.
        assertEquals("请输入手机号", click(login, R.id.tv_login));
        type(login, R.id.ed_phone, phone);
        type(login, R.id.ed_password, "abc12345");
        // Phone and password are filled in but the agreement box is unchecked, so that check fires
        // next.
        assertEquals("请阅读并同意协议", click(login, R.id.tv_login));
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // A wrong password for an existing user reaches the server and is refused, and no screen
        // is started.
        type(login, R.id.ed_password, "abc99999");
        assertEquals("账号或密码错误", click(login, R.id.tv_login));
        assertNull(next());
        assertTrue(logIn(login, phone) instanceof MainActivity);
        // A real sign-in clears the tourist flag; the default true makes a missing key fail the
        // check.
        assertFalse(PreUtils.getBoolean("tourist", true));
        assertEquals(phone, PreUtils.getString("phone", ""));
    }

    /**
     * Registers a new number by SMS code and sets a password. The new account can then sign in
     * with that password.
     */
    @Test
    public void registerWithAnSmsCode() throws Exception {
        // When nanoTime is non-negative the suffix falls in 10000..19999, giving eleven digits; a
        // remainder of 4321 gives 13666014321.
        String phone = "136660" + (System.nanoTime() % 10000 + 10000);
        open(LoginActivity.class).findViewById(R.id.tv_gophone).performClick();
        RegisterActivity reg = (RegisterActivity) next();
        String code = smsCode(reg, phone);
        ((CheckBox) reg.findViewById(R.id.checkbox)).setChecked(true);
        // Prefixing a digit makes a code that cannot match, so the error toast shows and no screen
        // opens.
        type(reg, R.id.ed_code, "9" + code);
        assertEquals("验证码错误或已过期", click(reg, R.id.tv_next));
        assertNull(next());
        type(reg, R.id.ed_code, code);
        click(reg, R.id.tv_next);
        PasswordActivity pw = (PasswordActivity) next();
        type(pw, R.id.ed_password_one, "newpass12");
        type(pw, R.id.ed_password_two, "newpass12");
        click(pw, R.id.tv_ok);
        assertTrue(next() instanceof MainActivity);
        assertFalse(PreUtils.getBoolean("tourist", true));
        assertTrue(logIn(phone, "newpass12") instanceof MainActivity);
    }

    /**
     * Resets the password of a user made for this test through phone check and SMS code. The old
     * password stops working and the new one signs in.
     */
    @Test
    public void resetAForgottenPassword() throws Exception {
        String phone = newUser();
        open(LoginActivity.class).findViewById(R.id.tv_gopassword).performClick();
        CheckPhoneAcitivity check = (CheckPhoneAcitivity) next();
        type(check, R.id.ed_code, smsCode(check, phone));
        click(check, R.id.tv_next);
        ForgetPasswordActivity forget = (ForgetPasswordActivity) next();
        type(forget, R.id.ed_password_one, "reset2024");
        // Two different entries show the mismatch toast before any request.
        type(forget, R.id.ed_password_two, "reset2025");
        assertEquals("两次输入密码不一致请修改", click(forget, R.id.tv_ok));
        type(forget, R.id.ed_password_two, "reset2024");
        click(forget, R.id.tv_ok);
        // After a successful reset the screen finishes itself instead of starting another.
        assertTrue(forget.isFinishing());
        assertNull(logIn(phone, "abc12345"));
        assertTrue(logIn(phone, "reset2024") instanceof MainActivity);
    }

    /**
     * Changes the password from Settings > security. The old password is the current one; the new
     * one is entered twice.
     */
    @Test
    public void changePassword() throws Exception {
        String phone = signIn();
        open(SettingActivity.class).findViewById(R.id.cl_security).performClick();
        next().findViewById(R.id.cl_password).performClick();
        ResetPasswordAcitivity reset = (ResetPasswordAcitivity) next();
        // Lets the reset screen's own loading finish before typing.
        run(1000);
        type(reset, R.id.ed_password_one, "abc12345");
        type(reset, R.id.ed_password_two, "ab12");
        type(reset, R.id.ed_password_three, "ab12");
        // A four-character new password breaks the letters-and-digits, length-eight rule, so it is
        // refused locally.
        assertEquals("密码须有字母和数字8位以上", click(reset, R.id.tv_ok));
        type(reset, R.id.ed_password_two, "changed88");
        type(reset, R.id.ed_password_three, "changed88");
        click(reset, R.id.tv_ok);
        // A successful change sends the user back to the login screen.
        assertTrue(next() instanceof LoginActivity);
        assertNull(logIn(phone, "abc12345"));
        assertTrue(logIn(phone, "changed88") instanceof MainActivity);
    }

    /**
     * Logs out twice, from Settings and from the security screen. The second log-out is blocked
     * while youth mode is on.
     */
    @Test
    public void logOutFromSettingsAndFromSecurity() throws Exception {
        signIn();
        String token = PreUtils.getString("token", "");
        open(SettingActivity.class).findViewById(R.id.tv_tuichu).performClick();
        confirm();
        assertTrue(PreUtils.getBoolean("tourist", false));
        // The token is read with itself as the default, so this passes only if log-out stored a
        // different value, not if it removed the key.
        assertFalse(token.equals(PreUtils.getString("token", token)));

        signIn();
        PreUtils.setBoolean("QING_switch", true);
        SecurityActivity security = open(SecurityActivity.class);
        // A QING_switch value of true stops log-out with a toast before any dialog shows.
        assertEquals("请先关闭青少年模式", click(security, R.id.cl_tuichu));
        PreUtils.setBoolean("QING_switch", false);
        security.findViewById(R.id.cl_tuichu).performClick();
        confirm();
        assertTrue(next() instanceof LoginActivity);
        // The security-screen log-out leaves the token empty or absent and opens the login screen.
        assertEquals("", PreUtils.getString("token", ""));
    }

    /**
     * Edits the nickname in its popup. A blank name is refused and the popup stays open; a valid
     * one closes it and updates the label.
     */
    @Test
    public void editNickname() throws Exception {
        signIn();
        SecurityActivity security = open(SecurityActivity.class);
        run(1000);
        security.findViewById(R.id.cl_nick).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        EditText name = pop.getContentView().findViewById(R.id.et_views);
        // Three spaces count as empty, so the 1–12 character rule rejects them.
        name.setText("   ");
        pop.getContentView().findViewById(R.id.tv_queding).performClick();
        run(1000);
        assertEquals("昵称需为1-12个字", ShadowToast.getTextOfLatestToast());
        assertTrue(pop.isShowing());
        name.setText("书虫小明");
        pop.getContentView().findViewById(R.id.tv_queding).performClick();
        run(1000);
        assertFalse(pop.isShowing());
        assertEquals("昵称：书虫小明", ((TextView) security.findViewById(R.id.tv_nickName)).getText().toString());
    }

    /**
     * Signs the same user in twice. The devices screen must then list two entries, each showing
     * the loopback address the requests came from.
     */
    @Test
    public void loginDevices() throws Exception {
        String phone = signIn();
        logIn(open(LoginActivity.class), phone);
        open(SecurityActivity.class).findViewById(R.id.cl_device).performClick();
        DeviceActivity devices = (DeviceActivity) next();
        run(1000);
        RecyclerView list = devices.findViewById(R.id.rv_device);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(list), texts(list).contains("登录IP：127.0.0.1"));
    }

    /**
     * Opens the personal info screen from privacy settings and checks the masked phone and user
     * number. Export then opens a web page on the server.
     */
    @Test
    public void personalInfoAndExport() throws Exception {
        String phone = signIn();
        open(SettingActivity.class).findViewById(R.id.cl_yssz).performClick();
        next().findViewById(R.id.cl_daochu).performClick();
        InformationActivity info = (InformationActivity) next();
        run(1000);
        // The masked form keeps characters 0–2 and 7 onward with four stars between, so
        // 13800001234 shows as 138****1234.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), ((TextView) info.findViewById(R.id.tv_phone)).getText().toString());
        assertFalse(((TextView) info.findViewById(R.id.tv_userNum)).getText().toString().isEmpty());
        click(info, R.id.cl_daochu);
        Activity web = next();
        assertTrue(web instanceof WebActivity);
        // The export URL starts with the server's own base address, so the page loads from this
        // run's server.
        assertTrue(web.getIntent().getStringExtra("WEB_URL").startsWith(server.baseUrl() + "/portal/sso/export/"));
        assertTrue(texts(web).contains("导出您的个人信息"));
    }

    /**
     * Puts one 300 KiB chapter file in the reader cache; setup empties that folder before each
     * test. The settings screen reports the size, clears it after confirmation and reports zero.
     */
    @Test
    public void clearCache() throws Exception {
        File chapter = new File(Constant.BOOK_CACHE_PATH, "7/1.nb");
        chapter.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(chapter)) {
            // 307200 bytes is about 0.29 MB, which the screen rounds to one decimal as "0.3 M".
            out.write(new byte[300 * 1024]);
        }
        SettingActivity setting = open(SettingActivity.class);
        assertEquals("0.3 M", ((TextView) setting.findViewById(R.id.tv_cache)).getText().toString());
        setting.findViewById(R.id.cl_qinghuancun).performClick();
        confirm();
        assertEquals("0 M", ((TextView) setting.findViewById(R.id.tv_cache)).getText().toString());
        assertEquals("清理完毕！", ShadowToast.getTextOfLatestToast());
        assertFalse(chapter.exists());
    }

    @Test
    public void policyAndHelpPages() throws Exception {
        SettingActivity setting = open(SettingActivity.class);
        // The three arrays are indexed together: the row at index i must open the URL and show the
        // title at the same index.
        int[] rows = {R.id.cl_yinsizhengce, R.id.cl_disanfang, R.id.cl_grxx};
        String[] urls = {Url.privacy, Url.androidsdk, Url.personalInfo};
        String[] titles = {"隐私权政策", "第三方SDK目录", "个人信息获取清单"};
        for (int i = 0; i < rows.length; i++) {
            setting.findViewById(rows[i]).performClick();
            Activity web = next();
            assertEquals(urls[i], web.getIntent().getStringExtra("WEB_URL"));
            assertTrue(texts(web), texts(web).contains(titles[i]));
        }
        // The registration agreement link on the login screen opens its own URL in the same web
        // screen.
        open(LoginActivity.class).findViewById(R.id.tv_reg_one).performClick();
        assertEquals(Url.registerUser, next().getIntent().getStringExtra("WEB_URL"));
    }
}
