/*
 * Sends a new mileage to the claim whose id was fixed at construction, through
 * DailyMileageClaimManager.create. It mirrors the request's progress onto the form's editable
 * mileage view model, so that model's loading state and error message follow the call. The private
 * constructor is reached only through Factory, which carries the manager, the form view model and
 * the claim id into ViewModelProvider.
 */
package com.velralin.modules.claims.details.drive;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.functional.Function;
import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.claims.details.DailyMileageClaimManager;
import com.velralin.modules.milages.edit.BaseEditableMileageViewModel;
import com.velralin.modules.milages.edit.MileageModel;

public class AddDriveToClaimViewModel extends ViewModel {

  private DailyMileageClaimManager mDailyMileageClaimManager;
  private final int mClaimId;
  /**
   * Shared with the fragment's form, so the loading and error changes made here show in that form.
   */
  private final BaseEditableMileageViewModel mEditableMileageViewModel;

  private AddDriveToClaimViewModel(DailyMileageClaimManager dailyMileageClaimManager,
      BaseEditableMileageViewModel editableMileageViewModel,
      int claimId) {
    mDailyMileageClaimManager = dailyMileageClaimManager;
    mClaimId = claimId;
    mEditableMileageViewModel = editableMileageViewModel;
  }

  @SuppressWarnings("SameParameterValue")
  public void submit(MileageModel mileage, Function onSuccess) {
    // onStartLoading sets loading, and both onResult and onFailure clear it.
    mDailyMileageClaimManager.create(mileage, mClaimId, new RequestCallback<Integer>() {
      @Override
      public void onResult(Integer value) {
        // The returned Integer is ignored; loading is cleared before onSuccess, so the form is not
        // left busy when the caller acts on the result.
        mEditableMileageViewModel.setLoading(false, false);
        onSuccess.call();
      }

      @Override
      public void onStartLoading() {
        mEditableMileageViewModel.setLoading(true, false);
      }

      @Override
      public void onFailure(String e, Throwable throwable) {
        mEditableMileageViewModel.setLoading(false, false);
        // Only the message string reaches the form; the throwable is not used.
        mEditableMileageViewModel.setSubmittingErrorMessage(e);
      }
    });
  }

  /**
   * Holds the constructor arguments so that ViewModelProvider can create the view model on demand.
   */
  static class Factory implements ViewModelProvider.Factory {

    private final DailyMileageClaimManager mDailyMileageClaimManager;
    private final int mClaimId;
    private final BaseEditableMileageViewModel mEditableMileageViewModel;

    Factory(@NonNull DailyMileageClaimManager mileagesManager,
        @NonNull BaseEditableMileageViewModel editableMileageViewModel,
        int claimId) {
      mDailyMileageClaimManager = mileagesManager;
      mClaimId = claimId;
      mEditableMileageViewModel = editableMileageViewModel;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      // modelClass is not checked; the unchecked cast holds only when this class is the one
      // requested.
      return (T) new AddDriveToClaimViewModel(mDailyMileageClaimManager, mEditableMileageViewModel,
          mClaimId);
    }
  }
}
