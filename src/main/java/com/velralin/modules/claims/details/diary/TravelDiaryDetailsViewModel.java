/*
 * Keeps the trip's claim data for the diary detail screen and reloads it whenever other screens
 * announce diary or trip changes. The constructor registers a local broadcast receiver for three
 * actions, and onCleared unregisters it. Every broadcast runs loadTravelClaim, whose callback
 * updates the loading, claim and error LiveData that the fragment observes. The constructor itself
 * starts no fetch, so the claim value stays empty until the first matching broadcast arrives.
 */
package com.velralin.modules.claims.details.diary;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.claims.details.TravelClaimManager;
import com.velralin.modules.claims.details.data.TravelClaimModel;
import com.velralin.modules.claims.details.data.Trip;

public class TravelDiaryDetailsViewModel extends AndroidViewModel {

    /**
     * Null until the first successful fetch; each later success replaces it.
     */
    private final MutableLiveData<TravelClaimModel> mTravelClaimModel;
    private final MutableLiveData<Trip> mTrip;
    private final int mClaimId;
    private final TravelClaimManager mTravelClaimManager;
    /**
     * Null until the first fetch starts; afterwards true while a request is running.
     */
    private final MutableLiveData<Boolean> isLoading;
    /**
     * Holds the last failure message; a later success does not reset it.
     */
    private final MutableLiveData<String> mErrorMessage;

    public TravelDiaryDetailsViewModel(@NonNull Application application, int claimId, Trip trip,
                                       TravelClaimManager travelClaimManager) {
        super(application);
        mClaimId = claimId;
        mTrip = new MutableLiveData<>(trip);
        mTravelClaimManager = travelClaimManager;
        mTravelClaimModel = new MutableLiveData<>();
        isLoading = new MutableLiveData<>();
        mErrorMessage = new MutableLiveData<>();
        // Any of these actions triggers the same full reload, and the intent's extras are ignored.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("travel.diary.updated");
        intentFilter.addAction("travel.trip.dates");
        intentFilter.addAction("travel.trip.arrival");

        // Registered against the application context, so the receiver lives beyond any single
        // screen until onCleared removes it.
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getApplication());
        broadcastManager.registerReceiver(mTravelDiaryBroadcastReceiver, intentFilter);
    }

    @Override
    protected void onCleared() {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getApplication());
        broadcastManager.unregisterReceiver(mTravelDiaryBroadcastReceiver);
        super.onCleared();
    }

    public LiveData<TravelClaimModel> getTravelClaimModel() {
        return mTravelClaimModel;
    }

    public LiveData<Trip> getTrip() {
        return mTrip;
    }

    /**
     * Expected sequence is onStartLoading, then onResult or onFailure, and both clear the loading
     * flag. LiveData.setValue is only allowed on the main thread, so the manager must call these
     * methods there.
     */
    private void loadTravelClaim() {
        mTravelClaimManager.fetchClaim(mClaimId, new RequestCallback<TravelClaimModel>() {
            @Override
            public void onResult(TravelClaimModel result) {
                mTravelClaimModel.setValue(result);
                isLoading.setValue(false);
            }

            @Override
            public void onStartLoading() {
                isLoading.setValue(true);
            }

            @Override
            public void onFailure(String message, Throwable throwable) {
                isLoading.setValue(false);
                mErrorMessage.setValue(message);
            }
        });
    }

    public LiveData<Boolean> isLoading() {
        return isLoading;
    }

    public LiveData<String> getErrorMessage() {
        return mErrorMessage;
    }

    /**
     * Instance field initializers run before the constructor body, so this receiver already exists
     * when the constructor registers it.
     */
    private final BroadcastReceiver mTravelDiaryBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadTravelClaim();
        }
    };


    /**
     * Carries the constructor arguments, since the default factory can only call a no-argument or
     * Application-only constructor.
     */
    public static class Factory implements ViewModelProvider.Factory {

        private final Application mApplication;
        private final int mClaimId;
        private final Trip mTrip;
        private final TravelClaimManager mTravelClaimManager;

        public Factory(Application application, int claimId, Trip trip,
                       TravelClaimManager travelClaimManager) {
            mApplication = application;
            mClaimId = claimId;
            mTrip = trip;
            mTravelClaimManager = travelClaimManager;
        }

        /**
         * Always builds a TravelDiaryDetailsViewModel whatever class is requested, so this factory
         * is meant only for that class.
         */
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new TravelDiaryDetailsViewModel(mApplication, mClaimId, mTrip,
                    mTravelClaimManager);
        }
    }

}
