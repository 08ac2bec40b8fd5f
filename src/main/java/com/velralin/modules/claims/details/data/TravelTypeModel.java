/*
 * Mutable, serializable id and name pair for a claim's travel type. fromResponse copies both
 * fields from the response, which must not be null.
 */
package com.velralin.modules.claims.details.data;

import com.velralin.network.responses.BaseClaimResponse;

import java.io.Serializable;

public class TravelTypeModel implements Serializable {

    public String id;
    public String name;

    public TravelTypeModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public static TravelTypeModel fromResponse(BaseClaimResponse.BasicInfo.TravelType response) {
        return new TravelTypeModel(response.id, response.name);
    }
}
