package com.velralin.modules.todos;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.functional.Callback;
import com.velralin.common.paging.BoundaryCallback;
import com.velralin.common.paging.PagingListViewModel;
import com.velralin.db.entities.Todo;
import com.velralin.notifications.NotificationsEvent;

public abstract class BaseTodosPagingViewModel<T extends TodosRepository> extends PagingListViewModel<Todo> {
    private static final int PAGE_SIZE = 20;

    private final NotificationsEvent mNotificationsEvent;
    private final MutableLiveData<String> mActionError;
    private final LiveData<Integer> mCount;
    private final T mTodosRepository;

    public BaseTodosPagingViewModel(final Application application, final T todosManager, NotificationsEvent notificationsEvent) {
        super(application, PAGE_SIZE);
        mTodosRepository = todosManager;
        mNotificationsEvent = notificationsEvent;
        mActionError = new MutableLiveData<>();
        // The count LiveData is fetched once at construction and returned as the same instance
        // afterwards.
        mCount = todosManager.getTodoCount();
    }

    @NonNull
    @Override
    protected BoundaryCallback<Todo, ?, ?, ?> createBoundaryCallback(final Context context, final int pageSize) {
        // The role supplied by the subclass is passed to every page request the callback makes.
        return new TodosBoundaryCallback(context, pageSize, getRole());
    }

    public void setActionError(final String error) {
        // postValue allows calls from background threads; if several values are posted before
        // delivery, only the last reaches observers.
        mActionError.postValue(error);
    }

    public T getTodosRepository() {
        return mTodosRepository;
    }

    public LiveData<String> getNotificationsEvent() {
        return mNotificationsEvent.getEvent();
    }

    public LiveData<String> getActionError() {
        return mActionError;
    }

    public LiveData<Integer> getCount() {
        return mCount;
    }

    public void findTodoByEventId(final String eventId, final Callback<Todo> onResult) {
        // Delegates to the repository; the result arrives through the callback, not as a return
        // value.
        mTodosRepository.findTodoByEvent(eventId, onResult);
    }

    protected abstract String getRole();

    /**
     * Does not implement create itself; subclasses build the view model from these stored values.
     */
    public static abstract class Factory<T extends TodosRepository> implements ViewModelProvider.Factory {
        private final Application mApplication;
        private final T mTodosRepository;
        private final NotificationsEvent mNotificationsEvent;

        public Factory(final Application application, final T todosRepository, NotificationsEvent notificationsEvent) {
            this.mApplication = application;
            this.mTodosRepository = todosRepository;
            this.mNotificationsEvent = notificationsEvent;
        }

        public Application getApplication() {
            return mApplication;
        }

        public T getTodosRepository() {
            return mTodosRepository;
        }

        public NotificationsEvent getNotificationsEvent() {
            return mNotificationsEvent;
        }
    }
}
