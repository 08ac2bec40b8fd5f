/*
 * Gson deserializer that turns a JSON primitive into a Balance.FieldType through
 * FieldType.fromInt. An IllegalArgumentException thrown along the way is rethrown as
 * JsonParseException, and any non-primitive element yields null.
 */
package com.velralin.network.converters;

import com.velralin.network.responses.BalanceGroupResponse;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

@SuppressWarnings("UnusedDeclaration")
public class BalanceFieldTypeDeserializer implements JsonDeserializer<BalanceGroupResponse.Balance.FieldType> {
    @Override
    public BalanceGroupResponse.Balance.FieldType deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // Objects and arrays are not primitives, so they fall through to a null result instead of
        // failing.
        if (jsonElement.isJsonPrimitive()) {
            try {
                // A non-numeric string or a boolean makes getAsInt throw NumberFormatException,
                // which is a subclass of IllegalArgumentException, so it is wrapped as well.
                return BalanceGroupResponse.Balance.FieldType.fromInt(jsonElement.getAsInt());
            } catch (IllegalArgumentException e) {
                throw new JsonParseException(e);
            }
        }

        return null;
    }
}
