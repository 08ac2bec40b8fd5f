/*
 * Hosts the mileage screens in a single fragment container. It picks the first fragment from the
 * intent's action extra: either the create form, or the details view for a given id. Callers build
 * the intent with create or view so that the extras match what onCreate reads.
 */
package com.velralin.modules.milages.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.velralin.R;

public class MileageDetailsActivity extends AppCompatActivity {
    private static final String EXTRA_KEY_ACTION = "action";
    private static final String EXTRA_KEY_ID = "id";

    /**
     * An intent without the action extra falls back to ACTION_CREATE in onCreate.
     */
    private static final int ACTION_CREATE = 0;
    private static final int ACTION_VIEW = 1;

    public static Intent create(Context context) {
        return createIntent(context, ACTION_CREATE);
    }

    public static Intent view(Context context, int id) {
        final Intent intent = createIntent(context, ACTION_VIEW);
        intent.putExtra(EXTRA_KEY_ID, id);
        return intent;
    }

    private static Intent createIntent(Context context, int action) {
        final Intent intent = new Intent(context, MileageDetailsActivity.class);
        intent.putExtra(EXTRA_KEY_ACTION, action);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // After recreation the fragment manager restores the fragment itself, so adding one again
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment;
            int action = getIntent().getIntExtra(EXTRA_KEY_ACTION, ACTION_CREATE);
            switch (action) {
                case ACTION_CREATE:
                    fragment = CreateMileageFragment.newInstance() ;
                    break;

                case ACTION_VIEW:
                    // -1 marks a missing id. view always sets the id, so this throws only for
                    // intents built some other way.
                    final int id = getIntent().getIntExtra(EXTRA_KEY_ID, -1);
                    if (id == -1) {
                        throw new IllegalArgumentException("Mileage id missing");
                    }

                    fragment = DetailsViewEditMileageFragment.newInstance(id);
                    break;

                default:
                    // Unknown action values fail fast.
                    throw new IllegalArgumentException();

            }

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment, fragment.getClass().getSimpleName()).commit();
        }

    }
}
