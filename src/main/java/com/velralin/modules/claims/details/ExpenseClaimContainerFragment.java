/*
 * Hosts the screen for one expense claim: it builds the shell with an action bar, an add button
 * and loading and error views, and embeds ExpenseClaimDetailsFragment as a child. In
 * onActivityCreated it creates three activity-scoped view models: a shared daily-claim model, the
 * expense details model wrapped around it, and an approval model. The details model feeds the edit
 * button, the loading and error views and the claim passed to the edit and add screens. The
 * approval model reports errors and loading back into the details model. The first load is started
 * only after all observers are attached.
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
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.databinding.FragmentClaimContainerBinding;
import com.velralin.modules.claims.data.BasicInformationBuilder;
import com.velralin.modules.claims.data.ClaimBasic;
import com.velralin.modules.claims.details.data.ClaimModel;
import com.velralin.modules.claims.edit.EditExpenseClaimBasicAndPostingsFragment;
import com.velralin.modules.claims.edit.data.ExpenseBasicClaimModel;
import com.velralin.modules.claims.edit.postings.ClaimEditPostingsFragment;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.utils.BoxUtils;
import com.velralin.view.snackbar.SnackbarHelper;

/**
 * The claim id and the postings-edit flag come only from the fragment arguments, so instances must
 * be made through one of the newInstance factories.
 */
public class ExpenseClaimContainerFragment extends BaseClaimContainerFragment {

    /**
     * Bundle key for the int claim id; getInt returns 0 when the key is absent.
     */
    protected static final String ARGUMENTS_KEY_CLAIM_ID = "claim.id";

    /**
     * Bundle key for the postings-edit flag; a bundle without it reads as false, which is what the
     * single-argument factory relies on.
     */
    protected static final String ARGUMENTS_POSTINGS_EDIT_ACTON = "postings.edit.action";

    private ExpenseClaimDetailsViewModel mViewModel;

    private FragmentClaimContainerBinding mBinding;

    public static ExpenseClaimContainerFragment newInstance(int id) {
        ExpenseClaimContainerFragment fragment = new ExpenseClaimContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENTS_KEY_CLAIM_ID, id);

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Same as the single-argument factory, but also stores whether the claim should open straight
     * into postings editing.
     */
    public static ExpenseClaimContainerFragment newInstance(int id, boolean isEditAction) {
        ExpenseClaimContainerFragment fragment = new ExpenseClaimContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENTS_KEY_CLAIM_ID, id);
        bundle.putBoolean(ARGUMENTS_POSTINGS_EDIT_ACTON, isEditAction);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because onActivityCreated binds view-model data and
        // observers to it after the view exists.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_claim_container, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        mBinding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        mBinding.actionBar.setTitle(getString(R.string.expense_claim_title));
        // Hidden until isEditableStatus reports true; INVISIBLE keeps the button's space in the
        // bar, so the title does not shift when it appears.
        mBinding.actionBar.editButton.setVisibility(View.INVISIBLE);

        // createClaimModel returns null before the claim has loaded, so a tap at that point does
        // nothing.
        mBinding.actionBar.editButton.setOnClickListener(view -> {
            ExpenseBasicClaimModel claim = createClaimModel();
            if (claim != null)
                openFragment(EditExpenseClaimBasicAndPostingsFragment.newInstance(claim));
        });

        // Looking the sheet up by its tag stops repeated taps from stacking several copies of it.
        mBinding.claimFab.setOnClickListener(view -> {
            FragmentManager fm = getChildFragmentManager();
            String tag = BottomSheetAddToClaimFragment.class.getSimpleName();
            if (fm.findFragmentByTag(tag) == null) {
                ClaimModel claim = mViewModel.getClaim().getValue();
                if (claim != null) {
                    // A claim without a travel type passes a null type id to the sheet instead of
                    // failing.
                    String travelTypeId = claim.travelTypeModel != null ? claim.travelTypeModel.id : null;
                    BottomSheetAddToClaimFragment.newInstance(new ClaimBasic(claim.id, claim.startDate, travelTypeId,
                            "expense", claim.unitsAvailable, claim.travelTypeOptions, claim.employmentId))
                            .show(fm, tag);
                }
            }
        });

        String tag = ExpenseClaimDetailsFragment.class.getSimpleName();
        // On recreation the child manager has already restored the details fragment under this
        // tag, so it is added only once.
        if (getChildFragmentManager().findFragmentByTag(tag) == null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, ExpenseClaimDetailsFragment.newInstance(), tag)
                    .commit();
        }

        return mBinding.getRoot();
    }

    /**
     * The order matters: the daily-claim model must exist before the expense model's factory can
     * take it, and retry runs last so every observer sees the first load.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The daily-claim model is scoped to the activity. Its factory, including the edit flag,
        // is used only when no instance exists yet.
        DailyClaimDetailsViewModel dailyClaimDetailsViewModel =
                new ViewModelProvider(requireActivity(), new DailyClaimDetailsViewModel.Factory(requireActivity().getApplication(),
                        "expense", requireArguments().getBoolean(ARGUMENTS_POSTINGS_EDIT_ACTON))).get(DailyClaimDetailsViewModel.class);

        ExpenseClaimDetailsViewModel.Factory factory = new ExpenseClaimDetailsViewModel.Factory(requireActivity().getApplication(),
                dailyClaimDetailsViewModel, requireArguments().getInt(ARGUMENTS_KEY_CLAIM_ID));
        // Scoped to the activity, so the child details fragment receives this same instance.
        mViewModel = new ViewModelProvider(requireActivity(), factory).get(ExpenseClaimDetailsViewModel.class);

        mViewModel.isEditableStatus().observe(getViewLifecycleOwner(), isEditableMenuStatus ->
                mBinding.actionBar.editButton.setVisibility(BoxUtils.unbox(isEditableMenuStatus) ? View.VISIBLE : View.INVISIBLE));

        // Same key and activity scope as in ExpenseClaimDetailsFragment, so both fragments share
        // one approval model; the factory that runs first fixes its claim id.
        DailyClaimApprovalViewModel.Factory claimApprovalViewModelFactory = new DailyClaimApprovalViewModel.Factory(requireActivity().getApplication(),
                new ExpenseClaimManager(requireActivity(), DailyApiServiceHolder.getInstance()), getViewModel().getClaimId());

        DailyClaimApprovalViewModel claimApprovalViewModel = new ViewModelProvider(requireActivity(), claimApprovalViewModelFactory)
                .get(DailyClaimApprovalViewModel.class);

        claimApprovalViewModel.getError().observe(getViewLifecycleOwner(), message -> {
            if (message != null) {
                // Approval errors go to a snackbar on the container root, since the child fragment
                // has no error view of its own for them.
                SnackbarHelper.getInstance().make(mBinding.getRoot(), message, 0).show();
            }
        });

        // Approval requests such as delete reuse the details model's loading state, so the same
        // loading view covers them.
        claimApprovalViewModel.isLoading().observe(getViewLifecycleOwner(), loading -> mViewModel.setIsLoading(loading));

        mBinding.setIsAddUnitsAvailable(mViewModel.isAddUnitsToClaimAvailable());

        mBinding.loadingView.setVisibility(mViewModel.isLoading());
        mBinding.errorView.setMessage(mViewModel.getError());
        mBinding.errorView.retryButton.setOnClickListener(view -> mViewModel.retry());

        // Reacts to the postings-edit signal by replacing the activity's main container with the
        // postings editor. This uses replace, not add, and no back-stack entry.
        dailyClaimDetailsViewModel.isPostingsEditSingleAction()
                .observe(getViewLifecycleOwner(), isPostingEditAction -> {
                    if (isPostingEditAction) {
                        ExpenseBasicClaimModel claim = createClaimModel();
                        if (claim != null) {
                            FragmentManager fm = requireActivity().getSupportFragmentManager();
                            String tag = ClaimEditPostingsFragment.class.getSimpleName();
                            // The tag check stops the editor from being replaced a second time
                            // when the observer fires again.
                            if (fm.findFragmentByTag(tag) == null) {
                                Fragment fragment = ClaimEditPostingsFragment.newInstance(claim.claimId, claim.posting, claim.basicInformation.typeAndPaymentMethod.type.id,
                                        claim.travelType, claim.travelTypeOptions, claim.employmentId);
                                fm.beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
                            }
                        }
                    }
                });

        // Starts the first load of the claim; the error view's retry button calls the same method.
        mViewModel.retry();
    }

    protected ExpenseClaimDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Maps the loaded claim to the edit model. EDIT allows both unbilled units and basic edits,
     * EDIT_POSTING allows only basic edits, and any other mode allows neither. Returns null until
     * a claim has loaded.
     */
    private ExpenseBasicClaimModel createClaimModel() {
        ClaimModel claim = mViewModel.getClaim().getValue();
        if (claim != null) {
            boolean unBilledUnits = claim.editMode == ClaimModel.EditMode.EDIT;
            boolean editableBasic = claim.editMode == ClaimModel.EditMode.EDIT || claim.editMode == ClaimModel.EditMode.EDIT_POSTING;

            return new ExpenseBasicClaimModel(claim.id,
                    BasicInformationBuilder.create(claim).build(), claim.posting, claim.travelType, unBilledUnits, editableBasic,
                    claim.travelTypeOptions, claim.employmentId);
        }
        return null;
    }

    /**
     * Adds the screen on top of the current one, tagged with its class name, and puts it on the
     * back stack so Back returns here.
     */
    private void openFragment(Fragment fragment) {
        requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(null)
                .commit();
    }
}
