/*
 * Edits one expense that already belongs to a claim, reusing the generic EditExpenseFragment form.
 * The ClaimExpense passed in the argument Bundle is read again in onViewCreated,
 * provideExpenseCostTypeViewModel and onActivityCreated; it supplies the claim id, travel type and
 * employment id that scope cost types and validation. onActivityCreated builds an
 * EditDailyExpenseClaimViewModel and binds its expense, loading and error LiveData to the form.
 * submit picks one of three update calls by attachment state, and a successful update pops the
 * whole back stack.
 */
package com.velralin.modules.claims.details;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.ServiceLocator;
import com.velralin.common.errors.http.EntitiesListHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.db.DailyDatabase;
import com.velralin.modules.claims.data.ClaimExpense;
import com.velralin.modules.expense.cost.CostTypeRepository;
import com.velralin.modules.expense.cost.CostTypesActivity;
import com.velralin.modules.expense.cost.CostTypesManager;
import com.velralin.modules.expense.cost.ExpenseCostTypeViewModel;
import com.velralin.modules.expense.cost.RecentCostTypesManager;
import com.velralin.modules.expense.edit.EditExpenseFragment;
import com.velralin.modules.expense.edit.data.ExpenseModel;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.KeyboardHelper;

import java.util.Objects;

public class EditDailyExpenseClaimFragment extends EditExpenseFragment {

    /**
     * Key under which newInstance stores the serialized ClaimExpense; every reader below uses the
     * same key.
     */
    private static final String EXTRA_KEY_CLAIM_EXPENSE = "claim.expense";
    private EditDailyExpenseClaimViewModel mViewModel;
    /**
     * Employment id taken from the claim expense, so validateEmployment checks the claim's
     * employment rather than one picked in the form.
     */
    private String mEmploymentId;

    public static EditDailyExpenseClaimFragment newInstance(ClaimExpense claimExpense) {
        EditDailyExpenseClaimFragment fragment = new EditDailyExpenseClaimFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_KEY_CLAIM_EXPENSE, claimExpense);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Throws if the fragment was created without newInstance arguments.
        ClaimExpense claimExpense = (ClaimExpense) Objects.requireNonNull(requireArguments().getSerializable(EXTRA_KEY_CLAIM_EXPENSE));
        mEmploymentId = claimExpense.employmentId;
        // ViewModelProvider keeps one instance per fragment, so this factory and its managers are
        // only used when no model exists yet; after recreation the existing model is returned.
        mViewModel = new ViewModelProvider(this,
                new EditDailyExpenseClaimViewModel.Factory(requireActivity().getApplication(),
                        new DailyExpenseClaimManager(requireContext(), DailyApiServiceHolder.getInstance()),
                        new CostTypesManager(DailyApiServiceHolder.getInstance(),
                                new CostTypeRepository(DailyDatabase.getPersistenceInstance(requireActivity().getApplication()),
                                        ServiceLocator.getInstance().getDbExecutorService()),
                                new EntitiesListHttpCodeDisplayMapper(requireActivity().getApplication()),
                                new DefaultThrowableDisplayAdapter(requireActivity().getApplication())),
                        claimExpense)).get(EditDailyExpenseClaimViewModel.class
        );

        // Fills the form each time the expense and its cost type are delivered.
        mViewModel.getExpenseAndCostType().observe(getViewLifecycleOwner(), model -> setExpense(model));

        // Cost type loading is shown in the same overlay as the expense, always transparent. This
        // observer is tied to the view lifecycle, so it is removed when the view goes away.
        getExpenseCostTypeViewModel()
                .getIsLoading()
                .observe(getViewLifecycleOwner(), aBoolean -> mViewModel.setLoadingAction(aBoolean, true));

        // The overlay's visibility and transparency follow the view model's flags: opaque while
        // the expense loads or is submitted.
        getBinding().loadingView.setTransparent(mViewModel.getIsTransparent());
        getBinding().loadingView.setVisibility(mViewModel.getIsLoading());
        getBinding().errorView.setMessage(mViewModel.getLoadingErrorLiveData());
        // retry first switches the overlay back to opaque loading, then repeats the base request.
        getBinding().errorView.retryButton.setOnClickListener(view -> mViewModel.retry());
        mViewModel.getSubmittingErrorMessage().observe(getViewLifecycleOwner(), getBinding().validationError::setMessage);

        // Only on first creation is the view model seeded from the voucher; after recreation it
        // keeps the edited expense.
        if (savedInstanceState == null) {
            mViewModel.setExpense(ExpenseModel.fromExpenseVoucher(claimExpense.voucher));
        }

        // The mapping always yields false, so the binding never shows the several-employment
        // state; the source still drives the observer below.
        getBinding().setIsSeveralEmployment(
                Transformations.map(mEmploymentViewModel.isSeveralEmployment(),
                isSeveralEmployment -> false)
        );
        // Each emission from the employment source re-runs validation against the claim's
        // employment and the current date.
        getBinding().getIsSeveralEmployment().observe(getViewLifecycleOwner(),
                isSeveralEmployment -> validateEmployment());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ClaimExpense claimExpense = (ClaimExpense) Objects.requireNonNull(requireArguments().getSerializable(EXTRA_KEY_CLAIM_EXPENSE));
        // Opens the cost type picker with request code 200, passing the chosen date, the claim's
        // travel type id (empty string when null), the claim id and the employment id.
        getBinding()
                .expenseCostType
                .costTypeContainer
                .setOnClickListener(view1 -> startActivityForResult(CostTypesActivity.open(
                requireContext(),
                getBinding().datePicker.getDate(),
                AppTextUtils.emptyIfNullString(claimExpense.getTravelTypeId()),
                claimExpense.claimId,
                mEmploymentViewModel.getId()),
                200));
    }

    @Override
    protected ExpenseCostTypeViewModel provideExpenseCostTypeViewModel() {
        // Cost types are scoped to the claim's travel type, claim id, travel type optionals and
        // employment id.
        ClaimExpense claimExpense = (ClaimExpense) Objects.requireNonNull(requireArguments().getSerializable(EXTRA_KEY_CLAIM_EXPENSE));
        return new ViewModelProvider(this,
                new ExpenseCostTypeViewModel.Factory(
                        new CostTypesManager(DailyApiServiceHolder.getInstance(),
                                new CostTypeRepository(DailyDatabase.getPersistenceInstance(requireActivity().getApplication()),
                                        ServiceLocator.getInstance().getDbExecutorService()),
                                new EntitiesListHttpCodeDisplayMapper(requireActivity().getApplication()),
                                new DefaultThrowableDisplayAdapter(requireActivity().getApplication())),
                        new RecentCostTypesManager(DailyApiServiceHolder.getInstance()),
                        claimExpense.getTravelTypeId(),
                        claimExpense.claimId,
                        claimExpense.travelTypeOptionals,
                        mEmploymentViewModel.getId()
                )).get(ExpenseCostTypeViewModel.class);
    }

    @Override
    protected void submit() {
        ExpenseModel expense = createExpense();
        // Removal is checked before update, so if both flags are set the attachment is deleted;
        // with neither, only the expense fields are sent.
        if (isAttachmentRemoved()) {
            mViewModel.submitAndDeleteAttachment(expense, this::onSubmitSuccess);
        } else if (isAttachmentUpdated()) {
            // Throws if the attachment LiveData has no value while an update is reported.
            mViewModel.submitAndUpdateAttachment(expense,
                    Objects.requireNonNull(getViewModel()
                            .getAttachment()
                            .getValue())
                            .getUri(),
                    this::onSubmitSuccess);
        } else {
            mViewModel.submit(expense, this::onSubmitSuccess);
        }
    }

    @Override
    protected void onSubmitSuccess() {
        // The callback can arrive after the fragment is detached; popping with a null name and
        // POP_BACK_STACK_INCLUSIVE removes every back stack entry.
        if (isAdded()) {
            requireActivity().getSupportFragmentManager().popBackStackImmediate(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
            );
        }
    }

    @Override
    protected void onActionBarButtonClick() {
        if (isAdded()) {
            // Keyboard is hidden before leaving so it does not stay open over the previous screen.
            KeyboardHelper.hideKeyboard(Objects.requireNonNull(getView()));
            requireActivity().onBackPressed();
        }
    }

    @Override
    protected boolean validateEmployment() {
        // Checks the claim's employment against the date in the picker, then clears or sets the
        // shared validationError message accordingly.
        if (mEmploymentViewModel.isValidEmployment(
                mEmploymentId,
                getBinding().datePicker.getDate(),
                null)) {
            getBinding()
                    .validationError
                    .setMessage(null);
            return true;
        } else {
            getBinding()
                    .validationError
                    .setMessage(getString(R.string.error_selected_employment_is_not_valid));
            return false;
        }
    }

    @Override
    protected int getExpenseId() {
        // Always 0 for this screen.
        return 0;
    }
}
