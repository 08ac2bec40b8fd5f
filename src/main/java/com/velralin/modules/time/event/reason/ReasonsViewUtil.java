/*
 * Turns a throwable into display text for the reasons screens and returns null when there is no
 * throwable.
 */
package com.velralin.modules.time.event.reason;

import android.content.Context;

import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;

public class ReasonsViewUtil {

    /**
     * Created on the first non-null throwable and kept in a static field, so it holds the context
     * passed on that first call; later context arguments are not used.
     */
    private static ThrowableDisplayAdapter sThrowableDisplayAdapter;

    public static String stringifyThrowable(Throwable throwable, Context context) {
        if (throwable == null) {
            return null;
        }

        if (sThrowableDisplayAdapter == null) {
            sThrowableDisplayAdapter = new DefaultThrowableDisplayAdapter(context);
        }

        return sThrowableDisplayAdapter.adapt(throwable);
    }
}
