/*
 * Keeps a diary's day-group items and the item returned by findEveryDayItem in step when the user
 * picks meals, private accommodation, a supplement, an accommodation or a hotel. Each public
 * setter takes the id of the edited item. If that item is a day group, the value goes to it and
 * the every-day item is recomputed so it shows the value only when all days share it. Otherwise
 * the value is copied onto every day group. After accommodation or hotel changes, the touched
 * days' hotel-required flags are recomputed, and checkErrorFields folds all day flags into the
 * HOTEL error field, which validate() also uses.
 */
package com.velralin.modules.claims.edit.diary.norwegian;

import com.velralin.modules.claims.edit.diary.TravelDiaryTypeViewModel;
import com.velralin.modules.claims.edit.diary.accommodation.AccommodationManager;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryDay;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryItem;
import com.velralin.modules.claims.edit.diary.data.SelectableIntValue;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.velralin.modules.claims.edit.diary.error.TravelDiaryErrorField;
import com.velralin.modules.claims.edit.diary.hotel.HotelManager;
import com.velralin.modules.claims.edit.diary.norwegian.data.DiaryMealNorwegianModel;
import com.velralin.modules.claims.edit.diary.supplement.SupplementManager;

public class TravelDiaryNorwegianViewModel extends TravelDiaryTypeViewModel {

    /**
     * A day-group id leads only to updateMealOptionEveryDay(), which takes no value, so
     * mealsOption is used only when the id names an item that isn't a day group.
     */
    public void updateMealOptions(String groupItemId, int mealsOption) {
        if(isDayGroupById(groupItemId)) {
            updateMealOptionEveryDay();
        } else {
            updateMealOptionsAllDays(mealsOption);
        }
    }

    /**
     * Same split as updateMealOptions: isPrivateAccommodation reaches only
     * updatePrivateAccommodationAllDays, for ids that aren't a day group.
     */
    public void updatePrivateAccommodation(String groupItemId, boolean isPrivateAccommodation) {
        if(isDayGroupById(groupItemId)) {
            updatePrivateAccommodationEveryDay();
        } else {
            updatePrivateAccommodationAllDays(isPrivateAccommodation);
        }
    }

    /**
     * An id that findGroupItemById can't resolve makes this a no-op. No error flags are touched,
     * because the hotel-required rule reads only accommodation and hotel. A non-null supplement
     * still switches night allowances off on each model it is written to.
     */
    public void setSupplement(SupplementManager.Supplement supplement, String groupItemId) {
        DiaryDay item = findGroupItemById(groupItemId);
        if(item != null) {
            if(isDayGroup(item.getItemType())) {
                updateSupplement(item, supplement);
                updateSupplementEveryDay(supplement);
            } else {
                updateSupplement(item, supplement);

                // Every day group gets the same supplement; passing null clears it on all days.
                for (DiaryItem itemTmp : getItems()) {
                    if(isDayGroup(itemTmp.getItemType())) {
                        updateSupplement((DiaryDay) itemTmp, supplement);
                    }
                }
            }
        }
    }

    /**
     * The hotel-required flag must be recomputed after writing, because the model's
     * setAccommodation clears the hotel for any id other than "H", and choosing "H" without a
     * hotel turns the flag on.
     */
    public void setAccommodation(AccommodationManager.Accommodation accommodation, String groupItemId) {
        DiaryDay item = findGroupItemById(groupItemId);
        if(item != null) {
            if(isDayGroup(item.getItemType())) {
                updateAccommodation(item, accommodation);
                updateAccommodationEveryDay(accommodation);
                // Only the edited day's flag is refreshed, since the other days' values were not
                // changed.
                updateHotelRequiredError(item);
            } else {
                updateAccommodation(item, accommodation);

                for (DiaryItem itemTmp : getItems()) {
                    if(isDayGroup(itemTmp.getItemType())) {
                        DiaryDay dayTmp = (DiaryDay) itemTmp;
                        updateAccommodation(dayTmp, accommodation);
                        updateHotelRequiredError(dayTmp);
                    }
                }
            }

            // Runs in both branches, so the HOTEL error field reflects the new flags at once
            // rather than waiting for validate().
            checkErrorFields();
        }
    }

    public void setHotel(HotelManager.Hotel hotel, String groupItemId) {
        DiaryDay item = findGroupItemById(groupItemId);
        if(item != null) {
            if(isDayGroup(item.getItemType())) {
                updateHotel(item, hotel);
                updateHotelEveryDay(hotel);
                updateHotelRequiredError(item);
            } else {
                // The edited item itself gets the hotel without any area check.
                updateHotel(item, hotel);

                for (DiaryItem itemTmp : getItems()) {
                    if(isDayGroup(itemTmp.getItemType())) {
                        DiaryDay dayTmp = (DiaryDay) itemTmp;
                        // Only days whose areas contain the hotel's areaId receive it; other days
                        // keep their previous hotel and flag. A null hotel skips the test and
                        // clears every day. Example: a hotel in area A and days with areas [A] and
                        // [B] changes only the first day.
                        if(hotel == null || isHotelInAreas(dayTmp, hotel.areaId)) {
                            updateHotel(dayTmp, hotel);
                            updateHotelRequiredError(dayTmp);
                        }
                    }
                }
            }

            checkErrorFields();
        }
    }

    /**
     * Every day's flag is rebuilt from its current accommodation and hotel first, so days no
     * setter has touched are checked correctly too.
     */
    @Override
    public boolean validate() {

        for (DiaryItem itemTmp : getItems()) {
            if(isDayGroup(itemTmp.getItemType())) {
                DiaryDay dayTmp = (DiaryDay) itemTmp;
                updateHotelRequiredError(dayTmp);
            }
        }

        return checkErrorFields();
    }

    /**
     * Stops at the first day group whose flag is set and returns false; with no day groups it
     * returns true. Either way the result is written to the HOTEL error field.
     */
    private boolean checkErrorFields() {

        boolean isValid = true;

        for (DiaryItem itemTmp : getItems()) {

            if(isDayGroup(itemTmp.getItemType())) {
                DiaryDay dayTmp = (DiaryDay) itemTmp;

                if(((DiaryMealNorwegianModel)dayTmp.getDiaryMealModel()).getIsHotelRequiredError()) {
                    isValid = false;
                    break;
                }
            }
        }

        updateErrorField(isValid, TravelDiaryErrorField.HOTEL);

        return isValid;
    }

    /**
     * True only when the accommodation id equals "H" and no hotel is chosen; a null accommodation
     * or any other id gives false.
     */
    private void updateHotelRequiredError(DiaryDay dayTmp) {
        DiaryMealNorwegianModel diaryMeal = (DiaryMealNorwegianModel) dayTmp.getDiaryMealModel();
        diaryMeal.setHotelRequiredError(diaryMeal.getAccommodation() != null &&
                diaryMeal.getAccommodation().id.equals("H") &&
                diaryMeal.getHotel() == null);
    }

    /**
     * These three helpers wrap the manager object in the selectable value the model stores; null
     * passes through and clears the field.
     */
    private void updateSupplement(DiaryDay item, SupplementManager.Supplement supplement) {
        ((DiaryMealNorwegianModel)item.getDiaryMealModel()).setSupplement(supplement != null ? new SelectableValue(supplement.id, supplement.description) : null);
    }

    private void updateAccommodation(DiaryDay item, AccommodationManager.Accommodation accommodation) {
        ((DiaryMealNorwegianModel)item.getDiaryMealModel()).setAccommodation(accommodation != null ? new SelectableValue(accommodation.id, accommodation.name) : null);
    }

    private void updateHotel(DiaryDay item, HotelManager.Hotel hotel) {
        ((DiaryMealNorwegianModel)item.getDiaryMealModel()).setHotel(hotel != null ? new SelectableIntValue(hotel.id, hotel.name) : null);
    }

    /**
     * Linear scan of the day's areas; a null areas list would make the loop throw
     * NullPointerException.
     */
    private boolean isHotelInAreas(DiaryDay dayTmp, String areaId) {
        for (SelectableValue selectableValue : ((DiaryMealNorwegianModel) dayTmp.getDiaryMealModel()).getAreas()) {
            if(selectableValue.id.equals(areaId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The every-day item keeps the supplement only if every day group already holds one with the
     * same id. A mismatch, a day with none, or a null argument resets it to null. Example: days
     * S1, S1, S2 give null, while days S1, S1 give S1. With no day groups the argument is kept.
     */
    private void updateSupplementEveryDay(SupplementManager.Supplement supplement) {
        DiaryDay item = findEveryDayItem();
        if(item != null) {

            for (DiaryItem itemTmp : getItems()) {

                if(!isDayGroup(itemTmp.getItemType())) {
                    continue;
                }

                DiaryMealNorwegianModel diaryMeal = (DiaryMealNorwegianModel) ((DiaryDay) itemTmp).getDiaryMealModel();

                if(diaryMeal.getSupplement() == null ||
                        supplement == null ||
                        !supplement.id.equals(diaryMeal.getSupplement().id)) {

                    // Reassigns only the local parameter; breaking at the first mismatch is
                    // enough, since the result cannot turn non-null again.
                    supplement = null;
                    break;
                }
            }

            updateSupplement(item, supplement);
        }
    }

    /**
     * Same all-days-agree rule as updateSupplementEveryDay, comparing accommodation ids.
     */
    private void updateAccommodationEveryDay(AccommodationManager.Accommodation accommodation) {
        DiaryDay item = findEveryDayItem();
        if(item != null) {

            for (DiaryItem itemTmp : getItems()) {

                if(!isDayGroup(itemTmp.getItemType())) {
                    continue;
                }

                DiaryMealNorwegianModel diaryMeal = (DiaryMealNorwegianModel) ((DiaryDay) itemTmp).getDiaryMealModel();

                if(diaryMeal.getAccommodation() == null ||
                        accommodation == null ||
                        !accommodation.id.equals(diaryMeal.getAccommodation().id)) {

                    accommodation = null;
                    break;
                }
            }

            updateAccommodation(item, accommodation);
        }
    }

    private void updateHotelEveryDay(HotelManager.Hotel hotel) {
        DiaryDay item = findEveryDayItem();
        if(item != null) {

            for (DiaryItem itemTmp : getItems()) {

                if(!isDayGroup(itemTmp.getItemType())) {
                    continue;
                }

                DiaryMealNorwegianModel diaryMeal = (DiaryMealNorwegianModel) ((DiaryDay) itemTmp).getDiaryMealModel();

                // Same rule for hotels; they match by id, compared with !=, not by name.
                if(diaryMeal.getHotel() == null ||
                        hotel == null ||
                        hotel.id != diaryMeal.getHotel().id) {

                    hotel = null;
                    break;
                }
            }

            updateHotel(item, hotel);
        }
    }
}
