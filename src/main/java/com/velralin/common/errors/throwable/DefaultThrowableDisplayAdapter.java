/*
 * Builds display text from a throwable. Host resolution failures get a localized no-server
 * message, other messages pass through unchanged, and a null throwable or missing message gives
 * the fixed text "Unknown error".
 */
package com.velralin.common.errors.throwable;

import android.content.Context;

import com.velralin.R;

public class DefaultThrowableDisplayAdapter implements ThrowableDisplayAdapter {

    private final Context mContext;

    public DefaultThrowableDisplayAdapter(Context context) {
        mContext = context;
    }

    @Override
    public String adapt(Throwable t) {
        if (t != null && t.getMessage() != null) {
            // The check is a substring match, so any message containing the phrase is replaced.
            return t.getMessage().contains("Unable to resolve host")
                    ? mContext.getString(R.string.version_checker_no_reachable_server)
                    : t.getMessage();
        }

        return "Unknown error";
    }
}
