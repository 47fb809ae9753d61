/*
 * Opens the URL passed in the launching intent in a bridge-capable WebView. The title comes from
 * the intent's WEB_NAME extra, or else from the page itself. afterCreate reads the extras and
 * hands the URL to addWebUrl. addWebUrl sets up the view, queues the first load and installs
 * clients that check every navigation against DomainWhitelist.
 */
package com.fenreren.jwjskandriod.activity;

import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.config.DomainWhitelist;

public class WebSplashActivity extends BaseActivity {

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
        titleDesc =getIntent().getStringExtra("WEB_NAME");
        // A missing or empty WEB_NAME leaves the title blank until onReceivedTitle fills it in.
        setTitle(TextUtils.isEmpty(titleDesc)?"":titleDesc);


        addWebUrl(webUrl);
    }

    private void addWebUrl(String webUrl){
        //优先使用缓存
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setDomStorageEnabled(false);
        webView.getSettings().setSupportZoom(false);
        // 在App中设置为false
        webView.getSettings().setBuiltInZoomControls(false);
        // Posting defers the load until after this method returns, so both clients set below are
        // already installed. A URL outside the whitelist is never loaded.
        webView.post(new Runnable() {
            @Override
            public void run() {
                if (DomainWhitelist.getInstance().isAllowed(webUrl)) {
                    webView.loadUrl(webUrl);
                }
            }
        });
        e(webUrl);
        webView.setWebViewClient(new WebViewClient() {


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // An allowed link is loaded into this view; returning true for a blocked one stops
                // the WebView from opening it.
                boolean allowed = DomainWhitelist.getInstance().isAllowed(url);
                if (allowed) {
                    view.loadUrl(url);
                }
                return !allowed;
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (handler!=null){
                    // Cancelling aborts the load that hit the certificate error rather than
                    // continuing over it.
                    handler.cancel();
                }
                // From API 21 on, mixed content is then blocked for later loads in this WebView.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                }

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title is used only when the intent gave none, so a WEB_NAME from the
                // caller is never replaced.
                runOnUiThread(()->{
                    if (TextUtils.isEmpty(titleDesc)){
                        setTitle(title);
                    }
                });
            }
        });
    }
}
