/*
 * Read-only details screen for one mileage, shown inside a parent DetailsViewEditMileageFragment
 * that supplies the mileage through LiveData. Each mileage received is turned into a display model
 * for the binding; the from/to rows collapse into one route line when a place is missing, and the
 * passengers stub is filled if there are co-passengers. The approve button opens the approval
 * activity for a result, delete goes through the view model, and add-to-claim replaces the
 * activity's fragment container. The host activity finishes after a successful delete or an OK
 * approval result, and the parent's button is hidden while a delete is processing.
 */
package com.velralin.modules.milages.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.databinding.FragmentViewMileageBinding;
import com.velralin.databinding.ViewMileagePassengersBinding;
import com.velralin.databinding.ViewPassengerBinding;
import com.velralin.modules.common.data.Passenger;
import com.velralin.modules.expense.addToClaim.AddToClaimsContainerFragment;
import com.velralin.modules.expense.approval.SingleExpenseApprovalActivity;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.BoxUtils;
import com.velralin.utils.DateFormatter;
import com.velralin.utils.NumberFormatter;
import com.velralin.utils.ViewUtils;
import com.velralin.view.snackbar.SnackbarHelper;

import java.util.Date;
import java.util.List;

public class DetailsMileageFragment extends Fragment {
    /**
     * Request code used to match the approval activity's result in onActivityResult.
     */
    private static final int APPROVE_REQUEST_CODE = 10;

    private FragmentViewMileageBinding mBinding;
    private DetailsMileageViewModel mViewModel;

    public static DetailsMileageFragment newInstance() {
        return new DetailsMileageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentViewMileageBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        Context context = AssertionUtils.assertNonNull(getContext());
        // Click handlers read the bound mileage when clicked, so they use the latest model set
        // from the parent's LiveData.
        mBinding.approve.setOnClickListener(v -> startActivityForResult(
                SingleExpenseApprovalActivity.open(
                        context,
                        mBinding.getMileage().id,
                        "Mileage",
                        mBinding.getMileage().date,
                        mBinding.getMileage().employmentId),
                APPROVE_REQUEST_CODE));

        mBinding.delete.getRoot().setOnClickListener(v ->
                mViewModel.delete(mBinding.getMileage().id, this::onDeleteSuccess));
        // Passes the id, the date formatted with the "d" pattern and the employment id to the
        // claim screen.
        mBinding.addToClaim.getRoot().setOnClickListener(v ->
                navigateNext(AddToClaimsContainerFragment.newInstanceForDrives(
                        mBinding.getMileage().id,
                        DateFormatter.format(mBinding.getMileage().date, "d"),
                        mBinding.getMileage().employmentId)));

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The parent must be a DetailsViewEditMileageFragment; the cast and the non-null assertion
        // depend on it.
        DetailsViewEditMileageFragment parent =
                AssertionUtils.assertNonNull((DetailsViewEditMileageFragment) getParentFragment());
        parent.getMileageLiveData().observe(getViewLifecycleOwner(), mileage -> {
            if (mileage != null) {
                // The distance is formatted with formatThousandSpaces before being stored in the
                // display model.
                mBinding.setMileage(new MileageViewModel(
                        mileage.id,
                        mileage.from,
                        mileage.to,
                        mileage.date,
                        NumberFormatter.formatThousandSpaces(mileage.kilometers),
                        mileage.description,
                        mileage.vehicle.name,
                        mileage.employmentId));

                // When either place is empty, the route line shows whichever one is present (from
                // "Depot" and an empty to give "Depot") and both place rows are hidden.
                if (TextUtils.isEmpty(mileage.from) || TextUtils.isEmpty(mileage.to)) {
                    if (!TextUtils.isEmpty(mileage.from)) {
                        mBinding.setRoute(mileage.from);
                    } else {
                        mBinding.setRoute(mileage.to);
                    }
                    mBinding.from.getRoot().setVisibility(View.GONE);
                    mBinding.to.getRoot().setVisibility(View.GONE);
                }

                inflateViewPassengersIfNeed(mileage);
                // The parent's button becomes visible once a mileage is displayed.
                parent.performVisibleButton(View.VISIBLE);
            }
        });

        mViewModel = new ViewModelProvider(
                this,
                new DetailsMileageViewModel.Factory(
                        requireContext(),
                        new MileagesManager(requireContext())))
                .get(DetailsMileageViewModel.class);

        // The loading view follows the processing flag.
        mBinding.loadingView.setVisibility(mViewModel.isProcessingLiveData());

        mViewModel.isProcessingLiveData().observe(getViewLifecycleOwner(), isLoading -> {
            // Hides the parent's button while a delete is processing and shows it again otherwise.
            parent.performVisibleButton(BoxUtils.unbox(isLoading) ? View.GONE : View.VISIBLE);
        });

        mViewModel.getProcessingErrorLiveData().observe(getViewLifecycleOwner(), message -> {
            if (message != null) {
                SnackbarHelper.getInstance().make(mBinding.getRoot(), message, 0).show();
            }
        });
    }

    /**
     * Finishes the host activity after a delete succeeds.
     */
    private void onDeleteSuccess() {
        // close editing activity
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the approval screen closes this screen; other results leave it
        // open.
        if (requestCode == APPROVE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            onSuccess();
        }
    }

    private void onSuccess() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Does nothing without co-passengers; the first time, it inflates the stub and binds inside
     * the inflate callback, and on later updates it reuses the existing binding.
     */
    private void inflateViewPassengersIfNeed(MileageModel model) {
        if (model.coPassengers != null && !model.coPassengers.isEmpty()) {
            if (!mBinding.passengersViewStub.isInflated()) {
                ViewUtils.inflateViewStub(mBinding.passengersViewStub, (stub, inflated) -> {
                    ViewMileagePassengersBinding binding = AssertionUtils.assertNonNull(DataBindingUtil.bind(inflated));
                    binding.setLifecycleOwner(getViewLifecycleOwner());
                    binding.setTitle(getString(R.string.expense_mileage_form_passengers));
                    addViewPassengers(binding, model.coPassengers);
                });
            } else {
                ViewMileagePassengersBinding binding = AssertionUtils.assertNonNull((ViewMileagePassengersBinding) mBinding.passengersViewStub.getBinding());
                binding.setTitle(getString(R.string.expense_mileage_form_passengers));
                addViewPassengers(binding, model.coPassengers);
            }
        }
    }

    private void addViewPassengers(ViewMileagePassengersBinding binding, List<Passenger> passengers) {
        String unitDistance = getString(R.string.expenses_mileage_unit_km);
        // Cleared first so repeated mileage updates do not add duplicate rows.
        binding.passengersContainer.removeAllViews();
        for (Passenger passenger : passengers) {
            ViewPassengerBinding passengerBinding = ViewPassengerBinding.inflate(
                    LayoutInflater.from(getContext()),
                    binding.passengersContainer,
                    false);
            passengerBinding.setName(passenger.name);
            // The distance is the formatThousandSpaces output, a space, then the kilometre unit
            // string.
            passengerBinding.setDistance(
                    AppTextUtils.concat(NumberFormatter.formatThousandSpaces(passenger.kilometers), " ", unitDistance));
            // Applies name and distance at once instead of on the next frame.
            passengerBinding.executePendingBindings();
            binding.passengersContainer.addView(passengerBinding.getRoot());
        }
    }

    /**
     * Replaces the activity's fragment_container, tagged with the class's simple name, and adds
     * the transaction to the back stack so Back returns to these details.
     */
    protected void navigateNext(Fragment next) {
        final FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_in,
                        R.anim.slide_out,
                        R.anim.pop_slide_in,
                        R.anim.pop_slide_out)
                .replace(R.id.fragment_container, next, next.getClass().getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Display model bound to the layout, with the date already formatted for display.
     */
    public static class MileageViewModel {
        public final int id;
        public final String from;
        public final String to;
        public final String stringDate;
        public final String distance;
        public final String description;
        public final String vehicleName;

        // needed for add to claim
        public final Date date;
        public final String employmentId;

        MileageViewModel(int id,
                         String from,
                         String to,
                         Date date,
                         String distance,
                         String description,
                         String vehicleName, String employmentId) {
            this.id = id;
            this.from = from;
            this.to = to;
            // The display date string is computed once from date; date itself is also kept for the
            // add-to-claim action.
            this.stringDate = DateFormatter.formatWeekFullDateShortMonthFullYearFull(date);
            this.distance = distance;
            this.description = description;
            this.vehicleName = vehicleName;
            this.date = date;
            this.employmentId = employmentId;
        }
    }
}
