// Stand-in for Azure Notification Hubs' Registration (com.microsoft.windowsazure.messaging, the
// old Android SDK): a device registration with the id the hub gave it.
package com.microsoft.windowsazure.messaging;

public class Registration {
    private final String mRegistrationId;
    private final String mPnsHandle;

    Registration(String registrationId, String pnsHandle) {
        mRegistrationId = registrationId;
        mPnsHandle = pnsHandle;
    }

    public String getRegistrationId() {
        return mRegistrationId;
    }

    String getPnsHandle() {
        return mPnsHandle;
    }
}
