/*
 * Submits edits of an existing expense through ExpensesManager in three variants: a plain update,
 * an update that deletes the attachment, and an update that uploads a replacement attachment from
 * its URI and name. Each variant wraps the manager call in the same callback. When loading starts,
 * the submit flag is raised; on success the caller's onSuccess runs; on failure the message is
 * stored and the flag is lowered. The nested Factory builds this ViewModel around a given
 * ExpensesManager.
 */
package com.velralin.modules.expense.edit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.velralin.common.functional.Function;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.modules.expense.attachment.AttachmentModel;
import com.velralin.modules.expense.edit.data.ExpenseModel;

public class EditExpenseViewModel extends BaseEditableExpenseViewModel {

    protected EditExpenseViewModel(@NonNull Application application,
                                   ExpensesManager expensesManager) {
        super(application, expensesManager);
    }

    @Override
    void submit(ExpenseModel expense, Function onSuccess) {
        getExpenseManager().update(
                expense,
                new VoidRequestCallback() {

                    @Override
                    public void onStartLoading() {
                        // The flag is raised here and is lowered only on failure. On success it
                        // stays raised and control passes to onSuccess.
                        setSubmitExecution(true);
                    }

                    @Override
                    public void onResult() {
                        onSuccess.call();
                    }

                    @Override
                    public void onFailure(String errorMessage, Throwable error) {
                        // The same failure handling is used in all three variants: the message is
                        // recorded, then the flag is lowered.
                        setSubmittingErrorMessage(errorMessage);
                        setSubmitExecution(false);
                    }
                }
        );
    }

    /**
     * Used when the loaded expense had an attachment and the form now has none. The manager's
     * delete-aware update is called instead of the plain one.
     */
    void submitAndDeleteAttachment(final ExpenseModel expense,
                                   final Function onSuccess) {
        getExpenseManager().updateAndDeleteAttachment(
                expense,
                new VoidRequestCallback() {

                    @Override
                    public void onStartLoading() {
                        setSubmitExecution(true);
                    }

                    @Override
                    public void onResult() {
                        onSuccess.call();
                    }

                    @Override
                    public void onFailure(String errorMessage, Throwable error) {
                        setSubmittingErrorMessage(errorMessage);
                        setSubmitExecution(false);
                    }
                }
        );
    }

    /**
     * Used when the attachment is new or its URI differs from the loaded one. Only the model's URI
     * and name are passed on.
     */
    void submitAndUpdateAttachment(final ExpenseModel expense,
                                   final AttachmentModel attachment,
                                   final Function onSuccess) {
        getExpenseManager().updateWithAttachment(
                expense,
                attachment.getUri(),
                attachment.name,
                new VoidRequestCallback() {

                    @Override
                    public void onStartLoading() {
                        setSubmitExecution(true);
                    }

                    @Override
                    public void onResult() {
                        onSuccess.call();
                    }

                    @Override
                    public void onFailure(String errorMessage, Throwable error) {
                        setSubmittingErrorMessage(errorMessage);
                        setSubmitExecution(false);
                    }
                }
        );
    }

    protected static class Factory extends BaseEditableExpenseViewModel.Factory {

        protected Factory(Application application, ExpensesManager expensesManager) {
            super(application, expensesManager);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is not inspected, so this factory always returns an EditExpenseViewModel.
            return (T) new EditExpenseViewModel(getApplication(), getExpenseManager());
        }
    }
}
