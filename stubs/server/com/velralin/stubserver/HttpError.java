package com.velralin.stubserver;

import java.util.List;
import java.util.Map;

/** Thrown by a handler to answer with an ErrorResponse {detail, errors, status, title, type}. */
public class HttpError extends RuntimeException {
    public final int status;
    public final Map<String, List<String>> errors;

    public HttpError(int status, String detail) {
        this(status, detail, null);
    }

    public HttpError(int status, String detail, Map<String, List<String>> errors) {
        super(detail);
        this.status = status;
        this.errors = errors;
    }

    public static HttpError notFound(String what) {
        return new HttpError(404, what + " not found");
    }

    public static HttpError badRequest(String detail) {
        return new HttpError(400, detail);
    }
}
