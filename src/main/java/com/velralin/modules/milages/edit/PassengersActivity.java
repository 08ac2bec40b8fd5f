/*
 * Hosts PassengersFragment in an activity and hands the edited passenger list back to the caller
 * as the activity result. open copies the list into an intent extra. createFragment reads that
 * extra back and passes it to the fragment. onBackPressed puts the fragment's current list into a
 * result intent with RESULT_OK.
 */
package com.velralin.modules.milages.edit;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;
import com.velralin.modules.common.data.Passenger;

import java.util.ArrayList;
import java.util.List;

public class PassengersActivity extends ActivityFragment {

    static final String EXTRA_KEY_PASSENGERS = "passengers";

    private PassengersFragment mPassengersFragment;

    @NonNull
    public static Intent open(@NonNull Context context, @NonNull List<Passenger> passengers) {
        Intent intent = new Intent(context, PassengersActivity.class);
        // The list is copied into an ArrayList because putExtra needs a Serializable value, and
        // the List interface is not one.
        intent.putExtra(EXTRA_KEY_PASSENGERS, new ArrayList<>(passengers));
        return intent;
    }

    @NonNull
    @Override
    protected Fragment createFragment() {
        mPassengersFragment = PassengersFragment
                .newInstance((ArrayList<Passenger>) getIntent()
                        .getSerializableExtra(EXTRA_KEY_PASSENGERS));
        return mPassengersFragment;
    }

    @Override
    public void onBackPressed() {
        Intent extras = new Intent();
        // Relies on createFragment having run, since mPassengersFragment is assigned only there.
        extras.putExtra(EXTRA_KEY_PASSENGERS, mPassengersFragment.getPassengers());
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it.
        setResult(RESULT_OK, extras);
        super.onBackPressed();
    }
}
