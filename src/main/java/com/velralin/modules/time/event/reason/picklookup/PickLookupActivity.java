/*
 * Opens a screen where the user picks one lookup value, using either a filterable cost center
 * picker or a plain list picker. Callers build the launch intent with open, which stores the
 * title, the values, the current value and two flags as extras. createFragment reads them back and
 * hands them to the chosen fragment. The chosen value comes back in the result intent under
 * RESULT_LOOKUP_VALUE.
 */
package com.velralin.modules.time.event.reason.picklookup;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;
import com.velralin.modules.time.event.data.reason.FieldDefinition;
import com.velralin.modules.time.event.reason.picklookup.costcenter.PickCostCenterEventFragment;

import java.util.ArrayList;
import java.util.List;

public class PickLookupActivity extends ActivityFragment {

    private static final String EXTRA_KEY_LOOKUP_VALUES = "lookup.fields";
    private static final String EXTRA_KEY_FIELD_OBLIGATORY = "field.obligatory";
    private static final String EXTRA_KEY_TITLE = "title";
    private static final String EXTRA_KEY_CURRENT_LOOKUP_VALUE = "current.lookup.value";
    private static final String EXTRA_KEY_FILTERABLE = "filterable";
    public static final String RESULT_LOOKUP_VALUE = "result.lookup";

    /**
     * Always opens the plain, non-filterable list. This overload takes fieldObligatory before
     * currentLookupValue, while the full overload takes currentLookupValue first and the two flags
     * last.
     */
    public static Intent open(Context context, String title, ArrayList<FieldDefinition.LookupValues> lookupValues, boolean fieldObligatory, String currentLookupValue) {
        return open(context, title, lookupValues, currentLookupValue, false, fieldObligatory);
    }

    public static Intent open(Context context, String title, ArrayList<FieldDefinition.LookupValues> lookupValues, String currentLookupValue, boolean filterable, boolean fieldObligatory) {
        Intent intent = new Intent(context, PickLookupActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_LOOKUP_VALUES, lookupValues);
        intent.putExtra(EXTRA_KEY_CURRENT_LOOKUP_VALUE, currentLookupValue);
        intent.putExtra(EXTRA_KEY_FILTERABLE, filterable);
        intent.putExtra(EXTRA_KEY_FIELD_OBLIGATORY, fieldObligatory);
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        // The unchecked cast relies on open having stored an ArrayList. When the extra is absent,
        // the result is null and the check below throws before any fragment is built.
        List<FieldDefinition.LookupValues> lookupValues = (List<FieldDefinition.LookupValues>) getIntent().getSerializableExtra(EXTRA_KEY_LOOKUP_VALUES);
        String currentLookupValue = getIntent().getStringExtra(EXTRA_KEY_CURRENT_LOOKUP_VALUE);
        boolean fieldObligatory = getIntent().getBooleanExtra(EXTRA_KEY_FIELD_OBLIGATORY, false);
        if (lookupValues == null) {
            throw new IllegalStateException("items is empty");
        }
        // The filterable branch does not use the title extra and needs an ArrayList, so the list
        // read from the extra is cast back to one.
        if (getIntent().getBooleanExtra(EXTRA_KEY_FILTERABLE, false)) {
            return PickCostCenterEventFragment.newInstance((ArrayList<FieldDefinition.LookupValues>) lookupValues, currentLookupValue, fieldObligatory);
        }
        return PickLookupFragment.newInstance(getIntent().getStringExtra(EXTRA_KEY_TITLE), lookupValues, fieldObligatory, currentLookupValue);
    }
}
