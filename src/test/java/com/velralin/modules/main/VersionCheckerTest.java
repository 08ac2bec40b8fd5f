/*
 * Checks VersionChecker against the minimum version the TestBackend server stores under the
 * android-daily key. When the required version is higher, the checker starts
 * IncompatibleVersionActivity on a cleared task and stores the requirement in its preferences.
 * SplashActivity then obeys that stored value on the next start. When the required version is
 * equal or lower, a stored requirement is removed, isVersionOk becomes true and no screen is
 * started.
 */
package com.velralin.modules.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import com.velralin.TestBackend;
import com.velralin.modules.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A7: the forced-update check against the server's minimum version (this app is 1.7). */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckerTest {
    @Rule public final TestBackend backend = new TestBackend();

    /**
     * The same application instance backs the checker and the preferences these tests read.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();

    private void serverRequires(String version) {
        // This writes into the server's live store, so the version request made by the next start
        // reads this value.
        TestBackend.server().store().object("minimumVersion").addProperty("android-daily", version);
    }

    private SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE, and the tests read this file directly to see the requirement the
        // checker keeps.
        return mApp.getSharedPreferences("VersionChecker.preferences", 0);
    }

    @Test
    public void aNewerRequiredVersionBlocksTheAppNowAndAtTheNextStart() {
        backend.signIn();
        serverRequires("1.8");
        VersionChecker checker = VersionChecker.getInstance(mApp);
        checker.start();
        // peek leaves the Intent queued, so the getNextStartedActivity call below can still take
        // and check it.
        TestBackend.idleUntil(() -> shadowOf(mApp).peekNextStartedActivity() != null);

        Intent opened = shadowOf(mApp).getNextStartedActivity();
        assertEquals(IncompatibleVersionActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(checker.isVersionOk());
        // The requirement is stored as a float, so 1.8 is compared with a small tolerance.
        assertEquals(1.8f, prefs().getFloat("waiting.version", 0), 0.0001);

        // A fresh SplashActivity goes straight to the blocking screen without any server reply
        // being awaited, so the stored value alone decides it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(IncompatibleVersionActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSameOrAnOlderVersionLiftsAStoredRequirement() {
        backend.signIn();
        for (String version : new String[]{"1.7", "1.5"}) {
            // commit writes synchronously, so the requirement is stored before isVersionOk is
            // asked below.
            prefs().edit().putFloat("waiting.version", 1.8f).commit();
            VersionChecker checker = VersionChecker.getInstance(mApp);
            assertFalse(checker.isVersionOk());

            serverRequires(version);
            checker.start();
            // Empty preferences show that the stored requirement was removed, and waiting on that
            // keeps the test from racing the asynchronous check.
            TestBackend.idleUntil(() -> prefs().getAll().isEmpty());
            // The checker is stopped before the next round, which starts it again against another
            // required version.
            checker.stop();
            assertTrue(version, checker.isVersionOk());
            // The version string is the assertion message, so a failure names the round it
            // happened in.
            assertNull(version, shadowOf(mApp).getNextStartedActivity());
        }
    }
}
