/*
 * Checks where the splash screen sends the user at launch. With no one signed in it goes to the
 * login screen. When signed in it goes to onboarding until the "onboarding.shown" preference is
 * true, and to the main screen after that. Each test takes SplashActivity through Robolectric's
 * setup and reads the class name of the next started activity from TestBrowser.
 */
package com.velralin.modules.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.velralin.TestBackend;
import com.velralin.TestBrowser;
import com.velralin.modules.auth.AuthActivity;
import com.velralin.modules.main.MainActivity;
import com.velralin.modules.onboarding.OnBoardingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A1: the start routes to login, onboarding or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Backend used by each test; signIn must run before the splash is built, so that the splash
     * sees a session when it routes.
     */
    @Rule public final TestBackend backend = new TestBackend();

    /**
     * Compared against Class.getName(), so the started component must be exactly that class, not a
     * subclass.
     */
    private static String next() {
        return TestBrowser.nextStarted().getComponent().getClassName();
    }

    @Test
    public void notSignedInTheStartOpensTheLoginScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(AuthActivity.class.getName(), next());
        // The splash must call finish once it has started the next screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void signedInTheStartOpensOnboardingOnceThenTheMainScreen() {
        backend.signIn();

        // The onboarding flag is not yet set in the "onboarding" preferences, so this first launch
        // goes to onboarding.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(OnBoardingActivity.class.getName(), next());

        // commit() writes synchronously, so the second splash built below reads the flag as true
        // and routes to the main screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", Context.MODE_PRIVATE)
                .edit().putBoolean("onboarding.shown", true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), next());
    }
}
