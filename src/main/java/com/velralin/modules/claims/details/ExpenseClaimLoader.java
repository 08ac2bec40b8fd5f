/*
 * Network loader that fetches one expense claim by id and passes the response through unchanged.
 */
package com.velralin.modules.claims.details;

import android.content.Context;

import com.velralin.common.AndroidLazy;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.loader.ItemNetworkLoader;
import com.velralin.network.AppApiService;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.network.responses.ExpenseClaimResponse;

import retrofit2.Call;

public class ExpenseClaimLoader extends ItemNetworkLoader<ExpenseClaimResponse, AppApiService, ExpenseClaimResponse> {

    private final int mClaimId;

    /**
     * The HTTP-code and error-display helpers are built lazily from the context.
     */
    ExpenseClaimLoader(Context context, int claimId) {
        super(
                AppApiServiceHolder.getApiService(),
                new AndroidLazy<>(context, EntityDetailsHttpCodeDisplayMapper::new),
                new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new)
        );

        mClaimId = claimId;
    }

    @Override
    protected Call<ExpenseClaimResponse> createCall() {
        // The claim id is fixed at construction, so every call made by this loader fetches the
        // same claim.
        return getApiService().getExpenseClaimById(mClaimId);
    }

    /**
     * The response type already matches the result type, so no mapping is needed.
     */
    @Override
    protected ExpenseClaimResponse convert(ExpenseClaimResponse response) {
        return response;
    }
}
