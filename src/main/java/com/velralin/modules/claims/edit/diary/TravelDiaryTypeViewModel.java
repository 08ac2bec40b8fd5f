/*
 * Holds the diary item list for one diary type screen and a set of invalid field ids. It offers
 * helpers that read or change the meal models of the day rows and of the single every-day row.
 * Items arrive through updateItems, which posts asynchronously, and every helper walks getItems,
 * casting day and every-day rows to DiaryDay. The every-day row's meal model is recomputed from
 * the day rows, so it shows only the settings all days share.
 */
package com.velralin.modules.claims.edit.diary;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velralin.modules.claims.edit.diary.adapter.data.DiaryDay;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryItem;
import com.velralin.modules.claims.edit.diary.data.DiaryMeal;
import com.velralin.modules.claims.edit.diary.data.DiaryMealBenefitsType;
import com.velralin.modules.claims.edit.diary.data.DiaryMealType;
import com.velralin.modules.claims.edit.diary.error.TravelDiaryErrorFieldsModel;
import com.velralin.utils.AssertionUtils;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryItemType;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class TravelDiaryTypeViewModel extends ViewModel {

    /**
     * Starts as an empty list rather than null, so getItems can be called before the first update.
     */
    private final MutableLiveData<List<DiaryItem>> mItems = new MutableLiveData<>(Collections.emptyList());
    protected final TravelDiaryErrorFieldsModel mErrorFields = new TravelDiaryErrorFieldsModel();

    public void updateItems(List<DiaryItem> items) {
        // postValue hands the list to the main thread later, so getItems called right after this
        // still returns the previous list.
        mItems.postValue(items);
    }

    public LiveData<List<DiaryItem>> getDiaryItems() {
        return mItems;
    }

    /**
     * Sets the every-day row's night allowances to true only when every day row has them. Three
     * days with one false give false, and no day rows give true. Nothing happens if there is no
     * every-day row.
     */
    public void updatePrivateAccommodationEveryDay() {
        DiaryDay everyDayItem = findEveryDayItem();
        if (everyDayItem != null) {
            DiaryMeal meal = everyDayItem.getDiaryMealModel();
            boolean allowances = true;
            for (DiaryItem item : getItems()) {
                if (isDayGroup(item.getItemType()) &&
                        !((DiaryDay) item).<DiaryMeal>getDiaryMealModel().isNightAllowances()) {
                    allowances = false;
                    break;
                }
            }
            meal.setNightAllowances(allowances);
        }
    }

    public LiveData<Set<Integer>> getErrorFields() {
        return mErrorFields.getFields();
    }

    public void updateMealOptionEveryDay() {
        DiaryDay everyDayItem = findEveryDayItem();
        if (everyDayItem != null) {
            DiaryMeal meal = everyDayItem.getDiaryMealModel();
            // Starts from ALL and ANDs in each day's value, so only bits set in every day survive.
            // For example, day options 0b0110 and 0b0011 leave 0b0010 of ALL's bits.
            int mealsOption = DiaryMealType.ALL;
            int benefitsOption = DiaryMealBenefitsType.ALL;
            for (DiaryItem item : getItems()) {
                if (isDayGroup(item.getItemType())) {
                    DiaryMeal dayMeal = ((DiaryDay) item).getDiaryMealModel();
                    mealsOption = mealsOption & dayMeal.getMealsOption();
                    benefitsOption = benefitsOption & dayMeal.getBenefitsOption();
                }
            }
            meal.setMealsOption(mealsOption);
            meal.setBenefitsOption(benefitsOption);
        }
    }

    protected boolean isDayGroup(int viewType) {
        return DiaryItemType.DAY == viewType;
    }

    protected boolean isEveryDayGroup(int viewType) {
        return DiaryItemType.CHANGE_EVERY_DAY == viewType;
    }

    protected boolean isGroup(int viewType) {
        return isDayGroup(viewType) || isEveryDayGroup(viewType);
    }

    /**
     * Returns the first every-day row, or null when the list has none.
     */
    protected DiaryDay findEveryDayItem() {
        for (DiaryItem item : getItems()) {
            if (item.getItemType() == DiaryItemType.CHANGE_EVERY_DAY) {
                return (DiaryDay) item;
            }
        }
        return null;
    }

    /**
     * Matches the id only among day and every-day rows and returns the first hit, or null. Each
     * candidate's getId() must be non-null, since equals is called on it.
     */
    protected DiaryDay findGroupItemById(String id) {
        for (DiaryItem item : getItems()) {
            if (isGroup(item.getItemType())) {
                DiaryDay day = (DiaryDay) item;
                if (day.getId().equals(id)) {
                    return day;
                }
            }
        }
        return null;
    }

    protected void performDayGroupItems(Function<DiaryMeal> function) {
        for (DiaryItem item : getItems()) {
            if (isDayGroup(item.getItemType())) {
                function.apply(((DiaryDay) item).getDiaryMealModel());
            }
        }
    }

    /**
     * True only when the id belongs to a day row, not to the every-day row.
     */
    protected boolean isDayGroupById(String id) {
        DiaryDay everyDayItem = findGroupItemById(id);
        return everyDayItem != null && isDayGroup(everyDayItem.getItemType());
    }

    protected void updatePrivateAccommodationAllDays(boolean value) {
        performDayGroupItems(item -> item.setNightAllowances(value));
    }

    protected void updateMealOptionsAllDays(int mealOption) {
        performDayGroupItems(item -> item.setMealsOption(mealOption));
    }

    protected List<DiaryItem> getItems() {
        return AssertionUtils.assertNonNull(mItems.getValue());
    }

    /**
     * A valid result removes the field id from the error set, and an invalid one adds it.
     */
    protected void updateErrorField(boolean valid, int field) {
        if (valid) {
            mErrorFields.removeField(field);
        } else {
            mErrorFields.addField(field);
        }
    }

    /**
     * The base check has no rules and always passes.
     */
    public boolean validate() {
        return true;
    }

    /**
     * Callback that performDayGroupItems applies to each day row's meal model.
     */
    public interface Function<T> {
        void apply(T item);
    }

}
