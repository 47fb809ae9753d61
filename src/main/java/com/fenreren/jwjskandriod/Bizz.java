/*
 * Wraps the app's HTTP endpoints as static calls: each method builds a fastjson JSONObject body,
 * sends it with a new FFNetWork to an address from the nested Url table, and hands the typed
 * response to the caller's FFNetWorkCallBack. Many methods wrap that callback in a subcallback
 * which, on code 200 or ok(), first stores the result in MyLife's static fields or in PreUtils and
 * then forwards it. listBookcaseGroup, listChannel, listTag, giftList and getUserProfile can
 * answer from those fields without any request. logout empties those session keys and MyLife
 * caches, and touristLogin calls it before it writes the new tokens. Several bodies copy the
 * PreUtils flag "QING_switch" into isChildMode, so a change to that flag affects which books later
 * requests return.
 */
package com.fenreren.jwjskandriod;

import static com.fenreren.jwjskandriod.config.Url.getRoot;

import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenreren.jwjskandriod.config.Constants;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWork;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.model.BookBackGroundResponse;
import com.fenreren.jwjskandriod.model.BookCaseResponse;
import com.fenreren.jwjskandriod.model.BookCountResponse;
import com.fenreren.jwjskandriod.model.BookResponse;
import com.fenreren.jwjskandriod.model.BookSettingResponse;
import com.fenreren.jwjskandriod.model.BookmarkResponse;
import com.fenreren.jwjskandriod.model.ChannelInRankResponse;
import com.fenreren.jwjskandriod.model.ChannelListResponse;
import com.fenreren.jwjskandriod.model.DetailsBookResponse;
import com.fenreren.jwjskandriod.model.ExchangeRecordsBean;
import com.fenreren.jwjskandriod.model.GifListResponse;
import com.fenreren.jwjskandriod.model.GiftRankResponse;
import com.fenreren.jwjskandriod.model.HotSearchResponse;
import com.fenreren.jwjskandriod.model.IntResponse;
import com.fenreren.jwjskandriod.model.LatestGiftResponse;
import com.fenreren.jwjskandriod.model.ListBookGroupResponse;
import com.fenreren.jwjskandriod.model.ListWordResponse;
import com.fenreren.jwjskandriod.model.LoginRequest;
import com.fenreren.jwjskandriod.model.LoginResponse;
import com.fenreren.jwjskandriod.model.PwdCheckResponse;
import com.fenreren.jwjskandriod.model.QueryCodeInfoBean;
import com.fenreren.jwjskandriod.model.ReadHistoryResponse;
import com.fenreren.jwjskandriod.model.RechargePriceResponse;
import com.fenreren.jwjskandriod.model.RechargeResponse;
import com.fenreren.jwjskandriod.model.StringResponse;
import com.fenreren.jwjskandriod.model.SubscribeResponse;
import com.fenreren.jwjskandriod.model.TagListResopnse;
import com.fenreren.jwjskandriod.model.UserBalanceResponse;
import com.fenreren.jwjskandriod.model.UserOrderResponse;
import com.fenreren.jwjskandriod.model.UserProfileResponse;
import com.fenreren.jwjskandriod.model.UserRecomBook;
import com.fenreren.jwjskandriod.model.UserSubResponse;
import com.fenreren.jwjskandriod.model.VerifySecResponse;
import com.fenreren.jwjskandriod.model.WeXinPayResponse;
import com.fenreren.jwjskandriod.model.WhitelistResponse;
import com.fenreren.jwjskandriod.model.response.ChannelSortListResponse;
import com.fenreren.jwjskandriod.model.response.UpgradeVersionResponse;
import com.fenreren.jwjskandriod.readActivity.bean.AdverInfoBean;
import com.fenreren.jwjskandriod.readActivity.bean.JListChapterBean;
import com.fenreren.jwjskandriod.readActivity.bean.JchapterBean;
import com.fenreren.jwjskandriod.readActivity.bean.SubscribeSuccessEvent;
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils;
import com.fenreren.jwjskandriod.readActivity.utils.SharedPreUtils;
import com.fenreren.jwjskandriod.readActivity.utils.StringUtils;
import com.fenreren.jwjskandriod.readActivity.view.PageStyle;
import com.fenreren.jwjskandriod.util.PhoneInfoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class Bizz {
    /**
     * Endpoint table for this class. Each address is joined to getRoot once, when this nested
     * class is first used, so it keeps the value getRoot had at that moment. Inside Bizz the
     * simple name Url means this class, which is why the payment and redeem methods further down
     * have to spell out com.fenreren.jwjskandriod.config.Url in full.
     */
    private static class Url {
        static final String login = getRoot + "/portal/sso/login";
        static final String sendSms = getRoot + "/portal/sso/code";
        static final String verifyCode = getRoot + "/portal/sso/verifyCode";
        static final String verifySecCode = getRoot + "/notification/captcha/get";
        static final String captchaSecCode = getRoot + "/notification/captcha/verify";
        static final String register = getRoot + "/portal/sso/user/register";
        static final String resetPassword = getRoot + "/portal/sso/resetPassword";
        static final String updatePassword = getRoot + "/portal/sso/updatePassword";

        static final String listBookcaseGroup = getRoot + "/book/listBookcaseGroup";
        static final String listUserBookcase = getRoot + "/book/listUserBookcase";
        static final String addBookcaseGroup = getRoot + "/book/addBookcaseGroup";
        static final String editBookcaseGroup = getRoot + "/book/editBookcaseGroup";
        static final String removeBookcaseGroup = getRoot + "/book/removeBookcaseGroup";

        static final String listNewUserRecommendBook = getRoot + "/book/listNewUserRecommendBook";
        static final String listChannel = getRoot + "/book/listChannel";
        /**
         * The path ends in listBookSort although the field is called listSortChannel;
         * listSortChannel below sends a GET to it.
         */
        static final String listSortChannel = getRoot + "/book/listBookSort";
        static final String listTag = getRoot + "/book/listTag";
        static final String listUserInterestBook = getRoot + "/book/listUserInterestBook";
        static final String listUserInterestBookCount = getRoot + "/book/listUserInterestBook/count";
        static final String bookDetail = getRoot + "/book/bookDetail";
        static final String listSimilarBook = getRoot + "/book/listSimilarBook";
        static final String listReadingHistory = getRoot + "/book/listReadingHistory";
        static final String addBookcase = getRoot + "/book/addBookcase";
        static final String updateBookcase = getRoot + "/book/updateBookcase";
        static final String listBook = getRoot + "/book/listBook";
        static final String listChannelInRank = getRoot + "/book/listChannelInRank";
        static final String getUserProfile = getRoot + "/portal/sso/getUserProfile";
        public static String updateUserProfile = getRoot + "/portal/sso/updateUserProfile";
        static final String hotSearch = getRoot + "/book/hotSearch";
        static final String balance = getRoot + "/portal/payment/balance";
        static final String listAlsoViewBook = getRoot + "/book/listAlsoViewBook";
        static final String listThisWeekBornBook = getRoot + "/book/listThisWeekBornBook";
        static final String listHotBook = getRoot + "/book/listHotBook";
        static final String listRankBook = getRoot + "/book/listRankBook";
        static final String listDateRankBook = getRoot + "/book/listDateRankBook";
        static final String addReadingTime = getRoot + "/book/addReadingTime";
        public static String listUserChapterSubscribe = getRoot + "/book/listUserChapterSubscribe";
        static final String subscribe = getRoot + "/book/subscribe";
        public static String vipDistance = getRoot + "/portal/payment/vipDistance";
        public static String deleteUser = getRoot + "/portal/sso/deleteUser";
        public static String getExportUserUrl = getRoot + "/portal/sso/getExportUserUrl";
        public static String todayReadingTime = getRoot + "/book/todayReadingTime";
        public static String upgradeVersion = getRoot + "/admin/lastAppVersion";
        public static String listBookLatestGift = getRoot + "/book/listBookLatestGift";
        public static String giftList = getRoot + "/book/giftList";
        public static String listBookGiftRank = getRoot + "/book/listBookGiftRank";
        public static String report = getRoot + "/book/report";
        public static String listAuthorBook = getRoot + "/book/listAuthorBook";
        /**
         * The listFonts method reads this field, which points at the listWordFile path and returns
         * a ListWordResponse.
         */
        public static String listFonts = getRoot + "/book/listWordFile";
        public static String addBookmark = getRoot + "/book/addBookmark";
        public static String listUserBookmark = getRoot + "/book/listUserBookmark";
        public static String removeBookmark = getRoot + "/book/removeBookmark";
        public static String bookSetting = getRoot + "/book/bookSetting";
        public static String getBookSetting = getRoot + "/book/getBookSetting";
        public static String listChapter = getRoot + "/book/listChapter";
        public static String getChapter = getRoot + "/book/getChapter";
        public static String getGlobalDialog = getRoot + "/portal/api/getGlobalDialog";
        public static String getRechargePrice= getRoot + "/portal/payment/getRechargePrice";
        public static String recharge = getRoot + "/portal/payment/recharge";
        public static String listBackGroundList = getRoot + "/portal/api/listAppImg";
        public static String activityUrlWhitelist = getRoot + "/notification/activity/url/whitelist";
        public static String activityUserPwdCheck = getRoot + "/api/activity/user/pwd/check";
        public static String listUserOrder = getRoot + "/book/listUserOrder";


    }

    /**
     * Ends the session on the device only: no request is sent. It wipes the stored tokens and
     * profile keys and resets the in-memory MyLife state, so the next account or tourist session
     * starts from empty caches.
     */
    public static void logout() {
        // Child mode is switched off and its password blanked, so any body that reads
        // "QING_switch" afterwards sends isChildMode false.
        PreUtils.setBoolean("QING_switch", false);
        PreUtils.setString("QING_password", "");
        PreUtils.romoveKey("RefreshToken");
        PreUtils.romoveKey("token");
        PreUtils.romoveKey("mobile");
        PreUtils.romoveKey("userName");
        PreUtils.romoveKey("principalId");
        PreUtils.romoveKey("face");
        PreUtils.romoveKey("tokenHead");
        PreUtils.romoveKey("Authorization");
        PreUtils.romoveKey("phone");
        // touristMode is set to true while the "tourist" key is removed. touristLogin puts
        // "tourist" back only after a successful tourist login, so until then the two keys
        // disagree.
        PreUtils.setBoolean("touristMode",true);
        PreUtils.romoveKey("tourist");
        // Clears the in-memory caches as well, so a later non-background getUserProfile or
        // listBookcaseGroup call cannot serve the data of the previous account.
        MyLife.userIsVip = false;
        MyLife.bookGroups = null;
        MyLife.requestTime.clear();
        MyLife.requestCache.clear();

    }

    /**
     * Posts the caller's LoginRequest unchanged. Unlike touristLogin it stores no tokens, so the
     * caller must keep whatever the response holds. It passes "" in the second argument where most
     * methods pass null.
     */
    public static void login(FFNetWorkCallBack<LoginResponse> callback, LoginRequest param) {
        new FFNetWork().post(Url.login, "", callback, LoginResponse.class, param);
    }

    /**
     * Logs in as a tourist, identified by the device ID and Build.MODEL. On success it replaces
     * any earlier session with the tokens that come back.
     */
    public static void touristLogin(final FFNetWorkCallBack<LoginResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("loginType", "tourist_mode"); // 登录方式
        param.put("deviceId", PhoneInfoUtils.getUniqueID()); // 设备ID
        param.put("deviceName", Build.MODEL);
        FFNetWorkCallBack<LoginResponse> subcallback = new FFNetWorkCallBack<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse object) {
                // Only code 200 stores a session. Any other code stores nothing and is passed to
                // onFail of the caller.
                if (object.getCode() == 200) {
                    // logout has to run first. It removes the "tourist" key and the token keys, so
                    // calling it after the lines below would erase the flag and tokens that have
                    // just been written.
                    Bizz.logout();
                    PreUtils.setBoolean("tourist", true);
                    // Both view backgrounds are set to the value 3 for a tourist. These two lines
                    // write only to PreUtils; nothing else in this class reads the keys.
                    PreUtils.setInt("head_bg", 3);//游客的小说界面设置为3
                    PreUtils.setInt("app_bg", 3);//游客的阅读背景也设置为3

                    // Reads the saved reading-background name, falling back to the name of
                    // PageStyle.BG_0. When PageStyle.isLocalVip accepts that name, the
                    // network-background flag is switched off so that the local style is used.
                    String readBgName = SharedPreUtils.getInstance().getString("shared_read_bg_name", PageStyle.BG_0.getName());
                    if (PageStyle.isLocalVip(readBgName)) {
                        SharedPreUtils.getInstance().putBoolean("shared_read_bg_net", false);//取消网络请求的背景样式
                    }

                    PreUtils.setString("token", object.getData().getToken());
                    // Authorization is tokenHead and token joined with no separator added here.
                    // For example, tokenHead "H " and token "T1" give "H T1", so any spacing has
                    // to come from the server's tokenHead.
                    PreUtils.setString("Authorization", object.getData().getTokenHead() + object.getData().getToken());
                    PreUtils.setString("RefreshToken", object.getData().getRefreshToken());
                    if (callback != null) {
                        callback.onSuccess(object);
                    }
                } else {
                    // The call to onFail is made from inside onSuccess, so a non-200 login reaches
                    // the caller's onFail and its return value is thrown away.
                    onFail(object);
                }
            }

            @Override
            public boolean onFail(LoginResponse object) {
                if (callback != null) {
                    callback.onFail(object);
                }
                // Returns false even when the caller's onFail returns true. The bookcase-group
                // wrappers below return the caller's value instead.
                return false;
            }
        };
        new FFNetWork().post(Url.login, "", subcallback, LoginResponse.class, param);
    }

    /**
     * Uses the same endpoint as sendSMS but adds a "code" field. It is the variant to use when the
     * server expects a code together with the SMS request.
     */
    public static void sendSMSByCode(String phone, String reason, String code, FFNetWorkCallBack<StringResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("mobile", phone);
        param.put("reason", reason);
        param.put("code", code);
        new FFNetWork().post(Url.sendSms, null, callback, StringResponse.class, param);
    }

    /**
     * Posts mobile and reason only. The caller chooses the reason value, and the server decides
     * what the SMS is for.
     */
    public static void sendSMS(String phone, String reason, FFNetWorkCallBack<StringResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("mobile", phone);
        param.put("reason", reason);
        new FFNetWork().post(Url.sendSms, null, callback, StringResponse.class, param);
    }

    /**
     * Checks an SMS code for the given mobile and reason. The response arrives as a
     * StringResponse, and nothing is stored here.
     */
    public static void verifyCode(String mobile, String code, String reason, FFNetWorkCallBack<StringResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("mobile", mobile);
        param.put("code", code);
        param.put("reason", reason);
        new FFNetWork().post(Url.verifyCode, null, callback, StringResponse.class, param);
    }

    /**
     * A GET with no query parameters to the captcha "get" endpoint. The result goes to the caller
     * as a StringResponse.
     */
    public static void verifySecCode(FFNetWorkCallBack<StringResponse> callback) {
        new FFNetWork().get(Url.verifySecCode, null, callback, StringResponse.class, null);
    }

    /**
     * A GET that sends the entered code to the captcha verify endpoint. The answer is parsed as a
     * VerifySecResponse.
     */
    public static void captchaVerifyCode(String code, FFNetWorkCallBack<VerifySecResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("code", code);
        new FFNetWork().get(Url.captchaSecCode, null, callback, VerifySecResponse.class, param);
    }

    /**
     * The username argument is sent as "mobile" and the code as "nextCode", together with this
     * device's ID. resetPassword builds the same body but posts it to another endpoint.
     */
    public static void register(String username, String password, String code, FFNetWorkCallBack<StringResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("mobile", username);
        param.put("password", password);
        param.put("nextCode", code);
        param.put("deviceId", PhoneInfoUtils.getUniqueID()); // 设备ID
        new FFNetWork().post(Url.register, null, callback, StringResponse.class, param);
    }

    /**
     * Builds the same four fields as register, mapping username to mobile and code to nextCode,
     * but sends them to the resetPassword endpoint.
     */
    public static void resetPassword(String username, String password, String code, FFNetWorkCallBack<StringResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("mobile", username);
        param.put("password", password);
        param.put("nextCode", code);
        param.put("deviceId", PhoneInfoUtils.getUniqueID()); // 设备ID
        new FFNetWork().post(Url.resetPassword, null, callback, StringResponse.class, param);
    }

    /**
     * Sends the old and the new password. It relies on the session headers for the user's
     * identity, since no user ID is in the body.
     */
    public static void updatePassword(String old, String newPwd, FFNetWorkCallBack<StringResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("oldPassword", old);
        param.put("password", newPwd);
        new FFNetWork().post(Url.updatePassword, null, callback, StringResponse.class, param);
    }

    /**
     * A background refresh: there is no callback and background is true. It always sends the
     * request and only updates MyLife.bookGroups.
     */
    public static void listBookcaseGroup() {
        listBookcaseGroup(null, true);
    }

    /**
     * A foreground read. It can answer at once from MyLife.bookGroups when that field is filled.
     */
    public static void listBookcaseGroup(FFNetWorkCallBack<ListBookGroupResponse> callback) {
        listBookcaseGroup(callback, false);
    }

    public static void listBookcaseGroup(final FFNetWorkCallBack<ListBookGroupResponse> callback, boolean background) {
        // The cached groups are wrapped in a synthetic response with code 200. With a null
        // callback the return is skipped, so the request still goes out and refreshes the cache.
        if (!background && MyLife.bookGroups != null) {
            ListBookGroupResponse result = new ListBookGroupResponse();
            result.setCode(200);
            result.setData(MyLife.bookGroups);
            if (callback != null) {
                callback.onSuccess(result);
                return;
            }
        }
        // Stores the data only on code 200 but forwards every response to the caller, whatever its
        // code, through onSuccess.
        FFNetWorkCallBack<ListBookGroupResponse> subcallback = new FFNetWorkCallBack<ListBookGroupResponse>() {
            @Override
            public void onSuccess(ListBookGroupResponse object) {
                if (object.getCode() == 200) {
                    MyLife.bookGroups = object.getData();
                }
                if (callback != null) {
                    callback.onSuccess(object);
                }
            }

            @Override
            public boolean onFail(ListBookGroupResponse object) {
                if (callback != null) {
                    return callback.onFail(object);
                }
                return false;
            }
        };
        // Posts with no body. The server picks the groups by the current session.
        new FFNetWork().post(Url.listBookcaseGroup, null, subcallback, ListBookGroupResponse.class, null);
    }

    /**
     * Posts the caller-built filter unchanged. Unlike the group calls, the result is not cached.
     */
    public static void listUserBookcase(FFNetWorkCallBack<BookCaseResponse> callback, JSONObject param) {
        new FFNetWork().post(Url.listUserBookcase, null, callback, BookCaseResponse.class, param);
    }

    /**
     * Creates a group and tags it with the current child-mode flag. On code 200 the data of the
     * response replaces MyLife.bookGroups, so later foreground listBookcaseGroup calls return it.
     */
    public static void addBookcaseGroup(String name, final FFNetWorkCallBack<ListBookGroupResponse> callback) {
        FFNetWorkCallBack<ListBookGroupResponse> subcallback = new FFNetWorkCallBack<ListBookGroupResponse>() {
            @Override
            public void onSuccess(ListBookGroupResponse object) {
                if (object.getCode() == 200) {
                    MyLife.bookGroups = object.getData();
                }
                if (callback != null) {
                    callback.onSuccess(object);
                }
            }

            @Override
            public boolean onFail(ListBookGroupResponse object) {
                if (callback != null) {
                    return callback.onFail(object);
                }
                return false;
            }
        };
        JSONObject param = new JSONObject();
        param.put("name", name);
        param.put("isChildMode", PreUtils.getBoolean("QING_switch", false));
        new FFNetWork().post(Url.addBookcaseGroup, null, subcallback, ListBookGroupResponse.class, param);
    }

    /**
     * Renames a group by bookcaseGroupId. On code 200 it replaces MyLife.bookGroups in the same
     * way addBookcaseGroup does.
     */
    public static void editBookcaseGroup(String id, String name, final FFNetWorkCallBack<ListBookGroupResponse> callback) {
        FFNetWorkCallBack<ListBookGroupResponse> subcallback = new FFNetWorkCallBack<ListBookGroupResponse>() {
            @Override
            public void onSuccess(ListBookGroupResponse object) {
                if (object.getCode() == 200) {
                    MyLife.bookGroups = object.getData();
                }
                if (callback != null) {
                    callback.onSuccess(object);
                }
            }

            @Override
            public boolean onFail(ListBookGroupResponse object) {
                if (callback != null) {
                    return callback.onFail(object);
                }
                return false;
            }
        };
        JSONObject param = new JSONObject();
        param.put("bookcaseGroupId", id);
        param.put("name", name);
        new FFNetWork().post(Url.editBookcaseGroup, null, subcallback, ListBookGroupResponse.class, param);
    }

    /**
     * Deletes a group by bookcaseGroupId. The data of the response then replaces MyLife.bookGroups
     * when the code is 200.
     */
    public static void removeBookcaseGroup(String id, final FFNetWorkCallBack<ListBookGroupResponse> callback) {
        FFNetWorkCallBack<ListBookGroupResponse> subcallback = new FFNetWorkCallBack<ListBookGroupResponse>() {
            @Override
            public void onSuccess(ListBookGroupResponse object) {
                if (object.getCode() == 200) {
                    MyLife.bookGroups = object.getData();
                }
                if (callback != null) {
                    callback.onSuccess(object);
                }
            }

            @Override
            public boolean onFail(ListBookGroupResponse object) {
                if (callback != null) {
                    return callback.onFail(object);
                }
                return false;
            }
        };
        JSONObject param = new JSONObject();
        param.put("bookcaseGroupId", id);
        new FFNetWork().post(Url.removeBookcaseGroup, null, subcallback, ListBookGroupResponse.class, param);
    }

    /**
     * Sends the same body to the same endpoint as listNewUserRecommendBook, so the two methods are
     * interchangeable.
     */
    public static void userRecommendBook(int limit, FFNetWorkCallBack<UserRecomBook> callback) {
        JSONObject param = new JSONObject();
        param.put("limit", limit);
        new FFNetWork().post(Url.listNewUserRecommendBook, null, callback, UserRecomBook.class, param);
    }

    public static void listNewUserRecommendBook(int limit, FFNetWorkCallBack<UserRecomBook> callback) {
        JSONObject param = new JSONObject();
        param.put("limit", limit);
        new FFNetWork().post(Url.listNewUserRecommendBook, null, callback, UserRecomBook.class, param);
    }

    /**
     * finalTab turns null into "" so the inner class can test it. Note that MyLife.getTabs is
     * still given the raw tab, which may be null.
     */
    public static void listChannel(String tab, final FFNetWorkCallBack<ChannelListResponse> callback) {
        final String finalTab = tab == null ? "" : tab;

        ChannelListResponse tabs = MyLife.getTabs(tab);
        // A cache hit is used only when a callback exists. With a null callback the request is
        // sent even if tabs are cached.
        if (tabs != null && callback != null) {
            callback.onSuccess(tabs);
        } else {
            FFNetWorkCallBack<ChannelListResponse> subcallback = new FFNetWorkCallBack<ChannelListResponse>() {
                @Override
                public void onSuccess(ChannelListResponse object) {
                    // Responses with a code other than 200 reach neither onSuccess nor onFail of
                    // the caller. They are simply dropped.
                    if (object.getCode() == 200) {
                        // Only a request for all channels (tab "" or null) rebuilds MyLife.tabs.
                        // Items are grouped by their tab in response order. For example, items
                        // tagged A, B, A give {A: [first, third], B: [second]}.
                        if ("".equals(finalTab)) {
                            Hashtable<String, ArrayList<ChannelListResponse.DataBean>> tabs = new Hashtable<>();
                            for (int i = 0; i < object.getData().size(); i++) {
                                ChannelListResponse.DataBean item = object.getData().get(i);
                                if (!tabs.containsKey(item.getTab())) {
                                    tabs.put(item.getTab(), new ArrayList<ChannelListResponse.DataBean>());
                                }
                                tabs.get(item.getTab()).add(item);
                            }
                            // Replaces the whole map rather than merging into it, so tabs missing
                            // from this response disappear from the cache.
                            MyLife.tabs = tabs;
                        }
                        if (callback != null) {
                            callback.onSuccess(object);
                        }
                    }
                }

                @Override
                public boolean onFail(ChannelListResponse object) {
                    if (callback != null) {
                        return callback.onFail(object);
                    }
                    return false;
                }
            };
            JSONObject param = new JSONObject();
            param.put("tab", tab == null ? "" : tab);
            new FFNetWork().post(Url.listChannel, null, subcallback, ChannelListResponse.class, param);
        }
    }

    /**
     * Has no cache read: every call sends a GET. On code 200 it stores MyLife.sortTypeList and
     * forwards; any other code is dropped without calling the caller.
     */
    public static void listSortChannel(final FFNetWorkCallBack<ChannelSortListResponse> callback) {
        FFNetWorkCallBack<ChannelSortListResponse> subcallback = new FFNetWorkCallBack<ChannelSortListResponse>() {
            @Override
            public void onSuccess(ChannelSortListResponse object) {
                if (object.getCode() == 200) {
                    MyLife.sortTypeList = object.getData();
                    if (callback != null) {
                        callback.onSuccess(object);
                    }
                }
            }

            @Override
            public boolean onFail(ChannelSortListResponse object) {
                if (callback != null) {
                    return callback.onFail(object);
                }
                return false;
            }
        };
        new FFNetWork().get(Url.listSortChannel, null, subcallback, ChannelSortListResponse.class, null);
    }

    /**
     * The cache is served only when a callback is given. Otherwise a request is made and its
     * result fills MyLife.tags.
     */
    public static void listTag(final FFNetWorkCallBack<TagListResopnse> callback) {
        if (MyLife.tags != null && callback != null) {
            callback.onSuccess(MyLife.tags);
        } else {
            FFNetWorkCallBack<TagListResopnse> subcallback = new FFNetWorkCallBack<TagListResopnse>() {
                @Override
                public boolean onFail(TagListResopnse object) {
                    if (callback != null) {
                        return callback.onFail(object);
                    }
                    return false;
                }

                @Override
                public void onSuccess(TagListResopnse object) {
                    // A 200 response is cached and is served on every later call without a
                    // request. Nothing in this class clears MyLife.tags.
                    if (object.getCode() == 200) {
                        MyLife.tags = object;
                    }
                    if (callback != null) {
                        callback.onSuccess(object);
                    }
                }
            };
            new FFNetWork().post(Url.listTag, null, subcallback, TagListResopnse.class, null);
        }
    }

    /**
     * Shared body builder for the book-list endpoints. isChildMode, isMonthSubscribe and limit are
     * always sent. channelName, tab and wordSize are skipped when StringUtils.isEmpty is true,
     * while publishTime, readingStatus and sortType are skipped only when null.
     */
    private static void listBook(
            String url,
            // 频道名称
            String channelName,
            // 频道名集合
            List<String> channels,
            boolean isMonthSubscribe,
            int offset,
            int limit,
            String publishTime,
            // 连载状态
            String readingStatus,
            // 排序
            String sortType,
            String tab,
            // 标签ID集
            List<String> tagIds,
            // 字数范围
            String wordSize,
            FFNetWorkCallBack<BookResponse> callback) {
        // Because of the two kinds of checks, sortType "" is sent as "sortType":"" while tab "" is
        // left out of the body entirely.
        JSONObject param = new JSONObject();
        if (!StringUtils.isEmpty(channelName)) {
            param.put("channelName", channelName);
        }
        // Lists are added only when non-empty. A null or empty channels or tagIds list produces no
        // key at all.
        if (channels != null && channels.size() > 0) {
            param.put("channels", channels);
        }
        param.put("isChildMode", PreUtils.getBoolean("QING_switch", false));
        param.put("isMonthSubscribe", isMonthSubscribe);
        param.put("limit", limit);
        if (publishTime != null) {
            param.put("publishTime", publishTime);
        }
        if (readingStatus != null) {
            param.put("readingStatus", readingStatus);
        }
        if (sortType != null) {
            param.put("sortType", sortType);
        }
        if (!StringUtils.isEmpty(tab)) {
            param.put("tab", tab);
        }
        if (tagIds != null && tagIds.size() > 0) {
            param.put("tagIds", tagIds);
        }
        if (!StringUtils.isEmpty(wordSize)) {
            param.put("wordSize", wordSize);
        }
        new FFNetWork().post(url, null, callback, BookResponse.class, param);
    }

    /**
     * The public filter search. It fixes the endpoint to Url.listBook and passes null for
     * channelName and publishTime, so neither key is ever sent from here.
     */
    public static void listBook(
            // 频道名集合
            List<String> channels,
            int offset,
            int limit,
            String tab,
            // 排序
            String sortType,
            // 标签ID集
            List<String> tagIds,
            // 字数范围
            String wordSize,
            boolean isMonthSubscribe,
            // 连载状态
            String readingStatus,
            FFNetWorkCallBack<BookResponse> callback) {
        // offset not implement
        listBook(
                Url.listBook,
                null,
                channels,
                isMonthSubscribe,
                offset,
                limit,
                null,
                readingStatus,
                sortType,
                tab,
                tagIds,
                wordSize,
                callback);
    }

    /**
     * Posts the caller-built param unchanged and returns BookResponse. listUserInterestBookCount
     * sends to the "/count" variant of the same path.
     */
    public static void listUserInterestBook(FFNetWorkCallBack<BookResponse> callback, JSONObject param) {
        new FFNetWork().post(Url.listUserInterestBook, null, callback, BookResponse.class, param);
    }

    /**
     * Counterpart of listUserInterestBook that returns only a BookCountResponse. Callers normally
     * pass it the same param.
     */
    public static void listUserInterestBookCount(FFNetWorkCallBack<BookCountResponse> callback, JSONObject param) {
        new FFNetWork().post(Url.listUserInterestBookCount, null, callback, BookCountResponse.class, param);
    }

    /**
     * Fetches one book by ID. The response is not cached, so each call is a fresh request.
     */
    public static void bookDetail(String bookId, FFNetWorkCallBack<DetailsBookResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("bookId", bookId);
        new FFNetWork().post(Url.bookDetail, null, callback, DetailsBookResponse.class, param);
    }

    /**
     * Sends offset and limit straight into the body, unlike the listBook wrappers. For example,
     * offset 20 and limit 10 ask for the third page of ten.
     */
    public static void listSimilarBook(String bookId, int offset, int limit, FFNetWorkCallBack<BookResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("bookId", bookId);
        param.put("offset", offset);
        param.put("limit", limit);
        new FFNetWork().post(Url.listSimilarBook, null, callback, BookResponse.class, param);
    }

    /**
     * Uses the same body shape as listSimilarBook with a different endpoint.
     */
    public static void listAlsoViewBook(String bookId, int offset, int limit, FFNetWorkCallBack<BookResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("bookId", bookId);
        param.put("offset", offset);
        param.put("limit", limit);
        new FFNetWork().post(Url.listAlsoViewBook, null, callback, BookResponse.class, param);
    }

    /**
     * Paged history that is filtered by the current child-mode flag. The server sees isChildMode
     * true whenever "QING_switch" is on.
     */
    public static void listReadingHistory(int offset, int limit, FFNetWorkCallBack<ReadHistoryResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("offset", offset);
        param.put("limit", limit);
        param.put("isChildMode", PreUtils.getBoolean("QING_switch", false));
        new FFNetWork().post(Url.listReadingHistory, null, callback, ReadHistoryResponse.class, param);
    }

    /**
     * Adds the book to the given group. The child-mode flag is sent so that the entry belongs to
     * the same mode as the group list.
     */
    public static void addBookcase(String bookId, String groupid, FFNetWorkCallBack<StringResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("bookId", bookId);
        param.put("isChildMode", PreUtils.getBoolean("QING_switch", false));
        param.put("bookcaseGroupId", groupid);
        new FFNetWork().post(Url.addBookcase, null, callback, StringResponse.class, param);
    }

    /**
     * Moves several bookcase entries at once. The caller passes bookcaseIds, the from value and
     * the target group unchanged.
     */
    public static void updateBookcase(List<String> bookcaseIds, String from, String groupid, FFNetWorkCallBack<StringResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("from", from);
        param.put("bookcaseIds", bookcaseIds);
        param.put("bookcaseGroupId", groupid);
        new FFNetWork().post(Url.updateBookcase, null, callback, StringResponse.class, param);
    }

    /**
     * Always asks for month-subscription books from offset 0. A null tab becomes "", which the
     * private builder then leaves out, so null and "" produce the same body.
     */
    public static void listThisWeekBornBook(String tab, int limit, FFNetWorkCallBack<BookResponse> callback) {
        listBook(
                Url.listThisWeekBornBook,
                null,
                null,
                true,
                0,
                limit,
                null,
                null,
                null,
                tab == null ? "" : tab,
                null,
                null,
                callback);
    }

    /**
     * Same fixed arguments as listThisWeekBornBook, sent to the hot-books endpoint.
     */
    public static void listHotBook(String tab, int limit, FFNetWorkCallBack<BookResponse> callback) {
        listBook(
                Url.listHotBook,
                null,
                null,
                true,
                0,
                limit,
                null,
                null,
                null,
                tab == null ? "" : tab,
                null,
                null,
                callback);
    }

    /**
     * Wraps channelName into a one-element list sent as "channels". A null channelName still
     * yields a list of size 1, holding null, so the key is sent.
     */
    public static void listRankBook(String tab, int limit, String channelName, FFNetWorkCallBack<BookResponse> callback) {
        listBook(
                Url.listRankBook,
                null,
                new ArrayList(Collections.singletonList(channelName)),
                true,
                0,
                limit,
                null,
                null,
                null,
                tab == null ? "" : tab,
                null,
                null,
                callback);
    }

    /**
     * Sends tab as given. Unlike listChannel, null is not turned into "".
     */
    public static void listChannelInRank(String tab, FFNetWorkCallBack<ChannelInRankResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("tab", tab);
        new FFNetWork().post(Url.listChannelInRank, null, callback, ChannelInRankResponse.class, param);
    }

    /**
     * Builds its body directly rather than through the private listBook, so this request carries
     * no isChildMode or isMonthSubscribe.
     */
    public static void listDateRankBook(String tab,
                                        // 榜单类型
                                        int rankType,
                                        int offset,
                                        int limit,
                                        FFNetWorkCallBack<BookResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("tab", tab);
        param.put("rankType", rankType);
        param.put("offset", offset);
        param.put("limit", limit);
        new FFNetWork().post(Url.listDateRankBook, null, callback, BookResponse.class, param);
    }

    /**
     * With background false it first looks up the profile in MyLife's request cache under the
     * profile URL, passing 1200 as the second argument. With background true it always sends the
     * request.
     */
    public static void getUserProfile(final FFNetWorkCallBack<UserProfileResponse> callback, boolean background) {
        if (!background) {
            Object data = MyLife.getCache(Url.getUserProfile, 1200);
            if (data != null && callback != null) {
                // Only this cache path writes Constants.IF_INFO_VIP in this class. It does so when
                // the cached response has code 200.
                if (data instanceof UserProfileResponse && ((UserProfileResponse) data).getCode() == 200) {
                    Constants.IF_INFO_VIP = (((UserProfileResponse) data).getData().getVipInfo().isIsVip());
                }
                callback.onSuccess((UserProfileResponse) data);
                return;
            }
        }
        FFNetWorkCallBack<UserProfileResponse> subcallback = new FFNetWorkCallBack<UserProfileResponse>() {
            @Override
            public void onSuccess(UserProfileResponse object) {
                // On code 200 the profile is cached, and mobile, nickname and avatar URL are
                // copied into the PreUtils keys that logout removes. A non-200 response is not
                // forwarded.
                if (object.getCode() == 200) {
                    MyLife.setCache(Url.getUserProfile, object);
                    PreUtils.setString("mobile", object.getData().getMobile());
                    PreUtils.setString("userName", object.getData().getNickname());
                    PreUtils.setString("face", object.getData().getProfileImgUrl());

                    if (callback != null) {
                        callback.onSuccess(object);
                    }
                }
            }

            @Override
            public boolean onFail(UserProfileResponse object) {
                if (callback != null) {
                    callback.onFail(object);
                }
                return false;
            }
        };
        new FFNetWork().post(Url.getUserProfile, null, subcallback, UserProfileResponse.class, null);
    }

    /**
     * Posts the caller's changes. On code 200 the returned profile replaces the cached one, so the
     * next foreground getUserProfile returns it without a request.
     */
    public static void updateUserProfile(final FFNetWorkCallBack<UserProfileResponse> callback, JSONObject param) {
        FFNetWorkCallBack<UserProfileResponse> subcallback = new FFNetWorkCallBack<UserProfileResponse>() {
            @Override
            public void onSuccess(UserProfileResponse object) {
                if (object.getCode() == 200) {
                    MyLife.setCache(Url.getUserProfile, object);
                    if (callback != null) {
                        callback.onSuccess(object);
                    }
                } else {
                    // A non-200 response is routed to the caller's onFail. Here the PreUtils
                    // copies of mobile, userName and face are not refreshed.
                    onFail(object);
                }
            }

            @Override
            public boolean onFail(UserProfileResponse object) {
                if (callback != null) {
                    callback.onFail(object);
                }
                return false;
            }
        };
        new FFNetWork().post(Url.updateUserProfile, null, subcallback, UserProfileResponse.class, param);
    }

    /**
     * Fetches the hot-search list with no body. There is no caching, so every call makes a
     * request.
     */
    public static void hotSearch(FFNetWorkCallBack<HotSearchResponse> callback) {
        new FFNetWork().post(Url.hotSearch, null, callback, HotSearchResponse.class, null);
    }

    /**
     * On code 200 it writes the balance into tv using the default locale. For example, balance 120
     * gives "余额: 120". Every success response is forwarded, whatever its code.
     */
    public static void getBalance(final TextView tv, final FFNetWorkCallBack<UserBalanceResponse> callBack) {
        new FFNetWork().post(Url.balance, null, new FFNetWorkCallBack<UserBalanceResponse>() {
            @Override
            public void onSuccess(UserBalanceResponse object) {
                if (object.getCode() == 200) {
                    if (tv != null) {
                        int balance = object.getData().getBalance();
                        String str = String.format(Locale.getDefault(), "余额: %1$d", balance);
                        tv.setText(str);

                    }
                }
                if (callBack != null) {
                    callBack.onSuccess(object);
                }
            }

            @Override
            public boolean onFail(UserBalanceResponse object) {
                // Failures are swallowed: the caller's callBack never sees onFail from this
                // method.
                return false;
            }
        }, UserBalanceResponse.class, null);
    }

    /**
     * Shows both coin kinds. For example, balance 120 and giftBalance 30 give "余额 120完结币，30完结赠币".
     * Only balance goes through String.format; giftBalance is concatenated directly.
     */
    public static void getNewBalance(final TextView tv, final FFNetWorkCallBack<UserBalanceResponse> callBack) {
        new FFNetWork().post(Url.balance, null, new FFNetWorkCallBack<UserBalanceResponse>() {
            @Override
            public void onSuccess(UserBalanceResponse object) {
                if (object.getCode() == 200) {
                    if (tv != null) {
                        int balance = object.getData().getBalance();
                        int giftBalance = object.getData().getGiftBalance();
                        String wanjieStr = String.format(Locale.getDefault(), "余额 %1$d", balance);
                        String balanceStr = giftBalance + "完结赠币";
                        tv.setText(   wanjieStr + "完结币，" + balanceStr);

                    }
                }
                if (callBack != null) {
                    callBack.onSuccess(object);
                }
            }

            @Override
            public boolean onFail(UserBalanceResponse object) {
                // As in getBalance, failures are not passed on to callBack.
                return false;
            }
        }, UserBalanceResponse.class, null);
    }

    /**
     * A null ids list means the whole book. Any non-null list, even an empty one, sends
     * subscribeType "batch" with that list as chapterIds.
     */
    public static void subscribe(final String bookId, List<String> ids, final FFNetWorkCallBack<SubscribeResponse> callBack) {
        FFNetWorkCallBack<SubscribeResponse> subcallback = new FFNetWorkCallBack<SubscribeResponse>() {
            @Override
            public void onSuccess(SubscribeResponse object) {
                // The event is posted before the cached chapter files are deleted and before the
                // caller is told. Chapter files are removed only for the IDs the server returns in
                // getSubChapterIds.
                if (object.ok()) {
                    SubscribeSuccessEvent event = new SubscribeSuccessEvent();
                    event.subscribeSuccess = true;
                    EventBus.getDefault().post(event);
                    //移除已解锁章节缓存
                    if (object.getData() != null) {
                        for (String chapterId : object.getData().getSubChapterIds()) {
                            FileUtils.chapterCachedDelete(bookId, chapterId);
                        }
                    }
                    if (callBack != null) {
                        callBack.onSuccess(object);
                    }
                } else if (object.getCode() == 314) {
                    //返回314无需提示
                    if (callBack != null) {
                        callBack.onSuccess(object);
                    }
                } else if (!TextUtils.isEmpty(object.getMessage())) {
                    FFApplication.showToast(object.getMessage());
                }
            }

            @Override
            public boolean onFail(SubscribeResponse object) {
                // Gives the caller's onFail result when there is a caller. Without one it falls
                // back to the base class behaviour.
                if (callBack != null) {
                    return callBack.onFail(object);
                }
                return super.onFail(object);
            }
        };
        JSONObject param = new JSONObject();
        param.put("bookId", bookId);
        if (ids == null) {
            param.put("subscribeType", "whole_book");
        } else {
            param.put("subscribeType", "batch");
            param.put("chapterIds", ids);
        }
        param.put("orderType", "android_vip");
        new FFNetWork().post(Url.subscribe, null, subcallback, SubscribeResponse.class, param);
    }

    /**
     * Fire-and-forget: it passes no callback and no response class, so the result cannot be seen
     * by any caller.
     */
    public static void addReadingTime() {
        new FFNetWork().post(Url.addReadingTime, null, null, null, null);
    }

    /**
     * On code 200 userIsVip becomes true when the returned value is 0 or less. For example, 0
     * gives true and 5 gives false. onFail is not overridden, so the caller's onFail is never
     * called from here.
     */
    public static void vipDistance(final FFNetWorkCallBack<IntResponse> callback) {
        FFNetWorkCallBack<IntResponse> subcallback = new FFNetWorkCallBack<IntResponse>() {
            @Override
            public void onSuccess(IntResponse object) {
                if (object.getCode() == 200) {
                    MyLife.userIsVip = object.getValue() <= 0;
                }
                if (callback != null) {
                    callback.onSuccess(object);
                }
            }
        };
        new FFNetWork().post(Url.vipDistance, null, subcallback, IntResponse.class, null);
    }

    /**
     * Paged list of the chapters bought in one book. The offset and limit go straight into the
     * body.
     */
    public static void listUserChapterSubscribe(String bookId, int offset, int limit, FFNetWorkCallBack<UserSubResponse> callBack) {
        JSONObject param = new JSONObject();
        param.put("bookId", bookId);
        param.put("offset", offset);
        param.put("limit", limit);
        new FFNetWork().post(Url.listUserChapterSubscribe, null, callBack, UserSubResponse.class, param);
    }

    /**
     * Same bookId, offset and limit body as listUserChapterSubscribe, sent to the order-list
     * endpoint.
     */
    public static void listUserOrder(String bookId, int offset, int limit, FFNetWorkCallBack<UserOrderResponse> callBack) {
        JSONObject param = new JSONObject();
        param.put("bookId", bookId);
        param.put("offset", offset);
        param.put("limit", limit);
        new FFNetWork().post(Url.listUserOrder, null, callBack, UserOrderResponse.class, param);

    }

    /**
     * Passes a text in the second argument where most calls pass null. It does not call logout, so
     * the local session is left for the caller to clear.
     */
    public static void deleteUser(FFNetWorkCallBack<StringResponse> callback) {
        new FFNetWork().post(Url.deleteUser, "注销账号中…", callback, StringResponse.class, null);
    }

    /**
     * Posts with no body. The StringResponse is handed to the caller unchanged.
     */
    public static void getExportUserUrl(FFNetWorkCallBack<StringResponse> callBack) {
        new FFNetWork().post(Url.getExportUserUrl, null, callBack, StringResponse.class, null);
    }

    /**
     * Returns today's reading time as an IntResponse. addReadingTime is the method that adds to
     * it.
     */
    public static void todayReadingTime(FFNetWorkCallBack<IntResponse> callback) {
        new FFNetWork().post(Url.todayReadingTime, null, callback, IntResponse.class, null);
    }

    /**
     * A GET with no parameters. The version data is handed to the caller unchanged.
     */
    public static void upgradeVersion(FFNetWorkCallBack<UpgradeVersionResponse> callback) {
        new FFNetWork().get(Url.upgradeVersion, null, callback, UpgradeVersionResponse.class, null);
    }

    // 白名单
    public static void whitelist(FFNetWorkCallBack<WhitelistResponse> callback) {
        // Posts with no body and hands the WhitelistResponse to the caller unchanged.
        new FFNetWork().post(Url.activityUrlWhitelist, null, callback, WhitelistResponse.class, null);
    }

    // 活动口令校验
    public static void pwdCheck(String pwd, FFNetWorkCallBack<PwdCheckResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("pwd", pwd);
        // debug is always sent as false from here, together with the entered password.
        param.put("debug", false);
        new FFNetWork().post(Url.activityUserPwdCheck, null, callback, PwdCheckResponse.class, param);
    }

    /**
     * Served from MyLife.gift once it has been filled. On a cache hit with a null callback the
     * method does nothing and sends no request.
     */
    public static void giftList(final FFNetWorkCallBack<GifListResponse> callback) {
        if (MyLife.gift != null) {
            if (callback != null) {
                callback.onSuccess(MyLife.gift);
            }
        } else {
            FFNetWorkCallBack<GifListResponse> subcallback = new FFNetWorkCallBack<GifListResponse>() {
                @Override
                public void onSuccess(GifListResponse object) {
                    // Caches only when ok() returns true but forwards every success response. A
                    // failed fetch leaves the cache empty, so the next call tries again.
                    if (object.ok()) {
                        MyLife.gift = object;
                    }
                    if (callback != null) {
                        callback.onSuccess(object);
                    }
                }
            };
            new FFNetWork().post(Url.giftList, null, subcallback, GifListResponse.class, null);
        }
    }

    //	最新打赏
    public static void listBookLatestGift(String bookId, FFNetWorkCallBack<LatestGiftResponse> callback) {
        // Latest gifts for one book. The response is not cached.
        JSONObject param = new JSONObject();
        param.put("bookId", bookId);
        new FFNetWork().post(Url.listBookLatestGift, null, callback, LatestGiftResponse.class, param);
    }

    /**
     * Paged gift ranking for one book. Offset and limit are passed through unchanged.
     */
    public static void listBookGiftRank(String bookId, int offset, int limit, FFNetWorkCallBack<GiftRankResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("bookId", bookId);
        param.put("offset", offset);
        param.put("limit", limit);
        new FFNetWork().post(Url.listBookGiftRank, null, callback, GiftRankResponse.class, param);
    }

    public static void report(String bookId, FFNetWorkCallBack<StringResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("bookId", bookId);
        // reportType is fixed to "sexy", so this method can file only that one kind of report.
        param.put("reportType", "sexy");
        new FFNetWork().post(Url.report, null, callback, StringResponse.class, param);
    }

    /**
     * Reuses the UserRecomBook response type for the books of one author.
     */
    public static void listAuthorBook(String authorId, FFNetWorkCallBack<UserRecomBook> callback) {
        JSONObject param = new JSONObject();
        param.put("authorId", authorId);
        new FFNetWork().post(Url.listAuthorBook, null, callback, UserRecomBook.class, param);
    }

    /**
     * Lists the fonts offered by the server, sent to the listWordFile path.
     */
    public static void listFonts(FFNetWorkCallBack<ListWordResponse> callBack) {
        new FFNetWork().post(Url.listFonts, null, callBack, ListWordResponse.class, null);
    }

    /**
     * Posts the caller-built bookmark body unchanged.
     */
    public static void addBookmark(FFNetWorkCallBack<StringResponse> callback, JSONObject param) {
        new FFNetWork().post(Url.addBookmark, null, callback, StringResponse.class, param);
    }

    public static void listUserBookmark(String bookId, FFNetWorkCallBack<BookmarkResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("bookId", bookId);
        param.put("offset", 0);
        // Asks for the first 100 bookmarks, newest first given sortAsc false. Any bookmarks after
        // the hundredth are not fetched by this method.
        param.put("limit", 100);
        param.put("sortAsc", false);
        new FFNetWork().post(Url.listUserBookmark, null, callback, BookmarkResponse.class, param);
    }

    /**
     * Removes one bookmark. Both the book and the bookmark ID are sent.
     */
    public static void removeBookmark(String bookId, String bookmarkId, FFNetWorkCallBack<StringResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("bookId", bookId);
        param.put("bookmarkId", bookmarkId);
        new FFNetWork().post(Url.removeBookmark, null, callback, StringResponse.class, param);
    }

    /**
     * Saves the auto-subscribe choice for one book as autoSub. getBookSetting reads the same
     * setting back.
     */
    public static void bookSetting(String bookId, boolean isAuto, FFNetWorkCallBack<IntResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("bookId", bookId);
        param.put("autoSub", isAuto);
        new FFNetWork().post(Url.bookSetting, null, callback, IntResponse.class, param);
    }

    /**
     * Unlike most calls this one is a GET, with bookId as its parameter.
     */
    public static void getBookSetting(String bookId, FFNetWorkCallBack<BookSettingResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("bookId", bookId);
        new FFNetWork().get(Url.getBookSetting, null, callback, BookSettingResponse.class, param);
    }

    /**
     * The chapter list is filtered by the current child-mode flag, like the history and bookcase
     * calls.
     */
    public static void listChapter(String bookId, FFNetWorkCallBack<JListChapterBean> callback) {
        JSONObject param = new JSONObject();
        param.put("bookId", bookId);
        param.put("isChildMode", PreUtils.getBoolean("QING_switch", false));
        new FFNetWork().post(Url.listChapter, null, callback, JListChapterBean.class, param);
    }

    /**
     * Asks for Android prices with isDebug false. The price list is handed to the caller
     * unchanged.
     */
    public static void getRechargePrice(FFNetWorkCallBack<RechargePriceResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("device", "android");
        param.put("isDebug", false);
        new FFNetWork().post(Url.getRechargePrice, null, callback, RechargePriceResponse.class, param);
    }
    /**
     * Posts the product ID to an address in config.Url and returns a WeXinPayResponse for the
     * caller to complete the payment.
     */
    public static void paymentWxrecharge(String productId, FFNetWorkCallBack<WeXinPayResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("productId", productId);
        param.put("device", "android");
        param.put("isDebug", false);
        new FFNetWork().post(com.fenreren.jwjskandriod.config.Url.payment_wxrecharge, null, callback, WeXinPayResponse.class, param);
    }
    /**
     * Same body as paymentWxrecharge, only in a different key order, but posted to the recharge
     * endpoint of this class and parsed as RechargeResponse.
     */
    public static void recharge(String productId, FFNetWorkCallBack<RechargeResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("device", "android");
        param.put("productId", productId);
        param.put("isDebug", false);
        new FFNetWork().post(Url.recharge, null, callback, RechargeResponse.class, param);
    }
    public static void getPageChannelRecode(int page, int limit, FFNetWorkCallBack<ExchangeRecordsBean> callback) {
        // The true argument makes fastjson keep insertion order, so the body lists page before
        // limit.
        JSONObject param = new JSONObject(true);
        param.put("page", page);
        param.put("limit", limit);
        new FFNetWork().post(com.fenreren.jwjskandriod.config.Url.page_Channel_Recode, null, callback, ExchangeRecordsBean.class, param);
    }
    public static void queryRecodeInfo(String code, FFNetWorkCallBack<QueryCodeInfoBean> callback) {
        JSONObject param = new JSONObject();
        param.put("code", code);
        // A GET to a config.Url address, with "" in the second argument as in login.
        new FFNetWork().get(com.fenreren.jwjskandriod.config.Url.get_Redeem_Code_Info, "", callback, QueryCodeInfoBean.class, param);
    }

    /**
     * Fetches one chapter. FileUtils.chapterCachedDelete in subscribe removes cached chapters, so
     * a later read of those chapters needs a new fetch.
     */
    public static void getChapter(String bookId, String chapterId, FFNetWorkCallBack<JchapterBean> callback) {
        JSONObject param = new JSONObject();
        param.put("bookId", bookId);
        param.put("chapterId", chapterId);
        new FFNetWork().post(Url.getChapter, null, callback, JchapterBean.class, param);
    }

    /**
     * Sends the caller's popup counters and times unchanged, keyed as the server expects. For
     * example, count becomes coolLaunchDayPopupCount and time becomes popupTiming.
     */
    public static void getGlobalDialog(int count, String coolTime, String hotTime, String time, int hotCount, FFNetWorkCallBack<AdverInfoBean> callback) {
        JSONObject param = new JSONObject();
        param.put("coolLaunchDayPopupCount", count);
        param.put("coolLaunchLastPopupTime", coolTime);
        param.put("hotLaunchLastPopupTime", hotTime);
        param.put("popupTiming", time);
        param.put("hotLaunchDayPopupCount", hotCount);
        new FFNetWork().post(Url.getGlobalDialog, null, callback, AdverInfoBean.class, param);
    }

    public static void getBackGround(String type,final FFNetWorkCallBack<BookBackGroundResponse> callback) {
        JSONObject param = new JSONObject();
        param.put("type",type);
        FFNetWorkCallBack<BookBackGroundResponse> subcallback = new FFNetWorkCallBack<BookBackGroundResponse>() {
            @Override
            public void onSuccess(BookBackGroundResponse object) {
                // A non-200 success response is dropped without reaching the caller. Failures are
                // forwarded, but false is returned.
                if (object.getCode() == 200) {
                    if (callback != null) {
                        callback.onSuccess(object);
                    }
                }
            }

            @Override
            public boolean onFail(BookBackGroundResponse object) {
                if (callback != null) {
                    callback.onFail(object);
                }
                return false;
            }
        };
        new FFNetWork().post(Url.listBackGroundList, null, subcallback, BookBackGroundResponse.class, param);
    }


    /**
     * The plain variant: it forwards every success response without checking the code and does not
     * forward failures.
     */
    public static void getBalance(final FFNetWorkCallBack<UserBalanceResponse> callBack) {
        new FFNetWork().post(Url.balance, null, new FFNetWorkCallBack<UserBalanceResponse>() {
            @Override
            public void onSuccess(UserBalanceResponse object) {

                if (callBack != null) {
                    callBack.onSuccess(object);
                }
            }

            @Override
            public boolean onFail(UserBalanceResponse object) {
                return false;
            }
        }, UserBalanceResponse.class, null);
    }



}
