/*
 * Lists the gifts the user has sent, each naming the gift and the book (by name and id), with an
 * amount and the time it was sent.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

/** Gifts the user sent; createTime in epoch ms. */
public class MyGifeResponse extends Response {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private int amount;
        private String giftName;
        private String bookName;
        private String bookId;
        /**
         * A long because epoch milliseconds overflow an int; for example, 1,700,000,000,000 is far
         * above Integer.MAX_VALUE (about 2.1 billion).
         */
        private long createTime;

        public int getAmount() { return amount; }
        public void setAmount(int amount) { this.amount = amount; }
        public String getGiftName() { return giftName; }
        public void setGiftName(String giftName) { this.giftName = giftName; }
        public String getBookName() { return bookName; }
        public void setBookName(String bookName) { this.bookName = bookName; }
        public String getBookId() { return bookId; }
        public void setBookId(String bookId) { this.bookId = bookId; }
        public long getCreateTime() { return createTime; }
        public void setCreateTime(long createTime) { this.createTime = createTime; }
    }
}
