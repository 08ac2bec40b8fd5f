/*
 * Updates the posting fields of an expense and looks up a travel type configuration through
 * DailyApiService, reporting progress and outcome to the caller's request callbacks. Both entry
 * points call onStartLoading before enqueueing their request. API error bodies become messages
 * through HttpCodeDisplayMapper, and transport failures through ThrowableDisplayAdapter. A
 * successful posting update is also announced by a local broadcast carrying the new Posting,
 * queued before the caller hears onResult. Travel type matching runs on a worker thread, and its
 * result is handed back on the main thread.
 */
package com.velralin.modules.claims.edit.postings;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.common.data.ConfigurationFieldsOptions;
import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.common.functional.Callback;
import com.velralin.common.loader.BaseRequestCallback;
import com.velralin.common.loader.RequestCallback;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.db.entities.CostCenter;
import com.velralin.db.entities.Project;
import com.velralin.modules.claims.details.data.Posting;
import com.velralin.modules.expense.approval.data.ClaimTravelTypeConfig;
import com.velralin.network.ApiCallback;
import com.velralin.network.DailyApiService;
import com.velralin.network.requests.UpdatePostingRequest;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.network.responses.OperationResultResponse;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.Predicate;
import com.velralin.utils.ThreadingUtils;

import retrofit2.Call;
import retrofit2.Response;

public class PostingManager {
    /**
     * Receivers registered with LocalBroadcastManager for this action get the updated Posting
     * under the payload key below; both strings are public so receivers can match them.
     */
    public static final String BROADCAST_ACTION_CLAIM_POSTINGS_UPDATED = "claim.posting.updated";
    public static final String BROADCAST_PAYLOAD_CLAIM_POSTINGS = "claim.postings";
    private final Context mContext;
    private final DailyApiService mApiService;
    private final HttpCodeDisplayMapper mHttpCodeMapper;
    private final ThrowableDisplayAdapter mThrowableAdapter;

    PostingManager(Context context, DailyApiService dailyApiService,
                   HttpCodeDisplayMapper httpCodeDisplayMapper,
                   ThrowableDisplayAdapter throwableDisplayAdapter) {
        mContext = context;
        mApiService = dailyApiService;
        mHttpCodeMapper = httpCodeDisplayMapper;
        mThrowableAdapter = throwableDisplayAdapter;
    }

    /**
     * Sends the invoicable flag, cost center, project, quantity and travel code for one expense;
     * configurationFieldsOptions is not part of the request and is only copied into the broadcast
     * Posting.
     */
    void updatePosting(int expenseId, boolean isInvoicable, CostCenter costCenter,
                       Project project, Integer projectQuantity,
                       ConfigurationFieldsOptions configurationFieldsOptions, String travelCodeId,
                       String travelCodeName, VoidRequestCallback callback) {
        callback.onStartLoading();
        mApiService.updatePostings(expenseId, new UpdatePostingRequest(
                isInvoicable, costCenter, project, projectQuantity,
                travelCodeId, travelCodeName)
        ).enqueue(new ApiCallback<OperationResultResponse>() {
            @Override
            public void onApiErrorResponse(Call<OperationResultResponse> call,
                                           Response<ErrorResponse> errorResponse,
                                           int errorCode) {
                // BaseRequestCallback turns the error body and HTTP code into a failure the caller
                // can display.
                BaseRequestCallback.callFailure(callback, errorResponse, mHttpCodeMapper, errorCode);
            }

            @Override
            public void onResponse(Call<OperationResultResponse> call,
                                   Response<OperationResultResponse> response) {
                // The broadcast Posting is rebuilt from this method's own arguments, not from the
                // response body, so it matches what was sent; a null cost center or project yields
                // null ids, names and department id.
                Intent intent = new Intent(BROADCAST_ACTION_CLAIM_POSTINGS_UPDATED);
                intent.putExtra(BROADCAST_PAYLOAD_CLAIM_POSTINGS,
                        Posting.createPosting(isInvoicable,
                                costCenter != null ? costCenter.id : null,
                                costCenter != null ? costCenter.name : null,
                                costCenter != null ? costCenter.departmentId : null,
                                project != null ? project.id : null,
                                project != null ? project.name : null,
                                projectQuantity, configurationFieldsOptions,
                                travelCodeId, travelCodeName));
                // The broadcast is queued before onResult, so receivers are notified no later than
                // the caller is told of success.
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                callback.onResult();
            }

            @Override
            public void onFailure(Call<OperationResultResponse> call, Throwable t) {
                callback.onFailure(mThrowableAdapter.adapt(t), t);
            }
        });
    }

    /**
     * Fetches the travel types for travelType and personId, then picks the one whose id equals
     * travelCodeId; when none matches, the callback gets ClaimTravelTypeConfig.TravelType.empty()
     * instead of an error.
     */
    public void obtainTravelTypeConfig(int travelType, String travelCodeId,
                                       String personId,
                                       RequestCallback<ClaimTravelTypeConfig.TravelType> selectTravelTypeCallback) {
        selectTravelTypeCallback.onStartLoading();
        mApiService.getTravelTypes(travelType, personId)
                .enqueue(createDefaultApiCallback(selectTravelTypeCallback,
                        response ->
                                ThreadingUtils.executeOnWorkerThread(() -> {
                                    // Converting and searching run off the main thread, and the
                                    // result is posted back to the main thread for the callback.
                                    ClaimTravelTypeConfig.TravelType travelTypeFinal = Predicate.find(
                                            ClaimTravelTypeConfig.fromResponse(response).list,
                                            ClaimTravelTypeConfig.TravelType.empty(),
                                            type -> type.id.equals(travelCodeId));
                                    ThreadingUtils.executeOnMain(() ->
                                            selectTravelTypeCallback.onResult(travelTypeFinal));
                                })));
    }

    /**
     * Shared routing for a request: API errors and transport failures go to requestCallback, while
     * a successful body goes to onResult, which then delivers the result itself.
     */
    private <T> ApiCallback<T> createDefaultApiCallback(
            final BaseRequestCallback requestCallback,
            final Callback<T> onResult) {
        return new ApiCallback<T>() {
            @Override
            public void onApiErrorResponse(Call<T> call, Response<ErrorResponse> errorResponse,
                                           int errorCode) {
                BaseRequestCallback.callFailure(requestCallback, errorResponse, mHttpCodeMapper, errorCode);
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A successful response without a body fails this assertion instead of reaching
                // onResult.
                onResult.call(AssertionUtils.assertNonNull(response.body()));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                requestCallback.onFailure(mThrowableAdapter.adapt(t), t);
            }
        };
    }
}
