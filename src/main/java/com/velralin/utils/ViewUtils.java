/*
 * Inflates a data-binding ViewStubProxy at most once, optionally setting a listener and a layout
 * before the inflation.
 */
package com.velralin.utils;

import android.view.ViewStub;

import androidx.databinding.ViewStubProxy;

public class ViewUtils {

    public static void inflateViewStub(ViewStubProxy viewStub) {
        // When the stub is already inflated or its ViewStub is null, the call does nothing.
        if (!viewStub.isInflated()) {
            final ViewStub stubView = viewStub.getViewStub();
            if (stubView != null) {
                stubView.inflate();
            }
        }
    }

    public static void inflateViewStub(ViewStubProxy viewStub, ViewStub.OnInflateListener listener) {
        if (!viewStub.isInflated()) {
            final ViewStub stubView = viewStub.getViewStub();
            if (stubView != null) {
                // The listener is set before inflate so that it receives this inflation.
                viewStub.setOnInflateListener(listener);
                stubView.inflate();
            }
        }
    }

    public static void inflateViewStub(int layoutId, ViewStubProxy viewStub, ViewStub.OnInflateListener listener) {
        if (!viewStub.isInflated()) {
            final ViewStub stubView = viewStub.getViewStub();
            if (stubView != null) {
                viewStub.setOnInflateListener(listener);
                // The layout must be set before inflate, because the stub is replaced once it
                // inflates.
                stubView.setLayoutResource(layoutId);
                stubView.inflate();
            }
        }
    }
}
