/*
 * Hosts the project picker. It builds its launch Intent in one of two modes: claim-bound, or
 * single expense with no claim. createFragment reads the extras back and creates the matching
 * container fragment. Both modes carry the project number, the current project id and the
 * obligatory flag. Only the claim-bound mode carries the claim id.
 */
package com.velralin.modules.claims.edit.postings.projects;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;

public class PickProjectActivity extends ActivityFragment {

    private static final String EXTRA_KEY_CURRENT_PROJECT_ID = "project.id";
    private static final String EXTRA_KEY_CLAIM_ID = "claim.id";
    private static final String EXTRA_KEY_PROJECT_NUMBER = "project.number";
    public static final String EXTRA_KEY_IS_SINGLE_EXPENSE = "single.expense.project";
    public static final String EXTRA_KEY_IS_PROJECT_OBLIGATORY = "project.obligatory";
    public static final String EXTRA_KEY_RESULT_PROJECT = "result.project";


    /**
     * Claim-bound launch: the claim id is included and the single-expense flag is left unset, so
     * createFragment takes the claim path.
     */
    public static Intent open(Context context, int claimId, int projectNumber, String projectId, boolean isProjectObligatory) {
        Intent intent = new Intent(context, PickProjectActivity.class);
        intent.putExtra(EXTRA_KEY_CLAIM_ID, claimId);
        intent.putExtra(EXTRA_KEY_PROJECT_NUMBER, projectNumber);
        intent.putExtra(EXTRA_KEY_CURRENT_PROJECT_ID, projectId);
        intent.putExtra(EXTRA_KEY_IS_PROJECT_OBLIGATORY, isProjectObligatory);
        return intent;
    }

    /**
     * Single-expense launch: no claim id is stored, and the flag sends createFragment down the
     * single-expense branch.
     */
    public static Intent open(Context context, int projectNumber, String projectId, boolean isProjectObligatory) {
        Intent intent = new Intent(context, PickProjectActivity.class);
        intent.putExtra(EXTRA_KEY_PROJECT_NUMBER, projectNumber);
        intent.putExtra(EXTRA_KEY_CURRENT_PROJECT_ID, projectId);
        intent.putExtra(EXTRA_KEY_IS_SINGLE_EXPENSE, true);
        intent.putExtra(EXTRA_KEY_IS_PROJECT_OBLIGATORY, isProjectObligatory);
        return intent;
    }

    @Override
    protected Fragment createFragment() {

        // Missing int extras fall back to -1 and a missing obligatory flag falls back to false, so
        // a caller that skips an extra still gets a fragment.
        if (getIntent().getBooleanExtra(EXTRA_KEY_IS_SINGLE_EXPENSE, false)) {
            return PickProjectContainerFragment.newInstance(
                    getIntent().getIntExtra(EXTRA_KEY_PROJECT_NUMBER, -1),
                    getIntent().getStringExtra(EXTRA_KEY_CURRENT_PROJECT_ID),
                    getIntent().getBooleanExtra(EXTRA_KEY_IS_PROJECT_OBLIGATORY, false)
            );
        }

        // The claim-bound path is the default whenever the single-expense flag is absent or false.
        return PickProjectContainerFragment.newInstance(
                getIntent().getIntExtra(EXTRA_KEY_CLAIM_ID, -1),
                getIntent().getIntExtra(EXTRA_KEY_PROJECT_NUMBER, -1),
                getIntent().getStringExtra(EXTRA_KEY_CURRENT_PROJECT_ID),
                getIntent().getBooleanExtra(EXTRA_KEY_IS_PROJECT_OBLIGATORY, false)
        );
    }
}
