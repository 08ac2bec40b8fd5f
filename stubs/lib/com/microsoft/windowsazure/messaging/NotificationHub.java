// Stand-in for Azure Notification Hubs' NotificationHub (com.microsoft.windowsazure.messaging, the
// old Android SDK, not served): the real one calls the hub's REST service. This one keeps the
// registrations of each hub in memory for the process and answers each register() with a new
// registration id, as the service does (tags are not kept: nothing here sends pushes); the last one is this device's own, as the real client
// keeps it in its preferences.
package com.microsoft.windowsazure.messaging;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class NotificationHub {
    private static final Map<String, List<Registration>> REGISTRATIONS = new HashMap<>();
    private static final Map<String, String> OWN_REGISTRATION = new HashMap<>();

    private final String mHubKey;

    public NotificationHub(String notificationHubPath, String connectionString, Context context) {
        if (notificationHubPath == null || connectionString == null) {
            throw new IllegalArgumentException("hub path and connection string are required");
        }
        mHubKey = notificationHubPath + "|" + connectionString;
    }

    /** Replaces this device's registration by a new one for the push handle and tags. */
    public Registration register(String pnsHandle, String... tags) throws Exception {
        if (pnsHandle == null || pnsHandle.isEmpty()) {
            throw new IllegalArgumentException("pnsHandle");
        }
        synchronized (REGISTRATIONS) {
            List<Registration> registrations = registrations();
            String own = OWN_REGISTRATION.get(mHubKey);
            if (own != null) {
                registrations.removeIf(r -> r.getRegistrationId().equals(own));
            }
            Registration registration = new Registration(UUID.randomUUID().toString(), pnsHandle);
            registrations.add(registration);
            OWN_REGISTRATION.put(mHubKey, registration.getRegistrationId());
            return registration;
        }
    }

    /** Deletes this device's registration, if it has one. */
    public void unregister() throws Exception {
        synchronized (REGISTRATIONS) {
            String own = OWN_REGISTRATION.remove(mHubKey);
            if (own != null) {
                registrations().removeIf(r -> r.getRegistrationId().equals(own));
            }
        }
    }

    /** Deletes every registration of the hub made for this push handle. */
    public void unregisterAll(String pnsHandle) throws Exception {
        synchronized (REGISTRATIONS) {
            String own = OWN_REGISTRATION.get(mHubKey);
            for (Iterator<Registration> it = registrations().iterator(); it.hasNext(); ) {
                Registration registration = it.next();
                if (registration.getPnsHandle().equals(pnsHandle)) {
                    if (registration.getRegistrationId().equals(own)) {
                        OWN_REGISTRATION.remove(mHubKey);
                    }
                    it.remove();
                }
            }
        }
    }

    private List<Registration> registrations() {
        return REGISTRATIONS.computeIfAbsent(mHubKey, k -> new ArrayList<>());
    }
}
