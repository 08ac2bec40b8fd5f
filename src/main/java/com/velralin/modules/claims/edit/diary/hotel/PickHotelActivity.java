/*
 * Hosts the hotel picker. open() packs the trip area, an id and the currently chosen hotel id into
 * the intent, and createFragment() unpacks them into PickHotelContainerFragment. The picked hotel
 * comes back under the two public result keys.
 */
package com.velralin.modules.claims.edit.diary.hotel;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velralin.modules.claims.edit.diary.hotel.data.TripCountryModel;
import com.velralin.modules.common.ActivityFragment;

public class PickHotelActivity extends ActivityFragment {
    private static final String EXTRA_KEY_TRIP_AREA = "trip.area";
    private static final String EXTRA_KEY_ID = "id";
    private static final String EXTRA_KEY_CURRENT_HOTEL_ID = "current.hotel.id";

    public static final String EXTRA_KEY_RESULT_HOTEL = "result.hotel";
    public static final String EXTRA_KEY_RESULT_ID = "result.id";

    @NonNull
    public static Intent open(@NonNull Context context, TripCountryModel model, @Nullable String id, int currentHotelId) {
        Intent intent = new Intent(context, PickHotelActivity.class);
        intent.putExtra(EXTRA_KEY_TRIP_AREA, model);
        intent.putExtra(EXTRA_KEY_ID, id);
        intent.putExtra(EXTRA_KEY_CURRENT_HOTEL_ID, currentHotelId);
        return intent;
    }

    @NonNull
    public static Intent open(@NonNull Context context, TripCountryModel model, int currentHotelId) {
        // Passes an empty id rather than null, so the picker's later non-null checks on the id
        // still pass.
        return open(context, model, "", currentHotelId);
    }

    @Override
    protected Fragment createFragment() {
        // A missing current hotel id reads as -1. PickHotelAdapter compares this value with each
        // hotel id to mark the selection.
        return PickHotelContainerFragment.newInstance(
                (TripCountryModel) getIntent().getSerializableExtra(EXTRA_KEY_TRIP_AREA),
                getIntent().getStringExtra(EXTRA_KEY_ID),
                getIntent().getIntExtra(EXTRA_KEY_CURRENT_HOTEL_ID, -1));
    }
}
