/*
 * Container for editing one trip's diary: it passes the claim, trip id and travel type with costs
 * off, and adds TravelDiaryEditFragment under the edit title.
 */
package com.velralin.modules.claims.edit.diary;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

public class TravelDiaryEditContainerFragment extends TravelDiaryContainerFragment {
  public static TravelDiaryEditContainerFragment newInstance(int claimId, int tripId, int travelType) {
    TravelDiaryEditContainerFragment fragment = new TravelDiaryEditContainerFragment();
    fragment.setArguments(createArguments(claimId, tripId, travelType, false));
    return fragment;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    String tag = TravelDiaryCreateFragment.class.getSimpleName();
    // The fragment is added only when nothing is restored under the tag, so view recreation keeps
    // a single content fragment.
    if (getChildFragmentManager().findFragmentByTag(tag) == null) {
      getChildFragmentManager()
          .beginTransaction()
          .add(R.id.container, TravelDiaryEditFragment.newInstance(), tag)
          .commit();
    }
    getBinding().actionBar.setTitle(getString(R.string.travel_diary_edit_title));
  }
}
