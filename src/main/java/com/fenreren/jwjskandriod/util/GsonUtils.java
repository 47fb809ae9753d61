package com.fenreren.jwjskandriod.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/** JSON text from and to objects (fastjson). */
public class GsonUtils {
    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    /** Null for empty text. */
    public static <T> T fromJson(String json, Class<T> cls) {
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, cls);
    }
}
