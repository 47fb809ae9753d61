package com.fenreren.jwjskandriod.readActivity.bean;

/** Where the user stopped in a book (greenDAO entity, key bookId): chapter position and page. */
public class BookRecordBean {
    private String bookId;
    private int chapter;
    private int pagePos;

    public BookRecordBean() {
    }

    public BookRecordBean(String bookId, int chapter, int pagePos) {
        this.bookId = bookId;
        this.chapter = chapter;
        this.pagePos = pagePos;
    }

    public String getBookId() { return bookId; }
    public void setBookId(String bookId) { this.bookId = bookId; }
    public int getChapter() { return chapter; }
    public void setChapter(int chapter) { this.chapter = chapter; }
    public int getPagePos() { return pagePos; }
    public void setPagePos(int pagePos) { this.pagePos = pagePos; }
}
