/*
 * Declares a position-indexed store of day and event items built around a primary month. It has
 * calls for refreshing, merging and applying single event inserts, updates and deletions, plus
 * listeners for loading state and item changes.
 */
package com.velralin.modules.time.storage;

import com.velralin.network.responses.BriefEventResponse;

import java.util.Date;
import java.util.LinkedList;

public interface DaysEventsStorage {

    void setPrimaryMonth(int year, int monthOfYear);

    StorageItem itemAt(int position);

    StorageItem itemAtSilent(int position);

    int size();

    void addDataChangeListener(OnDataChangeListener listener);

    void removeOnDataChangeListener(OnDataChangeListener listener);

    void refresh();

    void retryFailed();

    void dropAllData();

    void onEventInserted(BriefEventResponse newEvent);

    void onEventUpdated(BriefEventResponse newEvent);

    void onEventDeleted(String eventId);

    void merge(DaysEventsStorage storage);

    int positionFor(final Date date);

    LinkedList<StorageItem> rawDataCopy();

    StorageItem firstItemSilent();

    StorageItem lastItemSilent();

    /**
     * DataGatewayImpl reports here through a null-checked wrapper: one loading flag per stage, and
     * onError for failed calls except cancelled events and timesheet calls.
     */
    interface OnLoadingListener {

        void onWorkDaysLoadingChanged(boolean loading);

        void onPeriodTimesheetsLoadingChanged(boolean loading);

        void onEventsLoadingChanged(boolean loading);

        void onError(Throwable t);
    }

    interface OnDataChangeListener {

        void onItemInserted(int position);

        void onItemChanged(int position);

        void onItemRemoved(int position);

        void onItemRangeInserted(int position, int count);

        void onItemRangeChanged(int position, int count);
    }
}
