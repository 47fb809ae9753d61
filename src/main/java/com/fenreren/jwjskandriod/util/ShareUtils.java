package com.fenreren.jwjskandriod.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.fenreren.jwjskandriod.framework.base.FFApplication;

/**
 * WeChat sharing. It needs the WeChat SDK, which this build has not, so nothing is shared and a
 * toast says so.
 */
public class ShareUtils {
    /** @param scene 0 WeChat session, 1 WeChat timeline */
    public static void shareWeb(Activity activity, String url, String title, String description, Bitmap thumb, int scene) {
        FFApplication.showToast(CommonMethod.isWxAvaliable(activity) ? "分享失败" : "您还没有安装微信客户端");
    }
}
