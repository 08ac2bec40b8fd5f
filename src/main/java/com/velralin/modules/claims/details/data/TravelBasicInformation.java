/*
 * Extends the basic claim information with a country and a travel type, and converts it into a
 * claim voucher request builder. toRequestBuilder starts from the base class builder and then adds
 * the travel-specific fields to it.
 */
package com.velralin.modules.claims.details.data;

import com.velralin.common.data.DateTime;
import com.velralin.network.requests.ClaimVoucherRequest;

import java.util.Date;

@SuppressWarnings({"all"})
public class TravelBasicInformation extends BasicInformation {
    public final SelectableValue country;
    // The annotation limits the value to the TravelType constants, but only through source-level
    // lint checks.
    public final @com.velralin.modules.claims.details.data.TravelType int travelType;

    // The area id is set only when a country is chosen. The end time is sent only when a type
    // exists, that type makes the end date visible, and an end date is set. The start time and
    // travel type are always added.
    public static ClaimVoucherRequest.Builder toRequestBuilder(TravelBasicInformation basicInformation) {
        ClaimVoucherRequest.Builder requestBuilder = BasicInformation.toRequestBuilder(basicInformation);

        if (basicInformation.country != null) {
            requestBuilder.withAreaId(basicInformation.country.id);
        }

        if (basicInformation.typeAndPaymentMethod.type != null
                && basicInformation.typeAndPaymentMethod.type.isEndDateVisible
                && basicInformation.endDate != null) {
            requestBuilder.withEndTime(new DateTime(basicInformation.endDate));
        }

        requestBuilder
                .withStartTime(new DateTime(basicInformation.startDate))
                .withTravelType(basicInformation.travelType);

        return requestBuilder;
    }

    public TravelBasicInformation(TypeAndPaymentMethod typeAndPaymentMethod, Date startDate, Date endDate, String header, String description, SelectableValue country, int travelType, String employmentId) {
        super(
                typeAndPaymentMethod,
                startDate,
                endDate,
                header,
                description,
                employmentId);
        this.country = country;
        this.travelType = travelType;
    }
}
