/*
 * Loads and holds the hotel list for a hotel picker, along with loading and error state, all
 * published as LiveData. One load runs in the constructor and again on reload(), through
 * HotelManager and a callback that writes the result, the loading flag and the error message.
 * While the view model is alive, a local broadcast with action "hotel.add" carrying a serialized
 * hotel adds that hotel to the current list. The list is kept sorted by id. The receiver is
 * registered in the constructor and unregistered in onCleared. Factory supplies the three
 * constructor arguments, which the default provider cannot.
 */
package com.velralin.modules.claims.edit.diary.hotel;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.claims.edit.diary.hotel.data.TripCountryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PickHotelViewModel extends AndroidViewModel {

    private final HotelManager mHotelManager;
    private final TripCountryModel mTripCountryModel;

    private final MutableLiveData<List<HotelManager.Hotel>> mHotels;
    private final LiveData<Boolean> mIsEmpty;
    private final MutableLiveData<Boolean> mIsLoading;
    private final MutableLiveData<String> mError;

    public PickHotelViewModel(Application application,
                              HotelManager hotelManager,
                              TripCountryModel tripCountryModel) {
        super(application);
        this.mHotelManager = hotelManager;
        this.mTripCountryModel = tripCountryModel;

        this.mHotels = new MutableLiveData<>();
        // Derived from mHotels, so it is true while no result has arrived yet (null) as well as
        // for an empty list.
        this.mIsEmpty = Transformations.map(mHotels, input -> input == null || input.size() == 0);
        this.mIsLoading = new MutableLiveData<>();
        this.mError = new MutableLiveData<>();

        // The load starts before the receiver is registered; a "hotel.add" broadcast that arrives
        // before the first result is ignored, because the receiver needs a loaded list.
        loadData();

        IntentFilter filter = new IntentFilter();
        filter.addAction("hotel.add");
        // This must be paired with the unregister in onCleared; otherwise the manager keeps the
        // receiver, and through it this view model, after the view model is cleared.
        LocalBroadcastManager.getInstance(getApplication()).registerReceiver(mNewHotelBroadcastReceiver, filter);
    }

    @Override
    protected void onCleared() {
        LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(mNewHotelBroadcastReceiver);
        super.onCleared();
    }

    public LiveData<List<HotelManager.Hotel>> getHotels() {
        return mHotels;
    }

    public LiveData<Boolean> isEmpty() {
        return mIsEmpty;
    }

    public LiveData<Boolean> getIsLoading() {
        return mIsLoading;
    }

    public LiveData<String> getError() {
        return mError;
    }

    /**
     * This repeats the same request chosen by loadData; the callback's onStartLoading clears any
     * earlier error.
     */
    public void reload() {
        loadData();
    }

    private void loadData() {
        // Exactly one area means that area's hotels are fetched; otherwise the trip's hotels are
        // fetched, but only when both ids are positive. For example, two areas with claimId 5 and
        // tripId 0 start no request, so hotels stay null and isEmpty reports true.
        if (mTripCountryModel.areas.size() == 1) {
            mHotelManager.obtainHotels(mTripCountryModel.areas.get(0).id, createDefaultRequestCallback());
        } else if (mTripCountryModel.claimId > 0 && mTripCountryModel.tripId > 0) {
            mHotelManager.obtainTripHotels(mTripCountryModel.claimId, mTripCountryModel.tripId, createDefaultRequestCallback());
        }
    }

    /**
     * LiveData.setValue must be called on the main thread, so these callbacks must be delivered
     * there.
     */
    private RequestCallback<List<HotelManager.Hotel>> createDefaultRequestCallback() {
        return new RequestCallback<List<HotelManager.Hotel>>() {
            @Override
            public void onResult(List<HotelManager.Hotel> result) {
                // A new list replaces the old one completely; the loading flag is cleared only
                // after the hotels are set.
                mHotels.setValue(result);
                mIsLoading.setValue(false);
            }

            @Override
            public void onStartLoading() {
                mIsLoading.setValue(true);
                // Clearing the error at the start of each load stops a message from an earlier
                // failure from staying on screen during a retry.
                mError.setValue(null);
            }

            @Override
            public void onFailure(String message, Throwable t) {
                // The hotel list is left as it was, so the last successful result stays visible
                // next to the error.
                mError.setValue(message);
                mIsLoading.setValue(false);
            }
        };
    }

    private final BroadcastReceiver mNewHotelBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            HotelManager.Hotel hotel = (HotelManager.Hotel) intent.getSerializableExtra("hotel");
            if (hotel != null) {
                List<HotelManager.Hotel> hotels = mHotels.getValue();
                // When no list has loaded yet, the broadcast hotel is dropped rather than becoming
                // a one-item list.
                if (hotels != null) {
                    // Copying gives observers a new list instance and leaves the previously
                    // published list unmodified.
                    List<HotelManager.Hotel> newHotels = new ArrayList<>(hotels);
                    newHotels.add(hotel);
                    // Ascending by id; existing ids 3 and 7 plus a new hotel with id 5 give 3, 5,
                    // 7.
                    Collections.sort(newHotels, (o1, o2) -> Integer.compare(o1.id, o2.id));
                    mHotels.setValue(newHotels);
                }
            }
        }
    };

    static class Factory implements ViewModelProvider.Factory {

        private final Application mApplication;
        private final HotelManager mHotelManager;
        private final TripCountryModel mTripCountryModel;

        protected Factory(Application application,
                          HotelManager hotelManager,
                          TripCountryModel tripCountryModel) {
            this.mApplication = application;
            this.mHotelManager = hotelManager;
            this.mTripCountryModel = tripCountryModel;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored, so this factory can only build PickHotelViewModel; the cast
            // is unchecked.
            return (T) new PickHotelViewModel(mApplication, mHotelManager, mTripCountryModel);
        }
    }
}
