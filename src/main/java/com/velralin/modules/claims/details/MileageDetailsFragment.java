/*
 * Shows the details of one mileage voucher passed in as a serialized argument, together with a
 * trip title. onCreateView inflates the data-bound layout, reads the arguments and calls
 * setFormData, which binds the voucher and currency, splits the header into from/to parts and
 * fills an optional co-passenger list. The passenger list lives in a ViewStub that is inflated
 * only when there is at least one passenger.
 */
package com.velralin.modules.claims.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velralin.R;
import com.velralin.databinding.FragmentClaimMileageDetailsBinding;
import com.velralin.databinding.ViewClaimMileagePassengerBinding;
import com.velralin.databinding.ViewMileagePassengersBinding;
import com.velralin.modules.claims.details.data.MileageVoucher;
import com.velralin.modules.common.data.Passenger;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.NumberFormatter;
import com.velralin.utils.ViewUtils;

import java.util.List;

public class MileageDetailsFragment extends Fragment {

    /**
     * Protected, and also used by subclasses, so the key must match what createArguments writes.
     */
    protected static final String EXTRA_KEY_MILEAGE = "mileage";
    private static final String EXTRA_KEY_TRIP_TITLE = "trip.title";

    protected FragmentClaimMileageDetailsBinding mBinding;

    public static MileageDetailsFragment newInstance(
            MileageVoucher mileage,
            String tripTitle
    ) {
        MileageDetailsFragment fragment = new MileageDetailsFragment();
        fragment.setArguments(
                createArguments(mileage, tripTitle)
        );
        return fragment;
    }

    /**
     * Used by the container fragment, which forwards a bundle already built by createArguments.
     */
    public static MileageDetailsFragment newInstance(Bundle args) {
        MileageDetailsFragment fragment = new MileageDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static Bundle createArguments(MileageVoucher mileage, String tripTitle) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_KEY_MILEAGE, mileage);
        args.putString(EXTRA_KEY_TRIP_TITLE, tripTitle);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_claim_mileage_details,
                container,
                false
        );
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        // Arguments and the voucher inside them are required; the assertion is the only guard
        // against creating this fragment without createArguments.
        Bundle extras = AssertionUtils.assertNonNull(getArguments());

        MileageVoucher mileage = AssertionUtils.assertNonNull((MileageVoucher)extras.getSerializable(EXTRA_KEY_MILEAGE));
        setFormData(mileage);

        mBinding.setTrip(extras.getString(EXTRA_KEY_TRIP_TITLE));

        return mBinding.getRoot();
    }

    /**
     * Protected so subclasses can rebind the form; it depends on mBinding having been inflated in
     * onCreateView.
     */
    protected void setFormData(MileageVoucher mileage) {
        mBinding.setModel(mileage);
        mBinding.setCurrency(UserPersonLoader.getInstance(requireContext()).requireCurrency());

        // Only a header containing " - " fills from/to; otherwise they stay unset. With limit -1
        // trailing empties are kept, so "Oslo - Bergen" gives "Oslo" and "Bergen", "Oslo - " gives
        // "Oslo" and "", and "A - B - C" binds only "A" and "B".
        if (AssertionUtils.assertNonNull(mileage.header).contains(" - ")) {
            String[] fromTo = mileage.header.split(" - ", -1);
            mBinding.setFrom(fromTo[0]);
            mBinding.setTo(fromTo[1]);
        }

        inflateViewPassengersIfNeed(mileage.coPassengerList);
    }

    private void inflateViewPassengersIfNeed(List<Passenger> coPassengerList) {
        // An empty list leaves the stub uninflated, so the passengers section does not appear.
        if (coPassengerList.isEmpty()) return;

        // A ViewStub can be inflated only once, so later calls reuse the binding it already
        // created instead of inflating again.
        if (!mBinding.passengersViewStub.isInflated()) {
            ViewUtils.inflateViewStub(mBinding.passengersViewStub, (viewStub, inflated) -> {
                ViewMileagePassengersBinding passengersBinding = AssertionUtils.assertNonNull(DataBindingUtil.bind(inflated));
                passengersBinding.setLifecycleOwner(getViewLifecycleOwner());
                passengersBinding.setTitle(getString(R.string.drive_details_co_passengers_names));

                addViewPassengers(passengersBinding, coPassengerList);
            });
        } else {
            ViewMileagePassengersBinding passengersBinding =
                    AssertionUtils.assertNonNull((ViewMileagePassengersBinding)mBinding.passengersViewStub.getBinding());
            passengersBinding.setTitle(getString(R.string.drive_details_co_passengers_names));

            addViewPassengers(passengersBinding, coPassengerList);
        }
    }

    private void addViewPassengers(
            ViewMileagePassengersBinding passengersBinding,
            List<Passenger> coPassengerList
    ) {
        String kmUnit = getString(R.string.expenses_mileage_unit_km);

        // Clearing first keeps repeated calls from appending a second copy of the passenger rows.
        passengersBinding.passengersContainer.removeAllViews();

        for (Passenger passenger : coPassengerList) {
            ViewClaimMileagePassengerBinding passengerBinding = ViewClaimMileagePassengerBinding.inflate(
                    LayoutInflater.from(getContext()),
                    passengersBinding.passengersContainer,
                    false
            );

            passengerBinding.setName(passenger.name);
            // Distance text is the formatted kilometre value, a space, then the localized km unit
            // string.
            passengerBinding.setDistance(
                    AppTextUtils.concat(NumberFormatter.formatThousandSpaces(passenger.kilometers), " ", kmUnit));
            // Applies the bound name and distance right away, before the row is attached to the
            // container.
            passengerBinding.executePendingBindings();

            passengersBinding.passengersContainer.addView(passengerBinding.getRoot());
        }
    }
}
