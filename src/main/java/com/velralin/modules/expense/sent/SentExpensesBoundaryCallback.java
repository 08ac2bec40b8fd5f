/*
 * Fetches pages of claims from the API and turns each response into a Claim for the sent-claims
 * table, which the base class reaches through DailyDatabase::sentClaimsModel. The base class
 * decides when to call the initial and after calls.
 */
package com.velralin.modules.expense.sent;

import android.content.Context;

import com.velralin.common.paging.DailyBoundaryCallback;
import com.velralin.db.DailyDatabase;
import com.velralin.db.entities.Claim;
import com.velralin.network.responses.ClaimResponse;

import java.util.List;

import retrofit2.Call;

class SentExpensesBoundaryCallback extends DailyBoundaryCallback<Claim, ClaimResponse> {
  private final Context mContext;

  SentExpensesBoundaryCallback(Context context, int pageSize) {
    super(context, DailyDatabase::sentClaimsModel, SentExpensesBoundaryCallback.class.getSimpleName(), pageSize);
    mContext = context;
    // clearAll() runs on every construction, before any page is requested.
    clearAll();
  }
  @Override
  protected Call<List<ClaimResponse>> createInitialCall() {
    return apiService().getClaimsList(0, pageSize(), null);
  }

  @Override
  protected Call<List<ClaimResponse>> createAfterCall() {
    // The first page starts at offset 0, while later pages start at alreadyLoaded(). Both ask for
    // pageSize() items.
    return apiService().getClaimsList(alreadyLoaded(), pageSize(), null);
  }

  @Override
  protected Claim convert(ClaimResponse item) {
    return Claim.fromResponse(item, false, mContext);
  }
}
