/*
 * View model for picking a claim to attach drives to. It plugs the drive boundary callback into
 * the shared add-to-claim paging base and feeds it the date and employment id held by the manager.
 * allocate turns loading on before the request. On success it clears the error, turns loading off
 * and passes the result intent on. On failure it posts the error message and turns loading off.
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

public class AddToClaimDrivePagingViewModel extends AddToClaimsPagingViewModel {

    /**
     * Lets ViewModelProvider build this model with the application and manager. modelClass is
     * ignored and the cast is unchecked, so the factory must only be asked for this class.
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
            return (T) new AddToClaimDrivePagingViewModel(mApplication, mAddToClaimsManager);
        }
    }

    private final AddToClaimsManager mAddToClaimsManager;

    public AddToClaimDrivePagingViewModel(Application application, AddToClaimsManager addToClaimsManager) {
        super(application, addToClaimsManager);
        mAddToClaimsManager = addToClaimsManager;

    }

    @Override
    protected BoundaryCallback<Claim, ?, ?, ?> createBoundaryCallback(Context context, int pageSize) {
        // The context argument is unused, and the application context is passed instead. The Lazy
        // wrappers defer reading the manager's values until the callback first needs them.
        return new AddToClaimDriveBoundaryCallback(getApplication(), pageSize, new Lazy<>(this::getDate), new Lazy<>(this::getEmploymentId));
    }

    @Override
    void allocate(Claim claim, List<Integer> id, Callback<Intent> allocated) {
        setIsLoading(true, true);
        mAddToClaimsManager.allocateDrive(claim, id, intent -> {
            // The error is cleared before loading is switched off, so an observer reacting to the
            // end of loading never sees an error left from an earlier attempt.
            mErrorAction.postValue(null);
            setIsLoading(false, false);
            allocated.call(intent);
        }, error -> {
            mErrorAction.postValue(error);
            setIsLoading(false, false);
        });
    }

    protected String getDate() {
        return mAddToClaimsManager.getDate();
    }

    protected String getEmploymentId() {
        return mAddToClaimsManager.getEmploymentId();
    }
}
