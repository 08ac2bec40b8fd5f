/*
 * Reuses the inherited project picker and, when the activity is finishing, swaps its exit
 * animation for the pop slide pair.
 */
package com.velralin.modules.expense.approval.projects;

import com.velralin.R;
import com.velralin.modules.claims.edit.postings.projects.PickProjectActivity;

public class PickSingleExpenseProjectActivity extends PickProjectActivity {

    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            overridePendingTransition(R.anim.pop_slide_in, R.anim.pop_slide_out);
        }
    }
}
