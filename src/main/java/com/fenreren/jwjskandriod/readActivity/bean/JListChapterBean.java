/*
 * Maps the catalogue response: a Response whose data holds one DataBean per chapter, in the order
 * the server sends them. Each entry carries the chapter's name, its access flags, the price for
 * the current user and the subscription fields. Its field names line up with BookChapterBean, but
 * price here is an int while there it is a String.
 */
package com.fenreren.jwjskandriod.readActivity.bean;

import com.fenreren.jwjskandriod.model.Response;

import java.util.List;

/** The catalogue of a book (/book/listChapter); chapterId is the 1-based chapter number. */
public class JListChapterBean extends Response {
    /**
     * Null when the response has no data field, so callers check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    /**
     * Static and public, so the JSON library can create it without an outer instance.
     */
    public static class DataBean {
        private String chapterId;
        private String chapterName;
        /**
         * Through the getter isIsVip and the setter setIsVip, this JSON property keeps the name
         * isVip.
         */
        private boolean isVip;
        private boolean hasAuth;
        /**
         * A whole number here; BookChapterBean keeps its price as a string, so any copy between
         * them needs a conversion.
         */
        private int userPrice;
        private String juan;
        /**
         * The same field appears in JchapterBean and ChapterInfoBean, so it can be carried from
         * the catalogue through to the cache.
         */
        private String sayBody;
        private int extraChapterType;
        private double buyRatio;

        public String getChapterId() { return chapterId; }
        public void setChapterId(String chapterId) { this.chapterId = chapterId; }
        public String getChapterName() { return chapterName; }
        public void setChapterName(String chapterName) { this.chapterName = chapterName; }
        public boolean isIsVip() { return isVip; }
        public void setIsVip(boolean isVip) { this.isVip = isVip; }
        public boolean isHasAuth() { return hasAuth; }
        public void setHasAuth(boolean hasAuth) { this.hasAuth = hasAuth; }
        public int getUserPrice() { return userPrice; }
        public void setUserPrice(int userPrice) { this.userPrice = userPrice; }
        public String getJuan() { return juan; }
        public void setJuan(String juan) { this.juan = juan; }
        public String getSayBody() { return sayBody; }
        public void setSayBody(String sayBody) { this.sayBody = sayBody; }
        public int getExtraChapterType() { return extraChapterType; }
        public void setExtraChapterType(int extraChapterType) { this.extraChapterType = extraChapterType; }
        public double getBuyRatio() { return buyRatio; }
        public void setBuyRatio(double buyRatio) { this.buyRatio = buyRatio; }
    }
}
