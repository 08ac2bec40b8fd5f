/*
 * Turns an HTTP status code into text for the user. Known codes map to fixed string resources, any
 * other code maps to the default resource chosen by the subclass, and map resolves the result
 * through the context.
 */
package com.velralin.common.errors.http;

import android.content.Context;

import com.velralin.R;

public class BaseHttpCodeDisplayMapper implements HttpCodeDisplayMapper {
    private final Context mContext;
    private final int mDefaultResId;

    BaseHttpCodeDisplayMapper(Context context, int defaultResId) {
        mContext = context;
        mDefaultResId = defaultResId;
    }

    @Override
    public String map(int httpCode) {
        return mContext.getString(mapResId(httpCode));
    }

    private int mapResId(int httpCode) {
        // Seven codes are recognized. For example, 401 or 502 fall through to mDefaultResId.
        switch (httpCode) {
            case 400:
                return R.string.http_error_bad_request;
            case 403:
                return R.string.http_error_forbidden;
            case 404:
                return R.string.http_error_not_found;
            case 409:
                return R.string.http_error_conflict;
            case 424:
                return R.string.http_error_failed_dependency;
            case 500:
                return R.string.http_error_internal_server_error;
            case 503:
                return R.string.http_error_service_unavailable;
            default:
                return mDefaultResId;
        }
    }
}
