package com.velralin.db.entities;

import com.velralin.network.responses.TodoResponse;

import java.io.Serializable;
import java.util.Date;

public class Todo implements Serializable {

    public static final String TABLE_NAME = "todos";

    public String id;

    public String refPersonId;

    public String type;

    public String text;

    public String refId;

    public Date receivedAt;

    public Payload payload;

    public Todo(
            String id,
            String refPersonId,
            String type,
            String text,
            String refId,
            Date receivedAt,
            Payload payload) {
        this.id = id;
        this.refPersonId = refPersonId;
        this.type = type;
        this.text = text;
        this.refId = refId;
        this.receivedAt = receivedAt;
        this.payload = payload;
    }

    /**
     * Arguments follow the constructor order, and four of them are Strings, so swapping two of
     * them would still compile; keep them aligned with the constructor.
     */
    public static Todo fromResponse(TodoResponse response) {
        return new Todo(
                response.id,
                response.refPersonId,
                response.type,
                response.text,
                response.refId,
                response.receivedAt,
                Payload.fromResponse(response.payload));
    }

    public static class Payload {

        public Date start;

        public Date end;

        public String amount;

        public String employmentId;

        public Payload(Date start, Date end, String amount, String employmentId) {
            this.start = start;
            this.end = end;
            this.amount = amount;
            this.employmentId = employmentId;
        }

        /**
         * Null in gives null out, so a caller must check payload before reading its fields.
         */
        public static Payload fromResponse(TodoResponse.Payload response) {
            if (response == null) return null;

            return new Payload(
                    response.start, response.end, response.amount, response.employmentId);
        }
    }
}
