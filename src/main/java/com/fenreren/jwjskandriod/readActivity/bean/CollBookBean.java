/*
 * Carries one book between screens and the COLL_BOOK_BEAN table. It implements Serializable so it
 * can travel as an intent extra. CollBookBeanDao reads and writes the nine persisted fields, in
 * the same order as the long constructor. The catalogue list stays outside both the table and
 * serialization, so it is attached again after every load or hand-over.
 */
package com.fenreren.jwjskandriod.readActivity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A book on the reader's side (greenDAO entity, key _id = bookId), passed to ReadActivity as the
 * Serializable extra "extra_coll_book". chaptersCount carries the chapter to open; bookChapters is
 * the catalogue once loaded and is no column.
 */
public class CollBookBean implements Serializable {
    /**
     * Serves as the primary key, so two beans with the same id overwrite each other's row.
     */
    private String _id;
    private String title;
    private String author;
    private String shortIntro;
    private String cover;
    /**
     * Exposed as getIsUpdate/setIsUpdate, which the DAO calls by those names.
     */
    private boolean isUpdate;
    private String lastRead;
    /**
     * Despite the name, the code treats this as the chapter to open rather than as a total.
     */
    private int chaptersCount;
    private boolean monthSubscribe;
    /**
     * Because the field is transient, Java serialization drops it, so a bean read from the intent
     * extra has a null list until the catalogue is set again.
     */
    private transient List<BookChapterBean> bookChapters;

    /**
     * Needed for building an empty bean and filling it through the setters, as the DAO's second
     * readEntity does.
     */
    public CollBookBean() {
    }

    /**
     * The order matches columns _ID through MONTH_SUBSCRIBE in the DAO's first readEntity; any
     * change must be made in both places.
     */
    public CollBookBean(String _id, String title, String author, String shortIntro, String cover, boolean isUpdate,
                        String lastRead, int chaptersCount, boolean monthSubscribe) {
        this._id = _id;
        this.title = title;
        this.author = author;
        this.shortIntro = shortIntro;
        this.cover = cover;
        this.isUpdate = isUpdate;
        this.lastRead = lastRead;
        this.chaptersCount = chaptersCount;
        this.monthSubscribe = monthSubscribe;
    }

    public String get_id() { return _id; }
    public void set_id(String _id) { this._id = _id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public String getShortIntro() { return shortIntro; }
    public void setShortIntro(String shortIntro) { this.shortIntro = shortIntro; }
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public boolean getIsUpdate() { return isUpdate; }
    public void setIsUpdate(boolean isUpdate) { this.isUpdate = isUpdate; }
    public String getLastRead() { return lastRead; }
    public void setLastRead(String lastRead) { this.lastRead = lastRead; }
    public int getChaptersCount() { return chaptersCount; }
    public void setChaptersCount(int chaptersCount) { this.chaptersCount = chaptersCount; }
    public boolean isMonthSubscribe() { return monthSubscribe; }
    public void setMonthSubscribe(boolean monthSubscribe) { this.monthSubscribe = monthSubscribe; }
    /**
     * May return null when the catalogue has not been loaded or the bean came through
     * serialization.
     */
    public List<BookChapterBean> getBookChapters() { return bookChapters; }
    public void setBookChapters(List<BookChapterBean> bookChapters) { this.bookChapters = bookChapters; }
}
