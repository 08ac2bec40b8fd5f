/*
 * Screen for sending a claim for approval. It reads the ClaimApproval from its arguments to set
 * the title and to build the view model, then wires the buttons and the comment field to that
 * model. Picking an approver opens a picker fragment, and its result comes back through
 * onActivityResult into the model. A successful submit finishes the host activity with RESULT_OK.
 * A postings error shows a bottom sheet that can open postings editing, either in this activity or
 * in the claim details screen. The view model exists only from onActivityCreated on, so the
 * listeners rely on that callback having run before any click.
 */
package com.velralin.modules.claims.details.approval;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.common.functional.Function;
import com.velralin.databinding.FragmentClaimApprovalBinding;
import com.velralin.modules.claims.approval.PickApprovalParametersFragment;
import com.velralin.modules.claims.data.ClaimParameterModel;
import com.velralin.modules.claims.data.ClaimParameterModelBuilder;
import com.velralin.modules.claims.details.BottomSheetClaimApprovalFragment;
import com.velralin.modules.claims.details.ClaimDetailsActivity;
import com.velralin.modules.claims.details.ExpenseClaimManager;
import com.velralin.modules.claims.details.TravelClaimManager;
import com.velralin.modules.claims.details.approval.data.ClaimApproval;
import com.velralin.modules.claims.edit.data.BasicClaimModel;
import com.velralin.modules.claims.edit.postings.ClaimEditPostingsFragment;
import com.velralin.modules.common.data.Approver;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.utils.KeyboardHelper;

import java.util.List;

public class ClaimApprovalFragment extends Fragment {

    /**
     * The same key is used by newInstance and by both argument reads, in onCreateView and in
     * onActivityCreated.
     */
    private static final String ARGUMENTS_KEY_CLAIM_APPROVAL = "claim.approval";
    /**
     * Passed to the picker as its target request code; onActivityResult acts only on this code.
     */
    private static final int REQUEST_CODE_PICK_APPROVER = 1;

    /**
     * Created in onCreateView; onPause and every listener use it, so they depend on the view
     * having been created.
     */
    private FragmentClaimApprovalBinding mBinding;

    private ClaimApprovalViewModel mViewModel;

    public static ClaimApprovalFragment newInstance(ClaimApproval model) {
        ClaimApprovalFragment fragment = new ClaimApprovalFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGUMENTS_KEY_CLAIM_APPROVAL, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentClaimApprovalBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        ClaimApproval claimApproval = (ClaimApproval) requireArguments().getSerializable(ARGUMENTS_KEY_CLAIM_APPROVAL);
        if (claimApproval != null) {
            // Title choice: a claimType of "expense" in any letter case gives the expense title,
            // and any other value, such as "travel", gives the travel title. With no approval in
            // the arguments, the action bar keeps its layout title.
            String title = getString("expense".equalsIgnoreCase(claimApproval.claimType) ?
                    R.string.expense_claim_send_title : R.string.travel_claim_send_title);
            mBinding.actionBar.setTitle(title);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
    }

    @Override
    public void onPause() {
        // Focus moves to catchFocus before the pause, so whatever view held it, such as the
        // comment field, loses it.
        mBinding.catchFocus.requestFocus();
        super.onPause();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The factory gets the argument approval and new expense and travel managers built on the
        // shared api service holder. ViewModelProvider scoped to this fragment returns any
        // existing model, so the factory builds one only when none exists yet.
        ClaimApprovalViewModel.Factory factory = new ClaimApprovalViewModel.Factory(
                requireActivity().getApplication(),
                (ClaimApproval) requireArguments().getSerializable(ARGUMENTS_KEY_CLAIM_APPROVAL),
                new ExpenseClaimManager(requireActivity(), DailyApiServiceHolder.getInstance()),
                new TravelClaimManager(requireActivity(), DailyApiServiceHolder.getInstance()));
        mViewModel = new ViewModelProvider(this, factory).get(ClaimApprovalViewModel.class);
        // Layout binding expressions see the model only from here on.
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results without data are ignored, so the current approver
        // selection stays.
        if (resultCode != Activity.RESULT_OK ||
                data == null) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_PICK_APPROVER:
                // The picker returns the chosen parameter id under "id". Because openApprovers
                // builds the parameters from employmentId, this id is an approver's employmentId.
                String id = data.getStringExtra("id");
                if (id != null) {
                    mViewModel.setApprovalIdSelected(id);
                }
                break;
        }
    }

    private void setupListeners() {
        mBinding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        mBinding.errorView.retryButton.setOnClickListener(v -> mViewModel.retry());
        mBinding.approver.getRoot().setOnClickListener(v -> openApprovers());
        // Done hides the keyboard and moves focus off the comment. Other actions return false, so
        // default handling still runs.
        mBinding.comment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardHelper.hideKeyboard(v);
                mBinding.catchFocus.requestFocus();
                return true;
            }
            return false;
        });
        // Success finishes the activity. The error callback is reached only for postings errors,
        // because the model routes all other errors into its submit error LiveData.
        mBinding.submitButton.setOnClickListener(view -> mViewModel.sendForApproval(
                this::onSuccessClaim,
                approvalError -> showPostingsError(approvalError.message)));
    }

    private void openApprovers() {
        // With no list yet, because it is still loading or loading failed, the tap does nothing.
        List<Approver> approvers = mViewModel.getApprovers().getValue();
        if (approvers == null) {
            return;
        }

        // Each approver becomes a parameter whose id is its employmentId and whose label is its
        // name. The current selection is passed so the picker can mark it.
        PickApprovalParametersFragment fragment = PickApprovalParametersFragment.newInstance(
                getString(R.string.expenses_expense_details_approver),
                ClaimParameterModelBuilder.create(approvers, it -> new ClaimParameterModel(it.employmentId, it.name)),
                mViewModel.getApproverIdSelected().getValue());
        // The target fragment and request code are what route the picker's result back to
        // onActivityResult.
        fragment.setTargetFragment(this, REQUEST_CODE_PICK_APPROVER);

        requireActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_in, R.anim.slide_out,
                        R.anim.pop_slide_in, R.anim.pop_slide_out)
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    private void showPostingsError(String message) {
        // The model calls back asynchronously, so this guard skips the dialog when the fragment is
        // detached or its activity is finishing. A null message shows nothing.
        if (getActivity() == null || getActivity().isFinishing() || !isAdded() || message == null) {
            return;
        }

        showPostingErrorDialog(requireActivity().getSupportFragmentManager(),
                message,
                this::openPostings);
    }

    private void openPostings() {
        // When the full claim model is present, postings are edited in a fragment placed in this
        // activity's container, tagged with its class name. Otherwise the claim details activity
        // opens its postings editor from the claim id and type.
        BasicClaimModel claimModel = mViewModel.getClaimApproval().claimModel;
        if (claimModel != null) {
            ClaimEditPostingsFragment fragment = ClaimEditPostingsFragment.newInstance(
                    claimModel.claimId,
                    claimModel.posting,
                    claimModel.basicInformation.typeAndPaymentMethod.type.id,
                    claimModel.travelType,
                    claimModel.travelTypeOptions,
                    claimModel.employmentId);

            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment, fragment.getClass().getSimpleName())
                    .addToBackStack(null)
                    .commit();
        } else {
            startActivity(ClaimDetailsActivity.openPostingsEdit(
                    requireContext(), mViewModel.getClaimApproval().id, mViewModel.getClaimApproval().claimType));
        }
    }

    private void showPostingErrorDialog(FragmentManager manager, String message, Function onEditPostings) {
        String tag = BottomSheetClaimApprovalFragment.class.getSimpleName();
        // Looking up the class-name tag first means repeated errors never stack a second sheet.
        if (manager.findFragmentByTag(tag) == null) {
            BottomSheetClaimApprovalFragment
                    .newInstance(message, onEditPostings)
                    .show(manager, tag);
        }
    }

    private void onSuccessClaim() {
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }

        // RESULT_OK tells the caller the claim was sent.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
