/*
 * Holds a list of entries that each carry only a download URL.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

/** Downloadable fonts. */
public class ListWordResponse extends Response {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        /**
         * The only field; no name or size comes with it.
         */
        private String url;

        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
    }
}
