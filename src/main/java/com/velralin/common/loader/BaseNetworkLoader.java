package com.velralin.common.loader;

import androidx.annotation.WorkerThread;

import com.velralin.common.Lazy;
import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.ThreadingUtils;

import retrofit2.Response;

/**
 * This is base abstraction for building loaders.
 *
 * @param <T> Type of converted response
 * @param <S> Type of API service class
 * @param <R> Type of response object at API level
 */
public abstract class BaseNetworkLoader<T, S, R> {

  private final S mApiService;

  /**
   * The mapper and the adapter are obtained through Lazy.get() only when a getter is called.
   */
  private final Lazy<HttpCodeDisplayMapper> mHttpCodeMapper;

  private final Lazy<ThrowableDisplayAdapter> mThrowableAdapter;

  /**
   * Creates a new instance of {@code BaseNetworkLoader}.
   *
   * @param apiService an API service instance.
   * @param httpCodeMapper Instance of {@link HttpCodeDisplayMapper}.
   * @param throwableAdapter Instance of {@link ThrowableDisplayAdapter}.
   */
  BaseNetworkLoader(S apiService, Lazy<HttpCodeDisplayMapper> httpCodeMapper, Lazy<ThrowableDisplayAdapter> throwableAdapter) {
    mApiService = apiService;
    mHttpCodeMapper = httpCodeMapper;
    mThrowableAdapter = throwableAdapter;
  }

  /**
   * Processes server response.
   *
   * @param response a server response instance.
   * @param callback an instance of {@code RequestCallback} to proceed.
   */
  protected void onResponse(final Response<R> response, final RequestCallback<T> callback) {
    // Conversion runs on a worker thread, matching convert's @WorkerThread contract. The result is
    // then handed to callback.onResult on the main thread.
    ThreadingUtils.executeOnWorkerThread(() -> {
      // The body is checked with AssertionUtils.assertNonNull before convert, so convert is not
      // expected to handle a null body.
      final T result = convert(AssertionUtils.assertNonNull(response.body()));
      ThreadingUtils.executeOnMain(() -> callback.onResult(result));
    });
  }

  /**
   * @return an API service instance
   */
  protected S getApiService() {
    return mApiService;
  }

  /**
   * @return Instance of {@link HttpCodeDisplayMapper}.
   */
  protected HttpCodeDisplayMapper getHttpCodeMapper() {
    return mHttpCodeMapper.get();
  }

  /**
   * @return Instance of {@link ThrowableDisplayAdapter}.
   */
  protected ThrowableDisplayAdapter getThrowableAdapter() {
    return mThrowableAdapter.get();
  }

  /**
   * Converts server response object to loader result.
   *
   * @param result Server response value.
   *
   * @return Loader result.
   */
  @WorkerThread
  protected abstract T convert(final R result);
}
