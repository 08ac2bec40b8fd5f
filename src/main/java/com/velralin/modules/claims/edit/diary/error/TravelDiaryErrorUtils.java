/*
 * Maps an error field id to the string resource for its label; HOTEL is the only mapped id, and
 * any other value throws IllegalArgumentException.
 */
package com.velralin.modules.claims.edit.diary.error;

import com.velralin.R;

public final class TravelDiaryErrorUtils {
    public static int getFieldStringResByField(@TravelDiaryErrorField int field) {
        switch (field) {
            case TravelDiaryErrorField.HOTEL:
                return R.string.travel_diary_hotel;

            default:
                throw new IllegalArgumentException("Unknown error field type : " + field);
        }
    }

    /**
     * The private constructor leaves only the static helper.
     */
    private TravelDiaryErrorUtils() { }
}
