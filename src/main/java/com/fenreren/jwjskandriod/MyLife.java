package com.fenreren.jwjskandriod;

import android.text.TextUtils;

import com.fenreren.jwjskandriod.model.BookGroup;
import com.fenreren.jwjskandriod.model.ChannelListResponse;
import com.fenreren.jwjskandriod.model.GifListResponse;
import com.fenreren.jwjskandriod.model.TagListResopnse;
import com.fenreren.jwjskandriod.model.response.ChannelSortListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * The process's session state and the server answers Bizz keeps so as not to ask again.
 */
public class MyLife {
    public static boolean userIsVip;
    public static List<BookGroup> bookGroups;
    public static Map<String, Long> requestTime = new HashMap<>();
    public static Map<String, Object> requestCache = new HashMap<>();
    /** Channels grouped by their tab. */
    public static Hashtable<String, ArrayList<ChannelListResponse.DataBean>> tabs;
    public static List<ChannelSortListResponse.DataSortBean> sortTypeList;
    public static TagListResopnse tags;
    public static GifListResponse gift;

    /** The value stored under key if it is at most maxAge seconds old, else null. */
    public static Object getCache(String key, int maxAge) {
        Long time = requestTime.get(key);
        if (time == null || System.currentTimeMillis() - time > maxAge * 1000L) return null;
        return requestCache.get(key);
    }

    public static void setCache(String key, Object value) {
        requestTime.put(key, System.currentTimeMillis());
        requestCache.put(key, value);
    }

    /** The cached channels of one tab as a code 200 answer; null when none are cached or no tab is named. */
    public static ChannelListResponse getTabs(String tab) {
        if (TextUtils.isEmpty(tab) || tabs == null || !tabs.containsKey(tab)) return null;
        ChannelListResponse response = new ChannelListResponse();
        response.setCode(200);
        response.setData(tabs.get(tab));
        return response;
    }
}
