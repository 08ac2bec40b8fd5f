/*
 * Retrofit callback with an extra hook for API error responses, carrying the parsed error body and
 * HTTP code.
 */
package com.velralin.network;

import com.velralin.network.responses.ErrorResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface ApiCallback<T> extends Callback<T> {
    void onApiErrorResponse(
            Call<T> call,
            Response<ErrorResponse> errorResponse,
            int httpCode
    );
}
