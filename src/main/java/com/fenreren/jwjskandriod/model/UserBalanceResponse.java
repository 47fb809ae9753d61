/*
 * Maps a server answer whose data holds two integer balances, balance and giftBalance; code and
 * message come from Response.
 */
package com.fenreren.jwjskandriod.model;

public class UserBalanceResponse extends Response {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private int balance;
        /**
         * A number missing from the JSON leaves the field at 0.
         */
        private int giftBalance;

        public int getBalance() { return balance; }
        public void setBalance(int balance) { this.balance = balance; }
        public int getGiftBalance() { return giftBalance; }
        public void setGiftBalance(int giftBalance) { this.giftBalance = giftBalance; }
    }
}
