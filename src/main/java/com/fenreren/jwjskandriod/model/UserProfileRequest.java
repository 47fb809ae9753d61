/*
 * Holds a user-profile reply as plain mutable fields: an integer code and a message at the top
 * level, plus a DataBean with account details and two nested beans for monthly-subscription and
 * VIP state. None of the classes has logic, and each getter returns its field as last set. Object
 * references default to null, so a reader walking getData().getVipInfo() must check each level for
 * null. The boolean, int and long fields default to false or 0, which cannot be told apart from a
 * value explicitly set to false or 0.
 */
package com.fenreren.jwjskandriod.model;

public class UserProfileRequest {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String principalId;
        private String mobile;
        private String nickname;
        private String userNumber;
        /**
         * Declared as Object, unlike the other text fields, so a caller must check its runtime
         * type before using it as a string.
         */
        private Object profileImgUrl;
        private String background;
        private String backgroundBox;
        private String theme;
        /**
         * Each nested bean keeps its own isNewUserGift and expiredTime, so the subscription values
         * and the VIP values can differ.
         */
        private MonthSubscribeInfoBean monthSubscribeInfo;
        private VipInfoBean vipInfo;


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

        public Object getProfileImgUrl() {
            return profileImgUrl;
        }

        public void setProfileImgUrl(Object profileImgUrl) {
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

        public MonthSubscribeInfoBean getMonthSubscribeInfo() {
            return monthSubscribeInfo;
        }

        public void setMonthSubscribeInfo(MonthSubscribeInfoBean monthSubscribeInfo) {
            this.monthSubscribeInfo = monthSubscribeInfo;
        }

        public VipInfoBean getVipInfo() {
            return vipInfo;
        }

        public void setVipInfo(VipInfoBean vipInfo) {
            this.vipInfo = vipInfo;
        }

        /**
         * The accessor names repeat the prefix (isIsMonthSubscribe, setIsMonthSubscribe) because
         * the field itself is named isMonthSubscribe and the getter adds another is in front of
         * the field name.
         */
        public static class MonthSubscribeInfoBean {
            /**
             * isMonthSubscribe : false
             * isNewUserGift : true
             * expiredTime : 1612076472551
             */

            private boolean isMonthSubscribe;
            private boolean isNewUserGift;
            /**
             * A long, so a 13-digit value like the sample in the comment above fits; an int
             * overflows past 2147483647.
             */
            private long expiredTime;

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
         * Same layout as MonthSubscribeInfoBean plus an int distanceMoney; the is-prefixed boolean
         * fields give doubled accessor names such as isIsVip in the same way.
         */
        public static class VipInfoBean {
            /**
             * isVip : true
             * isNewUserGift : true
             * expiredTime : 1612076472551
             * distanceMoney : 1
             */

            private boolean isVip;
            private boolean isNewUserGift;
            private long expiredTime;
            /**
             * Plain int that defaults to 0; the class sets no range on it.
             */
            private int distanceMoney;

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
        }
    }
}
