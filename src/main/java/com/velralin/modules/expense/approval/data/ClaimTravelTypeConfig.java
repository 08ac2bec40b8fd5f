/*
 * Turns a travel types network response into a config object: the list of travel types, each
 * copied field by field into a TravelType of flags, plus the default type identifier passed
 * through unchanged. fromResponse is the entry point; it builds the list in response order and
 * hands it with the default to the package-private constructor. TravelType.empty gives a
 * placeholder with blank id and name and every flag false.
 */
package com.velralin.modules.expense.approval.data;

import com.velralin.network.responses.TravelTypesResponse;

import java.util.ArrayList;
import java.util.List;

public class ClaimTravelTypeConfig {

    /**
     * A mutable ArrayList built by fromResponse; final fixes only the reference, so the contents
     * can still change.
     */
    public final List<TravelType> list;
    public final String defaultType;

    /**
     * Iterates response.list without a null check, so a null list throws a NullPointerException
     * here; an empty list gives an empty config.
     */
    public static ClaimTravelTypeConfig fromResponse(TravelTypesResponse response) {
        List<TravelType> list = new ArrayList<>();
        for (TravelTypesResponse.TravelType travelType : response.list) {
            list.add(TravelType.fromResponse(travelType));
        }

        // The default is stored as a plain string and is not matched against the ids in the list,
        // so it may name no entry.
        return new ClaimTravelTypeConfig(list, response.defaultTravelType);
    }

    /**
     * Package-private, so code outside this package builds instances through fromResponse.
     */
    ClaimTravelTypeConfig(List<TravelType> list, String defaultType) {
        this.list = list;
        this.defaultType = defaultType;
    }

    public static class TravelType {

        public final String id;
        public final String name;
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

        /**
         * Copies the twelve response fields one to one; most parameters are booleans, so the
         * argument order must follow the constructor exactly, because a swapped pair would still
         * compile.
         */
        public static TravelType fromResponse(TravelTypesResponse.TravelType travelType) {
            return new TravelType(
                    travelType.id,
                    travelType.name,
                    travelType.isEndDateObligatory,
                    travelType.isDescriptionObligatory,
                    travelType.isTimeObligatory,
                    travelType.isEndDateVisible,
                    travelType.isAreaObligatory,
                    travelType.isAllowancesVisible,
                    travelType.isDailyAllowancesVisible,
                    travelType.isInvoicing,
                    travelType.isProjectObligatory,
                    travelType.isBypassApprovalChain
            );
        }

        /**
         * Each call returns a new instance with empty strings and every flag false.
         */
        public static TravelType empty() {
            return new TravelType("", "", false, false, false, false, false, false, false, false, false, false);
        }

        public TravelType(String id, String name, boolean isEndDateObligatory, boolean isDescriptionObligatory, boolean isTimeObligatory, boolean isEndDateVisible, boolean isAreaObligatory, boolean isAllowancesVisible, boolean isDailyAllowancesVisible, boolean isInvoicing, boolean isProjectObligatory, boolean isBypassApprovalChain) {
            this.id = id;
            this.name = name;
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
    }
}
