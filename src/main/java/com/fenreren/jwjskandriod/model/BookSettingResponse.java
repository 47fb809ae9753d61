/*
 * Response model that adds one book's setting, its book id and an auto-subscribe flag, to the
 * inherited Response fields.
 */
package com.fenreren.jwjskandriod.model;

import com.alibaba.fastjson.annotation.JSONField;

public class BookSettingResponse extends Response {

    /**
     * data : Bean(autoSub=true)
     */

    @JSONField(name = "data")
    private DataBean setting;

    /**
     * Returns the object fastjson filled from the JSON key data through the annotation; it is null
     * if that key was absent.
     */
    public DataBean getSetting() {
        return setting;
    }

    public void setSetting(DataBean setting) {
        this.setting = setting;
    }

    public static class DataBean {
        /**
         * These defaults, an empty string and false, stay in place when the JSON leaves the keys
         * out.
         */
        private String bookId = "";
        private boolean autoSub = false;

        public String getBookId() {
            return bookId;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public boolean isAutoSub() {
            return autoSub;
        }

        public void setAutoSub(boolean autoSub) {
            this.autoSub = autoSub;
        }
    }
}
