// Stand-in for the Places SDK's AddressComponent (com.google.android.libraries.places:places):
// one part of an address (street, number, city, country...) with its types.
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public final class AddressComponent {
    private final String mName;
    private final String mShortName;
    private final List<String> mTypes;

    AddressComponent(@NonNull String name, @Nullable String shortName, @NonNull List<String> types) {
        mName = name;
        mShortName = shortName;
        mTypes = Collections.unmodifiableList(types);
    }

    @NonNull
    public static AddressComponent newInstance(@NonNull String name, @Nullable String shortName,
                                               @NonNull List<String> types) {
        return new AddressComponent(name, shortName, types);
    }

    @NonNull
    public String getName() {
        return mName;
    }

    @Nullable
    public String getShortName() {
        return mShortName;
    }

    @NonNull
    public List<String> getTypes() {
        return mTypes;
    }
}
