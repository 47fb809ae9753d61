/*
 * Lists recent gift events for a book, each naming the sender (with an avatar URL), the gift's
 * name and how many were sent.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

/** Latest gifts sent to a book. */
public class LatestGiftResponse extends Response {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private String userImg;
        private String username;
        private String giftName;
        /**
         * Number of that gift in one event; for example, 3 with a giftName means three of that
         * gift. Defaults to 0 when absent.
         */
        private int giftCount;

        public String getUserImg() { return userImg; }
        public void setUserImg(String userImg) { this.userImg = userImg; }
        public String getUsername() { return username; }
        public void setUsername(String username) { this.username = username; }
        public String getGiftName() { return giftName; }
        public void setGiftName(String giftName) { this.giftName = giftName; }
        public int getGiftCount() { return giftCount; }
        public void setGiftCount(int giftCount) { this.giftCount = giftCount; }
    }
}
