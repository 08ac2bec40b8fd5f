/*
 * Read-only screen showing the diary entries of one trip in a travel claim, with an edit entry
 * point when the claim is editable. newInstance packs the claim id, travel type, edit mode,
 * current trip and all trips into the arguments on top of the base bundle from create().
 * onViewCreated reveals the edit button only in edit mode. onActivityCreated builds the view model
 * through its Factory and observes it: each new claim is regrouped by country and handed to the
 * adapter, and errors appear in a snackbar. openEditDiary starts the edit activity with the ids of
 * all trips.
 */
package com.velralin.modules.claims.details.diary;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.modules.claims.details.TravelClaimManager;
import com.velralin.modules.claims.details.TravelDiaryFragment;
import com.velralin.modules.claims.details.data.ClaimModel;
import com.velralin.modules.claims.details.data.Diary;
import com.velralin.modules.claims.details.data.Trip;
import com.velralin.modules.claims.edit.diary.TravelDiaryActivity;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.view.snackbar.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TravelDiaryDetailsFragment extends TravelDiaryFragment {

    /**
     * Keys for this screen's own values. They share a bundle with the keys added by create(), so
     * they must not collide with them.
     */
    private static final String ARGUMENTS_CLAIM_ID = "travel.diary.claimId";
    private static final String ARGUMENTS_EDIT_MODE = "travel.diary.claim.editMode";
    private static final String ARGUMENTS_TRIP = "travel.diary.trip";
    private static final String ARGUMENTS_TRIPS = "travel.diary.trips";
    private static final String ARGUMENTS_TRAVEL_TYPE = "travel.diary.travelType";

    public static TravelDiaryDetailsFragment newInstance(int claimId, int travelType, int editMode,
                                                         Trip trip, List<Trip> trips,
                                                         ArrayList<ArrayList<Diary>> diaries,
                                                         String country) {
        TravelDiaryDetailsFragment fragment = new TravelDiaryDetailsFragment();

        // Start from the base bundle built from the diaries and country, then add this screen's
        // values.
        Bundle arguments = create(diaries, country);

        arguments.putInt(ARGUMENTS_CLAIM_ID, claimId);
        arguments.putInt(ARGUMENTS_TRAVEL_TYPE, travelType);
        arguments.putInt(ARGUMENTS_EDIT_MODE, editMode);
        arguments.putSerializable(ARGUMENTS_TRIP, trip);
        // The cast needs trips to really be an ArrayList; any other List type throws
        // ClassCastException here.
        arguments.putSerializable(ARGUMENTS_TRIPS, (ArrayList<Trip>) trips);

        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int mode = requireArguments().getInt(ARGUMENTS_EDIT_MODE);
        // In any mode other than EDIT, the edit button is left untouched and gets no click
        // listener.
        if (ClaimModel.EditMode.EDIT == mode) {
            getBinding().actionBar.editButton.setVisibility(View.VISIBLE);
            getBinding().actionBar.editButton.setOnClickListener(v -> openEditDiary());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Application application = requireActivity().getApplication();
        int claimId = requireArguments().getInt(ARGUMENTS_CLAIM_ID);
        // requireNonNull below throws if the arguments carry no trip, so newInstance must be given
        // one.
        Trip trip = (Trip) requireArguments().getSerializable(ARGUMENTS_TRIP);

        TravelClaimManager travelClaimManager =
                new TravelClaimManager(requireContext(), DailyApiServiceHolder.getInstance());
        TravelDiaryDetailsViewModel.Factory factory =
                new TravelDiaryDetailsViewModel.Factory(application, claimId,
                        Objects.requireNonNull(trip), travelClaimManager);
        // ViewModelProvider keeps one instance per fragment across configuration changes. The
        // factory's arguments are therefore used only when the model is first created.
        TravelDiaryDetailsViewModel vm = new ViewModelProvider(this, factory)
                .get(TravelDiaryDetailsViewModel.class);

        vm.getTravelClaimModel().observe(getViewLifecycleOwner(), travelClaim -> {
            // Claims without diaries are ignored, so the list keeps its previous content. Grouping
            // uses the trip currently held by the view model.
            if (travelClaim != null && travelClaim.diaries != null) {
                ArrayList<ArrayList<Diary>> diaries = Diary.createDiariesByCountry(travelClaim,
                        Objects.requireNonNull(vm.getTrip().getValue()));
                // The signed-in person's organization country code is passed along when converting
                // the groups into list items.
                String organizationCode = UserPersonLoader.getInstance(requireActivity().getApplication())
                        .requirePerson().organizationCountryCode;
                getAdapter().submitList(convert(diaries, organizationCode));
            }
        });
        getBinding().loadingView.setVisibility(vm.isLoading ());
        vm.getErrorMessage().observe(getViewLifecycleOwner(),error -> {
            // A null error dismisses any snackbar shown by the helper; a message shows a long
            // snackbar on the root view.
            if (error != null)
                SnackbarHelper.getInstance().make(getBinding().getRoot(), error, Snackbar.LENGTH_LONG).show();
            else
                SnackbarHelper.getInstance().dismiss();
        });
    }

    private void openEditDiary() {
        List<Trip> tripList = (ArrayList<Trip>) requireArguments().getSerializable(ARGUMENTS_TRIPS);
        List<Integer> tripIds = new ArrayList<>();
        // With no trips stored, an empty id list is passed to the edit activity.
        if (tripList != null) {
            for (Trip trip : tripList) {
                tripIds.add(trip.id);
            }
        }

        startActivity(TravelDiaryActivity.openEditDiary(requireActivity(),
                requireArguments().getInt(ARGUMENTS_CLAIM_ID),
                requireArguments().getInt(ARGUMENTS_TRAVEL_TYPE),
                tripIds));
    }
}
