// Stand-in for the Places SDK's AddressComponents (com.google.android.libraries.places:places).
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AddressComponents {
    private final List<AddressComponent> mComponents;

    private AddressComponents(List<AddressComponent> components) {
        mComponents = Collections.unmodifiableList(new ArrayList<>(components));
    }

    @NonNull
    public static AddressComponents newInstance(@NonNull List<AddressComponent> components) {
        return new AddressComponents(components);
    }

    @NonNull
    public List<AddressComponent> asList() {
        return mComponents;
    }
}
