/*
 * Runs OpenID Connect sign-in and sign-out through AppAuth in an external browser. authenticate
 * opens the authorization page for a result under AUTH_REQUEST_CODE. The host activity must pass
 * that result to handleAuthenticationResult, which swaps the code for tokens, checks the employee
 * role and reports a Boolean on the UI thread. The logout methods build an end-session intent
 * aimed at the selected browser. One AuthorizationService is created lazily and shared by every
 * path until clear drops it.
 */
package com.velralin.modules.auth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentActivity;

import com.velralin.common.functional.Callback;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.JwtHelper;
import com.velralin.network.ServerUrls;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.browser.BrowserBlacklist;
import net.openid.appauth.browser.BrowserDescriptor;
import net.openid.appauth.browser.BrowserSelector;
import net.openid.appauth.browser.Browsers;
import net.openid.appauth.browser.VersionRange;
import net.openid.appauth.browser.VersionedBrowserMatcher;

import timber.log.Timber;

class Authenticator {
    /**
     * The host activity matches this code in onActivityResult to know the result belongs to
     * handleAuthenticationResult.
     */
    static final int AUTH_REQUEST_CODE = 100;
    private static final String TOKEN_ENDPOINT = "https://login.vendor.example/connect/token";
    private static final String AUTH_ENDPOINT = "https://login.vendor.example/connect/authorize";
    private static final String LOG_OUT_PARAMETER_REDIRECT = "post_logout_redirect_uri";
    private static final String LOG_OUT_PARAMETER_TOKEN = "id_token_hint";
    private static final String LOGOUT_ENDPOINT = "https://login.vendor.example/connect/endsession";
    /**
     * Appended to the auto-logout redirect as action=auto_logout, so the callback can tell an
     * automatic logout from a user-requested one.
     */
    static final String DATA_KEY = "action";
    static final String DATA_ACTION = "auto_logout";

    private final Activity mActivity;
    /**
     * Created on first use by getAuthorizationService and reused; null again only after clear.
     */
    private AuthorizationService mAuthorizationService;

    /**
     * Excludes the browser matched by Browsers.SBrowser, in every version, so it is never chosen
     * for authorization or logout.
     */
    private static BrowserBlacklist createBrowserBlackList() {
        VersionedBrowserMatcher browserMatcher = new VersionedBrowserMatcher(
                Browsers.SBrowser.PACKAGE_NAME,
                Browsers.SBrowser.SIGNATURE_SET, true, VersionRange.ANY_VERSION);
        return new BrowserBlacklist(browserMatcher);
    }

    Authenticator(FragmentActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Fails before building the request if searchBrowserDescriptor finds no allowed browser; its
     * returned descriptor is not needed here, only the check.
     */
    void authenticate() throws ActivityNotFoundException {
        AuthorizationServiceConfiguration serviceConfiguration = new AuthorizationServiceConfiguration(
                Uri.parse(ServerUrls.of(AUTH_ENDPOINT)),
                Uri.parse(ServerUrls.of(TOKEN_ENDPOINT))
        );
        // Throws ActivityNotFoundException when no usable browser is installed
        searchBrowserDescriptor();
        // Requests an authorization code with a refresh token (offline_access); the redirect URI
        // must match the scheme the app registers to receive the callback.
        AuthorizationRequest authRequest = new AuthorizationRequest.Builder(
                serviceConfiguration,
                "YOUR_CLIENT_ID",
                "code",
                Uri.parse("com.velralin.aditrodaily:/oauth2callback"))
                .setScope("openid offline_access graph-api")
                .build();

        // Getting the intent from the shared service means the later token exchange in
        // handleAuthenticationResult uses the same configured connection builder.
        AuthorizationService service = getAuthorizationService();
        Intent authIntent = service.getAuthorizationRequestIntent(authRequest);
        mActivity.startActivityForResult(authIntent, AUTH_REQUEST_CODE);
    }

    /**
     * Every path calls onComplete exactly once, on the UI thread: false for a cancelled result,
     * missing data or no response, true only after a successful token exchange that passes the
     * role check.
     */
    void handleAuthenticationResult(@Nullable final Intent data, final int resultCode,
                                    final Callback<Boolean> onComplete) {
        // A cancelled browser flow gives a non-OK resultCode or null data, which is reported as
        // false without touching the network.
        if (data != null && resultCode == Activity.RESULT_OK) {
            AuthorizationResponse response = AuthorizationResponse.fromIntent(data);
            AuthorizationException e = AuthorizationException.fromIntent(data);
            if (response != null) {
                AuthState state = new AuthState(response, e);
                TokenRequest tokenRequest = response.createTokenExchangeRequest();
                // The token exchange is asynchronous; nothing after this call waits for it, so the
                // result is reported only from inside the callback.
                getAuthorizationService().performTokenRequest(tokenRequest, (tokenResponse, exception) -> {
                    boolean authenticated = false;
                    if (tokenResponse != null) {
                        state.update(tokenResponse, null);
                        String accessToken = AssertionUtils.assertNonNull(state.getAccessToken());
                        String idToken = AssertionUtils.assertNonNull(state.getIdToken());
                        String refreshToken = AssertionUtils.assertNonNull(state.getRefreshToken());
                        JwtHelper jwtHelper = new JwtHelper(accessToken);
                        // A token without the employee role is still a valid login, but the
                        // session is not stored and the user is sent to the access-denied screen
                        // instead.
                        if (new FlavourRoleVerifier().verify(jwtHelper)) {
                            authenticated = true;
                            AuthManager.getInstance().authenticate(accessToken, idToken, refreshToken, jwtHelper);
                        } else {
                            // This finishes the host activity, yet onComplete below still runs
                            // with false.
                            onAccessDenied(idToken);
                        }
                    } else {
                        if (exception != null) {
                            Timber.e(exception, "Auth sate with exception");
                        }
                    }

                    // authenticated is reassigned above, so it cannot be captured by the lambda;
                    // this final copy holds the value.
                    final boolean grantedResult = authenticated;
                    mActivity.runOnUiThread(() -> onComplete.call(grantedResult));
                });
            } else {
                // With no response, the AuthorizationException read from the intent explains the
                // failure and is logged.
                Timber.e(e, "Auth sate with exception");
                mActivity.runOnUiThread(() -> onComplete.call(false));
            }
        } else {
            mActivity.runOnUiThread(() -> onComplete.call(false));
        }
    }

    /**
     * Releases the service's browser connection but keeps the reference.
     */
    void dispose() {
        AuthorizationService authorizationService = mAuthorizationService;
        if (authorizationService != null) {
            authorizationService.dispose();
        }
    }

    /**
     * Dropping the reference after dispose makes the next getAuthorizationService call build a
     * fresh service.
     */
    void clear() {
        dispose();
        mAuthorizationService = null;
    }

    Intent createLogOutIntent(final String token) throws ActivityNotFoundException {
        return createLogOutIntent(token, "com.velralin.aditrodaily.logout:/oauth2callback");
    }

    /**
     * Same as createLogOutIntent, but the redirect carries action=auto_logout as a query
     * parameter.
     */
    Intent createAutoLogOutIntent(final String token) throws ActivityNotFoundException {
        return createLogOutIntent(token,
                Uri.parse("com.velralin.aditrodaily.logout:/oauth2callback")
                        .buildUpon()
                        .appendQueryParameter(DATA_KEY, DATA_ACTION)
                        .build()
                        .toString());
    }

    /**
     * Builds LOGOUT_ENDPOINT?id_token_hint=<token>&post_logout_redirect_uri=<redirect>, with both
     * values URL-encoded by appendQueryParameter. Throws ActivityNotFoundException when no allowed
     * browser exists.
     */
    private Intent createLogOutIntent(final String token, final String redirect) throws ActivityNotFoundException {
        BrowserDescriptor browserDescriptor = searchBrowserDescriptor();
        Uri uri = Uri.parse(ServerUrls.of(LOGOUT_ENDPOINT))
                .buildUpon()
                .appendQueryParameter(LOG_OUT_PARAMETER_TOKEN, token)
                .appendQueryParameter(LOG_OUT_PARAMETER_REDIRECT, redirect)
                .build();
        Intent intent;

        // A Custom Tab is used only when the chosen browser supports it; otherwise a plain VIEW
        // intent opens it.
        if (browserDescriptor.useCustomTab) {
            CustomTabsIntent customTabs = getAuthorizationService().createCustomTabsIntentBuilder().build();
            intent = customTabs.intent;
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
        }

        // Pinning the package keeps logout in the same browser chosen by the matcher.
        intent.setPackage(browserDescriptor.packageName);
        intent.setData(uri);
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0);
        return intent;
    }

    /**
     * The ID token is passed to the access-denied screen, so that screen has a token to send as
     * the logout hint.
     */
    private void onAccessDenied(final String token) {
        Intent intent = new Intent(mActivity, AccessDeniedActivity.class);
        intent.putExtra("token", token);
        // NEW_TASK with CLEAR_TASK replaces the whole back stack, so going back cannot return to
        // the authenticated screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mActivity.startActivity(intent);
        mActivity.finish();
    }

    /**
     * Builds a fresh configuration on each call and returns the first browser allowed by the
     * blacklist.
     */
    private BrowserDescriptor searchBrowserDescriptor() throws ActivityNotFoundException {
        AppAuthConfiguration configuration = new AppAuthConfiguration.Builder()
                .setBrowserMatcher(createBrowserBlackList())
                .build();
        BrowserDescriptor browserDescriptor = BrowserSelector.select(mActivity, configuration.getBrowserMatcher());
        // Turns the absence of a browser into the same exception callers of authenticate and the
        // logout methods already declare.
        if (browserDescriptor == null) throw new ActivityNotFoundException();
        return browserDescriptor;
    }

    /**
     * Lazily builds the shared service with the blacklist and the connection builder from
     * ServerUrls.connectionBuilder; it is not thread-safe and is expected to be called from the
     * activity's thread.
     */
    private AuthorizationService getAuthorizationService() {
        if (mAuthorizationService == null) {
            AppAuthConfiguration configuration = new AppAuthConfiguration.Builder()
                    .setBrowserMatcher(createBrowserBlackList())
                    .setConnectionBuilder(ServerUrls.connectionBuilder())
                    .build();
            mAuthorizationService = new AuthorizationService(mActivity, configuration);
        }
        return mAuthorizationService;
    }
}
