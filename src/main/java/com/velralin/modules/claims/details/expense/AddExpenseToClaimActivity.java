/*
 * Launches the screen for adding an expense to an existing claim, carrying a serializable
 * ClaimBasic in the intent and handing it to AddExpenseToClaimFragment.
 */
package com.velralin.modules.claims.details.expense;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.claims.data.ClaimBasic;
import com.velralin.modules.common.ActivityFragment;

public class AddExpenseToClaimActivity extends ActivityFragment {

  /**
   * Also used as the fragment's argument key.
   */
  static final String EXTRA_KEY_CLAIM_BASIC = "claim.basic";

  public static Intent create(Context context, ClaimBasic claimBasic) {
    Intent intent = new Intent(context, AddExpenseToClaimActivity.class);
    intent.putExtra(EXTRA_KEY_CLAIM_BASIC, claimBasic);
    return intent;
  }

  @Override
  protected Fragment createFragment() {
    // getSerializableExtra returns null when the extra is absent, and the check below turns that
    // into an exception.
    ClaimBasic claimBasicInfo =
        (ClaimBasic) getIntent().getSerializableExtra(EXTRA_KEY_CLAIM_BASIC);

    if (claimBasicInfo == null) {
      throw new IllegalArgumentException("claim basic info is empty");
    }
    return AddExpenseToClaimFragment.newInstance(
        claimBasicInfo
    );
  }
}
