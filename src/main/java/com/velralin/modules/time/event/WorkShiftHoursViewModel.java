/*
 * A work-shift hours view model for the employee role, which loads shifts for a date range from
 * the day details repository. Its Factory fixes the role to "employee" and builds instances from
 * the repository and employee id.
 */
package com.velralin.modules.time.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.velralin.modules.time.day.DayDetailsRepositoryImpl;

import org.joda.time.LocalDateTime;

public class WorkShiftHoursViewModel extends ScheduleWorkShiftHoursViewModel {
    public WorkShiftHoursViewModel(@NonNull DayDetailsRepositoryImpl dayDetailsRepository,
                                   @NonNull String role,
                                   @NonNull String employeeId) {
        super(dayDetailsRepository, role, employeeId);
    }

    /**
     * Fetches shifts between the two dates and hands the reply to the base class's work-day shift
     * callback, which also receives the withUpdateDate flag.
     */
    @Override
    protected void obtainWorkSheets(LocalDateTime datePreRequest, LocalDateTime dateAfterRequest, boolean withUpdateDate) {
        getDayDetailsRepository().obtainWorkShifts(datePreRequest, dateAfterRequest,
                createWorkDayShiftCallback(datePreRequest, dateAfterRequest, withUpdateDate));
    }

    /**
     * The role passed to the base factory is always "employee"; create ignores modelClass and
     * always returns a WorkShiftHoursViewModel.
     */
    public static class Factory extends ScheduleWorkShiftHoursViewModel.Factory {
        public Factory(@NonNull DayDetailsRepositoryImpl dayDetailsRepository,
                       @NonNull String employeeId) {
            super(dayDetailsRepository, employeeId, "employee");
        }

        @NonNull
        @Override
        @SuppressWarnings({"unchecked"})
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new WorkShiftHoursViewModel(dayDetailsRepository, role, employeeId);
        }
    }
}
