/*
 * Maps a server answer whose data is a list of tags, each a name paired with a tagId; code and
 * message come from Response.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

public class TagListResopnse extends Response {
    /**
     * Null until set, with no default empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private String name;
        private String tagId;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getTagId() { return tagId; }
        public void setTagId(String tagId) { this.tagId = tagId; }
    }
}
