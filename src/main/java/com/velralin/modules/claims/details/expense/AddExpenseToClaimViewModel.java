/*
 * Sends a new expense to the claim whose id was fixed at construction, through
 * DailyExpenseClaimManager.create. It reports progress on the form's editable expense view model
 * through its submit-execution flag and error message. Construction goes only through Factory, so
 * that ViewModelProvider can supply the manager, the form view model and the claim id.
 */
package com.velralin.modules.claims.details.expense;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.functional.Function;
import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.claims.details.DailyExpenseClaimManager;
import com.velralin.modules.expense.edit.BaseEditableExpenseViewModel;
import com.velralin.modules.expense.edit.data.ExpenseModel;

public class AddExpenseToClaimViewModel extends ViewModel {

  private DailyExpenseClaimManager mDailyExpenseClaimManager;
  private final int mClaimId;
  /**
   * Shared with the fragment's form, so the flag and error set here appear in that form.
   */
  private final BaseEditableExpenseViewModel mEditableExpenseViewModel;

  private AddExpenseToClaimViewModel(DailyExpenseClaimManager dailyExpenseClaimManager,
      BaseEditableExpenseViewModel editableExpenseViewModel,
      int claimId) {
    mDailyExpenseClaimManager = dailyExpenseClaimManager;
    mClaimId = claimId;
    mEditableExpenseViewModel = editableExpenseViewModel;
  }

  @SuppressWarnings("SameParameterValue")
  public void submit(ExpenseModel expense, Function onSuccess) {
    // onStartLoading raises the submit flag, and both end callbacks lower it.
    mDailyExpenseClaimManager.create(expense, mClaimId, new RequestCallback<ExpenseModel>() {
      @Override
      public void onResult(ExpenseModel value) {
        // The returned expense is not used; the flag is lowered before onSuccess hands control
        // back to the caller.
        mEditableExpenseViewModel.setSubmitExecution(false);
        onSuccess.call();
      }

      @Override
      public void onStartLoading() {
        mEditableExpenseViewModel.setSubmitExecution(true);
      }

      @Override
      public void onFailure(String e, Throwable throwable) {
        mEditableExpenseViewModel.setSubmitExecution(false);
        // Only the message reaches the form; the throwable is dropped.
        mEditableExpenseViewModel.setSubmittingErrorMessage(e);
      }
    });
  }

  static class Factory implements ViewModelProvider.Factory {

    private final DailyExpenseClaimManager mDailyExpenseClaimManager;
    private final int mClaimId;
    private final BaseEditableExpenseViewModel mEditableExpenseViewModel;

    Factory(@NonNull DailyExpenseClaimManager expenseManager,
         @NonNull BaseEditableExpenseViewModel editableExpenseViewModel,
         int claimId) {
      mDailyExpenseClaimManager = expenseManager;
      mClaimId = claimId;
      mEditableExpenseViewModel = editableExpenseViewModel;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      // modelClass is not checked; the unchecked cast holds only when this class is the one
      // requested.
      return (T) new AddExpenseToClaimViewModel(mDailyExpenseClaimManager, mEditableExpenseViewModel,
          mClaimId);
    }
  }
}
