/*
 * Lets the user pick a cost centre, project, payment method and approver for one expense, checks
 * the required picks, then asks the view model to claim and send it. On success the activity
 * closes with RESULT_OK. Listeners are wired in onViewCreated, while the view model is built from
 * the arguments in onActivityCreated, so click handlers reach it only when they run. Cost centre
 * and project come from separate activities, while payment method and approver come from a picker
 * fragment that has this fragment as its target. Each answer arrives in onActivityResult, which
 * stores the value and re-checks that field. An ErrorFieldsSet collects the labels of failing
 * fields, and its message is passed to the view model as the submit error.
 */
package com.velralin.modules.expense.approval;

import static com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.common.errors.field.ErrorFieldsSet;
import com.velralin.common.errors.http.EntitiesListHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.databinding.FragmentSingleExpenseApprovalBinding;
import com.velralin.databinding.ViewClaimSelectableValueBinding;
import com.velralin.db.entities.CostCenter;
import com.velralin.db.entities.Project;
import com.velralin.modules.claims.approval.PickApprovalParametersFragment;
import com.velralin.modules.claims.data.ClaimParameterModel;
import com.velralin.modules.claims.data.ClaimParameterModelBuilder;
import com.velralin.modules.expense.approval.costs.PickSingleExpenseCostCenterActivity;
import com.velralin.modules.expense.approval.data.PaymentMethodsAndApprovers;
import com.velralin.modules.expense.approval.projects.PickSingleExpenseProjectActivity;
import com.velralin.modules.expense.approval.projects.PickSingleExpenseProjectContainerFragment;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.utils.BoxUtils;
import com.velralin.utils.KeyboardHelper;
import com.velralin.view.snackbar.SnackbarHelper;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class SingleExpenseApprovalFragment extends Fragment {

    private static final String ARGUMENTS_KEY_ID = "id";
    private static final String ARGUMENTS_KEY_TYPE = "type";
    private static final String ARGUMENTS_KEY_DATE = "date";
    private static final String ARGUMENTS_KEY_EMPLOYMENT_ID = "employment.id";
    private static final String ARGUMENTS_KEY_CLAIM_ID = "claim.id";

    /**
     * Request codes tell onActivityResult which picker answered, so each must stay distinct.
     */
    private static final int REQUEST_CODE_PICK_COST_CENTER = 1;
    private static final int REQUEST_CODE_PICK_PROJECT = 2;
    private static final int REQUEST_CODE_PICK_PAYMENT_METHOD = 3;
    private static final int REQUEST_CODE_PICK_APPROVER = 4;

    private SingleExpenseApprovalViewModel mViewModel;
    private FragmentSingleExpenseApprovalBinding mBinding;
    /**
     * Labels of the fields that currently fail validation. It is created in onCreate, before any
     * check can run.
     */
    private ErrorFieldsSet mErrorFieldsSet;

    public static SingleExpenseApprovalFragment newInstance(
            int id,
            String type,
            Date date,
            String employmentId) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENTS_KEY_ID, id);
        bundle.putString(ARGUMENTS_KEY_TYPE, type);
        bundle.putSerializable(ARGUMENTS_KEY_DATE, date);
        bundle.putString(ARGUMENTS_KEY_EMPLOYMENT_ID, employmentId);
        SingleExpenseApprovalFragment fragment = new SingleExpenseApprovalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mErrorFieldsSet = new ErrorFieldsSet(getString(R.string.form_validation_error_message));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the returned root is attached by the container.
        mBinding = FragmentSingleExpenseApprovalBinding.inflate(inflater, container, false);
        // Ties data-binding LiveData updates to the view lifecycle rather than to the fragment's.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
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
        Application application = requireActivity().getApplication();
        // A missing id reads as 0, while a missing type throws at once through requireNonNull.
        int id = requireArguments().getInt(ARGUMENTS_KEY_ID);
        String employmentId = requireArguments().getString(ARGUMENTS_KEY_EMPLOYMENT_ID);
        String type = Objects.requireNonNull(requireArguments().getString(ARGUMENTS_KEY_TYPE));

        // The view model receives this manager through its factory, together with the id,
        // employment id and type.
        SingleExpenseApprovalManager approvalManager = new SingleExpenseApprovalManager(
                requireContext(),
                DailyApiServiceHolder.getInstance(),
                AppApiServiceHolder.getApiService(),
                new EntitiesListHttpCodeDisplayMapper(requireActivity().getApplication()),
                new DefaultThrowableDisplayAdapter(requireActivity().getApplication())
        );

        SingleExpenseApprovalViewModel.Factory factory = new SingleExpenseApprovalViewModel.Factory(
                application,
                id,
                employmentId,
                type,
                approvalManager
        );

        // Scoped to this fragment, so the same view model instance survives configuration changes
        // while the fragment is kept.
        mViewModel = new ViewModelProvider(this, factory).get(SingleExpenseApprovalViewModel.class);

        // When the project stops being obligatory, any leftover required-field error on it is
        // removed from both the error set and the field.
        mViewModel.getIsDefaultProjectObligatory().observe(getViewLifecycleOwner(), isProjectObligatory -> {
            if (!isProjectObligatory) {
                String projectLabel = getString(R.string.claim_details_info_project);
                if (mErrorFieldsSet.isFieldContains(projectLabel)) {
                    mErrorFieldsSet.remove(projectLabel);
                    mBinding.project.setError(null);
                }
            }
        });

        // An approvers error shows an indefinite snackbar that can't be swiped away; its retry
        // action refetches approvers and dismisses it. Nothing is shown for a null error or once
        // the view is gone.
        mViewModel.getApproversError().observe(getViewLifecycleOwner(), error -> {
            View view = getView();
            if (error == null || view == null) return;
            SnackbarHelper.getInstance()
                    .make(view, error, LENGTH_INDEFINITE)
                    .disableSwipeToDismiss()
                    .setAction(getString(R.string.button_retry).toUpperCase(), v -> {
                        mViewModel.retryFetchApprovers();
                        SnackbarHelper.getInstance().dismiss();
                    }).show();
        });

        // Every change to the combined validation message is forwarded to the view model as the
        // submit error.
        mErrorFieldsSet.getErrorMessage().observe(getViewLifecycleOwner(), mViewModel::setSubmitError);

        // Bound last, after the observers are in place.
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public void onPause() {
        // Moves focus to the catchFocus view so that no input field keeps focus while paused, as
        // the comment editor's done action also does.
        mBinding.catchFocus.requestFocus();
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled picks and answers without data leave the form untouched.
        if (resultCode != Activity.RESULT_OK || data == null) return;

        // Each branch stores the pick and re-validates only that field, so a required-field error
        // clears as soon as a value arrives.
        switch (requestCode) {
            case REQUEST_CODE_PICK_COST_CENTER: {
                CostCenter costCenter = (CostCenter) data.getSerializableExtra("result.cost.center");
                mViewModel.setCostCenter(costCenter);
                validateCostCenter();
                break;
            }
            case REQUEST_CODE_PICK_PROJECT: {
                Project project = (Project) data.getSerializableExtra("result.project");
                mViewModel.setProject(project);
                validateProject();
                break;
            }
            case REQUEST_CODE_PICK_PAYMENT_METHOD: {
                mViewModel.setPaymentMethodIdSelected(data.getStringExtra("id"));
                validatePaymentMethod();
                break;
            }
            case REQUEST_CODE_PICK_APPROVER: {
                mViewModel.setApprovalIdSelected(data.getStringExtra("id"));
                validateApprover();
                break;
            }
        }
    }

    private void setupListeners() {

        mBinding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        mBinding.errorView.retryButton.setOnClickListener(v -> mViewModel.retry());

        mBinding.costCentre.getRoot().setOnClickListener(v -> {
            // The current cost centre's composite id, or null if there is none, marks the
            // preselection. The picker also gets the expense date from the arguments and the
            // obligatory flag.
            CostCenter cc = mViewModel.getPosting().getCostCenter();
            String compositeId = cc != null ? cc.getCompositeId() : null;
            startActivityForResult(PickSingleExpenseCostCenterActivity.open(
                    requireContext(),
                    compositeId,
                    (Date) requireArguments().getSerializable(ARGUMENTS_KEY_DATE),
                    mViewModel.getIsCostCentreObligatory()
            ), REQUEST_CODE_PICK_COST_CENTER);
            requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        });

        // The project picker gets the project number, the currently selected project id and
        // whether a project is obligatory.
        mBinding.project.getRoot().setOnClickListener(v -> {
                  startActivityForResult(
                      PickSingleExpenseProjectActivity.open(
                            requireContext(),
                              mViewModel.getProjectNumber(),
                              mViewModel.getProjectIdSelected().getValue(),
                              BoxUtils.unbox(mViewModel.getIsDefaultProjectObligatory().getValue())
                      ), REQUEST_CODE_PICK_PROJECT);
                  requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        });

        // Does nothing until payment methods and approvers have loaded, because the list is built
        // from that data.
        mBinding.paymentMethod.getRoot().setOnClickListener(v -> {
            PaymentMethodsAndApprovers data = mViewModel.getPaymentMethodsAndApprovers().getValue();
            if (data != null) {
                openPickApprovalParameters(
                        ClaimParameterModelBuilder.create(
                                data.paymentMethods.list,
                                item -> new ClaimParameterModel(item.id, item.name)),
                        REQUEST_CODE_PICK_PAYMENT_METHOD,
                        R.string.expenses_expense_details_payment_method,
                        mViewModel.getPaymentMethodIdSelected().getValue());
            }
        });

        mBinding.approver.getRoot().setOnClickListener(v -> {
            PaymentMethodsAndApprovers data = mViewModel.getPaymentMethodsAndApprovers().getValue();
            if (data != null) {
                // Approvers are keyed by employment id, so the id that comes back and is stored as
                // the selected approver is an employment id.
                openPickApprovalParameters(
                        ClaimParameterModelBuilder.create(
                                data.approvers,
                                item -> new ClaimParameterModel(item.employmentId, item.name)),
                        REQUEST_CODE_PICK_APPROVER,
                        R.string.expenses_expense_details_approver,
                        mViewModel.getApproverIdSelected().getValue());
            }
        });

        // Done hides the keyboard, moves focus away and returns true to consume the action. Any
        // other action returns false so the default handling still runs.
        mBinding.comment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardHelper.hideKeyboard(v);
                mBinding.catchFocus.requestFocus();
                return true;
            }
            return false;
        });

        mBinding.submitButton.setOnClickListener(v -> {
            // Sending starts only when every check passes.
            if (validateForm()) {
                mViewModel.claimAndSend(() -> onSuccessClaim());
            }
        });
    }

    private void openPickApprovalParameters(List<ClaimParameterModel> values,
                                            int requestCode,
                                            @StringRes int titleResId,
                                            String selectedId) {
        PickApprovalParametersFragment fragment = PickApprovalParametersFragment.newInstance(
                getString(titleResId),
                values,
                selectedId
        );
        // The target and request code route the picker's answer back to onActivityResult.
        fragment.setTargetFragment(this, requestCode);

        openFragment(fragment);
    }

    private void openProjects() {
        if (mViewModel.getProjectNumber() != null) {
            PickSingleExpenseProjectContainerFragment fragment = PickSingleExpenseProjectContainerFragment.newInstance(
                    mViewModel.getProjectNumber(),
                    mBinding.project.getValue()
            );
            fragment.setTargetFragment(this, REQUEST_CODE_PICK_PROJECT);

            openFragment(fragment);
        }
    }

    private void openFragment(final Fragment fragment) {
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        // Replaces the form inside fragment_container and adds the step to the back stack, so back
        // returns to the form.
        manager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_slide_in, R.anim.pop_slide_out)
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    private void onSuccessClaim() {
        // The send callback may arrive after the fragment is detached or while the activity is
        // closing. In that case no result is set and nothing is finished.
        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    protected boolean validateForm() {
        // All four checks run before their results are combined, so one submit marks every failing
        // field instead of stopping at the first. For example, with no payment method and no
        // approver, both fields get errors and false is returned.
        boolean isPaymentMethodCorrect = validatePaymentMethod();
        boolean isApprovalCorrect = validateApprover();
        boolean isProjectCorrect = validateProject();
        boolean isCostCenterCorrect = validateCostCenter();

        return isPaymentMethodCorrect && isApprovalCorrect && isProjectCorrect && isCostCenterCorrect;
    }

    private boolean validateProject() {
        boolean isValueCorrect = true;
        boolean isProjectObligatory = BoxUtils.unbox(mViewModel.getIsDefaultProjectObligatory().getValue());
        // A project is required only when it is both obligatory and visible; otherwise the check
        // passes and the field's error state is left as it is. For example, obligatory but hidden
        // yields true.
        if (isProjectObligatory && BoxUtils.unbox(mViewModel.getIsDefaultProjectVisible().getValue())) {
            isValueCorrect = mViewModel.getProjectIdSelected().getValue() != null;
            setErrorRequiredFieldIfNeed(isValueCorrect, R.string.claim_details_info_project, mBinding.project);
        }
        return isValueCorrect;
    }

    private boolean validateCostCenter() {
        boolean isValueCorrect = true;
        boolean isCostCenterObligatory = mViewModel.getIsCostCentreObligatory();
        // Same rule as the project: the cost centre is checked only when it is both obligatory and
        // visible.
        if (isCostCenterObligatory && BoxUtils.unbox(mViewModel.getIsCostCentreVisible().getValue())) {
            isValueCorrect = mViewModel.getCostCenterIdSelected().getValue() != null;
            setErrorRequiredFieldIfNeed(isValueCorrect, R.string.claim_details_info_cost_centre, mBinding.costCentre);
        }
        return isValueCorrect;
    }

    private boolean validatePaymentMethod() {
        // A payment method is always required.
        boolean isValueCorrect = mViewModel.getPaymentMethodIdSelected().getValue() != null;
        setErrorRequiredFieldIfNeed(isValueCorrect, R.string.expenses_expense_details_payment_method, mBinding.paymentMethod);
        return isValueCorrect;
    }

    private boolean validateApprover() {
        // An approver is always required.
        boolean isValueCorrect = mViewModel.getApproverIdSelected().getValue() != null;
        setErrorRequiredFieldIfNeed(isValueCorrect, R.string.expenses_expense_details_approver, mBinding.approver);
        return isValueCorrect;
    }

    private void setErrorRequiredFieldIfNeed(boolean valueCorrect, @StringRes int fieldLabel, ViewClaimSelectableValueBinding field) {
        // The translated label is the key in the error set and also fills the required-field
        // message.
        String label = requireContext().getString(fieldLabel);

        if (valueCorrect) {
            mErrorFieldsSet.remove(label);
            field.setError(null);
        } else {
            mErrorFieldsSet.add(label);
            // Shows the required-field message formatted with the field's label.
            field.setError(getString(R.string.time_event_error_field_required, label));
        }
    }
}
