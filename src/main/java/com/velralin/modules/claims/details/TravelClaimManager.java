/*
 * Adapts ClaimManager to travel claims: it supplies the travel endpoints for fetching a claim and
 * sending it for approval, maps a fetched response into a TravelClaimModel, and tags claim update
 * intents. Fetching reports the start to the callback before the request is enqueued. Mapping runs
 * on a worker thread, and the result is delivered on the main thread.
 */
package com.velralin.modules.claims.details;

import android.content.Context;
import android.content.Intent;

import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.claims.details.data.TravelClaimModel;
import com.velralin.network.DailyApiService;
import com.velralin.network.requests.SendToApprovalRequest;
import com.velralin.network.responses.OperationResultResponse;
import com.velralin.network.responses.TravelClaimResponse;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.ThreadingUtils;

import retrofit2.Call;

public class TravelClaimManager extends ClaimManager<TravelClaimResponse, TravelClaimModel> {

    public TravelClaimManager(Context context, DailyApiService dailyApiService) {
        super(context, dailyApiService);
    }

    @Override
    Call<OperationResultResponse> createApproveClaim(int id, String handlerEmploymentId, String paymentMethod, String comment) {
        // Handler employment id, payment method and comment are packed into one
        // SendToApprovalRequest body for the given claim id.
        return getApiService().sendTravelClaim(id, new SendToApprovalRequest(handlerEmploymentId, paymentMethod, comment));
    }

    @Override
    public void fetchClaim(int id, RequestCallback<TravelClaimModel> callback) {
        callback.onStartLoading();
        // Fetching uses the app API service, while approval above uses getApiService(). The
        // enqueued response is routed through fetchClaimCallback from the base class.
        getAppApiService().getTravelClaimById(id).enqueue(fetchClaimCallback(callback));
    }

    @Override
    protected void defaultClaimMapper(TravelClaimResponse response, RequestCallback<TravelClaimModel> callback) {
        ThreadingUtils.executeOnWorkerThread(() -> {
            // Model building needs the context and runs off the main thread; only the finished
            // model is posted back to the callback.
            final TravelClaimModel choice = TravelClaimModel.fromResponse(getContext(), AssertionUtils.assertNonNull(response));
            ThreadingUtils.executeOnMain(() -> callback.onResult(choice));
        });
    }

    @Override
    protected Intent createClaimUnitUpdate(int id, int status) {
        Intent intent = super.createClaimUnitUpdate(id, status);
        // Adds a fixed unit type on top of the extras the base class sets for this claim id and
        // status.
        intent.putExtra("claim.unit.type", 4);
        return intent;
    }

    @Override
    String getType() {
        return "travel";
    }
}
