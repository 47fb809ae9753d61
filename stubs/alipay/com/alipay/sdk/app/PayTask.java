package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's PayTask (com.alipay.sdk:alipaysdk-android). The served SDK hands the order to
 * the Alipay app or its own web checkout and blocks until that ends; neither exists here (under
 * Robolectric it gave up after seconds with an unrelated error). No payment can happen, so every
 * order comes back not paid: resultStatus 6001, as when the user leaves the checkout.
 */
public class PayTask {
    public PayTask(Activity activity) {
    }

    public String getVersion() {
        return "15.8.12";
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
