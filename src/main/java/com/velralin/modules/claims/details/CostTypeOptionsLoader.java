/*
 * A network loader that fetches one cost type for a claim, date and travel type and reduces the
 * response to its costOptions integer. The base ItemNetworkLoader receives the app API service and
 * the two error adapters. It calls createCall to build the request and convert to turn the body
 * into the result.
 */
package com.velralin.modules.claims.details;

import android.content.Context;

import com.velralin.common.AndroidLazy;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.loader.ItemNetworkLoader;
import com.velralin.modules.cost.CostTypeOption;
import com.velralin.network.AppApiService;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.network.responses.CostTypeResponse;
import com.velralin.utils.DateFormatter;

import java.util.Date;

import retrofit2.Call;

/**
 * The Integer type argument is the loader's result, which is the costOptions value or the NONE
 * fallback.
 */
public class CostTypeOptionsLoader extends ItemNetworkLoader<Integer, AppApiService, CostTypeResponse> {
    private final String mCostTypeId;
    private final String mTravelTypeId;
    private final Date mDate;
    private final int mClaimId;

    /**
     * The API service comes from AppApiServiceHolder, not from the caller. The constructor is
     * protected, so only this package or subclasses can create instances.
     */
    protected CostTypeOptionsLoader(
            final Context context,
            final String costTypeId,
            final Date date,
            final String travelTypeId,
            final int claimId
    ) {
        super(AppApiServiceHolder.getApiService(),
                new AndroidLazy<>(context, EntityDetailsHttpCodeDisplayMapper::new),
                new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new));
        this.mCostTypeId = costTypeId;
        this.mDate = date;
        this.mTravelTypeId = travelTypeId;
        this.mClaimId = claimId;
    }

    @Override
    protected Call<CostTypeResponse> createCall() {
        // The date is sent as DateFormatter output for the "d" pattern, together with the cost
        // type id, travel type id and claim id.
        Call<CostTypeResponse> call = getApiService().getCostTypeById(
                mCostTypeId,
                DateFormatter.format(mDate, "d"),
                mTravelTypeId,
                mClaimId
        );
        return call;
    }

    @Override
    protected Integer convert(CostTypeResponse response) {
        // A null body yields the value of CostTypeOption.NONE instead of a failure.
        return response != null ? response.costOptions : CostTypeOption.NONE.getValue();
    }
}
