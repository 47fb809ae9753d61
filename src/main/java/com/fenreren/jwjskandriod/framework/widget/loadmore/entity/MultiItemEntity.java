/*
 * An item that reports its own view type for multi-type lists.
 */
package com.fenreren.jwjskandriod.framework.widget.loadmore.entity;

public interface MultiItemEntity {
    int getItemType();
}
