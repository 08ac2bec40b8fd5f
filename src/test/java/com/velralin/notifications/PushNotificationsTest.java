/*
 * Covers push messaging: registering the device's push token, and turning a received message into
 * a notification. The first test starts RegistrationIntentService as the app would, runs the
 * recorded intent through Robolectric by hand and waits for a registration id in the service's
 * preferences. The other tests hand a RemoteMessage straight to InstanceIdService. They then read
 * what it posted from the shadow NotificationManager.
 */
package com.velralin.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.velralin.TestBackend;
import com.velralin.modules.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A8: push registration through the stand-ins, and a received message shown as a notification. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationsTest {
    @Rule public final TestBackend backend = new TestBackend();

    private final Application mApp = RuntimeEnvironment.getApplication();

    @Test
    public void registersThePushTokenWithTheHubUnderTheUserId() {
        // A bare Activity serves only as the context that records the started service.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RegistrationIntentService.startRegister(activity, "u-1001");
        // startRegister only asks for the service, and Robolectric records the intent without
        // running it.
        Intent start = shadowOf(activity).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), start.getComponent().getClassName());

        // handleIntent runs the service's work in the test, and the wait below covers any part of
        // the registration that finishes afterwards.
        Robolectric.buildIntentService(RegistrationIntentService.class, start).create().handleIntent();
        // The file name and keys must match the ones the service writes.
        SharedPreferences prefs = mApp.getSharedPreferences("RegistrationIntentServicepreferences", Context.MODE_PRIVATE);
        TestBackend.idleUntil(() -> prefs.getString("registration.id", null) != null);
        // The empty default makes a missing token fail the check.
        assertTrue(prefs.getString("fcm.token", "").startsWith("fcm-"));
    }

    @Test
    public void aReceivedMessageIsNotifiedAndItsTapOpensTheMainScreen() {
        InstanceIdService service = Robolectric.buildService(InstanceIdService.class).create().get();
        Bundle data = new Bundle();
        // The message arrives as a JSON string under the payload key of the push data.
        data.putString("payload", "{\"userId\":\"u-1001\",\"refId\":\"7002\",\"title\":\"Vacation\","
                + "\"type\":\"eventapproved\",\"message\":\"Your vacation was approved\"}");
        // Called directly, and idle then runs whatever it posted to the main looper.
        service.onMessageReceived(new RemoteMessage(data));
        TestBackend.idle();

        NotificationManager manager = (NotificationManager) mApp.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(0);
        // The message text, not its title field, becomes the notification title.
        assertEquals("Your vacation was approved", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // The tap's PendingIntent is unwrapped through its shadow to the intent it will start.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // Masking keeps other flags out of the comparison, and both flags must be set, so the main
        // screen starts in a fresh task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                tap.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // The same message also reaches the app-wide NotificationsEvent, and its current value is
        // read here.
        assertEquals("Your vacation was approved", NotificationsEvent.getInstance().getEvent().getValue());
    }

    @Test
    public void aDataValueThatIsNotAMessageIsIgnored() {
        InstanceIdService service = Robolectric.buildService(InstanceIdService.class).create().get();
        Bundle data = new Bundle();
        // Neither an invalid payload nor a JSON value without a message may produce a
        // notification, and the parse failure must not throw out of onMessageReceived.
        data.putString("payload", "not json {");
        data.putString("other", "{\"title\":\"no message\"}");
        service.onMessageReceived(new RemoteMessage(data));
        TestBackend.idle();
        NotificationManager manager = (NotificationManager) mApp.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
    }
}
