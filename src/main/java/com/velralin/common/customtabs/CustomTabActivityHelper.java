package com.velralin.common.customtabs;

import android.app.Activity;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

import java.util.Collections;

/**
 * Opens a URL in a Custom Tab, or through the fallback when no browser on the device supports
 * Custom Tabs.
 */
public class CustomTabActivityHelper {

    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri,
                                     CustomTabFallback fallback) {
        String packageName = CustomTabsClient.getPackageName(activity, Collections.emptyList());
        if (packageName == null) {
            if (fallback != null) {
                fallback.openUri(activity, uri);
            }
        } else {
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.launchUrl(activity, uri);
        }
    }

    /** Opens the URI when Custom Tabs are not available. */
    public interface CustomTabFallback {
        void openUri(Activity activity, Uri uri);
    }
}
