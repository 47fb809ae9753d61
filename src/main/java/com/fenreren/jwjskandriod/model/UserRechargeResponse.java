/*
 * Maps a server answer whose data is a list of account records; one row type serves several kinds
 * of record, so a row may fill only some fields. Unset ints stay 0, booleans false and strings
 * null.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

/** Recharge / coin / monthly records; paymentAmount in cents, createTime in epoch ms. */
public class UserRechargeResponse extends Response {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        /**
         * Divide by 100 for display, e.g. 600 reads as 6.00.
         */
        private int paymentAmount;
        private int amount;
        /**
         * A long is needed because epoch milliseconds are far past the int limit of 2147483647.
         */
        private long createTime;
        private String monthSubscribeType;
        private String obtainHow;
        private int balance;
        /**
         * Two fields describe expiry: the flag for logic, expiredAt as the server's text for
         * display.
         */
        private boolean expired;
        private String expiredAt;

        public int getPaymentAmount() { return paymentAmount; }
        public void setPaymentAmount(int paymentAmount) { this.paymentAmount = paymentAmount; }
        public int getAmount() { return amount; }
        public void setAmount(int amount) { this.amount = amount; }
        public long getCreateTime() { return createTime; }
        public void setCreateTime(long createTime) { this.createTime = createTime; }
        public String getMonthSubscribeType() { return monthSubscribeType; }
        public void setMonthSubscribeType(String monthSubscribeType) { this.monthSubscribeType = monthSubscribeType; }
        public String getObtainHow() { return obtainHow; }
        public void setObtainHow(String obtainHow) { this.obtainHow = obtainHow; }
        public int getBalance() { return balance; }
        public void setBalance(int balance) { this.balance = balance; }
        public boolean isExpired() { return expired; }
        public void setExpired(boolean expired) { this.expired = expired; }
        public String getExpiredAt() { return expiredAt; }
        public void setExpiredAt(String expiredAt) { this.expiredAt = expiredAt; }
    }
}
