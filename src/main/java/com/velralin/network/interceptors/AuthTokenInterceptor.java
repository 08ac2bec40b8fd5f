/*
 * OkHttp interceptor that adds an Authorization header built from AuthManager's access token. A
 * change listener registered in the constructor keeps that token current, and intercept throws
 * instead of sending when no token is held.
 */
package com.velralin.network.interceptors;

import com.velralin.modules.auth.AuthManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class AuthTokenInterceptor implements Interceptor {

    /**
     * Holds the already formatted header value, or null. It is volatile so that a token set by the
     * listener is seen by the threads calling intercept.
     */
    private volatile String mAuthToken;

    /**
     * For example, formatToken("abc") returns "Bearer abc".
     */
    public static String formatToken(String token) {
        return String.format("%s %s", "Bearer", token);
    }

    public AuthTokenInterceptor(AuthManager authManager) {
        setToken(authManager.getAccessToken());
        final AuthTokenInterceptor interceptor = this;

        // A null token from the listener clears the field, so every later call fails with
        // IOException until a new token arrives.
        authManager.addOnAccessTokenChangeListener(token -> interceptor.setToken(token));
    }

    private void setToken(String token) {
        if (token != null) {
            mAuthToken = formatToken(token);
        } else {
            mAuthToken = null;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Reading the field once keeps the null check and the header on the same value, even if
        // the listener swaps it in between.
        final String authToken = mAuthToken;
        if (authToken == null) {
            throw new IOException("Access token is null");
        }

        return chain.proceed(chain.request().newBuilder().addHeader("Authorization", authToken).build());
    }

}
