/*
 * Request body for a search, filled through the setters before it is sent. The keyword, paging
 * values and searchType always travel together, and typeCondition adds an AllStackRequest filter.
 */
package com.fenreren.jwjskandriod.model;

/** Body of /book/search; searchType "1" works, "2" authors, "3" types (with typeCondition). */
public class FindRequest {
    private String keyword;
    /**
     * limit and offset are ints and default to 0 when not set.
     */
    private int limit;
    private int offset;
    private String searchType;
    /**
     * Null unless setTypeCondition is called.
     */
    private AllStackRequest typeCondition;

    public String getKeyword() { return keyword; }
    public void setKeyword(String keyword) { this.keyword = keyword; }
    public int getLimit() { return limit; }
    public void setLimit(int limit) { this.limit = limit; }
    public int getOffset() { return offset; }
    public void setOffset(int offset) { this.offset = offset; }
    public String getSearchType() { return searchType; }
    public void setSearchType(String searchType) { this.searchType = searchType; }
    public AllStackRequest getTypeCondition() { return typeCondition; }
    public void setTypeCondition(AllStackRequest typeCondition) { this.typeCondition = typeCondition; }
}
