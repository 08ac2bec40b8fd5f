/*
 * Holds the picker's state across configuration changes as LiveData: the loaded list, the stored
 * choice, a loading flag and an error message. Creating it starts the first load through
 * AccommodationManager for the trip model's claimId, and reload repeats that load. The callbacks
 * update the LiveData with setValue, which must run on the main thread. Factory supplies the
 * manager and trip model, because the class has no no-argument constructor.
 */
package com.velralin.modules.claims.edit.diary.accommodation;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.claims.edit.diary.hotel.data.TripCountryModel;

import java.util.List;

public class PickAccommodationViewModel extends ViewModel {

    private final AccommodationManager mAccommodationManager;
    private final TripCountryModel mTripCountryModel;
    private final MutableLiveData<List<AccommodationManager.Accommodation>> mAccommodations;
    private final MutableLiveData<AccommodationManager.Accommodation> mSelectAccommodation;
    private final MutableLiveData<Boolean> mIsLoading;
    private final MutableLiveData<String> mError;

    public PickAccommodationViewModel(AccommodationManager accommodationManager,
                                      TripCountryModel tripCountryModel) {
        mAccommodationManager = accommodationManager;
        mTripCountryModel = tripCountryModel;

        mAccommodations = new MutableLiveData<>();
        mSelectAccommodation = new MutableLiveData<>();
        mIsLoading = new MutableLiveData<>();
        mError = new MutableLiveData<>();

        // Loading starts here, so the fragment only has to observe. Values may already be set
        // before it does.
        loadData();
    }

    void selectAccommodation(AccommodationManager.Accommodation selectedAccommodation) {
        mSelectAccommodation.setValue(selectedAccommodation);
    }

    TripCountryModel getTripCountryModel() {
        return mTripCountryModel;
    }

    LiveData<AccommodationManager.Accommodation> getSelectAccommodation() {
        return mSelectAccommodation;
    }

    LiveData<List<AccommodationManager.Accommodation>> getAccommodations() {
        return mAccommodations;
    }

    LiveData<Boolean> getIsLoading() {
        return mIsLoading;
    }

    LiveData<String> getError() {
        return mError;
    }

    void reload() {
        loadData();
    }

    private void loadData() {
        mAccommodationManager.obtainAccommodations(mTripCountryModel.claimId, new RequestCallback<List<AccommodationManager.Accommodation>>() {
            @Override
            public void onResult(List<AccommodationManager.Accommodation> result) {
                mAccommodations.setValue(result);
                // Success clears any earlier error message and hides the loading state.
                mError.setValue(null);
                mIsLoading.setValue(false);
            }

            @Override
            public void onStartLoading() {
                // Only the loading flag changes here; an earlier error message remains until a
                // later success clears it.
                mIsLoading.setValue(true);
            }

            @Override
            public void onFailure(String message, Throwable error) {
                // Leaves the previously loaded list in place, so a failed reload keeps the old
                // rows alongside the error.
                mError.setValue(message);
                mIsLoading.setValue(false);
            }
        });
    }

    static class Factory implements ViewModelProvider.Factory {
        private final AccommodationManager mAccommodationManager;
        private final TripCountryModel mTripCountryModel;

        protected Factory(AccommodationManager accommodationManager, TripCountryModel fTripCountryModel) {
            mAccommodationManager = accommodationManager;
            mTripCountryModel = fTripCountryModel;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The fragment asks this factory only for PickAccommodationViewModel, which it builds
            // from the stored manager and trip model.
            return (T) new PickAccommodationViewModel(mAccommodationManager, mTripCountryModel);
        }
    }

}
