/*
 * Pages the claims a drive can be allocated to. It fetches them from the API by date and
 * employment id and converts each response into a Claim for the sent-claims model of the daily
 * database. The initial call starts at offset 0. Each later call starts at the count already
 * loaded, so with a page size of 20 the second call asks for offset 20. Both calls use the
 * configured page size.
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

public class AddToClaimDriveBoundaryCallback extends DailyBoundaryCallback<Claim, ClaimForAddToClaimsResponse> {

    private final Context mContext;
    /**
     * Lazy suppliers, so the date and employment id are read when a request is built rather than
     * when this object is constructed.
     */
    private final Lazy<String> mDate;
    private final Lazy<String> mEmploymentId;

    AddToClaimDriveBoundaryCallback(Context context, int pageSize, Lazy<String> date, Lazy<String> id) {
        super(context, DailyDatabase::sentClaimsModel, AddToClaimDriveBoundaryCallback.class.getSimpleName(), pageSize);
        mDate = date;
        mEmploymentId = id;
        // Kept for convert, which needs a context for each claim it builds.
        mContext = context;
        clearAll();
    }

    @Override
    protected Call<List<ClaimForAddToClaimsResponse>> createInitialCall() {
        return apiService().getClaimsForAllocateDrive(mDate.get(), mEmploymentId.get(), 0, pageSize());
    }

    @Override
    protected Call<List<ClaimForAddToClaimsResponse>> createAfterCall() {
        return apiService().getClaimsForAllocateDrive(mDate.get(), mEmploymentId.get(), alreadyLoaded(), pageSize());
    }

    @Override
    protected Claim convert(ClaimForAddToClaimsResponse response) {
        return Claim.fromResponse(response, false, mContext);
    }
}
