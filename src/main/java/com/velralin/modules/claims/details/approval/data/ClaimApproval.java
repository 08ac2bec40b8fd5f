/*
 * Holds one claim approval as an immutable value. The constructor fixes the id, payment method id,
 * claim type, travel type options and an optional claim model. The nested builder collects the
 * same five values through chained calls, and build passes them to that constructor.
 */
package com.velralin.modules.claims.details.approval.data;

import androidx.annotation.Nullable;

import com.velralin.modules.claims.edit.data.BasicClaimModel;

import java.io.Serializable;

/**
 * Serializable lets the object travel in an Intent or Bundle, but Java serialization throws at
 * write time if the held claim model's runtime class is not serializable.
 */
public class ClaimApproval implements Serializable {

    @Nullable
    public final BasicClaimModel claimModel;

    public final int id;
    public final String paymentMethodId;
    public final String claimType;
    public final long travelTypeOptions;

    public ClaimApproval(int id,
                         @Nullable String paymentMethodId,
                         @Nullable String claimType,
                         long travelTypeOptions,
                         @Nullable BasicClaimModel claimModel) {
        this.id = id;
        this.paymentMethodId = paymentMethodId;
        this.claimType = claimType;
        this.travelTypeOptions = travelTypeOptions;
        this.claimModel = claimModel;
    }

    /**
     * Fields left unset keep Java defaults, so a bare build gives id 0, travelTypeOptions 0 and
     * null strings and model. Each with-call returns the same builder, and each build takes the
     * field values current at that moment.
     */
    public static final class ClaimApprovalBuilder {
        public int id;
        public String paymentMethodId;
        public String claimType;
        public long travelTypeOptions;
        public BasicClaimModel claimModel;

        private ClaimApprovalBuilder() {
        }

        public static ClaimApprovalBuilder builder() {
            return new ClaimApprovalBuilder();
        }

        public ClaimApprovalBuilder withId(int id) {
            this.id = id;
            return this;
        }

        public ClaimApprovalBuilder withPaymentMethodId(String paymentMethodId) {
            this.paymentMethodId = paymentMethodId;
            return this;
        }

        public ClaimApprovalBuilder withClaimType(String claimType) {
            this.claimType = claimType;
            return this;
        }

        public ClaimApprovalBuilder withTravelTypeOptions(long travelTypeOptions) {
            this.travelTypeOptions = travelTypeOptions;
            return this;
        }

        public ClaimApprovalBuilder withClaimModel(BasicClaimModel claimModel) {
            this.claimModel = claimModel;
            return this;
        }

        public ClaimApproval build() {
            return new ClaimApproval(id, paymentMethodId, claimType, travelTypeOptions, claimModel);
        }

    }
}
