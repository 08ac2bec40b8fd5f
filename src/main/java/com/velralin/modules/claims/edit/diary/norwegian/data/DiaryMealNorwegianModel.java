/*
 * Holds one diary day's meal and allowance choices as an observable data-binding model. It stores
 * a bitmask of meals, an accommodation, a supplement, a hotel, the selectable areas and a
 * night-allowance flag, plus a hotel-required error flag that the view model computes and stores.
 * Setters fire property-change notifications by BR id so bound views refresh. Some setters enforce
 * exclusions: a supplement and night allowances cannot both be on, and an accommodation choice can
 * clear the hotel and night allowances. The enable flags are final and fixed at construction.
 */
package com.velralin.modules.claims.edit.diary.norwegian.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.velralin.BR;
import com.velralin.modules.claims.edit.diary.data.DiaryMeal;
import com.velralin.modules.claims.edit.diary.data.DiaryMealType;
import com.velralin.modules.claims.edit.diary.data.SelectableIntValue;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;

import java.util.List;

public class DiaryMealNorwegianModel extends BaseObservable implements DiaryMeal {

    private int mMealsOption;
    private SelectableValue mAccommodation;
    private SelectableValue mSupplement;
    private SelectableIntValue mHotel;

    private List<SelectableValue> mAreas;

    private int mTripId;
    private int mTravelType;

    /**
     * isNightAllowances and mSupplement are kept mutually exclusive by their setters.
     */
    private boolean isNightAllowances;
    private boolean isHotelRequiredError;

    /**
     * The two shorter constructors set all five flags to true.
     */
    public final boolean isOtherAllowanceEnabled;
    public final boolean isNightAllowanceEnabled;
    public final boolean isHotelEnabled;
    public final boolean isSupplementEnabled;
    public final boolean isDailyAllowancesEnabled;

    /**
     * Delegates with every enable flag true; the full constructor takes isNightAllowances after
     * travelType, so the argument order differs.
     */
    public DiaryMealNorwegianModel(int mealsOption,
                                boolean isNightAllowances,
                                SelectableValue accommodation,
                                SelectableValue supplement,
                                SelectableIntValue hotel,
                                List<SelectableValue> areas,
                                int tripId,
                                int travelType) {

        this(mealsOption,
                accommodation,
                supplement,
                hotel,
                areas,
                tripId,
                travelType,
                isNightAllowances,
                true,
                true,
                true,
                true,
                true);
    }

    /**
     * Builds an empty day: meal mask 0, no accommodation, supplement or hotel, and night
     * allowances off.
     */
    public DiaryMealNorwegianModel(
                                   List<SelectableValue> areas,
                                   int tripId,
                                   int travelType) {

        this(0,
                null,
                null,
                null,
                areas,
                tripId,
                travelType,
                false,
                true,
                true,
                true,
                true,
                true);
    }

    public DiaryMealNorwegianModel(int mealsOption,
                                   SelectableValue accommodation,
                                   SelectableValue supplement,
                                   SelectableIntValue hotel,
                                   List<SelectableValue> areas,
                                   int tripId,
                                   int travelType,
                                   boolean isNightAllowances,
                                   boolean isOtherAllowanceEnabled,
                                   boolean isNightAllowanceEnabled,
                                   boolean isAccommodationEnabled,
                                   boolean isSupplementEnabled,
                                   boolean isDailyAllowancesEnabled) {

        mMealsOption = mealsOption;
        mAccommodation = accommodation;
        mSupplement = supplement;
        mHotel = hotel;
        mAreas = areas;
        mTripId = tripId;
        mTravelType = travelType;
        this.isNightAllowances = isNightAllowances;

        this.isOtherAllowanceEnabled = isOtherAllowanceEnabled;
        this.isNightAllowanceEnabled = isNightAllowanceEnabled;
        // isAccommodationEnabled is stored as isHotelEnabled; there is no separate accommodation
        // flag.
        this.isHotelEnabled = isAccommodationEnabled;
        this.isSupplementEnabled = isSupplementEnabled;
        this.isDailyAllowancesEnabled = isDailyAllowancesEnabled;
    }

    /**
     * This model has no benefits option: the getter always returns 0 and the setter ignores its
     * argument.
     */
    @Override
    public int getBenefitsOption() {
        return 0;
    }

    @Override
    public void setBenefitsOption(int benefitsOption) {

    }

    /**
     * A meal counts as checked only when all bits of its DiaryMealType constant are set in
     * mMealsOption.
     */
    @Bindable
    public boolean isBreakfastChecked() {
        return (mMealsOption & DiaryMealType.BREAKFAST) == DiaryMealType.BREAKFAST;
    }

    /**
     * The guard matters because option() clears with XOR, which would set a bit that was already
     * clear. It also skips the notification when nothing changed.
     */
    public void setBreakfastChecked(boolean breakfastChecked) {
        if(isBreakfastChecked() != breakfastChecked) {
            mMealsOption = option(mMealsOption, breakfastChecked, DiaryMealType.BREAKFAST);
            notifyPropertyChanged(BR.breakfastChecked);
        }
    }

    @Bindable
    public boolean isLunchChecked() {
        return (mMealsOption & DiaryMealType.LUNCH) == DiaryMealType.LUNCH;
    }

    public void setLunchChecked(boolean lunchChecked) {
        if(isLunchChecked() != lunchChecked) {
            mMealsOption = option(mMealsOption, lunchChecked, DiaryMealType.LUNCH);
            notifyPropertyChanged(BR.lunchChecked);
        }
    }

    @Bindable
    public boolean isDinnerChecked() {
        return (mMealsOption & DiaryMealType.DINNER) == DiaryMealType.DINNER;
    }

    public void setDinnerChecked(boolean dinnerChecked) {
        if(isDinnerChecked() != dinnerChecked) {
            mMealsOption = option(mMealsOption, dinnerChecked, DiaryMealType.DINNER);
            notifyPropertyChanged(BR.dinnerChecked);
        }
    }

    /**
     * Replaces the whole mask, so all three meal properties are notified, since any of them may
     * have changed.
     */
    public void setMealsOption(int mealsOption) {
        mMealsOption = mealsOption;
        notifyPropertyChanged(BR.breakfastChecked);
        notifyPropertyChanged(BR.lunchChecked);
        notifyPropertyChanged(BR.dinnerChecked);
    }


    public int getMealsOption() {
        return mMealsOption;
    }

    @Bindable
    public SelectableValue getAccommodation() {
        return mAccommodation;
    }

    @Bindable
    public SelectableIntValue getHotel() {
        return mHotel;
    }

    @Bindable
    public List<SelectableValue> getAreas() {
        return mAreas;
    }

    public int getTripId() {
        return mTripId;
    }

    @Bindable
    public boolean isNightAllowances() {
        return isNightAllowances;
    }

    /**
     * Turning night allowances on clears the supplement; turning them off leaves it. This cannot
     * loop, since setSupplement(null) doesn't call back here.
     */
    public void setNightAllowances(boolean nightAllowances) {
        isNightAllowances = nightAllowances;
        if(nightAllowances) {
            setSupplement(null);
            notifyPropertyChanged(BR.supplement);
        }
        notifyPropertyChanged(BR.nightAllowances);
    }

    @Bindable
    public SelectableValue getSupplement() {
        return mSupplement;
    }

    /**
     * A non-null supplement switches night allowances off, and setNightAllowances(false) doesn't
     * touch the supplement, so the chain ends there. A null supplement leaves night allowances as
     * they are.
     */
    public void setSupplement(SelectableValue supplement) {
        mSupplement = supplement;
        if(supplement != null) {
            setNightAllowances(false);
            notifyPropertyChanged(BR.nightAllowances);
        }
        notifyPropertyChanged(BR.supplement);
    }

    /**
     * A null accommodation leaves hotel and night allowances untouched. Id "H" keeps the hotel and
     * turns night allowances off, id "R" clears the hotel and keeps night allowances, and any
     * other id clears both. The hotel-required flag is not recomputed here; the view model does
     * that afterwards.
     */
    public void setAccommodation(SelectableValue accommodation) {
        mAccommodation = accommodation;
        if(accommodation != null) {
            if(!accommodation.id.equals("H")) {
                setHotel(null);
            }
            if(!accommodation.id.equals("R")) {
                setNightAllowances(false);
            }
        }
        notifyPropertyChanged(BR.accommodation);
    }

    public void setHotel(SelectableIntValue hotel) {
        mHotel = hotel;
        notifyPropertyChanged(BR.hotel);
    }

    /**
     * Written only from outside through setHotelRequiredError; this class never derives it from
     * its own fields.
     */
    @Bindable
    public boolean getIsHotelRequiredError() {
        return isHotelRequiredError;
    }

    public void setHotelRequiredError(boolean isHotelRequiredError) {
        this.isHotelRequiredError = isHotelRequiredError;
        notifyPropertyChanged(BR.isHotelRequiredError);
    }

    public int getTravelType() {
        return mTravelType;
    }

    /**
     * With include true the bits are ORed in; with false they are XORed, which clears them only
     * when they were set, so callers check the current state first. Example: if options has all
     * LUNCH bits set, option(options, false, LUNCH) clears exactly those bits and keeps the rest.
     */
    private int option(int options, boolean include, int optionBit) {
        return include ? options | optionBit : options ^ optionBit;
    }
}
