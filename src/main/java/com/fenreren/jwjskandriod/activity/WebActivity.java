package com.fenreren.jwjskandriod.activity;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.config.DomainWhitelist;
import com.fenreren.jwjskandriod.config.MainJavascriptInterface;

import java.util.HashMap;

/**
 * Shows the page of the WEB_URL extra, titled WEB_NAME (or the page's own title when that is
 * empty). The page talks to the app through MainJavascriptInterface, injected as window.appInject.
 * Like WebSplashActivity, only hosts that DomainWhitelist allows are loaded.
 */
public class WebActivity extends BaseActivity {

    private BridgeWebView webView;
    private String titleDesc;

    @Override
    public int getContentViewId() {
        return R.layout.activity_web;
    }

    @Override
    public void findView() {
        webView = findViewById(R.id.webview);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void afterCreate() {
        String webUrl = getIntent().getStringExtra("WEB_URL");
        titleDesc = getIntent().getStringExtra("WEB_NAME");
        setTitle(TextUtils.isEmpty(titleDesc) ? "" : titleDesc);
        initWebView(webView, this);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (TextUtils.isEmpty(titleDesc)) {
                    setTitle(title);
                }
            }
        });
        if (DomainWhitelist.getInstance().isAllowed(webUrl)) {
            webView.loadUrl(webUrl);
        }
    }

    /**
     * Settings, bridge and whitelist shared with WebFragment.
     */
    public static void initWebView(BridgeWebView webView, AppCompatActivity activity) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.addJavascriptInterface(new MainJavascriptInterface(new HashMap<>(), webView, activity), "appInject");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A disallowed link is dropped; an allowed one loads in this view.
                return !DomainWhitelist.getInstance().isAllowed(url);
            }
        });
    }
}
