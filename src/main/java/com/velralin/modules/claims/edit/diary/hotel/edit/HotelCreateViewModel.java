/*
 * Holds the state of the hotel creation form: the country list, the selected country, whether
 * there is only one country, and submission progress and error. The first country is selected at
 * construction. selectCountry swaps the selection using a case-insensitive id match. createHotel
 * sends the selected country's id and the form values to HotelManager. It mirrors the request's
 * start and failure in mIsSubmitting and mSubmitError and passes the created hotel to the caller's
 * callback.
 */
package com.velralin.modules.claims.edit.diary.hotel.edit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.functional.Callback;
import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.velralin.modules.claims.edit.diary.hotel.HotelManager;
import com.velralin.utils.Predicate;

import java.util.List;

public class HotelCreateViewModel extends ViewModel {

    private final HotelManager mHotelManager;

    private final MutableLiveData<List<SelectableValue>> mCountries;
    private final MutableLiveData<SelectableValue> mCountrySelected;
    private final LiveData<Boolean> mIsSingleCountry;
    private final MutableLiveData<Boolean> mIsSubmitting;
    private final MutableLiveData<String> mSubmitError;

    /**
     * countries must be non-null because its size is read. An empty list leaves the selection
     * null, and then createHotel sends nothing.
     */
    public HotelCreateViewModel(HotelManager hotelManager, List<SelectableValue> countries) {
        mHotelManager = hotelManager;

        mCountries = new MutableLiveData<>();
        mCountries.setValue(countries);

        mCountrySelected = new MutableLiveData<>();
        if (countries.size() > 0) {
            mCountrySelected.setValue(countries.get(0));
        }

        // True only for exactly one country.
        mIsSingleCountry = Transformations.map(mCountries, it -> it.size() == 1);

        mIsSubmitting = new MutableLiveData<>();
        mSubmitError = new MutableLiveData<>();
    }

    void selectCountry(String id) {
        List<SelectableValue> countries = mCountries.getValue();
        if (countries != null) {
            // The comparison is called on each item's id, so item ids must be non-null; an id with
            // no match leaves the current selection in place.
            SelectableValue selectableValue = Predicate.find(countries, countryItem -> countryItem.id.equalsIgnoreCase(id));
            if (selectableValue != null) {
                mCountrySelected.setValue(selectableValue);
            }
        }
    }

    LiveData<List<SelectableValue>> getCountries() {
        return mCountries;
    }

    LiveData<SelectableValue> getCountrySelected() {
        return mCountrySelected;
    }

    LiveData<Boolean> getIsSingleCountry() {
        return mIsSingleCountry;
    }

    LiveData<Boolean> getIsSubmitting() {
        return mIsSubmitting;
    }

    LiveData<String> getSubmitError() {
        return mSubmitError;
    }

    void createHotel(String hotelName, String hotelCity, String hotelAddress, Callback<HotelManager.Hotel> callback) {
        SelectableValue areaSelected = mCountrySelected.getValue();
        // With no country selected, no request is made and neither the callback nor any state
        // changes.
        if (areaSelected != null) {
            mHotelManager.createHotel(
                    areaSelected.id, hotelName, hotelCity, hotelAddress, new RequestCallback<HotelManager.Hotel>() {
                        @Override
                        public void onStartLoading() {
                            mIsSubmitting.setValue(true);
                            mSubmitError.setValue(null);
                        }

                        @Override
                        public void onFailure(String message, Throwable t) {
                            mSubmitError.setValue(message);
                            mIsSubmitting.setValue(false);
                        }

                        @Override
                        public void onResult(HotelManager.Hotel result) {
                            // On success only the caller's callback runs; mIsSubmitting is not
                            // changed here.
                            callback.call(result);
                        }
                    });
        }
    }

    static class Factory implements ViewModelProvider.Factory {

        private final HotelManager mHotelManager;
        private final List<SelectableValue> mCountries;

        protected Factory(HotelManager hotelManager, List<SelectableValue> countries) {
            this.mHotelManager = hotelManager;
            this.mCountries = countries;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored, so this factory can only build HotelCreateViewModel; the cast
            // is unchecked.
            return (T) new HotelCreateViewModel(mHotelManager, mCountries);
        }
    }

}
