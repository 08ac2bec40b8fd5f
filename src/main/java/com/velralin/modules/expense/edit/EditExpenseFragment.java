/*
 * Edit form for an existing expense: it fills the shared editable-expense form from a loaded
 * expense and sends changes back as an update. An activity-scoped DetailsViewEditExpenseViewModel
 * loads the expense. Its observer calls setExpense, which fills the bindings and remembers the id,
 * the amount and the original attachment URI. A fragment-scoped EditExpenseViewModel, using the
 * same ExpensesManager, does the submission. On submit, the remembered URI is compared with the
 * current attachment to choose between deleting, replacing or keeping the attachment.
 */
package com.velralin.modules.expense.edit;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.ServiceLocator;
import com.velralin.common.errors.http.EntitiesListHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.db.DailyDatabase;
import com.velralin.modules.expense.attachment.AttachmentModel;
import com.velralin.modules.expense.cost.CostTypeRepository;
import com.velralin.modules.expense.cost.CostTypesManager;
import com.velralin.modules.expense.edit.data.ExpenseModel;
import com.velralin.modules.expense.edit.data.ExpenseModelBuilder;
import com.velralin.modules.preview.ImagePreviewActivity;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.BoxUtils;
import com.velralin.utils.KeyboardHelper;

public class EditExpenseFragment extends BaseEditableExpenseFragment<EditExpenseViewModel> {

    /**
     * URI of the attachment the expense had when it was loaded. It is compared with the current
     * attachment to detect removal or replacement, and it stays null when the loaded expense had
     * no attachment.
     */
    private Uri mOriginalAttachment;
    /**
     * Amount from the loaded expense, used by createExpense when the form's amount field is null.
     */
    private double mAmount;
    private int mExpenseId;

    public static EditExpenseFragment newInstance(int expenseId) {
        EditExpenseFragment fragment = new EditExpenseFragment();
        fragment.setArguments(expenseId);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().pickImage.image.setOnClickListener(v -> {
            AttachmentModel attachmentModel = getViewModel().getAttachment().getValue();
            // The preview opens only when an attachment with a URI is present. It is marked
            // removable, and its result comes back under REQUEST_CODE_IMAGE_PREVIEW.
            if (!(attachmentModel == null || attachmentModel.getUri() == null)) {
                startActivityForResult(new ImagePreviewActivity.Builder(requireContext(),
                        attachmentModel.url).setSignature(attachmentModel.getSignature())
                        .setRemovable(true)
                        .build(), REQUEST_CODE_IMAGE_PREVIEW);
            }
        });

        getBinding().pickImage.galleryButton.setOnClickListener(view1 -> openGallery());
        getBinding().pickImage.cameraButton.setOnClickListener(view1 -> openCamera());
        getBinding().pickImage.attachmentButton.setOnClickListener(view1 -> openExplorer());

        getBinding().attachment.removeButton.setOnClickListener(view1 -> {
            // If the loaded expense had an attachment, clearing it here makes submit take the
            // delete path.
            setAttachment(null);
            validateAttachment();
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The manager comes from the activity-scoped shared ViewModel, so this method and
        // provideViewModel use the same ExpensesManager instance.
        ExpensesManager expensesManager = new ViewModelProvider(requireActivity())
                .get(ExpenseSharedViewModel.class)
                .getExpensesManager();

        // Scoped to the activity, so the ViewModelProvider reuses an existing instance across view
        // recreation. The factory, with its newly built CostTypesManager, is used only when no
        // instance exists yet.
        DetailsViewEditExpenseViewModel detailsViewEditExpenseViewModel =
                new ViewModelProvider(requireActivity(),
                        new DetailsViewEditExpenseViewModel.Factory(
                                requireActivity().getApplication(),
                                expensesManager,
                                new CostTypesManager(
                                        DailyApiServiceHolder.getInstance(),
                                        new CostTypeRepository(
                                                DailyDatabase.getPersistenceInstance(
                                                        requireActivity().getApplication()),
                                                ServiceLocator.getInstance().getDbExecutorService()
                                        ),
                                        new EntitiesListHttpCodeDisplayMapper(
                                                requireActivity().getApplication()
                                        ),
                                        new DefaultThrowableDisplayAdapter(
                                                requireActivity().getApplication()
                                        )
                                ),
                                getExpenseId()))
                        .get(DetailsViewEditExpenseViewModel.class);

        detailsViewEditExpenseViewModel
                .getExpense()
                .observe(getViewLifecycleOwner(), expenseModel -> {
                    setExpense(expenseModel);

                    // The several-employment flag is recomputed from the loaded expense's date
                    // each time a combined expense arrives.
                    mEmploymentViewModel
                            .setIsSeveralEmployment(
                                    mEmploymentViewModel
                                            .isSeveralEmployments(expenseModel.date, null)
                            );
                });
    }

    @Override
    protected EditExpenseViewModel provideViewModel() {
        ExpensesManager expensesManager = new ViewModelProvider(requireActivity())
                .get(ExpenseSharedViewModel.class)
                .getExpensesManager();

        // Scoped to this fragment rather than the activity, unlike the details ViewModel.
        return new ViewModelProvider(this, new EditExpenseViewModel.Factory(
                requireActivity().getApplication(),
                expensesManager))
                .get(EditExpenseViewModel.class);
    }

    @Override
    protected void onActionBarButtonClick() {
        // When nothing is loading, the keyboard is hidden and this fragment is popped off the back
        // stack. While loading, the whole activity is finished instead, unless it is already
        // finishing.
        if (!BoxUtils.unbox(getViewModel().getIsLoading().getValue())) {
            KeyboardHelper.hideKeyboard(AssertionUtils.assertNonNull(getView()));

            requireActivity().getSupportFragmentManager().popBackStack();
        } else {
            Activity activity = getActivity();

            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    protected ExpenseModel createExpense() {
        // Starts from the expense built by the base form and sets its id to the loaded one, so the
        // update targets that record. For example, a loaded amount of 12.5 with an empty amount
        // field gives an expense with amount 12.5.
        ExpenseModelBuilder builder = ExpenseModelBuilder.create(super.createExpense())
                .withId(mExpenseId);

        if (getBinding().getData().amount == null) {
            builder.withAmount(mAmount);
        }

        return builder.build();
    }

    protected void setExpense(ExpenseModel expense) {
        // A null expense is ignored and the form is left unchanged.
        if (expense != null) {
            mExpenseId = expense.id;
            mAmount = expense.amount;

            // The view model's calculation state is set from the loaded cost type id and the
            // expense before the bindings are updated.
            getViewModel().setLastCostTypeCalculated(expense.costType.id);
            getViewModel().setNewExpenseCalculate(expense);
            getBinding().expenseCostType.setSelectableValue(expense.costType.name);
            getBinding().datePicker.setDate(expense.date);
            // mOriginalAttachment is overwritten only when the loaded expense has an attachment.
            if (expense.attachment != null) {
                getViewModel().setAttachment(expense.attachment);
                mOriginalAttachment = expense.attachment.getUri();
            }

            getBinding().setCostTypeDescription(expense.costType.description);
            mEmploymentViewModel.setEmployment(expense.employmentId);
            // Applies pending data-binding changes now instead of on the next frame.
            getBinding().executePendingBindings();
        }
    }

    @Override
    protected void submit() {
        final ExpenseModel expense = createExpense();

        // The two checks exclude each other: removal needs no current attachment, and update needs
        // one. When neither holds, the base class submit runs.
        if (isAttachmentRemoved()) {
            getViewModel().submitAndDeleteAttachment(expense, this::onSubmitSuccess);
        } else if (isAttachmentUpdated()) {
            getViewModel().submitAndUpdateAttachment(
                    expense,
                    AssertionUtils.assertNonNull(
                            getViewModel().getAttachment().getValue()
                    ),
                    this::onSubmitSuccess);
        } else {
            super.submit();
        }
    }

    /**
     * True only when the loaded expense had an attachment and none is set now.
     */
    protected boolean isAttachmentRemoved() {
        return mOriginalAttachment != null &&
                getViewModel().getAttachment().getValue() == null;
    }

    @Override
    protected boolean isAttachmentUpdated() {
        // True when an attachment is set and either the loaded expense had none or its URI differs
        // from the loaded one. For example, an original of null with a current attachment gives
        // true, while equal URIs give false.
        return getViewModel().getAttachment().getValue() != null &&
                !(mOriginalAttachment != null &&
                        mOriginalAttachment
                                .equals(getViewModel().getAttachment().getValue().getUri()));
    }

    @Override
    protected int getActionBarIcon() {
        return R.drawable.ic_clear_black_24dp;
    }

    @Override
    protected int getTitle() {
        return R.string.expenses_expense_form_title_edit;
    }
}
