/*
 * Hosts a single parameter picker and chooses its fragment from the launch intent. Intents from
 * openFilterable carry a filterable flag and an empty-list message and get the searchable
 * ClaimParametersSearchFragment. Intents from open get the plain ClaimParametersFragment. Either
 * fragment returns the picked id in the activity result under EXTRA_KEY_ID.
 */
package com.velralin.modules.claims.edit;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.claims.data.ClaimParameterModel;
import com.velralin.modules.common.ActivityFragment;

import java.util.ArrayList;
import java.util.List;

public class ClaimParametersActivity extends ActivityFragment {

    /**
     * Same string as the fragments' ARGUMENTS_KEY_ID, the key under which they put the picked id
     * in the result Intent.
     */
    public static final String EXTRA_KEY_ID = "data.id";

    private static final String EXTRA_PARAM_DATA = "data";
    private static final String EXTRA_PARAM_TITLE = "title";
    private static final String EXTRA_PARAM_EMPTY_MESSAGE = "empty.message";
    private static final String EXTRA_PARAM_SELECTED_VALUE = "selected.value";
    private static final String EXTRA_PARAM_FILTERABLE = "filterable";

    public static Intent openFilterable(Context context, String title, String emptyMessage,
                                        List<ClaimParameterModel> parameterModels, String selectedValue) {
        Intent intent = new Intent(context, ClaimParametersActivity.class);
        // Copying into an ArrayList gives the extra a Serializable list whatever List
        // implementation the caller passed.
        intent.putExtra(EXTRA_PARAM_DATA, new ArrayList<>(parameterModels));
        intent.putExtra(EXTRA_PARAM_TITLE, title);
        intent.putExtra(EXTRA_PARAM_EMPTY_MESSAGE, emptyMessage);
        intent.putExtra(EXTRA_PARAM_FILTERABLE, true);
        intent.putExtra(EXTRA_PARAM_SELECTED_VALUE, selectedValue);
        return intent;
    }

    public static Intent open(Context context, String title, List<ClaimParameterModel> parameterModels,
                              String selectedValue) {
        Intent intent = new Intent(context, ClaimParametersActivity.class);
        intent.putExtra(EXTRA_PARAM_DATA, new ArrayList<>(parameterModels));
        intent.putExtra(EXTRA_PARAM_TITLE, title);
        intent.putExtra(EXTRA_PARAM_SELECTED_VALUE, selectedValue);
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        ArrayList<ClaimParameterModel> data =
                (ArrayList<ClaimParameterModel>) getIntent().getSerializableExtra(EXTRA_PARAM_DATA);
        String title = getIntent().getStringExtra(EXTRA_PARAM_TITLE);
        String selectedValue = getIntent().getStringExtra(EXTRA_PARAM_SELECTED_VALUE);
        // Intents built by open never set the flag, so the false default selects the plain list;
        // the empty message is read only on the filterable path.
        if (getIntent().getBooleanExtra(EXTRA_PARAM_FILTERABLE, false)) {
            return ClaimParametersSearchFragment
                    .newInstance(data, title, getIntent().getStringExtra(EXTRA_PARAM_EMPTY_MESSAGE), selectedValue);
        } else {
            return ClaimParametersFragment.newInstance(data, title, selectedValue);
        }
    }
}
