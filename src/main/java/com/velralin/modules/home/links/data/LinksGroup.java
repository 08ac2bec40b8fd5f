/*
 * Immutable group of links with a display type, built from a group response by converting its
 * nested link responses through Link.fromResponse.
 */
package com.velralin.modules.home.links.data;

import androidx.annotation.NonNull;

import com.velralin.network.responses.LinksGroupResponse;

import java.util.ArrayList;
import java.util.List;

public class LinksGroup {

    @NonNull
    public final String id;

    @NonNull
    public final String name;

    @NonNull
    public final List<Link> links;

    @GroupType
    public final int type;

    public LinksGroup(@NonNull String id,
                      @NonNull String name,
                      @NonNull List<Link> links,
                      @GroupType int type) {
        this.id = id;
        this.name = name;
        // The list is stored as given, so the group shares it with whoever built it.
        this.links = links;
        this.type = type;
    }

    public static List<LinksGroup> fromResponse(
        List<LinksGroupResponse> linksGroupResponses) {
        // Sized to the input and filled in input order; an empty input gives an empty list.
        List<LinksGroup> linksGroup = new ArrayList<>(linksGroupResponses.size());
        for (LinksGroupResponse linksGroupResponse : linksGroupResponses) {
            linksGroup.add(fromResponse(linksGroupResponse));
        }
        return linksGroup;
    }

    public static LinksGroup fromResponse(LinksGroupResponse linksGroupResponse) {
        // The response's type is passed on as the group type and is expected to be a GroupType
        // value.
        return new LinksGroup(linksGroupResponse.id,
                linksGroupResponse.name,
                Link.fromResponse(linksGroupResponse.links),
                linksGroupResponse.type);
    }

}
