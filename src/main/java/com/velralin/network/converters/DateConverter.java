package com.velralin.network.converters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Reads and writes {@link Date} as ISO-8601 text. Written as {@code yyyy-MM-dd'T'HH:mm:ss} in UTC;
 * read with or without time, fractions of a second and a zone ("Z" or an offset). Text without a
 * zone is taken as UTC. Empty text reads as null.
 */
public class DateConverter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    private static final DateTimeFormatter PRINTER =
            ISODateTimeFormat.dateHourMinuteSecond().withZoneUTC();
    private static final DateTimeFormatter PARSER =
            ISODateTimeFormat.dateOptionalTimeParser().withZoneUTC();
    private static final DateTimeFormatter PARSER_WITH_OFFSET =
            ISODateTimeFormat.dateTimeParser().withZoneUTC();

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(PRINTER.print(src.getTime()));
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        String text = json.getAsString();
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        text = text.trim();
        try {
            return new Date(PARSER.parseMillis(text));
        } catch (IllegalArgumentException e) {
            try {
                return new Date(PARSER_WITH_OFFSET.parseMillis(text));
            } catch (IllegalArgumentException e2) {
                throw new JsonParseException("Unparseable date: " + text, e2);
            }
        }
    }
}
