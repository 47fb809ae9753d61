/*
 * Serializable bean for device, monthSubscribeType and orderType strings whose getters never
 * return null, because each uses TextUtils.isEmpty to turn both null and an empty value into an
 * empty string.
 */
package com.fenreren.jwjskandriod.model;

import android.text.TextUtils;

import java.io.Serializable;

public class ReMonthSubscribeBean implements Serializable {

    private String device;
    private String monthSubscribeType;
    private String orderType;

    public String getDevice() {
        // Example: after setDevice(null) this returns an empty string, so callers can concatenate
        // or compare without a null check, while the field itself still holds null.
        return TextUtils.isEmpty(device) ? "" : device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getMonthSubscribeType() {
        return TextUtils.isEmpty(monthSubscribeType) ? "" : monthSubscribeType;
    }

    public void setMonthSubscribeType(String monthSubscribeType) {
        this.monthSubscribeType = monthSubscribeType;
    }

    public String getOrderType() {
        return TextUtils.isEmpty(orderType) ? "" : orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
