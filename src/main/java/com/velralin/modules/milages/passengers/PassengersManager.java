/*
 * Keeps the passenger list in a MutableLiveData and changes it only by replacing the whole list.
 * Each add, remove or filter copies the current value, changes the copy and sets it, so the
 * previously published list is never modified. PassengersManager forwards each call to its private
 * ListLiveData, which owns that state. LocalPassenger adds a random localId used to tell rows
 * apart and a one-shot isFocused flag read by the adapter.
 */
package com.velralin.modules.milages.passengers;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velralin.modules.common.data.Passenger;
import com.velralin.utils.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Класс определяет список пассажиров и выставляет методы для работы с ним: добавление,
 * удаление, фильтрация и получение списка пассажиров.
 */
public class PassengersManager {

    /**
     * The list is held in the inner mPassengersLiveData; that is the LiveData callers get and
     * observe.
     */
    private final ListLiveData mListLiveData = new ListLiveData();

    public LiveData<List<LocalPassenger>> getPassengersLiveData() {
        return mListLiveData.getPassengersLiveData();
    }

    public void addEmptyPassenger() {
        // A blank entry has id 0, an empty name and -1 kilometers; being appended, it ends up just
        // above the adapter's add row.
        LocalPassenger passenger = new LocalPassenger(0L, "", -1);
        // The adapter focuses the name field of this entry on its first bind, then clears the
        // flag.
        passenger.isFocused = true;
        mListLiveData.add(passenger);
    }

    public void addPassengers(List<LocalPassenger> passengers) {
        // Replaces the current list with a copy of the given one rather than appending; earlier
        // entries are dropped.
        mListLiveData.addAll(passengers);
    }

    public void deletePassengerById(String localId) {
        mListLiveData.removeById(localId);
    }

    public void deletePassengerByIndex(int index) {
        // Indices at or past the end are ignored; the fragment's NO_POSITION check keeps -1 from
        // arriving here.
        if (mListLiveData.size() > index) {
            mListLiveData.removeByIndex(index);
        }
    }

    public void dispatchFilter(@NonNull Predicate.IPredicate<LocalPassenger> filter) {
        mListLiveData.filter(filter);
    }

    private static class ListLiveData extends LiveData<List<LocalPassenger>> {

        private final MutableLiveData<List<LocalPassenger>> mPassengersLiveData =
                new MutableLiveData<>();

        {
            // Starts with an empty list so that getValue is non-null; otherwise add, removeByIndex
            // and filter would do nothing.
            mPassengersLiveData.setValue(new ArrayList<>());
        }

        LiveData<List<LocalPassenger>> getPassengersLiveData() {
            return mPassengersLiveData;
        }

        void removeById(@NonNull String localPassengerId) {
            List<LocalPassenger> list = mPassengersLiveData.getValue();
            if (null != list) {
                int size = list.size();
                // Only the first entry with a matching localId is removed.
                for (int i = 0; i < size; i++) {
                    if (localPassengerId.equals(list.get(i).getLocalId())) {
                        removeByIndex(i);
                        return;
                    }
                }
            }
        }

        void removeByIndex(int index) {
            List<LocalPassenger> list = mPassengersLiveData.getValue();
            if (null != list && list.size() > index) {
                // The copy is edited instead of the current value, so the list last given to
                // observers stays unchanged.
                List<LocalPassenger> mutable = new ArrayList<>(list);
                mutable.remove(index);
                mPassengersLiveData.setValue(mutable);
            }
        }

        public void add(@NonNull LocalPassenger item) {
            List<LocalPassenger> list = mPassengersLiveData.getValue();
            if (null != list) {
                List<LocalPassenger> mutable = new ArrayList<>(list);
                mutable.add(item);
                mPassengersLiveData.setValue(mutable);
            }
        }

        public void addAll(List<LocalPassenger> data) {
            // The caller's list is copied, so later changes to it do not affect the stored value.
            mPassengersLiveData.setValue(new ArrayList<>(data));
        }

        public void filter(@NonNull Predicate.IPredicate<LocalPassenger> filter) {
            List<LocalPassenger> list = mPassengersLiveData.getValue();
            if (null != list) {
                mPassengersLiveData.setValue(Predicate.filter(list, filter));
            }
        }

        public int size() {
            List<LocalPassenger> list = mPassengersLiveData.getValue();
            return null == list ? 0 : list.size();
        }
    }

    public static class LocalPassenger extends Passenger {

        /**
         * Each instance gets its own random id.
         */
        private String localId = UUID.randomUUID().toString();
        public boolean isFocused;

        public LocalPassenger(long id, String name, int kilometers) {
            super(id, name, kilometers);
        }

        String getLocalId() {
            // An empty or null localId is replaced by a new random one, so this never returns an
            // empty id.
            if (TextUtils.isEmpty(localId)) {
                localId = UUID.randomUUID().toString();
            }
            return localId;
        }
    }
}
