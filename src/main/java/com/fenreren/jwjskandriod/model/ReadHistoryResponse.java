/*
 * Lists reading history entries, each pairing a time string and an in-bookcase flag with a nested
 * BookInfoBean. That nested object holds the book's id, name, author, intro, cover, an optionUrl
 * and a month-subscription flag. Because the book data sits one level down, a caller reaches a
 * book id through getBookInfo().getBookId() and must check bookInfo for null first.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

/** Reading history entries. */
public class ReadHistoryResponse extends Response {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        /**
         * A string, unlike the epoch-millisecond long in MyGifeResponse, so it cannot be compared
         * numerically.
         */
        private String time;
        private boolean isInBookCase;
        private BookInfoBean bookInfo;

        public String getTime() { return time; }
        public void setTime(String time) { this.time = time; }
        /**
         * The getter is isIsInBookCase, so bean introspection sees the property as isInBookCase,
         * matching the field name.
         */
        public boolean isIsInBookCase() { return isInBookCase; }
        public void setIsInBookCase(boolean isInBookCase) { this.isInBookCase = isInBookCase; }
        public BookInfoBean getBookInfo() { return bookInfo; }
        public void setBookInfo(BookInfoBean bookInfo) { this.bookInfo = bookInfo; }

        public static class BookInfoBean {
            private String bookId;
            private String name;
            private String author;
            private String bookIntro;
            private String coverImgUrl;
            private String optionUrl;
            private boolean isMonthSubscribe;

            public String getBookId() { return bookId; }
            public void setBookId(String bookId) { this.bookId = bookId; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getAuthor() { return author; }
            public void setAuthor(String author) { this.author = author; }
            public String getBookIntro() { return bookIntro; }
            public void setBookIntro(String bookIntro) { this.bookIntro = bookIntro; }
            public String getCoverImgUrl() { return coverImgUrl; }
            public void setCoverImgUrl(String coverImgUrl) { this.coverImgUrl = coverImgUrl; }
            public String getOptionUrl() { return optionUrl; }
            public void setOptionUrl(String optionUrl) { this.optionUrl = optionUrl; }
            /**
             * Named isIsMonthSubscribe here but getIsMonthSubscribe in DetailsBookResponse; both
             * resolve to the property isMonthSubscribe.
             */
            public boolean isIsMonthSubscribe() { return isMonthSubscribe; }
            public void setIsMonthSubscribe(boolean isMonthSubscribe) { this.isMonthSubscribe = isMonthSubscribe; }
        }
    }
}
