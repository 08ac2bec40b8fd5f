/*
 * Creates new expenses by sending them through ExpensesManager.submitNew, with the Factory below
 * providing the shared manager. A successful result calls onSuccess without clearing the loading
 * flag. A failure clears the flag and posts the message as the submitting error.
 */
package com.velralin.modules.expense.edit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.velralin.common.functional.Function;
import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.expense.edit.data.ExpenseModel;

public class CreateExpenseViewModel extends BaseEditableExpenseViewModel {
    private CreateExpenseViewModel(@NonNull Application application, @NonNull ExpensesManager expensesManager) {
        super(application, expensesManager);
    }

    @Override
    void submit(final ExpenseModel expense, final Function onSuccess) {
        getExpenseManager().submitNew(expense, new RequestCallback<ExpenseModel>() {
            @Override
            public void onStartLoading() {
                setSubmitExecution(true);
            }

            @Override
            public void onResult(ExpenseModel result) {
                onSuccess.call();
            }

            @Override
            public void onFailure(String message, Throwable throwable) {
                setSubmitExecution(false);
                setSubmittingErrorMessage(message);
            }
        });
    }

    public static class Factory extends BaseEditableExpenseViewModel.Factory {
        public Factory(@NonNull Application application, @NonNull ExpensesManager expensesManager) {
            super(application, expensesManager);
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and always builds a CreateExpenseViewModel. The unchecked cast
            // therefore only works when this class is requested.
            return (T) new CreateExpenseViewModel(getApplication(), getExpenseManager());
        }
    }
}
