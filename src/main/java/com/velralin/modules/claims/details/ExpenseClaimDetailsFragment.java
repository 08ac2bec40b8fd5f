/*
 * Shows the expense claim's details inside the container and handles delete, send-for-approval and
 * opening single vouchers. It gets the details model from the activity-scoped store, creates or
 * reuses the approval model there too, and pushes each loaded claim into it. Delete and a
 * successful approval both finish the hosting activity.
 */
package com.velralin.modules.claims.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.modules.claims.data.BasicInformationBuilder;
import com.velralin.modules.claims.data.ClaimExpense;
import com.velralin.modules.claims.details.approval.ClaimApprovalActivity;
import com.velralin.modules.claims.details.approval.data.ClaimApproval;
import com.velralin.modules.claims.details.data.ClaimModel;
import com.velralin.modules.claims.details.data.ExpenseVoucher;
import com.velralin.modules.claims.details.data.MileageVoucher;
import com.velralin.modules.claims.details.data.TravelTypeModel;
import com.velralin.modules.claims.edit.data.ExpenseBasicClaimModel;
import com.velralin.network.DailyApiServiceHolder;

public class ExpenseClaimDetailsFragment extends BaseClaimDetailsFragment<ClaimModel, ExpenseClaimDetailsViewModel> {

    /**
     * Request code that identifies the result coming back from ClaimApprovalActivity.
     */
    private static final int REQUEST_CODE_SEND_CLAIM = 1;

    /**
     * Shared with the container through the activity store, so its loading and error reports
     * appear in the container's views.
     */
    private DailyClaimApprovalViewModel mClaimApprovalViewModel;

    public static ExpenseClaimDetailsFragment newInstance() {
        return new ExpenseClaimDetailsFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        DailyClaimApprovalViewModel.Factory approvalFactory = new DailyClaimApprovalViewModel.Factory(requireActivity().getApplication(),
                new ExpenseClaimManager(requireActivity(), DailyApiServiceHolder.getInstance()), getViewModel().getClaimId());

        mClaimApprovalViewModel = new ViewModelProvider(requireActivity(),
                approvalFactory).get(DailyClaimApprovalViewModel.class);

        // Each loaded claim is copied into the approval model, which needs it for delete and for
        // the payment method id.
        getViewModel().getClaim().observe(getViewLifecycleOwner(), mClaimApprovalViewModel::setClaim);

        getBinding().setIsDailyStatusReturned(getViewModel().getIsEditableClaim());
        getBinding().setIsApproveAvailable(getViewModel().isApproveAvailable());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The approval model is only assigned in onActivityCreated, so these clicks assume that
        // step has already run.
        getBinding().delete.getRoot().setOnClickListener(v -> mClaimApprovalViewModel.delete(this::onSuccess));
        getBinding().approve.getRoot().setOnClickListener(v -> sendClaimForApproval());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed send from the approval screen closes the activity; cancelling leaves
        // the details open.
        if (Activity.RESULT_OK == resultCode && requestCode == REQUEST_CODE_SEND_CLAIM) {
            onSuccess();
        }
    }

    @Override
    protected ExpenseClaimDetailsViewModel provideViewModel() {
        // Returns the activity-scoped instance that the container created with its own factory;
        // the default factory is used only if no instance exists yet.
        return new ViewModelProvider(requireActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(ExpenseClaimDetailsViewModel.class);
    }

    /**
     * The finishing check prevents a second finish call when both the delete callback and the
     * activity result arrive.
     */
    private void onSuccess() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing())
            activity.finish();
    }

    /**
     * Follows the same mode-to-flag mapping as the container: EDIT sets both flags, and
     * EDIT_POSTING sets only the basic-edit flag.
     */
    private ExpenseBasicClaimModel createClaimModel() {
        ClaimModel claim = getViewModel().getClaim().getValue();
        if (claim != null) {
            boolean unBilledUnits = claim.editMode == ClaimModel.EditMode.EDIT;
            boolean editableBasic = claim.editMode == ClaimModel.EditMode.EDIT || claim.editMode == ClaimModel.EditMode.EDIT_POSTING;

            return new ExpenseBasicClaimModel(claim.id,
                    BasicInformationBuilder.create(claim).build(), claim.posting, claim.travelType, unBilledUnits,
                    editableBasic, claim.travelTypeOptions, claim.employmentId);
        }
        return null;
    }

    /**
     * Does nothing until the claim has loaded. Otherwise it builds the approval request from the
     * claim and the approval model's payment method, and waits for the result with
     * REQUEST_CODE_SEND_CLAIM.
     */
    private void sendClaimForApproval() {
        ExpenseBasicClaimModel claimModel = createClaimModel();
        if (claimModel != null) {
            ClaimApproval claimApproval = ClaimApproval.ClaimApprovalBuilder.builder()
                    .withClaimModel(claimModel)
                    .withClaimType("expense")
                    .withId(claimModel.claimId)
                    .withPaymentMethodId(mClaimApprovalViewModel.getPaymentMethodId())
                    .withTravelTypeOptions(claimModel.travelTypeOptions)
                    .build();
            startActivityForResult(
                    ClaimApprovalActivity.open(requireContext(),
                            claimApproval), REQUEST_CODE_SEND_CLAIM);
        }
    }

    @Override
    protected void openMileageDetails(MileageVoucher mileage, String tripTitle, int claimId, boolean isEditable, String employmentId) {
        navigateNext(DailyMileageClaimDetailsContainerFragment.newInstance(mileage, tripTitle, claimId, isEditable, employmentId));
    }

    @Override
    protected void openExpenseDetails(ExpenseVoucher expenseVoucher, String tripTitle, int claimId, TravelTypeModel travelTypeModel, boolean isEditable, long travelTypeOptions, String employmentId) {
        // When the voucher has no attachment, 0 is passed as the attachment id.
        ClaimExpense expense = new ClaimExpense(claimId, expenseVoucher.attachment != null ? expenseVoucher.attachment.id : 0, travelTypeModel, expenseVoucher, travelTypeOptions, employmentId);
        navigateNext(DailyExpenseClaimDetailsContainerFragment.newInstance(tripTitle, expense, isEditable));
    }
}
