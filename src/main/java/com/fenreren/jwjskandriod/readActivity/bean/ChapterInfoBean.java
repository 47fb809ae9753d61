/*
 * ReadPresenter.loadChapter writes this shape with fastjson's JSON.toJSONString, so the property
 * names taken from these getters become the keys in each cache file. Renaming a getter changes
 * those keys, and files already cached would no longer map onto it.
 */
package com.fenreren.jwjskandriod.readActivity.bean;

/** A chapter as cached in BOOK_CACHE_PATH/<bookId>/<chapterId>.nb (JSON). */
public class ChapterInfoBean {
    private String title;
    private String body;
    private String sayBody;
    /**
     * A locked chapter is cached like any other; this flag and lockDesc describe its locked state.
     */
    private boolean ifLocking;
    private String lockDesc;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public String getSayBody() { return sayBody; }
    public void setSayBody(String sayBody) { this.sayBody = sayBody; }
    public boolean isIfLocking() { return ifLocking; }
    public void setIfLocking(boolean ifLocking) { this.ifLocking = ifLocking; }
    public String getLockDesc() { return lockDesc; }
    public void setLockDesc(String lockDesc) { this.lockDesc = lockDesc; }
}
