/*
 * Expense-claim variant of BasicInformationViewModel that starts fetching selectable fields as
 * soon as it is built and creates claims through its manager. createExpenseClaim turns the
 * manager's request callback into UI state: on start it clears the submit error and turns loading
 * on, on failure it turns loading off and stores the error, and on a result it forwards the
 * ClaimCosts to the caller. Factory fixes the travel type to 4.
 */
package com.velralin.modules.claims.edit;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.velralin.common.functional.Callback;
import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.claims.details.data.BasicInformation;
import com.velralin.modules.claims.edit.basic.BasicInformationManager;
import com.velralin.modules.claims.edit.basic.BasicInformationViewModel;
import com.velralin.modules.claims.edit.basic.data.ClaimCosts;

public class ExpenseClaimCreateBasicInformationViewModel extends BasicInformationViewModel<BasicInformationManager> {
    public ExpenseClaimCreateBasicInformationViewModel(Application application, BasicInformationManager basicInformationManager, int travelType) {
        super(application, basicInformationManager, travelType);
        // The fetch runs once per instance. Because the container scopes the instance to the
        // activity, it runs once per activity.
        this.fetchSelectableFields(null);
    }

    void createExpenseClaim(BasicInformation basicInformation, final Callback<ClaimCosts> callback) {
        this.getBasicInformationManager().createClaim(basicInformation, new RequestCallback<ClaimCosts>() {
            public void onResult(ClaimCosts value) {
                callback.call(value);
            }

            public void onStartLoading() {
                // Clears the previous error before a new request, so a stale message is not shown
                // during loading.
                setSubmitError((String) null);
                setIsLoading(true, false);
            }

            public void onFailure(String error, Throwable throwable) {
                setIsLoading(false, true);
                setSubmitError(error);
            }
        });
    }

    public static class Factory extends BasicInformationViewModel.Factory<BasicInformationManager> {
        public Factory(Application application, BasicInformationManager basicInformationManager) {
            // Every view model built by this factory gets travel type 4.
            super(application, basicInformationManager, 4);
        }

        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored and the cast is unchecked, so this is only valid for
            // ExpenseClaimCreateBasicInformationViewModel.
            return (T) new ExpenseClaimCreateBasicInformationViewModel(this.getApplication(), this.getBasicInformationManager(), this.getTravelType());
        }
    }
}
