/*
 * Loads the accommodation choices for a claim from the daily API and hands them to a
 * RequestCallback as Accommodation values. obtainAccommodations reports the start of loading at
 * once, enqueues the request, converts a successful body on a worker thread and then delivers the
 * list on the main thread. Transport failures and API error responses both go to the callback's
 * onFailure. Their text comes from display mappers that are fetched through Lazy holders only when
 * an error path runs.
 */
package com.velralin.modules.claims.edit.diary.accommodation;

import android.content.Context;

import com.velralin.common.AndroidLazy;
import com.velralin.common.Lazy;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.common.loader.BaseRequestCallback;
import com.velralin.common.loader.RequestCallback;
import com.velralin.network.ApiCallback;
import com.velralin.network.DailyApiService;
import com.velralin.network.responses.AccommodationResponse;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.ThreadingUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AccommodationManager {
    private final DailyApiService mDailyApiService;
    private final Lazy<HttpCodeDisplayMapper> mHttpCodeMapper;
    private final Lazy<ThrowableDisplayAdapter> mThrowableAdapter;

    /**
     * Immutable choice copied from an AccommodationResponse. It is Serializable so it can travel
     * in Intent extras, as the picker's result does.
     */
    public static class Accommodation implements Serializable {
        /**
         * The picker fragment compares this with id: choosing the entry whose id equals this value
         * can open the hotel picker.
         */
        public static final String HOTEL_ID = "H";
        public static final String PRIVATE_ID = "R";
        public final String name;
        /**
         * Taken from the response's value field. The adapter matches it against the current
         * selection's id to mark a row as selected.
         */
        public final String id;
        public final boolean isCommentRequired;
        public final boolean isNightAllowanceDisabled;

        public static Accommodation fromResponse(AccommodationResponse response) {
            return new Accommodation(
                    response.name,
                    response.value,
                    response.isCommentRequired,
                    response.isNightAllowanceDisabled
            );
        }

        /**
         * Converts in input order, one element per response. An empty list yields an empty list,
         * and a null list fails at size().
         */
        public static List<Accommodation> fromResponse(List<AccommodationResponse> responseList) {
            final List<Accommodation> list = new ArrayList<>(responseList.size());
            for (AccommodationResponse response : responseList) {
                list.add(fromResponse(response));
            }
            return list;
        }

        Accommodation(String name, String id, boolean isCommentRequired, boolean isNightAllowanceDisabled) {
            this.name = name;
            this.id = id;
            this.isCommentRequired = isCommentRequired;
            this.isNightAllowanceDisabled = isNightAllowanceDisabled;
        }
    }

    public AccommodationManager(Context context, DailyApiService apiService) {
        mDailyApiService = apiService;
        mHttpCodeMapper = new AndroidLazy<>(context, EntityDetailsHttpCodeDisplayMapper::new);
        mThrowableAdapter = new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new);
    }

    public void obtainAccommodations(int claimId, final RequestCallback<List<Accommodation>> callback) {
        // Fires before the request is enqueued, so the loading state is set synchronously on the
        // caller's thread.
        callback.onStartLoading();
        mDailyApiService.getAccommodations(claimId).enqueue(new ApiCallback<List<AccommodationResponse>>() {
            @Override
            public void onResponse(Call<List<AccommodationResponse>> call,
                                   final Response<List<AccommodationResponse>> response) {
                // The conversion runs off the main thread and only the finished list is posted
                // back, so onResult runs on the main thread.
                ThreadingUtils.executeOnWorkerThread(() -> {
                    // Requires a non-null body; a successful response with no body fails this
                    // assertion instead of producing an empty list.
                    final List<Accommodation> list = Accommodation.fromResponse(
                            AssertionUtils.assertNonNull(response.body())
                    );
                    ThreadingUtils.executeOnMain(() -> callback.onResult(list));
                });
            }


            @Override
            public void onFailure(Call<List<AccommodationResponse>> call, Throwable t) {
                callback.onFailure(mThrowableAdapter.get().adapt(t), t);
            }

            @Override
            public void onApiErrorResponse(Call<List<AccommodationResponse>> call,
                                           Response<ErrorResponse> errorResponse, int code) {
                // The entity-details mapper turns the HTTP code of an error response into the
                // message passed to the callback.
                BaseRequestCallback.callFailure(callback, errorResponse, mHttpCodeMapper.get(), code);
            }

        });
    }
}
