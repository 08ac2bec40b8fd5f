/*
 * Holds the basic information of a claim being created or edited, and converts it into a
 * ClaimVoucherRequest.Builder. The chosen travel type's flags decide which optional request fields
 * are added. Times are added only when time is obligatory, and the end date only when it is both
 * visible and present. SelectableValue is an id and name pair, TravelType extends it with rule
 * flags, and TypeAndPaymentMethod pairs the chosen travel type with the chosen payment method.
 */
package com.velralin.modules.claims.details.data;

import com.velralin.common.data.DateTime;
import com.velralin.network.requests.ClaimVoucherRequest;
import com.velralin.network.responses.PaymentMethodsResponse;
import com.velralin.network.responses.TravelTypesResponse;

import java.io.Serializable;
import java.util.Date;

public class BasicInformation implements Serializable {

    public final TypeAndPaymentMethod typeAndPaymentMethod;
    public final Date startDate;
    public final Date endDate;
    public final String name;
    public final String description;
    public final String employmentId;

    /**
     * typeAndPaymentMethod must not be null, but its travel type and payment method may each be
     * null.
     */
    public static ClaimVoucherRequest.Builder toRequestBuilder(BasicInformation basicInformation) {

        ClaimVoucherRequest.Builder builder = new ClaimVoucherRequest.Builder();
        // Title, payment method id (null when no method is chosen), start date and description are
        // always set. The voucher type is fixed to CLAIM and the travel type to 4, whatever travel
        // type was chosen.
        builder.withTitle(basicInformation.name)
                .withPaymentMethodId(basicInformation.typeAndPaymentMethod.paymentMethod != null ? basicInformation.typeAndPaymentMethod.paymentMethod.id : null)
                .withStartDate(basicInformation.startDate)
                .withDescription(basicInformation.description)
                .withVoucherType(VoucherType.CLAIM)
                .withTravelType(4);

        TravelType travelType = basicInformation.typeAndPaymentMethod.type;
        // Without a travel type, no travel type id, times or end date are added.
        if (travelType != null) {
            builder.withTravelTypeId(travelType.id);
            if (travelType.isTimeObligatory) {
                // The start time is built from startDate itself, because there is no separate time
                // field.
                builder.withStartTime(new DateTime(basicInformation.startDate));
            }
            // The end date is skipped when the type hides it, even if one was entered. For
            // example, isEndDateVisible true with a null endDate adds neither an end date nor an
            // end time.
            if (travelType.isEndDateVisible && basicInformation.endDate != null) {
                builder.withEndDate(basicInformation.endDate);
                if (travelType.isTimeObligatory) {
                    builder.withEndTime(new DateTime(basicInformation.endDate));
                }
            }
        }

        return builder;
    }

    public BasicInformation(TypeAndPaymentMethod typeAndPaymentMethod,
                            Date startDate, Date endDate, String name,
                            String description,
                            String employmentId
    ) {
        this.typeAndPaymentMethod = typeAndPaymentMethod;
        this.startDate = startDate;
        this.endDate = endDate;
        this.name = name;
        this.description = description;
        this.employmentId = employmentId;
    }

    /**
     * Either member may be null, and toRequestBuilder checks both.
     */
    public static class TypeAndPaymentMethod implements Serializable {
        public final TravelType type;
        public final SelectableValue paymentMethod;

        public TypeAndPaymentMethod(
                TravelType type,
                SelectableValue paymentMethod) {
            this.type = type;
            this.paymentMethod = paymentMethod;
        }
    }

    /**
     * Server-defined rules for a travel type. In this file, only isTimeObligatory and
     * isEndDateVisible are read, both in toRequestBuilder.
     */
    public static class TravelType extends SelectableValue {

        public final boolean isEndDateObligatory;
        public final boolean isDescriptionObligatory;
        public final boolean isTimeObligatory;
        public final boolean isEndDateVisible;
        public final boolean isAreaObligatory;
        public final boolean isAllowancesVisible;
        public final boolean isDailyAllowancesVisible;
        public final boolean isInvoicing;
        public final boolean isProjectObligatory;
        public final boolean isBypassApprovalChain;

        public TravelType(String id, String name,
                          boolean isEndDateObligatory,
                          boolean isDescriptionObligatory,
                          boolean isTimeObligatory,
                          boolean isEndDateVisible,
                          boolean isAreaObligatory,
                          boolean isAllowancesVisible,
                          boolean isDailyAllowancesVisible,
                          boolean isInvoicing,
                          boolean isProjectObligatory,
                          boolean isBypassApprovalChain) {
            super(id, name);
            this.isEndDateObligatory = isEndDateObligatory;
            this.isDescriptionObligatory = isDescriptionObligatory;
            this.isTimeObligatory = isTimeObligatory;
            this.isEndDateVisible = isEndDateVisible;
            this.isAreaObligatory = isAreaObligatory;
            this.isAllowancesVisible = isAllowancesVisible;
            this.isDailyAllowancesVisible = isDailyAllowancesVisible;
            this.isInvoicing = isInvoicing;
            this.isProjectObligatory = isProjectObligatory;
            this.isBypassApprovalChain = isBypassApprovalChain;

        }

        /**
         * Every flag is false, so toRequestBuilder adds only this type's id, with no times and no
         * end date.
         */
        public static TravelType create(String id, String name) {
            return new TravelType(id, name, false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false);
        }

        /**
         * Each flag is copied straight from the response, with no defaults.
         */
        public static TravelType fromResponse(TravelTypesResponse.TravelType response) {
            return new TravelType(response.id,
                    response.name,
                    response.isEndDateObligatory,
                    response.isDescriptionObligatory,
                    response.isTimeObligatory,
                    response.isEndDateVisible,
                    response.isAreaObligatory,
                    response.isAllowancesVisible,
                    response.isDailyAllowancesVisible,
                    response.isInvoicing,
                    response.isProjectObligatory,
                    response.isBypassApprovalChain);
        }
    }

    /**
     * Generic id and name pair. Payment methods use it directly, and TravelType extends it.
     */
    public static class SelectableValue implements Serializable {

        public final String id;
        public final String name;

        public SelectableValue(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public static SelectableValue fromResponse(PaymentMethodsResponse.PaymentMethod response) {
            return new SelectableValue(response.id, response.name);
        }
    }

}
