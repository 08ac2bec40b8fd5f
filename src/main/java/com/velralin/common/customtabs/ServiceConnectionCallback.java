/*
 * Callback interface that receives a CustomTabsClient once its service connects and is told when
 * it disconnects.
 */
package com.velralin.common.customtabs;

import androidx.browser.customtabs.CustomTabsClient;

public interface ServiceConnectionCallback {
    void onServiceConnected(CustomTabsClient customTabsClient);
    void onServiceDisconnected();
}
