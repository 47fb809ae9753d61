/*
 * Extends Response with the bookcase list: each DataBean pairs the bookcase record, with its own
 * id and the chapter being read, with a nested BookBean describing the book itself.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

/** The user's bookcase entries (/book/listUserBookcase). */
public class BookCaseResponse extends Response {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        /**
         * The entry's own id, distinct from bookId.
         */
        private String bookcaseId;
        /**
         * bookId appears both here and in the nested book; nothing in this class keeps the two
         * equal.
         */
        private String bookId;
        /**
         * A chapter id string, null when the reply has none.
         */
        private String readingChapterId;
        /**
         * May be null if the reply omits it, so readers of book fields should check first.
         */
        private BookBean book;

        public String getBookcaseId() { return bookcaseId; }
        public void setBookcaseId(String bookcaseId) { this.bookcaseId = bookcaseId; }
        public String getBookId() { return bookId; }
        public void setBookId(String bookId) { this.bookId = bookId; }
        public String getReadingChapterId() { return readingChapterId; }
        public void setReadingChapterId(String readingChapterId) { this.readingChapterId = readingChapterId; }
        public BookBean getBook() { return book; }
        public void setBook(BookBean book) { this.book = book; }

        /** select is client-side only (bookcase management). */
        public static class BookBean {
            private String coverImgUrl;
            private String optionUrl;
            private String name;
            private String bookId;
            private String author;
            private String bookIntro;
            /**
             * An int, so 0 when the reply leaves it out.
             */
            private int chapterCount;
            private boolean isMonthSubscribe;
            /**
             * Starts false for every bean built, so a freshly loaded list has nothing selected.
             */
            private boolean select;

            public String getCoverImgUrl() { return coverImgUrl; }
            public void setCoverImgUrl(String coverImgUrl) { this.coverImgUrl = coverImgUrl; }
            public String getOptionUrl() { return optionUrl; }
            public void setOptionUrl(String optionUrl) { this.optionUrl = optionUrl; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getBookId() { return bookId; }
            public void setBookId(String bookId) { this.bookId = bookId; }
            public String getAuthor() { return author; }
            public void setAuthor(String author) { this.author = author; }
            public String getBookIntro() { return bookIntro; }
            public void setBookIntro(String bookIntro) { this.bookIntro = bookIntro; }
            public int getChapterCount() { return chapterCount; }
            public void setChapterCount(int chapterCount) { this.chapterCount = chapterCount; }
            /**
             * The getIs name gives the key isMonthSubscribe, the same as in AllStackRequest.
             */
            public boolean getIsMonthSubscribe() { return isMonthSubscribe; }
            public void setIsMonthSubscribe(boolean isMonthSubscribe) { this.isMonthSubscribe = isMonthSubscribe; }
            public boolean isSelect() { return select; }
            public void setSelect(boolean select) { this.select = select; }
        }
    }
}
