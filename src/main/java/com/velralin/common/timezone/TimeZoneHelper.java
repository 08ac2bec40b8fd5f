/*
 * Stores an integer offset in a private shared-preferences file and reads it back, returning 0
 * when none has been saved; setOffset writes asynchronously with apply().
 */
package com.velralin.common.timezone;

import android.content.Context;

public final class TimeZoneHelper {

    private static final String PREFERENCES_NAME = "timezone.preferences";
    private static final String PREFERENCES_KEY = "offset";

    public static int getOffset(final Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getInt(PREFERENCES_KEY, 0);
    }

    public static void setOffset(final Context context, final int offset) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putInt(PREFERENCES_KEY, offset).apply();
    }
}
