/*
 * Exposes the repository's storage, scrolling flag and list date to the list screen, and forwards
 * calendar-date and retry requests to it. Clicks and repository errors are turned into commands
 * posted through LiveNavigation, which the fragment receives as Navigation. The error observer is
 * registered forever in the constructor and removed in onCleared, so it lives exactly as long as
 * the view model.
 */
package com.velralin.modules.time.eventslist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.velralin.modules.time.TimeSharedRepository;
import com.velralin.modules.time.navigation.LiveNavigation;
import com.velralin.modules.time.navigation.LiveNavigationImplementation;
import com.velralin.modules.time.storage.DayItem;
import com.velralin.modules.time.storage.DaysEventsStorage;
import com.velralin.modules.time.storage.EventItem;
import com.velralin.modules.time.storage.StorageItem;

import java.util.Calendar;
import java.util.Date;

public class EventsListViewModel extends ViewModel {

    private TimeSharedRepository mRepository;
    private LiveNavigation<Navigation> mNavigation;
    /**
     * Public alias of mNavigation, exposed so the fragment can observe it.
     */
    public LiveNavigation<Navigation> navigation;
    // Kept as one instance so the same observer can be removed later
    private final Observer<Throwable> mErrorObserver = this::onError;

    public EventsListViewModel(TimeSharedRepository repository) {
        mNavigation = new LiveNavigationImplementation<>();
        navigation = mNavigation;
        mRepository = repository;

        repository.getError().observeForever(mErrorObserver);
    }

    @Override
    protected void onCleared() {
        mRepository.getError().removeObserver(mErrorObserver);

        super.onCleared();
    }

    LiveData<DaysEventsStorage> getDaysEventsStorage() {
        return mRepository.getDaysEventsStorage();
    }

    LiveData<Boolean> getIsCalendarScrolling() {
        return mRepository.getIsCalendarScrolling();
    }

    void setCalendarDate(long time) {
        mRepository.setCalendarDate(time);
    }

    LiveData<Calendar> getListDateLiveData() {
        return mRepository.getListDateLiveData();
    }

    void retryFailed() {
        mRepository.retryFailed();
    }

    /**
     * Day items open by date and event items open by event id; any other StorageItem type posts
     * nothing.
     */
    void onEventClicked(StorageItem item) {
        if (item instanceof DayItem) {
            mNavigation.post(it -> it.navigateDayDetails(item.getDate()));
        } else if (item instanceof EventItem) {
            mNavigation.post(it -> it.navigateEventDetails(((EventItem) item).getEventId()));
        }
    }

    /**
     * The day's date in milliseconds is passed as the id for day details.
     */
    void onDaySelected(DayItem item) {
        mNavigation.post(it -> it.navigateDayDetails(item.getDate().getTime()));
    }

    void onError(Throwable throwable) {
        // A null error means the error is gone, so the message is hidden. Otherwise getMessage is
        // shown as is, even when it is null.
        if (throwable == null) {
            mNavigation.post(EventsListViewModel.Navigation::hideError);
        } else {
            String message = throwable.getMessage();
            mNavigation.post(it -> it.displayError(message));
        }
    }

    public interface Navigation {
        void navigateDayDetails(long id);

        void navigateEventDetails(String id);

        void navigateDayDetails(Date date);

        void displayError(String message);

        void displayThrowable(Throwable throwable);

        void hideError();
    }
}
