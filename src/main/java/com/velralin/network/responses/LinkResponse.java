/*
 * One link with an id, image, URL and int open option. Its display name is read from the payload
 * key text through SerializedName.
 */
package com.velralin.network.responses;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class LinkResponse {
    public String id;

    public @Nullable String imageUrl;

    public @Nullable String linkUrl;

    @SerializedName("text")
    public @Nullable String name;

    public int openOption;
}
