/*
 * Named group of links with an id and an int type. links may be null rather than empty.
 */
package com.velralin.network.responses;

import androidx.annotation.Nullable;

import java.util.List;

public class LinksGroupResponse {
    public String id;
    public @Nullable List<LinkResponse> links;
    public String name;
    public int type;
}
