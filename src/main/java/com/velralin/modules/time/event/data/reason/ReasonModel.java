/*
 * Builds the app-side reason model from a ReasonResponse. Its validity periods and event fields
 * become ValidityPeriod and FieldDefinition lists, and its time setting goes through
 * ReasonTimeSettings.fromResponse. The result is immutable and serializable. Two public lists of
 * type strings let other code check whether a reason type supports hours-field auto-fill or an
 * account date.
 */
package com.velralin.modules.time.event.data.reason;

import com.velralin.modules.time.event.data.ReasonTimeSettings;
import com.velralin.network.responses.ReasonResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ReasonModel implements Serializable {
    private static final String REASON_TYPE_LEAVE = "leave";
    private static final String REASON_TYPE_SICKNESS = "sickness";
    private static final String REASON_TYPE_VACATION = "vacation";
    private static final String REASON_TYPE_COST_CENTRE_CHANGE = "costcentrechange";
    private static final String REASON_TYPE_TIME = "time";
    /**
     * Unlike the other type constants this one starts with a capital letter, so a List.contains
     * check against it only matches that exact spelling.
     */
    private static final String REASON_TYPE_TIMESTAMP = "Timestamp";

    /**
     * A fixed-size list from Arrays.asList: contains works, but add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<String> sReasonTypeSupportingHoursFieldAutoFills = Arrays.asList(
            REASON_TYPE_LEAVE,
            REASON_TYPE_SICKNESS,
            REASON_TYPE_VACATION,
            REASON_TYPE_COST_CENTRE_CHANGE
    );

    public static final List<String> sReasonTypeSupportingAccountDate = Arrays.asList(
            REASON_TYPE_TIME,
            REASON_TYPE_TIMESTAMP
    );

    public final String id;
    public final boolean isRegistration;
    public final String type;
    public final String description;
    public final boolean allowMultipleDays;
    public final boolean requiresTime;
    public final ReasonTimeSettings reasonTimeSetting;
    public final String roundingRule;
    public final String text;
    /**
     * validityPeriods and eventFields can be null or empty depending on the branch of fromResponse
     * that built the model.
     */
    public final List<ValidityPeriod> validityPeriods;
    public final List<FieldDefinition> eventFields;
    public final boolean allowOpenEndDate;
    public final boolean showAccountDate;

    public ReasonModel(
            String id,
            boolean isRegistration,
            String type,
            String description,
            boolean allowMultipleDays,
            boolean requiresTime,
            ReasonTimeSettings reasonTimeSetting,
            String roundingRule,
            String reasonText,
            List<ValidityPeriod> validityPeriods,
            List<FieldDefinition> eventFields,
            boolean allowOpenEndDate,
            boolean showAccountDate) {
        this.id = id;
        this.isRegistration = isRegistration;
        this.type = type;
        this.description = description;
        this.allowMultipleDays = allowMultipleDays;
        this.requiresTime = requiresTime;
        this.reasonTimeSetting = reasonTimeSetting;
        this.roundingRule = roundingRule;
        this.text = reasonText;
        this.validityPeriods = validityPeriods;
        this.eventFields = eventFields;
        this.allowOpenEndDate = allowOpenEndDate;
        this.showAccountDate = showAccountDate;
    }

    public static ReasonModel fromResponse(ReasonResponse reasonResponse) {
        // A null response still yields a model rather than null, so callers of fromResponse get a
        // non-null result.
        if (reasonResponse != null) {
            final ArrayList<ValidityPeriod> validity;

            // Missing or empty source lists become null here, while the null-response branch below
            // uses empty lists, so code reading these fields must handle both.
            if (reasonResponse.validityPeriods != null && reasonResponse.validityPeriods.size() > 0) {
                validity = new ArrayList<>();
                for (ReasonResponse.ValidityPeriod period : reasonResponse.validityPeriods) {
                    validity.add(ValidityPeriod.fromResponse(period));
                }
            }else{
                validity = null;
            }

            final ArrayList<FieldDefinition> fields;
            if (reasonResponse.eventFields != null && reasonResponse.eventFields.size() > 0) {
                fields = new ArrayList<>();
                for (ReasonResponse.FieldDefinition field : reasonResponse.eventFields) {
                    fields.add(FieldDefinition.fromResponse(field));
                }
            }else{
                fields = null;
            }

            // Arguments must stay in constructor order; reasonResponse.text reaches the field text
            // through the parameter reasonText.
            return new ReasonModel(
                    reasonResponse.id,
                    reasonResponse.isRegistration,
                    reasonResponse.type,
                    reasonResponse.description,
                    reasonResponse.allowMultipleDays,
                    reasonResponse.requiresTime,
                    ReasonTimeSettings.fromResponse(reasonResponse.reasonTimeSetting),
                    reasonResponse.roundingRule,
                    reasonResponse.text,
                    validity,
                    fields,
                    reasonResponse.allowOpenEndDate,
                    reasonResponse.showAccountDate
            );
        }else{
            // With no response, the model holds empty strings, false flags, START_DATE and
            // immutable empty lists from Collections.emptyList().
            return new ReasonModel(
                    "",
                    false,
                    "",
                    "",
                    false,
                    false,
                    ReasonTimeSettings.START_DATE,
                    "",
                    "",
                    Collections.emptyList(),
                    Collections.emptyList(),
                    false,
                    false);
        }
    }
}
