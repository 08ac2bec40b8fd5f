/*
 * Implements ReasonsRepository with Retrofit. Reasons come from the daily API service, and the
 * new-time flag comes from the app API service given to the base class. Both requests are
 * enqueued, so their callbacks run later, after the call returns. Each failure reaches the
 * callback as a null result plus a throwable.
 */
package com.velralin.modules.time.event.reason;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.network.AppApiService;
import com.velralin.network.DailyApiService;
import com.velralin.network.responses.ReasonResponse;

import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReasonsRepositoryImpl
        extends EventReasonsRepositoryImpl
        implements ReasonsRepository {

    private final DailyApiService mApiService;

    public ReasonsRepositoryImpl(DailyApiService apiService, AppApiService appApiService) {
        super(appApiService);
        mApiService = apiService;
    }

    @Override
    public void obtainReasons(
            Date date,
            ReasonsReceivedCallback callback
    ) {
        // The date is not sent with the request; it is only handed on to createReasons together
        // with the response.
        mApiService.getReasonsList().enqueue(new Callback<List<ReasonResponse>>() {
            @Override
            public void onResponse(@Nullable Call<List<ReasonResponse>> call,
                                   @Nullable Response<List<ReasonResponse>> response) {
                // Retrofit also delivers HTTP error responses here; they give a null result plus
                // the status, not an empty list.
                if (!response.isSuccessful()) {
                    callback.onResult(null, new RuntimeException("HTTP " + response.code()));
                    return;
                }
                // Successful responses go to the base class createReasons, which also receives the
                // date and the callback to build the result.
                createReasons(date, response, callback);
            }

            @Override
            public void onFailure(@Nullable Call<List<ReasonResponse>> call, @NonNull Throwable t) {
                // Network or conversion failures land here, for example no connection, so there is
                // no status code to report.
                callback.onResult(null, t);
            }
        });
    }

    @Override
    public void obtainIsNewTime(NewTimeReceivedCallback callback) {
        // A successful false answer and an HTTP error both give a non-true value, so only the
        // throwable tells them apart.
        getAppApiService().isNewTime().enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // On an HTTP error the body is null, so the status is passed as the throwable.
                callback.onResult(response.body(), response.isSuccessful() ? null : new RuntimeException("HTTP " + response.code()));
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                callback.onResult(null, t);
            }
        });
    }
}
