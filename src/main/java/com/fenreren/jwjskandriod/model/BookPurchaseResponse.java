/*
 * Extends Response with a data list; each entry joins a reduced BookBean to a count of bought
 * chapters.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

/** Books the user bought chapters of (/book/listUserBookSubscribe). */
public class BookPurchaseResponse extends Response {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        /**
         * Null when the reply omits the book, so the count can arrive without details.
         */
        private BookBean book;
        /**
         * An int, so 0 both when none were bought and when the reply leaves it out.
         */
        private int subscribeChapterCount;

        public BookBean getBook() { return book; }
        public void setBook(BookBean book) { this.book = book; }
        public int getSubscribeChapterCount() { return subscribeChapterCount; }
        public void setSubscribeChapterCount(int subscribeChapterCount) { this.subscribeChapterCount = subscribeChapterCount; }

        /**
         * A narrower book than the bookcase one: cover and option images, id, name and author
         * only, with no intro, chapter count or subscription flag.
         */
        public static class BookBean {
            private String coverImgUrl;
            private String optionUrl;
            private String bookId;
            private String name;
            private String author;

            public String getCoverImgUrl() { return coverImgUrl; }
            public void setCoverImgUrl(String coverImgUrl) { this.coverImgUrl = coverImgUrl; }
            public String getOptionUrl() { return optionUrl; }
            public void setOptionUrl(String optionUrl) { this.optionUrl = optionUrl; }
            public String getBookId() { return bookId; }
            public void setBookId(String bookId) { this.bookId = bookId; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getAuthor() { return author; }
            public void setAuthor(String author) { this.author = author; }
        }
    }
}
