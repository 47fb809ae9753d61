/*
 * Receives JSON messages from web pages through the JavaScript bridge and parses each into a
 * JSInfoBean. It routes each message by its method string to a native action: copying text,
 * reporting user info or the supported methods, starting login, opening or closing a web screen,
 * sharing, or opening a recommend tab on the main screen. Query-style methods reply by building a
 * bean, serializing it with Gson and running window.appInject.appCallbackReceived with the
 * caller's callbackId on the UI thread. Handlers read currentActivity, and replies also read
 * mWebView, so the instance must be built with a constructor that sets both.
 */
package com.fenreren.jwjskandriod.config;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.OnBridgeCallback;
import com.fenreren.jwjskandriod.activity.LoginActivity;
import com.fenreren.jwjskandriod.activity.MainActivity;
import com.fenreren.jwjskandriod.activity.ShareDialog;
import com.fenreren.jwjskandriod.activity.WebActivity;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.model.JSInfoBean;
import com.fenreren.jwjskandriod.model.JSLoginInfoBean;
import com.fenreren.jwjskandriod.model.JSSupportInfoBean;
import com.fenreren.jwjskandriod.model.OpenRecommentResEvent;
import com.fenreren.jwjskandriod.model.request.ShareInfoBean;
import com.fenreren.jwjskandriod.util.Common;
import com.fenreren.jwjskandriod.util.GsonUtils;

import java.util.ArrayList;
import java.util.Map;

public class MainJavascriptInterface extends BridgeWebView.BaseJavascriptInterface {
    /**
     * Web view that receives reply scripts and login callback loads; set only by the three- and
     * four-argument constructors.
     */
    private BridgeWebView mWebView;

    public MainJavascriptInterface(Map<String, OnBridgeCallback> defHandlers,
                                   Map<String, OnBridgeCallback> apiHandlers,
                                   BridgeWebView mWebView ,
                                   AppCompatActivity currentActivity) {
        super(defHandlers, apiHandlers);
        this.mWebView = mWebView;
        this.currentActivity = currentActivity;
    }

    /**
     * Activity used as context for intents, dialogs and copying, and for runOnUiThread when
     * replying; finished by global.closeWebview.
     */
    private AppCompatActivity currentActivity;

    public MainJavascriptInterface(Map<String, OnBridgeCallback> handlers, BridgeWebView mWebView, AppCompatActivity currentActivity) {
        super(handlers);
        this.mWebView = mWebView;
        this.currentActivity = currentActivity;
    }

    /**
     * Sets only the handler map, so mWebView and currentActivity stay null here.
     */
    public MainJavascriptInterface(Map<String, OnBridgeCallback> handlers) {
        super(handlers);
    }

    /**
     * 复制字段
     */
    public static final String COPY_TO_CLIP = "global.copyToClipboard";
    /**
     * 获取用户信息
     */
    public static final String GET_USER_INFO = "auth.getUserInfo";
    /**
     * 获取支持列表的事件接口
     */
    public static final String GLOBAL_GET_ALL_SUPPORT = "global.getAllSupport";
    /**
     * 登录
     */
    public static final String AUTH_LOGIN = "auth.login";
    /**
     * 获取分享渠道
     */
    public static final String SHARE_CHANNELS = "share.getShareChannels";
    /**
     * 打开新页面
     */
    public static final String OPEN_WEBVIEW_BY_JS = "global.openWebview";
    /**
     * 关闭当前页面
     */
    public static final String CLOSE_WEBVIEW_BY_JS = "global.closeWebview";


    /**
     * Unlike the other methods, its tab index comes from the top-level openReCommentPosition
     * field, not from data.
     */
    public static final String OPEN_RECOMMEND_TAB = "global.openRecommendTab";
    /**
     * 分享的接口
     */
    public static final String SHARE_TO_TARGET_CHANNELS = "global.shareToTarget";
    /**
     * 登录前的js url的值
     */
    public static final String JS_LOGIN_WEB_URL = "js_login_web_url";

    /**
     * The message is JSON whose method picks a branch and whose callbackId tags any reply. An
     * empty message, a null parse result, an empty method or an unknown method does nothing. The
     * copy, login, open and share branches dereference jsInfoBean.data, so the JSON needs a data
     * object for them.
     */
    @JavascriptInterface
    public void postMessage(final String message) {
        Log.d("MainJavascriptInterface" , message.toString());
        if (!TextUtils.isEmpty(message)) {
            JSInfoBean jsInfoBean = GsonUtils.fromJson(message, JSInfoBean.class);
            if (jsInfoBean != null) {
                String method = jsInfoBean.method;
                int callbackId = jsInfoBean.callbackId;
                if (!TextUtils.isEmpty(method)) {
                    if (COPY_TO_CLIP.equals(method)) {//保存文字到剪切板
                        copyDesc(jsInfoBean.data.content);
                    } else if (GET_USER_INFO.equals(method)) {//用户信息
                        setUseInfo(callbackId);
                    } else if (GLOBAL_GET_ALL_SUPPORT.equals(method)) {//拿支持列表的方法
                        setSupportJs(callbackId);
                    } else if (AUTH_LOGIN.equals(method)) {//登录
                        gotoLogin(jsInfoBean.data.callbackUrl);
                    } else if (method.equals(OPEN_WEBVIEW_BY_JS)) {
                        openNewWebView(jsInfoBean.data.url);
                    } else if (method.equals(CLOSE_WEBVIEW_BY_JS)) {
                        // Ends the hosting screen and sends no reply to the page.
                        currentActivity.finish();
                    } else if (method.equals(SHARE_CHANNELS)) {
                        setSupportShareJs(callbackId);
                    } else if (method.equals(SHARE_TO_TARGET_CHANNELS)) {
                        shareThirdInfo(jsInfoBean.data.card);
                    } else if (method.equals(OPEN_RECOMMEND_TAB)) {
                        openRecommendTab(jsInfoBean.openReCommentPosition);
                    }
                }
            }
        }
    }

    /**
     * Wraps the index in an OpenRecommentResEvent and starts MainActivity with it as an extra. The
     * extra's key is the method name itself, so the receiver must read that same key.
     */
    private void openRecommendTab(int tabPos) {
        OpenRecommentResEvent event = new OpenRecommentResEvent();
        event.tabPos = tabPos;
        Intent intent = new Intent();
        intent.setClass(currentActivity, MainActivity.class);
        intent.putExtra(OPEN_RECOMMEND_TAB, event);
        currentActivity.startActivity(intent);
    }

    /**
     * Fixed reply to the base class's send, whatever the input.
     */
    @Override
    public String send(String s) {
        return "it is default response";
    }


    /**
     * 打开新页面
     *
     * @param params
     */
    private void openNewWebView(String params) {
        // An empty or null URL is ignored. Otherwise the URL goes to WebActivity under WEB_URL,
        // with a blank WEB_NAME.
        if (!TextUtils.isEmpty(params)) {
            Intent intent = new Intent(currentActivity, WebActivity.class);
            intent.putExtra("WEB_URL", params);
            intent.putExtra("WEB_NAME", "");
            currentActivity.startActivity(intent);
        }
    }

    /**
     * 拿到用户信息的
     *
     * @param callbackId 回调ID
     */
    private void setUseInfo(int callbackId) {
        // Builds the user-info reply with code "0" from stored preferences, each defaulting to an
        // empty string or false. Tourist mode blanks the token and sets state 0; otherwise the
        // stored token is sent with state 1. Name, face, mobile and userId are sent in both cases.
        JSLoginInfoBean jsLoginInfoBean = new JSLoginInfoBean();
        jsLoginInfoBean.code = "0";
        JSLoginInfoBean.JSLoginInfo jsLoginInfo = new JSLoginInfoBean.JSLoginInfo();
        String token = PreUtils.getString("token", "");
        PreUtils.getString("tokenHead", "");
        String userName = PreUtils.getString("userName", "");
        boolean touristMode = PreUtils.getBoolean("touristMode", false);
        String face = PreUtils.getString("face", "");

        jsLoginInfo.face = face;
        jsLoginInfo.token = touristMode ? "" : token;
        jsLoginInfo.userName = userName;
        jsLoginInfo.mobile = PreUtils.getString("mobile", "");
        jsLoginInfo.state = touristMode ? 0 : 1;
        // The userId comes from the principalId preference key.
        jsLoginInfo.userId = PreUtils.getString("principalId", "");

        jsLoginInfoBean.data = jsLoginInfo;
        String data = GsonUtils.toJson(jsLoginInfoBean);

        callbackToH5(mWebView, callbackId, data);
    }

    private void callbackToH5(BridgeWebView webView, int callbackId, String data) {
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String js = String.format("window.appInject.appCallbackReceived(%s, %s);", callbackId, data.toString());
                // evaluateJavascript exists from API 19; older versions run the same script as a
                // javascript: URL.
                if (Build.VERSION.SDK_INT >= 19) {
                    webView.evaluateJavascript(js, null);
                } else {
                    webView.loadUrl("javascript:" + js);
                }
            }
        });
    }

    /**
     * A null card is ignored. The card's title, link, desc and pic are copied into its share*
     * fields, with desc reused for the plain, WeiBo and WXCircle content. ShareDialog is then
     * shown through the activity's fragment manager.
     */
    private void shareThirdInfo(ShareInfoBean shareInfoBean) {
        if (shareInfoBean != null) {
            shareInfoBean.setShareTitle(shareInfoBean.getTitle());
            shareInfoBean.setShareUrl(shareInfoBean.getLink());
            shareInfoBean.setShareContent(shareInfoBean.getDesc());
            shareInfoBean.setShareWeiBoContent(shareInfoBean.getDesc());
            shareInfoBean.setShareWXCircleContent(shareInfoBean.getDesc());
            shareInfoBean.setSharePicUrl(shareInfoBean.getPic());
            ShareDialog dialog = new ShareDialog(currentActivity, shareInfoBean);
            dialog.show(currentActivity.getSupportFragmentManager(), "ShareWebDialog");
        }
    }

    /**
     * 拷贝文本
     *
     * @param params 文本
     */
    private void copyDesc(String params) {
        Common.INSTANCE.copyText(currentActivity, params, true);
    }

    /**
     * 拿到JS的支持列表的功能函数
     *
     * @param callbackId 回调ID
     */
    private void setSupportJs(int callbackId) {
        // Answers global.getAllSupport with code "0" and the nine method names that postMessage
        // routes. A new branch in postMessage needs its name added here, or a page reading this
        // list will not see it.
        JSSupportInfoBean jsSupportInfoBean = new JSSupportInfoBean();
        jsSupportInfoBean.code = "0";
        JSSupportInfoBean.JSSupportInfo jsSupportInfo = new JSSupportInfoBean.JSSupportInfo();

        ArrayList<String> methodsList = new ArrayList<>();
        methodsList.add(COPY_TO_CLIP);
        methodsList.add(GET_USER_INFO);
        methodsList.add(AUTH_LOGIN);
        methodsList.add(OPEN_RECOMMEND_TAB);
        methodsList.add(OPEN_WEBVIEW_BY_JS);
        methodsList.add(CLOSE_WEBVIEW_BY_JS);
        methodsList.add(GLOBAL_GET_ALL_SUPPORT);
        methodsList.add(SHARE_CHANNELS);
        methodsList.add(SHARE_TO_TARGET_CHANNELS);
        jsSupportInfo.methods = methodsList;
        jsSupportInfoBean.data = jsSupportInfo;

        String data = GsonUtils.toJson(jsSupportInfoBean);
        callbackToH5(mWebView, callbackId, data);
    }

    /**
     * 设置分享的支持列表
     *
     * @param callbackId 回调ID
     */
    private void setSupportShareJs(int callbackId) {
        // Reuses the support-list bean to answer share.getShareChannels with code "0" and the two
        // channel names added below.
        JSSupportInfoBean jsSupportInfoBean = new JSSupportInfoBean();
        jsSupportInfoBean.code = "0";
        JSSupportInfoBean.JSSupportInfo jsSupportInfo = new JSSupportInfoBean.JSSupportInfo();

        ArrayList<String> methodsList = new ArrayList<>();
        methodsList.add("WeChat");
        methodsList.add("WeChatCircle");
        jsSupportInfo.methods = methodsList;
        jsSupportInfoBean.data = jsSupportInfo;

        String data1 = GsonUtils.toJson(jsSupportInfoBean);

        callbackToH5(mWebView, callbackId, data1);
    }


    /**
     * When the tourist preference is true, starts LoginActivity and passes the callback URL under
     * JS_LOGIN_WEB_URL, or an empty string if there is none. Otherwise the web view loads the
     * callback URL, but only when it is non-empty and DomainWhitelist allows it; in every other
     * case nothing happens.
     */
    private void gotoLogin(String callBackUrl) {
        if (PreUtils.getBoolean("tourist", false)) {
            Intent intent = new Intent();
            intent.setClass(currentActivity, LoginActivity.class);
            intent.putExtra(JS_LOGIN_WEB_URL, TextUtils.isEmpty(callBackUrl) ? "" : callBackUrl);
            currentActivity.startActivity(intent);
        } else if (!TextUtils.isEmpty(callBackUrl) && DomainWhitelist.getInstance().isAllowed(callBackUrl)) {
            mWebView.loadUrl(callBackUrl);
        }
    }

}
