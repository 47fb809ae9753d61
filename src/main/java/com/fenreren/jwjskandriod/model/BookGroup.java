/*
 * Holds one named bookcase group: its id, name, a book count and an untyped bookcases value, each
 * exposed through a plain getter and setter with no validation.
 */
package com.fenreren.jwjskandriod.model;

public class BookGroup {
    private String name;

    /**
     * Declared as Object, so readers must cast or check whatever was stored; it is null until set.
     */
    private Object bookcases;

    /**
     * Stored as given and not worked out from bookcases, so the two can disagree.
     */
    private int bookCount;

    private String bookcaseGroupId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getBookcases() {
        return bookcases;
    }

    public void setBookcases(Object bookcases) {
        this.bookcases = bookcases;
    }

    public int getBookCount() {
        return bookCount;
    }

    public void setBookCount(int bookCount) {
        this.bookCount = bookCount;
    }

    public String getBookcaseGroupId() {
        return bookcaseGroupId;
    }

    public void setBookcaseGroupId(String bookcaseGroupId) {
        this.bookcaseGroupId = bookcaseGroupId;
    }
}
