/*
 * Adds per-field validation messages to an API error, keyed by field name, each holding an array
 * of messages.
 */
package com.velralin.network;

import com.velralin.network.responses.ErrorResponse;

import java.util.HashMap;
import java.util.Map;

public class ApiValidationErrorThrowable extends ApiErrorThrowable {

    private final HashMap<String, String[]> mErrors;

    /**
     * errorResponse must be non-null, since its fields are read directly; null or empty errors
     * give an empty map.
     */
    public static ApiValidationErrorThrowable fromErrorResponse(
            final ErrorResponse errorResponse,
            int httpCode
    ) {
        final HashMap<String, String[]> errors = new HashMap<>();
        if (errorResponse.errors != null && errorResponse.errors.size() > 0) {
            errors.putAll(errorResponse.errors);
        }
        return new ApiValidationErrorThrowable(errors, errorResponse.detail, httpCode);
    }

    ApiValidationErrorThrowable(Map<String, String[]> errors, String displayMessage, int httpCode) {
        super(httpCode, displayMessage);
        mErrors = new HashMap<>(errors);
    }

    /**
     * Returns the stored map itself, so changes made by a caller are seen by later callers.
     */
    public Map<String, String[]> errors() {
        return mErrors;
    }
}
