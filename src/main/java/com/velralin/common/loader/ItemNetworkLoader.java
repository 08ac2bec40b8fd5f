package com.velralin.common.loader;

import com.velralin.common.Lazy;
import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.network.ApiCallback;
import com.velralin.network.responses.ErrorResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Abstraction for building network loader intended for loading single item.
 *
 * @param <T> Type of converted response
 * @param <S> Type of API service class
 * @param <R> Type of response object at API level
 */
public abstract class ItemNetworkLoader<T, S, R> extends BaseNetworkLoader<T, S, R> {

  /**
   * Creates a new instance of {@code ItemNetworkLoader}.
   *
   * @param apiService an API service instance.
   * @param httpCodeMapper Instance of {@link HttpCodeDisplayMapper}.
   * @param throwableAdapter Instance of {@link ThrowableDisplayAdapter}.
   */
  protected ItemNetworkLoader(S apiService, Lazy<HttpCodeDisplayMapper> httpCodeMapper, Lazy<ThrowableDisplayAdapter> throwableAdapter) {
    super(apiService, httpCodeMapper, throwableAdapter);
  }

  /**
   * Creates and makes API request, provides response to caller.
   *
   * @param callback an instance of {@code RequestCallback} to proceed.
   */
  public Cancellable getEntity(final RequestCallback<T> callback) {
    // Runs synchronously before createCall, so the callback learns of loading before any outcome.
    callback.onStartLoading();

    final Call<R> call = createCall();
    call.enqueue(new ApiCallback<R>() {
      @Override
      public void onApiErrorResponse(Call<R> call, Response<ErrorResponse> errorResponse, int httpCode) {
        // Error responses are mapped to a message via the HTTP code mapper and reported as an
        // ApiErrorThrowable.
        BaseRequestCallback.callFailure(callback, errorResponse, getHttpCodeMapper(), httpCode);
      }

      @Override
      public void onResponse(Call<R> call, Response<R> response) {
        // The qualified call reaches the base class method rather than this anonymous callback's
        // own onResponse.
        ItemNetworkLoader.this.onResponse(response, callback);
      }

      @Override
      public void onFailure(Call<R> call, Throwable t) {
        // A failure caused by cancellation is not reported to the callback.
        if (!call.isCanceled()) {
          callback.onFailure(getThrowableAdapter().adapt(t), t);
        }
      }
    });

    // Cancelling the returned handle cancels the enqueued call.
    return call::cancel;
  }

  /**
   * Creates execution task intended for loading item data.
   *
   * @return Http call to load data at API level.
   */
  protected abstract Call<R> createCall();
}
