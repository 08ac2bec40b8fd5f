/*
 * Reuses the mileage creation form to add a drive to one existing claim, taking the claim id,
 * claim date and employment id from the fragment arguments. onViewCreated pins the date picker to
 * the claim date and stores the employment id. onActivityCreated, which the fragment lifecycle
 * calls after onViewCreated, then builds the view model that sends the mileage to the claim and
 * wires up employment validation. After a successful submit the screen closes through a back
 * press.
 */
package com.velralin.modules.claims.details.drive;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.modules.claims.details.DailyMileageClaimManager;
import com.velralin.modules.milages.edit.CreateMileageFragment;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.utils.AssertionUtils;

import java.util.Date;

public class AddDriveToClaimFragment extends CreateMileageFragment {

  /**
   * Built in onActivityCreated; submit relies on that having run.
   */
  private AddDriveToClaimViewModel mAddDriveToClaimViewModel;
  /**
   * Set in onViewCreated, before onActivityCreated starts the validation observer that reads it.
   */
  private String mEmploymentId;

  public static AddDriveToClaimFragment newInstance(int claimId, long claimDate,
      String employmentId) {
    AddDriveToClaimFragment fragment = new AddDriveToClaimFragment();
    Bundle args = new Bundle();
    args.putInt(AddDriveToClaimActivity.EXTRA_KEY_CLAIM_ID, claimId);
    args.putLong(AddDriveToClaimActivity.EXTRA_KEY_CLAIM_DATE, claimDate);
    args.putString(AddDriveToClaimActivity.EXTRA_KEY_EMPLOYMENT_ID, employmentId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // getInt yields 0 for an absent key; the activity has already rejected non-positive ids.
    int claimId =
        AssertionUtils.assertNonNull(getArguments()).getInt(AddDriveToClaimActivity.EXTRA_KEY_CLAIM_ID);
    // The provider keeps one instance per fragment, so the factory's arguments only matter when
    // the instance is first created.
    mAddDriveToClaimViewModel = new ViewModelProvider(this,
        new AddDriveToClaimViewModel.Factory(
            new DailyMileageClaimManager(requireActivity(), DailyApiServiceHolder.getInstance()),
            getViewModel(),
            claimId
        )
    ).get(AddDriveToClaimViewModel.class);

    // Every emission maps to false, so the layout always gets the single-employment state while
    // still reacting to each change of the source.
    getBinding().setIsSeveralEmployment(Transformations.map(mEmploymentViewModel.isSeveralEmployment(),
        isSeveralEmployment -> false));

    // Each change re-runs validation against the stored employment id and the picked date.
    getBinding().getIsSeveralEmployment().observe(getViewLifecycleOwner(),
        isSeveralEmployment -> validateEmployment());
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Date date = new Date(
        AssertionUtils.assertNonNull(getArguments()).getLong(AddDriveToClaimActivity.EXTRA_KEY_CLAIM_DATE));
    // The claim date is both the preset and the minimum date of the picker.
    getBinding().datePicker.setDate(date);
    getBinding().datePicker.setMinDate(date);
    mEmploymentId =
        AssertionUtils.assertNonNull(getArguments()).getString(AddDriveToClaimActivity.EXTRA_KEY_EMPLOYMENT_ID);
  }

  @Override
  protected void submit() {
    // The mileage is built by the base form, and onSuccess runs only after the claim manager
    // reports a result.
    mAddDriveToClaimViewModel.submit(createMileage(), this::onSuccess);
  }

  private void onSuccess() {
    // The request may finish after the fragment has left its activity; this check skips the back
    // press in that case, where requireActivity would otherwise throw.
    if (getActivity() != null && isAdded()) {
      requireActivity().onBackPressed();
    }
  }

  @Override
  protected boolean validateEmployment() {
    // Validity is judged for the employment id from the arguments and the currently picked date;
    // an invalid result shows the error text and returns false.
    if (mEmploymentViewModel.isValidEmployment(mEmploymentId, getBinding().datePicker.getDate(),
        null)) {
      getBinding().validationError.setMessage(null);
      return true;
    } else {
      getBinding().validationError.setMessage(
          getString(R.string.error_selected_employment_is_not_valid));
      return false;
    }
  }
}
