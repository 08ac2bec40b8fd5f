/*
 * Gson deserializer that reads a JSON primitive as a string and lets ReasonTimeSettings.fromString
 * build the value. Any non-primitive element yields null.
 */
package com.velralin.network.converters;

import com.velralin.network.responses.ReasonTimeSettings;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ReasonTimeSettingsDeserializer implements JsonDeserializer<ReasonTimeSettings> {
    @Override
    public ReasonTimeSettings deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // getAsString also accepts numbers and booleans, so a JSON 5 reaches fromString as the
        // string "5".
        if (jsonElement.isJsonPrimitive()) {
            try {
                return ReasonTimeSettings.fromString(jsonElement.getAsString());
            } catch (IllegalAccessError e) {
                throw new JsonParseException(e);
            }
        }

        return null;
    }
}
