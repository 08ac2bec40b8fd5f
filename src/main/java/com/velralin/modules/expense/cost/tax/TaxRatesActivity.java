/*
 * Hosts the tax rate picker. Callers build the launch intent with open(), and onCreate unpacks its
 * three extras into a TaxRatesFragment placed in the shared single-fragment layout. That fragment
 * later finishes this activity, with the chosen rate as the result.
 */
package com.velralin.modules.expense.cost.tax;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velralin.R;
import com.velralin.modules.expense.cost.CostTypesFragment;

import java.util.Date;

public class TaxRatesActivity extends AppCompatActivity {

    public static final int REQUEST_TAX_RATE_TYPE = 201;

    public static final String EXTRA_KEY_TAX_RATE_ID = "TaxRate.ItemId";
    public static final String EXTRA_KEY_DATE = "CostType.Date";
    public static final String EXTRA_KEY_SELECTED_TYPE = "CostType.SelectedType";

    /**
     * Creates intent for launching tax rates screen from another activity
     *
     * @param taxRateId  tax rate id to be prefilled
     * @param date  date to be prefilled
     * @param selectedType  selected type
     * @return intent
     */
    public static Intent open(Context context, String taxRateId, Date date, String selectedType) {
        // Any of the three values may be null; a null date is stored as a null extra and is
        // replaced by the current date later, in the fragment.
        Intent intent = new Intent(context, TaxRatesActivity.class);
        intent.putExtra(EXTRA_KEY_TAX_RATE_ID, taxRateId);
        intent.putExtra(EXTRA_KEY_DATE, date);
        intent.putExtra(EXTRA_KEY_SELECTED_TYPE, selectedType);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);

        // On recreation the fragment manager restores the existing fragment itself, so adding one
        // again here would stack a second copy in the container.
        if (savedInstanceState == null) {
            String taxRateId = getIntent().getStringExtra(EXTRA_KEY_TAX_RATE_ID);
            Date date = (Date) getIntent().getSerializableExtra(EXTRA_KEY_DATE);
            String selectedType = getIntent().getStringExtra(EXTRA_KEY_SELECTED_TYPE);

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container,
                            TaxRatesFragment.newInstance(taxRateId, date, selectedType),
                            CostTypesFragment.class.getSimpleName())
                    .commit();
        }
    }

}
