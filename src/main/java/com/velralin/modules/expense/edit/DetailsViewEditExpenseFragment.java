/*
 * Hosts the expense details screen: it sets up the toolbar and watches the activity-scoped
 * DetailsViewEditExpenseViewModel. When the first non-null expense arrives, it adds
 * DetailsExpenseFragment as a child, at most once by tag, and removes the loader view. The
 * toolbar's edit button stays hidden until the child calls performVisibleButton. startEdit pushes
 * EditExpenseFragment onto the activity's back stack, and finishEdit pops it off again.
 */
package com.velralin.modules.expense.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.ServiceLocator;
import com.velralin.common.errors.http.EntitiesListHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.db.DailyDatabase;
import com.velralin.modules.expense.cost.CostTypeRepository;
import com.velralin.modules.expense.cost.CostTypesManager;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.KeyboardHelper;
import com.velralin.view.snackbar.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;

public class DetailsViewEditExpenseFragment extends EditableExpenseFragment {

    /**
     * Assigned in setupToolbar; performVisibleButton depends on it, so it may only be called after
     * onViewCreated.
     */
    private ImageButton mEditButton;

    public static DetailsViewEditExpenseFragment newInstance(int expenseId) {
        DetailsViewEditExpenseFragment fragment = new DetailsViewEditExpenseFragment();
        fragment.setArguments(expenseId);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Inflates only the frame; the details come later as a child fragment, once the expense
        // has loaded.
        return inflater.inflate(R.layout.fragment_view_edit_expense, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Uses the same activity-scoped manager and view model as DetailsExpenseFragment, so both
        // observe one expense LiveData.
        ExpensesManager expensesManager = new ViewModelProvider(requireActivity())
                .get(ExpenseSharedViewModel.class)
                .getExpensesManager();
        DetailsViewEditExpenseViewModel detailsViewEditExpenseViewModel = new ViewModelProvider(requireActivity(),
                new DetailsViewEditExpenseViewModel.Factory(requireActivity().getApplication(), expensesManager,
                        new CostTypesManager(DailyApiServiceHolder.getInstance(),
                                new CostTypeRepository(DailyDatabase.getPersistenceInstance(requireActivity().getApplication()),
                                        ServiceLocator.getInstance().getDbExecutorService()),
                                new EntitiesListHttpCodeDisplayMapper(requireActivity().getApplication()),
                                new DefaultThrowableDisplayAdapter(requireActivity().getApplication())),
                        getExpenseId()))
                .get(DetailsViewEditExpenseViewModel.class);
        // Loading errors appear as a long snackbar on this fragment's view; null values are
        // skipped.
        detailsViewEditExpenseViewModel.getLoadingErrorLiveData().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                SnackbarHelper.getInstance()
                        .make(AssertionUtils.assertNonNull(getView()), error, Snackbar.LENGTH_LONG)
                        .show();
            }
        });
        // Each non-null emission calls placeDetailsFragment; the tag check there keeps the child
        // from being added twice.
        detailsViewEditExpenseViewModel.getExpense().observe(getViewLifecycleOwner(), model -> {
            if (model != null) {
                placeDetailsFragment();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs before onActivityCreated, so the edit button is assigned before any
        // expense observer can call performVisibleButton.
        setupToolbar();
    }

    private void setupToolbar() {
        View rootView = getView();
        if (rootView != null) {
            AppCompatActivity parentActivity = (AppCompatActivity) AssertionUtils.assertNonNull
                    (getActivity());
            View toolbar = rootView.findViewById(R.id.toolbar);
            toolbar.setBackgroundColor(ContextCompat.getColor(parentActivity,
                    R.color.baseDark));
            TextView title = rootView.findViewById(R.id.title);
            title.setText(R.string.expenses_expense_form_title_details);
            rootView.findViewById(R.id.back_button)
                    .setOnClickListener(v -> parentActivity.finish());
            mEditButton = rootView.findViewById(R.id.edit_button);
            // Stays hidden until the child fragment has shown an expense.
            mEditButton.setVisibility(View.GONE);

            mEditButton.setOnClickListener(view -> startEdit());
        }
    }

    private void placeDetailsFragment() {
        // The tag lookup also finds a child that the fragment manager restored after recreation,
        // so only one details fragment is ever added.
        if (getChildFragmentManager()
                .findFragmentByTag(DetailsExpenseFragment.class.getSimpleName()) == null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, DetailsExpenseFragment.newInstance(getExpenseId()),
                            DetailsExpenseFragment.class.getSimpleName())
                    .commit();
        }
        View rootView = getView();

        if (rootView != null) {
            //noinspection ConstantConditions
            View loaderView = rootView.findViewById(R.id.loader);
            ((ViewGroup) loaderView.getParent()).removeView(loaderView);
        }
    }

    void performVisibleButton(int visible) {
        mEditButton.setVisibility(visible);
    }

    /**
     * Adds the edit form over the activity's fragment container and records it on the back stack,
     * so finishEdit or the back key return to this screen.
     */
    void startEdit() {
        requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, EditExpenseFragment.newInstance(getExpenseId()),
                        EditExpenseFragment.class.getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Hides the keyboard using this fragment's view, which must exist, then pops the edit
     * transaction that startEdit added.
     */
    void finishEdit() {
        KeyboardHelper.hideKeyboard(AssertionUtils.assertNonNull(getView()));
        requireActivity().getSupportFragmentManager().popBackStack();
    }
}
