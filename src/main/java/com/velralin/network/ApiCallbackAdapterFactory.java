/*
 * Wraps each Retrofit Call so callers get token refresh handling. A request started while a token
 * refresh is in progress waits for the refresh to finish. An authentication error response starts
 * a refresh and retries a clone of the call. Other error bodies are parsed into ErrorResponse for
 * ApiCallback listeners. Every result is posted to the callback through the executor given to the
 * factory.
 */
package com.velralin.network;

import com.velralin.modules.auth.AuthManager;
import com.velralin.network.responses.ErrorResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

class ApiCallbackAdapterFactory extends CallAdapter.Factory {

    private final Executor callbackExecutor;

    ApiCallbackAdapterFactory(final Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override public CallAdapter<?, ?> get(
            Type returnType,
            Annotation[] annotations,
            Retrofit retrofit
    ) {
        // Declines every return type whose raw type is not Call, leaving it to other adapter
        // factories.
        if (getRawType(returnType) != Call.class) {
            return null;
        }
        // Gets T from Call<T>, which Retrofit then uses to pick the body converter.
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Call<?>, ApiCall<?>>() {
            @Override public Type responseType() {
                return responseType;
            }

            @Override public ApiCall<?> adapt(final Call<Call<?>> call) {
                return new ApiCall<>(callbackExecutor, call, retrofit, responseType);
            }
        };
    }

    private static final class ApiCall<T> implements Call<T> {

        private static final int COUNT_RETRY = 5;

        final Executor callbackExecutor;
        final Call<T> delegate;
        final Retrofit retrofit;
        final Type type;
        final AuthManager authManager;
        /**
         * Counts retries after token refreshes for this wrapper; a clone starts again at zero.
         */
        int retryCount = 0;
        /**
         * The call currently running, either the delegate or a retry clone, so cancel() can stop
         * whichever one is in flight.
         */
        volatile Call<T> currentCall;
        volatile boolean canceled;

        private ApiCall(
                Executor callbackExecutor,
                Call<T> originalCall,
                Retrofit retrofit,
                Type type
        ) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = originalCall;
            this.retrofit = retrofit;
            this.type = type;
            this.authManager = AuthManager.getInstance();
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            // If a refresh is already running, the request is sent only after it ends; a failed
            // refresh is reported to the callback as that failure and the request is never sent.
            if (authManager.isTokenRefreshing()) {
                authManager.addRefreshTokenListener(new AuthManager.RefreshTokenListener() {
                    @Override
                    public void onSuccess() {
                        enqueueInternal(delegate, callback);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        callbackExecutor.execute(() ->
                                callback.onFailure(ApiCall.this, throwable)
                        );
                    }
                });
            } else {
                enqueueInternal(delegate, callback);
            }
        }

        private void enqueueInternal(final Call<T> call, final Callback<T> callback) {
            // currentCall is set before canceled is checked, so a cancel() racing with a retry
            // either sees the new call or the new call sees the flag.
            currentCall = call;
            if (canceled) {
                call.cancel();
            }
            call.enqueue(new Callback<T>() {
                @Override public void onResponse(Call<T> call, Response<T> response) {
                    if (response.isSuccessful()) {
                        callbackExecutor.execute(() -> callback.onResponse(call, response));
                    } else if (response.errorBody() != null) {
                        // Example: retryCount starts at 0, each successful refresh retries and
                        // adds 1, so five retries happen and the sixth authentication error fails
                        // with "Invalid access token".
                        if (response.code() == AuthManager.AUTHENTICATION_ERROR_HTTP_CODE) {
                            authManager.handleAuthenticationError(new AuthManager.RefreshTokenListener() {
                                @Override
                                public void onSuccess() {
                                    if (retryCount < COUNT_RETRY) {
                                        enqueueInternal(call.clone(), callback);
                                    } else {
                                        callbackExecutor.execute(() ->
                                                callback.onFailure(
                                                        call,
                                                        new IllegalStateException("Invalid access token")
                                                )
                                        );
                                    }
                                    retryCount += 1;
                                }

                                @Override
                                public void onFailure(Throwable throwable) {
                                    // If the token refresh fails, the original error response is
                                    // reported as a normal API error.
                                    notifyCallbackWithFailure(callback, call, response);
                                }
                            });
                        } else notifyCallbackWithFailure(callback, call, response);
                    } else {
                        // An unsuccessful response without an error body is reported as an
                        // IOException failure.
                        callbackExecutor.execute(() -> callback.onFailure(
                                call,
                                new IOException("Error response doesn't have errorBody!")
                        ));
                    }
                }

                @Override public void onFailure(Call<T> call, Throwable t) {
                    callbackExecutor.execute(() -> callback.onFailure(call, t));
                }
            });

        }

        private void notifyCallbackWithFailure(
                Callback<T> callback,
                Call<T> call,
                Response<T> response
        ) {
            // A plain Callback receives the error response through onResponse, so it must check
            // isSuccessful itself.
            if (callback instanceof ApiCallback) {
                final ResponseBody errorBody = response.errorBody();
                final Converter<ResponseBody, ErrorResponse> errorConverter =
                        retrofit.responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                final Response<ErrorResponse> errorResponse;
                try {
                    errorResponse = Response.success(
                            errorConverter.convert(errorBody),
                            response.headers()
                    );
                } catch (IOException e) {
                    // If the error body cannot be parsed, the ApiCallback still gets the HTTP
                    // code, with a null error response.
                    callbackExecutor.execute(() -> ((ApiCallback<T>) callback)
                            .onApiErrorResponse(call, null, response.code()));
                    return;
                } catch (Throwable e) {
                    // Any other throwable also notifies the callback with a null response and is
                    // then rethrown to the caller.
                    callbackExecutor.execute(() -> ((ApiCallback<T>) callback)
                            .onApiErrorResponse(call, null, response.code()));
                    throw e;
                }
                callbackExecutor.execute(() -> ((ApiCallback<T>) callback)
                        .onApiErrorResponse(call, errorResponse, response.code()));
            } else {
                callbackExecutor.execute(() -> callback.onResponse(call, response));
            }
        }

        /**
         * Synchronous execution skips the token wait, retry and error parsing and returns the raw
         * delegate result.
         */
        @Override public Response<T> execute() throws IOException {
            return delegate.execute();
        }

        @Override public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            // The flag is set first so a retry enqueued later cancels itself in enqueueInternal.
            canceled = true;
            delegate.cancel();
            final Call<T> current = currentCall;
            if (current != null) {
                current.cancel();
            }
        }

        @Override public boolean isCanceled() {
            return canceled || delegate.isCanceled();
        }

        @Override
        public Call<T> clone() {
            // The clone wraps a clone of the original delegate, with its own retry count and a
            // cleared canceled flag.
            return new ApiCall<>(callbackExecutor, delegate.clone(), retrofit, type);
        }

        @Override public Request request() {
            return delegate.request();
        }

        @Override public okio.Timeout timeout() {
            return delegate.timeout();
        }
    }
}
