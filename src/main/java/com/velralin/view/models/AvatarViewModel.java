/*
 * Holds an avatar's initials and image reference, with static helpers that build both from person
 * data for subclasses to pass to the constructor.
 */
package com.velralin.view.models;

import android.text.TextUtils;
import com.velralin.network.ServerUrls;

public class AvatarViewModel {
    private static final String AVATAR_URI_PATTERN = "https://graph.company.example/people/%s/picture";

    public final String initials;
    public final String image;

    public AvatarViewModel(String initials, String image) {
        this.initials = initials;
        this.image = image;
    }

    public static String createImageUrl(String personId) {
        if (!TextUtils.isEmpty(personId)) {
            // The pattern passes through ServerUrls.of before the id fills its single %s; a null
            // or empty id yields null instead of a URL.
            return String.format(ServerUrls.of(AVATAR_URI_PATTERN), personId);
        }

        return null;
    }

    public static String extractInitials(String personFirstName, String personLastName) {
        // Takes the first character of each non-empty name: "Ann","Lee" gives "AL", a null first
        // name gives "L", and two empty names give "".
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(personFirstName)) {
            stringBuilder.append(personFirstName, 0, 1);
        }

        if (!TextUtils.isEmpty(personLastName)) {
            stringBuilder.append(personLastName, 0, 1);
        }

        return stringBuilder.toString();
    }
}
