/*
 * Hosts the accommodation picker. open builds the launching Intent with the trip model, an id and
 * the current choice, and createFragment reads those same extras back to build the container
 * fragment. The result keys are public so the caller can read the chosen accommodation and the
 * echoed id.
 */
package com.velralin.modules.claims.edit.diary.accommodation;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.velralin.modules.claims.edit.diary.hotel.data.TripCountryModel;
import com.velralin.modules.common.ActivityFragment;

public class PickAccommodationActivity extends ActivityFragment {
    public static final String EXTRA_KEY_RESULT_ACCOMMODATION = "result.accommodation";
    public static final String EXTRA_KEY_CURRENT_ACCOMMODATION = "accommodation";

    public static final String EXTRA_KEY_RESULT_ID = "result.id";
    private static final String EXTRA_KEY_ID = "id";

    private static final String EXTRA_KEY_TRIP_AREA = "trip.area";

    public static Intent open(Context context, TripCountryModel tripCountryModel, String id, SelectableValue accommodation) {
        Intent intent = new Intent(context, PickAccommodationActivity.class);
        intent.putExtra(EXTRA_KEY_TRIP_AREA, tripCountryModel);
        intent.putExtra(EXTRA_KEY_ID, id);
        intent.putExtra(EXTRA_KEY_CURRENT_ACCOMMODATION, accommodation);
        return intent;
    }

    /**
     * Passes an empty id rather than null, because the fragments downstream assert that the id is
     * non-null.
     */
    public static Intent open(Context context, TripCountryModel tripCountryModel, SelectableValue accommodation) {
        return open(context, tripCountryModel, "", accommodation);
    }

    @Override
    protected Fragment createFragment() {
        // The extra keys must match those written in open. A missing trip model or id reaches the
        // container as null and fails its assertions there.
        return PickAccommodationContainerFragment.newInstance(
                (TripCountryModel) getIntent().getSerializableExtra(EXTRA_KEY_TRIP_AREA),
                getIntent().getStringExtra(EXTRA_KEY_ID),
                (SelectableValue) getIntent().getSerializableExtra(EXTRA_KEY_CURRENT_ACCOMMODATION));
    }

}
