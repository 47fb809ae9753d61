/*
 * Plain mutable row model that mixes facts about the chapter (vip, monthSubscribe, hasAuth, price)
 * with the UI flag select, so one object carries both what the chapter costs and whether the user
 * has ticked it.
 */
package com.fenreren.jwjskandriod.model;

/** A chapter row in the chapter pickers, built from a TxtChapter; price is whole coins as a string. */
public class ChapterBean {
    private String chapterId;
    private String bookId;
    private String title;
    /**
     * Whether the user may already read this chapter; false until set.
     */
    private boolean hasAuth;
    /**
     * UI-only selection state; nothing here resets it, so a reused row keeps its last value until
     * setSelect is called.
     */
    private boolean select;
    private boolean vip;
    private boolean monthSubscribe;
    /**
     * A string, so summing the prices of selected chapters needs parsing; for example, "12" and
     * "8" give 20 coins.
     */
    private String price;
    private String juan;

    public String getChapterId() { return chapterId; }
    public void setChapterId(String chapterId) { this.chapterId = chapterId; }
    public String getBookId() { return bookId; }
    public void setBookId(String bookId) { this.bookId = bookId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public boolean isHasAuth() { return hasAuth; }
    public void setHasAuth(boolean hasAuth) { this.hasAuth = hasAuth; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
    public boolean isVip() { return vip; }
    public void setVip(boolean vip) { this.vip = vip; }
    public boolean isMonthSubscribe() { return monthSubscribe; }
    public void setMonthSubscribe(boolean monthSubscribe) { this.monthSubscribe = monthSubscribe; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getJuan() { return juan; }
    public void setJuan(String juan) { this.juan = juan; }
}
