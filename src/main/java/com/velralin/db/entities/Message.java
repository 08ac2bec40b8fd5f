/*
 * Room entity for a message, with a display date computed once when the object is built;
 * fromResponse feeds a MessageResponse into the constructor.
 */
package com.velralin.db.entities;

import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.velralin.network.responses.MessageResponse;
import com.velralin.utils.DateFormatter;

import java.util.Date;

@Entity(tableName = Message.TABLE_NAME)
public class Message {

    public static final String TABLE_NAME = "messages";

    @NonNull
    @PrimaryKey
    public String id;
    public Date receivedAt;

    public String employmentId;

    public String type;
    public String text;

    public boolean isRead;

    public String actionUrl;

    public String refId;

    /**
     * Not stored by Room and final, so it reflects the clock at construction and does not refresh
     * as time passes.
     */
    @Ignore
    public final String formattedDate;

    public Message(@NonNull String id, Date receivedAt,
                   String employmentId, String type,
                   String text, boolean isRead,
                   String actionUrl, String refId) {
        this.id = id;
        this.receivedAt = receivedAt;
        this.employmentId = employmentId;
        this.type = type;
        this.text = text;
        this.isRead = isRead;
        this.actionUrl = actionUrl;
        this.refId = refId;
        if (receivedAt != null) {
            final long now = System.currentTimeMillis();
            final long diff = now - receivedAt.getTime();
            long aWeek = DateUtils.DAY_IN_MILLIS * 7;
            // Messages received at least seven days ago show an absolute short date. Newer ones,
            // including future timestamps, show a relative span from DateUtils with one-second
            // resolution.
            if (diff >= aWeek) {
                this.formattedDate = DateFormatter.formatDateShortMonthShort(receivedAt);
            } else {
                this.formattedDate = DateUtils.getRelativeTimeSpanString(
                        receivedAt.getTime(),
                        now,
                        DateUtils.SECOND_IN_MILLIS,
                        DateUtils.FORMAT_ABBREV_MONTH
                ).toString();
            }
        } else {
            // A missing received time falls back to today's date.
            this.formattedDate = DateFormatter.formatDateShortMonthShort(new Date());
        }
    }

    /**
     * Passes the response fields by position, so the constructor's argument order must be kept in
     * step.
     */
    public static Message fromResponse(MessageResponse response) {
        return new Message(
                response.id,
                response.receivedAt,
                response.employmentId,
                response.type,
                response.text,
                response.isRead,
                response.actionUrl,
                response.refId
        );
    }
}
