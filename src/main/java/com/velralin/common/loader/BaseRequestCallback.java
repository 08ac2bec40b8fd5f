/*
 * Holds the failure side of loader callbacks. callFailure builds an ApiErrorThrowable from the
 * error response, mapper and HTTP code, then reports its display message to onFailure.
 */
package com.velralin.common.loader;

import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.network.ApiErrorThrowable;
import com.velralin.network.responses.ErrorResponse;

import retrofit2.Response;

public interface BaseRequestCallback {

  void onStartLoading();

  void onFailure(final String errorMessage, Throwable error);

  static void callFailure(BaseRequestCallback callback,
                          Response<ErrorResponse> errorResponse,
                          HttpCodeDisplayMapper httpCodeMapper, int code) {
    ApiErrorThrowable error = ApiErrorThrowable.fromErrorResponse(errorResponse, httpCodeMapper, code);
    callback.onFailure(error.displayMessage(), error);
  }
}
