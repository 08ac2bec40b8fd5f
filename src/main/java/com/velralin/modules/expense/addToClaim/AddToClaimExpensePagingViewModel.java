/*
 * View model for picking a claim to attach expenses to. It plugs the expense boundary callback
 * into the shared add-to-claim paging base and feeds it the cost type and employment id from the
 * manager, using the manager field inherited from the base. allocate turns loading on and asks the
 * manager to allocate the expenses. On success it clears the error, ends loading and forwards the
 * result intent. On failure it posts the message and ends loading.
 */
package com.velralin.modules.expense.addToClaim;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.Lazy;
import com.velralin.common.functional.Callback;
import com.velralin.common.paging.BoundaryCallback;
import com.velralin.db.entities.Claim;

import java.util.List;

public class AddToClaimExpensePagingViewModel extends AddToClaimsPagingViewModel {

    /**
     * Builds this model for ViewModelProvider; modelClass is ignored and the unchecked cast
     * assumes the caller asked for this class.
     */
    static class Factory implements ViewModelProvider.Factory {

        private final Application mApplication;
        private final AddToClaimsManager mAddToClaimsManager;

        Factory(Application application, AddToClaimsManager addToClaimsManager) {
            mApplication = application;
            mAddToClaimsManager = addToClaimsManager;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new AddToClaimExpensePagingViewModel(mApplication, mAddToClaimsManager);
        }
    }

    public AddToClaimExpensePagingViewModel(Application application, AddToClaimsManager addToClaimsManager) {
        super(application, addToClaimsManager);
    }

    @Override
    void allocate(Claim claim, List<Integer> id, Callback<Intent> allocated) {
        setIsLoading(true, true);

        mAddToClaimsManager.allocateExpense(claim, id, intent -> {
            // Clearing the error first means a success after an earlier failure removes the stale
            // message before loading ends.
            mErrorAction.postValue(null);
            setIsLoading(false, false);
            allocated.call(intent);
        }, error -> {
            mErrorAction.postValue(error);
            setIsLoading(false, false);
        });
    }

    @Override
    protected BoundaryCallback<Claim, ?, ?, ?> createBoundaryCallback(Context context, int pageSize) {
        // Uses the application context rather than the context parameter. The suppliers defer the
        // manager reads until the callback issues its first request.
        return new AddToClaimExpenseBoundaryCallback(getApplication(), pageSize, new Lazy<>(this::getCostType), new Lazy<>(this::getEmploymentId));
    }

    protected String getCostType() {
        return mAddToClaimsManager.getCostType();
    }

    protected String getEmploymentId() {
        return mAddToClaimsManager.getEmploymentId();
    }
}
