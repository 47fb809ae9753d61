/*
 * Maps a server answer whose data is a list of order rows, each a name, a time kept as text, and
 * two integer amounts, wankoin and virkoin. Code and message come from Response.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

/** Chapter orders of a book. */
public class UserOrderResponse extends Response {
    private List<DataUserOrderBean> data;

    public List<DataUserOrderBean> getData() { return data; }
    public void setData(List<DataUserOrderBean> data) { this.data = data; }

    public static class DataUserOrderBean {
        private String name;
        /**
         * Kept as the server's text; nothing here parses it into a number or date.
         */
        private String time;
        /**
         * Unset amounts read 0, so 0 cannot be told apart from a missing key.
         */
        private int wankoin;
        private int virkoin;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getTime() { return time; }
        public void setTime(String time) { this.time = time; }
        public int getWankoin() { return wankoin; }
        public void setWankoin(int wankoin) { this.wankoin = wankoin; }
        public int getVirkoin() { return virkoin; }
        public void setVirkoin(int virkoin) { this.virkoin = virkoin; }
    }
}
