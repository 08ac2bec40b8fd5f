/*
 * Tests the login screen in three cases. A full sign-in through a faked browser stores the
 * session, loads the user's person record and starts onboarding. A sign-in whose person lookup
 * fails keeps the session, shows the error and goes on after a retry once the record is back. A
 * click with no browser installed only shows a toast and starts nothing.
 */
package com.velralin.modules.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.velralin.R;
import com.velralin.Screens;
import com.velralin.TestBackend;
import com.velralin.TestBrowser;
import com.velralin.modules.onboarding.OnBoardingActivity;
import com.velralin.modules.people.UserPersonLoader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import android.content.Intent;
import org.robolectric.shadows.ShadowToast;

/** A2: log in through the browser; no usable browser. */
@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {
    @Rule public final TestBackend backend = new TestBackend();

    @Test
    public void logInThroughTheBrowserStoresTokensLoadsThePersonAndOpensOnboarding() throws Exception {
        // Installs the faked browser; the third test leaves this out and so gets the no-browser
        // toast.
        TestBrowser.install();
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        assertTrue(Screens.texts(activity).contains("Log in"));

        activity.findViewById(R.id.login_button).performClick();
        TestBrowser.completeSignIn(activity);
        // Waits for the activity to finish, after which the session, the loaded person and the
        // started screen are checked.
        TestBackend.idleUntil(activity::isFinishing);

        assertTrue(AuthManager.getInstance().isAuthenticated());
        assertEquals("u-1001", AuthManager.getInstance().getJwtHelper().getUserId());
        assertEquals("Anna", UserPersonLoader.getInstance(RuntimeEnvironment.getApplication())
                .requirePerson().firstName);
        Intent next = TestBrowser.nextStarted();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aFailedProfileLoadShowsTheErrorAndRetryGoesOn() throws Exception {
        TestBrowser.install();
        // Keeps the person record before removing it, so the same object can be put back before
        // the retry.
        JsonObject person = TestBackend.server().store().find("people", "id", "1001");
        TestBackend.server().store().remove("people", "1001");
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        activity.findViewById(R.id.login_button).performClick();
        TestBrowser.completeSignIn(activity);
        // The sign-in itself succeeds and only the person load fails, leaving the screen open with
        // the error text.
        TestBackend.idleUntil(() -> Screens.texts(activity).contains("Person not found"));

        assertTrue(AuthManager.getInstance().isAuthenticated());
        assertFalse(activity.isFinishing());
        TestBackend.server().store().insert("people", person);
        // With the record restored, retry loads the person, and the screen then finishes and
        // starts onboarding.
        activity.findViewById(R.id.retry_button).performClick();
        TestBackend.idleUntil(activity::isFinishing);

        assertEquals(OnBoardingActivity.class.getName(), TestBrowser.nextStarted().getComponent().getClassName());
    }

    @Test
    public void withoutABrowserTheUserIsToldAndNothingStarts() {
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();

        activity.findViewById(R.id.login_button).performClick();
        // Lets queued work run so the toast and the loading view's state reflect the click.
        TestBackend.idle();

        assertEquals(activity.getString(R.string.login_screen_error_no_browser_found),
                ShadowToast.getTextOfLatestToast());
        // No activity was started, so the faked browser has no started intent to return.
        assertNull(TestBrowser.nextStarted());
        assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());
    }
}
