/*
 * A plain bean of a book id, a subscribe type and a list of chapter ids; it does not extend
 * Response, so it carries no code or message.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

/** Body of /book/subscribe. */
public class SubscribeRequest {
    private String bookId;
    private String subscribeType;
    /**
     * A one-chapter purchase is still sent as a list with a single id.
     */
    private List<String> chapterIds;

    public String getBookId() { return bookId; }
    public void setBookId(String bookId) { this.bookId = bookId; }
    public String getSubscribeType() { return subscribeType; }
    public void setSubscribeType(String subscribeType) { this.subscribeType = subscribeType; }
    public List<String> getChapterIds() { return chapterIds; }
    public void setChapterIds(List<String> chapterIds) { this.chapterIds = chapterIds; }
}
