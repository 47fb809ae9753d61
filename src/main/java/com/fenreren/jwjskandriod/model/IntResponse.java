package com.fenreren.jwjskandriod.model;

import com.alibaba.fastjson.annotation.JSONField;

/** An int payload (vip distance, today's reading minutes). */
public class IntResponse extends Response {
    @JSONField(name = "data")
    private int value;

    public int getValue() { return value; }
    public void setValue(int value) { this.value = value; }
}
