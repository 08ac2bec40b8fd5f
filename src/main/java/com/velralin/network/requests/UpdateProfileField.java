/*
 * Holds one profile field change as a name, a numeric type code and an optional value.
 * UpdateProfileRequest gathers a list of these.
 */
package com.velralin.network.requests;

import androidx.annotation.Nullable;

public class UpdateProfileField {
    public final String fieldName;

    public final int fieldType;

    public final @Nullable String value;

    public UpdateProfileField(String fieldName, int fieldType, @Nullable String value) {
        this.fieldName = fieldName;
        this.fieldType = fieldType;
        this.value = value;
    }
}
