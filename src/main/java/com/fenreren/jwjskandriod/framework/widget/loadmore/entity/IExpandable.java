/*
 * An item that can expand, with a nesting level and child items.
 */
package com.fenreren.jwjskandriod.framework.widget.loadmore.entity;

import java.util.List;

public interface IExpandable<T> {
    int getLevel();
    List<T> getSubItems();
    boolean isExpanded();
    void setExpanded(boolean expanded);
}
