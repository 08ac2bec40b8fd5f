/*
 * Hosts CostTypesFragment in a single container and passes it the arguments carried by the
 * launching Intent. Callers build that Intent with one of the two open methods: one for a travel
 * type and claim, the other for a preselected type. The chosen cost type comes back in a result
 * Intent made by create under EXTRA_KEY_COST_TYPE. Extras missing from the Intent arrive in
 * onCreate as null strings, a claim id of -1, and the current time for the date.
 */
package com.velralin.modules.expense.cost;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.velralin.R;
import com.velralin.modules.expense.cost.data.CostType;

import java.util.Date;

public class CostTypesActivity extends AppCompatActivity {

    public static final int REQUEST_CODE_COST_TYPE  = 200;

    private static final String EXTRA_KEY_DATE           = "CostType.Date";
    /**
     * Public so that the calling screen can read the chosen CostType from the result Intent.
     */
    public static final String EXTRA_KEY_COST_TYPE      = "CostType.Item";
    private static final String EXTRA_KEY_TRAVEL_TYPE_ID = "CostType.travelTypeId";
    private static final String EXTRA_KEY_EMPLOYMENT_ID = "CostType.EmploymentId";
    private static final String EXTRA_KEY_CLAIM_ID      = "CostType.claimId";
    private static final String EXTRA_KEY_SELECTED_TYPE  = "CostType.SelectedType";

    public static Intent open(Context context, Date date, @Nullable String travelTypeId, int claimId, @Nullable String employmentId) {
        Intent intent = new Intent(context, CostTypesActivity.class);
        intent.putExtra(EXTRA_KEY_DATE,             date);
        intent.putExtra(EXTRA_KEY_TRAVEL_TYPE_ID,   travelTypeId);
        intent.putExtra(EXTRA_KEY_CLAIM_ID,         claimId);
        intent.putExtra(EXTRA_KEY_EMPLOYMENT_ID, employmentId);
        return intent;
    }

    /**
     * This variant puts no claim id and no travel type id, so onCreate reads them as -1 and null.
     */
    public static Intent open(Context context, Date date, String selectedType, @Nullable String employmentId) {
        Intent intent = new Intent(context, CostTypesActivity.class);
        intent.putExtra(EXTRA_KEY_DATE, date);
        intent.putExtra(EXTRA_KEY_SELECTED_TYPE, selectedType);
        intent.putExtra(EXTRA_KEY_EMPLOYMENT_ID, employmentId);
        return intent;
    }

    public static Intent create(CostType datum) {
        final Intent intent = new Intent();
        intent.putExtra(EXTRA_KEY_COST_TYPE, datum);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);

        // The fragment is added only on first creation; after a configuration change the fragment
        // manager restores the existing one, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            final String travelTypeId   = getIntent().getStringExtra(EXTRA_KEY_TRAVEL_TYPE_ID);
            final int claimId           = getIntent().getIntExtra(EXTRA_KEY_CLAIM_ID, -1);
            final String selectedType   = getIntent().getStringExtra(EXTRA_KEY_SELECTED_TYPE);
            final String employmentId   = getIntent().getStringExtra(EXTRA_KEY_EMPLOYMENT_ID);

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, CostTypesFragment.newInstance(getSafeDateArgs(), travelTypeId, claimId, selectedType, employmentId), CostTypesFragment.class.getSimpleName())
                    .commit();
        }
    }

    private Date getSafeDateArgs() {
        // Falls back to the current moment when the date extra is absent.
        Date date = (Date) getIntent().getSerializableExtra(EXTRA_KEY_DATE);
        if (date == null) {
            date = new Date();
        }
        return date;
    }
}
