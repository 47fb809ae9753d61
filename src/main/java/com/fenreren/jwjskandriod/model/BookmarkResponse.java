/*
 * Holds a bookmark list reply as a list of DataBean entries. Each entry ties a bookmark id to its
 * book, its chapter, a content snippet and a position, and has plain getter and setter pairs that
 * a bean-based JSON mapper can fill by property name.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

/** The user's bookmarks in a book; chapterId is the 1-based chapter number, location the page position. */
public class BookmarkResponse extends Response {
    /**
     * Null until setData is called, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private String bookmarkId;
        private String bookId;
        /**
         * A string even though it holds a chapter number, so it must be parsed before any
         * arithmetic; for example, "3" parses to 3, the third chapter, which is index 2 in a
         * zero-based list.
         */
        private String chapterId;
        private String chapterName;
        private String content;
        /**
         * An int, so it reads as 0 when the reply leaves it out.
         */
        private int location;

        public String getBookmarkId() { return bookmarkId; }
        public void setBookmarkId(String bookmarkId) { this.bookmarkId = bookmarkId; }
        public String getBookId() { return bookId; }
        public void setBookId(String bookId) { this.bookId = bookId; }
        public String getChapterId() { return chapterId; }
        public void setChapterId(String chapterId) { this.chapterId = chapterId; }
        public String getChapterName() { return chapterName; }
        public void setChapterName(String chapterName) { this.chapterName = chapterName; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public int getLocation() { return location; }
        public void setLocation(int location) { this.location = location; }
    }
}
