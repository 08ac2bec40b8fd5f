package com.velralin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velralin.modules.auth.AuthActivity;
import com.velralin.modules.main.MainActivity;
import com.velralin.modules.onboarding.OnBoardingActivity;
import com.velralin.modules.splash.SplashActivity;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start (not a test; run by the README's start command): with the backend replacement started
 * in-process, launches the launcher activity with the real application, plays the user (taps "Log in",
 * "Skip") and the browser's part of the sign-in, and prints what each screen shows until the main
 * screen's first tab. -Dstart.user=u-2002 signs in the user without the employee role.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Rule public final TestBackend backend = new TestBackend();

    /** Quiets the app's HTTP body log (kept here so the logger is not collected). */
    private static final Logger HTTP_LOG = Logger.getLogger("okhttp3.OkHttpClient");

    @Test
    public void start() throws Exception {
        HTTP_LOG.setLevel(Level.WARNING);
        System.out.println("[start] backend replacement at " + TestBackend.server().url());
        TestBackend.server().auth().signInAs(System.getProperty("start.user"));
        TestBrowser.install();

        Activity screen = show(Robolectric.buildActivity(SplashActivity.class).setup());
        for (int step = 0; step < 10 && !(screen instanceof MainActivity); step++) {
            Intent next = TestBrowser.nextStarted();
            if (next == null) {
                System.out.println("[start] no further screen");
                return;
            }
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            screen = show(c);
            if (screen instanceof AuthActivity) {
                tap(screen, "Log in");
                System.out.println("[start] browser: sign-in page of the stand-in, redirect back to the app");
                TestBrowser.completeSignIn(screen);
                Activity login = screen;
                TestBackend.idleUntil(login::isFinishing);
            } else if (screen instanceof OnBoardingActivity) {
                tap(screen, "Skip");
                TestBackend.idle();
            }
        }
        if (screen instanceof MainActivity) {
            Activity main = screen;
            // The first tab fills in as the server's answers arrive.
            TestBackend.idleUntil(() -> Screens.texts(main).size() > 3);
            Thread.sleep(1000);
            TestBackend.idle();
            System.out.println("[start] first tab, loaded: " + Screens.describe(main));
        }
    }

    private static Activity show(ActivityController<? extends Activity> c) {
        TestBackend.idle();
        Activity a = c.get();
        System.out.println("[start] " + Screens.describe(a));
        return a;
    }

    private static void tap(Activity a, String text) {
        View v = Screens.withText(a, text);
        if (v == null) throw new AssertionError("No \"" + text + "\" on " + a.getClass().getSimpleName());
        System.out.println("[start] tap \"" + text + "\"");
        v.performClick();
    }
}
