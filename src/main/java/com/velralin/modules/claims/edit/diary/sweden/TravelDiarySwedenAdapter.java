/*
 * Binds the Swedish travel diary to an expandable list built on the default diary adapter. Day
 * items become group rows that show the day model, while the every-day item and each day get a
 * meal child row with check boxes for meals, benefits and private accommodation. Each click writes
 * the new state into the item's meal model, then reports the whole option set and the item id to
 * the OnMealClickListener passed in. The every-day row and the per-day rows share one layout and
 * one binding method and differ only in their three meal labels.
 */
package com.velralin.modules.claims.edit.diary.sweden;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.velralin.R;
import com.velralin.databinding.ListItemDaySwedenExpandableBinding;
import com.velralin.databinding.ListItemDiarySwedenBinding;
import com.velralin.modules.claims.edit.diary.adapter.DefaultTravelDiaryAdapter;
import com.velralin.modules.claims.edit.diary.adapter.TravelDiaryAdapter;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryDayModel;
import com.velralin.modules.claims.edit.diary.sweden.data.DiaryMealSwedenModel;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryItemType;

public class TravelDiarySwedenAdapter extends DefaultTravelDiaryAdapter {

    /**
     * Callback for changes made in a meal row; the id is that of the item bound to the row, which
     * is either a day or the every-day item.
     */
    interface OnMealClickListener {

        void onMealDidClick(String id, int mealsOption, int benefitsOptions);

        void onPrivateAccommodationDidClick(String id, boolean isEnabled);
    }

    private final OnMealClickListener mMealClickListener;

    /**
     * The meal listener is kept for the whole adapter and handed to every meal row on each bind.
     */
    public TravelDiarySwedenAdapter(LifecycleOwner lifecycleOwner, TravelDiaryAdapter.OnTripClickListener tripClickListener, OnMealClickListener mealClickListener) {
        super(lifecycleOwner, tripClickListener);
        mMealClickListener = mealClickListener;
    }

    @Override
    protected BaseTravelDiaryDayViewHolder onCreateDayViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, as list rows are attached by the list itself; the
        // holder also gets the adapter's lifecycle owner.
        return new TravelDiaryDayViewHolder(ListItemDaySwedenExpandableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), getLifecycleOwner());
    }

    @Override
    protected BaseTravelDiaryMealViewHolder onCreateEveryDayMealViewHolder(ViewGroup parent, int viewType) {
        return new TravelDiaryEveryDayMealViewHolder(ListItemDiarySwedenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), getLifecycleOwner());
    }

    @Override
    protected BaseTravelDiaryMealViewHolder onCreateDayMealViewHolder(ViewGroup parent, int viewType) {
        return new TravelDiaryDayMealViewHolder(ListItemDiarySwedenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), getLifecycleOwner());
    }

    @Override
    protected void onBindInfoMessageViewHolder(TravelDiaryAdapter.TravelDiaryInfoMessageViewHolder holder) {
        holder.bindTo("Select the meals you have been given. Also specify whether the meal should be counted as a benefit.");
    }

    @Override
    protected void onBindGroupViewHolder(TravelDiaryAdapter.TravelDiaryGroupViewHolder holder, int position) {
        // Only DAY groups are bound here; any other group type is left as it was created.
        if (DiaryItemType.DAY == getGroupViewType(position)) {
            DiaryDaySweden item = (DiaryDaySweden) getItem(position);
            if (item != null) {
                ((TravelDiaryDayViewHolder) holder).toBind(item.getDiaryDayModel());
            }
        }
    }

    @Override
    protected void onBindEveryDayMealViewHolder(TravelDiaryAdapter.TravelDiaryChildViewHolder holder, int position) {
        // The item at this position must be the every-day item or the cast throws; a null item
        // leaves the row unbound.
        DiaryEveryDaySweden item = (DiaryEveryDaySweden) getItem(position);
        if (item != null) {
            ((TravelDiaryEveryDayMealViewHolder) holder).toBind(item.getDiaryMealModel(), item.getId(), mMealClickListener);
        }
    }

    @Override
    protected void onBindDayMealViewHolder(TravelDiaryAdapter.TravelDiaryChildViewHolder holder, int position) {
        // The item must be a DiaryDaySweden; its meal model and id are passed to the row, so
        // clicks there change only this day's model.
        DiaryDaySweden item = (DiaryDaySweden) getItem(position);
        if (item != null) {
            ((TravelDiaryDayMealViewHolder) holder).toBind(item.getDiaryMealModel(), item.getId(), mMealClickListener);
        }
    }

    static class TravelDiaryDayViewHolder extends BaseTravelDiaryDayViewHolder<ListItemDaySwedenExpandableBinding> {

        TravelDiaryDayViewHolder(ListItemDaySwedenExpandableBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding, lifecycleOwner);
        }

        void toBind(final DiaryDayModel day) {
            getBinding().setDay(day);
        }
    }

    static class TravelDiaryDayMealViewHolder extends BaseTravelDiaryMealViewHolder<ListItemDiarySwedenBinding> {

        TravelDiaryDayMealViewHolder(ListItemDiarySwedenBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding, lifecycleOwner);
        }

        /**
         * Uses the plain per-day labels; the every-day holder overrides this method to pass its
         * own labels.
         */
        void toBind(final DiaryMealSwedenModel mealModel, final String dayOrGroupId, final OnMealClickListener mealClickListener) {
            toBind(mealModel, dayOrGroupId, mealClickListener, R.string.travel_diary_breakfast, R.string.travel_diary_lunch, R.string.travel_diary_dinner);
        }

        /**
         * Runs on every bind, so the listeners are set again each time and capture this bind's
         * model and id. This keeps a recycled row from writing into the item it showed before.
         */
        void toBind(final DiaryMealSwedenModel mealModel, final String dayOrGroupId, final OnMealClickListener mealClickListener, int breakfastResId, int lunchResId, int dinnerResId) {
            final Context context = getBinding().getRoot().getContext();

            getBinding().diary.breakfastCheck.setText(context.getText(breakfastResId));
            getBinding().diary.lunchCheck.setText(context.getText(lunchResId));
            getBinding().diary.dinnerCheck.setText(context.getText(dinnerResId));

            getBinding().setModel(mealModel);

            getBinding().diary.accommodationCheck.setOnClickListener(v -> {
                boolean isChecked = getBinding().diary.accommodationCheck.isChecked();
                // The model is updated before the callback, so anything that reads the model
                // during the callback sees the new state.
                mealModel.setNightAllowances(isChecked);
                mealClickListener.onPrivateAccommodationDidClick(dayOrGroupId, isChecked);
            });
            getBinding().diary.breakfastCheck.setOnClickListener(v -> {
                mealModel.setBreakfastChecked(getBinding().diary.breakfastCheck.isChecked());
                // The callback gets both full option values read back from the model after the
                // change, not just the box that was clicked. For example, ticking lunch sends the
                // new meals value together with the unchanged benefits value.
                mealClickListener.onMealDidClick(dayOrGroupId, mealModel.getMealsOption(), mealModel.getBenefitsOption());
            });
            getBinding().diary.dinnerCheck.setOnClickListener(v -> {
                mealModel.setDinnerChecked(getBinding().diary.dinnerCheck.isChecked());
                mealClickListener.onMealDidClick(dayOrGroupId, mealModel.getMealsOption(), mealModel.getBenefitsOption());
            });
            getBinding().diary.lunchCheck.setOnClickListener(v -> {
                mealModel.setLunchChecked(getBinding().diary.lunchCheck.isChecked());
                mealClickListener.onMealDidClick(dayOrGroupId, mealModel.getMealsOption(), mealModel.getBenefitsOption());
            });
            getBinding().diary.breakfastBenefitCheck.setOnClickListener(v -> {
                mealModel.setBreakfastBenefitChecked(getBinding().diary.breakfastBenefitCheck.isChecked());
                mealClickListener.onMealDidClick(dayOrGroupId, mealModel.getMealsOption(), mealModel.getBenefitsOption());
            });
            getBinding().diary.dinnerBenefitCheck.setOnClickListener(v -> {
                mealModel.setDinnerBenefitChecked(getBinding().diary.dinnerBenefitCheck.isChecked());
                mealClickListener.onMealDidClick(dayOrGroupId, mealModel.getMealsOption(), mealModel.getBenefitsOption());
            });
            getBinding().diary.lunchBenefitCheck.setOnClickListener(v -> {
                mealModel.setLunchBenefitChecked(getBinding().diary.lunchBenefitCheck.isChecked());
                mealClickListener.onMealDidClick(dayOrGroupId, mealModel.getMealsOption(), mealModel.getBenefitsOption());
            });
        }
    }

    /**
     * Row for the every-day item: it swaps in the every-day labels and keeps all the listener
     * wiring of the day row.
     */
    static class TravelDiaryEveryDayMealViewHolder extends TravelDiaryDayMealViewHolder {

        TravelDiaryEveryDayMealViewHolder(ListItemDiarySwedenBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding, lifecycleOwner);
        }

        @Override
        void toBind(DiaryMealSwedenModel mealModel, String dayOrGroupId, OnMealClickListener mealClickListener) {
            toBind(mealModel, dayOrGroupId, mealClickListener, R.string.travel_diary_breakfast_every_day, R.string.travel_diary_lunch_every_day, R.string.travel_diary_dinner_every_day);
        }
    }
}
