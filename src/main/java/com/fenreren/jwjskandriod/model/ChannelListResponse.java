/*
 * Holds a flat list of channels, each with a name, a channelId and the tab it belongs to, so
 * callers group channels into tabs by comparing the tab string.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

/** Channels, each under a tab ("1" 言情, "2" 纯爱, "3" 衍生). */
public class ChannelListResponse extends Response {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private String name;
        private String channelId;
        /**
         * A string, so a comparison must use "1" and not the number 1.
         */
        private String tab;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getChannelId() { return channelId; }
        public void setChannelId(String channelId) { this.channelId = channelId; }
        public String getTab() { return tab; }
        public void setTab(String tab) { this.tab = tab; }
    }
}
