/*
 * Loads one expense by id and exposes it, combined with its cost type and tax rates, through the
 * inherited zipped LiveData. The constructor starts the fetch. A successful result goes to
 * setExpense, which triggers the cost type lookup in the base class, and failures go to the shared
 * error LiveData. The nested Factory carries the manager and the id so that a ViewModelProvider
 * can build the instance.
 */
package com.velralin.modules.expense.edit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.expense.cost.CostTypesManager;
import com.velralin.modules.expense.edit.data.ExpenseModel;

class DetailsViewEditExpenseViewModel extends ExpenseAndCostTypeViewModel {

    private final ExpensesManager mExpenseManager;

    private final int mExpenseId;

    private DetailsViewEditExpenseViewModel(Application application,
                                            ExpensesManager manager,
                                            CostTypesManager costTypesManager,
                                            int expenseId) {
        super(application, costTypesManager);

        mExpenseManager = manager;
        mExpenseId = expenseId;

        // Ids of zero or below skip the fetch, so the expense LiveData stays empty and no request
        // is made.
        if (expenseId > 0) {
            fetchExpense();
        }
    }

    LiveData<ExpenseModel> getExpense() {
        return getExpenseAndCostType();
    }

    private void fetchExpense() {
        mExpenseManager.fetch(mExpenseId, new RequestCallback<ExpenseModel>() {

            @Override
            public void onStartLoading() {
            }

            @Override
            public void onResult(ExpenseModel result) {
                // Clearing the error after storing the result removes any message left over from
                // an earlier failed attempt.
                setExpense(result);
                setError(null);
            }

            @Override
            public void onFailure(String errorMessage, Throwable error) {
                setError(errorMessage);
            }
        });
    }

    static class Factory extends ExpenseAndCostTypeViewModel.Factory {
        private final ExpensesManager mExpenseManager;
        private final int mExpenseId;

        Factory(Application application, ExpensesManager expensesManager,
                CostTypesManager costTypesManager, int expenseId) {
            super(application, costTypesManager);
            mExpenseManager = expensesManager;
            mExpenseId = expenseId;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is not checked, so every request to this factory returns this ViewModel
            // type.
            return (T) new DetailsViewEditExpenseViewModel(getApplication(), mExpenseManager,
                    getCostTypesManager(),  mExpenseId);
        }
    }
}
