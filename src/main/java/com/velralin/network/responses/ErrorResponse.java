/*
 * Holds an error body: status, title, detail, an optional type, and a map from keys to arrays of
 * messages.
 */
package com.velralin.network.responses;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Error response
 */
public class ErrorResponse {
    public String detail;

    public Map<String, String[]> errors;

    public int status;

    public String title;

    public @Nullable String type;
}
