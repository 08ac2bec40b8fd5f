package com.velralin.modules.todos;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.velralin.FlavourConfig;
import com.velralin.notifications.NotificationsEvent;

public class TodosPagingViewModel
        extends BaseTodosPagingViewModel<DailyTodosRepository> {

    public TodosPagingViewModel(
            Application application,
            DailyTodosRepository todosRepository,
            NotificationsEvent notificationsEvent
    ) {
        super(application, todosRepository, notificationsEvent);
    }

    /**
     * The role comes from the build flavour configuration.
     */
    @Override protected String getRole() {
        return FlavourConfig.ROLE;
    }

    /**
     * Package-private. It is called by the fragment's timesheet broadcast receiver.
     */
    void handleTimesheetSubmitAction(String timesheetId) {
        getTodosRepository().handleTimesheetSubmitAction(timesheetId);
    }

    public static class Factory extends
            BaseTodosPagingViewModel.Factory<DailyTodosRepository> {

        public Factory(
                Application application,
                DailyTodosRepository todosRepository,
                NotificationsEvent notificationsEvent
        ) {
            super(application, todosRepository, notificationsEvent);
        }

        @NonNull @Override public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new TodosPagingViewModel(
                    getApplication(),
                    getTodosRepository(),
                    getNotificationsEvent()
            );
        }
    }
}
