// Stand-in for the Places SDK's Places (com.google.android.libraries.places:places; only served at
// versions whose resources need API 31+). Remembers the API key; no Google service is called.
package com.google.android.libraries.places.api;

import android.content.Context;

import androidx.annotation.NonNull;

public final class Places {
    private static String sApiKey;

    private Places() {
    }

    public static synchronized void initialize(@NonNull Context context, @NonNull String apiKey) {
        if (apiKey == null || apiKey.isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty.");
        }
        sApiKey = apiKey;
    }

    public static synchronized boolean isInitialized() {
        return sApiKey != null;
    }
}
