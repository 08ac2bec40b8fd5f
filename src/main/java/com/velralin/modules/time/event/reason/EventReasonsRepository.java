/*
 * A contract for fetching the latest reasons and the hours-field auto-fill flag asynchronously.
 * Each request ends in one onResult call that carries a result and an error; the implementation
 * shown passes a null result whenever it passes an error.
 */
package com.velralin.modules.time.event.reason;

import androidx.annotation.NonNull;

import com.velralin.modules.time.event.reason.data.ReasonsModel;

public interface EventReasonsRepository {
    interface ApiResultCallback<T> {
        void onResult(T result, Throwable error);
    }

    interface LatestReasonsReceivedCallback extends ApiResultCallback<ReasonsModel> {
    }

    interface ReasonsReceivedCallback extends ApiResultCallback<ReasonsModel> {
    }

    interface HoursFieldAutoFillAvailableReceivedCallback extends ApiResultCallback<Boolean> {
    }

    void obtainLatestReasons(@NonNull LatestReasonsReceivedCallback callback);

    void obtainHoursFieldAutoFillAvailable(@NonNull String employmentId, @NonNull HoursFieldAutoFillAvailableReceivedCallback callback);
}
