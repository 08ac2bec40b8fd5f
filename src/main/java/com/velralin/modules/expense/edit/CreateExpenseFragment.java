/*
 * Shows the form for creating a single expense, using CreateExpenseViewModel with the
 * ExpensesManager shared through the activity-scoped ExpenseSharedViewModel. Recent cost types for
 * the current employment are loaded into an inflated stub and listed as clickable rows. Picking a
 * row, or any cost type selection from the cost type view model, hides the recent list and shows
 * the cost type container. Attachment buttons, image preview and date changes are wired in
 * onViewCreated, and data observers in onActivityCreated.
 */
package com.velralin.modules.expense.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.databinding.ViewRecentCostTypeBinding;
import com.velralin.modules.expense.attachment.AttachmentModel;
import com.velralin.modules.expense.cost.data.CostType;
import com.velralin.modules.preview.ImagePreviewActivity;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.ViewUtils;

import java.util.Date;
import java.util.List;

public class CreateExpenseFragment extends BaseEditableExpenseFragment<CreateExpenseViewModel> {
    /**
     * Runs on every recent cost type emission. It rebuilds the rows and then selects null, which
     * hides the cost type container and clears the current selection.
     */
    private final Observer<List<CostType>> mRecentCostTypesObserver = new Observer<List<CostType>>() {
        @Override
        public void onChanged(@Nullable List<CostType> costTypes) {
            inflateRecentCostTypesIfNeed(costTypes);
            selectResentCostType(null);
        }
    };

    public static CreateExpenseFragment newInstance() {
        return new CreateExpenseFragment();
    }

    @Override
    protected CreateExpenseViewModel provideViewModel() {
        // The manager comes from the activity scope so that other screens in the same activity
        // share it. The view model itself is scoped to this fragment.
        final ExpenseSharedViewModel sharedViewModel = new ViewModelProvider(requireActivity()).get(ExpenseSharedViewModel.class);
        final ExpensesManager expensesManager = sharedViewModel.getExpensesManager();
        return new ViewModelProvider(this, new CreateExpenseViewModel.Factory(requireActivity().getApplication(),
                expensesManager)).get(CreateExpenseViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().pickImage.galleryButton.setOnClickListener(v -> openGallery());
        getBinding().pickImage.cameraButton.setOnClickListener(v -> openCamera());
        getBinding().pickImage.attachmentButton.setOnClickListener(v -> openExplorer());
        getBinding().attachment.removeButton.setOnClickListener(v -> {
            setAttachment(null);
            validateAttachment();
        });
        // Opens the preview only when the attachment has a URI. The result comes back under
        // REQUEST_CODE_IMAGE_PREVIEW, and the preview is built as removable.
        getBinding().pickImage.image.setOnClickListener(v -> {
            final AttachmentModel attachment = getViewModel().getAttachment().getValue();
            if (attachment != null && attachment.getUri() != null) {
                Intent intent = new ImagePreviewActivity.Builder(requireContext(), attachment.url)
                        .setSignature(attachment.getSignature())
                        .setRemovable(true)
                        .build();
                startActivityForResult(intent, REQUEST_CODE_IMAGE_PREVIEW);
            }
        });
        // The listener must be set before the inflate call on the next line, because the container
        // only becomes visible once inflation happens.
        getBinding().recentCostTypesViewStub.setOnInflateListener((viewStub, view1) ->
                getBinding().recentCostTypesViewStubContainer.setVisibility(View.VISIBLE));
        AssertionUtils.assertNonNull(getBinding().recentCostTypesViewStub.getViewStub()).inflate();
        getBinding().datePicker.setDateChangeListener(this::updateDate);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getExpenseCostTypeViewModel().getResentCostTypes(getResentCostTypeDate(), mEmploymentViewModel.getId())
                .observe(getViewLifecycleOwner(), mRecentCostTypesObserver);
        getExpenseCostTypeViewModel().getSelectCostType().observe(getViewLifecycleOwner(), costType -> {
            if (costType != null) {
                removeRecentCostTypes();
            }
        });
        mEmploymentViewModel.getEmployment().observe(getViewLifecycleOwner(), employment -> {
            if (employment != null) {
                // A selected employment reloads recent cost types for the recent cost type date.
                getExpenseCostTypeViewModel().reloadResentCostTypes(getResentCostTypeDate(), mEmploymentViewModel.getId());
            }
        });
    }

    @Override
    protected void onActionBarButtonClick() {
        final Activity activity = getActivity();
        if(activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public void onDetach() {
        // Removes the observer from the LiveData returned for the current date and employment.
        getExpenseCostTypeViewModel().getResentCostTypes(new Date(), mEmploymentViewModel.getId())
                .removeObserver(mRecentCostTypesObserver);
        super.onDetach();
    }

    /**
     * Recent cost types are queried for the current time. The method is protected, so a subclass
     * can supply another date.
     */
    protected Date getResentCostTypeDate() {
        return new Date();
    }

    private void inflateRecentCostTypesIfNeed(List<CostType> resentCostTypes) {
        if (resentCostTypes != null) {
            ViewUtils.inflateViewStub(getBinding().recentCostTypesViewStub);
            LinearLayout container = getBinding().recentCostTypesViewStub.getRoot().findViewById(R.id.recent_cost_types_container);
            View progressView = getBinding().recentCostTypesViewStub.getRoot().findViewById(R.id.loading_view);
            // Keeps the first child and removes every other row. Example: with 4 children, 3 views
            // are removed starting at index 1. Each emission therefore replaces the rows rather
            // than appending to them.
            container.removeViews(1, container.getChildCount() - 1);
            for (CostType costType : resentCostTypes) {
                ViewRecentCostTypeBinding binding = ViewRecentCostTypeBinding.inflate(LayoutInflater.from(getContext()),
                        container, false);
                binding.setCostType(costType);
                binding.executePendingBindings();
                binding.getRoot().setOnClickListener(v -> selectResentCostType(costType));
                container.addView(binding.getRoot());
            }
            progressView.setVisibility(View.GONE);
            // The loading view is hidden on every non-null list, but the container is shown only
            // when there is at least one row.
            if(resentCostTypes.size() > 0) {
                container.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A non-null cost type hides the recent list and shows the cost type container. Null hides the
     * container. Either way the value is forwarded to the cost type view model.
     */
    private void selectResentCostType(CostType costType) {
        if (costType != null) {
            removeRecentCostTypes();
            getBinding().expenseCostTypeContainer.setVisibility(View.VISIBLE);
        } else {
            getBinding().expenseCostTypeContainer.setVisibility(View.GONE);
        }
        getExpenseCostTypeViewModel().selectCostType(costType);
    }

    private void removeRecentCostTypes() {
        getBinding().recentCostTypesViewStubContainer.setVisibility(View.GONE);
    }

    @Override
    protected int getActionBarIcon() {
        return R.drawable.ic_clear_black_24dp;
    }

    @Override
    protected int getTitle() {
        return R.string.expenses_expense_form_title_new_single;
    }

    /**
     * Always true, so a new expense treats its attachment as updated.
     */
    @Override
    protected boolean isAttachmentUpdated() {
        return true;
    }
}
