/*
 * Immutable holder that pairs an avatar image URL with the initials stored alongside it.
 */
package com.velralin.modules.profile.data;

public class ProfileAvatar {
    public final String avatarUrl;
    public final String avatarInitials;

    public ProfileAvatar(String avatarUrl, String avatarInitials) {
        this.avatarUrl = avatarUrl;
        this.avatarInitials = avatarInitials;
    }
}
