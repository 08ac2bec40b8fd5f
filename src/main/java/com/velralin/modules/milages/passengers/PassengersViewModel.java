/*
 * AndroidViewModel that wraps a PassengersManager supplied through Factory. It forwards adds,
 * index removals and the dismiss filter to the manager and exposes its LiveData list. It also
 * derives a count text that follows every list change.
 */
package com.velralin.modules.milages.passengers;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;

import java.util.Collections;
import java.util.List;

/**
 * View model, которая зависит от типа AndroidViewModel. Позволяет управлять списком
 * пассажиров. Принимает в качестве зависимости PassengersManager.
 */
public class PassengersViewModel extends AndroidViewModel {

    private final PassengersManager mPassengersManager;
    private final LiveData<String> mPassengersCount;

    /**
     * The constructor is private, so instances come only from this factory; it ignores modelClass
     * and always builds a PassengersViewModel.
     */
    public static class Factory implements ViewModelProvider.Factory {

        private final Application mApplication;
        private final PassengersManager mPassengersManager;

        public Factory(@NonNull Application application,
                       PassengersManager passengersManager) {
            mPassengersManager = passengersManager;
            mApplication = application;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new PassengersViewModel(mApplication, mPassengersManager);
        }
    }

    private PassengersViewModel(@NonNull Application application,
                                @NonNull PassengersManager manager) {
        super(application);
        mPassengersManager = manager;
        // Must follow the manager assignment, because transformationPassengersCount reads the
        // manager's LiveData.
        mPassengersCount = transformationPassengersCount();
    }

    /**
     * Удаляет все строки, где имя пассажира пустое.
     */
    void handleDismiss() {
        // Only entries with a non-empty name are kept, so a blank row added but never filled in is
        // dropped.
        mPassengersManager.dispatchFilter(item -> !TextUtils.isEmpty(item.name));
    }

    void addPassenger() {
        mPassengersManager.addEmptyPassenger();
    }

    void removePassenger(int index) {
        mPassengersManager.deletePassengerByIndex(index);
    }

    public List<PassengersManager.LocalPassenger> getListPassengers() {
        List<PassengersManager.LocalPassenger> data = mPassengersManager.getPassengersLiveData().getValue();
        // Gives the current snapshot, or an empty list if no value has been set.
        return null != data ? data : Collections.emptyList();
    }

    public LiveData<List<PassengersManager.LocalPassenger>> getPassengers() {
        return mPassengersManager.getPassengersLiveData();
    }

    public void addPassengers(List<PassengersManager.LocalPassenger> passengers) {
        mPassengersManager.addPassengers(passengers);
    }

    public LiveData<String> getPassengersCount() {
        return mPassengersCount;
    }

    private LiveData<String> transformationPassengersCount() {
        // Transformations.map reruns this on every new list while the result is observed; size
        // comes from the list, so the add row is not counted.
        return Transformations.map(getPassengers(), input -> {
            int size = input.size();
            if (size == 0) {
                // Zero passengers uses a fixed text with no number.
                return getApplication().getResources().getString(R.string.passengers_no_passengers);
            }
            // For example, 1 picks the singular format and 5 picks the plural format; either one
            // is then filled with the count as a string.
            int stringResource = size == 1 ?
                    R.string.passengers_singular_format : R.string.passengers_plural_format;

            return String.format(
                    getApplication().getResources().getString(stringResource),
                    String.valueOf(size));
        });
    }
}
