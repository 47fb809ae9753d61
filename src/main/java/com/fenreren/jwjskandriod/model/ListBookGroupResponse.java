package com.fenreren.jwjskandriod.model;

import java.util.List;

/** The bookcase groups (the whole list, also after a change). */
public class ListBookGroupResponse extends Response {
    private List<BookGroup> data;

    public List<BookGroup> getData() { return data; }
    public void setData(List<BookGroup> data) { this.data = data; }
}
