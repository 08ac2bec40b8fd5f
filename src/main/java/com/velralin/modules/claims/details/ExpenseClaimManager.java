/*
 * Expense version of ClaimManager: it sends expense claims for approval, fetches them, tags
 * unit-update intents as expense and reports its type as "expense".
 */
package com.velralin.modules.claims.details;

import android.content.Context;
import android.content.Intent;

import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.claims.data.ClaimUnit;
import com.velralin.modules.claims.details.data.ClaimModel;
import com.velralin.network.DailyApiService;
import com.velralin.network.requests.SendToApprovalRequest;
import com.velralin.network.responses.ExpenseClaimResponse;
import com.velralin.network.responses.OperationResultResponse;

import retrofit2.Call;

public class ExpenseClaimManager extends ClaimManager<ExpenseClaimResponse, ClaimModel> {

    public ExpenseClaimManager(Context context, DailyApiService dailyApiService) {
        super(context, dailyApiService);
    }

    @Override
    Call<OperationResultResponse> createApproveClaim(int id, String handlerEmploymentId, String paymentMethod, String comment) {
        // The handler, payment method and comment are wrapped into one request body for the
        // expense send endpoint.
        return getApiService().sendExpenseClaim(id, new SendToApprovalRequest(handlerEmploymentId, paymentMethod, comment));
    }

    @Override
    public void fetchClaim(int claimId, RequestCallback<ClaimModel> callback) {
        // Loading is signalled before the asynchronous enqueue, so the callback sees its start
        // before any result or error.
        callback.onStartLoading();

        getAppApiService().getExpenseClaimById(claimId).enqueue(fetchClaimCallback(callback));
    }

    @Override
    protected Intent createClaimUnitUpdate(int claimId, int action) {
        // Extends the base unit-update intent with the expense unit type, so receivers can tell
        // which kind of unit changed.
        Intent intent = super.createClaimUnitUpdate(claimId, action);
        intent.putExtra("claim.unit.type", ClaimUnit.EXPENSE);
        return intent;
    }

    @Override
    String getType() {
        return "expense";
    }
}
