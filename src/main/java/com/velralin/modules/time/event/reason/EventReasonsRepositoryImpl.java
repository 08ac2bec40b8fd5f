/*
 * A network-backed repository that fetches reasons and the hours-field auto-fill flag through
 * AppApiService with asynchronous Retrofit calls. Each outcome reaches the given callback as
 * either a result or a throwable. Reason responses are mapped to ReasonModel and split by
 * isRegistration into the two lists of a ReasonsModel. createReasons is a helper for subclasses:
 * it takes a response already received, keeps only reasons valid on a selected date using a worker
 * thread, and posts that result to the main thread.
 */
package com.velralin.modules.time.event.reason;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.velralin.common.ListUtil;
import com.velralin.modules.time.event.data.reason.ReasonModel;
import com.velralin.modules.time.event.reason.data.ReasonsModel;
import com.velralin.network.AppApiService;
import com.velralin.network.responses.ReasonResponse;
import com.velralin.utils.ThreadingUtils;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventReasonsRepositoryImpl implements EventReasonsRepository {
    private final AppApiService mAppApiService;

    public EventReasonsRepositoryImpl(AppApiService appApiService) {
        mAppApiService = appApiService;
    }

    protected AppApiService getAppApiService() {
        return mAppApiService;
    }

    @Override
    public void obtainHoursFieldAutoFillAvailable(
            @NonNull String employmentId,
            @NonNull HoursFieldAutoFillAvailableReceivedCallback callback) {
        mAppApiService
                .getHoursFieldAutoFillAvailable(employmentId)
                .enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        // Retrofit gives a null body for non-2xx responses, and this is reported
                        // as false with no error, so an HTTP failure looks the same as an
                        // unavailable feature.
                        callback.onResult(
                                response.body() != null ? response.body() : false,
                                null
                        );
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        callback.onResult(null, t);
                    }
                });
    }

    @Override
    public void obtainLatestReasons(@NonNull LatestReasonsReceivedCallback callback) {
        mAppApiService.getLatestReasons().enqueue(new Callback<List<ReasonResponse>>() {
            @Override
            public void onResponse(Call<List<ReasonResponse>> call, Response<List<ReasonResponse>> response) {
                final List<ReasonResponse> body = response.body();

                // A null or empty body gives a ReasonsModel of two empty lists, so in this method
                // a null result only comes with a failure.
                if (ListUtil.nullOrEmpty(body)) {
                    callback.onResult(new ReasonsModel(Collections.emptyList(), Collections.emptyList()), null);
                }else{
                    // Splits on isRegistration and passes the first list as the first ReasonsModel
                    // argument and the second as the second, so the pairBy order must match the
                    // order of ReasonsModel's constructor.
                    final Pair<List<ReasonModel>, List<ReasonModel>> models = ListUtil.newSequence(body).map(ReasonModel::fromResponse).pairBy(it -> it.isRegistration);

                    callback.onResult(new ReasonsModel(
                            models.first,
                            models.second
                    ), null);
                }
            }

            @Override
            public void onFailure(Call<List<ReasonResponse>> call, Throwable t) {
                // Network or conversion failures pass a null result together with the throwable.
                callback.onResult(null, t);
            }
        });
    }

    protected void createReasons(
            Date selectedDate,
            Response<List<ReasonResponse>> response,
            @NonNull ReasonsReceivedCallback callback) {
        ThreadingUtils.executeOnWorkerThread(() -> {
            final List<ReasonResponse> body = response.body();

            if (ListUtil.nullOrEmpty(body)) {
                callback.onResult(new ReasonsModel(Collections.emptyList(), Collections.emptyList()), null);
            }else{
                // Times are compared in epoch milliseconds with both ends inclusive. A selected
                // time of 1000 keeps a reason whose period runs 500 to 1000 and drops one whose
                // only period runs 1001 to 2000, because a reason needs at least one covering
                // period.
                final long time = selectedDate.getTime();

                // Keep only reasons with a validity period covering the selected date
                final Pair<List<ReasonModel>, List<ReasonModel>> models = ListUtil
                        .newSequence(body)
                        .map(ReasonModel::fromResponse)
                        .filter(it -> ListUtil.any(
                                it.validityPeriods,
                                period -> time >= period.validFrom.getTime() && time <= period.validUntil.getTime()))
                        .pairBy(it -> it.isRegistration);

                // The filtered result is delivered on the main thread, while the empty-body branch
                // above calls the callback directly on the worker thread.
                ThreadingUtils.executeOnMain(() -> callback.onResult(new ReasonsModel(
                        models.first,
                        models.second
                ), null));
            }
        });
    }
}
