/*
 * Contract for a holder of time-screen state that several screens share: the current day/event
 * storage, loading and error signals, calendar scrolling, and separate calendar and list dates,
 * all exposed as LiveData. Callers push date changes and event insert/update/delete notices in,
 * and observers react through the getters.
 */
package com.velralin.modules.time;

import androidx.lifecycle.LiveData;

import com.velralin.modules.time.storage.DaysEventsStorage;
import com.velralin.network.responses.BriefEventResponse;

import java.util.Calendar;

import org.joda.time.DateTime;

public interface TimeSharedRepository {

    void retryFailed();

    void refresh();

    /**
     * Callback reporting either whether time exists or the error that stopped the check.
     */
    interface TimeCheckCallback {
        void onTime(boolean hasTime);

        void onError(Throwable error);
    }

    LiveData<DaysEventsStorage> getDaysEventsStorage();

    LiveData<Boolean> getIsLoadingLiveData();

    LiveData<Throwable> getError();

    LiveData<Boolean> getIsCalendarScrolling();

    void setIsCalendarScrolling(boolean isScrolling);

    void setCalendarDate(long timeInMillis);

    LiveData<Calendar> getCalendarDateLiveData();

    void setListDate(Calendar value, boolean resetAndScrollList);

    LiveData<Calendar> getListDateLiveData();

    void setDate(DateTime date);

    void setPrimaryMonth(int year, int month);

    void notifyEvenInserted(BriefEventResponse event);

    void notifyEventUpdated(BriefEventResponse event);

    void notifyEventDeleted(String eventUuid);

    void clear();
}
