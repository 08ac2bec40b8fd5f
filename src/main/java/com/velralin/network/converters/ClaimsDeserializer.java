/*
 * Gson deserializer for a claim list that arrives wrapped in an object. It pulls the array stored
 * under vouchersList and hands each element to the context as a ClaimResponse, keeping the array's
 * order.
 */
package com.velralin.network.converters;

import com.velralin.network.responses.ClaimResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("UnusedDeclaration")
public class ClaimsDeserializer implements JsonDeserializer<List<ClaimResponse>> {

    private static final String ARRAY_FIELD = "vouchersList";

    @Override
    public List<ClaimResponse> deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // The element must be an object holding an array under vouchersList, because
        // getAsJsonObject throws IllegalStateException for anything else.
        JsonArray jsonArray = jsonElement.getAsJsonObject().get(ARRAY_FIELD).getAsJsonArray();
        ArrayList<ClaimResponse> result = new ArrayList<ClaimResponse>();
        // An empty array yields an empty list rather than null.
        for (int i = 0; i < jsonArray.size(); i++) {
            result.add(jsonDeserializationContext.<ClaimResponse>deserialize(jsonArray.get(i), ClaimResponse.class));
        }

        return result;
    }
}
