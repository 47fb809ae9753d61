/*
 * Filter and paging settings for a bookcase listing: offset and limit give the page window, and
 * string fields carry collect, reading, subscribe, type, sort and group criteria plus a child-mode
 * flag. Every field is a plain get/set pair with no validation, and the strings stay null until
 * set.
 */
package com.fenreren.jwjskandriod.model;

public class ScreenResponse {

    /**
     * Zero until set, and paired with limit to describe the page window.
     */
    private int offset;

    //收藏状态
    private String collectStatus;

    //每页结果数
    private int limit;

    //分组id
    private String bookcaseGroupId;

    //阅读进度
    private String readingRate;

    //订阅状态
    private String subscribeStatus;

    //书籍类型
    private String bookType;

    //排序方式
    private String sortType;


    //是否儿童模式
    private boolean isChildMode;

    /**
     * The getter and setter keep the field's Is prefix, which gives the doubled name
     * isIsChildMode; it reads false when never set.
     */
    public boolean isIsChildMode() {
        return isChildMode;
    }

    public void setIsChildMode(boolean isChildMode) {
        this.isChildMode = isChildMode;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public String getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(String collectStatus) {
        this.collectStatus = collectStatus;
    }

    /**
     * Zero until set, so a caller that skips setLimit sends a limit of zero.
     */
    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Same String id type as bookcaseGroupId in BookGroup and UpdataGroupRequest, so a group's id
     * can be passed here unchanged.
     */
    public String getBookcaseGroupId() {
        return bookcaseGroupId;
    }

    public void setBookcaseGroupId(String bookcaseGroupId) {
        this.bookcaseGroupId = bookcaseGroupId;
    }

    public String getReadingRate() {
        return readingRate;
    }

    public void setReadingRate(String readingRate) {
        this.readingRate = readingRate;
    }

    public String getSubscribeStatus() {
        return subscribeStatus;
    }

    public void setSubscribeStatus(String subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public String getBookType() {
        return bookType;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }
}
