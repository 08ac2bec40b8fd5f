package com.velralin.network;

import android.net.Uri;

import androidx.annotation.NonNull;

import net.openid.appauth.connectivity.ConnectionBuilder;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

/**
 * The one setting that points the app's server URLs at a local backend replacement: the Java
 * system property {@value #PROPERTY}, e.g. {@code http://127.0.0.1:8099}. When it is set, every
 * given URL keeps its path and query but takes that scheme, host and port; unset, the given URLs
 * stay as they are.
 */
public final class ServerUrls {
    public static final String PROPERTY = "velralin.server";

    private ServerUrls() {
    }

    /** The local server's base URL, or null when the setting is unset. */
    public static String localServer() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) return null;
        value = value.trim();
        return value.endsWith("/") ? value.substring(0, value.length() - 1) : value;
    }

    /** The given URL, or the same path and query on the local server when the setting is set. */
    @NonNull
    public static String of(@NonNull String url) {
        String local = localServer();
        if (local == null) return url;
        int scheme = url.indexOf("://");
        if (scheme < 0) return url;
        int path = url.indexOf('/', scheme + 3);
        return path < 0 ? local : local + url.substring(path);
    }

    /**
     * AppAuth's connections: plain HTTP is allowed only when the setting is set; otherwise its
     * default, which permits HTTPS only.
     */
    @NonNull
    public static ConnectionBuilder connectionBuilder() {
        if (localServer() == null) return DefaultConnectionBuilder.INSTANCE;
        return (Uri uri) -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout((int) TimeUnit.SECONDS.toMillis(15));
            connection.setReadTimeout((int) TimeUnit.SECONDS.toMillis(10));
            connection.setInstanceFollowRedirects(false);
            return connection;
        };
    }
}
