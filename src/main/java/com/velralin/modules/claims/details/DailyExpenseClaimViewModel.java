/*
 * Exposes expense deletion to the claim screens. The view model holds a DailyExpenseClaimManager
 * and forwards delete requests to it with the claim id kept by the base view model. The
 * constructor is private, so instances come only from the nested Factory, which carries the
 * manager and claim id for a ViewModelProvider.
 */
package com.velralin.modules.claims.details;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.velralin.common.functional.Function;

/**
 * Daily expense claim details view model. Manages logic of expense claim screens.
 *
 * @see DailyClaimViewModel
 */
public class DailyExpenseClaimViewModel extends DailyClaimViewModel {

    private final DailyExpenseClaimManager mDailyExpenseClaimManager;

    private DailyExpenseClaimViewModel(Application application,
                                       DailyExpenseClaimManager dailyExpenseClaimManager,
                                       int claimId) {
        super(application, claimId);
        mDailyExpenseClaimManager = dailyExpenseClaimManager;
    }

    /**
     * Routes the outcome through the base class's deleteClaimUnitCallback, which receives
     * onSuccess; on success the manager also sends a local broadcast with action code 8.
     */
    void delete(int expenseId, Function onSuccess) {
        mDailyExpenseClaimManager.delete(expenseId, getClaimId(),
            deleteClaimUnitCallback(onSuccess));
    }

    protected static class Factory extends DailyClaimViewModel.Factory {
        private final DailyExpenseClaimManager mDailyExpenseClaimManager;

        public Factory(Application application,
                       DailyExpenseClaimManager dailyExpenseClaimManager,
                       int claimId) {
            super(application, claimId);
            mDailyExpenseClaimManager = dailyExpenseClaimManager;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new DailyExpenseClaimViewModel(
                getApplication(),
                mDailyExpenseClaimManager,
                getClaimId());
        }
    }
}
