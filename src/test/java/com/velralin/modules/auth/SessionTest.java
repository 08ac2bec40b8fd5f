/*
 * Tests the life of a signed-in session: log out from the main screen, renewal of an expired
 * access token, and a refused renewal that ends the session through the browser. It also tests how
 * AuthManager answers authentication errors that arrive during or after a renewal. Before each
 * test the backend signs in and the onboarding flag is written as shown. A last test uses a
 * pass-through encryption service to check that an int removed from EncryptedPreferences leaves no
 * value behind.
 */
package com.velralin.modules.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;

import com.google.gson.JsonObject;
import com.velralin.R;
import com.velralin.Screens;
import com.velralin.TestBackend;
import com.velralin.TestBrowser;
import com.velralin.common.encryption.EncryptedPreferences;
import com.velralin.common.encryption.EncryptionService;
import com.velralin.db.AppDatabase;
import com.velralin.modules.currency.PreferredCurrenciesManager;
import com.velralin.modules.main.MainActivity;
import com.velralin.modules.people.UserPersonLoader;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A5 log out from the main screen; A6 an expired session renewed, or ended when renewal is refused. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    @Rule public final TestBackend backend = new TestBackend();

    private Application app;

    /**
     * Runs before each test; commit writes the onboarding flag synchronously, so it is stored
     * before any activity reads it.
     */
    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        backend.signIn();
        app.getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit().putBoolean("onboarding.shown", true).commit();
    }

    /**
     * Opens the main screen and waits until the announcements table has rows, a sign that its
     * loads have stored data.
     */
    private MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.idleUntil(() -> announcements() > 0);
        // The other tabs' loads still running would store their rows after the log out's clear.
        TestBackend.awaitQuiet();
        return main;
    }

    private int announcements() {
        // Counts rows directly through the persistent database's open helper; COUNT(*) always
        // yields one row, so moveToFirst lands on it, and try-with-resources closes the cursor.
        try (Cursor c = AppDatabase.getPersistenceInstance(app).getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM announcements")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void logOutFromTheMainScreenClearsSessionPreferencesAndTables() {
        // A saved currency selection gives the log out something to clear from preferences.
        PreferredCurrenciesManager.getInstance(app).saveSelection("EUR");
        MainActivity main = openMain();
        // The auth preferences hold the session before log out, so their emptiness later is caused
        // by the log out.
        assertFalse(app.getSharedPreferences("auth.manager.preferences", Context.MODE_PRIVATE).getAll().isEmpty());

        main.findViewById(R.id.logout).performClick();
        // Log out clears the tables asynchronously, and an empty announcements table marks the
        // clear as done.
        TestBackend.idleUntil(() -> announcements() == 0);

        assertFalse(AuthManager.getInstance().isAuthenticated());
        assertTrue(app.getSharedPreferences("auth.manager.preferences", Context.MODE_PRIVATE).getAll().isEmpty());
        assertNull(UserPersonLoader.getInstance(app).getPerson().getValue());
        assertTrue(PreferredCurrenciesManager.getInstance(app).getCurrencies().isEmpty());
        Intent login = TestBrowser.nextStarted();
        // Other screens may have been started first, so started intents are skipped until the one
        // for the login screen.
        while (!AuthActivity.class.getName().equals(login.getComponent().getClassName())) {
            login = TestBrowser.nextStarted();
        }
        // Log out hands the login screen a non-empty id token for the browser sign-out.
        assertTrue(login.getStringExtra(AuthActivity.EXTRA_KEY_LOGOUT_ID_TOKEN).length() > 0);
    }

    @Test
    public void anExpiredAccessTokenIsRenewedAndTheCallSentAgain() {
        // Keeps the current token so the test can show that renewal replaced it.
        String before = AuthManager.getInstance().getAccessToken();
        JsonObject person = TestBackend.server().store().find("people", "id", "1001");
        // Changes the stored person so a successful reload shows up as the new first name.
        person.addProperty("firstName", "Annika");
        TestBackend.server().auth().expireAccessTokens();

        UserPersonLoader loader = UserPersonLoader.getInstance(app);
        loader.refresh();
        // Another call that was under way with the expired token may start a second renewal: wait
        // until the session holds a token again.
        TestBackend.idleUntil(() -> "Annika".equals(loader.requirePerson().firstName)
                && AuthManager.getInstance().isAuthenticated());

        // A different token and no loader error show that the refused call was sent again with the
        // renewed token.
        assertNotEquals(before, AuthManager.getInstance().getAccessToken());
        assertTrue(AuthManager.getInstance().isAuthenticated());
        assertNull(loader.getError().getValue());
    }

    @Test
    public void aRefusedRenewalShowsTheSignInSheetAndEndsTheSessionInTheBrowser() throws Exception {
        TestBrowser.install();
        MainActivity main = openMain();
        // Drains the intents started so far, so the next one read is caused by the refused
        // renewal.
        while (TestBrowser.nextStarted() != null) {
            // screens the main screen started so far
        }
        // Together these make the next call fail with an expired token and the renewal attempt
        // fail too.
        TestBackend.server().auth().refuseRefresh(true);
        TestBackend.server().auth().expireAccessTokens();

        UserPersonLoader.getInstance(app).refresh();
        String title = main.getString(R.string.auth_sign_in_sheet_title);
        // The sign-in sheet appearing on the main screen marks the refused renewal as handled.
        TestBackend.idleUntil(() -> Screens.texts(main).contains(title));

        Intent autoLogout = TestBrowser.nextStarted();
        assertEquals(AuthActivity.class.getName(), autoLogout.getComponent().getClassName());
        // The refused renewal passes its id token under the auto-logout extra, not the log out
        // extra used in the manual log out test.
        assertTrue(autoLogout.getStringExtra(AuthActivity.EXTRA_KEY_AUTO_LOGOUT_ID_TOKEN).length() > 0);
        ActivityController<AuthActivity> closing = Robolectric.buildActivity(AuthActivity.class, autoLogout).setup();
        AuthActivity after = TestBrowser.completeSignOut(closing);
        TestBackend.idle();

        assertTrue(app.getSharedPreferences("auth.manager.preferences", Context.MODE_PRIVATE).getAll().isEmpty());
        // After the browser sign-out, the session preferences are empty and this login screen
        // finishes.
        assertTrue(after.isFinishing());
    }

    /** A listener of a renewal that notes its outcome. */
    private static AuthManager.RefreshTokenListener noting(List<String> outcomes) {
        // Each outcome is appended in call order, so the list shows how many listeners were
        // answered and how.
        return new AuthManager.RefreshTokenListener() {
            @Override public void onSuccess() { outcomes.add("renewed"); }
            @Override public void onFailure(Throwable e) { outcomes.add("failed"); }
        };
    }

    @Test
    public void aCallRefusedWhileTheRenewedTokensAreStoredWaitsForThatRenewal() {
        AuthManager auth = AuthManager.getInstance();
        TestBackend.server().auth().expireAccessTokens();
        List<String> stored = new CopyOnWriteArrayList<>();
        List<String> outcomes = new CopyOnWriteArrayList<>();
        // The first stored token starts a second error handling from inside the change listener,
        // as a call refused while the renewed tokens are being stored would; the isEmpty check
        // limits this to once.
        auth.addOnAccessTokenChangeListener(token -> {
            if (stored.isEmpty() && stored.add(token)) auth.handleAuthenticationError(noting(outcomes));
        });

        auth.handleAuthenticationError(noting(outcomes));
        // Both listeners must be answered before the checks run.
        TestBackend.idleUntil(() -> outcomes.size() == 2);

        assertEquals(Arrays.asList("renewed", "renewed"), outcomes);
        // The current token is still the first one stored, so the second listener was answered by
        // the same renewal and no further renewal replaced the token.
        assertEquals(stored.get(0), auth.getAccessToken());
    }

    @Test
    public void aCallRefusedAfterARefusedRenewalFailsItsListener() {
        TestBackend.server().auth().refuseRefresh(true);
        TestBackend.server().auth().expireAccessTokens();
        List<String> outcomes = new CopyOnWriteArrayList<>();
        AuthManager.getInstance().handleAuthenticationError(noting(outcomes));
        TestBackend.idleUntil(() -> outcomes.size() == 1);

        // This second handling happens after the refusal and is asserted with no wait, so its
        // listener must be failed at once.
        AuthManager.getInstance().handleAuthenticationError(noting(outcomes));

        assertEquals(Arrays.asList("failed", "failed"), outcomes);
    }

    @Test
    public void anIntRemovedFromTheEncryptedPreferencesIsGone() {
        // The encryption service returns its input unchanged, so only EncryptedPreferences' own
        // storing and removing of keys is tested.
        SharedPreferences prefs = new EncryptedPreferences(
                app.getSharedPreferences("encrypted.test", Context.MODE_PRIVATE),
                new EncryptionService() {
                    @Override public String encrypt(String clearText) { return clearText; }
                    @Override public String decrypt(String cipherText) { return cipherText; }
                    @Override public void clear() { }
                });
        assertTrue(prefs.edit().putInt("count", 3).commit());
        assertEquals(3, prefs.getInt("count", 0));

        assertTrue(prefs.edit().remove("count").commit());
        assertFalse(prefs.contains("count"));
        // With the key gone, the default 0 is returned.
        assertEquals(0, prefs.getInt("count", 0));
    }
}
