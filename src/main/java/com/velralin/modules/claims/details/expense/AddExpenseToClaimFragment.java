/*
 * Reuses the expense creation form to add an expense to one existing claim, taking every claim
 * detail from a ClaimBasic argument. onCreate reads that argument, and the other overrides read it
 * afterwards. It supplies the claim id to the submitting and cost type view models, the travel
 * type and its options to cost type loading, the date to the picker and to recent cost types, and
 * the employment id to validation. Tapping the cost type field opens the cost type picker for the
 * current date and employment. After a successful submit the screen closes through a back press.
 */
package com.velralin.modules.claims.details.expense;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.ServiceLocator;
import com.velralin.common.errors.http.EntitiesListHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.db.DailyDatabase;
import com.velralin.modules.claims.data.ClaimBasic;
import com.velralin.modules.claims.details.DailyExpenseClaimManager;
import com.velralin.modules.expense.cost.CostTypeRepository;
import com.velralin.modules.expense.cost.CostTypesActivity;
import com.velralin.modules.expense.cost.CostTypesManager;
import com.velralin.modules.expense.cost.ExpenseCostTypeViewModel;
import com.velralin.modules.expense.cost.RecentCostTypesManager;
import com.velralin.modules.expense.edit.CreateExpenseFragment;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.utils.AppTextUtils;

import java.util.Date;

public class AddExpenseToClaimFragment extends CreateExpenseFragment {

  private AddExpenseToClaimViewModel mAddExpenseToClaimViewModel;
  private ClaimBasic mClaimBasic;

  public static AddExpenseToClaimFragment newInstance(ClaimBasic claimBasic) {
    AddExpenseToClaimFragment fragment = new AddExpenseToClaimFragment();
    Bundle args = new Bundle();
    args.putSerializable(AddExpenseToClaimActivity.EXTRA_KEY_CLAIM_BASIC, claimBasic);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // requireArguments throws when the fragment has no arguments; newInstance always sets them.
    mClaimBasic = (ClaimBasic) requireArguments().getSerializable(
        AddExpenseToClaimActivity.EXTRA_KEY_CLAIM_BASIC);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The manager posts the expense to the claim, and getViewModel() is the form view model that
    // receives the submission progress.
    mAddExpenseToClaimViewModel = new
        ViewModelProvider(this, new AddExpenseToClaimViewModel.Factory(
        new DailyExpenseClaimManager(requireActivity(), DailyApiServiceHolder.getInstance()),
        getViewModel(),
        mClaimBasic.claimId
    )).get(AddExpenseToClaimViewModel.class);

    // Each emission maps to false, so the layout always shows the single-employment state, while
    // every change still triggers the validation below.
    getBinding().setIsSeveralEmployment(Transformations.map(mEmploymentViewModel.isSeveralEmployment(),
        isSeveralEmployment -> false));

    getBinding().getIsSeveralEmployment().observe(getViewLifecycleOwner(),
        isSeveralEmployment -> validateEmployment());
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The claim date is both the preset and the minimum date of the picker.
    getBinding().datePicker.setDate(mClaimBasic.date);
    getBinding().datePicker.setMinDate(mClaimBasic.date);
    // The picker opens for the currently picked date, the claim's travel type id with null
    // replaced by an empty string, the claim id and the current employment id; request code 200
    // tags its result.
    getBinding().expenseCostType.costTypeContainer.setOnClickListener(
        view1 -> startActivityForResult(
            CostTypesActivity.open(
                requireContext(), getBinding().datePicker.getDate(),
                AppTextUtils.emptyIfNullString(mClaimBasic.travelTypeId),
                mClaimBasic.claimId, mEmploymentViewModel.getId()),
            200
        )
    );
  }

  @Override
  protected ExpenseCostTypeViewModel provideExpenseCostTypeViewModel() {
    // Scoped to this fragment like the other view models. The cost types manager reads through a
    // repository on the persistent database with the shared database executor, and it gets
    // HTTP-code and throwable mappers built on the application context. Unlike the picker, the
    // factory gets the raw travel type id, which may be null.
    return new ViewModelProvider(this, new ExpenseCostTypeViewModel.Factory(
        new CostTypesManager(DailyApiServiceHolder.getInstance(),
            new CostTypeRepository(DailyDatabase.getPersistenceInstance(
                requireActivity().getApplication()
            ),
                ServiceLocator.getInstance().getDbExecutorService()),
            new EntitiesListHttpCodeDisplayMapper(requireActivity().getApplication()),
            new DefaultThrowableDisplayAdapter(requireActivity().getApplication())
        ),
        new RecentCostTypesManager(DailyApiServiceHolder.getInstance()),
        mClaimBasic.travelTypeId,
        mClaimBasic.claimId,
        mClaimBasic.travelTypeOptions,
        mEmploymentViewModel.getId()
        )
    ).get(ExpenseCostTypeViewModel.class);
  }

  @Override
  protected Date getResentCostTypeDate() {
    return mClaimBasic.date;
  }

  @Override
  protected void submit() {
    mAddExpenseToClaimViewModel.submit(createExpense(), this::onSuccess);
  }

  private void onSuccess() {
    // Skips the back press if the fragment is no longer attached when the request completes.
    if (getActivity() != null && isAdded()) {
      requireActivity().onBackPressed();
    }
  }

  @Override
  protected boolean validateEmployment() {
    // Checks the claim's employment id against the picked date; an invalid result shows the error
    // text and returns false.
    if (mEmploymentViewModel.isValidEmployment(mClaimBasic.employmentId,
        getBinding().datePicker.getDate(),
        null)) {
      getBinding().validationError.setMessage(null);
      return true;
    } else {
      getBinding().validationError.setMessage(
          getString(R.string.error_selected_employment_is_not_valid));
      return false;
    }
  }
}
