/*
 * Follows activity lifecycle callbacks to tell whether the app has any started activity, and
 * reports each switch between foreground and background to one listener. A counter of started
 * activities drives the decision. A configuration-change flag stops a rotating activity's stop and
 * restart from being read as leaving and returning. The most recently started activity is
 * remembered and cleared on the switch to background.
 */
package com.velralin.common.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    private final OnForegroundStateChangeListener mOnForegroundChangeListener;
    private Activity mTopActivity;

    private boolean mIsActivityChangingConfiguration;
    private final AtomicInteger mActivitiesCount;
    private final AtomicBoolean mIsForeground;

    public ForegroundTracker(OnForegroundStateChangeListener onForegroundChangeListener) {
        mOnForegroundChangeListener = onForegroundChangeListener;
        mActivitiesCount = new AtomicInteger();
        mIsForeground = new AtomicBoolean();
    }

    public boolean isForeground() {
        return mIsForeground.get();
    }

    public Activity getTopActivity() {
        return mTopActivity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mTopActivity = activity;
        // This fires only when the count goes from 0 to 1, and getAndSet makes it fire once even
        // if the state is already marked foreground. During a rotation the flag set by the old
        // instance's stop is still true, so no event is raised.
        if (mActivitiesCount.incrementAndGet() == 1 && !mIsActivityChangingConfiguration
                    && !mIsForeground.getAndSet(true)) {
                    mOnForegroundChangeListener.onForegroundStateChanged(true);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The flag is recorded on every stop and read by the next start. Example: rotating the
        // only activity stops it with the flag true, so the count reaching 0 does not report
        // background.
        mIsActivityChangingConfiguration = activity.isChangingConfigurations();
        if (mActivitiesCount.decrementAndGet() == 0 && !mIsActivityChangingConfiguration
                    && mIsForeground.getAndSet(false)) {
                    mTopActivity = null;
                    mOnForegroundChangeListener.onForegroundStateChanged(false);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface OnForegroundStateChangeListener {
        void onForegroundStateChanged(boolean state);
    }
}
