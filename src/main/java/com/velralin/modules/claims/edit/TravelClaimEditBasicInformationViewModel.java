/*
 * Edit-mode travel basic-information view model. It holds the loaded claim information and derives
 * the selected area id from the claim's country. A forever observer forwards that id to
 * selectCountryAreaId, and onCleared removes it. The country-area getter is overridden to fall
 * back to the claim's own country. updateClaim sends the edited information for the fixed claim id
 * and reports loading and error state through the base class.
 */
package com.velralin.modules.claims.edit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.velralin.common.functional.Function;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.modules.claims.details.data.BasicInformation;
import com.velralin.modules.claims.details.data.TravelBasicInformation;
import com.velralin.modules.claims.edit.basic.travel.TravelBasicInformationManager;
import com.velralin.modules.claims.edit.basic.travel.TravelBasicInformationViewModel;

public class TravelClaimEditBasicInformationViewModel extends TravelBasicInformationViewModel {

    private final MutableLiveData<TravelBasicInformation> mBasicInformation;
    private final LiveData<String> mAreaId;
    private final LiveData<BasicInformation.SelectableValue> mCountryArea;

    /**
     * Kept in a field so the exact instance passed to observeForever can be removed in onCleared.
     */
    private final Observer<String> mAreaIdObserver = this::selectCountryAreaId;

    /**
     * Set once in the constructor and used as the target of every updateClaim call.
     */
    private int mClaimId;

    public TravelClaimEditBasicInformationViewModel(Application application, int claimId, TravelBasicInformationManager basicInformationManager, int travelType) {
        super(application, basicInformationManager, travelType);
        mClaimId = claimId;
        mBasicInformation = new MutableLiveData<>();

        mAreaId = Transformations.map(
                mBasicInformation,
                input -> input.country != null ? input.country.id : null
        );
        // observeForever keeps this mapping active without any lifecycle owner, so each new basic
        // information updates the base selection even while no screen observes it.
        mAreaId.observeForever(mAreaIdObserver);
        // The selected area (the claim's, or the one picked) resolved against the loaded areas; the
        // claim's own until they are loaded. Not observed forever, so it computes only while observed.
        mCountryArea = Transformations.map(
                super.getCountryAreaSelected(),
                input -> input != null ? input : mBasicInformation.getValue().country
        );
    }

    @Override
    protected void onCleared() {
        // Paired with the observeForever in the constructor; the observer is removed before the
        // base class clears its own state.
        mAreaId.removeObserver(mAreaIdObserver);
        super.onCleared();
    }

    @Override
    public LiveData<BasicInformation.SelectableValue> getCountryAreaSelected() {
        return mCountryArea;
    }

    @Override
    protected boolean isEditingMode() {
        return true;
    }

    public LiveData<TravelBasicInformation> getBasicInformation() {
        return mBasicInformation;
    }

    void setBasicInformation(TravelBasicInformation basicInformation) {
        mBasicInformation.setValue(basicInformation);
    }

    /**
     * The callback runs in this order: onStartLoading clears the old error and sets loading. Then
     * onResult runs onSuccess before loading is turned off. onFailure instead turns loading off
     * with its second flag true and stores the message.
     */
    void updateClaim(TravelBasicInformation basicInformation, Function onSuccess) {
        getBasicInformationManager().updateClaim(mClaimId, basicInformation, new VoidRequestCallback() {
            @Override
            public void onResult() {
                onSuccess.call();
                setIsLoading(false, false);
            }

            @Override
            public void onStartLoading() {
                setSubmitError(null);
                setIsLoading(true, false);
            }

            @Override
            public void onFailure(String errorMessage, Throwable error) {
                setIsLoading(false, true);
                setSubmitError(errorMessage);
            }
        });
    }

    /**
     * ViewModelProvider's default factory cannot pass the claim id, travel type and manager, so
     * instances with those arguments come from this factory.
     */
    public static class Factory extends TravelBasicInformationViewModel.Factory {
        private final int mClaimId;

        public Factory(Application application, int claimId, int travelType, TravelBasicInformationManager basicInformationManager) {
            super(application, basicInformationManager, travelType);
            mClaimId = claimId;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored; this factory returns this view model type for any class
            // requested.
            return (T) new TravelClaimEditBasicInformationViewModel(getApplication(), mClaimId, getBasicInformationManager(), getTravelType());
        }
    }
}
