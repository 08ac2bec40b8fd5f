/*
 * Immutable, serializable pair of an integer id and its name, both set once in the constructor.
 */
package com.velralin.modules.claims.edit.diary.data;

import java.io.Serializable;

@SuppressWarnings("WeakerAccess")
public class SelectableIntValue implements Serializable {
    public final int id;
    public final String name;

    public SelectableIntValue(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
