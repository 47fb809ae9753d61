/*
 * Mutable filter that the library screens fill in and send as JSON. fastjson takes each key from a
 * getter, so getIsMonthSubscribe yields isMonthSubscribe, the annotation renames the child-mode
 * flag, and the getters marked serialize=false keep two client-side fields out of the body. Unset
 * fields keep Java defaults: 0 for the ints, false for the flags, null for strings and lists.
 */
package com.fenreren.jwjskandriod.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.fenreren.jwjskandriod.model.response.ChannelSortListResponse;

import java.util.List;

/**
 * Filter of the book library (/book/listUserInterestBook, /book/search typeCondition). wordSize,
 * readingStatus, publishTime and sortType are numbers as strings; sortData and findString stay on
 * the client.
 */
public class AllStackRequest {
    private List<String> channels;
    /**
     * Sent as given; nothing here checks offset or limit against zero or each other.
     */
    private int offset;
    private int limit;
    private String tab;
    private String sortType;
    /**
     * Lists are held by reference, so a caller changing its list after setting it changes the
     * request.
     */
    private List<String> tagIds;
    private String wordSize;
    private boolean isMonthSubscribe;
    private String readingStatus;
    private String publishTime;
    private boolean childMode;
    private List<ChannelSortListResponse.DataSortBean> sortData;
    private String findString;

    public List<String> getChannels() { return channels; }
    public void setChannels(List<String> channels) { this.channels = channels; }
    public int getOffset() { return offset; }
    public void setOffset(int offset) { this.offset = offset; }
    public int getLimit() { return limit; }
    public void setLimit(int limit) { this.limit = limit; }
    public String getTab() { return tab; }
    public void setTab(String tab) { this.tab = tab; }
    public String getSortType() { return sortType; }
    public void setSortType(String sortType) { this.sortType = sortType; }
    public List<String> getTagIds() { return tagIds; }
    public void setTagIds(List<String> tagIds) { this.tagIds = tagIds; }
    public String getWordSize() { return wordSize; }
    public void setWordSize(String wordSize) { this.wordSize = wordSize; }
    /**
     * The getIs prefix keeps is in the key; a plain isMonthSubscribe() getter would give
     * monthSubscribe instead.
     */
    public boolean getIsMonthSubscribe() { return isMonthSubscribe; }
    public void setIsMonthSubscribe(boolean isMonthSubscribe) { this.isMonthSubscribe = isMonthSubscribe; }
    public String getReadingStatus() { return readingStatus; }
    public void setReadingStatus(String readingStatus) { this.readingStatus = readingStatus; }
    public String getPublishTime() { return publishTime; }
    public void setPublishTime(String publishTime) { this.publishTime = publishTime; }
    /**
     * Without this, fastjson would drop the is of isChildMode and send childMode.
     */
    @JSONField(name = "isChildMode")
    public boolean isChildMode() { return childMode; }
    public void setChildMode(boolean childMode) { this.childMode = childMode; }
    /**
     * serialize=false only keeps it off the wire; the value still lives in the object.
     */
    @JSONField(serialize = false)
    public List<ChannelSortListResponse.DataSortBean> getSortData() { return sortData; }
    public void setSortData(List<ChannelSortListResponse.DataSortBean> sortData) { this.sortData = sortData; }
    @JSONField(serialize = false)
    public String getFindString() { return findString; }
    public void setFindString(String findString) { this.findString = findString; }
}
