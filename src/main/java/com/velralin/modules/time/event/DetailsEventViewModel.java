/*
 * Turns an event and a time mode into the string resource of an info message for a details screen.
 * The time mode is fixed at construction, and a map over the event LiveData recomputes the message
 * for each event posted. An open-ended event gets an open-end message. Any other event gets a
 * message chosen from the first period state that is approved, sent to payroll or in approval,
 * using one set of strings for calculated time modes and another set otherwise. When no rule
 * matches, the message is null.
 */
package com.velralin.modules.time.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.common.ListUtil;
import com.velralin.modules.time.TimeMode;
import com.velralin.modules.time.event.data.EventModel;
import com.velralin.modules.time.event.data.EventPeriodState;
import com.velralin.modules.time.event.data.OpenEndDate;
import com.velralin.modules.time.event.data.PeriodState;

import java.util.List;

public class DetailsEventViewModel extends ViewModel {
    private final MutableLiveData<Integer> mTimeMode;
    private final MutableLiveData<EventModel> mEvent;
    private final LiveData<Integer> mRegistrationInfo;

    public DetailsEventViewModel(int timeMode) {
        mTimeMode = new MutableLiveData<>(timeMode);
        mEvent = new MutableLiveData<>();
        // The map runs only while the message is observed. A null event, as before any setEvent
        // call, gives a null message rather than a resource id.
        mRegistrationInfo = Transformations.map(mEvent, event ->
        {
            if(event != null) {
                // An open-ended event skips the period check entirely.
                if (OpenEndDate.TypeHelper.isOpen(event.openEndDate))
                    return getMessageOpenEndDate(event.openEndDate, event.isRegistration);

                // UNKNOWN is returned when no period has one of the three wanted states, and both
                // message helpers then return null. The mode test below passes when timeMode has
                // no bits outside TimeMode.CALC, so a timeMode of 0 also takes the timesheet
                // branch.
                int state = getPeriodState(event.periodStates);

                // time modes made up only of the 0x18 flags use the timesheet messages
                if ((timeMode & TimeMode.CALC) == timeMode)
                    return getMessageInfoCalcResId(state, event.isRegistration);
                else
                    return getMessageInfoNonCalcResId(state, event.isRegistration);
            }
            return null;
        });
    }

    void setEvent(EventModel event) {
        this.mEvent.postValue(event);
    }

    LiveData<Integer> getRegistrationInfoMessage() {
        return mRegistrationInfo;
    }

    LiveData<Integer> getTimeMode() {
        return mTimeMode;
    }

    public LiveData<EventModel> getEvent() {
        return mEvent;
    }

    /**
     * Checks the three states in a fixed order and returns null for any other state, including
     * UNKNOWN. isRegister chooses the registration wording or the request wording.
     */
    private Integer getMessageInfoCalcResId(int state, boolean isRegister) {
        if (state == PeriodState.APPROVED) return isRegister
                ? R.string.registration_in_timesheet_approved
                : R.string.request_in_timesheet_approved;
        if (state == PeriodState.SENT_TO_PAYROLL) return isRegister
                ? R.string.registration_in_timesheet_payroll
                : R.string.request_in_timesheet_payroll;
        if (state == PeriodState.APPROVAL) return isRegister
                ? R.string.registration_in_timesheet_approval
                : R.string.request_in_timesheet_approval;
        return null;
    }

    /**
     * Same order and rules as the timesheet helper, but picks the period strings.
     */
    private Integer getMessageInfoNonCalcResId(int state, boolean isRegister) {
        if (state == PeriodState.APPROVED) return isRegister
                ? R.string.registration_in_period_locked
                : R.string.request_in_period_locked;
        if (state == PeriodState.SENT_TO_PAYROLL) return isRegister
                ? R.string.registration_in_period_payroll
                : R.string.request_in_period_payroll;
        if (state == PeriodState.APPROVAL) return isRegister
                ? R.string.registration_in_period_submitted
                : R.string.request_in_period_submitted;
        return null;
    }

    /**
     * Only the TS and TV open-end types have a message; any other value that TypeHelper.isOpen
     * accepts gives null.
     */
    private Integer getMessageOpenEndDate(int openEndDate, boolean isRegister) {
        if (openEndDate == OpenEndDate.Type.TS)
            return isRegister
                    ? R.string.registration_open_end_date_next_time
                    : R.string.request_open_end_date_next_time;
        if (openEndDate == OpenEndDate.Type.TV)
            return isRegister
                    ? R.string.registration_open_end_date_end_manually
                    : R.string.request_open_end_date_end_manually;
        return null;
    }

    /**
     * Scans the states in list order, and the first of the three wanted states wins. For example,
     * [an unlisted state, SENT_TO_PAYROLL, APPROVED] gives SENT_TO_PAYROLL. A null from first(),
     * for an empty list or no match, becomes UNKNOWN.
     */
    private int getPeriodState(List<EventPeriodState> periodStates) {
        Integer state = ListUtil.newSequence(periodStates)
                .map(periodState -> periodState.state)
                .filter(it -> it == PeriodState.APPROVED
                        || it == PeriodState.SENT_TO_PAYROLL
                        || it == PeriodState.APPROVAL)
                .first();
        return state != null ? state : PeriodState.UNKNOWN;
    }

    /**
     * The time mode is captured once, so every model this factory builds gets the same mode.
     */
    static class Factory implements ViewModelProvider.Factory {

        private int mTimeMode;

        Factory(int timeMode) {
            this.mTimeMode = timeMode;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new DetailsEventViewModel(mTimeMode);
        }

    }
}
