package com.velralin.modules.claims.edit.diary.adapter.data;

import java.util.UUID;

/*
 * Super class that provides the ability for a {@link DiaryItem} to indicate that
 * it contains some number of {@link DiaryItem} children items that can be shown
 * as children by making this item expandable.
 *
 */
public abstract class ExpandableItem implements DiaryItem {

    /**
     * The number of rows a collapsed item occupies.
     */
    public static final int CHILD_ITEMS = 1;

    @Override
    public int getItemType() {
        return DiaryItemType.GROUP;
    }

    /**
     * A random UUID is made per instance, so two items never share an id even when their contents
     * are equal.
     */
    private String id = UUID.randomUUID().toString();

    public String getId() {
        return id;
    }

    private boolean isExpanded;

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public boolean toggle() {
        isExpanded = !isExpanded;
        return isExpanded;
    }

    /**
     * A collapsed item counts as 1 row and an expanded item as 2.
     */
    public int getVisibleItemCount() {
        return isExpanded ? CHILD_ITEMS + 1 : CHILD_ITEMS;
    }
}
