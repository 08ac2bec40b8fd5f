/*
 * One inbox message tied to an employment id: text, type, action URL, optional reference id, read
 * flag and receive time.
 */
package com.velralin.network.responses;

import androidx.annotation.Nullable;

import java.util.Date;

public class MessageResponse {
    public String actionUrl;
    public String employmentId;
    public String id;
    public boolean isRead;
    public Date receivedAt;
    public @Nullable String refId;
    public String text;
    public String type;
}
