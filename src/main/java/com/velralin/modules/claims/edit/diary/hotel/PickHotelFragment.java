/*
 * Lists the hotels of a trip area and returns the tapped hotel to the calling activity. The view
 * model is created through a factory with a new HotelManager. It holds the list, the empty state,
 * the loading state and errors. This fragment binds them to the list, an empty-list stub, a
 * loading view and an error view with retry. The add button swaps in the hotel creation screen on
 * the back stack.
 */
package com.velralin.modules.claims.edit.diary.hotel;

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

import com.velralin.R;
import com.velralin.databinding.FragmentHotelBinding;
import com.velralin.modules.claims.edit.diary.hotel.data.TripCountryModel;
import com.velralin.modules.claims.edit.diary.hotel.edit.HotelCreateContainerFragment;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.utils.BoxUtils;
import com.velralin.utils.ViewUtils;
import com.velralin.view.recycler.ConditionalDividerDecoration;

import static com.velralin.utils.AssertionUtils.assertNonNull;

public class PickHotelFragment extends Fragment {
    private static final String ARGUMENTS_KEY_TRIP_AREA = "trip.area";
    private static final String ARGUMENTS_KEY_ID = "id";
    private static final String ARGUMENTS_KEY_CURRENT_HOTEL_ID = "current.hotel.id";

    /**
     * Both exist only between onCreateView and onDestroyView, and both are rebuilt with each new
     * view.
     */
    private FragmentHotelBinding mBinding;
    private PickHotelAdapter mAdapter;

    @NonNull
    public static PickHotelFragment newInstance(TripCountryModel models, @Nullable String tripId, int currentHotelId) {
        PickHotelFragment fragment = new PickHotelFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARGUMENTS_KEY_TRIP_AREA, models);
        arguments.putString(ARGUMENTS_KEY_ID, tripId);
        arguments.putInt(ARGUMENTS_KEY_CURRENT_HOTEL_ID, currentHotelId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentHotelBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is created with each view. Returning from the create screen on the back
        // stack reuses the loaded list held by the view model.
        if (mAdapter == null) {
            mAdapter = new PickHotelAdapter(getViewLifecycleOwner(), this::resultHotel,
                    requireArguments().getInt(ARGUMENTS_KEY_CURRENT_HOTEL_ID));
        }

        mBinding.recyclerView.setAdapter(mAdapter);
        // Each view brings a new RecyclerView, so adding the decoration here does not stack it.
        // The predicate allows a divider for every row that has a valid position.
        mBinding.recyclerView.addItemDecoration(new ConditionalDividerDecoration(requireContext(), position -> position != RecyclerView.NO_POSITION));
        mBinding.addHotel.setOnClickListener(view1 -> {
            TripCountryModel entity = assertNonNull((TripCountryModel) requireArguments().getSerializable(ARGUMENTS_KEY_TRIP_AREA));
            // Replaces this screen in the activity's container and puts the change on the back
            // stack, so back returns here and the view is rebuilt. The id must be non-null.
            requireActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, HotelCreateContainerFragment.newInstance(entity.areas, assertNonNull(requireArguments().getString(ARGUMENTS_KEY_ID))))
                    .addToBackStack(null)
                    .commit();
        });
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter before the reference is dropped. The null lets onViewCreated build
        // a fresh adapter for the next view.
        mBinding.recyclerView.setAdapter(null);
        mAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        TripCountryModel entity = assertNonNull((TripCountryModel) requireArguments().getSerializable(ARGUMENTS_KEY_TRIP_AREA));
        // The factory and its HotelManager are used only when no view model is stored for this
        // fragment yet. Otherwise the existing one, with its loaded list, is returned.
        PickHotelViewModel viewModel = new ViewModelProvider(this, new PickHotelViewModel.Factory(
                requireActivity().getApplication(),
                new HotelManager(requireActivity(), DailyApiServiceHolder.getInstance()),
                entity))
                .get(PickHotelViewModel.class);
        // The observers are tied to the view lifecycle, so they are removed with the view and
        // added again on the next call.
        viewModel.getHotels().observe(getViewLifecycleOwner(), mAdapter::submitList);
        viewModel.isEmpty().observe(getViewLifecycleOwner(), isEmpty -> {
            if (BoxUtils.unbox(isEmpty)) {
                // The stub is inflated on the first empty list only; later changes just toggle its
                // visibility.
                if (!mBinding.emptyViewStub.isInflated()) {
                    ViewUtils.inflateViewStub(R.layout.view_empty_list, mBinding.emptyViewStub, (viewStub, view) -> {

                    });
                } else {
                    mBinding.emptyViewStub.getRoot().setVisibility(View.VISIBLE);
                }
            } else {
                if (mBinding.emptyViewStub.isInflated()) {
                    mBinding.emptyViewStub.getRoot().setVisibility(View.GONE);
                }
            }
        });
        // The add button is shown only when the trip area has at least one area to create a hotel
        // in.
        mBinding.addHotel.setVisibility(entity.areas.size() > 0 ? View.VISIBLE : View.GONE);
        mBinding.loadingView.setVisibility(viewModel.getIsLoading());
        mBinding.errorView.setMessage(viewModel.getError());
        mBinding.errorView.retryButton.setOnClickListener(view -> viewModel.reload());
    }


    private void resultHotel(@NonNull HotelManager.Hotel hotel) {
        Activity activity = getActivity();
        // Sets no result once the activity is gone or already finishing, so a second tap cannot
        // set the result twice.
        if (activity != null && !activity.isFinishing()) {
            Intent data = new Intent();
            data.putExtra(PickHotelActivity.EXTRA_KEY_RESULT_HOTEL, hotel);
            // Returns the id the screen was opened with, so the caller gets back both the hotel
            // and the id it passed in.
            data.putExtra(PickHotelActivity.EXTRA_KEY_RESULT_ID, assertNonNull(requireArguments().getString(ARGUMENTS_KEY_ID)));
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }
}
