package com.fenreren.jwjskandriod.model;

import java.util.List;

/** Suggested offsets for the interest list (/book/listUserInterestBook/count). */
public class BookCountResponse extends Response {
    private List<Integer> data;

    public List<Integer> getData() { return data; }
    public void setData(List<Integer> data) { this.data = data; }
}
