/*
 * Maps the account totals answer into a DataBean. Four int totals come from the server, while five
 * more fields have setters so the client can fill them before display. The String-typed balances
 * differ from the int balances of UserBalanceResponse, so copying one in means converting it to
 * text.
 */
package com.fenreren.jwjskandriod.model;

/** Account totals (amounts in cents, readingTime in minutes); balance, giftBalance, type, time and month are set by the client. */
public class UserTotalresponse extends Response {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        /**
         * Divide by 100 for display, e.g. 1250 reads as 12.50.
         */
        private int saveAmount;
        private int consumerAmount;
        private int readingBookCount;
        /**
         * E.g. 90 reads as 1 hour 30 minutes.
         */
        private int readingTime;
        /**
         * Text, not a number, unlike the other amounts in this bean.
         */
        private String balance;
        private String giftBalance;
        private String type;
        private String time;
        /**
         * Stays false unless a caller sets it.
         */
        private boolean month;

        public int getSaveAmount() { return saveAmount; }
        public void setSaveAmount(int saveAmount) { this.saveAmount = saveAmount; }
        public int getConsumerAmount() { return consumerAmount; }
        public void setConsumerAmount(int consumerAmount) { this.consumerAmount = consumerAmount; }
        public int getReadingBookCount() { return readingBookCount; }
        public void setReadingBookCount(int readingBookCount) { this.readingBookCount = readingBookCount; }
        public int getReadingTime() { return readingTime; }
        public void setReadingTime(int readingTime) { this.readingTime = readingTime; }
        public String getBalance() { return balance; }
        public void setBalance(String balance) { this.balance = balance; }
        public String getGiftBalance() { return giftBalance; }
        public void setGiftBalance(String giftBalance) { this.giftBalance = giftBalance; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public String getTime() { return time; }
        public void setTime(String time) { this.time = time; }
        public boolean isMonth() { return month; }
        public void setMonth(boolean month) { this.month = month; }
    }
}
