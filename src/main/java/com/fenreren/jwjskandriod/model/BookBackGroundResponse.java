/*
 * Extends Response with a data list in which each DataBean is one image entry: four image address
 * fields, a name, a vip flag and a rank.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

/** Images of one type (avatar box, reading or home background) from /portal/api/listAppImg. */
public class BookBackGroundResponse extends Response {
    /**
     * Stays null until set, as when a reply carries no data, so readers must check it before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private String imgUrl;
        private String imgUrl2;
        private String imgUrl3;
        private String imgUrl4;
        private String name;
        private boolean vip;
        /**
         * Primitive fields read as false and 0 when a reply leaves them out; nothing here orders
         * entries by rank.
         */
        private int rank;

        public String getImgUrl() { return imgUrl; }
        public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
        public String getImgUrl2() { return imgUrl2; }
        public void setImgUrl2(String imgUrl2) { this.imgUrl2 = imgUrl2; }
        public String getImgUrl3() { return imgUrl3; }
        public void setImgUrl3(String imgUrl3) { this.imgUrl3 = imgUrl3; }
        public String getImgUrl4() { return imgUrl4; }
        public void setImgUrl4(String imgUrl4) { this.imgUrl4 = imgUrl4; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public boolean isVip() { return vip; }
        public void setVip(boolean vip) { this.vip = vip; }
        public int getRank() { return rank; }
        public void setRank(int rank) { this.rank = rank; }
    }
}
