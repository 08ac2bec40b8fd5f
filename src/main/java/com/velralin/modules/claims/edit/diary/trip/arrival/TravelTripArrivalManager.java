/*
 * Saves a travel diary and then records a trip arrival for a claim through DailyApiService, and
 * also loads the areas a user can choose from. saveDiaryAndAddTripArrival first sends the edited
 * diary items with updateDiary. Only when that succeeds does addTripArrival post the meal data
 * together with every earlier arrival and the new one. HTTP error responses reach the
 * RequestCallback through the HTTP code mapper, while transport failures and empty bodies go
 * through the throwable adapter. Responses are converted on a worker thread and results are
 * delivered on the main thread, and a successful arrival is also sent as a local broadcast
 * carrying the returned diary and the claim id.
 */
package com.velralin.modules.claims.edit.diary.trip.arrival;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.common.AndroidLazy;
import com.velralin.common.Lazy;
import com.velralin.common.data.DateTime;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.common.functional.Callback;
import com.velralin.common.loader.BaseRequestCallback;
import com.velralin.common.loader.RequestCallback;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryItem;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryTypeConverter;
import com.velralin.modules.claims.edit.diary.data.SelectableIntValue;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.velralin.modules.claims.edit.diary.data.TravelDiary;
import com.velralin.network.ApiCallback;
import com.velralin.network.DailyApiService;
import com.velralin.network.requests.TravelDiaryArrivalRequest;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.network.responses.TravelDiaryResponse;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.ThreadingUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TravelTripArrivalManager {
    /**
     * Action and extra keys of the local broadcast sent after an arrival is added; receivers
     * filter on the action and read the diary and the claim id with the two payload keys.
     */
    public static final String BROADCAST_ACTION_TRIP_ARRIVAL_ADDED = "travel.trip.arrival";
    public static final String BROADCAST_PAYLOAD_TRIP_ARRIVAL = "trip.arrival";
    public static final String BROADCAST_PAYLOAD_CLAIM_ID = "claim.id";

    private final DailyApiService mDailyApiService;
    /**
     * Both are read through get() only on error paths, to turn HTTP error codes and throwables
     * into display messages.
     */
    private final Lazy<HttpCodeDisplayMapper> mHttpCodeMapper;
    private final Lazy<ThrowableDisplayAdapter> mThrowableAdapter;
    /**
     * Kept for LocalBroadcastManager.getInstance when announcing an added arrival.
     */
    private final Context mContext;

    /**
     * Meal and allowance choices sent with an arrival; toRequest copies every field into a
     * MealRequest in constructor order.
     */
    public static class Meal {
        public final SelectableIntValue hotel;
        /**
         * Gson reads and writes this field under the JSON key given in the annotation, not under
         * the Java field name.
         */
        @SerializedName("accomodation")
        public final SelectableValue accommodation;
        public final SelectableValue supplement;
        public final int mealsOption;
        public final int benefitsOption;
        public final int mealsOptionFi;
        public final boolean isNightAllowances;

        public Meal(SelectableIntValue hotel,
                    SelectableValue accommodation,
                    SelectableValue supplement,
                    int mealsOption,
                    int benefitsOption,
                    int mealsOptionFi,
                    boolean isNightAllowances) {
            this.hotel = hotel;
            this.accommodation = accommodation;
            this.supplement = supplement;
            this.mealsOption = mealsOption;
            this.benefitsOption = benefitsOption;
            this.mealsOptionFi = mealsOptionFi;
            this.isNightAllowances = isNightAllowances;
        }

        public static TravelDiaryArrivalRequest.MealRequest toRequest(Meal meal) {
            return new TravelDiaryArrivalRequest.MealRequest
                    (
                            meal.hotel,
                            meal.accommodation,
                            meal.supplement,
                            meal.mealsOption,
                            meal.benefitsOption,
                            meal.mealsOptionFi,
                            meal.isNightAllowances
                    );
        }
    }

    /**
     * One trip leg: the area left, the start and end each split into a Date and a DateTime, and
     * the destination; it implements Serializable, which Meal does not.
     */
    public static class Arrival implements Serializable {
        public final SelectableValue areaFrom;
        public final Date startDate;
        public final DateTime startTime;
        public final Date endDate;
        public final DateTime endTime;
        /**
         * Gson serializes this field under the key travelDestination.
         */
        @SerializedName("travelDestination")
        public final String destination;

        public Arrival(SelectableValue areaFrom,
                       Date startDate,
                       DateTime startTime,
                       Date endDate,
                       DateTime endTime,
                       String destination) {
            this.areaFrom = areaFrom;
            this.startDate = startDate;
            this.startTime = startTime;
            this.endDate = endDate;
            this.endTime = endTime;
            this.destination = destination;
        }

        /**
         * Builds the full arrival list for the request: each earlier arrival is flagged as not
         * current, and the new arrival is appended last with the flag set. Example: two previous
         * arrivals give three entries with flags false, false, true, in that order. The list is a
         * new ArrayList, so allArrivals itself is not changed.
         */
        public static List<TravelDiaryArrivalRequest.ArrivalRequest> toRequest(Arrival arrival,
                                                                               List<Arrival> allArrivals) {

            List<TravelDiaryArrivalRequest.ArrivalRequest> arrivalsRequest = toRequest(allArrivals, false);

            arrivalsRequest.add(toRequest(arrival, true));

            return arrivalsRequest;
        }

        /**
         * Converts each arrival in list order with the same isCurrentArrival flag; an empty list
         * yields an empty, mutable ArrayList, which the overload above relies on when it appends.
         */
        public static List<TravelDiaryArrivalRequest.ArrivalRequest> toRequest(List<Arrival> arrivals,
                                                                               boolean isCurrentArrival) {
            List<TravelDiaryArrivalRequest.ArrivalRequest> arrivalRequests = new ArrayList<>();

            for (Arrival arrival : arrivals) {
                arrivalRequests.add(toRequest(arrival, isCurrentArrival));
            }

            return arrivalRequests;
        }

        /**
         * Maps one arrival into an ArrivalRequest, with the current flag passed first.
         */
        public static TravelDiaryArrivalRequest.ArrivalRequest toRequest(Arrival arrival,
                                                                         boolean isCurrentArrival) {
            return new TravelDiaryArrivalRequest.ArrivalRequest
                    (
                            isCurrentArrival,
                            arrival.areaFrom,
                            arrival.startDate,
                            arrival.startTime,
                            arrival.endDate,
                            arrival.endTime,
                            arrival.destination);
        }
    }

    /**
     * Both error mappers are built from the context through AndroidLazy, using the constructors of
     * EntityDetailsHttpCodeDisplayMapper and DefaultThrowableDisplayAdapter.
     */
    public TravelTripArrivalManager(Context context, DailyApiService dailyApiService) {
        mContext = context;
        mDailyApiService = dailyApiService;
        mHttpCodeMapper = new AndroidLazy<>(context, EntityDetailsHttpCodeDisplayMapper::new);
        mThrowableAdapter = new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new);
    }

    /**
     * Runs two requests in sequence: the diary update must succeed before the arrival is posted,
     * and a failed update goes straight to the caller, so no arrival is sent.
     */
    public void saveDiaryAndAddTripArrival(int claimId,
                                           int tripId,
                                           int diaryType,
                                           List<DiaryItem> items,
                                           Meal meal,
                                           List<Arrival> previousArrivals,
                                           Arrival arrival,
                                           RequestCallback<TravelDiary> callback) {
        // The caller's onStartLoading fires here and again when addTripArrival starts, so one save
        // produces two loading calls.
        callback.onStartLoading();

        updateDiary(claimId, tripId, diaryType, items, new VoidRequestCallback() {
            @Override
            public void onResult() {
                addTripArrival(claimId, tripId, meal, previousArrivals, arrival, callback);
            }

            @Override
            public void onFailure(String errorMessage, Throwable throwable) {
                callback.onFailure(errorMessage, throwable);
            }

            // Left empty because the outer callback already got its loading signal above.
            @Override
            public void onStartLoading() {
            }
        });
    }

    /**
     * Loads the areas for the given package and returns them sorted by name.
     */
    public void obtainAreas(
            final int travelPackage,
            final RequestCallback<List<SelectableValue>> callback) {
        callback.onStartLoading();

        mDailyApiService
                .getAreas(travelPackage, true, null)
                .enqueue(adaptApiCallbackToRequestCallback(callback, areaResponses -> {
                    // Conversion and sorting run off the main thread; the result is then posted
                    // back, so callback.onResult runs on the main thread.
                    ThreadingUtils.executeOnWorkerThread(() -> {
                        List<SelectableValue> areas = SelectableValue.fromResponse(areaResponses);

                        // String.compareTo orders names by UTF-16 code units, so case matters:
                        // "Beta" comes before "alpha" because 'B' sorts below 'a'.
                        Collections.sort(areas, (o1, o2) -> o1.name.compareTo(o2.name));

                        ThreadingUtils.executeOnMain(() -> callback.onResult(areas));
                    });
                }));
    }

    /**
     * Posts the meal and the whole arrival list in one TravelDiaryArrivalRequest, then converts
     * the returned diary.
     */
    private void addTripArrival(int claimId,
                                int tripId,
                                Meal meal,
                                List<Arrival> previousArrivals,
                                Arrival arrival,
                                RequestCallback<TravelDiary> callback) {
        // Second loading signal to the caller, sent as the arrival request begins.
        callback.onStartLoading();

        mDailyApiService
                .addTravelDiaryArrival(
                        claimId,
                        tripId,
                        new TravelDiaryArrivalRequest(
                                Meal.toRequest(meal),
                                Arrival.toRequest(arrival, previousArrivals)
                        ))
                .enqueue(new ApiCallback<TravelDiaryResponse>() {
                    @Override
                    public void onApiErrorResponse(
                            Call<TravelDiaryResponse> call,
                            Response<ErrorResponse> response,
                            int errorCode) {
                        // The HTTP code mapper turns the server's error body and code into the
                        // failure message.
                        BaseRequestCallback.callFailure(callback, response, mHttpCodeMapper.get(), errorCode);
                    }

                    @Override
                    public void onResponse(
                            Call<TravelDiaryResponse> call,
                            Response<TravelDiaryResponse> response) {
                        TravelDiaryResponse responseBody = response.body();
                        // A successful response without a body is reported as a failure, using an
                        // IllegalStateException adapted to a message in the same way as a network
                        // error.
                        if (responseBody != null) {
                            ThreadingUtils.executeOnWorkerThread(() -> {
                                TravelDiary travelDiary = TravelDiary.fromResponse(responseBody);

                                // The caller's onResult runs before the broadcast is sent.
                                ThreadingUtils.executeOnMain(() -> {
                                    callback.onResult(travelDiary);
                                    sendTripArrivalAction(travelDiary, claimId);
                                });
                            });
                        } else {
                            Throwable throwable = new IllegalStateException("Empty response body");
                            callback.onFailure(mThrowableAdapter.get().adapt(throwable), throwable);
                        }
                    }

                    @Override
                    public void onFailure(Call<TravelDiaryResponse> call, Throwable throwable) {
                        callback.onFailure(mThrowableAdapter.get().adapt(throwable), throwable);
                    }
                });
    }

    /**
     * Sends the edited diary items, turned into a request by the converter selected from
     * diaryType.
     */
    private void updateDiary(int claimId,
                             int tripId,
                             int diaryType,
                             List<DiaryItem> items,
                             VoidRequestCallback callback) {
        callback.onStartLoading();

        mDailyApiService
                .updateTravelDiary(claimId, tripId,
                        DiaryTypeConverter.get(diaryType)
                                .toRequest(items))
                .enqueue(new ApiCallback<Void>() {
                    @Override
                    public void onApiErrorResponse(
                            Call<Void> call,
                            Response<ErrorResponse> response,
                            int errorCode) {
                        BaseRequestCallback.callFailure(callback, response, mHttpCodeMapper.get(), errorCode);
                    }

                    @Override
                    public void onResponse(
                            Call<Void> call,
                            Response<Void> response) {
                        // Any successful response counts as done; the Void body is not read.
                        callback.onResult();
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable throwable) {
                        callback.onFailure(mThrowableAdapter.get().adapt(throwable), throwable);
                    }
                });
    }

    /**
     * Announces the added arrival to receivers in the same app; the intent carries the returned
     * diary and the claim id under the payload keys.
     */
    private void sendTripArrivalAction(@NonNull TravelDiary travelDiary, int claimId) {
        Intent intent = new Intent(BROADCAST_ACTION_TRIP_ARRIVAL_ADDED);
        intent.putExtra(BROADCAST_PAYLOAD_TRIP_ARRIVAL, travelDiary);
        intent.putExtra(BROADCAST_PAYLOAD_CLAIM_ID, claimId);

        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * Wraps a BaseRequestCallback as an ApiCallback. API error responses and transport failures
     * are reported to it as failures, while a successful body is checked for null and handed to
     * onResult. obtainAreas uses it and delivers its own result from onResult.
     */
    protected <T> ApiCallback<T> adaptApiCallbackToRequestCallback(
            BaseRequestCallback requestCallback,
            Callback<T> onResult) {
        return new ApiCallback<T>() {
            @Override
            public void onApiErrorResponse(
                    Call<T> call,
                    Response<ErrorResponse> response,
                    int errorCode) {
                BaseRequestCallback.callFailure(requestCallback, response, mHttpCodeMapper.get(), errorCode);
            }

            @Override
            public void onResponse(
                    Call<T> call,
                    Response<T> response) {
                // AssertionUtils.assertNonNull checks the body before onResult receives it.
                onResult.call(AssertionUtils.assertNonNull(response.body()));
            }

            @Override
            public void onFailure(Call<T> call, Throwable throwable) {
                requestCallback.onFailure(mThrowableAdapter.get().adapt(throwable), throwable);
            }
        };
    }
}
