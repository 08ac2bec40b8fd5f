/*
 * Immutable id and name pair for selectable options; Serializable so objects holding it can be
 * serialized.
 */
package com.velralin.modules.expense.approval.data;

import java.io.Serializable;

public class SelectableValue implements Serializable {

    public final String id;
    public final String name;

    public SelectableValue(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
