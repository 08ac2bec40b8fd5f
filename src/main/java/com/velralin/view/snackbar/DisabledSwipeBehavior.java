/*
 * A swipe-dismiss behavior for a Snackbar layout that rejects every swipe, so the bar cannot be
 * flicked away.
 */
package com.velralin.view.snackbar;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.Snackbar;

public class DisabledSwipeBehavior extends SwipeDismissBehavior<Snackbar.SnackbarLayout> {
    @Override
    public boolean canSwipeDismissView(View child) {
        return false;
    }
}
