/*
 * Diary form for a new diary, with a continue button. After a successful submit it either finishes
 * the activity or, when its costs flag is set, opens the cost selection screen and finishes only
 * once that screen returns RESULT_OK.
 */
package com.velralin.modules.claims.edit.diary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;
import com.velralin.modules.claims.edit.cost.CostsSelectableActivity;

public class TravelDiaryCreateFragment extends TravelDiaryFragment {

  /**
   * Request code that onActivityResult matches for the cost selection screen.
   */
  private static final int REQUEST_FILL_COSTS_ON_TRAVEL = 2;

  public static TravelDiaryCreateFragment newInstance(boolean availableCosts) {
    TravelDiaryCreateFragment fragment = new TravelDiaryCreateFragment();
    fragment.setArguments(createArguments(availableCosts));
    return fragment;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    getBinding().setSubmitTitle(getString(R.string.button_continue));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_FILL_COSTS_ON_TRAVEL) {
      requireActivity().finish();
    }
  }

  @Override
  protected void submittingDidSuccess() {
    Activity activity = getActivity();
    // Submission completes asynchronously, so by then the fragment may be detached or its activity
    // may be finishing; in that case nothing is done.
    if (activity == null || activity.isFinishing() || !isAdded()) {
      return;
    }
    // The flag comes from this fragment's own arguments, which the container fills from its
    // costs.available value.
    if (requireArguments().getBoolean(ARGUMENTS_COSTS_AVAILABLE, false)) {
      openCosts();
    } else {
      activity.finish();
    }
  }

  private void openCosts() {
    if (getActivity() != null && isAdded()) {
      Intent intent = CostsSelectableActivity.open(
          getActivity(),
          getViewModel().getClaimId(),
          "travel",
          true
      );
      startActivityForResult(intent, REQUEST_FILL_COSTS_ON_TRAVEL);
    }
  }
}
