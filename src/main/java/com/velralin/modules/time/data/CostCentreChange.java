/*
 * Maps an optional cost-centre response to an immutable id and name pair, and returns null when no
 * response is given.
 */
package com.velralin.modules.time.data;

import androidx.annotation.Nullable;

import com.velralin.network.responses.BriefEventResponse;

public class CostCentreChange {

    public final String id;
    public final String name;

    private CostCentreChange(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Nullable
    public static CostCentreChange fromResponse(@Nullable BriefEventResponse.CostCenterResponse costCenterResponse) {

        if (costCenterResponse != null) {
            return new CostCentreChange(costCenterResponse.id, costCenterResponse.name);
        }

        return null;
    }
}
