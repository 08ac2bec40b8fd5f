/*
 * Finnish variant of the travel diary list adapter: it supplies Finnish layouts and view holders
 * to DefaultTravelDiaryAdapter and binds the items built by DiaryFinnishConverter. Day headers
 * bind a DiaryDayModel. The every-day row and each day row bind a DiaryMealFinnishModel through
 * the same holder code, which differs only in its three label strings. Taps on the meal-count
 * buttons or the accommodation check write into the bound model first and then report the row id
 * to OnMealClickListener, so the model and the listener see the same value.
 */
package com.velralin.modules.claims.edit.diary.finnish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.LifecycleOwner;

import com.velralin.R;
import com.velralin.databinding.ListItemDayFinnishExpandableBinding;
import com.velralin.databinding.ListItemDiaryFinnishBinding;
import com.velralin.modules.claims.edit.diary.adapter.DefaultTravelDiaryAdapter;
import com.velralin.modules.claims.edit.diary.adapter.TravelDiaryAdapter;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryDay;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryDayModel;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryEveryDay;
import com.velralin.modules.claims.edit.diary.data.DiaryFinnishMealType;
import com.velralin.modules.claims.edit.diary.finnish.data.DiaryMealFinnishModel;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryItemType;

public class TravelDiaryFinnishAdapter extends DefaultTravelDiaryAdapter {
    /**
     * Called after the bound model has been updated; id is the row's getId value and the second
     * argument is the new value.
     */
    interface OnMealClickListener {
        void onPrivateAccommodationDidClick(String id, boolean isNightAllowances);
        void onMealDidClick(String id, int mealsOption);
    }
    private final OnMealClickListener mMealClickListener;

    public TravelDiaryFinnishAdapter(LifecycleOwner lifecycleOwner,
                                     TravelDiaryAdapter.OnTripClickListener onTripClickListener,
                                     OnMealClickListener onMealClickListener) {
        super(lifecycleOwner, onTripClickListener);
        mMealClickListener = onMealClickListener;
    }

    @Override
    protected BaseTravelDiaryDayViewHolder onCreateDayViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached to it, because attachToRoot
        // is false; the other two factories follow the same pattern.
        return new TravelDiaryDayViewHolder(ListItemDayFinnishExpandableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), getLifecycleOwner());
    }

    @Override
    protected BaseTravelDiaryMealViewHolder onCreateEveryDayMealViewHolder(ViewGroup parent, int viewType) {
        // Every-day and per-day meal rows inflate the same layout; only the holder class, and so
        // the labels, differ.
        return new TravelDiaryEveryDayMealViewHolder(ListItemDiaryFinnishBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), getLifecycleOwner());
    }

    @Override
    protected BaseTravelDiaryMealViewHolder onCreateDayMealViewHolder(ViewGroup parent, int viewType) {
        return new TravelDiaryDayMealViewHolder(ListItemDiaryFinnishBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), getLifecycleOwner());
    }

    @Override
    protected void onBindInfoMessageViewHolder(TravelDiaryAdapter.TravelDiaryInfoMessageViewHolder infoMessageViewHolder) {
        // The info row shows a fixed Finnish message string whatever the position.
        infoMessageViewHolder.bindTo(infoMessageViewHolder.itemView.getContext().getString(R.string.travel_diary_finnish_info_message));
    }

    @Override
    protected void onBindGroupViewHolder(@NonNull TravelDiaryAdapter.TravelDiaryGroupViewHolder groupViewHolder, int position) {
        // 128 is the view type of a day group
        if (DiaryItemType.DAY == getGroupViewType(position)) {
            DiaryDayFinnish diaryDay = (DiaryDayFinnish) getItem(position);
            if (diaryDay != null) {
                ((TravelDiaryDayViewHolder)groupViewHolder).toBind(diaryDay.getDiaryDayModel());
            }
        }
    }

    @Override
    protected void onBindEveryDayMealViewHolder(TravelDiaryAdapter.TravelDiaryChildViewHolder childViewHolder, int position) {
        // The item and its meal model are cast without checks, which relies on the converter's
        // item 0 being a DiaryEveryDayFinnish; a null item is skipped.
        DiaryEveryDay diaryEveryDay = (DiaryEveryDay) getItem(position);
        if (diaryEveryDay != null) {
            ((TravelDiaryEveryDayMealViewHolder)childViewHolder).toBind(
                    (DiaryMealFinnishModel) diaryEveryDay.getDiaryMealModel(),
                    diaryEveryDay.getId(),
                    mMealClickListener
            );
        }
    }

    @Override
    protected void onBindDayMealViewHolder(TravelDiaryAdapter.TravelDiaryChildViewHolder childViewHolder, int position) {
        // Same pattern for day rows; the holder's three-argument toBind picks the per-day labels.
        DiaryDay diaryDay = (DiaryDay) getItem(position);
        if (diaryDay != null) {
            ((TravelDiaryDayMealViewHolder)childViewHolder).toBind(
                    (DiaryMealFinnishModel) diaryDay.getDiaryMealModel(),
                    diaryDay.getId(),
                    mMealClickListener
            );
        }
    }

    static class TravelDiaryDayViewHolder extends BaseTravelDiaryDayViewHolder<ListItemDayFinnishExpandableBinding> {

        TravelDiaryDayViewHolder(ListItemDayFinnishExpandableBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding, lifecycleOwner);
        }

        /**
         * Hands the model to data binding, and the layout reads what it shows from it.
         */
        void toBind(DiaryDayModel day) {
            getBinding().setDay(day);
        }
    }

    static class TravelDiaryDayMealViewHolder extends BaseTravelDiaryMealViewHolder<ListItemDiaryFinnishBinding> {

        TravelDiaryDayMealViewHolder(ListItemDiaryFinnishBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding, lifecycleOwner);
        }

        /**
         * Supplies the per-day labels; the every-day subclass overrides this method to swap in its
         * own.
         */
        void toBind(DiaryMealFinnishModel diaryMealModel,
                    String id,
                    OnMealClickListener onMealClickListener) {
            toBind(diaryMealModel,
                    id,
                    onMealClickListener,
                    R.string.travel_diary_meals_fi_no_meals,
                    R.string.travel_diary_meals_fi_one_meal,
                    R.string.travel_diary_meals_fi_two_meals);
        }

        void toBind(DiaryMealFinnishModel diaryMealModel,
                    String id,
                    OnMealClickListener onMealClickListener,
                    @StringRes int noMealsStringRes,
                    @StringRes int oneMealsStringRes,
                    @StringRes int twoMealsStringRes) {
            // Listeners are set again on every bind so that a recycled holder acts on the current
            // model and id, not on those of an earlier position.
            final Context context = getBinding().getRoot().getContext();

            getBinding().diary.noMeals.setText(context.getText(noMealsStringRes));
            getBinding().diary.oneMeal.setText(context.getText(oneMealsStringRes));
            getBinding().diary.twoMeals.setText(context.getText(twoMealsStringRes));

            getBinding().diary.noMeals.setOnClickListener(v -> setMealsOption(DiaryFinnishMealType.NO_MEALS,
                    id,
                    diaryMealModel,
                    onMealClickListener));
            getBinding().diary.oneMeal.setOnClickListener(v -> setMealsOption(DiaryFinnishMealType.ONE_MEAL,
                    id,
                    diaryMealModel,
                    onMealClickListener));
            getBinding().diary.twoMeals.setOnClickListener(v -> setMealsOption(DiaryFinnishMealType.TWO_MEALS,
                    id,
                    diaryMealModel,
                    onMealClickListener));
            getBinding().diary.accommodationCheck.setOnClickListener(view -> {
                // Reads the check state at click time and stores it in the model before the
                // listener is told.
                boolean isNightAllowances = getBinding().diary.accommodationCheck.isChecked();
                diaryMealModel.setNightAllowances(isNightAllowances);

                onMealClickListener.onPrivateAccommodationDidClick(id,isNightAllowances);
            });

            // Binding the model lets the layout show the stored meal count and check state.
            getBinding().setModel(diaryMealModel);
        }

        /**
         * Ignores a tap on the option already selected: with the model at ONE_MEAL, tapping
         * twoMeals sets TWO_MEALS and calls onMealDidClick(id, 2), and tapping twoMeals again does
         * nothing.
         */
        private void setMealsOption(int mealsOption,
                                    String id,
                                    DiaryMealFinnishModel diaryMealModel,
                                    OnMealClickListener onMealClickListener) {
            if (mealsOption != diaryMealModel.getMealsOption()) {
                diaryMealModel.setMealsOption(mealsOption);
                onMealClickListener.onMealDidClick(id, mealsOption);
            }
        }
    }

    /**
     * Reuses all of the binding and click logic and only supplies the every-day label strings.
     */
    static class TravelDiaryEveryDayMealViewHolder extends TravelDiaryDayMealViewHolder {
        TravelDiaryEveryDayMealViewHolder(ListItemDiaryFinnishBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding, lifecycleOwner);
        }

        /**
         * Both bind paths call this three-argument toBind, so dynamic dispatch picks the label set
         * from the holder's runtime class.
         */
        @Override
        void toBind(DiaryMealFinnishModel diaryMealModel, String id, OnMealClickListener onMealClickListener) {
            toBind(diaryMealModel,
                    id,
                    onMealClickListener,
                    R.string.travel_diary_meals_every_day_fi_no_meals,
                    R.string.travel_diary_meals_every_day_fi_one_meal,
                    R.string.travel_diary_meals_every_day_fi_two_meals);
        }
    }
}
