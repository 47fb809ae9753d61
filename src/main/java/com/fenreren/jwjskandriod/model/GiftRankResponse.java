/*
 * Wraps one DataBean holding a book's ranked gift senders, each with an avatar, a name and an
 * amount. It also carries two ints about the current user, userRank and distanceAmount.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

/** Gift ranking of a book and the user's place in it. */
public class GiftRankResponse extends Response {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        /**
         * This class does not sort the entries, so they keep the order of the reply.
         */
        private List<RanksBean> ranks;
        /**
         * Defaults to 0 when the reply omits it, so a missing value cannot be told apart from a
         * real 0.
         */
        private int distanceAmount;
        /**
         * Also defaults to 0 when absent, which callers cannot distinguish from an actual 0.
         */
        private int userRank;

        public List<RanksBean> getRanks() { return ranks; }
        public void setRanks(List<RanksBean> ranks) { this.ranks = ranks; }
        public int getDistanceAmount() { return distanceAmount; }
        public void setDistanceAmount(int distanceAmount) { this.distanceAmount = distanceAmount; }
        public int getUserRank() { return userRank; }
        public void setUserRank(int userRank) { this.userRank = userRank; }

        public static class RanksBean {
            private String userImg;
            private String username;
            private int amount;

            public String getUserImg() { return userImg; }
            public void setUserImg(String userImg) { this.userImg = userImg; }
            public String getUsername() { return username; }
            public void setUsername(String username) { this.username = username; }
            public int getAmount() { return amount; }
            public void setAmount(int amount) { this.amount = amount; }
        }
    }
}
