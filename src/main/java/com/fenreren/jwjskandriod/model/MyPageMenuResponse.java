/*
 * Lists the entries of the user page menu, each with an id, a name, a link and an icon URL, in
 * reply order.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

/** Menu entries of the "my" page; an empty link opens the native screen for id. */
public class MyPageMenuResponse extends Response {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private String id;
        private String name;
        /**
         * Null when the key is missing, which is not the same as an empty string, so a check for
         * emptiness alone does not catch it.
         */
        private String link;
        private String icon;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
        public String getIcon() { return icon; }
        public void setIcon(String icon) { this.icon = icon; }
    }
}
