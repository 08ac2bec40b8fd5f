/*
 * Activity that hosts one travel diary screen, chosen from its launch intent extras. createDiary
 * starts a diary for a claim, openEditDiary adds the selected trip ids, and createFragment reads
 * these back to pick a create fragment, a single-trip edit fragment or the multiple-trips
 * fragment.
 */
package com.velralin.modules.claims.edit.diary;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;

import java.util.ArrayList;
import java.util.List;

public class TravelDiaryActivity extends ActivityFragment {
  private static final String EXTRA_KEY_CLAIM_ID = "claim.id";
  private static final String EXTRA_KEY_TRAVEL_TYPE = "travel.type";
  private static final String EXTRA_KEY_COSTS_AVAILABLE = "costs.available";

  private static final String EXTRA_KEY_TRIP_IDS = "trip.ids";

  public static Intent createDiary(Context context, int id, int travelType, boolean costsAvailable) {
    Intent intent = new Intent(context, TravelDiaryActivity.class);
    intent.putExtra(EXTRA_KEY_CLAIM_ID, id);
    intent.putExtra(EXTRA_KEY_TRAVEL_TYPE, travelType);
    intent.putExtra(EXTRA_KEY_COSTS_AVAILABLE, costsAvailable);
    return intent;
  }

  /**
   * Costs are always off when editing, and the ids are copied into an ArrayList because the intent
   * extra only accepts that type.
   */
  public static Intent openEditDiary(Context context, int id, int travelType, List<Integer> selectedTripIds) {
    Intent intent = createDiary(context, id, travelType, false);
    intent.putIntegerArrayListExtra(EXTRA_KEY_TRIP_IDS, new ArrayList<>(selectedTripIds));
    return intent;
  }

  @Override
  protected Fragment createFragment() {
    // A missing claim id reads as 0, and any non-positive id ends in an exception instead of an
    // empty screen.
    int claimId = getIntent().getIntExtra(EXTRA_KEY_CLAIM_ID, 0);
    if (claimId > 0) {
      return createTravelDiaryFragment(claimId);
    }
    throw new IllegalArgumentException("claimId is empty");
  }

  private Fragment createTravelDiaryFragment(int claimId) {
    int travelType = getIntent().getIntExtra(EXTRA_KEY_TRAVEL_TYPE, 1);
    // A null list means the intent came from createDiary, so a new diary is created. Exactly one
    // id opens that trip for editing, and any other size, for example two ids or an empty list,
    // falls to the multiple-trips fragment.
    List<Integer> selectedTripIds = getIntent().getIntegerArrayListExtra(EXTRA_KEY_TRIP_IDS);
    if (selectedTripIds == null) {
      return TravelDiaryCreateContainerFragment.newInstance(claimId, travelType, getIntent().getBooleanExtra(EXTRA_KEY_COSTS_AVAILABLE, false));
    } else if (selectedTripIds.size() == 1) {
      return TravelDiaryEditContainerFragment.newInstance(claimId, selectedTripIds.get(0), travelType);
    } else {
      return TravelDiaryMultipleTripsFragment.newInstance();
    }
  }
}
