/*
 * Static rules deciding whether a posting's project field is required or shown. Both rules return
 * false when the project number or the travel type config is missing. Otherwise they combine the
 * config flags with the field option stored for that project number.
 */
package com.velralin.modules.claims.edit.postings;

import com.velralin.common.data.ConfigurationFieldsOptions;
import com.velralin.common.data.FieldOption;
import com.velralin.modules.expense.approval.data.ClaimTravelTypeConfig;

public final class PostingFieldHelper {
    /**
     * Required when billing is on in the config and checked by the user, when the config marks the
     * project obligatory, or when the field option is OBLIGATORY.
     */
    public static boolean getIsProjectObligatory(
            Integer projectNumber,
            ConfigurationFieldsOptions options,
            ClaimTravelTypeConfig.TravelType travelType,
            boolean isBillableChecked) {
        if (projectNumber == null || travelType == null)
            return false;
        return ((travelType.isInvoicing && isBillableChecked) || travelType.isProjectObligatory)
                || FieldOption.OBLIGATORY.isOption(
                ConfigurationFieldsOptions.getProjectOptionByProjectNumber(
                        options,
                        projectNumber
                )
        );
    }

    /**
     * Shown whenever the config enables invoicing; otherwise only when the field option for this
     * project number is USING.
     */
    public static boolean getIsProjectVisible(
            Integer projectNumber,
            ConfigurationFieldsOptions options,
            ClaimTravelTypeConfig.TravelType travelType) {
        if (projectNumber == null || travelType == null)
            return false;
        return travelType.isInvoicing
                || FieldOption.USING
                .isOption(
                        ConfigurationFieldsOptions.getProjectOptionByProjectNumber(
                                options,
                                projectNumber
                        )
                );
    }

}
