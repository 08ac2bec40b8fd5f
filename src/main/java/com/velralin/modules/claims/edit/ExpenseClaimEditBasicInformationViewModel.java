/*
 * Activity-shared view model for editing an existing expense claim: it holds the claim id and the
 * claim's basic information and sends edited data to the manager's updateClaim. The nested factory
 * is needed because the constructor takes the claim id and manager, which a default
 * ViewModelProvider factory cannot supply. Request progress is reported through the inherited
 * loading and submit-error state.
 */
package com.velralin.modules.claims.edit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velralin.common.functional.Function;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.modules.claims.details.data.BasicInformation;
import com.velralin.modules.claims.edit.basic.BasicInformationManager;
import com.velralin.modules.claims.edit.basic.BasicInformationViewModel;

public class ExpenseClaimEditBasicInformationViewModel extends BasicInformationViewModel<BasicInformationManager> {

    private final MutableLiveData<BasicInformation> mBasicInformation;
    private int mClaimId;

    public static class Factory extends BasicInformationViewModel.Factory<BasicInformationManager> {

        private final int mClaimId;

        public Factory(@NonNull Application application, int claimId,
                       @NonNull BasicInformationManager manager) {
            // The factory passes this fixed travel type value up, and create later reads it back
            // through getTravelType.
            super(application, manager, 4);
            mClaimId = claimId;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new ExpenseClaimEditBasicInformationViewModel(
                    getApplication(), mClaimId, getBasicInformationManager(), getTravelType());
        }
    }

    public ExpenseClaimEditBasicInformationViewModel(@NonNull Application application, int claimId,
                                                     @NonNull BasicInformationManager manager, int travelType) {
        super(application, manager, travelType);
        mClaimId = claimId;
        mBasicInformation = new MutableLiveData<>();
        // Runs once per view model instance with a null argument, before any screen can observe
        // it.
        fetchSelectableFields(null);
    }

    public LiveData<BasicInformation> getBasicInformation() {
        return mBasicInformation;
    }

    void setBasicInformation(BasicInformation basicInformation) {
        mBasicInformation.setValue(basicInformation);
    }

    void updateExpenseClaim(BasicInformation basicInformation, Function onSuccess) {
        // Callback order: onStartLoading clears any previous error and sets loading; onFailure
        // stops loading with its second flag true and then sets the error; onResult runs the
        // caller's success action first and only then clears loading.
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
            public void onFailure(String error, Throwable cause) {
                setIsLoading(false, true);
                setSubmitError(error);
            }
        });
    }

}
