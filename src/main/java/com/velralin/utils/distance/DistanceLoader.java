/*
 * Fetches the distance between two places from the distance matrix web service and reduces a
 * parsed response to one rounded figure. loadDistance passes free-form origin and destination
 * strings, and loadDistanceWithIds first wraps place IDs in the place_id: prefix. Both build the
 * query URL in createHttpUrl and hand it to enqueue, which runs the call asynchronously on the
 * loader's OkHttp client, parses the body with Gson, and sends each outcome through
 * ThreadingUtils.executeOnMain to the caller's callbacks. firstDistance is static and is applied
 * to a response afterwards.
 */
package com.velralin.utils.distance;

import android.util.Log;

import androidx.annotation.Nullable;

import com.velralin.common.functional.Callback;
import com.velralin.network.responses.DistanceResponse;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.ThreadingUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Objects;

import com.velralin.network.ServerUrls;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DistanceLoader {
    /**
     * Passed through ServerUrls.of before parsing; requireNonNull in createHttpUrl throws if the
     * result is not a parsable HTTP URL.
     */
    private final static String DISTANCE_SERVICE_URL = "https://maps.googleapis.com/maps/api/distancematrix/json";

    /**
     * Marks a value as a place ID rather than an address; applied to both ends in
     * loadDistanceWithIds.
     */
    private static final String DESTINATION_FORMAT = "place_id:%s";

    private static final String QUERY_PARAMETER_KEY = "key";
    private static final String QUERY_PARAMETER_ORIGINS = "origins";
    private static final String QUERY_PARAMETER_DESTINATIONS = "destinations";
    private static final String QUERY_PARAMETER_UNIT = "units";
    private static final String UNIT_VALUE = "metric";

    /**
     * Compared with equalsIgnoreCase, so the service's "OK" matches.
     */
    private static final String STATUS_OK = "ok";

    private final String mGoogleApiKey;

    private final OkHttpClient mHttpClient;
    private final Gson mGson;

    /**
     * Returns null unless both the top-level status and the first element's status are ok and that
     * element has a distance. Only rows[0].elements[0] is read, so extra origins or destinations
     * are ignored.
     */
    public static Integer firstDistance(final DistanceResponse response) {
        if (response == null) return null;

        if (STATUS_OK.equalsIgnoreCase(response.status) &&
                response.rows != null && response.rows.length > 0 &&
                response.rows[0].elements != null && response.rows[0].elements.length > 0) {
            final DistanceResponse.Row.Element element = response.rows[0].elements[0];
            if (element != null && STATUS_OK.equalsIgnoreCase(element.status)) {
                if (element.distance != null) {
                    // Divides by 1000 and rounds half up: 1499 gives 1, 1500 gives 2, and anything
                    // under 500 gives 0.
                    return (int)Math.round(element.distance.value / 1000.0);
                }
            }
        }

        return null;
    }

    public DistanceLoader(final String googleApiKey) {
        mGoogleApiKey = googleApiKey;

        mHttpClient = new OkHttpClient.Builder().build();

        mGson = new GsonBuilder()
                .create();
    }

    public void loadDistance(final String from, final String to,
                             final Callback<DistanceResponse> onSuccess,
                             final Callback<Throwable> onFailure) {
        enqueue(createHttpUrl(mGoogleApiKey, from, to), onSuccess, onFailure);
    }

    public void loadDistanceWithIds(final String fromPlaceId, final String toPlaceId,
                                    final Callback<DistanceResponse> onSuccess,
                                    final Callback<Throwable> onFailure) {
        enqueue(createHttpUrl(mGoogleApiKey, String.format(DESTINATION_FORMAT, fromPlaceId), String.format(DESTINATION_FORMAT, toPlaceId)), onSuccess, onFailure);
    }

    private void enqueue(final HttpUrl httpUrl,
                         final @Nullable Callback<DistanceResponse> onSuccess,
                         final @Nullable Callback<Throwable> onFailure) {
        // Both overrides below run on an OkHttp worker thread, which is why every callback goes
        // through executeOnMain.
        mHttpClient.newCall(new Request.Builder().url(httpUrl).build())
                .enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (onFailure != null) {
                            ThreadingUtils.executeOnMain(() -> onFailure.call(e));
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            // string() reads the whole body and closes it, so this branch needs no
                            // explicit close.
                            String body = AssertionUtils.assertNonNull(response.body()).string();
                            Log.d(DistanceLoader.class.getSimpleName(), body);
                            try {
                                final DistanceResponse distanceResponse = mGson.fromJson(body, DistanceResponse.class);
                                ThreadingUtils.executeOnMain(() -> onSuccess.call(distanceResponse));
                            } catch (final JsonParseException e) {
                                if (onFailure != null) {
                                    ThreadingUtils.executeOnMain(() -> onFailure.call(e));
                                }
                            }
                        } else {
                            // The body of a non-2xx response is never read, so it is closed here
                            // to release the connection. The caller gets a generic Throwable
                            // without the status code.
                            response.close();
                            if (onFailure != null) {
                                ThreadingUtils.executeOnMain(() -> onFailure.call(new Throwable("Unknown error")));
                            }
                        }
                    }
                });
    }

    /**
     * addQueryParameter percent-encodes each value, so addresses with spaces or commas need no
     * escaping by the caller.
     */
    private static HttpUrl createHttpUrl(final String googleApiKey,
                                         final String from, final String to) {
        return Objects.requireNonNull(HttpUrl.parse(ServerUrls.of(DISTANCE_SERVICE_URL)))
                .newBuilder()
                .addQueryParameter(QUERY_PARAMETER_KEY, googleApiKey)
                .addQueryParameter(QUERY_PARAMETER_ORIGINS, from)
                .addQueryParameter(QUERY_PARAMETER_DESTINATIONS, to)
                .addQueryParameter(QUERY_PARAMETER_UNIT, UNIT_VALUE)
                .build();
    }
}
