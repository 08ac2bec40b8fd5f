package com.velralin.modules.time.event;

import android.content.Context;

import com.velralin.R;

public final class EventDetailsViewUtils {

    /**
     * Modes 2 and 8 share the registration title, and 4 and 16 share the request title. Any other
     * mode gives an empty title.
     */
    public static String getTitle(Context context, int mode) {
        switch (mode) {
            case 2:
            case 8:
                return context.getString(R.string.registration_title);
            case 4:
            case 16:
                return context.getString(R.string.request_title);
            default:
                return "";
        }
    }
}
