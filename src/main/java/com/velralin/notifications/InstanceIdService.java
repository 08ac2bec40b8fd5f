/*
 * Receives Firebase Cloud Messaging pushes and turns each data entry that parses as a JSON Message
 * with non-empty text into a notification that opens MainActivity. It then publishes the same text
 * through NotificationsEvent for listeners inside the app. A new token makes the application run
 * its push registration again. Every notification is posted with id 0 on one channel, so a later
 * message replaces the one already shown.
 */
package com.velralin.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.velralin.BaseApplication;
import com.velralin.R;
import com.velralin.ServiceLocator;
import com.velralin.modules.main.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonParseException;

import java.util.Map;

public class InstanceIdService extends FirebaseMessagingService {
    private static final String CHANNEL_ID = "Messages";

    /**
     * Called when Firebase issues a new token; re-registration is handed to BaseApplication rather
     * than done here.
     */
    @Override
    public void onNewToken(String s) {
        ((BaseApplication) getApplication()).registerPushNotifications();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> dataMap = remoteMessage.getData();

        if (dataMap.size() > 0) {
            // Each value in the data map is parsed as a Message on its own, so a payload with two
            // valid entries posts two notifications and the second replaces the first.
            for (Map.Entry<String, String> entry : dataMap.entrySet()) {
                Message message = null;
                try {
                    // A value that is not valid JSON throws JsonParseException and is skipped,
                    // leaving message null.
                    message = ServiceLocator.getInstance().getCommonGson()
                            .fromJson(entry.getValue(), Message.class);
                } catch (JsonParseException e) {
                    // do nothing
                }

                if (message != null && !TextUtils.isEmpty(message.message))
                    sendNotification(message.message);
            }
        }
    }

    private void sendNotification(String messageBody) {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not create a duplicate, so this can run
            // for every message.
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID, getString(R.string.inbox_messages_tab_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        Context context = getApplicationContext();
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK plus CLEAR_TASK starts MainActivity in a fresh task and drops any activities
        // already on that stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_notif_velralin)
                .setContentTitle(messageBody)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true)
                .setContentText(null)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build();

        notificationManager.notify(0, notification);

        // Runs only after the notification is posted, so in-app observers get the same text that
        // was shown.
        NotificationsEvent.getInstance().sendEvent(messageBody, getApplicationContext());
    }

    /**
     * Gson target for one data value; only message is read here, and any field missing from the
     * JSON stays null.
     */
    public static class Message {
        public String userId;
        public String refId;
        public String title;
        public String type;
        public String message;
    }
}
