/*
 * Reuses the inherited cost center picker and, when the activity is finishing, swaps its exit
 * animation for the pop slide pair.
 */
package com.velralin.modules.expense.approval.costs;

import com.velralin.R;
import com.velralin.modules.claims.edit.postings.costs.PickCostCenterActivity;

public class PickSingleExpenseCostCenterActivity extends PickCostCenterActivity {

    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            overridePendingTransition(R.anim.pop_slide_in, R.anim.pop_slide_out);
        }
    }
}
