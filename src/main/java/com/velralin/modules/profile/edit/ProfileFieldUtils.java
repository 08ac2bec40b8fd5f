/*
 * Picks the soft keyboard input type for a field's value type.
 */
package com.velralin.modules.profile.edit;

import android.text.InputType;

public final class ProfileFieldUtils {

    public static int getInputType(@ProfileFieldType int type) {
        switch (type) {
            case ProfileFieldType.DECIMAL:
                // Only DECIMAL allows a decimal point. DATE, TIME, BOOLEAN and any other type fall
                // back to plain text input.
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
            case ProfileFieldType.INTEGER:
            case ProfileFieldType.PERCENT:
                return InputType.TYPE_CLASS_NUMBER;
            default:
                return InputType.TYPE_CLASS_TEXT;
        }
    }
}
