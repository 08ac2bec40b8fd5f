/*
 * Holds arrival-trip state that several screens read through LiveData: the selected country, the
 * list of country areas and the trip arrival model. TravelTripArrivalFragment obtains it scoped to
 * the activity and forwards its own country selection and area list into it, so other fragments of
 * the same activity see the same values.
 */
package com.velralin.modules.claims.edit.diary.trip.arrival;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.velralin.modules.claims.edit.diary.trip.arrival.data.TripArrivalModel;

import java.util.List;

public class SharedArrivalViewModel extends ViewModel {

    private MutableLiveData<SelectableValue> mCountrySelected = new MutableLiveData<>();
    private MutableLiveData<List<SelectableValue>> mCountries = new MutableLiveData<>();
    private MutableLiveData<TripArrivalModel> mTripArrival;

    /**
     * The trip arrival model is set once here; there is no setter for it.
     */
    public SharedArrivalViewModel(TripArrivalModel tripArrival) {
        mTripArrival = new MutableLiveData<>(tripArrival);
    }

    public void selectCountry(SelectableValue country) {
        mCountrySelected.setValue(country);
    }

    public void selectCountries(List<SelectableValue> countries) {
        mCountries.setValue(countries);
    }

    public LiveData<SelectableValue> getCountrySelected() {
        return mCountrySelected;
    }

    public LiveData<TripArrivalModel> getTripArrival() {
        return mTripArrival;
    }

    public LiveData<List<SelectableValue>> getCountries() {
        return mCountries;
    }

    static class Factory implements ViewModelProvider.Factory {

        private TripArrivalModel mTripArrivalModel;

        public Factory(TripArrivalModel tripArrival) {
            mTripArrivalModel = tripArrival;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new SharedArrivalViewModel(mTripArrivalModel);
        }
    }
}
