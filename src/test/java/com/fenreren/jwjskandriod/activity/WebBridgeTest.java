/*
 * Runs WebActivity on the test server's page and feeds JSON messages straight into its appInject
 * interface, then parses the callback script the activity evaluates. The @Before step fetches the
 * domain whitelist and waits until the page URL is allowed, before any page opens. openPage sets
 * the web and view fields that call() reads, so a page must be opened before any call, and both
 * must be reset when another WebActivity takes over. The tests cover a signed-in page, the share
 * sheet and a tourist who logs in from a page and returns to it.
 */
package com.fenreren.jwjskandriod.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.DomainWhitelist;
import com.fenreren.jwjskandriod.config.MainJavascriptInterface;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.model.LoginResponse;
import com.fenreren.jwjskandriod.model.WhitelistResponse;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

/** A page in WebActivity calls each bridge method as window.appInject.postMessage would, and reads its answer. */
public class WebBridgeTest extends ScreenTestBase {
    /**
     * The page under the test server's /h5/activity; callback and new-window URLs add a query to
     * it.
     */
    private String page;
    private WebActivity web;
    /**
     * call() takes both the registered appInject object and the last evaluated script from this
     * shadow.
     */
    private ShadowWebView view;

    @Before
    public void whitelist() throws Exception {
        page = server.baseUrl() + "/h5/activity";
        // The whitelist comes through the real Bizz client; only a successful answer fills
        // DomainWhitelist.
        Bizz.whitelist(new FFNetWorkCallBack<WhitelistResponse>() {
            @Override
            public void onSuccess(WhitelistResponse response) {
                DomainWhitelist.getInstance().updateWhitelist(response.getData());
            }

            @Override
            public boolean onFail(WhitelistResponse response) {
                return false;
            }
        });
        // Polls at most 50 times at run(100), about 5 seconds, and stops as soon as the page is
        // allowed; there is no assert here if it never is.
        for (int t = 0; t < 50 && !DomainWhitelist.getInstance().isAllowed(page); t++) run(100);
    }

    private WebActivity openPage(String url) {
        // The URL travels as the WEB_URL extra, the same key checked on the screen that
        // global.openWebview starts.
        web = open(WebActivity.class, new Intent().putExtra("WEB_URL", url).putExtra("WEB_NAME", ""));
        view = shadowOf((WebView) web.findViewById(R.id.webview));
        return web;
    }

    /** Sends one message and returns the data of the answer for callbackId (null when none came). */
    private JSONObject call(String method, String data, int callbackId) {
        // Kept so a message that evaluates no script is told apart: an unchanged last script means
        // no answer, and call() returns null.
        String before = view.getLastEvaluatedJavascript();
        ((MainJavascriptInterface) view.getJavascriptInterface("appInject")).postMessage(
                "{\"method\":\"" + method + "\",\"callbackId\":" + callbackId + ",\"openReCommentPosition\":2,\"data\":" + data + "}");
        String js = view.getLastEvaluatedJavascript();
        if (js == null || js.equals(before)) return null;
        String prefix = "window.appInject.appCallbackReceived(" + callbackId + ", ";
        // For callbackId 2 the script must start "window.appInject.appCallbackReceived(2, " and
        // end ");"; the substring drops both to leave the answer object.
        assertTrue(js, js.startsWith(prefix) && js.endsWith(");"));
        JSONObject answer = JSON.parseObject(js.substring(prefix.length(), js.length() - 2));
        // Any answer that does arrive must carry code "0"; only its data part is returned.
        assertEquals("0", answer.getString("code"));
        return answer.getJSONObject("data");
    }

    @Test
    public void signedInPageUsesEveryBridgeMethod() throws Exception {
        signIn();
        openPage(page);
        assertEquals(page, view.getLastLoadedUrl());

        call("global.copyToClipboard", "{\"content\":\"邀请码 A1\"}", 1);
        assertEquals("邀请码 A1", web.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        JSONObject user = call("auth.getUserInfo", "{}", 2);
        assertEquals(1, user.getIntValue("state"));
        assertEquals(PreUtils.getString("principalId", ""), user.getString("userId"));
        assertEquals(PreUtils.getString("token", ""), user.getString("token"));

        // The list of supported methods is pinned at nine entries.
        assertEquals(9, call("global.getAllSupport", "{}", 3).getJSONArray("methods").size());

        call("auth.login", "{\"callbackUrl\":\"" + page + "?step=2\"}", 4); // signed in: the page goes on
        assertEquals(page + "?step=2", view.getLastLoadedUrl());

        call("global.openWebview", "{\"url\":\"" + page + "?new=1\"}", 5);
        // openWebview starts a new WebActivity with the URL rather than loading it in this one.
        assertEquals(page + "?new=1", ((WebActivity) next()).getIntent().getStringExtra("WEB_URL"));

        assertEquals("[\"WeChat\",\"WeChatCircle\"]", call("share.getShareChannels", "{}", 7).getString("methods"));

        call("global.openRecommendTab", "{}", 9); // 推荐, sub-tab 2
        MainActivity main = (MainActivity) next();
        run(500);
        // Main pager item 1 is 推荐, and the sub-pager follows the openReCommentPosition of 2 sent
        // with every message.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_suggest_pager)).getCurrentItem());

        // Closing comes last so the earlier calls still have a live activity; callback ids only
        // pair an answer with its call, so their order does not matter.
        call("global.closeWebview", "{}", 6);
        assertTrue(web.isFinishing());
    }

    @Test
    public void pageOpensTheShareSheet() throws Exception {
        openPage(page);
        call("global.shareToTarget", "{\"card\":{\"title\":\"活动\",\"link\":\"" + page + "\",\"desc\":\"说明\",\"pic\":\"\"}}", 8);
        run(200);
        // The sheet is found as a fragment tagged ShareWebDialog once run(200) lets the
        // transaction settle.
        assertNotNull(web.getSupportFragmentManager().findFragmentByTag("ShareWebDialog"));
    }

    @Test
    public void touristLoginFromAPageReturnsToIt() throws Exception { // tourist
        String phone = newUser();
        // The tourist login needs no answer handling; run(1000) gives it time to finish before the
        // page opens.
        Bizz.touristLogin(new FFNetWorkCallBack<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
            }

            @Override
            public boolean onFail(LoginResponse response) {
                return false;
            }
        });
        run(1000);
        openPage(page);
        // state is 0 for a tourist and 1 once signed in, as the last step checks.
        assertEquals(0, call("auth.getUserInfo", "{}", 1).getIntValue("state"));
        call("auth.login", "{\"callbackUrl\":\"" + page + "?step=2\"}", 2);
        LoginActivity login = (LoginActivity) next();
        MainActivity main = (MainActivity) logIn(login, phone);
        assertNotNull(main);
        web = (WebActivity) next(); // MainActivity reopens the page that asked for the login
        // Re-pointed because call() reads the shadow of the current page's WebView.
        view = shadowOf((WebView) web.findViewById(R.id.webview));
        assertEquals(page + "?step=2", view.getLastLoadedUrl());
        assertEquals(1, call("auth.getUserInfo", "{}", 3).getIntValue("state"));
    }
}
