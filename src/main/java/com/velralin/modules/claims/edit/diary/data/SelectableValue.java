/*
 * Immutable, serializable pair of a string id and a name, built directly or copied from the id and
 * name of an AreaResponse.
 */
package com.velralin.modules.claims.edit.diary.data;

import com.velralin.network.responses.AreaResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class SelectableValue implements Serializable {
    public final String id;
    public final String name;

    public static SelectableValue fromResponse(AreaResponse response) {
        return new SelectableValue(response.id, response.name);
    }

    /**
     * Maps each response in order into a new list; an empty input gives an empty list, and a null
     * input throws NullPointerException in the loop.
     */
    public static List<SelectableValue> fromResponse(List<AreaResponse> responses) {
        List<SelectableValue> values = new ArrayList<>();
        for (AreaResponse response : responses) {
            values.add(fromResponse(response));
        }

        return values;
    }

    public SelectableValue(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
