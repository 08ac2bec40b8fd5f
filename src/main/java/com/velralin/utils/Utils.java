/*
 * Converts dp to pixels and opens the dialer, SMS or e-mail app for a given number or address.
 * Each of the three actions goes through start, so a device without an app for it only logs a
 * warning.
 */
package com.velralin.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import timber.log.Timber;

public final class Utils {

    private Utils() {
    }

    public static int dpToPx(int dp) {
        // Uses the system display density and rounds, e.g. 10 dp at density 2.75 gives 27.5, so 28
        // px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Opens the dialer with the number filled in. */
    public static void doPhoneCall(Context context, String phoneNumber) {
        start(context, new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)));
    }

    public static void sendSms(Context context, String phoneNumber) {
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", phoneNumber, null)));
    }

    public static void sendEmail(Context context, String email) {
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null)));
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.w(e);
        }
    }
}
