/*
 * Maps a TimeMode to the screen title. Both registration modes share one string and both request
 * modes share another; any other mode yields an empty string.
 */
package com.velralin.modules.time.event;

import android.content.Context;

import com.velralin.R;
import com.velralin.modules.time.TimeMode;

public final class EventDetailsViewUtils {

    public static String getTitle(Context context, int mode) {
        switch (mode) {
            case TimeMode.REGISTRATION_NO_CALC:
            case TimeMode.REGISTRATION_CALC:
                return context.getString(R.string.registration_title);
            case TimeMode.REQUEST_NO_CALC:
            case TimeMode.REQUEST_CALC:
                return context.getString(R.string.request_title);
            default:
                return "";
        }
    }
}
