/*
 * Activity-shared view model for creating a travel claim, built through its nested factory with
 * the manager and travel type. Besides the inherited travel form state, it reports non-editing
 * mode and auto-selects the country area when the loaded area list has exactly one entry. It also
 * sends a new claim to the manager and hands the resulting costs to the caller.
 */
package com.velralin.modules.claims.edit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.velralin.common.functional.Callback;
import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.claims.details.data.TravelBasicInformation;
import com.velralin.modules.claims.edit.basic.data.ClaimCosts;
import com.velralin.modules.claims.edit.basic.travel.TravelBasicInformationManager;
import com.velralin.modules.claims.edit.basic.travel.TravelBasicInformationViewModel;

public class TravelClaimCreateBasicInformationViewModel extends TravelBasicInformationViewModel {

    private final LiveData<String> mAreaDefaultSelected;
    /**
     * Set before the constructor body runs, so it is already assigned when observeForever
     * registers it.
     */
    private final Observer<String> mAreaDefaultObserver = this::selectCountryAreaId;

    @Override
    protected boolean isEditingMode() {
        return false;
    }

    @SuppressWarnings("unchecked")
    public static class Factory extends TravelBasicInformationViewModel.Factory {

        public Factory(@NonNull Application application,
                       @NonNull TravelBasicInformationManager manager,
                       int travelType) {
            super(application, manager, travelType);
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new TravelClaimCreateBasicInformationViewModel(
                    getApplication(), getBasicInformationManager(), getTravelType());
        }
    }

    public TravelClaimCreateBasicInformationViewModel(@NonNull Application application,
                                                      @NonNull TravelBasicInformationManager manager,
                                                      int travelType) {
        super(application, manager, travelType);
        // Example: a list with one area selects that area's id; an empty list or one with two
        // areas maps to null, which is passed on to selectCountryAreaId.
        mAreaDefaultSelected = Transformations.map(getCountryAreas(), input -> input.size() == 1 ? input.get(0).id : null);
        // observeForever needs no lifecycle owner, so the observer stays until onCleared removes
        // it.
        mAreaDefaultSelected.observeForever(mAreaDefaultObserver);
    }

    @Override
    protected void onCleared() {
        mAreaDefaultSelected.removeObserver(mAreaDefaultObserver);
        super.onCleared();
    }

    void createClaim(TravelBasicInformation basicInformation, Callback<ClaimCosts> callback) {
        // onStartLoading clears the previous error and sets loading; onFailure stops loading with
        // its error flag and sets the message; onResult only passes the costs to the caller.
        getBasicInformationManager().createClaim(basicInformation, new RequestCallback<ClaimCosts>() {
            @Override
            public void onResult(ClaimCosts result) {
                callback.call(result);
            }

            @Override
            public void onStartLoading() {
                setSubmitError(null);
                setIsLoading(true, false);
            }

            @Override
            public void onFailure(String error, Throwable cause) {
                setIsLoading(false, true);
                setSubmitError(error);
            }
        });
    }


}
