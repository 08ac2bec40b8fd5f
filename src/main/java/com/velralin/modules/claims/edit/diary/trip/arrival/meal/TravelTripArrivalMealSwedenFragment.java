/*
 * Shows the Swedish version of the arrival meal form, with breakfast, lunch and dinner checkboxes.
 * The base fragment inflates the binding, and this class puts the every-day labels on those
 * checkboxes. It ties the binding to a Swedish view model owned by this fragment, and the parent
 * gets the Meal through createMealModel. No pickers are opened from this form, so the base class's
 * empty select hooks stay in effect.
 */
package com.velralin.modules.claims.edit.diary.trip.arrival.meal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.databinding.FragmentTravelTripArrivalMealSwedenBinding;
import com.velralin.modules.claims.edit.diary.trip.arrival.TravelTripArrivalManager;

public class TravelTripArrivalMealSwedenFragment extends TravelTripArrivalMealFragment<FragmentTravelTripArrivalMealSwedenBinding> {

    private TravelTripArrivalMealSwedenViewModel mViewModel;

    public static TravelTripArrivalMealSwedenFragment newInstance() {
        return new TravelTripArrivalMealSwedenFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The checkbox labels are set in code because the diary sub-layout is shared; the same
        // three strings are used by the Norwegian form.
        getBinding().diary.breakfastCheck.setText(getText(R.string.travel_diary_breakfast_every_day));
        getBinding().diary.lunchCheck.setText(getText(R.string.travel_diary_lunch_every_day));
        getBinding().diary.dinnerCheck.setText(getText(R.string.travel_diary_dinner_every_day));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to this fragment and created after the base class has set up
        // the shared view model.
        mViewModel = new ViewModelProvider(this).get(TravelTripArrivalMealSwedenViewModel.class);
        mViewModel.getDiaryMeal().observe(getViewLifecycleOwner(), model -> getBinding().setModel(model));
    }

    @Override
    protected FragmentTravelTripArrivalMealSwedenBinding inflateView(LayoutInflater inflater, ViewGroup container) {
        return FragmentTravelTripArrivalMealSwedenBinding.inflate(inflater, container, false);
    }

    @Override
    public TravelTripArrivalManager.Meal createMealModel() {
        // createMealModel relies on onActivityCreated having already assigned mViewModel.
        return mViewModel.createModel();
    }
}
