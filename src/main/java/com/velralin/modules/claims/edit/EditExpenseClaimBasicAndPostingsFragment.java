/*
 * Shows an expense claim's basic-information and postings sections, seeded from the claim in the
 * fragment arguments and then fed from the view model's LiveData. Tapping either section reads the
 * current claim from the view model and adds the matching editor fragment over this one on the
 * activity's back stack. While this fragment exists, it listens for the "claim.basic.updated" and
 * "claim.posting.updated" local broadcasts and shows a success snackbar for each. The view model
 * listens for the same actions and replaces the claim, so one save both updates the display and
 * shows the message.
 */
package com.velralin.modules.claims.edit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.R;
import com.velralin.databinding.FragmentEditExpenseClaimBasicPostingsBinding;
import com.velralin.modules.claims.edit.data.ExpenseBasicClaimModel;
import com.velralin.modules.claims.edit.postings.ClaimEditPostingsFragment;
import com.velralin.view.snackbar.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

public class EditExpenseClaimBasicAndPostingsFragment extends Fragment {

    /**
     * Bundle key that newInstance writes the claim under and onActivityCreated reads it back from.
     */
    private static final String ARGUMENTS_KEY_DATA = "expense.claim.basic.data";

    /**
     * Assigned in onCreateView; the snackbar receivers and both click listeners read it.
     */
    private FragmentEditExpenseClaimBasicPostingsBinding mBinding;
    /**
     * Created in onActivityCreated. The click listeners are registered earlier, but they only read
     * it when tapped.
     */
    private EditExpenseClaimBasicAndPostingsViewModel mEditExpenseClaimBasicAndPostingsViewModel;

    public EditExpenseClaimBasicAndPostingsFragment() {
        // Required empty public constructor
    }

    /**
     * The claim goes into the arguments bundle rather than a field, so it is still available when
     * the system recreates the fragment with its empty constructor.
     */
    public static EditExpenseClaimBasicAndPostingsFragment newInstance(ExpenseBasicClaimModel expenseClaim) {
        final Bundle args = new Bundle();
        args.putSerializable(ARGUMENTS_KEY_DATA, expenseClaim);

        final EditExpenseClaimBasicAndPostingsFragment fragment = new EditExpenseClaimBasicAndPostingsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Shows a long snackbar on the current view's root after a basic-information save. The
     * intent's extras are not read here; the view model applies the data.
     */
    private final BroadcastReceiver mUpdatedBasicInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            SnackbarHelper.getInstance()
                    .make(mBinding.getRoot(), R.string.edit_basic_info_save_success, Snackbar.LENGTH_LONG)
                    .show();
        }
    };

    /**
     * Same as the basic-information receiver, but with the postings success message.
     */
    private final BroadcastReceiver mUpdatePostingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            SnackbarHelper.getInstance()
                    .make(mBinding.getRoot(), R.string.edit_posting_info_save_success, Snackbar.LENGTH_LONG)
                    .show();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Receivers are registered in onCreate and removed in onDestroy, tying them to the
        // fragment rather than its view. They therefore still fire while an editor added by
        // openFragment sits on top.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(requireContext());
        localBroadcastManager.registerReceiver(mUpdatedBasicInfoReceiver, new IntentFilter("claim.basic.updated"));
        localBroadcastManager.registerReceiver(mUpdatePostingReceiver, new IntentFilter("claim.posting.updated"));


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        mBinding = FragmentEditExpenseClaimBasicPostingsBinding.inflate(inflater, container, false);
        // Bound LiveData in the layout then updates only while the fragment's view is alive.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        // Back delegates to the activity, which pops the back stack or finishes.
        mBinding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        mBinding.actionBar.setTitle(getString(R.string.expense_claim_edit_title));

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // requireArguments throws if the fragment was created without newInstance; requireNonNull
        // fails at once if the key holds no claim.
        ExpenseBasicClaimModel expenseClaim = (ExpenseBasicClaimModel) requireArguments().getSerializable(ARGUMENTS_KEY_DATA);
        Objects.requireNonNull(expenseClaim);

        // The factory seeds a view model only the first time. After recreation, ViewModelProvider
        // returns the existing instance, so claims updated by broadcast are kept instead of being
        // reset to the argument.
        mEditExpenseClaimBasicAndPostingsViewModel = new ViewModelProvider(this, new EditExpenseClaimBasicAndPostingsViewModel.Factory(requireActivity().getApplication(), expenseClaim)).get(EditExpenseClaimBasicAndPostingsViewModel.class);
        // Observes the LiveData for the view's lifetime, so the binding shows the latest claim.
        mEditExpenseClaimBasicAndPostingsViewModel.getExpenseClaimBasic().observe(getViewLifecycleOwner(),
                mBinding.expenseClaim::setExpenseClaimBasic);
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(requireContext());
        localBroadcastManager.unregisterReceiver(mUpdatedBasicInfoReceiver);
        localBroadcastManager.unregisterReceiver(mUpdatePostingReceiver);

        super.onDestroy();
    }

    private void setupListeners() {
        // Reads the live value instead of the argument, so an editor opened after a save starts
        // from the updated claim.
        mBinding.expenseClaim.basicInfo.getRoot().setOnClickListener(v -> {
            Object value = mEditExpenseClaimBasicAndPostingsViewModel.getExpenseClaimBasic().getValue();
            // The view model seeds this value from the factory's claim. requireNonNull turns an
            // unexpected null into an immediate failure.
            Objects.requireNonNull(value);
            ExpenseBasicClaimModel expenseClaimModel = (ExpenseBasicClaimModel) value;

            Fragment fragment = ExpenseClaimEditBasicInformationContainerFragment.newInstance(expenseClaimModel.claimId,
                    expenseClaimModel.basicInformation);
            openFragment(fragment);
        });

        mBinding.expenseClaim.postings.getRoot().setOnClickListener(v -> {
            Object value = mEditExpenseClaimBasicAndPostingsViewModel.getExpenseClaimBasic().getValue();
            Objects.requireNonNull(value);
            ExpenseBasicClaimModel expenseClaimModel = (ExpenseBasicClaimModel) value;
            // The postings editor receives the posting plus the claim type id taken from
            // basicInformation. A null basicInformation, typeAndPaymentMethod or type throws here.
            Fragment fragment = ClaimEditPostingsFragment.newInstance(expenseClaimModel.claimId,
                    expenseClaimModel.posting,
                    expenseClaimModel.basicInformation.typeAndPaymentMethod.type.id,
                    expenseClaimModel.travelType,
                    expenseClaimModel.travelTypeOptions,
                    expenseClaimModel.employmentId);
            openFragment(fragment);
        });
    }

    /**
     * Adds the editor on top of this fragment (add, not replace), tagged with its class's simple
     * name, using bottom_top as enter and top_bottom as exit animation. addToBackStack(null) lets
     * back remove it and reveal this screen.
     */
    private void openFragment(Fragment fragment) {
        requireActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.bottom_top, R.anim.top_bottom)
                .add(R.id.fragment_container, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(null)
                .commit();
    }
}
