/*
 * Keeps Finnish diary meal and accommodation choices in step between the day-group rows and the
 * every-day row. A click is routed by isDayGroupById. When it is true, the every-day row is
 * recomputed from the day groups. Otherwise the chosen value is written to every day-group item.
 */
package com.velralin.modules.claims.edit.diary.finnish;

import com.velralin.modules.claims.edit.diary.TravelDiaryTypeViewModel;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryDay;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryItem;
import com.velralin.modules.claims.edit.diary.data.DiaryMeal;

public class TravelDiaryFinnishViewModel extends TravelDiaryTypeViewModel {

    public void updateMealOptions(String dayId, int meals) {
        if (isDayGroupById(dayId)) {
            updateMealOptionEveryDay();
        } else {
            updateMealOptionsAllDays(meals);
        }
    }

    @Override
    public void updateMealOptionsAllDays(int meals) {
        performDayGroupItems(entry -> entry.setMealsOption(meals));
    }

    public void updatePrivateAccommodation(String dayId, boolean isOtherAccommodation) {
        if (isDayGroupById(dayId)) {
            updatePrivateAccommodationEveryDay();
        } else {
            updatePrivateAccommodationAllDays(isOtherAccommodation);
        }
    }

    @Override
    public void updateMealOptionEveryDay() {
        DiaryDay dayEntry = findEveryDayItem();
        if (dayEntry != null) {
            DiaryMeal meal = (DiaryMeal) dayEntry.getDiaryMealModel();
            // -1 means "no common option". It starts as -1, is set back to -1 when two day groups
            // disagree, and is still -1 when there are no day groups. Example: options 2, 2, 2
            // give 2. Options 2, 3 reset it to -1 at the second item and stop the loop. An item
            // whose option is already -1 is skipped over, so -1, 3 gives 3.
            int uniqueMeals = -1;
            for (DiaryItem item : getItems()) {
                if (isDayGroup(item.getItemType())) {
                    // Assumes each day-group item is a DiaryDay whose meal model is a DiaryMeal;
                    // anything else fails the cast.
                    DiaryMeal anotherMeals = (DiaryMeal) ((DiaryDay) item).getDiaryMealModel();
                    if (uniqueMeals == -1 || uniqueMeals == anotherMeals.getMealsOption()) {
                        if (uniqueMeals == -1) {
                            uniqueMeals = anotherMeals.getMealsOption();
                        }
                    } else {
                        uniqueMeals = -1;
                        break;
                    }
                }
            }
            meal.setMealsOption(uniqueMeals);
        }
    }

}
