package com.velralin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;

import net.openid.appauth.AuthorizationManagementActivity;
import net.openid.appauth.RedirectUriReceiverActivity;
import net.openid.appauth.browser.BrowserSelector;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plays the browser in Robolectric: installs a browser package AppAuth can pick, and does the
 * browser's part of a sign-in or sign-out: it opens the URL AppAuth (or the app) hands it on the
 * local server, and hands the redirect back to the app (AppAuth's RedirectUriReceiverActivity, or
 * the activity that registered the logout scheme).
 */
public final class TestBrowser {
    public static final String PACKAGE = "org.example.browser";

    private TestBrowser() {
    }

    /** Makes a full browser (http and https) visible to the app's package manager. */
    public static void install() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.versionName = "1.0";
        info.signatures = new Signature[]{new Signature("0102")};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(info);

        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = new ActivityInfo();
        resolve.activityInfo.packageName = PACKAGE;
        resolve.activityInfo.name = PACKAGE + ".Main";
        resolve.activityInfo.applicationInfo = info.applicationInfo;
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        resolve.filter = filter;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(browserIntent(), resolve);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName(PACKAGE, PACKAGE + ".Main"));
    }

    /**
     * After the app started AppAuth's sign-in from the activity: runs AppAuth's management
     * activity, opens the authorize URL on the server, hands the redirect to AppAuth's receiver and
     * gives AppAuth's result back to the activity, as Android would.
     */
    public static void completeSignIn(Activity from) throws Exception {
        Intent request = nextStarted();
        if (request == null) throw new AssertionError("The app started no sign-in");
        ActivityController<AuthorizationManagementActivity> management =
                Robolectric.buildActivity(AuthorizationManagementActivity.class, request).setup();
        Intent browser = nextStarted();
        if (browser == null) throw new AssertionError("AppAuth opened no browser");

        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(open(browser.getData())));
        ActivityController<RedirectUriReceiverActivity> receiver =
                Robolectric.buildActivity(RedirectUriReceiverActivity.class, redirect).create();
        Intent response = nextStarted();
        management.pause().newIntent(response).resume();
        ShadowActivity result = shadowOf(management.get());
        shadowOf(from).receiveResult(request, result.getResultCode(), result.getResultIntent());
    }

    /**
     * After the app opened the browser's end-session URL from the activity: opens it on the server
     * and hands the redirect back to the activity (launch mode singleTask: a new intent). When the
     * activity recreates itself for it, Android builds the new instance with the redirect as its
     * intent (Robolectric's recreate would keep the first intent), so that is done here. Returns the
     * activity that then shows.
     */
    public static <A extends Activity> A completeSignOut(ActivityController<A> target) throws Exception {
        Intent request = nextStarted();
        if (request == null) throw new AssertionError("The app opened no end-session page");
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse(open(request.getData())));
        A before = target.get();
        target.newIntent(back);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        if (target.get() == before) return before;
        target.pause().stop().destroy();
        @SuppressWarnings("unchecked") Class<A> type = (Class<A>) before.getClass();
        return Robolectric.buildActivity(type, back).setup().get();
    }

    /** The next activity started by anyone (from any context), or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** GETs the URL without following redirects; returns the Location it redirects to. */
    public static String open(Uri uri) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(uri.toString()).openConnection();
        c.setInstanceFollowRedirects(false);
        int code = c.getResponseCode();
        String location = c.getHeaderField("Location");
        c.disconnect();
        if (code / 100 != 3 || location == null) throw new AssertionError("No redirect from " + uri + ": " + code);
        return location;
    }

    private static Intent browserIntent() {
        try {
            Field f = BrowserSelector.class.getDeclaredField("BROWSER_INTENT");
            f.setAccessible(true);
            return (Intent) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
