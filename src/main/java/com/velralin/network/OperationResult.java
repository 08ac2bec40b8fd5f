/*
 * Turns an OperationResultResponse, as returned by deleteClaim or sendTravelClaim, into exactly
 * one call of either a success callback or an error callback.
 */
package com.velralin.network;

import android.text.TextUtils;

import com.velralin.common.functional.Callback;
import com.velralin.network.responses.OperationResultResponse;

public class OperationResult {

    /**
     * On success, the caller's message wins when non-empty; otherwise the server message is used,
     * with null becoming "". A null response reports the given error text, and an unsuccessful one
     * reports its own message. Both error cases pass through ApiErrorThrowable with status 200.
     */
    public static void handlerOperationResult(OperationResultResponse response, String error, String message, OperationResultMessage result, Callback<String> operationError) {
        String resultMessage;
        ApiErrorThrowable t;
        if (response != null && response.isSuccess) {
            if (TextUtils.isEmpty(message)) {
                resultMessage = response.message == null ? "" : response.message;
                result.call(resultMessage);
            } else {
                result.call(message);
            }
        } else if (response == null) {
            t = ApiErrorThrowable.fromErrorMessage(error, 200);
            operationError.call(t.displayMessage());
        } else {
            t = ApiErrorThrowable.fromErrorMessage(response.message, 200);
            operationError.call(t.displayMessage());
        }
    }

    public static void handlerOperationResult(OperationResultResponse response, String error, OperationResultMessage result, Callback<String> operationError) {
        // Passing an empty message makes success report the server's text.
        handlerOperationResult(response, error,"",result, operationError);
    }



    @FunctionalInterface
    public interface OperationResultMessage extends Callback<String> {
    }
}
