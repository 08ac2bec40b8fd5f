/*
 * Shows the travel claim held by the activity-scoped TravelClaimDetailsViewModel and handles its
 * delete and send-for-approval buttons, plus navigation into diaries, mileage and expense details.
 * Every claim emission is copied into a shared DailyClaimApprovalViewModel, which performs the
 * delete and supplies the payment method id for approval. A successful delete, or an approval
 * screen that returns RESULT_OK, finishes the hosting activity.
 */
package com.velralin.modules.claims.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.modules.claims.data.ClaimExpense;
import com.velralin.modules.claims.data.TravelBasicInformationBuilder;
import com.velralin.modules.claims.details.approval.ClaimApprovalActivity;
import com.velralin.modules.claims.details.approval.data.ClaimApproval;
import com.velralin.modules.claims.details.data.ClaimModel;
import com.velralin.modules.claims.details.data.Diary;
import com.velralin.modules.claims.details.data.ExpenseVoucher;
import com.velralin.modules.claims.details.data.MileageVoucher;
import com.velralin.modules.claims.details.data.TravelClaimModel;
import com.velralin.modules.claims.details.data.TravelTypeModel;
import com.velralin.modules.claims.details.data.Trip;
import com.velralin.modules.claims.details.diary.TravelDiaryDetailsFragment;
import com.velralin.modules.claims.edit.data.TravelBasicClaimModel;
import com.velralin.network.DailyApiServiceHolder;

import java.util.List;
import java.util.Objects;

public class TravelClaimDetailsFragment extends BaseTravelClaimDetailsFragment<TravelClaimDetailsViewModel> {
    /**
     * The only request code this fragment starts activities with; onActivityResult ignores any
     * other.
     */
    private static final int REQUEST_CODE_SEND_CLAIM = 1;
    private DailyClaimApprovalViewModel mClaimApprovalViewModel;

    public static TravelClaimDetailsFragment newInstance() {
        return new TravelClaimDetailsFragment();
    }

    public TravelClaimDetailsFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The container builds the same activity-scoped instance, so errors and loading raised
        // here are displayed there.
        mClaimApprovalViewModel = new ViewModelProvider(requireActivity(), new DailyClaimApprovalViewModel.Factory(requireActivity().getApplication(),
                new TravelClaimManager(requireActivity(), DailyApiServiceHolder.getInstance()), getViewModel().getClaimId()))
                .get(DailyClaimApprovalViewModel.class);
        // Keeps the approval model's claim current, so delete and getPaymentMethodId act on the
        // latest loaded claim.
        getViewModel().getClaim().observe(getViewLifecycleOwner(), mClaimApprovalViewModel::setClaim);
        getBinding().setIsDailyStatusReturned(getViewModel().getIsEditableClaim());
        getBinding().setIsApproveAvailable(getViewModel().isApproveAvailable());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The delete callback goes to onSuccess, which closes the activity.
        getBinding().delete.getRoot().setOnClickListener((v) -> mClaimApprovalViewModel.delete(() -> TravelClaimDetailsFragment.this.onSuccess()));
        getBinding().approve.getRoot().setOnClickListener((v) -> sendClaimForApproval());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both checks are needed: a cancelled approval leaves the screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SEND_CLAIM) {
            onSuccess();
        }
    }

    /**
     * Same mapping as the container's: null before the claim loads, EDIT sets both flags,
     * EDIT_POSTING only trip mode.
     */
    private TravelBasicClaimModel createClaimModel() {
        TravelClaimModel claim = getViewModel().getClaim().getValue();
        if (claim != null) {
            // edit mode 1 is single-trip editing, 2 is multiple-trip editing
            boolean isSingleTypeOfEdit = claim.editMode == ClaimModel.EditMode.EDIT;
            boolean isEditTripMode = claim.editMode == ClaimModel.EditMode.EDIT
                    || claim.editMode == ClaimModel.EditMode.EDIT_POSTING;
            return new TravelBasicClaimModel(claim.id, TravelBasicInformationBuilder.create(claim).build()
                    , claim.posting, claim.travelType, claim.trips, isSingleTypeOfEdit, isEditTripMode, claim.travelTypeOptions, claim.employmentId);
        }
        return null;

    }

    private void sendClaimForApproval() {
        TravelBasicClaimModel travelBasicClaimModel = createClaimModel();
        // Without a loaded claim the approve button does nothing.
        if (travelBasicClaimModel != null) {
            ClaimApproval claimApproval = ClaimApproval.ClaimApprovalBuilder
                    .builder()
                    .withClaimModel(travelBasicClaimModel)
                    .withClaimType("travel")
                    .withId(travelBasicClaimModel.claimId)
                    .withPaymentMethodId(mClaimApprovalViewModel.getPaymentMethodId())
                    .withTravelTypeOptions(travelBasicClaimModel.travelTypeOptions).build();
            // The approval screen's result returns to onActivityResult under
            // REQUEST_CODE_SEND_CLAIM.
            startActivityForResult(ClaimApprovalActivity.open(requireContext(), claimApproval), REQUEST_CODE_SEND_CLAIM);
        }
    }

    @Override
    protected TravelClaimDetailsViewModel provideViewModel() {
        // No factory is passed, so this returns the instance the container already created with
        // its factory in the same activity store.
        return new ViewModelProvider(requireActivity()).get(TravelClaimDetailsViewModel.class);
    }

    @Override
    protected void openDiary(TravelClaimModel claim, Trip trip) {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_slide_in, R.anim.pop_slide_out);
        // A claim without a trip list throws NullPointerException here instead of opening the
        // diary.
        List<Trip> trips = Objects.requireNonNull(claim.trips);
        // Added over the details in the activity's container with slide animations and a back
        // stack entry, so Back returns here; the diaries come from Diary.createDiariesByCountry
        // for the chosen trip.
        transaction.add(R.id.fragment_container, TravelDiaryDetailsFragment.newInstance(
                        claim.id, claim.travelType, claim.editMode, trip, trips
                        , Diary.createDiariesByCountry(claim, trip), getViewModel().getOrganizationCountryCode())
                        , TravelDiaryFragment.class.getSimpleName()).addToBackStack(null).commit();
    }

    /**
     * getActivity is null once detached. Checking isFinishing avoids finishing an
     * activity that is already closing.
     */
    private void onSuccess() {
        Activity activity = getActivity();
        if (activity != null) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    protected void openMileageDetails(MileageVoucher mileageVoucher, String tripTitle, int claimId, boolean isEditable, String employmentId) {
        navigateNext(DailyMileageClaimDetailsContainerFragment.newInstance(mileageVoucher, tripTitle, claimId, isEditable, employmentId));
    }


    @Override
    protected void openExpenseDetails(ExpenseVoucher expenseVoucher, String tripTitle, int claimId, TravelTypeModel travelTypeModel, boolean isEditable, long travelTypeOptions, String employmentId) {
        ClaimExpense claimExpense;
        // A voucher without an attachment passes 0 as the attachment id.
        claimExpense = new ClaimExpense(claimId, expenseVoucher.attachment != null ? expenseVoucher.attachment.id : 0, travelTypeModel, expenseVoucher, travelTypeOptions, employmentId);
        navigateNext(DailyExpenseClaimDetailsContainerFragment.newInstance(tripTitle, claimExpense, isEditable));
    }
}
