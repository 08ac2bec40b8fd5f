/*
 * Login screen that starts the OpenID sign-in through a lazily built Authenticator. When it is
 * launched with a logout or auto-logout id token, it first starts the matching end-session flow
 * for a result. A successful sign-in, or an existing session whose person is not yet loaded, leads
 * to loadPerson. That method watches UserPersonLoader and moves on to onboarding or the main
 * screen once a person arrives. mIsLoading drives the loading view and is reset on each failure
 * path.
 */
package com.velralin.modules.auth;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.velralin.R;
import com.velralin.common.Lazy;
import com.velralin.databinding.ActivityVelralinLoginBinding;
import com.velralin.modules.main.MainActivity;
import com.velralin.modules.main.VersionChecker;
import com.velralin.modules.onboarding.OnBoardingActivity;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.utils.BoxUtils;
import com.velralin.view.snackbar.SnackbarHelper;

import net.openid.appauth.AuthorizationException;

public class AuthActivity extends AppCompatActivity {

    /**
     * Intent extras read in onCreate; AuthManager sets the logout and auto-logout ones.
     */
    static final String EXTRA_KEY_LOGOUT_ID_TOKEN = "logout.user.id.token";
    static final String EXTRA_KEY_START_AUTHENTICATE = "authenticate.user";
    static final String EXTRA_KEY_AUTO_LOGOUT_ID_TOKEN = "auto_logout.user.id.token";

    /**
     * Request codes for the two end-session flows started from onCreate.
     */
    private static final int LOGOUT_REQUEST_KEY = 101;
    private static final int CLOSE_SESSION_REQUEST_KEY = 102;

    /**
     * Built on first get, and onDestroy disposes it only if isInstantiated reports that it was
     * built.
     */
    private final Lazy<Authenticator> mAuthenticator =
            new Lazy<>(() -> new Authenticator(AuthActivity.this));

    private MutableLiveData<Boolean> mIsLoading;

    private ActivityVelralinLoginBinding mBindings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A launch URI whose action query parameter is auto_logout, in any letter case, clears the
        // stored tokens and closes the screen.
        if (getIntent().getData() != null) {
            String action = getIntent().getData().getQueryParameter("action");
            if (action != null && action.equalsIgnoreCase("auto_logout")) {
                AuthManager.getInstance().clearAuthenticationInfo();
                finish();
            }
        }

        mIsLoading = new MutableLiveData<>(false);

        // Bound to this activity's lifecycle so the loading view follows mIsLoading.
        mBindings = DataBindingUtil.setContentView(this, R.layout.activity_velralin_login);
        mBindings.setLifecycleOwner(this);
        mBindings.loadingView.setVisibility(mIsLoading);
        mBindings.setVersion("1.5.1");
        mBindings.loginButton.button.setOnClickListener(view -> startAuth());

        String idToken = getIntent().getStringExtra(EXTRA_KEY_LOGOUT_ID_TOKEN);
        // A logout token takes precedence over resuming a session, and the end-session page is
        // started for a result.
        if (idToken != null) {
            try {
                startActivityForResult(mAuthenticator.get().createLogOutIntent(idToken),
                                       LOGOUT_REQUEST_KEY);
            } catch (ActivityNotFoundException e) {
                showBrowserNotFoundToast();
            }
        } else if (AuthManager.getInstance().isAuthenticated() &&
                UserPersonLoader.getInstance(getApplicationContext()).getPerson().getValue() == null) {
            // Already signed in but no person loaded, for example after a process restart: skip
            // the login and load the person straight away.
            mIsLoading.setValue(true);
            loadPerson();
        }

        String idTokenToAutoLogOut = getIntent().getStringExtra(EXTRA_KEY_AUTO_LOGOUT_ID_TOKEN);
        // AuthManager sends this extra after the server rejects a token refresh, so the session is
        // ended through the browser flow.
        if (idTokenToAutoLogOut != null) {
            try {
                startActivityForResult(mAuthenticator.get().createAutoLogOutIntent(idTokenToAutoLogOut),
                        CLOSE_SESSION_REQUEST_KEY);
            } catch (ActivityNotFoundException e) {
                showBrowserNotFoundToast();
            }
        }

        // Lets a caller open this screen and go straight to sign-in.
        boolean authenticateUser = getIntent().getBooleanExtra(EXTRA_KEY_START_AUTHENTICATE, false);
        if (authenticateUser) startAuth();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAuthenticator.isInstantiated()) {
            mAuthenticator.get().dispose();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only sign-in results that carry data reach the authenticator; any other result just
        // hides the loading view.
        if (requestCode == Authenticator.AUTH_REQUEST_CODE && data != null) {
            mAuthenticator.get().handleAuthenticationResult(data, resultCode, authenticated -> {
                // On success the loading view stays up until navigateNext runs. On failure the
                // AppAuth error code, if any, is shown in a snackbar.
                if (BoxUtils.unbox(authenticated)) {
                    loadPerson();
                } else {
                    // fromIntent can throw IllegalArgumentException; that case only skips the
                    // snackbar, and loading is still cleared below.
                    try {
                        AuthorizationException ex = AuthorizationException.fromIntent(data);
                        if (ex != null && ex.error != null) {
                            SnackbarHelper.getInstance()
                                    .make(mBindings.getRoot(), ex.error, 0)
                                    .show();
                        }
                    } catch (IllegalArgumentException e) {
                        // Do nothing
                    }
                    mIsLoading.setValue(false);
                }
            });
        } else {
            mIsLoading.setValue(false);
        }

    }

    /**
     * Observers are tied to this activity's lifecycle. A non-empty error hides the loading view so
     * the bound error view and its retry button show, and retry turns loading back on and
     * refreshes the loader. The first non-null person moves on through navigateNext.
     */
    private void loadPerson() {
        UserPersonLoader loader = UserPersonLoader.getInstance(getApplicationContext());
        loader.getError().observe(this, error -> {
            if (!TextUtils.isEmpty(error)) {
                mIsLoading.setValue(false);
            }
        });

        mBindings.errorView.setMessage(loader.getError());
        mBindings.errorView.retryButton.setOnClickListener(view -> {
            mIsLoading.setValue(true);
            loader.refresh();
        });

        loader.getPerson().observe(this, person -> {
            if (person != null) navigateNext();
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, and when the redirect scheme contains
        // logout, recreate hands it to onCreate.
        setIntent(intent);

        Uri uri = getIntent().getData();
        if (uri != null) {
            String scheme = uri.getScheme();
            if (scheme != null && scheme.contains("logout")) {
                recreate();
            }
        }
    }

    private void startAuth() {
        mIsLoading.setValue(true);
        // ActivityNotFoundException means no app can open the sign-in page, so loading is reset,
        // clear is called on the authenticator and a toast is shown.
        try {
            mAuthenticator.get().authenticate();
        } catch (ActivityNotFoundException e) {
            mIsLoading.setValue(false);
            mAuthenticator.get().clear();
            showBrowserNotFoundToast();
        }
    }

    private void showBrowserNotFoundToast() {
        Toast.makeText(
                getBaseContext(),
                R.string.login_screen_error_no_browser_found,
                Toast.LENGTH_SHORT
        ).show();
    }

    /**
     * A user who has not seen onboarding goes there first, and the flags leave the next screen
     * alone in a fresh task. finish runs even when the version check fails, so the login screen
     * then closes without starting another.
     */
    private void navigateNext() {
        if (VersionChecker.getInstance(this).isVersionOk()) {
            Intent intent;
            if (!OnBoardingActivity.didUserSawOnboarding(this)) {
                intent = new Intent(this, OnBoardingActivity.class);
            } else {
                intent = new Intent(this, MainActivity.class);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

}
