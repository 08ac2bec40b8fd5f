/*
 * Keeps the signed-in user's access, id and refresh tokens as one AuthenticationInfo, stored in
 * preferences that are encrypted when the keystore allows. Change listeners and local broadcast
 * receivers are told whenever it is set or cleared. init must run before getInstance, which
 * returns null until then. After a request fails authentication, handleAuthenticationError trades
 * the refresh token for new tokens over OkHttp, runs at most one such call at a time and queues
 * callers' listeners until it ends. A failed refresh leads to logout, or to a sign-in prompt when
 * the server rejects it.
 */
package com.velralin.modules.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.BaseApplication;
import com.velralin.ServiceLocator;
import com.velralin.common.encryption.EncryptedPreferences;
import com.velralin.common.encryption.EncryptionServiceImpl;
import com.velralin.common.encryption.KeyStoreGenericException;
import com.velralin.network.interceptors.AuthTokenInterceptor;
import com.velralin.network.responses.RefreshTokenResponse;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.JwtHelper;
import com.velralin.network.ServerUrls;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

public final class AuthManager {

    private static final String PREFERENCES_NAME = "auth.manager.preferences";
    private static final String PREFERENCES_KEY_ID_TOKEN = "auth.manager.id.token";
    private static final String PREFERENCES_KEY_ACCESS_TOKEN = "auth.manager.access.token";
    private static final String PREFERENCES_KEY_REFRESH_TOKEN = "auth.manager.refresh.token";

    public static final int AUTHENTICATION_ERROR_HTTP_CODE = 401;

    /**
     * Fields of the OAuth 2.0 refresh_token grant that handleAuthenticationError posts to the
     * token endpoint.
     */
    private static final String TOKEN_ENDPOINT = "https://login.payroll.example/connect/token";
    private static final String GRANT_TYPE_VALUE = "refresh_token";
    private static final String FORM_FIELD_GRANT_TYPE = "grant_type";
    private static final String FORM_FIELD_REFRESH_TOKEN = "refresh_token";
    private static final String FORM_FIELD_SCOPE = "scope";
    private static final String FORM_FIELD_CLIENT_ID = "client_id";
    private static final String FORM_FIELD_TOKEN_TYPE = "token_type";
    public static final String TOKEN_TYPE = "Bearer";

    /**
     * Keystore alias handed to EncryptionServiceImpl for the key that encrypts the stored tokens.
     */
    private static final String KEY_ALIAS = "auth.manager.keystore";

    /**
     * Local broadcasts sent by authenticate, and by both clearAuthenticationInfo and logout.
     */
    public static final String ACTION_AUTHENTICATED =
            "auth.manager.authenticated";
    public static final String ACTION_LOGGED_OUT =
            "auth.manager.logged.out";

    /**
     * Receives the new access token, or null once the user is signed out.
     */
    public interface OnAccessTokenChanged {
        void onAccessTokenChanged(String accessToken);
    }

    /**
     * Told once about the refresh it was queued for; notifying removes it from the queue.
     */
    public interface RefreshTokenListener {
        void onSuccess();
        void onFailure(Throwable e);
    }

    /**
     * OpenID scopes sent on refresh; offline_access is the standard scope that asks for a refresh
     * token.
     */
    static final String SCOPE = "openid offline_access graph-api";

    private static volatile AuthManager sInstance;

    /**
     * Null until init has run.
     */
    public static AuthManager getInstance() {
        return sInstance;
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked check see a fully built
     * instance, and the lock keeps two threads from creating two managers. Later calls, whatever
     * context they pass, change nothing.
     */
    public static void init(Context context) {
        if (sInstance == null) {
            synchronized (AuthManager.class) {
                if (sInstance == null) {
                    sInstance = new AuthManager(context);
                }
            }
        }
    }

    /**
     * One immutable token set that is replaced or nulled as a whole, so a reader never mixes
     * tokens from two different logins.
     */
    private static class AuthenticationInfo {
        final String accessToken;
        final String idToken;
        final String refreshToken;
        final JwtHelper jwtHelper;

        AuthenticationInfo(String accessToken,
                           String idToken,
                           String refreshToken,
                           JwtHelper jwtHelper) {
            this.accessToken = accessToken;
            this.idToken = idToken;
            this.refreshToken = refreshToken;
            this.jwtHelper = jwtHelper;
        }
    }

    /**
     * The three flags make the login screen the only activity in a fresh task, and NEW_TASK is
     * required when the context is not an Activity. AuthActivity reads the id token extra to start
     * the end-session flow; a null token starts none.
     */
    private static void openLoginActivity(Context context, String idToken) {
        Intent intent = new Intent(context, AuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(AuthActivity.EXTRA_KEY_LOGOUT_ID_TOKEN, idToken);
        context.startActivity(intent);
    }

    /**
     * Non-null only while a refresh request is in flight.
     */
    private final AtomicReference<Call> mRefreshTokenCall;
    /**
     * Copy-on-write lists let listeners be added or removed from any thread while a notification
     * loop walks a snapshot.
     */
    private final CopyOnWriteArrayList<OnAccessTokenChanged> mAccessTokenChangeListeners;
    private final CopyOnWriteArrayList<RefreshTokenListener> mRefreshTokenListeners;
    private final SharedPreferences mPreferences;
    private final Context mContext;
    /**
     * Volatile so that a token set written on an OkHttp callback thread is seen by callers on
     * other threads.
     */
    private volatile AuthenticationInfo mAuthenticationInfo;

    private AuthManager(Context context) {
        mContext = context;
        mRefreshTokenCall = new AtomicReference<>();
        mAccessTokenChangeListeners = new CopyOnWriteArrayList<>();
        mRefreshTokenListeners = new CopyOnWriteArrayList<>();

        SharedPreferences plainPrefs =
                context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // If the keystore-backed encryption service cannot be built, tokens go into the plain
        // preferences file under the same keys.
        EncryptionServiceImpl encryptionService = null;
        try {
            encryptionService = new EncryptionServiceImpl(context, KEY_ALIAS);
        } catch (KeyStoreGenericException e) {
            // do nothing
        }
        if (encryptionService != null) {
            mPreferences = new EncryptedPreferences(plainPrefs, encryptionService);
        } else {
            // In rare case when encryption can't be used by some reason.
            mPreferences = plainPrefs;
        }

        // Restores a stored session. The id and refresh tokens are asserted present whenever an
        // access token is, since authenticate stores all three in one edit. Going through
        // authenticate rewrites the same values and sends ACTION_AUTHENTICATED.
        String accessToken = mPreferences.getString(PREFERENCES_KEY_ACCESS_TOKEN, null);
        if (accessToken != null) {
            authenticate(accessToken,
                         AssertionUtils.assertNonNull(mPreferences.getString(PREFERENCES_KEY_ID_TOKEN, null)),
                         AssertionUtils.assertNonNull(mPreferences.getString(PREFERENCES_KEY_REFRESH_TOKEN, null)),
                         new JwtHelper(accessToken));
        }
    }

    public void addOnAccessTokenChangeListener(OnAccessTokenChanged listener) {
        // Ignores a listener that is already registered, so each one is called at most once per
        // change.
        if (!mAccessTokenChangeListeners.contains(listener)) {
            mAccessTokenChangeListeners.add(listener);
        }
    }

    public void removeOnAccessTokenChangeListener(OnAccessTokenChanged listener) {
        mAccessTokenChangeListeners.remove(listener);
    }

    private void notifyAccessTokenChangeListeners() {
        // Passes null when signed out, so listeners can drop any cached token.
        String accessToken = mAuthenticationInfo != null ? mAuthenticationInfo.accessToken : null;
        for (OnAccessTokenChanged listener : mAccessTokenChangeListeners) {
            listener.onAccessTokenChanged(accessToken);
        }
    }

    public String getAccessToken() {
        return mAuthenticationInfo != null ? mAuthenticationInfo.accessToken : null;
    }

    public JwtHelper getJwtHelper() {
        return mAuthenticationInfo != null ? mAuthenticationInfo.jwtHelper : null;
    }

    /**
     * Replaces the token set, saves all three tokens with apply (written to disk in the
     * background), then notifies listeners and broadcasts. It runs at start-up and after each
     * successful refresh.
     */
    void authenticate(String accessToken,
                      String idToken,
                      String refreshToken,
                      JwtHelper jwtHelper) {
        mAuthenticationInfo = new AuthenticationInfo(accessToken, idToken, refreshToken, jwtHelper);
        mPreferences
                .edit()
                .putString(PREFERENCES_KEY_ACCESS_TOKEN, accessToken)
                .putString(PREFERENCES_KEY_ID_TOKEN, idToken)
                .putString(PREFERENCES_KEY_REFRESH_TOKEN, refreshToken)
                .apply();
        notifyAccessTokenChangeListeners();
        LocalBroadcastManager
                .getInstance(mContext)
                .sendBroadcast(new Intent(ACTION_AUTHENTICATED));
    }

    public void logout() {
        // Uses the current id token so the login screen can end the server session; when not
        // signed in it passes null.
        logout(mAuthenticationInfo != null ? mAuthenticationInfo.idToken : null);
    }

    /**
     * Same clearing and notifications as logout, but it opens no screen.
     */
    void clearAuthenticationInfo() {

        mAuthenticationInfo = null;
        mPreferences.edit().clear().apply();
        notifyAccessTokenChangeListeners();
        LocalBroadcastManager
                .getInstance(mContext)
                .sendBroadcast(new Intent(ACTION_LOGGED_OUT));
    }

    void logout(String idToken) {
        Timber.d("Logging out");

        // The session is cleared before the login screen starts, so the AuthActivity it opens
        // finds isAuthenticated false.
        mAuthenticationInfo = null;
        mPreferences.edit().clear().apply();

        openLoginActivity(mContext, idToken);
        notifyAccessTokenChangeListeners();
        LocalBroadcastManager
                .getInstance(mContext)
                .sendBroadcast(new Intent(ACTION_LOGGED_OUT));
    }

    public boolean isAuthenticated() {
        return mAuthenticationInfo != null;
    }

    /**
     * True from the moment a refresh call is created until its callback clears it.
     */
    public boolean isTokenRefreshing() {
        return mRefreshTokenCall.get() != null;
    }

    public void addRefreshTokenListener(RefreshTokenListener listener) {
        // Duplicates are kept, and each copy is notified.
        mRefreshTokenListeners.add(listener);
    }

    /**
     * Refresh access token.
     * Will add a listener which will be called if tokens are found.
     *
     * @param listener a listener to be notified when the token changed.
     */
    public synchronized void handleAuthenticationError(final RefreshTokenListener listener) {

        // The method is synchronized so two callers cannot both start a refresh; a caller arriving
        // during a refresh only queues its listener.
        Timber.d("Handling auth error");

        // A refresh is already running, so this listener joins the queue and learns that refresh's
        // outcome.
        if (isTokenRefreshing()) {
            mRefreshTokenListeners.add(listener);
            Timber.d("Already refreshing token");
            return;
        }

        String accessToken = mAuthenticationInfo != null ? mAuthenticationInfo.accessToken : null;
        String refreshToken = mAuthenticationInfo != null ? mAuthenticationInfo.refreshToken : null;
        String idToken = mAuthenticationInfo != null ? mAuthenticationInfo.idToken : null;
        // The tokens are cleared before the request, so during the refresh isAuthenticated is
        // false and getAccessToken returns null; previousInfo lets a cancelled call restore them.
        final AuthenticationInfo previousInfo = mAuthenticationInfo;
        mAuthenticationInfo = null;

        // With nothing to refresh, only this listener fails; the session stays cleared and no
        // screen is opened.
        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(refreshToken)) {
            listener.onFailure(new Throwable("There is no tokens found. Shutting down"));
            Timber.d("There is no tokens found. Shutting down");
            return;
        }

        if (!isTokenRefreshing()) {

            // Queued before the call starts, so callers arriving during the refresh are told
            // together with it.
            mRefreshTokenListeners.add(listener);

            // Refresh-token grant sent as a form post, with the current access token also placed
            // in the Authorization header as formatted by AuthTokenInterceptor.
            Request request = new Request.Builder()
                    .url(ServerUrls.of(TOKEN_ENDPOINT))
                    .addHeader("Accept", "application/json")
                    .addHeader("Authorization",
                            AuthTokenInterceptor.formatToken(accessToken))
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .addHeader("X-Velralin-Timezone", "0.0")
                    .post(new FormBody.Builder()
                            .add(FORM_FIELD_GRANT_TYPE, GRANT_TYPE_VALUE)
                            .add(FORM_FIELD_SCOPE, SCOPE)
                            .add(FORM_FIELD_CLIENT_ID, "YOUR_CLIENT_ID")
                            .add(FORM_FIELD_REFRESH_TOKEN, refreshToken)
                            .add(FORM_FIELD_TOKEN_TYPE, TOKEN_TYPE)
                            .build())
                    .build();

            OkHttpClient client = ServiceLocator.getInstance().getCommonOkHttpClient();
            // Stored before enqueue, so isTokenRefreshing is already true before the lock is
            // released.
            mRefreshTokenCall.set(client.newCall(request));
            mRefreshTokenCall.get().enqueue(new Callback() {
                // OkHttp calls this on its own thread for network errors and for cancellation. A
                // cancelled call restores the earlier tokens only if preferences still hold an
                // access token, that is, if nothing cleared storage meanwhile. Any other failure
                // logs the user out, and the queued listeners fail in every case.
                @Override
                public void onFailure(Call call, IOException e) {
                    if (call.isCanceled() && mPreferences.contains(PREFERENCES_KEY_ACCESS_TOKEN)) {
                        mAuthenticationInfo = previousInfo;
                    }
                    // Cleared before notifying, so a listener that asks for another refresh starts
                    // a new call instead of queueing on this finished one.
                    mRefreshTokenCall.set(null);
                    if (call.isCanceled()) {
                        Timber.d("Token refresh call cancelled");
                    } else {
                        Timber.e(e, "Failed to refresh token");
                        logout(idToken);
                    }
                    notifyRefreshTokenListenersFailure(e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    RefreshTokenResponse tokenInfo = null;
                    // For a 2xx status, the body is parsed into new tokens; a body that fails to
                    // parse is handled like a missing token set.
                    if (response.isSuccessful()) {
                        ResponseBody body = AssertionUtils.assertNonNull(response.body());
                        Gson gson = ServiceLocator.getInstance().getCommonGson();
                        try {
                            tokenInfo = gson.fromJson(body.string(), RefreshTokenResponse.class);
                        } catch (JsonParseException | IOException e) {
                            Timber.e(e, "Failed to parse token refresh response");
                        }
                        if (tokenInfo != null) {
                            // authenticate runs before the call is cleared and the listeners are
                            // told, so a 401 meanwhile waits for it and every retry uses the new
                            // access token.
                            authenticate(tokenInfo.access_token,
                                    tokenInfo.id_token,
                                    tokenInfo.refresh_token,
                                    new JwtHelper(tokenInfo.access_token));
                            mRefreshTokenCall.set(null);
                            notifyRefreshTokenListenersSuccess();
                        } else {
                            // An unusable success body ends the session, just as a network failure
                            // does.
                            mRefreshTokenCall.set(null);
                            logout(idToken);
                            notifyRefreshTokenListenersFailure(new Throwable("Token response is null"));
                        }
                    } else {
                        mRefreshTokenCall.set(null);
                        ResponseBody body = response.body();
                        // For a 400 reply the message reads "Failed to refresh token (400): "
                        // followed by the body text.
                        String errorMessage = "Failed to refresh token (" + response.code() + ")";
                        if (body != null) {
                            errorMessage = errorMessage.concat(": " + body.string());
                        }
                        Timber.d(errorMessage);
                        // Shows the sign-in prompt, or logs out when no screen can host it; the
                        // listeners fail in both cases.
                        showSignedOutInfo(idToken);
                        notifyRefreshTokenListenersFailure(new Throwable(errorMessage));
                    }
                }
            });

        }
    }

    /**
     * Each listener is removed and then called once. Listeners queued after the notification
     * began stay for the next refresh.
     */
    private void notifyRefreshTokenListenersFailure(Throwable e) {
        for (RefreshTokenListener listener : mRefreshTokenListeners) {
            mRefreshTokenListeners.remove(listener);
            listener.onFailure(e);
        }
    }

    /**
     * Same remove-then-call loop as the failure path; because a copy-on-write list is iterated
     * over a snapshot, removing inside the loop does not break the iteration.
     */
    private void notifyRefreshTokenListenersSuccess() {
        for (RefreshTokenListener listener : mRefreshTokenListeners) {
            mRefreshTokenListeners.remove(listener);
            listener.onSuccess();
        }
    }

    /**
     * Needs a top activity that is a FragmentActivity and not finishing to host the bottom sheet,
     * and the tag check keeps a second sheet from stacking when several refreshes fail. It also
     * starts AuthActivity with the auto-logout token and NO_HISTORY. Stored preferences are not
     * cleared on this path.
     */
    private void showSignedOutInfo(String idToken) {
        BaseApplication app = (BaseApplication) mContext.getApplicationContext();
        Activity topActivity = app.getTopActivity();
        if (topActivity != null
                && !topActivity.isFinishing()
                && topActivity instanceof FragmentActivity) {
            FragmentManager manager =
                    ((FragmentActivity) topActivity).getSupportFragmentManager();

            String tag = BottomSheetAuthSignInFragment.class.getSimpleName();
            if (manager.findFragmentByTag(tag) == null) {
                BottomSheetAuthSignInFragment
                        .newInstance()
                        .show(manager, tag);
            }

            Intent intent = new Intent(mContext, AuthActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(AuthActivity.EXTRA_KEY_AUTO_LOGOUT_ID_TOKEN, idToken);
            mContext.startActivity(intent);
        } else {
            // With no usable screen, it falls back to a full logout.
            logout(idToken);
        }
    }
}
