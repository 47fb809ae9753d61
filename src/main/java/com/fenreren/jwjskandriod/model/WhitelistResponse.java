/*
 * Maps the answer's data to a list of domain strings; it stays null when the answer carries none.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

/** Domains web pages may open. */
public class WhitelistResponse extends Response {
    private List<String> data;

    public List<String> getData() { return data; }
    public void setData(List<String> data) { this.data = data; }
}
