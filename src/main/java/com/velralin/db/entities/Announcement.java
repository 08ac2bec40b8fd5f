/*
 * Carries one announcement as a plain mutable object, with one factory that copies each field
 * one-for-one from an AnnouncementResponse. No field is converted, defaulted or checked, so nulls
 * in the response pass straight through.
 */
package com.velralin.db.entities;

import com.velralin.network.responses.AnnouncementResponse;

import java.util.Date;

public class Announcement {

    public static final String TABLE_NAME = "announcements";

    public String id;
    public Date publishedAt;
    public String publishedBy;
    public String publishedByName;
    public int priority;
    public String title;
    public String from;
    public String body;
    public String linkText;
    public String linkUrl;

    /**
     * Expects a non-null response; reading its first field dereferences it, so null throws
     * NullPointerException.
     */
    public static Announcement fromResponse(AnnouncementResponse response) {
        Announcement announcement = new Announcement();
        announcement.id = response.id;
        announcement.publishedAt = response.publishedAt;
        announcement.publishedBy = response.publishedBy;
        announcement.publishedByName = response.publishedByName;
        announcement.priority = response.priority;
        announcement.title = response.title;
        announcement.from = response.from;
        announcement.body = response.body;
        announcement.linkText = response.linkText;
        announcement.linkUrl = response.linkUrl;
        return announcement;
    }
}
