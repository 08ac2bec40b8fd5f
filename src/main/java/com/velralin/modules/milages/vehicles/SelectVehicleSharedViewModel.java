/*
 * Holds the vehicle the user picked in an activity-scoped ViewModel, so the screen that opened the
 * list can observe the pick; postValue accepts calls from any thread.
 */
package com.velralin.modules.milages.vehicles;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velralin.modules.common.data.Vehicle;

public class SelectVehicleSharedViewModel extends ViewModel {

    private final MutableLiveData<Vehicle> mSelectedVehicle = new MutableLiveData<>();

    public void selectVehicle(Vehicle vehicle) {
        mSelectedVehicle.postValue(vehicle);
    }

    public LiveData<Vehicle> getSelectedVehicle() {
        return mSelectedVehicle;
    }
}
