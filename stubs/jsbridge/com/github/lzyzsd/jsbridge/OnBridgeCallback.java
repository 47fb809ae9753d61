package com.github.lzyzsd.jsbridge;

/**
 * Stand-in for JsBridge's callback type (com.github.lzyzsd:jsbridge is not served): the value type
 * of the handler maps a BridgeWebView.BaseJavascriptInterface is built with.
 */
public interface OnBridgeCallback {
}
