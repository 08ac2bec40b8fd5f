// Stand-in for the Places SDK's AutocompleteActivity (com.google.android.libraries.places:places):
// instead of searching Google's place index, the user types the address (street, number, city,
// country code) and gets it back as a Place with the fields asked for. The place id is made from
// the address text, so the same address always gets the same id. Layout:
// res/layout/places_autocomplete_activity.xml; registered in the app's manifest.
package com.google.android.libraries.places.widget;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.velralin.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * No result here ever uses RESULT_ERROR, while the Places SDK's activity returns it when the place
 * lookup fails.
 */
public class AutocompleteActivity extends AppCompatActivity {
    public static final int RESULT_ERROR = 2;

    private EditText mRoute;
    private EditText mStreetNumber;
    private EditText mLocality;
    private EditText mCountry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.places_autocomplete_activity);
        mRoute = findViewById(R.id.places_autocomplete_route);
        mStreetNumber = findViewById(R.id.places_autocomplete_street_number);
        mLocality = findViewById(R.id.places_autocomplete_locality);
        mCountry = findViewById(R.id.places_autocomplete_country);
        findViewById(R.id.places_autocomplete_select).setOnClickListener(v -> select());
    }

    private void select() {
        String route = text(mRoute);
        String streetNumber = text(mStreetNumber);
        String locality = text(mLocality);
        String country = text(mCountry).toUpperCase(Locale.ROOT);
        // With both route and locality empty, the activity stays open with an error on the route
        // field and returns nothing.
        if (route.isEmpty() && locality.isEmpty()) {
            mRoute.setError(getString(R.string.places_autocomplete_empty));
            return;
        }

        List<AddressComponent> components = new ArrayList<>();
        if (!route.isEmpty()) {
            components.add(AddressComponent.newInstance(route, route, Collections.singletonList("route")));
        }
        if (!streetNumber.isEmpty()) {
            components.add(AddressComponent.newInstance(streetNumber, streetNumber,
                    Collections.singletonList("street_number")));
        }
        if (!locality.isEmpty()) {
            components.add(AddressComponent.newInstance(locality, locality,
                    Arrays.asList("locality", "political")));
        }
        if (!country.isEmpty()) {
            components.add(AddressComponent.newInstance(country, country,
                    Arrays.asList("country", "political")));
        }

        List<String> fields = Arrays.asList(valueOrEmpty(
                getIntent().getStringArrayExtra(Autocomplete.EXTRA_FIELDS)));
        String id = fields.contains(Place.Field.ID.name())
                ? placeId(route, streetNumber, locality, country) : null;
        AddressComponents addressComponents = fields.contains(Place.Field.ADDRESS_COMPONENTS.name())
                ? AddressComponents.newInstance(components) : null;

        // The Place is built only from the id and the address components, so no other requested
        // field is filled, while the Places SDK's activity fills each field it was asked for.
        setResult(RESULT_OK, new Intent()
                .putExtra(Autocomplete.EXTRA_PLACE, Place.newInstance(id, addressComponents)));
        finish();
    }

    /** For example "Main St", "12", "Town", "XX" give "main-st-12-town-xx". */
    private static String placeId(String... parts) {
        String joined = TextUtils.join(" ", parts).toLowerCase(Locale.ROOT);
        return joined.replaceAll("[^\\p{L}\\p{N}]+", "-").replaceAll("^-|-$", "");
    }

    private static String text(EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    private static String[] valueOrEmpty(String[] values) {
        return values == null ? new String[0] : values;
    }
}
