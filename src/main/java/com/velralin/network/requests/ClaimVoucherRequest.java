/*
 * Request body for a claim voucher, filled either through the fluent Builder or directly from a
 * BasicInformation form model. The BasicInformation path derives the dates, times and ids from the
 * selected travel type and payment method. The Builder path copies whatever the caller set.
 * employmentId is serialized through the adapter from JsonNullableFieldAdapterFactory.
 */
package com.velralin.network.requests;

import com.velralin.common.data.DateTime;
import com.velralin.modules.claims.details.data.BasicInformation;
import com.velralin.network.adapters.JsonNullableFieldAdapterFactory;
import com.google.gson.annotations.JsonAdapter;

import java.util.Date;

public class ClaimVoucherRequest {
    @SuppressWarnings("UnusedDeclaration")
    public String title;
    @SuppressWarnings("UnusedDeclaration")
    public String paymentMethodId;
    @SuppressWarnings("UnusedDeclaration")
    public Date startDate;
    @SuppressWarnings("UnusedDeclaration")
    public String travelTypeId;
    @SuppressWarnings("UnusedDeclaration")
    public DateTime startTime;
    @SuppressWarnings("UnusedDeclaration")
    public Date endDate;
    @SuppressWarnings("UnusedDeclaration")
    public DateTime endTime;
    @SuppressWarnings("UnusedDeclaration")
    public String description;
    @SuppressWarnings("UnusedDeclaration")
    public int voucherType;
    @SuppressWarnings("UnusedDeclaration")
    public int travelType;
    @SuppressWarnings("UnusedDeclaration")
    public String areaId;
    /**
     * With nullSafe = false, Gson hands a null employmentId to the factory's adapter instead of
     * applying its own null handling.
     */
    @SuppressWarnings("UnusedDeclaration")
    @JsonAdapter(value = JsonNullableFieldAdapterFactory.class, nullSafe = false)
    public String employmentId;

    /**
     * Copies the builder's fields once, so further with calls on the same builder leave this
     * request unchanged. Fields that were never set stay null, and voucherType and travelType stay
     * 0.
     */
    public ClaimVoucherRequest(Builder builder) {
        title = builder.title;
        paymentMethodId = builder.paymentMethodId;
        startDate = builder.startDate;
        travelTypeId = builder.travelTypeId;
        startTime = builder.startTime;
        endDate = builder.endDate;
        endTime = builder.endTime;
        description = builder.description;
        voucherType = builder.voucherType;
        travelType = builder.travelType;
        employmentId = builder.employmentId;
        areaId = builder.areaId;
    }

    /**
     * Maps a form model to a request. basicInformation.typeAndPaymentMethod must not be null,
     * because both its paymentMethod and its type are read. areaId is never set here and stays
     * null.
     */
    public ClaimVoucherRequest(BasicInformation basicInformation) {
        this.title = basicInformation.name;
        this.paymentMethodId = basicInformation.typeAndPaymentMethod.paymentMethod != null ? basicInformation.typeAndPaymentMethod.paymentMethod.id : null;
        this.startDate = basicInformation.startDate;
        // Without a travel type, travelTypeId, both times and endDate all stay null.
        BasicInformation.TravelType type = basicInformation.typeAndPaymentMethod.type;
        if (type != null) {
            this.travelTypeId = type.id;
            // A start time is sent only when the type makes time obligatory, and it is taken from
            // the same Date as the start day.
            if (type.isTimeObligatory) {
                this.startTime = new DateTime(basicInformation.startDate);
            }

            // endDate needs both a visible end date on the type and a non-null value. For example,
            // isEndDateVisible false with an endDate present still leaves endDate and endTime
            // null.
            if (type.isEndDateVisible && basicInformation.endDate != null) {
                this.endDate = basicInformation.endDate;
                if (type.isTimeObligatory) {
                    this.endTime = new DateTime(basicInformation.endDate);
                }
            }
        }

        this.description = basicInformation.description;
        // These two values are the same for every request built from BasicInformation, whatever
        // the form holds.
        this.voucherType = 0;
        this.travelType = 4;
        this.employmentId = basicInformation.employmentId;
    }

    /**
     * Fluent builder in which each with method sets one field and returns the same builder, so
     * calls can be chained before build.
     */
    public static class Builder {
        private String title;
        private String description;
        private Date startDate;
        private DateTime startTime;
        private Date endDate;
        private DateTime endTime;
        private int voucherType;
        private int travelType;
        private String paymentMethodId;
        private String travelTypeId;
        private String areaId;
        private String employmentId;

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder withStartDate(Date startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder withStartTime(DateTime startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder withEndDate(Date endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder withEndTime(DateTime endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder withVoucherType(int voucherType) {
            this.voucherType = voucherType;
            return this;
        }

        public Builder withTravelType(int travelType) {
            this.travelType = travelType;
            return this;
        }

        public Builder withPaymentMethodId(String paymentMethodId) {
            this.paymentMethodId = paymentMethodId;
            return this;
        }

        public Builder withTravelTypeId(String travelTypeId) {
            this.travelTypeId = travelTypeId;
            return this;
        }

        public Builder withAreaId(String areaId) {
            this.areaId = areaId;
            return this;
        }

        public Builder withEmploymentId(String employmentId) {
            this.employmentId = employmentId;
            return this;
        }

        /**
         * Each call creates a new request from the builder's current state, so one builder can
         * produce several requests.
         */
        public ClaimVoucherRequest build() {
            return new ClaimVoucherRequest(this);
        }
    }
}
