/*
 * Builds the launch intent for the supplement picker and, when the activity is created, hands the
 * claim id, the caller's id string and the current selection from the intent extras to
 * PickSupplementContainerFragment, which hosts the list; the picked value comes back through the
 * two public result keys.
 */
package com.velralin.modules.claims.edit.diary.supplement;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.velralin.modules.common.ActivityFragment;

public class PickSupplementActivity extends ActivityFragment {

    public static final String EXTRA_KEY_RESULT_SUPPLEMENT = "result.supplement";
    public static final String EXTRA_KEY_RESULT_ID = "result.id";

    private static final String EXTRA_KEY_ID = "id";
    private static final String EXTRA_KEY_CLAIM_ID = "claim.id";
    public static final String EXTRA_KEY_CURRENT_SUPPLEMENT = "current.supplement";

    /**
     * The id is handed back unchanged under EXTRA_KEY_RESULT_ID together with the chosen
     * supplement.
     */
    public static Intent open(Context context, int claimId, String id, SelectableValue currentSupplement) {
        Intent intent = new Intent(context, PickSupplementActivity.class);
        intent.putExtra(EXTRA_KEY_CLAIM_ID, claimId);
        intent.putExtra(EXTRA_KEY_ID, id);
        intent.putExtra(EXTRA_KEY_CURRENT_SUPPLEMENT, currentSupplement);
        return intent;
    }

    public static Intent open(Context context, int claimId, SelectableValue currentSupplement) {
        // Passes an empty id rather than null, because the container fragment asserts that its id
        // argument is non-null.
        return open(context, claimId, "", currentSupplement);
    }

    @Override
    protected Fragment createFragment() {
        // A missing claim id extra falls back to -1; a null current supplement means no row is
        // shown as selected.
        return PickSupplementContainerFragment.newInstance(
                getIntent().getIntExtra(EXTRA_KEY_CLAIM_ID, -1),
                getIntent().getStringExtra(EXTRA_KEY_ID),
                (SelectableValue) getIntent().getSerializableExtra(EXTRA_KEY_CURRENT_SUPPLEMENT)
        );
    }
}
