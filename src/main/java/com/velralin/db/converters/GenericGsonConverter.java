/*
 * Base for Room converters that store an object as a JSON column using one shared Gson. Each
 * subclass names its class via getType, and null passes through unchanged.
 */
package com.velralin.db.converters;

import androidx.room.TypeConverter;

import com.velralin.ServiceLocator;
import com.google.gson.Gson;

abstract class GenericGsonConverter<T> {

    @TypeConverter
    String toString(T data) {
        return data == null ? null : mGson.toJson(data, getType());
    }

    @TypeConverter
    T fromString(String data) {
        return data == null ? null : mGson.fromJson(data, getType());
    }

    abstract Class<T> getType();

    private static final Gson mGson = ServiceLocator.getInstance().getCommonGson();
}
