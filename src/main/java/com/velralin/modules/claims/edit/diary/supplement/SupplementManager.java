/*
 * Fetches the supplements for a claim from DailyApiService and reports progress through a
 * RequestCallback: onStartLoading first, then either onResult with the converted list or onFailure
 * with a display message. A successful body is converted to Supplement objects on a worker thread
 * and the list is delivered on the main thread. Network failures and API error responses become
 * messages through a throwable adapter and an HTTP code mapper, both held behind Lazy wrappers
 * built from the context.
 */
package com.velralin.modules.claims.edit.diary.supplement;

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
import com.velralin.network.responses.ErrorResponse;
import com.velralin.network.responses.SupplementResponse;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.ThreadingUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SupplementManager {

    private final DailyApiService mDailyApiService;
    /**
     * Produced through AndroidLazy from the constructor references given in the constructor, and
     * only read through get when an error has to be reported.
     */
    private final Lazy<HttpCodeDisplayMapper> mHttpCodeMapper;
    private final Lazy<ThrowableDisplayAdapter> mThrowableAdapter;

    public SupplementManager(Context context, DailyApiService dailyApiService) {
        mDailyApiService = dailyApiService;
        mHttpCodeMapper = new AndroidLazy<>(context, EntityDetailsHttpCodeDisplayMapper::new);
        mThrowableAdapter = new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new);
    }

    public void obtainSupplements(
            int claimId,
            RequestCallback<List<Supplement>> callback
    ) {
        // Runs on the caller's thread before the request is enqueued, so the loading state is set
        // before any response can arrive.
        callback.onStartLoading();
        mDailyApiService.getSupplements(claimId).enqueue(new ApiCallback<List<SupplementResponse>>() {
            @Override
            public void onResponse(Call<List<SupplementResponse>> call, Response<List<SupplementResponse>> response) {
                // The conversion runs off the main thread, and only the finished list is passed
                // back through executeOnMain, so onResult runs on the main thread.
                ThreadingUtils.executeOnWorkerThread(() -> {
                    // Example: a body with two responses becomes a two-element list in the same
                    // order.
                    final List<Supplement> supplements = Supplement.fromResponse(AssertionUtils.assertNonNull(response.body()));
                    ThreadingUtils.executeOnMain(() -> callback.onResult(supplements));
                });
            }

            @Override
            public void onFailure(Call<List<SupplementResponse>> call, Throwable t) {
                // The throwable is turned into a display string, and the raw throwable is passed
                // along as well.
                callback.onFailure(mThrowableAdapter.get().adapt(t), t);
            }

            @Override
            public void onApiErrorResponse(Call<List<SupplementResponse>> call, Response<ErrorResponse> response, int httpCode) {
                // An error response is reported through BaseRequestCallback.callFailure together
                // with its HTTP code and the code-to-message mapper.
                BaseRequestCallback.callFailure(callback, response, mHttpCodeMapper.get(), httpCode);
            }
        });
    }

    /**
     * Serializable so it can be put into intent extras, as PickSupplementFragment does when it
     * returns the picked value.
     */
    public static class Supplement implements Serializable {
        public final String id;
        public final String description;
        public final String option;
        public final boolean isBreakfast;
        public final boolean isLunch;
        public final boolean isDinner;
        public final boolean isNightAllowance;

        /**
         * Copies the seven response fields one to one.
         */
        public static Supplement fromResponse(SupplementResponse response) {
            return new Supplement(
                    response.id,
                    response.description,
                    response.option,
                    response.isBreakfast,
                    response.isLunch,
                    response.isDinner,
                    response.isNightAllowance
            );
        }

        public static List<Supplement> fromResponse(List<SupplementResponse> responseList) {
            // Sized to the input and filled in the same order; an empty response list gives an
            // empty list.
            final List<Supplement> supplements = new ArrayList<>(responseList.size());
            for (SupplementResponse response : responseList) {
                supplements.add(fromResponse(response));
            }
            return supplements;
        }

        public Supplement(String id, String description, String option, boolean isBreakfast, boolean isLunch, boolean isDinner, boolean isNightAllowance) {
            this.id = id;
            this.description = description;
            this.option = option;
            this.isBreakfast = isBreakfast;
            this.isLunch = isLunch;
            this.isDinner = isDinner;
            this.isNightAllowance = isNightAllowance;
        }
    }
}
