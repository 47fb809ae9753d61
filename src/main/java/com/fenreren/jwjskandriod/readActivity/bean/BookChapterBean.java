/*
 * Describes one chapter of a book's catalogue as stored by BookChapterBeanDao, which adds its own
 * row id that this class does not keep. Its constructor's argument order matches the DAO's column
 * order after that row id. The access flags and the price fields together hold the chapter's
 * purchase state, as the catalogue reported it when it was saved.
 */
package com.fenreren.jwjskandriod.readActivity.bean;

/**
 * A catalogue entry (greenDAO entity). id is the chapter id (the 1-based number, unique only
 * within bookId); position is the 0-based index; price is whole coins as a string; buyRatio is the
 * subscription perk as a fraction.
 */
public class BookChapterBean {
    /**
     * Compared with the 0-based position, chapter "1" has position 0 and chapter "2" has position
     * 1.
     */
    private String id;
    /**
     * Chapter ids repeat across books, so this field is needed to tell rows apart; the DAO's
     * unique index is on this pair.
     */
    private String bookId;
    private String title;
    private int position;
    /**
     * Stored as it stands under the column UNREADBLE, and read through getUnreadble() rather than
     * an is-getter.
     */
    private boolean unreadble;
    private boolean vip;
    private boolean hasAuth;
    private boolean monthSubscribe;
    /**
     * Kept as text, for example "5" for five coins, so callers parse it before doing arithmetic.
     */
    private String price;
    private String juan;
    private double buyRatio;
    private int extraChapterType;

    /**
     * BookChapterBeanDao.readEntity builds rows with this empty constructor and then fills them
     * through the setters.
     */
    public BookChapterBean() {
    }

    /**
     * Argument order follows the DAO columns ID through EXTRA_CHAPTER_TYPE, so a reordering here
     * must be matched there.
     */
    public BookChapterBean(String id, String bookId, String title, int position, boolean unreadble, boolean vip,
                           boolean hasAuth, boolean monthSubscribe, String price, String juan, double buyRatio,
                           int extraChapterType) {
        this.id = id;
        this.bookId = bookId;
        this.title = title;
        this.position = position;
        this.unreadble = unreadble;
        this.vip = vip;
        this.hasAuth = hasAuth;
        this.monthSubscribe = monthSubscribe;
        this.price = price;
        this.juan = juan;
        this.buyRatio = buyRatio;
        this.extraChapterType = extraChapterType;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getBookId() { return bookId; }
    public void setBookId(String bookId) { this.bookId = bookId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public boolean getUnreadble() { return unreadble; }
    public void setUnreadble(boolean unreadble) { this.unreadble = unreadble; }
    public boolean isVip() { return vip; }
    public void setVip(boolean vip) { this.vip = vip; }
    public boolean isHasAuth() { return hasAuth; }
    public void setHasAuth(boolean hasAuth) { this.hasAuth = hasAuth; }
    public boolean isMonthSubscribe() { return monthSubscribe; }
    public void setMonthSubscribe(boolean monthSubscribe) { this.monthSubscribe = monthSubscribe; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getJuan() { return juan; }
    public void setJuan(String juan) { this.juan = juan; }
    public double getBuyRatio() { return buyRatio; }
    public void setBuyRatio(double buyRatio) { this.buyRatio = buyRatio; }
    public int getExtraChapterType() { return extraChapterType; }
    public void setExtraChapterType(int extraChapterType) { this.extraChapterType = extraChapterType; }
}
