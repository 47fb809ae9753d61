package com.fenreren.jwjskandriod.model;

public class UserProfileResponse extends Response {
    /**
     * Null until set, so check it before reading any profile field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the profile fields; the fields are declared in one order and the accessors in another,
     * so search by name when changing one.
     */
    public static class DataBean {

        /**
         * Five background strings exist, background through background4 plus backgroundBox, and
         * each has its own independent accessor pair.
         */
        private String background4;
        private String backgroundBox;
        private String mobile;
        private String nickname;
        private String background;
        private String background2;
        private String background3;

        /**
         * Identifier strings are kept as given; nothing here links userNumber to principalId.
         */
        private String userNumber;
        private String principalId;
        private String profileImgUrl;
        //主题色
        private String theme;

        //VIP信息
        private VipInfoBean vipInfo;

        //包月信息
        private MonthSubscribeInfoBean monthSubscribeInfo;

        /**
         * Returned as stored and possibly null; unlike the getters in ReMonthSubscribeBean, no
         * empty-string fallback is applied.
         */
        public String getBackground4() {
            return background4;
        }

        public void setBackground4(String background4) {
            this.background4 = background4;
        }

        public String getBackground2() {
            return background2;
        }

        public void setBackground2(String background2) {
            this.background2 = background2;
        }

        public String getBackground3() {
            return background3;
        }

        public void setBackground3(String background3) {
            this.background3 = background3;
        }

        public String getPrincipalId() {
            return principalId;
        }

        public void setPrincipalId(String principalId) {
            this.principalId = principalId;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUserNumber() {
            return userNumber;
        }

        public void setUserNumber(String userNumber) {
            this.userNumber = userNumber;
        }

        public String getProfileImgUrl() {
            return profileImgUrl;
        }

        public void setProfileImgUrl(String profileImgUrl) {
            this.profileImgUrl = profileImgUrl;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getBackgroundBox() {
            return backgroundBox;
        }

        public void setBackgroundBox(String backgroundBox) {
            this.backgroundBox = backgroundBox;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        /**
         * Null when no monthly subscription object was set, so callers must check it before
         * calling its getters.
         */
        public MonthSubscribeInfoBean getMonthSubscribeInfo() {
            return monthSubscribeInfo;
        }

        public void setMonthSubscribeInfo(MonthSubscribeInfoBean monthSubscribeInfo) {
            this.monthSubscribeInfo = monthSubscribeInfo;
        }

        /**
         * Null until set, like monthSubscribeInfo, so check it before calling isIsVip.
         */
        public VipInfoBean getVipInfo() {
            return vipInfo;
        }

        public void setVipInfo(VipInfoBean vipInfo) {
            this.vipInfo = vipInfo;
        }


        /**
         * Monthly subscription status: a subscribed flag, a new-user-gift flag and an expiry time
         * held as a long.
         */
        public static class MonthSubscribeInfoBean {
            /**
             * isMonthSubscribe : 是否包月订阅
             * isNewUserGift : 是否新用户赠送
             * expiredTime : 过期时间
             */

            private boolean isMonthSubscribe;
            private boolean isNewUserGift;
            /**
             * Kept as a long with no unit conversion here, so its unit is whatever the source
             * supplied.
             */
            private long expiredTime;

            /**
             * The doubled Is prefix follows the field name isMonthSubscribe, which gives
             * isIsMonthSubscribe as the getter.
             */
            public boolean isIsMonthSubscribe() {
                return isMonthSubscribe;
            }

            public void setIsMonthSubscribe(boolean isMonthSubscribe) {
                this.isMonthSubscribe = isMonthSubscribe;
            }

            public boolean isIsNewUserGift() {
                return isNewUserGift;
            }

            public void setIsNewUserGift(boolean isNewUserGift) {
                this.isNewUserGift = isNewUserGift;
            }

            public long getExpiredTime() {
                return expiredTime;
            }

            public void setExpiredTime(long expiredTime) {
                this.expiredTime = expiredTime;
            }
        }


        /**
         * VIP status: flags for VIP and new-user gift, an expiry long, and two ints for distance
         * money and remaining days.
         */
        public static class VipInfoBean {
            /**
             * isVip : 是否vip用户
             * isNewUserGift : 是否新用户赠送
             * expiredTime : vip过期时间
             * distanceMoney : vip升级距离金额
             * remainingDays : vip到期剩余天数
             */

            private boolean isVip;
            private boolean isNewUserGift;
            private long expiredTime;
            /**
             * Both ints default to zero when never set, which reads the same as a real zero value.
             */
            private int distanceMoney;
            private int remainingDays;

            public boolean isIsVip() {
                return isVip;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }

            public boolean isIsNewUserGift() {
                return isNewUserGift;
            }

            public void setIsNewUserGift(boolean isNewUserGift) {
                this.isNewUserGift = isNewUserGift;
            }

            /**
             * Separate from the expiry time in MonthSubscribeInfoBean; the two are never compared
             * here.
             */
            public long getExpiredTime() {
                return expiredTime;
            }

            public void setExpiredTime(long expiredTime) {
                this.expiredTime = expiredTime;
            }

            public int getDistanceMoney() {
                return distanceMoney;
            }

            public void setDistanceMoney(int distanceMoney) {
                this.distanceMoney = distanceMoney;
            }

            public int getRemainingDays() {
                return remainingDays;
            }

            public void setRemainingDays(int remainingDays) {
                this.remainingDays = remainingDays;
            }
        }
    }
}
