/*
 * Shows the Finnish version of the arrival meal form, which offers a no-meals, one-meal or
 * two-meals choice. The shared base fragment inflates the binding in onCreateView. This class then
 * puts the Finnish labels on that binding and ties it to a Finnish view model that it owns. The
 * parent builds the Meal result from that view model through createMealModel. This fragment opens
 * no pickers and handles no picker results, so the base class's empty select hooks stay in effect.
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
import com.velralin.databinding.FragmentTravelTripArrivalMealFinnishBinding;
import com.velralin.modules.claims.edit.diary.trip.arrival.TravelTripArrivalManager;

public class TravelTripArrivalMealFinnishFragment extends TravelTripArrivalMealFragment<FragmentTravelTripArrivalMealFinnishBinding> {

    private TravelTripArrivalMealFinnishViewModel mViewModel;

    public static TravelTripArrivalMealFinnishFragment newInstance() {
        return new TravelTripArrivalMealFinnishFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The diary sub-layout is shared across forms, so the Finnish option labels are set here
        // in code rather than in the layout; getBinding() is already non-null because the base
        // onCreateView has run by now.
        getBinding().diary.noMeals.setText(getText(R.string.travel_diary_meals_every_day_fi_no_meals));
        getBinding().diary.oneMeal.setText(getText(R.string.travel_diary_meals_every_day_fi_one_meal));
        getBinding().diary.twoMeals.setText(getText(R.string.travel_diary_meals_every_day_fi_two_meals));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to this fragment, not to the activity, so each Finnish meal
        // form keeps its own choice across configuration changes.
        mViewModel = new ViewModelProvider(this).get(TravelTripArrivalMealFinnishViewModel.class);
        // The observer uses the view lifecycle, so it stops when the view is destroyed even if the
        // fragment itself lives on.
        mViewModel.getDiaryMeal().observe(getViewLifecycleOwner(), model -> getBinding().setModel(model));
    }

    @Override
    protected FragmentTravelTripArrivalMealFinnishBinding inflateView(LayoutInflater inflater, ViewGroup container) {
        return FragmentTravelTripArrivalMealFinnishBinding.inflate(inflater, container, false);
    }

    @Override
    public TravelTripArrivalManager.Meal createMealModel() {
        // Only works after onActivityCreated has assigned mViewModel; an earlier call would
        // dereference null.
        return mViewModel.createModel();
    }
}
