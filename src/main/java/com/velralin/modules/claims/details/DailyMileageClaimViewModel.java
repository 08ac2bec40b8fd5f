/*
 * A view model for a claim's mileage entries that adds voucher deletion to DailyClaimViewModel,
 * scoping each delete to the claim id kept by the base class. Its nested Factory carries the
 * manager and claim id into ViewModelProvider, because the constructor is private.
 */
package com.velralin.modules.claims.details;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.velralin.common.functional.Function;

import org.jetbrains.annotations.NotNull;

public class DailyMileageClaimViewModel extends DailyClaimViewModel {
    private final DailyMileageClaimManager mDailyMileageClaimManager;

    private DailyMileageClaimViewModel(@NonNull Application application,
                                       DailyMileageClaimManager dailyMileageClaimManager,
                                       int claimId) {
        super(application, claimId);
        mDailyMileageClaimManager = dailyMileageClaimManager;
    }

    /**
     * Deletes the voucher within the current claim; the success action is wrapped by the inherited
     * deleteClaimUnitCallback, which decides how loading and failure are reported.
     */
    void delete(int voucherId, Function afterSuccessDeleteAction) {
        mDailyMileageClaimManager.delete(voucherId, getClaimId(), deleteClaimUnitCallback(afterSuccessDeleteAction));
    }

    protected static class Factory extends DailyClaimViewModel.Factory {
        private final DailyMileageClaimManager mDailyMileageClaimManager;

        public Factory(@NotNull Application application, DailyMileageClaimManager dailyMileageClaimManager, int claimId) {
            super(application, claimId);
            mDailyMileageClaimManager = dailyMileageClaimManager;
        }

        @NotNull
        @Override
        public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
            // modelClass is not checked: this factory only ever builds a
            // DailyMileageClaimViewModel and casts it to the requested type.
            return (T) new DailyMileageClaimViewModel(getApplication(), mDailyMileageClaimManager, getClaimId());
        }
    }
}
