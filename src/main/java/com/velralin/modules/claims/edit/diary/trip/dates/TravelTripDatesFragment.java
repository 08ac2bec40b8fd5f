/*
 * Edits a claim's trip start and end date and time, then saves them. Every picker change goes
 * through updateDates, which hands the start date to the view model. The view model posts how far
 * the start moved from its recorded baseline, and the observer shifts the end date by that amount,
 * keeps it from falling before the start, and records the new baseline. Submit opens a
 * confirmation bottom sheet aimed at this fragment. Its result comes back in onActivityResult: OK
 * saves through the view model and then pops this screen, while any other result pops the whole
 * back stack.
 */
package com.velralin.modules.claims.edit.diary.trip.dates;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.databinding.FragmentTravelTripDatesBinding;
import com.velralin.modules.claims.edit.BottomSheetConfirmChangesFragment;
import com.velralin.modules.claims.edit.diary.trip.dates.data.TripDatesModel;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.utils.DateUtils;
import com.velralin.view.snackbar.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;

import java.util.Date;

public class TravelTripDatesFragment extends Fragment {

    private static final String ARGUMENTS_CLAIM_ID = "travel.trip.claim.id";
    private static final String ARGUMENTS_TRIP_DATE = "travel.trip.date";

    /**
     * Passed to setTargetFragment in openConfirmChanges and matched in onActivityResult to
     * recognise the confirmation sheet's answer.
     */
    private static final int REQUEST_CODE_CONFIRM_CHANGES = 1;

    /**
     * Set in onCreateView and read by every later callback, so none of them may run before the
     * view exists.
     */
    private FragmentTravelTripDatesBinding mBinding;
    private TravelTripDatesViewModel mViewModel;

    public static TravelTripDatesFragment newInstance(final int claimId, final TripDatesModel tripDates) {
        final TravelTripDatesFragment fragment = new TravelTripDatesFragment();

        final Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENTS_CLAIM_ID, claimId);
        bundle.putSerializable(ARGUMENTS_TRIP_DATE, tripDates);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        mBinding = FragmentTravelTripDatesBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.submitButton.setOnClickListener(v -> openConfirmChanges());

        // All four listeners read only the start picker. An end-only change therefore posts a zero
        // shift, which the observer ignores, and the end picker keeps its new value.
        mBinding.startDate.setDateChangeListener(date -> updateDates());
        mBinding.startDate.setTimeChangeListener(time -> updateDates());

        mBinding.endDate.setDateChangeListener(date -> updateDates());
        mBinding.endDate.setTimeChangeListener(time -> updateDates());
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // ViewModelProvider returns the existing instance after a configuration change, so this
        // factory, and the manager built here, are only used the first time.
        final TravelTripDatesViewModel.Factory factory = new TravelTripDatesViewModel.Factory(
            new TravelTripDatesManager(requireContext(), DailyApiServiceHolder.getInstance()),
            requireArguments().getInt(ARGUMENTS_CLAIM_ID)
        );

        mViewModel = new ViewModelProvider(this, factory).get(TravelTripDatesViewModel.class);
        mViewModel.getSubmitError().observe(getViewLifecycleOwner(), error -> showError(error));

        mViewModel.getDiffTimestamp().observe(getViewLifecycleOwner(), value -> {
            // Shift the end date by the same amount the start date moved, never before the start date
            if (!value.equals(0L)) {
                // Example: the start moves from 09:00 to 11:00, so the posted value is 7,200,000
                // ms and an end of 17:00 becomes 19:00. If the shifted end would still precede the
                // new start, it snaps to the start instead.
                final Date latestStartDate = mBinding.startDate.getDate();
                mBinding.endDate.setDate(mBinding.endDate.getDate().getTime() + value);
                if (latestStartDate.after(mBinding.endDate.getDate())) {
                    mBinding.endDate.setDate(latestStartDate);
                }
                // Moves the baseline to the new start so the next shift is measured from here.
                // setLatestDate also posts 0, which the check above skips, so this does not loop.
                mViewModel.setLatestDate(latestStartDate);
            }
        });

        mBinding.loadingView.setVisibility(mViewModel.getIsSubmitting());

        // The argument may be null, in which case setForm leaves the pickers as they are and sets
        // no baseline.
        setForm((TripDatesModel) requireArguments().getSerializable(ARGUMENTS_TRIP_DATE));
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        if (requestCode == REQUEST_CODE_CONFIRM_CHANGES) {
            if (resultCode == Activity.RESULT_OK) {
                // The pickers are read only now, after confirmation, so any edits made while the
                // sheet was open are included.
                mViewModel.saveTripDates(createTripDates(), this::submitSuccess);
            } else {
                @Nullable final FragmentActivity activity = getActivity();
                // Guards keep a result that arrives after detachment or during finishing from
                // touching the activity's fragment manager.
                if (activity != null && !activity.isFinishing() && isAdded()) {
                    // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry,
                    // whereas submitSuccess pops only the top one.
                    activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }
        }
    }

    /**
     * The end's minimum is set only when an end date exists. Without tripDates no baseline is
     * recorded, so setDate posts 0 until one is.
     */
    private void setForm(final TripDatesModel tripDates) {
        if (tripDates != null) {
            mBinding.startDate.setDate(tripDates.startDate);
            if (tripDates.endDate != null) {
                mBinding.endDate.setDate(tripDates.endDate);
                mBinding.endDate.setMinDate(tripDates.startDate);
            }
            mViewModel.setLatestDate(tripDates.startDate);
        }
    }

    private void openConfirmChanges() {
        final FragmentManager fragmentManager = getParentFragmentManager();
        @NonNull final String tag = BottomSheetConfirmChangesFragment.class.getSimpleName();
        // Checking the tag first stops a double tap from showing two confirmation sheets.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            final BottomSheetConfirmChangesFragment fragment = BottomSheetConfirmChangesFragment.newInstance(
                getString(R.string.travel_diary_reset_title),
                getString(R.string.travel_diary_reset_info)
            );
            fragment.setTargetFragment(this, REQUEST_CODE_CONFIRM_CHANGES);
            fragment.show(fragmentManager, tag);
        }
    }

    private void updateDates() {
        final Date startDate = mBinding.startDate.getDate();
        mViewModel.setDate(startDate);

        mBinding.endDate.setMinDate(startDate);
    }

    private void submitSuccess() {
        @Nullable final FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing() && isAdded()) {
            activity.getSupportFragmentManager().popBackStackImmediate();
        }
    }

    /**
     * Each picker value is split with DateUtils.clearTime and DateUtils.getDateTime. The manager
     * rejoins these pairs with appendTime when it builds its broadcast.
     */
    private TravelTripDatesManager.TripDates createTripDates() {
        final Date startDate = mBinding.startDate.getDate();
        final Date endDate = mBinding.endDate.getDate();
        return new TravelTripDatesManager.TripDates(
            DateUtils.clearTime(startDate),
            DateUtils.getDateTime(startDate),
            DateUtils.clearTime(endDate),
            DateUtils.getDateTime(endDate)
        );
    }

    /**
     * A null or empty message dismisses the snackbar. The view model sets null when a save starts,
     * so a retry removes the previous error.
     */
    private void showError(final String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            SnackbarHelper.getInstance().make(mBinding.getRoot(), errorMessage, Snackbar.LENGTH_LONG).show();
        } else {
            SnackbarHelper.getInstance().dismiss();
        }
    }

}
