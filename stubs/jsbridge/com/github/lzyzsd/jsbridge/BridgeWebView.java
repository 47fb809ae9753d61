package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd:jsbridge is not served): a WebView the
 * layouts inflate. A page talks to the app through the BaseJavascriptInterface subclass the app
 * registers with addJavascriptInterface; the app answers through evaluateJavascript.
 */
public class BridgeWebView extends WebView {
    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Base of the app's JavaScript interface: keeps the handler maps it is given; send() is the page's message. */
    public abstract static class BaseJavascriptInterface {
        protected final Map<String, OnBridgeCallback> handlers;
        protected final Map<String, OnBridgeCallback> apiHandlers;

        public BaseJavascriptInterface(Map<String, OnBridgeCallback> handlers, Map<String, OnBridgeCallback> apiHandlers) {
            this.handlers = handlers;
            this.apiHandlers = apiHandlers;
        }

        public BaseJavascriptInterface(Map<String, OnBridgeCallback> handlers) {
            this(handlers, new HashMap<>());
        }

        @JavascriptInterface
        public abstract String send(String data);
    }
}
