/*
 * Sets up crash logging, foreground tracking, listeners for auth and time zone broadcasts, and
 * AuthManager when the process starts. Login and logout arrive as local broadcasts and drive
 * onAuth and onLoggedOut, which subclasses may extend. Push registration needs a foreground
 * activity, so a request made in the background is kept in one of two flags and carried out by the
 * foreground callback. The version checker runs only while the app is in the foreground and the
 * user is authenticated.
 */
package com.velralin;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.common.lifecycle.ForegroundTracker;
import com.velralin.common.timezone.TimeZoneHelper;
import com.velralin.modules.auth.AuthManager;
import com.velralin.modules.main.VersionChecker;
import com.velralin.notifications.RegistrationIntentService;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.JwtHelper;
import com.velralin.utils.ThreadingUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.leakcanary.LeakCanary;

import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

public abstract class BaseApplication extends Application {
    private static final String FIREBASE_USER_PROPERTY_TENANT_ID = "tenant_id";

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * On entering the foreground, a pending unregister runs first and needs no login. The version
     * check and a pending register run only if the user is authenticated.
     */
    private final ForegroundTracker mForegroundTracker = new ForegroundTracker(isForeground -> {
        if (isForeground) {
            if (this.mDoUnregisterOnForeground) {
                unregisterPushNotifications();
            }

            if (AuthManager.getInstance().isAuthenticated()) {
                VersionChecker.getInstance(this).start();

                if (this.mDoRegisterOnForeground) {
                    registerPushNotifications();
                }
            }
        } else {
            VersionChecker.getInstance(this).stop();
        }
    });

    /**
     * At most one of these two flags is true, because registering clears the unregister flag and
     * unregistering clears the register flag, so the later request wins.
     */
    private boolean mDoUnregisterOnForeground;
    private boolean mDoRegisterOnForeground;

    @Override
    public void onCreate() {
        super.onCreate();

        if (LeakCanary.isInAnalyzerProcess(this)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }

        if (leakCanaryEnabled()) {
            LeakCanary.install(this);
        }

        // From here on, every Timber call is also sent to Crashlytics.
        Timber.plant(new FirebaseTree());
        FirebaseAnalytics.getInstance(this);

        registerActivityLifecycleCallbacks(mForegroundTracker);

        LocalBroadcastManager.getInstance(this)
                .registerReceiver(
                        new BroadcastReceiver() {
                            @Override
                            public void onReceive(Context context, Intent intent) {
                                onAuth();
                            }
                        },
                        new IntentFilter("auth.manager.authenticated"));
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(
                        new BroadcastReceiver() {
                            @Override
                            public void onReceive(Context context, Intent intent) {
                                onLoggedOut();
                            }
                        },
                        new IntentFilter("auth.manager.logged.out"));

        // Registered on the application context and never unregistered, so it stays active for the
        // whole process.
        getApplicationContext().registerReceiver(
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        final String tz = intent.getStringExtra("time-zone");
                        updateTimezoneOffset(tz);
                    }
                },
                new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED)
        );

        // Runs after the auth receivers are registered, so any auth broadcast it sends is not
        // missed.
        AuthManager.init(this);

        // At startup the default zone is still the device zone, because updateTimezoneOffset has
        // not yet forced it to UTC.
        updateTimezoneOffset(TimeZone.getDefault().getID());
    }

    protected void onAuth() {
        final JwtHelper jwtHelper = AuthManager.getInstance().getJwtHelper();
        if (jwtHelper != null) {
            String locale = jwtHelper.getLocale();
            if (locale != null) {
                Locale.setDefault(Locale.forLanguageTag(locale));
            }

            String tenantId = jwtHelper.getTenantId();
            if (tenantId != null) {
                FirebaseAnalytics.getInstance(this).setUserProperty(
                        FIREBASE_USER_PROPERTY_TENANT_ID,
                        tenantId
                );
            }
        }

        registerPushNotifications();

        if (mForegroundTracker.isForeground()) {
            VersionChecker.getInstance(this).start();
        }
    }

    protected void onLoggedOut() {
        FirebaseAnalytics.getInstance(this).setUserProperty(
                FIREBASE_USER_PROPERTY_TENANT_ID,
                null
        );

        VersionChecker.getInstance(this).stop();

        unregisterPushNotifications();
        // Glide requires the disk cache to be cleared off the main thread and the memory cache on
        // it, which is why the two clears run on different threads.
        ThreadingUtils.executeOnWorkerThread(() -> GlideApp.get(this).clearDiskCache());
        GlideApp.get(this).clearMemory();
    }

    public void registerPushNotifications() {
        mDoUnregisterOnForeground = false;
        // If this is called in the background, the register flag becomes true and no service
        // starts. If it is called in the foreground while logged in, the flag stays false and
        // registration starts at once with the top activity and the user id.
        mDoRegisterOnForeground = !mForegroundTracker.isForeground();
        if (mForegroundTracker.isForeground() && AuthManager.getInstance().isAuthenticated()) {
            RegistrationIntentService.startRegister(
                    AssertionUtils.assertNonNull(mForegroundTracker.getTopActivity()),
                    AssertionUtils.<String>assertNonNull(
                            AssertionUtils.assertNonNull(AuthManager.getInstance().getJwtHelper()).getUserId()));
        }

    }

    public Activity getTopActivity() {
        return mForegroundTracker.getTopActivity();
    }

    protected abstract boolean leakCanaryEnabled();

    private void updateTimezoneOffset(String tz) {
        if (tz != null) {
            // getRawOffset ignores daylight saving, so a zone one hour ahead of UTC gives 3600000
            // ms in both winter and summer.
            TimeZoneHelper.setOffset(this, TimeZone.getTimeZone(tz).getRawOffset());
        }

        // A null zone id leaves the stored offset unchanged but still forces the default to UTC.
        // After startup, the device zone is therefore known only from the broadcast extra, never
        // from TimeZone.getDefault().
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    private void unregisterPushNotifications() {
        mDoRegisterOnForeground = false;
        mDoUnregisterOnForeground = !mForegroundTracker.isForeground();
        if (mForegroundTracker.isForeground()) {
            RegistrationIntentService.startUnregister(this);
        }
    }
}
