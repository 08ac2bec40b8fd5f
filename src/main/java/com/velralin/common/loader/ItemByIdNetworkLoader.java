package com.velralin.common.loader;

import com.velralin.common.Lazy;
import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.network.ApiCallback;
import com.velralin.network.responses.ErrorResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Abstraction for building network loader intended for loading item by id.
 *
 * @param <T> Type of converted response
 * @param <S> Type of API service class
 * @param <R> Type of response object at API level
 */
public abstract class ItemByIdNetworkLoader<T, S, R, I> extends BaseNetworkLoader<T, S, R> {

  /**
   * Creates a new instance of {@code ItemByIdNetworkLoader}.
   *
   * @param apiService an API service instance.
   * @param httpCodeMapper Instance of {@link HttpCodeDisplayMapper}.
   * @param throwableAdapter Instance of {@link ThrowableDisplayAdapter}.
   */
  protected ItemByIdNetworkLoader(S apiService, Lazy<HttpCodeDisplayMapper> httpCodeMapper, Lazy<ThrowableDisplayAdapter> throwableAdapter) {
    super(apiService, httpCodeMapper, throwableAdapter);
  }

  /**
   * Creates and makes API request, provides response to caller.
   *
   * @param callback an instance of {@code RequestCallback} to proceed.
   */
  public Cancellable getEntity(final I id, final RequestCallback<T> callback) {
    // Called synchronously on the caller's thread before the request is created, so it always
    // precedes any result or failure.
    callback.onStartLoading();

    final Call<R> call = createCall(id);
    call.enqueue(new ApiCallback<R>() {
      @Override
      public void onApiErrorResponse(Call<R> call, Response<ErrorResponse> errorResponse, int httpCode) {
        // Error responses are turned into a display message using the HTTP code mapper.
        BaseRequestCallback.callFailure(callback, errorResponse, getHttpCodeMapper(), httpCode);
      }

      @Override
      public void onResponse(Call<R> call, Response<R> response) {
        // Success goes through the base onResponse: conversion on a worker thread, delivery on the
        // main thread.
        ItemByIdNetworkLoader.this.onResponse(response, callback);
      }

      @Override
      public void onFailure(Call<R> call, Throwable t) {
        // Failures caused by cancel() are dropped, so a cancelled request reports no failure to
        // the callback.
        if (!call.isCanceled()) {
          callback.onFailure(getThrowableAdapter().adapt(t), t);
        }
      }
    });

    // The returned Cancellable cancels the underlying Retrofit call.
    return call::cancel;
  }

  /**
   * Creates execution task intended for loading item data.
   *
   * @return Http call to load data at API level.
   */
  protected abstract Call<R> createCall(final I entityId);
}
