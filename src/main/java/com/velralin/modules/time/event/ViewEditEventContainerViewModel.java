/*
 * A view model that loads one event and the user's hours-field autofill flag, and exposes values
 * derived from the event: whether it can be edited, whether it is suspended, and which
 * registration info message applies. retry starts only the requests whose data is missing and
 * counts the ones in flight. When the last of them finishes, it publishes a model built from both
 * results. The callbacks built by createDefaultCallback share that counter and clear the stored
 * request handles. onCleared cancels any request still running.
 */
package com.velralin.modules.time.event;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.velralin.R;
import com.velralin.common.functional.Callback;
import com.velralin.common.functional.Function;
import com.velralin.common.loader.Cancellable;
import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.modules.time.TimeMode;
import com.velralin.modules.time.event.data.EventModel;
import com.velralin.modules.time.event.data.EventModelBuilder;
import com.velralin.modules.time.event.data.EventPeriodState;
import com.velralin.modules.time.event.data.OpenEndDate;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Loads the event and the hours-field autofill flag in parallel. A combined model is published
 * only when both are known, the autofill flag possibly from an earlier round.
 */
public abstract class ViewEditEventContainerViewModel extends
        BaseEventDetailsViewModel<EventManager> {
    private final MutableLiveData<Boolean> mIsHoursFieldAutoFillAvailable = new MutableLiveData<>();
    /**
     * Editable only when both subclass checks pass on the same event.
     */
    private final LiveData<Boolean> mIsEditable = Transformations.map(getEvent(),
            eventModel -> isEventEditable(eventModel) && isEventPermissionEditable(eventModel));
    private final LiveData<Boolean> mIsSuspended = Transformations.map(getEvent(),
            eventModel -> isEventEditable(eventModel) && eventModel.isSuspended);
    private final AtomicReference<Cancellable> mEventRequest = new AtomicReference<>();
    private final AtomicReference<Cancellable> mHoursFieldAutoFillAvailableRequest = new AtomicReference<>();
    /**
     * The open end date message wins over the period message. Otherwise, the calc branch is taken
     * when every bit set in the time mode is also set in TimeMode.CALC, so a mode of 0 also counts
     * as calc. No event gives null.
     */
    private final LiveData<Integer> mRegistrationInfo = Transformations.map(getEvent(), event -> {
        if (event != null) {
            if (OpenEndDate.TypeHelper.isOpen(event.openEndDate)) {
                return getMessageOpenEndDate(event.openEndDate, event.isRegistration);
            }
            int periodState = getPeriodState(event.periodStates);
            int timeMode = getTimeMode(event);
            if ((timeMode & TimeMode.CALC) == timeMode) {
                return getMessageInfoCalcResId(periodState, event.isRegistration);
            } else {
                return getMessageInfoNonCalcResId(periodState, event.isRegistration);
            }
        }
        return null;
    });
    private Function mOnRetry;

    protected ViewEditEventContainerViewModel(@NonNull Application application,
            @NonNull EventManager eventManager,
            @NonNull String eventId) {
        super(application, eventManager, eventId);

    }

    public LiveData<Boolean> isHoursFieldAutoFillAvailable() {
        return mIsHoursFieldAutoFillAvailable;
    }

    public LiveData<Boolean> isSuspended() {
        return mIsSuspended;
    }

    public LiveData<Boolean> isEditable() {
        return mIsEditable;
    }

    public LiveData<Integer> getRegistrationInfoMessage() {
        return mRegistrationInfo;
    }

    /**
     * Autofill counts as already set when a flag value exists or its request is still pending,
     * which stops a second request from starting. The event counts as set only when one has been
     * published. If either is missing, loading starts and the error is cleared, which through
     * setError also drops mOnRetry.
     */
    @Override
    protected void retry() {
        if (mOnRetry != null) {
            mOnRetry.call();
        }

        boolean isAutoFillDataSet = mIsHoursFieldAutoFillAvailable.getValue() != null
                || mHoursFieldAutoFillAvailableRequest.get() != null;
        boolean isEventDataSet = getEvent().getValue() != null;

        if (!isAutoFillDataSet || !isEventDataSet) {
            setIsLoading(true, false);
            setError(null);

            final AtomicReference<EventModel> eventHolder = new AtomicReference<>();
            final AtomicReference<Boolean> autofillHolder =
                    new AtomicReference<>(mIsHoursFieldAutoFillAvailable.getValue());
            // Raised by onStartLoading and lowered on result or failure. When it reaches zero,
            // loading ends, and the model is rebuilt only if both holders are filled. The autofill
            // holder starts with the flag loaded in an earlier round, if any.
            final AtomicInteger requestsCounter = new AtomicInteger();
            // Example with both requests started: onStartLoading raises the counter to 1 and then
            // 2; the first result lowers it to 1, and the second to 0, which builds the model if
            // both holders are filled. If the event failed, its holder stays null, no model is
            // set, and only loading ends.
            Function countDown = () -> {
                if (requestsCounter.decrementAndGet() == 0) {
                    if (eventHolder.get() != null && autofillHolder.get() != null) {
                        setModel(EventModelBuilder.create(eventHolder.get(),
                                autofillHolder.get()).build());
                    }
                    setIsLoading(false, false);
                }
            };

            // The employment id comes from the logged-in person and is required, so this step
            // fails if no person is loaded.
            if (!isAutoFillDataSet) {
                String employmentId = UserPersonLoader.getInstance(getApplication()).requirePerson().employmentId;
                mHoursFieldAutoFillAvailableRequest.set(
                        getEventManager().obtainHoursFieldAutoFillAvailable(employmentId,
                                createDefaultCallback(requestsCounter, countDown, data -> {
                                    mIsHoursFieldAutoFillAvailable.setValue(data);
                                    autofillHolder.set(data);
                                }, mHoursFieldAutoFillAvailableRequest)));
            }

            if (!isEventDataSet) {
                mEventRequest.set(getEventManager().obtainEvent(getEventId(),
                        createDefaultCallback(requestsCounter, countDown,
                                eventHolder::set, mEventRequest)));
            }
        }
    }

    /**
     * Maps the two open end types to registration or request strings; any other value gives null.
     */
    protected Integer getMessageOpenEndDate(int openEndDate, boolean isRegistration) {
        if (openEndDate == OpenEndDate.Type.TS) {
            return isRegistration
                    ? R.string.registration_open_end_date_next_time
                    : R.string.request_open_end_date_next_time;
        } else if (openEndDate == OpenEndDate.Type.TV) {
            return isRegistration
                    ? R.string.registration_open_end_date_end_manually
                    : R.string.request_open_end_date_end_manually;
        }
        return null;
    }

    /**
     * Clearing the error also clears the pending retry action, so a later retry will not replay
     * it.
     */
    @Override
    void setError(String error) {
        super.setError(error);

        if (error == null) {
            mOnRetry = null;
        }
    }

    @Override
    protected void onCleared() {
        cancelNullable(mEventRequest);
        cancelNullable(mHoursFieldAutoFillAvailableRequest);
        super.onCleared();
    }

    /**
     * Each callback raises the shared counter when loading starts. On a result it stores the data,
     * then clears the request handle before counting down. A failure posts the error instead of
     * data and also clears the handle, so retry sees the autofill request as gone and can send it
     * again.
     */
    private <T> RequestCallback<T> createDefaultCallback(@NonNull AtomicInteger counter, Function countdown, Callback<T> onResult, AtomicReference<Cancellable> cancellable) {
        return new RequestCallback<T>() {

            @Override
            public void onStartLoading() {
                counter.incrementAndGet();
            }

            @Override
            public void onResult(T result) {
                onResult.call(result);
                cancellable.set(null);

                countdown.call();
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                ViewEditEventContainerViewModel.this.setError(error);
                cancellable.set(null);

                countdown.call();
            }
        };
    }

    protected abstract boolean isEventEditable(EventModel eventModel);

    protected abstract boolean isEventPermissionEditable(EventModel eventModel);

    protected abstract Integer getMessageInfoCalcResId(int periodState, boolean isRegistration);

    protected abstract Integer getMessageInfoNonCalcResId(int periodState, boolean isRegistration);

    protected abstract int getPeriodState(List<EventPeriodState> periodStates);
}
