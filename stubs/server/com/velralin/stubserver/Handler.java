package com.velralin.stubserver;

/** Answers one route. Throwing {@link HttpError} gives an ErrorResponse with its status. */
public interface Handler {
    Response handle(Request request) throws Exception;
}
