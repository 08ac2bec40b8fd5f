package com.velralin.modules.expense.cost.data;

import java.io.Serializable;
import java.util.Objects;

/**
 * A row of the cost type list: a cost type (NONE, or SEARCHED in a search result) or the FOUND
 * row that counts the search results. The type is not part of equality.
 */
public class CostTypeItem implements Serializable {

    public final String id;
    public final String name;
    public final String description;
    @SearchableItemType
    public int type = SearchableItemType.NONE;

    public CostTypeItem(String id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    /**
     * The row that shows how many cost types a search found; text is shown as its name.
     */
    public static CostTypeItem foundItems(String text) {
        CostTypeItem item = new CostTypeItem("", text, null);
        item.type = SearchableItemType.FOUND;
        return item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CostTypeItem that = (CostTypeItem) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(name, that.name) &&
                Objects.equals(description, that.description);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, description);
    }
}
