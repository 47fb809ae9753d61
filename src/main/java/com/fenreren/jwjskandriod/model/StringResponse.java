/*
 * Reads the JSON key data into str; the JSONField name does the renaming.
 */
package com.fenreren.jwjskandriod.model;

import com.alibaba.fastjson.annotation.JSONField;

/** A string payload. */
public class StringResponse extends Response {
    /**
     * Without this annotation the field would bind to a key named str.
     */
    @JSONField(name = "data")
    private String str;

    public String getStr() { return str; }
    public void setStr(String str) { this.str = str; }
}
