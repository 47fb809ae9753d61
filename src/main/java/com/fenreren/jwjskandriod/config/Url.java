/*
 * Collects fixed web page addresses and API endpoint strings. getRoot is read from
 * ServerConfigUtils.getBaseUrl once, when the class initializes. Every endpoint after it is
 * getRoot plus a path, so a server switch only takes effect after the process restarts, as
 * ServerConfigActivity does.
 */
package com.fenreren.jwjskandriod.config;

/**
 * 用于存放所有Api请求
 */
public class Url {
    /**
     * Evaluated once at class load, which needs the application object that ServerConfigUtils
     * reads to exist already. The fields are public and non-final, and reassigning getRoot later
     * does not update the endpoints already built from it.
     */
    public static String getRoot = ServerConfigUtils.getBaseUrl();
    /**
     * The fixed page addresses here do not follow the server switch.
     */
    public static String backend = "https://my.novel-site.example/backend/QASystem.php";//网页 意见反馈
    public static String help = "https://m.comic-app.example/help.html";//房间冲值协议
    public static String help3 = "https://m.comic-app.example/help.html?active=3";//房间订阅协议
    public static String help4 = "https://m.comic-app.example/help.html?active=4";//会员VIP
    public static String androidsdk = "https://m.comic-app.example/h5/androidsdk.html";
    public static String personalInfo = "https://m.comic-app.example/h5/androidPersonalInfo.html";//android个人信息列表协议
    public static String privacy = "https://m.comic-app.example/h5/androidPrivacy.html";//用户隐私协议
    public static String registerUser = "https://m.comic-app.example/h5/registerUser.html";//注册协议
    public static String active2 = "https://m.comic-app.example/help.html?active=2";//会员VIP购买

    /**
     * Each endpoint joins getRoot and a path with no separator check, so the base url must not end
     * in a slash; a base ending in / would give //book/listAlsoViewBook.
     */
    public static String listAlsoViewBook = getRoot + "/book/listAlsoViewBook";
    public static String listSimilarBook = getRoot + "/book/listSimilarBook";
    public static String listThisWeekBornBook = getRoot + "/book/listThisWeekBornBook";
    public static String listHotBook = getRoot + "/book/listHotBook";
    public static String listRankBook = getRoot + "/book/listRankBook";
    public static String listNewUserRecommendBook = getRoot + "/book/listNewUserRecommendBook";
    public static String listDateRankBook = getRoot + "/book/listDateRankBook";
    public static String search = getRoot + "/book/search";//搜索

    /*
     * 获取用户账户信息
     */
    public static String userAccountTotalData = getRoot + "/portal/payment/userAccountTotalData";
    public static String listLoginRecord = getRoot + "/portal/sso/listLoginRecord/v2";
    public static String listMyPageMenu = getRoot + "/portal/sso/listMyPageMenu";
    public static String listBackGroundList = getRoot + "/portal/api/listAppImg";//我的背景

    /**
     * Payment endpoints share the /portal/payment prefix, account endpoints /portal/sso, and book
     * endpoints /book, all on the same switched base.
     */
    public static String getMonthSubscribePrice = getRoot + "/portal/payment/getMonthSubscribePrice";//包月价格列表
    public static String monthSubscribe = getRoot + "/portal/payment/monthSubscribe";//包月
    public static String getChapter = getRoot + "/book/getChapter";
    public static String removeBookcase = getRoot + "/book/removeBookcase";//删除书籍
    public static String addReadingHistory = getRoot + "/book/addReadingHistory";//添加阅读记录
    public static String listUserRecharge = getRoot + "/portal/payment/listUserRecharge";//充值记录
    public static String listUserVirkoinRecharge = getRoot + "/portal/payment/listUserVirkoinRecharge";//书币充值记录
    public static String listUserBookSubscribe = getRoot + "/book/listUserBookSubscribe";//单本消费记录
    public static String listUserMonthSubscribe = getRoot + "/portal/payment/listUserMonthSubscribe";//包月消费记录
    public static String listUserGift = getRoot + "/book/listUserGift";//礼物记录
    public static String sendGift = getRoot + "/book/sendGift";//赠送礼物
    public static String use_Redeem_Code = getRoot + "/portal/sso/useRedeemCode";//兑换渠道码
    public static String page_Channel_Recode = getRoot + "/portal/sso/pageUserRedeemCode";//渠道码记录
    public static String get_Redeem_Code_Info = getRoot + "/portal/sso/getRedeemCodeInfo";//渠道码信息
    public static String payment_wxrecharge = getRoot + "/portal/payment/wxrecharge";//微信充值
    public static String pushJjMonthSubscribe = getRoot + "/portal/payment/pushJjMonthSubscribe"; //推送开启包月


}
