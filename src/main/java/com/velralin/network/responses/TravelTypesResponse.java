/*
 * Available travel types plus the id of the default type. Each type carries flags for which claim
 * fields it requires or shows. "default" cannot be a Java field name, so that key is renamed.
 */
package com.velralin.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TravelTypesResponse {

    public static class TravelType {
        public String id;
        public String name;
        public boolean isDescriptionObligatory;
        public boolean isAreaObligatory;
        public boolean isProjectObligatory;
        public boolean isTimeObligatory;
        public boolean isDailyAllowancesVisible;
        public boolean isEndDateObligatory;
        public boolean isEndDateVisible;
        public boolean isInvoicing;
        public boolean isAllowancesVisible;

        /**
         * The JSON key lacks the is prefix, so the annotation maps bypassApprovalChain onto this
         * field.
         */
        @SerializedName(value = "bypassApprovalChain")
        public boolean isBypassApprovalChain;
    }

    @SerializedName(value = "default")
    public String defaultTravelType;

    public List<TravelType> list;
}
