/*
 * Copies a ReasonModel into a subclass tagged Regular or Latest, so one list can tell ordinary
 * reasons apart from recently used ones. The private constructor forces creation through from,
 * fromRegular or fromLatest. These read each field off the source model and pass it to the
 * superclass constructor together with the tag.
 */
package com.velralin.modules.time.event.reason.data;

import com.velralin.modules.time.event.data.ReasonTimeSettings;
import com.velralin.modules.time.event.data.reason.FieldDefinition;
import com.velralin.modules.time.event.data.reason.ReasonModel;
import com.velralin.modules.time.event.data.reason.ValidityPeriod;

import java.util.List;

public class Reason extends ReasonModel {
    /**
     * Regular marks an ordinary reason and Latest a recently used one; the tag is fixed at
     * creation.
     */
    public enum ReasonType { Regular, Latest }
    public final ReasonType reasonType;
    private Reason (String id,
            boolean isRegistration,
            String type,
            String description,
            boolean allowMultipleDays,
            boolean requiresTime,
            ReasonTimeSettings reasonTimeSetting,
            String roundingRule,
            String reasonText,
            List<ValidityPeriod> validityPeriods,
            List<FieldDefinition> fieldDefinitions,
            ReasonType reasonType,
            boolean allowOpenEndDate,
            boolean showAccountDate
        ) {
        super(id, isRegistration, type, description, allowMultipleDays, requiresTime, reasonTimeSetting, roundingRule, reasonText, validityPeriods, fieldDefinitions, allowOpenEndDate, showAccountDate);
        this.reasonType = reasonType;
    }

    public static Reason from (
        ReasonModel reason,
        ReasonType reasonType) {
        // Arguments must follow the superclass constructor's order. text goes in as reasonText and
        // eventFields as fieldDefinitions. Several neighbours share a type, such as the booleans
        // and strings, so swapping two of them would still compile but would mislabel data.
        return new Reason(
                reason.id,
                reason.isRegistration,
                reason.type,
                reason.description,
                reason.allowMultipleDays,
                reason.requiresTime,
                reason.reasonTimeSetting,
                reason.roundingRule,
                reason.text,
                reason.validityPeriods,
                reason.eventFields,
                reasonType,
                reason.allowOpenEndDate,
                reason.showAccountDate
        );
    }

    /**
     * Shorthand for from with the Regular tag.
     */
    public static Reason fromRegular (ReasonModel reason) {
        return Reason.from(reason, ReasonType.Regular);
    }

    /**
     * Shorthand for from with the Latest tag.
     */
    public static Reason fromLatest (ReasonModel reason) {
        return Reason.from(reason, ReasonType.Latest);
    }
}
