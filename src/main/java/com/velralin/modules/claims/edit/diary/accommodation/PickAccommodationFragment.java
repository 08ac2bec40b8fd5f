/*
 * Runs the accommodation list, showing the choices loaded by PickAccommodationViewModel. When one
 * is tapped, it stores the choice in the view model and either finishes the activity with that
 * choice as result or first opens the hotel picker, whose extras are merged into the same result
 * Intent when it returns OK. Clearing stores null and finishes with RESULT_OK, so the caller
 * receives an empty selection rather than a cancel. The adapter is built in onViewCreated and the
 * view model in onActivityCreated, and that must happen before any tap reaches the handlers that
 * use it.
 */
package com.velralin.modules.claims.edit.diary.accommodation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.databinding.FragmentSelectableBinding;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.velralin.modules.claims.edit.diary.hotel.PickHotelActivity;
import com.velralin.modules.claims.edit.diary.hotel.data.TripCountryModel;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.utils.AssertionUtils;
import com.velralin.view.recycler.ConditionalDividerDecoration;

public class PickAccommodationFragment extends Fragment {

    private static final String ARGUMENTS_KEY_CURRENT_ACCOMMODATION = "accommodation";
    private static final String ARGUMENTS_KEY_ID = "id";
    private static final String ARGUMENTS_KEY_TRIP_AREA = "trip.area";

    private FragmentSelectableBinding mBinding;
    private PickAccommodationViewModel mViewModel;
    private PickAccommodationAdapter mAdapter;
    /**
     * Request code for the hotel picker; onActivityResult acts only on this code.
     */
    public final static int REQUEST_CODE_HOTEL = 1;

    public static PickAccommodationFragment newInstance(TripCountryModel tripCountryModel, String id, SelectableValue currentAccommodation) {
        PickAccommodationFragment fragment = new PickAccommodationFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable(ARGUMENTS_KEY_TRIP_AREA, tripCountryModel);
        arguments.putString(ARGUMENTS_KEY_ID, id);
        arguments.putSerializable(ARGUMENTS_KEY_CURRENT_ACCOMMODATION, currentAccommodation);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentSelectableBinding.inflate(
                inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for the life of this fragment instance, so loaded rows survive view recreation; it
        // is built only on the first view.
        if (mAdapter == null) {
            mAdapter = new PickAccommodationAdapter(getViewLifecycleOwner(),
                    accommodation -> PickAccommodationFragment.this.accommodationSelected(accommodation),
                    () -> clearAccommodation(),
                    (SelectableValue) requireArguments().getSerializable(ARGUMENTS_KEY_CURRENT_ACCOMMODATION));
        }

        mBinding.recyclerView.setAdapter(mAdapter);
        // The predicate accepts every real position, so every row gets a divider, including the
        // clear button row.
        mBinding.recyclerView.addItemDecoration(new ConditionalDividerDecoration(
                requireContext(), position -> position != RecyclerView.NO_POSITION));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A new manager is built each time, but ViewModelProvider returns the view model already
        // stored for this fragment. The factory therefore runs, and the first load starts, once
        // per view model.
        final PickAccommodationViewModel.Factory factory = new PickAccommodationViewModel.Factory(
                new AccommodationManager(requireActivity(), DailyApiServiceHolder.getInstance()),
                AssertionUtils.assertNonNull((TripCountryModel) requireArguments().getSerializable(ARGUMENTS_KEY_TRIP_AREA)));

        mViewModel = new ViewModelProvider(this, factory).get(PickAccommodationViewModel.class);

        // Tied to the view lifecycle so updates stop when the view is destroyed. Each emitted list
        // replaces the adapter's rows.
        mViewModel.getAccommodations().observe(getViewLifecycleOwner(), mAdapter::submitItems);
        mBinding.loadingView.setVisibility(mViewModel.getIsLoading());
        mBinding.errorView.setMessage(mViewModel.getError());
        // Retry starts another request through the view model; the error text stays until a load
        // succeeds.
        mBinding.errorView.retryButton.setOnClickListener(v -> mViewModel.reload());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled hotel picker leaves this screen open, with the tapped accommodation still
        // stored in the view model.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_HOTEL:
                    if (data != null)
                        resultAccommodation(data.getExtras());
                    break;
            }
        }
    }

    private void accommodationSelected(AccommodationManager.Accommodation accommodation) {
        mViewModel.selectAccommodation(accommodation);
        TripCountryModel tripCountryModel = mViewModel.getTripCountryModel();
        // Opens the hotel picker only for the hotel entry and only when the trip model is not
        // empty. Otherwise the choice is returned at once with no hotel extras.
        if (AccommodationManager.Accommodation.HOTEL_ID.equals(accommodation.id) && !tripCountryModel.isEmpty()) {
            startActivityForResult(
                    PickHotelActivity.open(requireContext(), tripCountryModel,
                            AssertionUtils.assertNonNull(requireArguments().getString(ARGUMENTS_KEY_ID)), -1),
                    REQUEST_CODE_HOTEL);
        } else {
            resultAccommodation(null);
        }
    }

    private void clearAccommodation(){
        // Drops any stored choice first, so an empty selection is sent.
        mViewModel.selectAccommodation(null);
        resultAccommodation(null);
    }

    private void resultAccommodation(@Nullable Bundle extras) {
        Activity lifecycleActivity = getActivity();

        // Skips the result when the fragment is detached or the activity is already finishing.
        // After the first finish(), a second call therefore sets nothing.
        if (null != lifecycleActivity && !lifecycleActivity.isFinishing()) {
            Intent intent = new Intent();
            // This is the last stored choice, which is null after clearAccommodation.
            intent.putExtra(PickAccommodationActivity.EXTRA_KEY_RESULT_ACCOMMODATION, mViewModel.getSelectAccommodation().getValue());
            intent.putExtra(PickAccommodationActivity.EXTRA_KEY_RESULT_ID, this.requireArguments().getString(ARGUMENTS_KEY_ID));
            if (null != extras) {
                // These are added after the two keys above, so a hotel extra with the same key
                // would replace them.
                intent.putExtras(extras);
            }
            lifecycleActivity.setResult(Activity.RESULT_OK, intent);
            lifecycleActivity.finish();
        }

    }
}
