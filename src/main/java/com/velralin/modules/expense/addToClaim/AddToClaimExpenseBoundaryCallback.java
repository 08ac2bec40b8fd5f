/*
 * Pages the claims an expense can be allocated to. It fetches them from the API by cost type and
 * employment id and converts each response into a Claim for the sent-claims model of the daily
 * database. Paging starts at offset 0, and each later request continues from the number of items
 * already loaded, using the configured page size.
 */
package com.velralin.modules.expense.addToClaim;

import android.content.Context;

import com.velralin.common.Lazy;
import com.velralin.common.paging.DailyBoundaryCallback;
import com.velralin.db.DailyDatabase;
import com.velralin.db.entities.Claim;
import com.velralin.network.responses.ClaimForAddToClaimsResponse;

import java.util.List;

import retrofit2.Call;

public class AddToClaimExpenseBoundaryCallback extends DailyBoundaryCallback<Claim, ClaimForAddToClaimsResponse> {

    /**
     * Needed by convert to build each Claim from its response.
     */
    private final Context mContext;
    /**
     * Lazy suppliers, so the cost type and employment id are read from the manager when a request
     * is built, not at construction.
     */
    private final Lazy<String> mCostType;
    private final Lazy<String> mEmploymentId;

    AddToClaimExpenseBoundaryCallback(Context context, int pageSize, Lazy<String> costType, Lazy<String> employmentId) {
        super(context, DailyDatabase::sentClaimsModel, AddToClaimExpenseBoundaryCallback.class.getSimpleName(), pageSize);
        mCostType = costType;
        mEmploymentId = employmentId;
        mContext = context;
        clearAll();
    }

    @Override
    protected Call<List<ClaimForAddToClaimsResponse>> createInitialCall() {
        return apiService().getClaimsForAllocateExpense(mCostType.get(), mEmploymentId.get(), 0, pageSize());
    }

    @Override
    protected Call<List<ClaimForAddToClaimsResponse>> createAfterCall() {
        return apiService().getClaimsForAllocateExpense(mCostType.get(), mEmploymentId.get(), alreadyLoaded(), pageSize());
    }

    @Override
    protected Claim convert(ClaimForAddToClaimsResponse response) {
        return Claim.fromResponse(response, false, mContext);
    }
}
