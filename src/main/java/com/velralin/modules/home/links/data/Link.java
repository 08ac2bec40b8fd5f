/*
 * Immutable link model built from network responses; id and name are declared non-null, while the
 * link and image URLs may be absent.
 */
package com.velralin.modules.home.links.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.network.responses.LinkResponse;

import java.util.ArrayList;
import java.util.List;

public class Link {

    @NonNull
    public final String id;

    @NonNull
    public final String name;

    /**
     * Copied unchanged from the response; this code does not check its range.
     */
    public final int openOption;

    @Nullable
    public final String linkUrl;

    @Nullable
    public final String imageUrl;

    public Link(
            @NonNull String id,
            @NonNull String name,
            int openOption,
            @Nullable String linkUrl,
            @Nullable String imageUrl) {
        this.id = id;
        this.name = name;
        this.openOption = openOption;
        this.linkUrl = linkUrl;
        this.imageUrl = imageUrl;
    }

    /**
     * Preallocates a list of the input size and keeps the input order, so an empty input gives an
     * empty list.
     */
    public static List<Link> fromResponse(List<LinkResponse> linkResponses) {
        List<Link> links = new ArrayList<>(linkResponses.size());
        for (LinkResponse linkResponse : linkResponses) {
            links.add(fromResponse(linkResponse));
        }
        return links;
    }

    /**
     * Fields are copied one to one from the response, with no checks or defaults applied here.
     */
    public static Link fromResponse(LinkResponse linkResponse) {
        return new Link(linkResponse.id,
                linkResponse.name,
                linkResponse.openOption,
                linkResponse.linkUrl,
                linkResponse.imageUrl);
    }

}
