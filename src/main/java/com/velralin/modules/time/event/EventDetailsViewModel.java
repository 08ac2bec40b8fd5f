/*
 * Supplies the event-details screen's rules. The editability checks delegate to
 * EventEditablePermissionHelper. One period state is picked from the event's period list and
 * mapped to an info-message string resource, which differs for registrations versus requests and
 * between the Calc and NonCalc variants. The constructor calls retry() at once, so the Factory
 * hands out an instance that has already started.
 */
package com.velralin.modules.time.event;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.velralin.R;
import com.velralin.common.ListUtil;
import com.velralin.modules.time.event.data.EventModel;
import com.velralin.modules.time.event.data.EventPeriodState;
import com.velralin.modules.time.event.data.PeriodState;

import java.util.List;

class EventDetailsViewModel extends ViewEditEventContainerViewModel {

    private EventDetailsViewModel(Application application, EventManager eventManager,
                                  String eventId) {
        super(application, eventManager, eventId);
        // Runs after the base constructor, so everything the base class set up is available to
        // retry().
        retry();
    }

    @Override
    protected boolean isEventPermissionEditable(EventModel eventModel) {
        return EventEditablePermissionHelper.haveEventPermissionEditable(eventModel);
    }

    @Override
    protected boolean isEventEditable(EventModel eventModel) {
        return EventEditablePermissionHelper.isEventEditable(eventModel);
    }

    @Override
    protected Integer getMessageInfoCalcResId(int periodState, boolean isEventRegistration) {
        // Returns null for any state other than the three blocking ones, such as
        // PeriodState.UNKNOWN from getPeriodState, so callers get no resource id.
        switch (periodState) {
            case PeriodState.APPROVED:
                return isEventRegistration ? R.string.registration_in_timesheet_approved
                        : R.string.request_in_timesheet_approved;
            case PeriodState.SENT_TO_PAYROLL:
                return isEventRegistration ? R.string.registration_in_timesheet_payroll
                        : R.string.request_in_timesheet_payroll;
            case PeriodState.APPROVAL:
                return isEventRegistration ? R.string.registration_in_timesheet_approval
                        : R.string.request_in_timesheet_approval;
            default:
                return null;
        }
    }

    @Override
    protected Integer getMessageInfoNonCalcResId(int periodState, boolean isEventRegistration) {
        // Covers the same three states as the Calc variant but uses period-level texts (locked,
        // payroll, submitted). It returns null for any other state.
        switch (periodState) {
            case PeriodState.APPROVED:
                return isEventRegistration ? R.string.registration_in_period_locked
                        : R.string.request_in_period_locked;
            case PeriodState.SENT_TO_PAYROLL:
                return isEventRegistration ? R.string.registration_in_period_payroll
                        : R.string.request_in_period_payroll;
            case PeriodState.APPROVAL:
                return isEventRegistration ? R.string.registration_in_period_submitted
                        : R.string.request_in_period_submitted;
            default:
                return null;
        }
    }

    @Override
    protected int getPeriodState(List<EventPeriodState> eventPeriodStates) {
        // First state that blocks editing, or -1 if there is none
        Integer state = ListUtil.newSequence(eventPeriodStates)
                .map(periodState -> periodState.state)
                .filter(eventPeriodState -> eventPeriodState == PeriodState.APPROVED ||
                        eventPeriodState == PeriodState.SENT_TO_PAYROLL ||
                        eventPeriodState == PeriodState.APPROVAL).first();
        // A null from first() maps to PeriodState.UNKNOWN. List order decides which blocking state
        // wins: for example, [APPROVAL, APPROVED] yields APPROVAL.
        return state == null ? PeriodState.UNKNOWN : state;
    }

    static class Factory extends BaseEventDetailsViewModel.Factory<EventManager> {

        Factory(Application application, EventManager eventManager, String eventId) {
            super(application, eventManager, eventId);
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and passes the factory's stored application, manager and event id
            // to the private constructor, so this factory only ever builds EventDetailsViewModel.
            return (T) new EventDetailsViewModel(getApplication(), getEventManager(), getEventId());
        }
    }
}
