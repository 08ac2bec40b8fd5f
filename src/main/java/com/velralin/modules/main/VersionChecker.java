/*
 * Polls the backend for the minimum API version the app must support and compares it with the
 * compiled-in CURRENT_API_VERSION. start() forces an immediate request. A reply that demands
 * nothing newer, or whose body is not a float, makes scheduleUpdate queue a non-forced refresh 15
 * seconds later, so polling repeats until stop(). A newer demanded version is stored in shared
 * preferences, opens IncompatibleVersionActivity and stops the checker, and isVersionOk reads that
 * stored value. mCurrentCall allows one request in flight at a time.
 */
package com.velralin.modules.main;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.network.ApiCallback;
import com.velralin.network.AppApiService;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.network.responses.ErrorResponse;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

public class VersionChecker {

    private static final String PREFERENCES_NAME = VersionChecker.class.getSimpleName() + ".preferences";
    private static final String PREFERENCES_KEY_WAITING_FOR = "waiting.version";

    /**
     * Compared as a float with the number parsed from the backend reply.
     */
    private static final float CURRENT_API_VERSION = 1.7f;

    /**
     * 15 seconds, i.e. 15000 ms, used both as the timer delay and as the minimum gap between
     * non-forced requests.
     */
    private static final long REQUEST_DELAY = TimeUnit.SECONDS.toMillis(15);

    private static volatile VersionChecker sInstance;
    /**
     * Double-checked locking on the volatile field; the context from the first call is kept for
     * the life of the process and contexts passed later are ignored.
     */
    public static VersionChecker getInstance(Context context) {
        if (sInstance == null) {
            synchronized (VersionChecker.class) {
                if (sInstance == null) {
                    sInstance = new VersionChecker(context);
                }
            }
        }
        return sInstance;
    }

    @NonNull
    private final Context mContext;
    @NonNull
    private final AppApiService mApiService;

    private boolean mIsStarted;
    /**
     * Zero after stop(), so the first non-forced check afterwards passes the delay test at once.
     */
    private long mLastSuccessfulRequestTimestamp;
    @Nullable
    private Call<String> mCurrentCall;
    @Nullable
    private Timer mTimer;

    private VersionChecker(@NonNull Context context) {
        mContext = context;
        mApiService = AppApiServiceHolder.getApiService();
    }

    public void start() {
        mIsStarted = true;
        refresh(true);
    }

    public void stop() {
        mIsStarted = false;
        // Resetting the timestamp means a later non-forced refresh is not held back by the
        // previous session's delay.
        mLastSuccessfulRequestTimestamp = 0;
        if (mCurrentCall != null) {
            mCurrentCall.cancel();
            mCurrentCall = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = new Timer();
        }
    }

    public boolean isVersionOk() {
        final float waitingVersion = mContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getFloat(PREFERENCES_KEY_WAITING_FOR, CURRENT_API_VERSION);
        // With nothing stored the default is CURRENT_API_VERSION, so the result is true; a stored
        // 1.8 against 1.7 gives false.
        return waitingVersion <= CURRENT_API_VERSION;
    }

    private void refresh(boolean force) {
        // Three gates: no request pending, checker started, and either forced or at least
        // REQUEST_DELAY since the last parseable reply.
        if (mCurrentCall == null && mIsStarted && (force || System.currentTimeMillis() - mLastSuccessfulRequestTimestamp >= REQUEST_DELAY)) {
            mCurrentCall = mApiService.getMinimumVersion("android-daily");
            mCurrentCall.enqueue(new ApiCallback<String>() {
                @Override
                public void onApiErrorResponse(Call<String> call, Response<ErrorResponse> errorResponse, int code) {
                    // Error responses and network failures only clear the pending call; no refresh
                    // is scheduled, so polling ends here.
                    mCurrentCall = null;
                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    final String body = response.body();
                    // A missing or non-numeric body becomes null and is handled like a reply with
                    // no answer: it reschedules without updating the timestamp.
                    Float waitingForVersion = body == null ? null : asFloatSafely(body);
                    if (waitingForVersion != null) {
                        final SharedPreferences preferences = mContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
                        if (CURRENT_API_VERSION < waitingForVersion) {
                            final float previousWaitingFor = preferences.getFloat(PREFERENCES_KEY_WAITING_FOR, CURRENT_API_VERSION);
                            // The activity opens only when the demanded version differs from the
                            // stored one; if it is the same, nothing is stored, opened or
                            // rescheduled.
                            if (previousWaitingFor != waitingForVersion) {
                                preferences.edit().putFloat(PREFERENCES_KEY_WAITING_FOR, waitingForVersion).apply();
                                IncompatibleVersionActivity.open(mContext);
                                VersionChecker.this.stop();
                            }
                        } else {
                            // Clearing the whole preferences file removes any stored demand, so
                            // isVersionOk returns true again.
                            preferences.edit().clear().apply();
                            scheduleUpdate();
                        }
                        mLastSuccessfulRequestTimestamp = System.currentTimeMillis();
                    } else {
                        scheduleUpdate();
                    }
                    mCurrentCall = null;
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    mCurrentCall = null;
                }
            });
        }
    }

    /**
     * Each call creates a new Timer, and refresh(false) runs on that timer's thread rather than
     * the main thread.
     */
    private void scheduleUpdate() {
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                refresh(false);
            }
        }, REQUEST_DELAY);

    }

    @Nullable
    private static Float asFloatSafely(@NonNull String body) {
        try {
            return Float.parseFloat(body);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
