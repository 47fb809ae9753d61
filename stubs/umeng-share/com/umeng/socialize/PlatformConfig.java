package com.umeng.socialize;

/**
 * Stand-in for Umeng Share's PlatformConfig (share-core is not served): keeps the file-provider
 * authority and the Sina Weibo keys the app configures.
 */
public class PlatformConfig {
    public static String fileProvider;
    public static String sinaAppKey, sinaAppSecret, sinaRedirectUrl;

    public static void setFileProvider(String authority) {
        fileProvider = authority;
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        sinaAppKey = appKey;
        sinaAppSecret = appSecret;
        sinaRedirectUrl = redirectUrl;
    }
}
