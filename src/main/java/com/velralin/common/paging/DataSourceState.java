/*
 * Describes where a paged list's loading stands. Each non-failure state is a shared constant with
 * no message. The four failure states are built on each call by package-private factories that
 * attach an error message. The view model reads getState to set its loading, empty and error
 * flags, and it calls requireErrorMessage only for failure states. The fragment passes the bare
 * enum on to the adapter.
 */
package com.velralin.common.paging;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.utils.AssertionUtils;

public class DataSourceState {

    public static final DataSourceState INITIAL = new DataSourceState(State.INITIAL, null);
    public static final DataSourceState LOADING_INITIAL = new DataSourceState(State.LOADING_INITIAL, null);
    public static final DataSourceState INITIAL_COMPLETE = new DataSourceState(State.INITIAL_COMPLETE, null);
    public static final DataSourceState INITIAL_COMPLETE_NO_DATA = new DataSourceState(State.INITIAL_COMPLETE_NO_DATA, null);
    public static final DataSourceState LOADING_AFTER = new DataSourceState(State.LOADING_AFTER, null);
    public static final DataSourceState AFTER_COMPLETE = new DataSourceState(State.AFTER_COMPLETE, null);
    public static final DataSourceState COMPLETE_ALL = new DataSourceState(State.COMPLETE_ALL, null);
    public static final DataSourceState REFRESHING = new DataSourceState(State.REFRESHING, null);

    /**
     * Package-private, so only code in this package can create failure instances; each call
     * returns a new object, unlike the shared constants above.
     */
    static DataSourceState FAILURE_INITIAL_NETWORK(String message) {
        return new DataSourceState(State.FAILURE_INITIAL_NETWORK, message);
    }

    static DataSourceState FAILURE_INITIAL_INTERNAL(String message) {
        return new DataSourceState(State.FAILURE_INITIAL_INTERNAL, message);
    }

    static DataSourceState FAILURE_CONTINUOUS_NETWORK(String message) {
        return new DataSourceState(State.FAILURE_CONTINUOUS_NETWORK, message);
    }

    static DataSourceState FAILURE_CONTINUOUS_INTERNAL(String message) {
        return new DataSourceState(State.FAILURE_CONTINUOUS_INTERNAL, message);
    }

    private final State mState;
    private final String mErrorMessage;

    private DataSourceState(@NonNull State state, @Nullable String errorMessage) {
        mState = state;
        mErrorMessage = errorMessage;
    }

    @NonNull
    String requireErrorMessage() {
        // Network failures skip the emptiness check and return their message after the non-null
        // assertion, while internal failures return it only when it is non-empty. Every other case
        // throws IllegalStateException, including any non-failure state and an internal failure
        // whose message is null or empty.
        if (mState == State.FAILURE_INITIAL_NETWORK
            || mState == State.FAILURE_CONTINUOUS_NETWORK
            || ((mState == State.FAILURE_INITIAL_INTERNAL
                 || mState == State.FAILURE_CONTINUOUS_INTERNAL)
                    && !TextUtils.isEmpty(mErrorMessage))) {
            return AssertionUtils.assertNonNull(mErrorMessage);
        }
        throw new IllegalStateException();
    }

    public State getState() {
        return mState;
    }

    /**
     * Stages of a paged load: the initial load, appending later pages (AFTER), full completion and
     * refresh, plus failures split by whether the initial or a continuing load failed and by
     * network versus internal cause.
     */
    public enum State {
        INITIAL,
        LOADING_INITIAL,
        INITIAL_COMPLETE,
        INITIAL_COMPLETE_NO_DATA,
        LOADING_AFTER,
        AFTER_COMPLETE,
        COMPLETE_ALL,
        REFRESHING,
        FAILURE_INITIAL_NETWORK,
        FAILURE_INITIAL_INTERNAL,
        FAILURE_CONTINUOUS_NETWORK,
        FAILURE_CONTINUOUS_INTERNAL,
    }

}
