/*
 * Holds an order reply as one DataBean with two strings, orderStr and orderId. getData returns
 * null when the reply had no data, so check it before reading either string.
 */
package com.fenreren.jwjskandriod.model;

/** An order: orderStr is handed to Alipay. */
public class RechargeResponse extends Response {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private String orderStr;
        private String orderId;

        public String getOrderStr() { return orderStr; }
        public void setOrderStr(String orderStr) { this.orderStr = orderStr; }
        public String getOrderId() { return orderId; }
        public void setOrderId(String orderId) { this.orderId = orderId; }
    }
}
