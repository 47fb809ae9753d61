/*
 * Maps a server answer whose data is a list of sort options, each a display name paired with a
 * value string. Code and message come from Response.
 */
package com.fenreren.jwjskandriod.model.response;

import com.fenreren.jwjskandriod.model.Response;

import java.util.List;

/** Sort options of the book lists; value is sent as sortType. */
public class ChannelSortListResponse extends Response {
    private List<DataSortBean> data;

    public List<DataSortBean> getData() { return data; }
    public void setData(List<DataSortBean> data) { this.data = data; }

    public static class DataSortBean {
        private String name;
        /**
         * Kept as an opaque string; nothing here checks or converts it.
         */
        private String value;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getValue() { return value; }
        public void setValue(String value) { this.value = value; }
    }
}
