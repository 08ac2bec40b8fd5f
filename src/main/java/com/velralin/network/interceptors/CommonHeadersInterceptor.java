package com.velralin.network.interceptors;

import java.io.IOException;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers every API request carries: JSON responses are asked for, and the time zone
 * the dates are meant in is sent as an offset in hours ("0.0" for UTC, the zone the app runs in).
 */
public class CommonHeadersInterceptor implements Interceptor {

    static final String HEADER_TIMEZONE = "X-Velralin-Timezone";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .header(HEADER_TIMEZONE, timezoneOffsetHours())
                .build();
        return chain.proceed(request);
    }

    private static String timezoneOffsetHours() {
        return String.format(Locale.US, "%.1f", TimeZone.getDefault().getRawOffset() / 3600000f);
    }
}
