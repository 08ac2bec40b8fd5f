/*
 * Defers DialogFragment display until the activity is in the started state, by observing ON_START,
 * ON_STOP and ON_DESTROY on the activity's lifecycle. commit shows a dialog at once while started
 * and otherwise queues it. onStart then drains the queue in submission order, and each dialog uses
 * its class simple name as the tag.
 */
package com.velralin.view.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayDeque;
import java.util.Queue;

public class PendingDialogShow implements LifecycleObserver {
    private final Queue<DialogFragment> mDialogFragmentQueue = new ArrayDeque<>();
    private final FragmentActivity mFragmentActivity;

    /**
     * False until the first ON_START arrives, so commits made before then are queued.
     */
    private boolean canShowDialog;

    public PendingDialogShow(FragmentActivity activity) {
        this.mFragmentActivity = activity;
        activity.getLifecycle().addObserver(this);
    }

    public void commit(DialogFragment dialogFragment) {
        if (canShowDialog) {
            dialogFragment.show(mFragmentActivity.getSupportFragmentManager(), dialogFragment.getClass().getSimpleName());
            return;
        }

        mDialogFragmentQueue.add(dialogFragment);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop() {
        canShowDialog = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart() {
        canShowDialog = true;
        while (!mDialogFragmentQueue.isEmpty()) {
            DialogFragment fragment = mDialogFragmentQueue.remove();
            fragment.show(mFragmentActivity.getSupportFragmentManager(), fragment.getClass().getSimpleName());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        // Unregisters, then drops queued dialogs that were never shown.
        mFragmentActivity.getLifecycle().removeObserver(this);
        mDialogFragmentQueue.clear();
    }
}
