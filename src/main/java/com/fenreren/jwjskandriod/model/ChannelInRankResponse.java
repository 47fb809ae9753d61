/*
 * Carries the rank page's channel tabs as one DataBean holding two separate lists, firstTab and
 * secondTab, whose entries each pair a display name with a channelId. The two entry classes have
 * identical fields but are distinct types, so a list of one cannot be passed where the other is
 * expected.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

/** The two rows of channel tabs on the rank page (/book/listChannelInRank). */
public class ChannelInRankResponse extends Response {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        /**
         * Either list is null until set, and the two rows are filled independently of each other.
         */
        private List<FirstTabBean> firstTab;
        private List<SecondTabBean> secondTab;

        public List<FirstTabBean> getFirstTab() { return firstTab; }
        public void setFirstTab(List<FirstTabBean> firstTab) { this.firstTab = firstTab; }
        public List<SecondTabBean> getSecondTab() { return secondTab; }
        public void setSecondTab(List<SecondTabBean> secondTab) { this.secondTab = secondTab; }

        public static class FirstTabBean {
            private String name;
            private String channelId;

            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getChannelId() { return channelId; }
            public void setChannelId(String channelId) { this.channelId = channelId; }
        }

        /**
         * Same shape as FirstTabBean but not a subtype of it, so code written for one row cannot
         * take the other row's entries without copying them.
         */
        public static class SecondTabBean {
            private String name;
            private String channelId;

            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getChannelId() { return channelId; }
            public void setChannelId(String channelId) { this.channelId = channelId; }
        }
    }
}
