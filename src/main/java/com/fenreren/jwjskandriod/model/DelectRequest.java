/*
 * Request body carrying a list of bookcase ids; the setter stores the list reference as given and
 * the getter returns that same list.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

public class DelectRequest {
    private List<String> bookcaseIds;

    public List<String> getBookcaseIds() {
        return bookcaseIds;
    }

    public void setBookcaseIds(List<String> bookcaseIds) {
        this.bookcaseIds = bookcaseIds;
    }
}
