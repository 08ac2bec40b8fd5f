/*
 * Hosts the cost center picker: the two open overloads pack the launch extras, and createFragment
 * unpacks them into PickCostCenterContainerFragment. One overload identifies a claim, the other a
 * date; whichever extra is not set reaches the fragment as its default.
 */
package com.velralin.modules.claims.edit.postings.costs;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;

import java.util.Date;

public class PickCostCenterActivity extends ActivityFragment {
    private static final String EXTRA_KEY_CLAIM_ID = "claim.id";
    public static final String EXTRA_KEY_CURRENT_COST_CENTER_ID = "cost.center.id";
    private static final String EXTRA_KEY_DATE = "date";
    public static final String EXTRA_KEY_IS_COST_CENTER_OBLIGATORY = "cost.center.obligatory";

    public static final String EXTRA_KEY_RESULT_COST_CENTER = "result.cost.center";

    /**
     * Launches for an existing claim; no date extra is put, so the fragment receives a null date.
     */
    public static Intent open(Context context, Integer claimId, String currentCompositeId,
                              boolean costCenterIsObligatory) {

        Intent intent = new Intent(context, PickCostCenterActivity.class);

        intent.putExtra(EXTRA_KEY_CURRENT_COST_CENTER_ID, currentCompositeId);
        intent.putExtra(EXTRA_KEY_CLAIM_ID, claimId);
        intent.putExtra(EXTRA_KEY_IS_COST_CENTER_OBLIGATORY, costCenterIsObligatory);

        return intent;
    }

    /**
     * Launches by date when there is no claim; the claim id then reads back as -1.
     */
    public static Intent open(Context context, String currentCompositeId, Date date,
                              boolean costCenterIsObligatory) {

        Intent intent = new Intent(context, PickCostCenterActivity.class);

        intent.putExtra(EXTRA_KEY_CURRENT_COST_CENTER_ID, currentCompositeId);
        intent.putExtra(EXTRA_KEY_DATE, date);
        intent.putExtra(EXTRA_KEY_IS_COST_CENTER_OBLIGATORY, costCenterIsObligatory);

        return intent;
    }

    @Override
    protected Fragment createFragment() {
        // Missing extras fall back to -1 for the claim id and to false for the obligatory flag.
        return PickCostCenterContainerFragment.newInstance(
                getIntent().getIntExtra(EXTRA_KEY_CLAIM_ID, -1),
                (Date) getIntent().getSerializableExtra(EXTRA_KEY_DATE),
                getIntent().getStringExtra(EXTRA_KEY_CURRENT_COST_CENTER_ID),
                getIntent().getBooleanExtra(EXTRA_KEY_IS_COST_CENTER_OBLIGATORY, false));
    }
}
