/*
 * Create-screen view model that loads the default vehicle and the recent drives in one request and
 * publishes them as LiveData. The constructor starts a load with a null employment id, and the
 * fragment starts another for each employment it observes. A generation counter makes sure that
 * only the most recent load publishes its result or its failure, and submit() sends a new mileage
 * through the base callback.
 */
package com.velralin.modules.milages.edit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velralin.common.functional.Function;
import com.velralin.modules.common.data.Vehicle;
import com.velralin.network.responses.RecentMileage;

import java.util.Collections;
import java.util.List;

public class CreateMileageViewModel extends BaseEditableMileageViewModel {

    private final MutableLiveData<Vehicle> mDefaultVehicle;
    private final MutableLiveData<List<RecentMileage>> mRecentMileages;
    /**
     * Each load increments it and captures the new value; a callback whose value no longer matches
     * returns early. Example: load A gets 1 and load B gets 2; if A's result arrives afterwards, 1
     * ≠ 2, so it is ignored.
     */
    private volatile int mLoadGeneration;

    protected CreateMileageViewModel(MileagesManager mileageManager) {
        super(mileageManager);
        mDefaultVehicle = new MutableLiveData<>();
        mRecentMileages = new MutableLiveData<>();

        loadRecentMileagesAndDefaultVehicle(null);
    }

    void loadRecentMileagesAndDefaultVehicle(String employmentId) {
        // The overlay is shown transparent while this load runs.
        setLoading(true, true);
        final int generation = ++mLoadGeneration;
        getMileagesManager().obtainRecentMileagesAndDefaultVehicle(employmentId,
                result -> {
                    if (generation != mLoadGeneration) {
                        return;
                    }
                    mDefaultVehicle.postValue(result.defaultVehicle);
                    mRecentMileages.postValue(result.resentMileages);
                    setLoading(false, false);
                },
                throwable -> {
                    if (generation != mLoadGeneration) {
                        return;
                    }
                    // A failed load publishes an empty list so the fragment hides the
                    // recent-drives panel; the default vehicle is left unset.
                    mRecentMileages.postValue(Collections.emptyList());
                    setLoading(false, false);
                });
    }

    @Override
    public void submit(MileageModel mileage, Function onSuccess) {
        getMileagesManager().submitNew(mileage, createSubmitRequestCallback(onSuccess));
    }

    LiveData<List<RecentMileage>> getRecentMileages() {
        return mRecentMileages;
    }

    LiveData<Vehicle> getDefaultVehicle() {
        return mDefaultVehicle;
    }

    /**
     * create() ignores the requested class and always builds a CreateMileageViewModel.
     */
    static class Factory extends BaseEditableMileageViewModel.Factory {

        Factory(MileagesManager mileagesManager) {
            super(mileagesManager);
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new CreateMileageViewModel(getMileagesManager());
        }
    }
}
