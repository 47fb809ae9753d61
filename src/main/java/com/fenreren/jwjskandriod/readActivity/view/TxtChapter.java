/*
 * Holds one chapter's catalogue fields as a plain bean. The fields are package-private, so code in
 * this package may set them directly, while other code goes through the accessors, none of which
 * check or convert a value.
 */
package com.fenreren.jwjskandriod.readActivity.view;

/**
 * One catalogue entry as the reader and its popups see it.
 */
public class TxtChapter {
    String bookId;
    String chapterId;
    String title;
    /**
     * The getter for this field is isHasAuth, while isVip and isMonthSubscribe have getters named
     * like the fields, so bean tools derive the property names hasAuth, vip and monthSubscribe.
     */
    boolean hasAuth;
    boolean isVip;
    boolean isMonthSubscribe;
    /** whole coins, parsed with Integer.parseInt by the purchase popups */
    String price;
    String juan;
    String sayBody;
    double buyRatio;
    /**
     * Stays 0 until set.
     */
    int extraChapterType;

    public String getBookId() { return bookId; }
    public void setBookId(String bookId) { this.bookId = bookId; }
    public String getChapterId() { return chapterId; }
    public void setChapterId(String chapterId) { this.chapterId = chapterId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public boolean isHasAuth() { return hasAuth; }
    public void setHasAuth(boolean hasAuth) { this.hasAuth = hasAuth; }
    public boolean isVip() { return isVip; }
    public void setVip(boolean vip) { isVip = vip; }
    public boolean isMonthSubscribe() { return isMonthSubscribe; }
    public void setMonthSubscribe(boolean monthSubscribe) { isMonthSubscribe = monthSubscribe; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getJuan() { return juan; }
    public void setJuan(String juan) { this.juan = juan; }
    public String getSayBody() { return sayBody; }
    public void setSayBody(String sayBody) { this.sayBody = sayBody; }
    public double getBuyRatio() { return buyRatio; }
    public void setBuyRatio(double buyRatio) { this.buyRatio = buyRatio; }
    public int getExtraChapterType() { return extraChapterType; }
    public void setExtraChapterType(int extraChapterType) { this.extraChapterType = extraChapterType; }
}
