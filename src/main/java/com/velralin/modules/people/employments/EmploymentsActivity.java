/*
 * Opens the employment picker: open packs the selected value and date range into intent extras,
 * and createFragment reads them back to build EmploymentFragment, which returns the chosen id
 * under EXTRA_KEY_ID.
 */
package com.velralin.modules.people.employments;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;

import java.util.Date;

public class EmploymentsActivity extends ActivityFragment {

    /**
     * Key of the employment id that the picker puts in its result intent.
     */
    public static final String EXTRA_KEY_ID = "data.id";
    public static final int REQUEST_CODE_EMPLOYMENT = 300;

    private static final String EXTRA_PARAM_SELECTED_VALUE = "selected.value";
    private static final String EXTRA_PARAM_START_DATE = "start.date";
    private static final String EXTRA_PARAM_END_DATE = "end.date";

    public static Intent open(Context source, String selectedValue, Date startDate, Date endDate) {
        final Intent intent = new Intent(source, EmploymentsActivity.class);
        intent.putExtra(EXTRA_PARAM_SELECTED_VALUE, selectedValue);
        intent.putExtra(EXTRA_PARAM_START_DATE, startDate);
        intent.putExtra(EXTRA_PARAM_END_DATE, endDate);
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        // Dates come back through getSerializableExtra and are cast, so they must have been put as
        // Date values, as open does.
        return EmploymentFragment.newInstance(
                getIntent().getStringExtra(EXTRA_PARAM_SELECTED_VALUE),
                (Date) getIntent().getSerializableExtra(EXTRA_PARAM_START_DATE),
                (Date) getIntent().getSerializableExtra(EXTRA_PARAM_END_DATE)
        );
    }
}
