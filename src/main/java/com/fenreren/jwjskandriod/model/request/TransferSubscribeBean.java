package com.fenreren.jwjskandriod.model.request;

/** Body of /portal/payment/pushJjMonthSubscribe, sent with Gson (field names are the keys). */
public class TransferSubscribeBean {
    private String orderId;
    private String orderType;

    public void setOrderId(String orderId) { this.orderId = orderId; }
    public void setOrderType(String orderType) { this.orderType = orderType; }
}
