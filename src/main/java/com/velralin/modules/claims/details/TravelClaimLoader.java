/*
 * Loads one travel claim by id over the network through the ItemNetworkLoader base. The base
 * receives the app API service and two error display helpers, one for HTTP codes and one for
 * throwables. This subclass only supplies the request for its stored id and passes the response
 * through unchanged.
 */
package com.velralin.modules.claims.details;

import android.content.Context;

import com.velralin.common.AndroidLazy;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.loader.ItemNetworkLoader;
import com.velralin.network.AppApiService;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.network.responses.TravelClaimResponse;

import retrofit2.Call;

public class TravelClaimLoader extends ItemNetworkLoader<TravelClaimResponse, AppApiService, TravelClaimResponse> {

    private final int mClaimId;

    TravelClaimLoader(Context context, int claimId) {
        // Both error helpers are handed over as AndroidLazy wrappers holding the context and a
        // constructor reference, not as built instances.
        super(AppApiServiceHolder.getApiService(), new AndroidLazy<>(
                        context,
                        EntityDetailsHttpCodeDisplayMapper::new),
                new AndroidLazy<>(
                        context,
                        DefaultThrowableDisplayAdapter::new));
        mClaimId = claimId;
    }

    @Override
    protected Call<TravelClaimResponse> createCall() {
        return getApiService().getTravelClaimById(mClaimId);
    }

    @Override
    protected TravelClaimResponse convert(TravelClaimResponse response) {
        // Identity mapping, because the response type is also the result type.
        return response;
    }
}
