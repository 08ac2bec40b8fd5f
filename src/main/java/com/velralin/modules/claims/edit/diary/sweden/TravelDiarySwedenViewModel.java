/*
 * Applies meal and accommodation changes from the diary rows, choosing by id whether the change
 * came from the day group row or from a single day.
 */
package com.velralin.modules.claims.edit.diary.sweden;

import com.velralin.modules.claims.edit.diary.TravelDiaryTypeViewModel;

public class TravelDiarySwedenViewModel extends TravelDiaryTypeViewModel {

    public void updateMealOptions(String id, int mealsOptions, int benefitsOption) {
        // For a group id the passed options are not forwarded; updateMealOptionEveryDay takes no
        // arguments.
        if (isDayGroupById(id)) {
            updateMealOptionEveryDay();
        } else {
            updateMealOptionsAllDays(mealsOptions, benefitsOption);
        }
    }

    public void updatePrivateAccommodation(String id, boolean isChecked) {
        if (isDayGroupById(id)) {
            updatePrivateAccommodationEveryDay();
        } else {
            updatePrivateAccommodationAllDays(isChecked);
        }
    }

    private void updateMealOptionsAllDays(int mealsOption, int benefitsOption) {
        // Writes the same two values into each item that performDayGroupItems visits.
        performDayGroupItems(item -> {
            item.setMealsOption(mealsOption);
            item.setBenefitsOption(benefitsOption);
        });
    }
}
