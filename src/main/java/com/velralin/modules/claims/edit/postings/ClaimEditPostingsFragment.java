/*
 * Screen for editing a claim's posting: its cost center, its project and a billable flag.
 * newInstance packs the claim data into the arguments bundle, and onActivityCreated unpacks it to
 * build ClaimEditPostingsViewModel through its Factory. Observers turn the view model's LiveData
 * into snackbars and the project field title. Clicks open picker activities, and onActivityResult
 * passes the picked value back to the view model's setters. The click listeners read mViewModel
 * only when tapped, so they rely on onActivityCreated having already assigned it.
 */
package com.velralin.modules.claims.edit.postings;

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

import com.velralin.R;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.databinding.FragmentClaimPostingBinding;
import com.velralin.db.entities.CostCenter;
import com.velralin.db.entities.Project;
import com.velralin.modules.claims.details.data.Posting;
import com.velralin.modules.claims.edit.postings.costs.PickCostCenterActivity;
import com.velralin.modules.claims.edit.postings.projects.PickProjectActivity;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.utils.AppTextUtils;
import com.velralin.view.snackbar.SnackbarHelper;

import java.util.Objects;

public class ClaimEditPostingsFragment extends Fragment {

    /**
     * The two request codes must differ, because onActivityResult uses them to decide which picker
     * returned and which setter receives the result.
     */
    private static final int REQUEST_CODE_PICK_COST_CENTER = 1;
    private static final int REQUEST_CODE_PICK_PROJECT = 2;
    /**
     * newInstance writes these keys, and onActivityCreated and the picker click listeners read
     * them, so both sides must use the same key.
     */
    private static final String ARGUMENTS_KEY_CLAIM_ID = "claim.id";
    private static final String ARGUMENTS_KEY_POSTING = "claim.posting";
    private static final String ARGUMENTS_KEY_TRAVEL_TYPE_ID = "claim.travelType.id";
    private static final String ARGUMENTS_KEY_TRAVEL_TYPE_OPTIONS = "claim.travelType.options";
    private static final String ARGUMENTS_KEY_TRAVEL_TYPE = "claim.travelType";
    private static final String ARGUMENTS_KEY_EMPLOYMENT_ID = "employment.id";
    private ClaimEditPostingsViewModel mViewModel;
    private FragmentClaimPostingBinding mBinding;

    public ClaimEditPostingsFragment() {
        // Required empty public constructor
    }

    /**
     * travelTypeId is nullable here, but onActivityCreated wraps its read in
     * Objects.requireNonNull, so passing null makes the fragment throw when its activity is
     * created.
     */
    public static ClaimEditPostingsFragment newInstance(int claimId,
                                                        @Nullable Posting posting,
                                                        @Nullable String travelTypeId,
                                                        int travelType,
                                                        long travelTypeOptions,
                                                        @Nullable String employmentId) {
        ClaimEditPostingsFragment fragment = new ClaimEditPostingsFragment();
        Bundle arguments = new Bundle();
        // The int and long values are stored as boxed Integer and Long, which is why the getInt
        // and getLong calls used later can still read them.
        arguments.putSerializable(ARGUMENTS_KEY_CLAIM_ID, claimId);
        arguments.putSerializable(ARGUMENTS_KEY_POSTING, posting);
        arguments.putSerializable(ARGUMENTS_KEY_TRAVEL_TYPE_ID, travelTypeId);
        arguments.putSerializable(ARGUMENTS_KEY_TRAVEL_TYPE, travelType);
        arguments.putSerializable(ARGUMENTS_KEY_TRAVEL_TYPE_OPTIONS, travelTypeOptions);
        arguments.putString(ARGUMENTS_KEY_EMPLOYMENT_ID, employmentId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        mBinding = FragmentClaimPostingBinding.inflate(inflater, container, false);
        // Binding expressions observe LiveData from the view model only while a lifecycle owner is
        // set, and the view's owner stops updates once the view is destroyed.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.actionBar.setTitle(getString(R.string.edit_postings_title));
        mBinding.actionBar.backButton.setImageResource(R.drawable.ic_close_blue_24dp);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupClickListeners();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider scoped to this fragment returns the existing view model after a
        // configuration change, so the factory and its PostingManager only take effect the first
        // time it is created.
        ClaimEditPostingsViewModel.Factory factory = new ClaimEditPostingsViewModel.Factory(
                requireActivity().getApplication(),
                new PostingManager(
                        requireActivity().getApplication(),
                        DailyApiServiceHolder.getInstance(),
                        new EntityDetailsHttpCodeDisplayMapper(requireActivity().getApplication()),
                        new DefaultThrowableDisplayAdapter(requireActivity().getApplication())
                ),
                requireArguments().getInt(ARGUMENTS_KEY_CLAIM_ID),
                (Posting) requireArguments().getSerializable(ARGUMENTS_KEY_POSTING),
                Objects.requireNonNull(requireArguments().getString(ARGUMENTS_KEY_TRAVEL_TYPE_ID)),
                requireArguments().getInt(ARGUMENTS_KEY_TRAVEL_TYPE),
                requireArguments().getLong(ARGUMENTS_KEY_TRAVEL_TYPE_OPTIONS),
                requireArguments().getString(ARGUMENTS_KEY_EMPLOYMENT_ID));
        mViewModel = new ViewModelProvider(this, factory).get(ClaimEditPostingsViewModel.class);
        // The view model clears the submit error to null when a new submit starts, which dismisses
        // any snackbar still showing from an earlier failure.
        mViewModel.getSubmitError().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                SnackbarHelper.getInstance().make(mBinding.getRoot(), error, 0);
            } else {
                SnackbarHelper.getInstance().dismiss();
            }
        });
        // Both the billable flag and the travel type config feed projectIsOptional, so the title
        // is recomputed whenever either one changes.
        mViewModel.getIsInvoicing().observe(getViewLifecycleOwner(), isInvoicing -> {
            if (isInvoicing != null) {
                changeProjectTitle();
            }
        });
        mViewModel.getTravelTypeConfig().observe(getViewLifecycleOwner(), travelTypeConfig -> {
            if (travelTypeConfig != null)
                changeProjectTitle();
        });
        // Handing the view model to the binding last lets the layout bind to LiveData whose
        // observers are already in place.
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled picker, or one that returns no data, leaves the current selection unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_PICK_COST_CENTER:
                // These extra keys must match the keys the picker activities use to return their
                // results.
                CostCenter costCenter = (CostCenter) data.getSerializableExtra("result.cost.center");
                mViewModel.setCostCenter(costCenter);
                break;
            case REQUEST_CODE_PICK_PROJECT:
                Project project = (Project) data.getSerializableExtra("result.project");
                mViewModel.setProject(project);
                break;
        }
    }

    /**
     * When the project is optional the title reads the project string, a space, then the optional
     * string; otherwise it shows only the project string.
     */
    private void changeProjectTitle() {
        mBinding.project.setTitle(
                mViewModel.projectIsOptional() ?
                        AppTextUtils.concat(getString(R.string.edit_postings_project), " ",
                                getString(R.string.edit_postings_optional)) :
                        getString(R.string.edit_postings_project)
        );
    }

    private void setupClickListeners() {
        mBinding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        mBinding.errorView.retryButton.setOnClickListener(v -> mViewModel.retry());
        // Passes the id of the current cost center to the picker, or null when none is selected
        // yet.
        mBinding.costCenter.container.setOnClickListener(v -> {
            CostCenter selectedCostCenter = mViewModel.getCostCenter().getValue();
            String selectedCostCenterId = selectedCostCenter != null
                    ? selectedCostCenter.getCompositeId()
                    : null;
            Intent intent = PickCostCenterActivity.open(
                    requireContext(),
                    requireArguments().getInt(ARGUMENTS_KEY_CLAIM_ID),
                    selectedCostCenterId,
                    false);
            startActivityForResult(intent, REQUEST_CODE_PICK_COST_CENTER);
        });
        // Unchecking the box writes false into mIsInvoicing, which fires the observer above and
        // can make the project field optional again.
        mBinding.billable.setOnCheckedChangeListener((buttonView, isChecked) -> mViewModel.setInvoicing(isChecked));
        mBinding.submitButton.setOnClickListener(v -> {
            // On success the view model calls back into onSuccessUpdatePostings, which closes this
            // screen.
            mViewModel.updatePostings(() -> onSuccessUpdatePostings());
        });
        // The picker receives the posting's project number (0 when there is no posting), the
        // current project id, and whether a project is required, which is the inverse of
        // projectIsOptional.
        mBinding.project.container.setOnClickListener((v) -> {
            Intent intent = PickProjectActivity.open(
                    requireContext(),
                    requireArguments().getInt(ARGUMENTS_KEY_CLAIM_ID),
                    mViewModel.getProjectNumber(),
                    mViewModel.getProjectId(),
                    !mViewModel.projectIsOptional()
            );
            startActivityForResult(intent, REQUEST_CODE_PICK_PROJECT);
        });
    }

    private void onSuccessUpdatePostings() {
        // The request finishes asynchronously, so the fragment may already be detached or its
        // activity finishing; without this guard requireActivity could throw.
        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            requireActivity().onBackPressed();
        }
    }
}
