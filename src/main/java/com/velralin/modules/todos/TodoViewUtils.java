package com.velralin.modules.todos;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.velralin.R;

public final class TodoViewUtils {

    public static Drawable getTodoIconUrl(Context context, String type) {
        if (type != null) {
            // Only these two exact types get a drawable; any other type, or null, returns null.
            switch (type) {
                case "time:timesheet.submit":
                    return ContextCompat.getDrawable(context, R.drawable.ic_timesheet);
                case "people:accept.signOff":
                    return ContextCompat.getDrawable(context, R.drawable.ic_sign_off);
            }
        }
        return null;
    }

    public static boolean isSupportType(String type) {
        // Timesheet submission is matched case-insensitively before falling back to the common
        // checks.
        return type != null && ("time:timesheet.submit".equalsIgnoreCase(type) || TodoCommonViewUtils.isSupportType(type));
    }
}
