/*
 * Exposes the vehicle list, a loading flag and an error message as LiveData, all filled from
 * VehiclesManager callbacks. The constructor starts a load at once, and retry clears any error
 * before loading again. Every update uses postValue, so the callbacks may arrive on any thread.
 * The nested Factory passes the manager and employment id in, because ViewModelProvider cannot
 * supply constructor arguments itself.
 */
package com.velralin.modules.milages.vehicles;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.common.data.Vehicle;

import java.util.List;

public class VehiclesViewModel extends ViewModel {

    private final VehiclesManager mVehiclesManager;
    private final MutableLiveData<List<Vehicle>> mVehicles;
    private final MutableLiveData<Boolean> mIsLoading;
    private final MutableLiveData<String> mErrorMessage;

    public VehiclesViewModel(VehiclesManager vehiclesManager, String employmentId) {
        mVehiclesManager = vehiclesManager;
        mVehicles = new MutableLiveData<>();
        mIsLoading = new MutableLiveData<>();
        mErrorMessage = new MutableLiveData<>();

        // The load starts as soon as the ViewModel is created, so observers attached afterwards
        // receive its result.
        loadData(employmentId);
    }

    public LiveData<List<Vehicle>> getVehicles() {
        return mVehicles;
    }

    public LiveData<Boolean> getIsLoading() {
        return mIsLoading;
    }

    public LiveData<String> getErrorMessage() {
        return mErrorMessage;
    }

    public void retry(String employmentId) {
        // Posting null first hides the error view while the new request is in flight.
        mErrorMessage.postValue(null);
        loadData(employmentId);
    }

    private void loadData(String employmentId) {
        mVehiclesManager.obtainVehicles(employmentId, new RequestCallback<List<Vehicle>>() {
            @Override
            public void onResult(List<Vehicle> result) {
                // On success, loading is cleared and the error reset before the list is posted, so
                // the error view and spinner are gone when rows appear.
                mIsLoading.postValue(false);
                mErrorMessage.postValue(null);
                mVehicles.postValue(result);
            }

            @Override
            public void onStartLoading() {
                mIsLoading.postValue(true);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                mIsLoading.postValue(false);
                // A failure posts a null list, which the fragment ignores, so earlier rows stay
                // visible beside the error message.
                mVehicles.postValue(null);
                mErrorMessage.postValue(error);
            }
        });
    }

    public static class Factory implements ViewModelProvider.Factory {

        private final VehiclesManager mVehiclesManager;
        private final String mEmploymentId;

        public Factory(VehiclesManager vehiclesManager, String employmentId) {
            mVehiclesManager = vehiclesManager;
            mEmploymentId = employmentId;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is not checked; each call builds a VehiclesViewModel with the stored
            // manager and id, and the cast is unchecked.
            return (T) new VehiclesViewModel(mVehiclesManager, mEmploymentId);
        }
    }
}
