/*
 * Extends the brief event with comments, custom fields, period states, permissions, audit times
 * and suspension data. The nested Comment and EventField types implement Serializable to match the
 * base class.
 */
package com.velralin.network.responses;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class EventResponse extends BriefEventResponse {
    public @Nullable String approvalWorkflow;

    public @Nullable List<Comment> comments;

    public @Nullable Date createdUtc;

    public @Nullable List<EventField> eventFields;

    public boolean isSuspended;

    public boolean isTimeSheetMode;

    public @Nullable Date modifiedUtc;

    public @Nullable String notes;

    public @Nullable List<EventPeriodStateResponse> periodStates;

    public @Nullable
    PermissionLevel permissionLevel;

    public @Nullable ReasonResponse reason;

    public @Nullable String suspensionReason;

    public @Nullable String transactionState;

    public int updatePermission;

    /**
     * Gson reads the permission level from the strings "0" to "3" through SerializedName, so a
     * payload value of 2 becomes WRITE. A value outside that set becomes null.
     */
    public enum PermissionLevel {
        @SerializedName("0")
        NONE,
        @SerializedName("1")
        READ,
        @SerializedName("2")
        WRITE,
        @SerializedName("3")
        FULL
    }

    /**
     * Event comment with an author, time, topic and text. Only id and time are not marked
     * nullable.
     */
    public static class Comment implements Serializable {
        public @Nullable String employmentId;

        public @Nullable String from;

        public String id;

        public @Nullable String personId;

        public @Nullable String text;

        public Date time;

        public @Nullable String topicId;
    }

    /**
     * Custom event field: a stored value, an optional display value, name and system name,
     * decimals, and a FieldDisplayType.
     */
    public static class EventField implements Serializable {
        public int decimals;

        public @Nullable
        FieldDisplayType displayType;

        public @Nullable String displayValue;

        public @Nullable String name;

        public @Nullable String systemName;

        public String value;
    }
}
