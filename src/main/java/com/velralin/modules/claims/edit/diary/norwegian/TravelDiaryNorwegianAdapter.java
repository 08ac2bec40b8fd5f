/*
 * Supplies the Norwegian layouts and bindings to DefaultTravelDiaryAdapter. Each day gets a group
 * row showing its date range and area, and both the days and the every-day summary get a
 * meal-editing child row. The base class picks which create and bind hook runs, and these hooks
 * cast the item at a position to the matching Norwegian type. Child rows write checkbox changes
 * straight into the item's DiaryMealNorwegianModel and then report them through
 * OnMealClickListener. Clicks on the accommodation, supplement and hotel selectors go to
 * OnTravelDiaryClickListener so the host can open a picker.
 */
package com.velralin.modules.claims.edit.diary.norwegian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.velralin.R;
import com.velralin.databinding.ListItemDayNorweigenExpandableBinding;
import com.velralin.databinding.ListItemDiaryNorweigenBinding;
import com.velralin.modules.claims.edit.diary.adapter.DefaultTravelDiaryAdapter;
import com.velralin.modules.claims.edit.diary.adapter.TravelDiaryAdapter;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryDayModel;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryDayUtils;
import com.velralin.modules.claims.edit.diary.norwegian.data.DiaryMealNorwegianModel;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryItemType;

public class TravelDiaryNorwegianAdapter extends DefaultTravelDiaryAdapter {

    /**
     * Both listeners are fixed at construction and passed to every child row on each bind.
     */
    private final OnTravelDiaryClickListener mOnTravelDiaryClickListener;
    private final OnMealClickListener mMealClickListener;

    public TravelDiaryNorwegianAdapter(LifecycleOwner lifecycleOwner,
                                       OnTravelDiaryClickListener onTravelDiaryClickListener,
                                       TravelDiaryAdapter.OnTripClickListener onTripClickListener,
                                       OnMealClickListener mealClickListener
                                      ) {
        super(lifecycleOwner, onTripClickListener);

        mOnTravelDiaryClickListener = onTravelDiaryClickListener;

        mMealClickListener = mealClickListener;

    }

    @Override
    protected DefaultTravelDiaryAdapter.BaseTravelDiaryDayViewHolder onCreateDayViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the list adds the row view itself; inflating with the
        // parent still applies its layout params.
        ListItemDayNorweigenExpandableBinding binding = ListItemDayNorweigenExpandableBinding.inflate(layoutInflater, parent, false);
        return new TravelDiaryDayViewHolder(binding, getLifecycleOwner());
    }

    @Override
    protected DefaultTravelDiaryAdapter.BaseTravelDiaryMealViewHolder onCreateEveryDayMealViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The every-day and day child rows share one layout; only the holder class differs, and
        // that changes just the three meal labels.
        ListItemDiaryNorweigenBinding binding = ListItemDiaryNorweigenBinding.inflate(layoutInflater, parent, false);
        return new TravelDiaryEveryDayMealViewHolder(binding, getLifecycleOwner());
    }

    @Override
    protected DefaultTravelDiaryAdapter.BaseTravelDiaryMealViewHolder onCreateDayMealViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ListItemDiaryNorweigenBinding binding = ListItemDiaryNorweigenBinding.inflate(layoutInflater, parent, false);
        return new TravelDiaryDayMealViewHolder(binding, getLifecycleOwner());
    }

    @Override
    protected void onBindInfoMessageViewHolder(TravelDiaryAdapter.TravelDiaryInfoMessageViewHolder holder) {
        holder.bindTo(holder.itemView.getContext().getString(R.string.travel_diary_info_norway));
    }

    @Override
    protected void onBindGroupViewHolder(TravelDiaryAdapter.TravelDiaryGroupViewHolder holder, int position) {
        int type = getGroupViewType(position);

        // Only DAY groups get a binding here; group rows of any other type are left untouched by
        // this method.
        if (DiaryItemType.DAY == type) {
            DiaryDayNorwegian day = (DiaryDayNorwegian)getItem(position);
            // A null item leaves the row's previous binding in place.
            if (day != null) {
                ((TravelDiaryDayViewHolder)holder).toBind(day.getDiaryDayModel());
            }
        }
    }

    @Override
    protected void onBindEveryDayMealViewHolder(TravelDiaryAdapter.TravelDiaryChildViewHolder holder, int position) {
        // The cast relies on the base class choosing this hook only for the summary item's
        // position.
        DiaryEveryDayNorwegian everyDay = (DiaryEveryDayNorwegian)getItem(position);
        if (everyDay != null) {
            ((TravelDiaryEveryDayMealViewHolder)holder).toBind(everyDay.getDiaryMealModel(), everyDay.getId(), mOnTravelDiaryClickListener, mMealClickListener);
        }
    }

    @Override
    protected void onBindDayMealViewHolder(TravelDiaryAdapter.TravelDiaryChildViewHolder holder, int position) {
        DiaryDayNorwegian day = (DiaryDayNorwegian)getItem(position);
        if (day != null) {
            ((TravelDiaryDayMealViewHolder)holder).toBind(day.getDiaryMealModel(), day.getId(), mOnTravelDiaryClickListener, mMealClickListener);
        }
    }







    /**
     * The group row for one day shows the combined date range and the area name.
     */
    static class TravelDiaryDayViewHolder extends DefaultTravelDiaryAdapter.BaseTravelDiaryDayViewHolder<ListItemDayNorweigenExpandableBinding> {

        TravelDiaryDayViewHolder(ListItemDayNorweigenExpandableBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding, lifecycleOwner);
        }

        void toBind(DiaryDayModel day) {
            // The four start and end fields are merged by DiaryDayUtils into one value for the
            // date view.
            getBinding().setDate(DiaryDayUtils.getDate(day.startDate, day.startTime, day.endDate, day.endTime));
            getBinding().setArea(day.area);
        }


    }

    /**
     * The child row for one day holds the three meal checkboxes, the private-accommodation
     * checkbox and the three picker rows.
     */
    static class TravelDiaryDayMealViewHolder extends DefaultTravelDiaryAdapter.BaseTravelDiaryMealViewHolder<ListItemDiaryNorweigenBinding> {

        TravelDiaryDayMealViewHolder(ListItemDiaryNorweigenBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding, lifecycleOwner);

        }

        /**
         * Uses the plain per-day meal labels; the every-day subclass overrides only this overload
         * to swap in its own labels.
         */
        void toBind(DiaryMealNorwegianModel model, String id, OnTravelDiaryClickListener travelDiaryClickListener, OnMealClickListener listener) {
            toBind(model, id, travelDiaryClickListener, listener, R.string.travel_diary_breakfast, R.string.travel_diary_lunch, R.string.travel_diary_dinner);
        }

        /**
         * All click handlers are set again on every bind, so a recycled row always reports the id
         * and model of the item it now shows rather than the one it showed before.
         */
        void toBind(DiaryMealNorwegianModel model, String id, OnTravelDiaryClickListener travelDiaryClickListener, OnMealClickListener listener, int idBreakfast, int idLunch, int idDinner) {
            Context context = getBinding().getRoot().getContext();
            getBinding().diary.breakfastCheck.setText(context.getText(idBreakfast));
            getBinding().diary.lunchCheck.setText(context.getText(idLunch));
            getBinding().diary.dinnerCheck.setText(context.getText(idDinner));

            getBinding().diary.accommodationSelectable.getRoot()
                        .setOnClickListener(v -> travelDiaryClickListener.onAccommodationDidClick(id, model));

            getBinding().diary.compensationAllowanceSelectable.getRoot()
                        .setOnClickListener(v -> travelDiaryClickListener.onSupplementDidClick(id, model));

            getBinding().diary.hotelSelectable.getRoot()
                        .setOnClickListener(v -> travelDiaryClickListener.onHotelDidClick(id, model));

            // By the time the click listener runs, CompoundButton has already toggled, so
            // isChecked gives the new state. The model is updated before the listener is told, so
            // anything that reads the model during the callback sees the change.
            getBinding().diary.accommodationCheck
                        .setOnClickListener(v -> {
                            boolean checked = getBinding().diary.accommodationCheck.isChecked();
                            model.setNightAllowances(checked);
                            listener.onPrivateAccommodationDidClick(id, checked);});
            getBinding().diary.breakfastCheck
                        .setOnClickListener(v -> {
                            // The listener receives the model's whole meal-option value read after
                            // the change, not just this checkbox's state.
                            model.setBreakfastChecked(getBinding().diary.breakfastCheck.isChecked());
                            listener.onMealDidClick(id, model.getMealsOption());});
            getBinding().diary.dinnerCheck
                        .setOnClickListener(v -> {
                            model.setDinnerChecked(getBinding().diary.dinnerCheck.isChecked());
                            listener.onMealDidClick(id, model.getMealsOption());});
            getBinding().diary.lunchCheck
                        .setOnClickListener(v -> {
                            model.setLunchChecked(getBinding().diary.lunchCheck.isChecked());
                            listener.onMealDidClick(id, model.getMealsOption());});

            // The model is handed to the layout binding last, after all the handlers are in place.
            getBinding().setModel(model);

        }

    }

    /**
     * Differs from the day row only in its meal labels, which come from the every-day string
     * resources.
     */
    static class TravelDiaryEveryDayMealViewHolder extends TravelDiaryDayMealViewHolder {

        TravelDiaryEveryDayMealViewHolder(ListItemDiaryNorweigenBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding, lifecycleOwner);
        }

        @Override
        void toBind(DiaryMealNorwegianModel model, String id, OnTravelDiaryClickListener travelDiaryClickListener, OnMealClickListener listener) {
            toBind(model, id, travelDiaryClickListener, listener, R.string.travel_diary_breakfast_every_day, R.string.travel_diary_lunch_every_day, R.string.travel_diary_dinner_every_day);
        }

    }

    /**
     * Picker clicks, each given the row's item id and its live meal model so the host can pass the
     * current selection to the picker.
     */
    interface OnTravelDiaryClickListener {
        void onAccommodationDidClick(String id, DiaryMealNorwegianModel model);

        void onSupplementDidClick(String id, DiaryMealNorwegianModel model);

        void onHotelDidClick(String id, DiaryMealNorwegianModel model);
    }

    /**
     * Reports values that the row has already written into the model.
     */
    interface OnMealClickListener {
        void onPrivateAccommodationDidClick(String id, boolean isChecked);

        void onMealDidClick(String id, int mealsOption);
    }
}
