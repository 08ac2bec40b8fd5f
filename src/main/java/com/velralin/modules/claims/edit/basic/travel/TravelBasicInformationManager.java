/*
 * Network operations behind the travel claim form, built on the base manager's API service, error
 * mappers, context and database. Each method first signals onStartLoading on its callback, then
 * enqueues a request and reports the outcome to that callback. Areas are parsed and sorted by name
 * on a worker thread and delivered on the main thread. Creating a claim hands its new id on to
 * obtainAvailableCosts and stores a local copy. Updating a claim sends a local broadcast with the
 * new information before it reports success.
 */
package com.velralin.modules.claims.edit.basic.travel;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.common.loader.BaseRequestCallback;
import com.velralin.common.loader.RequestCallback;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.db.entities.Claim;
import com.velralin.modules.claims.data.TravelSelectableFields;
import com.velralin.modules.claims.details.data.BasicInformation;
import com.velralin.modules.claims.details.data.TravelBasicInformation;
import com.velralin.modules.claims.edit.basic.BasicInformationManager;
import com.velralin.modules.claims.edit.basic.data.ClaimCosts;
import com.velralin.network.ApiCallback;
import com.velralin.network.DailyApiService;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.ThreadingUtils;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TravelBasicInformationManager extends BasicInformationManager {
    /**
     * Extra key for the claim id in the local broadcast sent after an update.
     */
    public static final String BROADCAST_PAYLOAD_CLAIM_ID = "claim.id";

    public TravelBasicInformationManager(Context context, DailyApiService apiService) {
        super(context, apiService);
    }

    public void obtainAreas(int travelType, boolean isUpdate, String employmentId, RequestCallback<List<BasicInformation.SelectableValue>> callback) {
        callback.onStartLoading();
        getDailyApiService()
                .getAreas(travelType, isUpdate, employmentId)
                .enqueue(adaptApiCallbackToRequestCallback(callback, response -> ThreadingUtils.executeOnWorkerThread(() -> {
                    List<BasicInformation.SelectableValue> selectableValues = TravelSelectableFields.fromResponse(response);
                    // Sort the list by name
                    Collections.sort(selectableValues, (left, right) -> left.name.compareTo(right.name));
                    ThreadingUtils.executeOnMain(() -> callback.onResult(selectableValues));
                })));
    }

    public void createClaim(final TravelBasicInformation basicInformation, RequestCallback<ClaimCosts> callback) {
        callback.onStartLoading();
        getDailyApiService()
                .createClaim(TravelBasicInformation
                        .toRequestBuilder(basicInformation)
                        .withEmploymentId(basicInformation.employmentId).build())
                .enqueue(new ApiCallback<Integer>() {
                    @Override
                    public void onApiErrorResponse(Call<Integer> call, Response<ErrorResponse> response, int code) {
                        // Error bodies returned by the API are mapped through the HTTP code mapper
                        // into a failure on the callback.
                        BaseRequestCallback.callFailure(callback, response, getHttpCodeMapper().get(), code);
                    }

                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                        // The response body is the id the server gave to the new claim.
                        final int claimId = AssertionUtils.assertNonNull(response.body());
                        // The callback is handed on, so obtainAvailableCosts completes it with the
                        // ClaimCosts rather than this method.
                        obtainAvailableCosts(claimId, callback);

                        // The local "travel" claim row is inserted on the database thread
                        // alongside the costs request, and nothing waits for it.
                        ThreadingUtils.executeOnDatabase(() -> getDatabase()
                                .editableClaimModel()
                                .insert(Claim.fromClaimBasicInformation(claimId, "travel", basicInformation)));
                    }

                    @Override
                    public void onFailure(Call<Integer> call, Throwable t) {
                        // Transport failures such as a lost connection are adapted into the
                        // callback's failure form.
                        callback.onFailure(getThrowableAdapter().get().adapt(t), t);
                    }
                });
    }

    public void updateClaim(
            final int claimId,
            final TravelBasicInformation basicInformation,
            final VoidRequestCallback callback) {
        callback.onStartLoading();
        getDailyApiService()
                .updateClaimBasic(claimId, TravelBasicInformation
                        .toRequestBuilder(basicInformation)
                        .build())
                .enqueue(new ApiCallback<Void>() {
                    @Override
                    public void onApiErrorResponse(Call<Void> call, Response<ErrorResponse> response, int code) {
                        BaseRequestCallback.callFailure(callback, response, getHttpCodeMapper().get(), code);
                    }

                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        // Listeners registered for this action receive the claim id and the new
                        // basic information, and they get them before callback.onResult runs.
                        Intent intent = new Intent("claim.basic.updated");
                        intent.putExtra(BROADCAST_PAYLOAD_CLAIM_ID, claimId);
                        intent.putExtra("claim.basic.info", basicInformation);
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

                        callback.onResult();
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        callback.onFailure(getThrowableAdapter().get().adapt(t), t);
                    }
                });
    }
}
