/*
 * Gson deserializer that maps a JSON primitive's string form to a FieldDisplayType via fromString.
 * It rethrows IllegalArgumentException as JsonParseException so that Gson reports a parse error.
 */
package com.velralin.network.converters;

import com.velralin.network.responses.FieldDisplayType;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FieldDisplayTypeDeserializer implements JsonDeserializer<FieldDisplayType> {
    @Override
    public FieldDisplayType deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        if (jsonElement.isJsonPrimitive()) {
            try {
                return FieldDisplayType.fromString(jsonElement.getAsString());
            } catch (IllegalArgumentException e) {
                throw new JsonParseException(e);
            }
        }

        // Objects and arrays are not primitives, so they deserialize to null rather than failing.
        return null;
    }
}
