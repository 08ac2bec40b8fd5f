/*
 * Hosts the expense details screen under an action bar whose back button defers to the activity
 * and whose edit button opens EditDailyExpenseClaimFragment in the activity's container with a
 * back stack entry. The details themselves come from a child DailyExpenseClaimDetailsFragment
 * built from this fragment's own arguments. It obtains an activity-scoped
 * DailyExpenseClaimViewModel, sets its editable mode from the arguments, and binds the loading
 * view and edit button visibility to it. Because the view model is scoped to the activity, the
 * child fragment can fetch the same instance without a factory.
 */
package com.velralin.modules.claims.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.databinding.FragmentDailyClaimExpenseDetailsContainerBinding;
import com.velralin.modules.claims.data.ClaimExpense;
import com.velralin.network.DailyApiServiceHolder;

public class DailyExpenseClaimDetailsContainerFragment extends Fragment {

    private FragmentDailyClaimExpenseDetailsContainerBinding mBinding;
    private ClaimExpense mClaimExpense;
    private boolean isEditable;

    /**
     * Arguments come from DailyExpenseClaimDetailsFragment.createArguments so the same bundle can
     * be handed unchanged to the child details fragment.
     */
    public static DailyExpenseClaimDetailsContainerFragment newInstance(String title,
                                                                        ClaimExpense claimExpense,
                                                                        boolean editable) {
        DailyExpenseClaimDetailsContainerFragment fragment = new DailyExpenseClaimDetailsContainerFragment();
        fragment.setArguments(DailyExpenseClaimDetailsFragment.createArguments(
                claimExpense,
                title,
                editable));
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The expense and editable flag are read in onCreate so they are ready before the view and
        // the edit click handler use them.
        mClaimExpense = (ClaimExpense) requireArguments().getSerializable(DailyExpenseClaimDetailsFragment.EXTRA_KEY_CLAIM_EXPENSE);
        isEditable = requireArguments().getBoolean(DailyExpenseClaimDetailsFragment.EXTRA_KEY_EDITABLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentDailyClaimExpenseDetailsContainerBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        mBinding.actionBar.setTitle(getString(R.string.expenses_expense_form_title_details));
        mBinding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        mBinding.actionBar.editButton.setOnClickListener(v -> requireActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, EditDailyExpenseClaimFragment.newInstance(getClaimExpense()))
                .addToBackStack(null)
                .commit());

        // After recreation the child fragment manager restores the existing child, so the tag
        // check keeps a second details fragment from being added.
        String tag = DailyExpenseClaimDetailsFragment.class.getSimpleName();
        if (getChildFragmentManager().findFragmentByTag(tag) == null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, DailyExpenseClaimDetailsFragment.newInstance(requireArguments()), tag)
                    .commit();
        }

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The factory is used only when the activity has no instance yet; later calls return the
        // existing view model, keeping the claim id it was first built with.
        DailyExpenseClaimViewModel viewModel = new ViewModelProvider(requireActivity(), new DailyExpenseClaimViewModel.Factory(
                requireActivity().getApplication(),
                new DailyExpenseClaimManager(requireContext(), DailyApiServiceHolder.getInstance()),
                getClaimExpense().claimId)).get(DailyExpenseClaimViewModel.class);
        // setEditableMode uses setValue, which is valid here because lifecycle callbacks run on
        // the main thread.
        viewModel.setEditableMode(isEditable);

        mBinding.loadingView.setVisibility(viewModel.isLoading());
        mBinding.loadingView.setTransparent(viewModel.isTransparent());
        // INVISIBLE hides the edit button but keeps its space in the action bar layout.
        viewModel.getIsEditableStatus().observe(getViewLifecycleOwner(), isEditable -> mBinding.actionBar.editButton
                .setVisibility(isEditable ? View.VISIBLE : View.INVISIBLE));
    }

    private ClaimExpense getClaimExpense() {
        return mClaimExpense;
    }
}
