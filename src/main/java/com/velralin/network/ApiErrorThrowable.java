/*
 * Carries an HTTP status code and a message ready to show to the user. The factories take the
 * server's detail text when present and otherwise ask the HttpCodeDisplayMapper for the code's
 * message. The constructor swaps one known server message for a friendlier one.
 */
package com.velralin.network;

import android.text.TextUtils;

import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.network.responses.ErrorResponse;

import retrofit2.Response;

/**
 * Default error should display its message.
 * Message should be picked from error response.
 * If server doesn't send any message, it fallbacks to the http code message.
 */
public class ApiErrorThrowable extends Throwable {

    private final String mDisplayMessage;
    private final int mHttpCode;

    public static ApiErrorThrowable fromErrorResponse(
            final Response<ErrorResponse> errorResponse,
            final HttpCodeDisplayMapper httpCodeDisplayMapper,
            int httpCode
    ) {
        // A null response is treated like a body without detail, so the mapped HTTP code message
        // is used.
        final ErrorResponse errorResponseBody = errorResponse != null ? errorResponse.body() : null;
        return fromErrorResponseBody(errorResponseBody, httpCodeDisplayMapper, httpCode);
    }

    public static ApiErrorThrowable fromErrorResponseBody(
            final ErrorResponse errorResponse,
            final HttpCodeDisplayMapper httpCodeMapper,
            int httpCode
    ) {
        // An empty detail string counts as missing and also falls back to the mapper.
        if (errorResponse != null && !TextUtils.isEmpty(errorResponse.detail)) {
            return new ApiErrorThrowable(httpCode, errorResponse.detail);
        } else {
            return new ApiErrorThrowable(httpCode, httpCodeMapper.map(httpCode));
        }
    }

    public static ApiErrorThrowable fromErrorMessage(String message, int httpCode) {
        return new ApiErrorThrowable(httpCode, message);
    }

    ApiErrorThrowable(int httpCode, String displayMessage) {
        // Any message containing the PaymentMethod null-field text is replaced by the fixed
        // payment method message; a null message stays null.
        mDisplayMessage = displayMessage != null && displayMessage.contains("This field can't be null: PaymentMethod") ?
                "No suitable method of payment. Please contact main user" :
                displayMessage;
        mHttpCode = httpCode;
    }

    public String displayMessage() {
        return mDisplayMessage;
    }

    public int httpCode() {
        return mHttpCode;
    }
}
