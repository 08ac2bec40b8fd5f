/*
 * Holds an announcement as received: title, body, optional link, priority, publishing data, and
 * targeting by company, role and user groups.
 */
package com.velralin.network.responses;

import androidx.annotation.Nullable;

import java.util.Date;
import java.util.List;

public class AnnouncementResponse {
    public @Nullable String body;

    public @Nullable String companyId;

    public @Nullable List<String> companyIds;

    public @Nullable Boolean draft;

    public @Nullable String from;

    public String id;

    public @Nullable String linkText;

    public @Nullable String linkUrl;
    public int priority;

    public Date publishedAt;

    public @Nullable String publishedBy;

    public @Nullable String publishedByName;

    public @Nullable String receiverRole;

    public String title;

    /**
     * until is a string rather than a Date like publishedAt, so any parsing of it is left to the
     * reader.
     */
    public @Nullable String until;

    public @Nullable List<String> userGroups;
}
