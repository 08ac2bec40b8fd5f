/*
 * Long bit-flag annotation for travel type option masks, with OptionHelper testing one bit per
 * method. Each check ANDs the mask with its constant and compares the result with that constant.
 * For example, for 4194320, which is 4194304 plus 16, the project-obligatory and bypass checks
 * return true, while the invoicing and hide-VAT checks return false.
 */
package com.velralin.modules.claims.details.data;

import androidx.annotation.LongDef;

@SuppressWarnings({"all"})
@LongDef(flag = true, value={ TravelTypeOptions.NONE, TravelTypeOptions.INVOICING,
        TravelTypeOptions.PROJECT_IS_OBLIGATORY,
        TravelTypeOptions.HIDE_VAT_FROM_COSTS, TravelTypeOptions.BYPASS_APPROVAL_CHAIN})
public @interface TravelTypeOptions {
    long NONE = 0;

    long INVOICING = 8;

    long PROJECT_IS_OBLIGATORY = 16;

    long HIDE_VAT_FROM_COSTS = 131072;

    long BYPASS_APPROVAL_CHAIN = 4194304;

    // Since NONE is 0, passing NONE makes every method here return false. Extra set bits never
    // affect a result.
    final class OptionHelper {
        public static boolean isInvoicing(long travelType){
            return (travelType & INVOICING) == INVOICING;
        }

        public static boolean isProjectIsObligatory(long travelType){
            return (travelType & PROJECT_IS_OBLIGATORY) == PROJECT_IS_OBLIGATORY;
        }

        public static boolean isHideVATFromCosts(long travelType){
            return (travelType & HIDE_VAT_FROM_COSTS) == HIDE_VAT_FROM_COSTS;
        }

        public static boolean isBypassApprovalChainOption(long travelType){
            return (travelType & BYPASS_APPROVAL_CHAIN) == BYPASS_APPROVAL_CHAIN;
        }
    }
}
