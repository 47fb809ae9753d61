/*
 * A server answer whose data payload is one plain string.
 */
package com.fenreren.jwjskandriod.model;

public class ReportResponse extends Response {
    private String data;

    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
}
