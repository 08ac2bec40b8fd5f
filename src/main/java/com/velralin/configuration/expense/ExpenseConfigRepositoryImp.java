/*
 * Fetches the expense configuration with Retrofit and reports progress, result or failure to a
 * RequestCallback. loadConfig signals the start of loading, enqueues the call, and returns a
 * Cancellable that cancels that same call. API error responses are mapped through the
 * HttpCodeDisplayMapper and throwables through the ThrowableDisplayAdapter. A successful body is
 * converted to ExpenseConfig on a worker thread before the result is delivered on the main thread.
 */
package com.velralin.configuration.expense;

import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.common.loader.BaseRequestCallback;
import com.velralin.common.loader.Cancellable;
import com.velralin.common.loader.RequestCallback;
import com.velralin.network.ApiCallback;
import com.velralin.network.AppApiService;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.network.responses.ExpenseConfigResponse;
import com.velralin.utils.ThreadingUtils;

import retrofit2.Call;
import retrofit2.Response;

public class ExpenseConfigRepositoryImp implements ExpenseConfigRepository {

    private final AppApiService mApiService;
    private final HttpCodeDisplayMapper mHttpCodeMapper;
    private final ThrowableDisplayAdapter mThrowableAdapter;

    public ExpenseConfigRepositoryImp(AppApiService apiService,
                                      HttpCodeDisplayMapper httpCodeMapper,
                                      DefaultThrowableDisplayAdapter defaultThrowableAdapter) {
        mApiService = apiService;
        mHttpCodeMapper = httpCodeMapper;
        mThrowableAdapter = defaultThrowableAdapter;
    }

    @Override
    public Cancellable loadConfig(RequestCallback<ExpenseConfig> callback) {
        // Runs on the caller's thread before the request is enqueued, so the callback sees the
        // start before any result or failure.
        callback.onStartLoading();
        final Call<ExpenseConfigResponse> onCall = mApiService.getExpenseConfig();
        onCall.enqueue(new ApiCallback<ExpenseConfigResponse>() {
            @Override
            public void onApiErrorResponse(Call<ExpenseConfigResponse> call, Response<ErrorResponse> errorResponse, int errorCode) {
                BaseRequestCallback.callFailure(callback, errorResponse, mHttpCodeMapper, errorCode);
            }

            @Override
            public void onResponse(Call<ExpenseConfigResponse> call, Response<ExpenseConfigResponse> response) {
                ExpenseConfigResponse result = response.body();
                if (result == null) {
                    // A missing body is turned into a failure instead of a result, so onResult is
                    // only ever given a converted config.
                    onFailure(call, new IllegalStateException("Empty expense config response body"));
                } else {
                    ThreadingUtils.executeOnWorkerThread(() -> {
                        ExpenseConfig config = ExpenseConfig.fromResponse(result);
                        ThreadingUtils.executeOnMain(() -> {
                            callback.onResult(config);
                        });
                    });
                }
            }

            @Override
            public void onFailure(Call<ExpenseConfigResponse> call, Throwable t) {
                callback.onFailure(mThrowableAdapter.adapt(t), t);
            }
        });
        return () -> onCall.cancel();
    }
}
