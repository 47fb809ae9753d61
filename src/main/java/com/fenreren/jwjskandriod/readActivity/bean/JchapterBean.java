/*
 * Maps the response for one chapter's content as a Response plus a data object. Only content is
 * described as encrypted; the chapter name and sayBody sit beside it and are copied along into the
 * cached ChapterInfoBean.
 */
package com.fenreren.jwjskandriod.readActivity.bean;

import com.fenreren.jwjskandriod.model.Response;

/** A chapter's content, AES-encrypted (/book/getChapter); code 602 = locked, message says why. */
public class JchapterBean extends Response {
    /**
     * Callers should check the response code before reading this, since a locked answer (602)
     * carries its reason in the message.
     */
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private String content;
        private String chapterName;
        private String sayBody;

        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getChapterName() { return chapterName; }
        public void setChapterName(String chapterName) { this.chapterName = chapterName; }
        public String getSayBody() { return sayBody; }
        public void setSayBody(String sayBody) { this.sayBody = sayBody; }
    }
}
