/*
 * Mutable filter object in which the single-choice settings are strings and the multi-choice
 * settings (channels, tagIds) are lists, plus offset and limit for paging. Because the object is
 * stored and later sent, renaming a field changes both the saved key and the sent key, and breaks
 * filters saved earlier.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

/** The user's interest filter, stored as JSON and sent to /book/listUserInterestBook; field names are the keys. */
public class ListUserBookRequest {
    private String tab;
    /**
     * A null list and an empty list are distinct states here and may serialize differently.
     */
    private List<String> channels;
    private String wordSize;
    private String publishTime;
    private String readingStatus;
    private String sortType;
    private List<String> tagIds;
    /**
     * Stored together with the filter, so whatever offset was last set is saved and sent again
     * unless it is changed before the request.
     */
    private int offset;
    private int limit;

    public String getTab() { return tab; }
    public void setTab(String tab) { this.tab = tab; }
    public List<String> getChannels() { return channels; }
    public void setChannels(List<String> channels) { this.channels = channels; }
    public String getWordSize() { return wordSize; }
    public void setWordSize(String wordSize) { this.wordSize = wordSize; }
    public String getPublishTime() { return publishTime; }
    public void setPublishTime(String publishTime) { this.publishTime = publishTime; }
    public String getReadingStatus() { return readingStatus; }
    public void setReadingStatus(String readingStatus) { this.readingStatus = readingStatus; }
    public String getSortType() { return sortType; }
    public void setSortType(String sortType) { this.sortType = sortType; }
    public List<String> getTagIds() { return tagIds; }
    public void setTagIds(List<String> tagIds) { this.tagIds = tagIds; }
    public int getOffset() { return offset; }
    public void setOffset(int offset) { this.offset = offset; }
    public int getLimit() { return limit; }
    public void setLimit(int limit) { this.limit = limit; }
}
