/*
 * Saves a claim's trip dates through DailyApiService, then announces the saved values inside the
 * app. saveTripDates calls onStartLoading before enqueuing the request and then routes the outcome
 * to the callback. An error response is mapped by the HTTP code mapper and a thrown failure by the
 * throwable adapter. On success, after onResult, a local broadcast carries the claim id and a
 * TripDatesModel built from the saved date and time pairs.
 */
package com.velralin.modules.claims.edit.diary.trip.dates;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.common.AndroidLazy;
import com.velralin.common.Lazy;
import com.velralin.common.data.DateTime;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.common.loader.BaseRequestCallback;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.modules.claims.edit.diary.trip.dates.data.TripDatesModel;
import com.velralin.network.ApiCallback;
import com.velralin.network.DailyApiService;
import com.velralin.network.requests.ClaimDatesRequest;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.utils.DateUtils;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public class TravelTripDatesManager {

    /**
     * Receivers must filter on this action and read the two extras with the keys below.
     */
    public static final String BROADCAST_ACTION_TRIP_DATES_UPDATED = "travel.trip.dates";
    public static final String BROADCAST_PAYLOAD_CLAIM_ID = "claim.id";
    public static final String BROADCAST_PAYLOAD_TRIP_DATES = "trip.dates";

    private final Context mContext;
    private final DailyApiService mDailyApiService;
    /**
     * Both error helpers are wrapped in Lazy and fetched with get() only on the error paths.
     */
    private final Lazy<HttpCodeDisplayMapper> mHttpCodeMapper;
    private final Lazy<ThrowableDisplayAdapter> mThrowableAdapter;

    public TravelTripDatesManager(
        final Context context,
        final DailyApiService dailyApiService
    ) {
        mContext = context;
        mDailyApiService = dailyApiService;
        mHttpCodeMapper = new AndroidLazy<>(context, EntityDetailsHttpCodeDisplayMapper::new);
        mThrowableAdapter = new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new);
    }

    public void saveTripDates(
        final int claimId,
        final TripDates tripDates,
        final VoidRequestCallback callback
    ) {
        // Called synchronously before the request is enqueued, so the caller's loading state is
        // set before any response can arrive.
        callback.onStartLoading();

        mDailyApiService.saveClaimDates(claimId, TripDates.toRequest(tripDates)).enqueue(new ApiCallback<Void>() {
            @Override
            public void onApiErrorResponse(final Call<Void> call, final Response<ErrorResponse> response, final int errorCode) {
                BaseRequestCallback.callFailure(callback, response, mHttpCodeMapper.get(), errorCode);
            }

            @Override
            public void onResponse(final Call<Void> call, final Response<Void> response) {
                // The callback runs before the broadcast, and the broadcast is sent through
                // mContext rather than any view.
                callback.onResult();
                sendTripDatesAction(tripDates, claimId);
            }

            @Override
            public void onFailure(final Call<Void> call, final Throwable error) {
                callback.onFailure(mThrowableAdapter.get().adapt(error), error);
            }
        });
    }

    private void sendTripDatesAction(
        final TripDates tripDates,
        final int claimId
    ) {
        final Intent intent = new Intent(BROADCAST_ACTION_TRIP_DATES_UPDATED);
        // appendTime rejoins each date with its time, turning the split form sent to the API back
        // into a TripDatesModel.
        intent.putExtra(
            BROADCAST_PAYLOAD_TRIP_DATES,
            new TripDatesModel(
                DateUtils.appendTime(tripDates.startDate, tripDates.startTime),
                DateUtils.appendTime(tripDates.endDate, tripDates.endTime)
            )
        );
        intent.putExtra(BROADCAST_PAYLOAD_CLAIM_ID, claimId);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * Keeps the date and time parts apart because ClaimDatesRequest takes these four values in
     * this order.
     */
    public static class TripDates {

        public final Date startDate;
        public final DateTime startTime;

        public final Date endDate;
        public final DateTime endTime;

        public static ClaimDatesRequest toRequest(final TripDates tripDates) {
            return new ClaimDatesRequest(
                tripDates.startDate,
                tripDates.startTime,
                tripDates.endDate,
                tripDates.endTime
            );
        }

        public TripDates(final Date startDate, final DateTime startTime, final Date endDate, final DateTime endTime) {
            this.startDate = startDate;
            this.startTime = startTime;
            this.endDate = endDate;
            this.endTime = endTime;
        }

    }

}
