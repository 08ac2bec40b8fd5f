// Stand-in for the Places SDK's Autocomplete (com.google.android.libraries.places:places): builds
// the intent of the address search screen (AutocompleteActivity, the stand-in's own) and reads the
// Place it returns.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    static final String EXTRA_MODE = "places/autocomplete_mode";
    static final String EXTRA_FIELDS = "places/place_fields";
    static final String EXTRA_PLACE = "places/selected_place";

    private Autocomplete() {
    }

    @NonNull
    public static Place getPlaceFromIntent(@NonNull Intent intent) {
        Place place = intent.getParcelableExtra(EXTRA_PLACE);
        if (place == null) {
            throw new IllegalArgumentException("Intent expected to contain a Place, but doesn't.");
        }
        return place;
    }

    /**
     * Carries only the mode and the fields. The real builder's setters, such as setHint or
     * setInitialQuery, have no counterpart here.
     */
    public static class IntentBuilder {
        private final AutocompleteActivityMode mMode;
        private final List<Place.Field> mFields;

        public IntentBuilder(@NonNull AutocompleteActivityMode mode, @NonNull List<Place.Field> fields) {
            mMode = mode;
            mFields = fields;
        }

        @NonNull
        public Intent build(@NonNull Context context) {
            String[] fields = new String[mFields.size()];
            for (int i = 0; i < fields.length; i++) {
                fields[i] = mFields.get(i).name();
            }
            return new Intent(context, AutocompleteActivity.class)
                    .putExtra(EXTRA_MODE, mMode.name())
                    .putExtra(EXTRA_FIELDS, fields);
        }
    }
}
