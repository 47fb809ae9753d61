/*
 * Request body pairing one bookcase group id with a list of bookcase ids; both are stored by
 * reference with no checks for null or duplicates.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

public class UpdataGroupRequest {
    private String bookcaseGroupId;

    private List<String> bookcaseIds;


    public String getBookcaseGroupId() {
        return bookcaseGroupId;
    }

    public void setBookcaseGroupId(String bookcaseGroupId) {
        this.bookcaseGroupId = bookcaseGroupId;
    }

    public List<String> getBookcaseIds() {
        return bookcaseIds;
    }

    public void setBookcaseIds(List<String> bookcaseIds) {
        this.bookcaseIds = bookcaseIds;
    }
}
