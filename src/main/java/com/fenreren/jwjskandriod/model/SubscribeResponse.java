/*
 * Response model for a subscribe result: the inherited Response fields plus a data object listing
 * chapter ids, a balance, a distance money amount and whether a VIP upgrade happened. Each member
 * is a plain getter and setter with no checks.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

public class SubscribeResponse extends Response {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until set, so check it before iterating.
         */
        private List<String> subChapterIds;
        /**
         * The ints default to zero and the boolean to false when never set.
         */
        private int balance;
        private int distanceMoney;
        private boolean hadUpgradeVip;
        public List<String> getSubChapterIds() {
            return subChapterIds;
        }

        public void setSubChapterIds(List<String> subChapterIds) {
            this.subChapterIds = subChapterIds;
        }

        public int getBalance() {
            return balance;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public int getDistanceMoney() {
            return distanceMoney;
        }

        public void setDistanceMoney(int distanceMoney) {
            this.distanceMoney = distanceMoney;
        }

        public boolean isHadUpgradeVip() {
            return hadUpgradeVip;
        }

        public void setHadUpgradeVip(boolean hadUpgradeVip) {
            this.hadUpgradeVip = hadUpgradeVip;
        }
    }
}
