/*
 * Shows one travel diary type as a list and opens the trip dates and trip arrival editors. Diary
 * items flow from the activity-scoped TravelDiaryViewModel through updateItems into the type view
 * model a subclass supplies, and from there into the adapter a subclass supplies. The type view
 * model's error field set drives the validation banner. The two item decorations read the adapter
 * lazily at draw time, because onViewCreated runs before onActivityCreated creates the adapter.
 * Trip clicks from the adapter reach openTripDates or openTripArrival, which build a model from
 * the shared view model's current values and add the editor on top with a back stack entry.
 */
package com.velralin.modules.claims.edit.diary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.databinding.FragmentTravelDiaryTypeBinding;
import com.velralin.modules.claims.edit.diary.adapter.TravelDiaryAdapter;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryItem;
import com.velralin.modules.claims.edit.diary.data.TravelDiary;
import com.velralin.modules.claims.edit.diary.error.TravelDiaryErrorUtils;
import com.velralin.modules.claims.edit.diary.trip.arrival.TravelTripArrivalContainerFragment;
import com.velralin.modules.claims.edit.diary.trip.arrival.TravelTripArrivalManager;
import com.velralin.modules.claims.edit.diary.trip.arrival.data.TripArrivalModel;
import com.velralin.modules.claims.edit.diary.trip.dates.TravelTripDatesContainerFragment;
import com.velralin.modules.claims.edit.diary.trip.dates.data.TripDatesModel;
import com.velralin.utils.BoxUtils;
import com.velralin.utils.Predicate;
import com.velralin.view.recycler.ConditionalDividerDecoration;
import com.velralin.view.recycler.ConditionalViewItemDecoration;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryItemType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class TravelDiaryTypeFragment<VH extends TravelDiaryTypeViewModel, T extends TravelDiaryAdapter>
        extends Fragment implements TravelDiaryTypeViewListener {

    private VH mDiaryTypeViewModel;
    private T mAdapter;
    private FragmentTravelDiaryTypeBinding mBinding;
    private TravelDiaryViewModel mViewModel;

    /**
     * This listener is handed to provideAdapter, so the adapter's trip rows send clicks back into
     * this fragment's open methods without handling fragment transactions themselves.
     */
    private TravelDiaryAdapter.OnTripClickListener mTripClickListener =
            new TravelDiaryAdapter.OnTripClickListener() {
        @Override
        public void onTripDatesEditDidClick() {
            openTripDates();
        }

        @Override
        public void onTripAddArrivalDidClick() {
            openTripArrival();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentTravelDiaryTypeBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mDiaryTypeViewModel = provideDiaryTypeViewModel();
        // The null check covers an emission that arrives before setupAdapter, at the end of this
        // method, has assigned the adapter.
        mDiaryTypeViewModel.getDiaryItems().observe(getViewLifecycleOwner(), list -> {
            if (mAdapter != null) {
                mAdapter.submitItems(list);
            }
        });

        // Scoped to the activity, so every diary type fragment in the same activity shares one
        // instance and one loaded diary.
        mViewModel = new ViewModelProvider(requireActivity()).get(TravelDiaryViewModel.class);
        mViewModel.getDiaries().observe(getViewLifecycleOwner(), list -> {
            // Diaries stay null until the first load finishes, so nothing is pushed to the type
            // view model before data exists.
            if (list != null) {
                mDiaryTypeViewModel.updateItems(list);
            }
        });

        mDiaryTypeViewModel.getErrorFields().observe(getViewLifecycleOwner(), set -> {
            // Each error field is mapped to its string resource and the names are joined with a
            // comma. For fields A and B the banner shows the validation message formatted with "A,
            // B". An empty set clears the banner by setting a null message.
            if (set.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (int field : set) {
                    if (builder.length() > 0) {
                        builder.append(", ");
                    }
                    builder.append(getString(TravelDiaryErrorUtils.getFieldStringResByField(field)));
                }

                mBinding.validationError.setMessage(
                        getString(R.string.form_validation_error_message, builder.toString()));
            } else {
                mBinding.validationError.setMessage(null);
            }
        });

        setupAdapter();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Draws the last-divider layout at pos when pos is a header directly followed by a trip
        // country row, or when the row before pos is a child row. Position 0 never gets it.
        mBinding.recyclerView.addItemDecoration(new ConditionalViewItemDecoration(
                requireContext(), R.layout.view_sums_last_divider, pos -> {
            if (pos > 0) {
                return (DiaryItemType.HEADER == mAdapter.getItemViewType(pos)
                        && DiaryItemType.TRIP_COUNTRY == mAdapter.getItemViewType(pos + 1))
                        || mAdapter.isChild(mAdapter.getItemViewType(pos - 1));
            }
            return false;
        }));

        // Draws a plain divider under rows the adapter reports as groups and under the info row.
        // NO_POSITION yields no divider.
        mBinding.recyclerView.addItemDecoration(new ConditionalDividerDecoration(
                requireContext(), pos -> {
            boolean draw = false;
            if (pos != RecyclerView.NO_POSITION) {
                int viewType = mAdapter.getItemViewType(pos);
                draw = mAdapter.isGroup(viewType) ||
                        DiaryItemType.INFO == viewType;
            }
            return draw;
        }));
    }

    public TravelDiaryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the type view model; its base validate returns true, so the subclass view model
     * decides what counts as valid.
     */
    @Override
    public boolean validate() {
        return getDiaryTypeViewModel().validate();
    }

    public VH getDiaryTypeViewModel() {
        return mDiaryTypeViewModel;
    }

    protected T getAdapter() {
        return mAdapter;
    }

    /**
     * Called from onActivityCreated before any observer is attached.
     */
    protected abstract VH provideDiaryTypeViewModel();

    /**
     * Called only when no adapter exists yet; an existing adapter is reused when the view is
     * recreated.
     */
    protected abstract T provideAdapter(TravelDiaryAdapter.OnTripClickListener listener);

    /**
     * Does nothing until the shared view model has delivered a claim date. The editor receives the
     * claim id and the voucher start and end dates and times.
     */
    protected void openTripDates() {
        TravelDiary.VoucherDate voucherDate = mViewModel.getClaimDate().getValue();
        if (voucherDate != null) {
            openScreen(
                    TravelTripDatesContainerFragment.newInstance(
                            mViewModel.getClaimId(),
                            new TripDatesModel(
                                    voucherDate.startDate,
                                    voucherDate.startTime,
                                    voucherDate.endDate,
                                    voucherDate.endTime
                            )
                    )
            );
        }
    }

    /**
     * Needs both the claim date and the arrivals list. Each TravelDiary.Arrival is copied field by
     * field into the arrival manager's own Arrival type, so the editor gets a list of its own.
     */
    protected void openTripArrival() {
        TravelDiary.VoucherDate voucherDate = mViewModel.getClaimDate().getValue();
        List<TravelDiary.Arrival> arrivals = mViewModel.getArrivals().getValue();
        if (voucherDate != null && arrivals != null) {
            List<TravelTripArrivalManager.Arrival> localArrivals = new ArrayList<>(arrivals.size());
            for (TravelDiary.Arrival arrival : arrivals) {
                localArrivals.add(new TravelTripArrivalManager.Arrival(
                        arrival.areaFrom,
                        arrival.startDate,
                        arrival.startTime,
                        arrival.endDate,
                        arrival.endTime,
                        arrival.travelDestination
                ));
            }

            // requireNonNull throws if the diary list has not been posted yet. For items [info,
            // section, day, day, header], the filter below keeps only the two day items.
            List<DiaryItem> diaries = Objects.requireNonNull(mViewModel.getDiaries().getValue());
            // Only the day group items are passed on
            List days = (List) Predicate.filter(
                    diaries,
                    item -> item.getItemType() == DiaryItemType.DAY
            );

            openScreen(TravelTripArrivalContainerFragment.newInstance(
                    new TripArrivalModel(
                            mViewModel.getClaimId(),
                            BoxUtils.unbox(mViewModel.getTripId().getValue()),
                            BoxUtils.unbox(mViewModel.getDiaryType().getValue()),
                            localArrivals,
                            voucherDate.startDate,
                            voucherDate.startTime,
                            voucherDate.endDate,
                            voucherDate.endTime,
                            days,
                            mViewModel.getTravelType()
                    )
            ));
        }
    }

    /**
     * Using add rather than replace keeps this fragment underneath. addToBackStack lets a back
     * press pop the editor. The two animations apply to the entering and exiting fragments of this
     * transaction.
     */
    private void openScreen(Fragment fragment) {
        requireActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.bottom_top, R.anim.top_bottom)
                .add(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    private void setupAdapter() {
        // The adapter field outlives the view when the fragment's view is destroyed and recreated.
        // On a second pass the adapter is only moved to the new view lifecycle owner and then
        // attached to the new RecyclerView.
        if (mAdapter == null) {
            mAdapter = provideAdapter(mTripClickListener);
        } else {
            mAdapter.setLifecycleOwner(getViewLifecycleOwner());
        }
        mBinding.recyclerView.setAdapter(mAdapter);
    }

}
