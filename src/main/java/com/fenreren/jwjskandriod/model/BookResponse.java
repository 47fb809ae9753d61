/*
 * Extends Response with a plain list of books, each DataBean holding its id, texts, cover and
 * option image addresses, channel name and whether it is in the user's bookcase.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

/** A list of books; channlname keeps the server's spelling. */
public class BookResponse extends Response {
    /**
     * Null until set, as when a reply has no data.
     */
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private String bookId;
        private String name;
        private String author;
        private String coverImgUrl;
        private String optionUrl;
        private String bookIntro;
        /**
         * Two intro texts are kept side by side; nothing here derives the short one from the long
         * one.
         */
        private String bookShortIntro;
        /**
         * The getter and setter keep the same spelling, so the JSON key stays channlname.
         */
        private String channlname;
        /**
         * A primitive, so a missing value reads as false, the same as not being in the bookcase.
         */
        private boolean inBookcase;

        public String getBookId() { return bookId; }
        public void setBookId(String bookId) { this.bookId = bookId; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getAuthor() { return author; }
        public void setAuthor(String author) { this.author = author; }
        public String getCoverImgUrl() { return coverImgUrl; }
        public void setCoverImgUrl(String coverImgUrl) { this.coverImgUrl = coverImgUrl; }
        public String getOptionUrl() { return optionUrl; }
        public void setOptionUrl(String optionUrl) { this.optionUrl = optionUrl; }
        public String getBookIntro() { return bookIntro; }
        public void setBookIntro(String bookIntro) { this.bookIntro = bookIntro; }
        public String getBookShortIntro() { return bookShortIntro; }
        public void setBookShortIntro(String bookShortIntro) { this.bookShortIntro = bookShortIntro; }
        public String getChannlname() { return channlname; }
        public void setChannlname(String channlname) { this.channlname = channlname; }
        public boolean isInBookcase() { return inBookcase; }
        public void setInBookcase(boolean inBookcase) { this.inBookcase = inBookcase; }
    }
}
