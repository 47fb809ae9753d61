/*
 * Lists monthly pass options, each a price and a type string.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

/** Monthly pass prices; price in cents. */
public class MonthPriceResponse extends Response {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        /**
         * In cents, so a price of 1500 displays as 15.00 after dividing by 100.
         */
        private int price;
        private String type;

        public int getPrice() { return price; }
        public void setPrice(int price) { this.price = price; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
    }
}
