// Stand-in for the Places SDK's Place (com.google.android.libraries.places:places): a place picked
// in the autocomplete screen, with the fields that were asked for. Parcelable, as it comes back in
// the screen's result intent.
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class Place implements Parcelable {
    /**
     * Only two of the real SDK's constants. The real Place.Field also has NAME, ADDRESS, LAT_LNG
     * and others, which code built against this stub cannot name.
     */
    public enum Field {
        ID,
        ADDRESS_COMPONENTS
    }

    private final String mId;
    private final AddressComponents mAddressComponents;

    private Place(@Nullable String id, @Nullable AddressComponents addressComponents) {
        mId = id;
        mAddressComponents = addressComponents;
    }

    @NonNull
    public static Place newInstance(@Nullable String id, @Nullable AddressComponents addressComponents) {
        return new Place(id, addressComponents);
    }

    @Nullable
    public String getId() {
        return mId;
    }

    @Nullable
    public AddressComponents getAddressComponents() {
        return mAddressComponents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        if (mAddressComponents == null) {
            dest.writeInt(-1);
            return;
        }
        List<AddressComponent> components = mAddressComponents.asList();
        dest.writeInt(components.size());
        for (AddressComponent component : components) {
            dest.writeString(component.getName());
            dest.writeString(component.getShortName());
            dest.writeStringList(component.getTypes());
        }
    }

    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel source) {
            String id = source.readString();
            int count = source.readInt();
            AddressComponents addressComponents = null;
            if (count >= 0) {
                List<AddressComponent> components = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    String name = source.readString();
                    String shortName = source.readString();
                    List<String> types = new ArrayList<>();
                    source.readStringList(types);
                    components.add(AddressComponent.newInstance(name, shortName, types));
                }
                addressComponents = AddressComponents.newInstance(components);
            }
            return new Place(id, addressComponents);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };
}
