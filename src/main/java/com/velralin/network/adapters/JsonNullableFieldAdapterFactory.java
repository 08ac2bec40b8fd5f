package com.velralin.network.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * For fields annotated with {@code @JsonAdapter(value = JsonNullableFieldAdapterFactory.class,
 * nullSafe = false)}: a null value leaves the field out of the JSON even when the Gson writes
 * nulls, so the server applies its default. Non-null values and reading are unchanged.
 */
public class JsonNullableFieldAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final TypeAdapter<T> delegate = gson.getAdapter(type);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if (value == null) {
                    // With serializeNulls off, JsonWriter drops the pending name together with
                    // the null value.
                    boolean serializeNulls = out.getSerializeNulls();
                    out.setSerializeNulls(false);
                    out.nullValue();
                    out.setSerializeNulls(serializeNulls);
                } else {
                    delegate.write(out, value);
                }
            }

            @Override
            public T read(JsonReader in) throws IOException {
                return delegate.read(in);
            }
        };
    }
}
