/*
 * Hosts the currency picker screen. open builds the launching Intent with the employment id and
 * the currently selected currency. createFragment reads both extras back to build the list
 * fragment.
 */
package com.velralin.modules.currency;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;

public class CurrenciesListActivity extends ActivityFragment {
    /**
     * The list fragment also passes this value as the result code to setResult when a currency is
     * picked.
     */
    public static final int REQUEST_CODE_CURRENCIES_LIST = 1;
    /**
     * The same key carries the preselected currency into the screen and the picked currency back
     * out in the result Intent.
     */
    public static final String SELECTED_CURRENCY = "selected.currency";
    public static final String EMPLOYMENT_ID = "employment.id";

    @Override
    protected Fragment createFragment() {
        String currency = getIntent().getStringExtra(CurrenciesListActivity.SELECTED_CURRENCY);
        return CurrenciesListFragment.newInstance(getIntent().getStringExtra(CurrenciesListActivity.EMPLOYMENT_ID), currency);
    }

    public static Intent open(Context context, String employmentId, String currency) {
        Intent intent = new Intent(context, CurrenciesListActivity.class);
        intent.putExtra(SELECTED_CURRENCY, currency);
        intent.putExtra(EMPLOYMENT_ID, employmentId);
        return intent;
    }
}
