package com.fenreren.jwjskandriod.model;

/** Money (yuan) still to spend to become VIP. */
public class VipDistanceResponse extends Response {
    private int data;

    public int getData() { return data; }
    public void setData(int data) { this.data = data; }
}
