/*
 * Maps a server answer whose data object holds two integers, balance and rank; code, message and
 * ok() come from Response, and data stays null when the answer has none.
 */
package com.fenreren.jwjskandriod.model;

/** Balance left and the new rank after sending a gift. */
public class SendGifeResponse extends Response {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        /**
         * A number missing from the JSON leaves these int fields at 0.
         */
        private int balance;
        private int rank;

        public int getBalance() { return balance; }
        public void setBalance(int balance) { this.balance = balance; }
        public int getRank() { return rank; }
        public void setRank(int rank) { this.rank = rank; }
    }
}
