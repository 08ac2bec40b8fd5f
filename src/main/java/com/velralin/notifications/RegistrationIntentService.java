/*
 * Registers the device's Firebase token with an Azure Notification Hub under a user id, and
 * removes that registration again. The token and hub registration id are cached in private
 * SharedPreferences. Static start methods send an intent whose action extra is handled on the
 * IntentService worker thread. Registration fetches the token asynchronously, skips the hub when
 * the cached token and id still match, and writes the cache only on success. A generation counter
 * read and checked under the class lock makes a register that began before an unregister drop its
 * hub call.
 */
package com.velralin.notifications;

import android.app.Activity;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velralin.ServiceLocator;
import com.velralin.utils.GooglePlayServicesUtils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.microsoft.windowsazure.messaging.NotificationHub;
import com.microsoft.windowsazure.messaging.Registration;

import java.io.IOException;
import java.util.concurrent.Executor;

public class RegistrationIntentService extends IntentService {

    /**
     * Resolves to "RegistrationIntentServicepreferences"; unregister clears this whole file, both
     * keys included.
     */
    private static final String PREFERENCES_NAME = RegistrationIntentService.class.getSimpleName() + "preferences";
    private static final String PREFERENCES_KEY_FCM_TOKEN = "fcm.token";
    private static final String PREFERENCES_KEY_REGISTRATION_ID = "registration.id";

    private static final int ACTION_REGISTER = 0;
    private static final int ACTION_UNREGISTER = 1;

    private static final String EXTRA_KEY_ACTION = "action";
    private static final String EXTRA_KEY_USER_ID = "user.id";

    /**
     * Incremented on each unregister. Guarded by the class lock.
     */
    private static volatile int generation;

    /**
     * Nothing is started when Google Play services are unavailable, so no token is fetched.
     */
    public static void startRegister(Activity activity, String userId) {
        boolean servicesAvailable = GooglePlayServicesUtils.checkPlayServicesAvailability(activity);

        if (servicesAvailable) {
            Intent intent = new Intent(activity, RegistrationIntentService.class);
            intent.putExtra(EXTRA_KEY_ACTION, ACTION_REGISTER);
            intent.putExtra(EXTRA_KEY_USER_ID, userId);
            activity.startService(intent);
        }
    }

    /**
     * Unlike startRegister, no Play services check runs before an unregister request.
     */
    public static void startUnregister(Context context) {
        Intent intent = new Intent(context, RegistrationIntentService.class);
        intent.putExtra(EXTRA_KEY_ACTION, ACTION_UNREGISTER);
        context.startService(intent);
    }

    public RegistrationIntentService() {
        super(RegistrationIntentService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            // An intent without the action extra defaults to unregister, not register.
            int action = intent.getIntExtra(EXTRA_KEY_ACTION, ACTION_UNREGISTER);

            switch (action) {

                case ACTION_REGISTER:
                    String userId = intent.getStringExtra(EXTRA_KEY_USER_ID);
                    // A missing or empty user id drops the register request without any call.
                    if (!TextUtils.isEmpty(userId)) {
                        register(this, userId);
                    }
                    break;
                case ACTION_UNREGISTER:
                    unregister(this);
                    break;
            }
        }
    }

    private static void register(Context context, String userId) {
        Executor executor = ServiceLocator.getInstance().getWorkerExecutor();
        // Snapshot taken before the asynchronous token fetch and compared again under the lock, so
        // an unregister that runs in between cancels this registration.
        int startGeneration = generation;
        FirebaseInstanceId.getInstance().getInstanceId()
            .addOnSuccessListener(executor, instanceIdResult -> {
                String token = instanceIdResult.getToken();

                SharedPreferences sharedPreferences = context
                        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);

                String savedFcmToken = sharedPreferences.getString(PREFERENCES_KEY_FCM_TOKEN, null);
                String savedRegistrationId = sharedPreferences
                        .getString(PREFERENCES_KEY_REGISTRATION_ID, null);

                // A stored hub id for the same token means this device is already registered; a
                // new token or a missing id goes on to register.
                if (savedRegistrationId != null && token.equals(savedFcmToken)) {
                    return;
                }

                // Same lock as the static synchronized unregister, so the generation check and the
                // hub call cannot interleave with an unregister.
                synchronized (RegistrationIntentService.class) {
                    if (generation != startGeneration) {
                        return;
                    }

                    String hubRegistrationId = null;
                    try {
                        NotificationHub hub = createNotificationHub(context);
                        // The user id is passed as the registration tag; any exception leaves
                        // hubRegistrationId null.
                        Registration registration = hub.register(token, userId);
                        hubRegistrationId = registration.getRegistrationId();
                    } catch (Exception e) {
                        // ignored
                    }

                    // The cache is written only after a successful registration, so a failed
                    // attempt is retried on the next register.
                    if (hubRegistrationId != null) {
                        sharedPreferences.edit()
                                .putString(PREFERENCES_KEY_FCM_TOKEN, token)
                                .putString(PREFERENCES_KEY_REGISTRATION_ID, hubRegistrationId)
                                .apply();
                    }
                }
            })
            .addOnFailureListener(executor, e -> {
                // ignored
            });
    }

    /**
     * Holds the class lock for the whole method, including the blocking calls, so a pending
     * registration waits and then sees the raised generation.
     */
    private static synchronized void unregister(Context context) {
        generation++;
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);

        try {
            // Deleting the instance id invalidates the current token; the call blocks, which this
            // worker thread can afford.
            FirebaseInstanceId.getInstance().deleteInstanceId();
        } catch (IOException e) {
            // ignored
        }

        try {
            String savedFcmToken = sharedPreferences.getString(PREFERENCES_KEY_FCM_TOKEN, null);

            NotificationHub hub = createNotificationHub(context);
            // With no cached token the hub's own stored registration is removed; with one, every
            // registration for that token is removed.
            if (savedFcmToken == null) {
                hub.unregister();
            } else {
                hub.unregisterAll(savedFcmToken);
            }
        } catch (Exception e) {
            // ignored
        }

        // Cleared even when the hub calls failed, so the next register always contacts the hub.
        sharedPreferences.edit()
                .clear()
                .apply();
    }

    /**
     * Builds a new hub client on each call from a fixed hub name and connection string.
     */
    private static NotificationHub createNotificationHub(Context context) {
        return new NotificationHub(
                "YOUR_NOTIFICATION_HUB_NAME",
                "Endpoint=sb://hub-namespace.example/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=YOUR_SHARED_ACCESS_KEY",
                context);
    }
}
