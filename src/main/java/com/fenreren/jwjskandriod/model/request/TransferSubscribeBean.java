package com.fenreren.jwjskandriod.model.request;

/** Body of /portal/payment/pushJjMonthSubscribe, sent with GsonUtils (fastjson reads the getters). */
public class TransferSubscribeBean {
    private String orderId;
    private String orderType;

    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getOrderType() { return orderType; }
    public void setOrderType(String orderType) { this.orderType = orderType; }
}
