package com.velralin.modules.profile.balances;

import com.velralin.view.recycler.SectionAdapter;

/**
 * One balance row: field name, display value (null when empty or unparsable) and the 1-based row
 * number within its group.
 */
public class BalanceListItemModel extends SectionAdapter.Item {
    public final String name;
    public final String value;
    public final int order;

    BalanceListItemModel(String name, String value, int order) {
        this.name = name;
        this.value = value;
        this.order = order;
    }
}
