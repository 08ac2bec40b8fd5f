/*
 * Integer constants for an item's search state: none, searched or found.
 */
package com.velralin.modules.expense.cost.data;

public @interface SearchableItemType {
    int NONE = 0;
    int SEARCHED = 1;
    int FOUND = 2;
}
