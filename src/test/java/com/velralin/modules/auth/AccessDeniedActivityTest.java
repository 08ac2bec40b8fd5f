/*
 * Signs in through a faked browser as a user the test backend gives no employee role, and checks
 * that no session is kept and the access-denied screen is started. The test then logs out from
 * that screen, which starts the login screen again. It completes the browser sign-out there and
 * expects the login screen to stay open with its log-in text.
 */
package com.velralin.modules.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velralin.R;
import com.velralin.Screens;
import com.velralin.TestBackend;
import com.velralin.TestBrowser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A3: a user without the employee role is denied, and logs out from there. */
@RunWith(RobolectricTestRunner.class)
public class AccessDeniedActivityTest {
    /**
     * Rule that sets up the test backend around each test.
     */
    @Rule public final TestBackend backend = new TestBackend();

    @Test
    public void userWithoutEmployeeRoleIsDeniedAndLogsOutThroughTheBrowser() throws Exception {
        TestBrowser.install();
        TestBackend.server().auth().signInAs("u-2002");
        AuthActivity login = Robolectric.buildActivity(AuthActivity.class).setup().get();
        login.findViewById(R.id.login_button).performClick();
        TestBrowser.completeSignIn(login);
        // Sign-in finishes asynchronously, so the test waits for the login screen to finish before
        // checking the outcome.
        TestBackend.idleUntil(login::isFinishing);

        // The browser sign-in succeeded, but the role check failed, so no session remains.
        assertFalse(AuthManager.getInstance().isAuthenticated());
        Intent denied = TestBrowser.nextStarted();
        assertEquals(AccessDeniedActivity.class.getName(), denied.getComponent().getClassName());
        AccessDeniedActivity screen = Robolectric.buildActivity(AccessDeniedActivity.class, denied).setup().get();
        assertTrue(Screens.texts(screen).contains(screen.getString(R.string.access_denied_title)));

        screen.findViewById(R.id.logout).performClick();
        Intent toLogin = TestBrowser.nextStarted();
        assertEquals(AuthActivity.class.getName(), toLogin.getComponent().getClassName());
        ActivityController<AuthActivity> logout = Robolectric.buildActivity(AuthActivity.class, toLogin).setup();
        AuthActivity after = TestBrowser.completeSignOut(logout);

        // The screen was reached through the logout redirect scheme, and since it is not finishing
        // it stays up as the login screen.
        assertEquals("com.velralin.aditrodaily.logout", after.getIntent().getData().getScheme());
        assertTrue(Screens.texts(after).contains("Log in"));
        assertFalse(after.isFinishing());
    }
}
