/*
 * Container for creating a diary: it stores the claim, travel type and costs flag with trip id 0,
 * adds TravelDiaryCreateFragment as its content, and sets the diary title with the back button
 * hidden.
 */
package com.velralin.modules.claims.edit.diary;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

public class TravelDiaryCreateContainerFragment extends TravelDiaryContainerFragment {
  public static TravelDiaryCreateContainerFragment newInstance(int claimId, int travelType, boolean availableCosts) {
    TravelDiaryCreateContainerFragment fragment = new TravelDiaryCreateContainerFragment();
    fragment.setArguments(createArguments(claimId, 0, travelType, availableCosts));
    return fragment;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    String tag = TravelDiaryCreateFragment.class.getSimpleName();
    // The tag check stops a recreated view, for example after rotation, from adding a second child
    // on top of the one the child manager restored.
    if (getChildFragmentManager().findFragmentByTag(tag) == null) {
      getChildFragmentManager()
          .beginTransaction()
          .add(R.id.container, TravelDiaryCreateFragment.newInstance(requireArguments().getBoolean(ARGUMENTS_COSTS_AVAILABLE, false)), tag)
          .commit();
    }
    getBinding().actionBar.setTitle(getString(R.string.travel_diary_title));
    getBinding().actionBar.backButton.setVisibility(View.GONE);
  }
}
