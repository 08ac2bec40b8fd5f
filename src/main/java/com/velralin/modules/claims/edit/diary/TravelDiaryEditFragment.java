/*
 * Diary form for an existing trip, with a save button, that finishes the hosting activity once the
 * diary update succeeds. No arguments are set on it, so it carries no costs flag.
 */
package com.velralin.modules.claims.edit.diary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

public class TravelDiaryEditFragment extends TravelDiaryFragment {

  public static TravelDiaryEditFragment newInstance() {
    return new TravelDiaryEditFragment();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    getBinding().setSubmitTitle(getString(R.string.button_save));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    if (resultCode == Activity.RESULT_OK && requestCode == 2) {
      requireActivity().finish();
    }
  }

  @Override
  protected void submittingDidSuccess() {
    Activity activity = getActivity();
    // Skips finishing when the asynchronous success arrives after the fragment has detached or the
    // activity has already begun finishing.
    if (activity == null || activity.isFinishing() || !isAdded()) {
      return;
    }
    activity.finish();
  }
}
