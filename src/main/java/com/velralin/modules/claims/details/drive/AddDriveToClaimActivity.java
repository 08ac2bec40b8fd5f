/*
 * Launches the screen for adding a drive to an existing claim: create packs the claim id, claim
 * date and employment id into the intent, and createFragment reads them back and passes them on to
 * AddDriveToClaimFragment.
 */
package com.velralin.modules.claims.details.drive;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;

import java.util.Date;

public class AddDriveToClaimActivity extends ActivityFragment {

  /**
   * These keys also name the fragment's argument bundle entries, so both classes must agree on
   * them.
   */
  static final String EXTRA_KEY_CLAIM_ID = "claim.id";
  static final String EXTRA_KEY_CLAIM_DATE = "claim.date";
  static final String EXTRA_KEY_EMPLOYMENT_ID = "employment.id";

  public static Intent create(Context context, int claimId, long claimDate, String employmentId) {
    Intent intent = new Intent(context, AddDriveToClaimActivity.class);
    intent.putExtra(EXTRA_KEY_CLAIM_ID, claimId);
    intent.putExtra(EXTRA_KEY_CLAIM_DATE, claimDate);
    intent.putExtra(EXTRA_KEY_EMPLOYMENT_ID, employmentId);
    return intent;
  }

  @Override
  protected Fragment createFragment() {
    // The -1 default makes a missing extra fail the positive-id check below, and an explicit 0
    // fails it too.
    int claimId = getIntent().getIntExtra(EXTRA_KEY_CLAIM_ID, -1);
    if (claimId <= 0) {
      throw new IllegalArgumentException("claimId is empty");
    }
    // A missing date falls back to the current time; a missing employment id is passed on as null.
    return AddDriveToClaimFragment.newInstance(
        claimId,
        getIntent().
            getLongExtra(EXTRA_KEY_CLAIM_DATE, new Date().getTime()),
        getIntent().getStringExtra(EXTRA_KEY_EMPLOYMENT_ID)
    );
  }
}
