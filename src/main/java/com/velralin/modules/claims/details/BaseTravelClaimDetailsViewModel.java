/*
 * Specialises the claim details view model for travel claims. It supplies a travel claim loader
 * for the given id, maps the response to a TravelClaimModel, and leaves the organisation country
 * code to subclasses.
 */
package com.velralin.modules.claims.details;

import android.app.Application;

import com.velralin.common.Lazy;
import com.velralin.modules.claims.details.data.PaymentMethod;
import com.velralin.modules.claims.details.data.TravelClaimModel;
import com.velralin.modules.configuration.data.Configuration;
import com.velralin.network.responses.TravelClaimResponse;

public abstract class BaseTravelClaimDetailsViewModel
        extends BaseClaimDetailsViewModel<TravelClaimModel, TravelClaimResponse, TravelClaimLoader> {

    BaseTravelClaimDetailsViewModel(Application application, int claimId, Lazy<String> companyNo) {
        super(application, new TravelClaimLoader(application, claimId), claimId, companyNo);
    }

    @Override
    protected TravelClaimModel createModel(TravelClaimResponse data, Configuration configuration) {
        return TravelClaimModel.fromResponse(getApplication(), data, configuration);
    }

    /**
     * The base copy produces a plain ClaimModel without the travel fields, so the old model's
     * diaries and area are carried over by re-wrapping that copy.
     */
    @Override
    protected TravelClaimModel createClaimModel(TravelClaimModel claim, PaymentMethod paymentMethod) {
        return TravelClaimModel.fromClaim(super.createClaimModel(claim, paymentMethod), claim.diaries, claim.area);
    }

    abstract String getOrganizationCountryCode();
}
