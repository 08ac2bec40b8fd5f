/*
 * Checks the Gson the app builds for its API, without an Android runtime. It covers how dates are
 * read from and written to JSON, and which null fields a request body leaves out. Dates are read
 * through MessageResponse's receivedAt, wrapped in a minimal message object.
 */
package com.velralin.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velralin.network.requests.MileageRequest;
import com.velralin.network.responses.MessageResponse;

import org.junit.Test;

import java.util.Date;

/** The app's Gson on what the server sends and what the app sends back. */
public class JsonConventionsTest {

    /**
     * Built from the app's own builder, so the adapters under test are the ones the app registers.
     */
    private final Gson mGson = AppApiServiceHolder.provideGsonBuilder().create();

    private Date receivedAt(String json) {
        return mGson.fromJson("{\"id\":\"m1\",\"receivedAt\":" + json + "}", MessageResponse.class).receivedAt;
    }

    @Test
    public void readsIsoDatesWithAndWithoutZone() {
        // 2024-03-05T10:15:30Z
        final long utc = 1709633730000L;
        // A date with no zone is read as UTC and gives the same instant as the Z form.
        assertEquals(utc, receivedAt("\"2024-03-05T10:15:30\"").getTime());
        assertEquals(utc, receivedAt("\"2024-03-05T10:15:30Z\"").getTime());
        assertEquals(utc + 250, receivedAt("\"2024-03-05T10:15:30.250Z\"").getTime());
        // At +02:00, 10:15:30 local time is 08:15:30 UTC, which is 7,200,000 ms earlier.
        assertEquals(utc - 2 * 3600_000L, receivedAt("\"2024-03-05T10:15:30+02:00\"").getTime());
        // A bare date reads as midnight UTC of that day, 10:15:30 before the instant above.
        assertEquals(1709596800000L, receivedAt("\"2024-03-05\"").getTime());
        // Both an empty string and JSON null read as null rather than as an error.
        assertNull(receivedAt("\"\""));
        assertNull(receivedAt("null"));
    }

    @Test
    public void writesDatesAsIsoUtcAndReadsThemBack() {
        final Date date = new Date(1709633730000L);
        final String json = mGson.toJson(date);
        // Written in UTC with no zone suffix, the form the reader takes as UTC, so the round trip
        // gives an equal Date.
        assertEquals("\"2024-03-05T10:15:30\"", json);
        assertEquals(date, mGson.fromJson(json, Date.class));
    }

    @Test
    public void leavesOutANullEmploymentIdButKeepsOtherNulls() {
        final JsonObject withoutEmployment = mGson.toJsonTree(
                new MileageRequest.Builder().withKilometers(12).build()).getAsJsonObject();
        // employmentId is dropped when null while description stays as an explicit null, so nulls
        // are written in general and this one field is treated apart.
        assertFalse(withoutEmployment.has("employmentId"));
        assertTrue(withoutEmployment.has("description"));
        assertTrue(withoutEmployment.get("description").isJsonNull());
        assertEquals(12, withoutEmployment.get("kilometers").getAsInt());

        final JsonObject withEmployment = mGson.toJsonTree(
                new MileageRequest.Builder().withEmploymentId("e-2").build()).getAsJsonObject();
        assertEquals("e-2", withEmployment.get("employmentId").getAsString());
    }
}
