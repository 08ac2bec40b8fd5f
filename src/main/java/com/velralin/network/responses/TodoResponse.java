/*
 * One to-do item for a user or role, with display text, links, a received time and a payload
 * naming an employment, a date span and an amount as text.
 */
package com.velralin.network.responses;

import java.util.Date;

public class TodoResponse {

    public static class Payload {
        public String employmentId;
        public Date start;
        public Date end;
        public String amount;
    }

    public String id;
    public Payload payload;
    public String text;
    public String type;
    public String imageUrl;
    public String receiverUserId;
    public String receiverRole;
    public String actionUrl;
    public String refId;
    public String refPersonId;
    public Date receivedAt;
}
