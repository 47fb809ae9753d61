/*
 * Lists recharge tiers, each with a productId to order, what the tier costs and how many coins it
 * gives.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

/** Coin recharge tiers; paymentAmount in cents, amount in coins. */
public class RechargePriceResponse extends Response {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private String productId;
        /**
         * In cents, while amount is in coins; for example, paymentAmount 600 with amount 600 means
         * 6.00 paid for 600 coins, and the price is divided by 100 for display.
         */
        private int paymentAmount;
        private int amount;

        public String getProductId() { return productId; }
        public void setProductId(String productId) { this.productId = productId; }
        public int getPaymentAmount() { return paymentAmount; }
        public void setPaymentAmount(int paymentAmount) { this.paymentAmount = paymentAmount; }
        public int getAmount() { return amount; }
        public void setAmount(int amount) { this.amount = amount; }
    }
}
