/*
 * Adds the travel trips list to the claim details screen. Each time the view model publishes a
 * claim with trips, one row per trip is rebuilt inside a single reusable list view. Tapping a
 * row's diary opens a diary screen on top of the details.
 */
package com.velralin.modules.claims.details;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velralin.R;
import com.velralin.databinding.FragmentClaimDetailsBinding;
import com.velralin.databinding.ViewClaimDetailsTripsItemBinding;
import com.velralin.databinding.ViewClaimDetailsTripsListBinding;
import com.velralin.modules.claims.details.data.Diary;
import com.velralin.modules.claims.details.data.TravelClaimModel;
import com.velralin.modules.claims.details.data.Trip;

import timber.log.Timber;

public abstract class BaseTravelClaimDetailsFragment<VM extends BaseTravelClaimDetailsViewModel>
        extends BaseClaimDetailsFragment<TravelClaimModel, VM> {

    /**
     * Inflated on the first claim that has trips and reused afterwards, so later claims only
     * replace its rows.
     */
    private ViewClaimDetailsTripsListBinding mTripsBinding;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getViewModel().getClaim().observe(getViewLifecycleOwner(), claim -> {
            // A missing or empty trip list leaves whatever list was shown before untouched.
            if (claim == null || claim.trips == null || claim.trips.size() <= 0) {
                return;
            }
            FragmentClaimDetailsBinding binding = getBinding();
            if (mTripsBinding != null) {
                Timber.d("Trips already inflated");
                // Old rows are removed so that a repeated emission does not duplicate trips.
                mTripsBinding.container.removeAllViews();
            } else {
                // binding.container is passed only for layout parameters; attachToRoot is false,
                // and the view is added under tripsContainer below.
                mTripsBinding = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.view_claim_details_trips_list, binding.container, false);
                mTripsBinding.setLifecycleOwner(getViewLifecycleOwner());
            }
            for (Trip trip : claim.trips) {
                ViewClaimDetailsTripsItemBinding tripBinding = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.view_claim_details_trips_item, mTripsBinding.container, false);
                tripBinding.header.setText(trip.header);
                tripBinding.country.setText(trip.country);
                tripBinding.dates.setText(trip.dates);
                tripBinding.diary.getRoot().setOnClickListener(v -> openDiary(claim, trip));

                mTripsBinding.container.addView(tripBinding.getRoot());
            }
            // The list is attached once. On later emissions it already has a parent, and adding it
            // again would throw.
            if (mTripsBinding.getRoot().getParent() == null) {
                binding.tripsContainer.addView(mTripsBinding.getRoot());
            }
        });
    }

    /**
     * Adds the diary fragment over fragment_container instead of replacing the details, and
     * records the transaction on the back stack so Back returns to the details.
     */
    protected void openDiary(TravelClaimModel claim, Trip trip) {
        requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_slide_in, R.anim.pop_slide_out)
                .add(R.id.fragment_container,
                        TravelDiaryFragment.newInstance(
                                Diary.createDiariesByCountry(claim, trip),
                                getViewModel().getOrganizationCountryCode()),
                        TravelDiaryFragment.class.getSimpleName())
                .addToBackStack(null)
                .commit();
    }
}
