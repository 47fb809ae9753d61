/*
 * Holds a list of books, each reduced to an id, a display name and a short intro, with no cover or
 * author fields.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

public class ListWeekBookResopnse extends Response {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private String bookId;
        private String name;
        /**
         * The short intro, separate from the full bookIntro carried by the detail models.
         */
        private String bookShortIntro;

        public String getBookId() { return bookId; }
        public void setBookId(String bookId) { this.bookId = bookId; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getBookShortIntro() { return bookShortIntro; }
        public void setBookShortIntro(String bookShortIntro) { this.bookShortIntro = bookShortIntro; }
    }
}
