/*
 * Hosts the single-expense approval screen. open packs the id, type, date and employment id into
 * an Intent, and createFragment reads them back to build the fragment.
 */
package com.velralin.modules.expense.approval;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;

import java.util.Date;

public class SingleExpenseApprovalActivity extends ActivityFragment {

    private static final String EXTRA_KEY_ID = "id";
    private static final String EXTRA_KEY_TYPE = "type";
    private static final String EXTRA_KEY_DATE = "date";
    private static final String EXTRA_KEY_EMPLOYMENT_ID = "employment.id";

    /**
     * The date travels as a Serializable extra, which is why createFragment casts it back to Date.
     */
    public static Intent open(Context context, int id, String type, Date date, String employmentId) {
        Intent intent = new Intent(context, SingleExpenseApprovalActivity.class);
        intent.putExtra(EXTRA_KEY_ID, id);
        intent.putExtra(EXTRA_KEY_TYPE, type);
        intent.putExtra(EXTRA_KEY_DATE, date);
        intent.putExtra(EXTRA_KEY_EMPLOYMENT_ID, employmentId);
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        // An Intent without an id yields -1. The extra keys read here must match those written in
        // open.
        return SingleExpenseApprovalFragment.newInstance(
                getIntent().getIntExtra(EXTRA_KEY_ID, -1),
                getIntent().getStringExtra(EXTRA_KEY_TYPE),
                (Date) getIntent().getSerializableExtra(EXTRA_KEY_DATE),
                getIntent().getStringExtra(EXTRA_KEY_EMPLOYMENT_ID));
    }
}
