/*
 * Builds the project picker screen: an action bar with a search field, and the paged list fragment
 * below it as a child. The arguments choose single-expense or claim-bound mode and are passed on
 * to the list fragment, which is added only once. Search text is sent to the activity-scoped
 * project view model. The search key hides the keyboard.
 */
package com.velralin.modules.claims.edit.postings.projects;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.databinding.FragmentActionbarAndSearchContainerBinding;
import com.velralin.utils.KeyboardHelper;
import com.velralin.view.AfterTextChangedWatcher;

public class PickProjectContainerFragment extends Fragment {

    private static final String ARGUMENTS_KEY_CURRENT_PROJECT_ID = "project.id";
    private static final String ARGUMENTS_KEY_CLAIM_ID = "claim.id";
    private static final String ARGUMENTS_KEY_PROJECT_NUMBER = "project.number";
    private static final String ARGUMENTS_KEY_IS_SINGLE_EXPENSE = "single.expense.projects";
    private static final String ARGUMENTS_KEY_IS_PROJECT_OBLIGATORY = "project.obligatory";

    private FragmentActionbarAndSearchContainerBinding mBinding;

    /**
     * Claim-bound arguments. The single-expense flag is not set, so onCreateView reads it as
     * false.
     */
    public static PickProjectContainerFragment newInstance(int claimId, int projectNumber, String currentProjectId, boolean isProjectObligatory) {
        PickProjectContainerFragment fragment = new PickProjectContainerFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARGUMENTS_KEY_CLAIM_ID, claimId);
        arguments.putInt(ARGUMENTS_KEY_PROJECT_NUMBER, projectNumber);
        arguments.putString(ARGUMENTS_KEY_CURRENT_PROJECT_ID, currentProjectId);
        arguments.putBoolean(ARGUMENTS_KEY_IS_PROJECT_OBLIGATORY, isProjectObligatory);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Single-expense arguments carry no claim id. The flag stored here selects the single-expense
     * list fragment.
     */
    public static PickProjectContainerFragment newInstance(int projectNumber, String currentProjectId, boolean isProjectObligatory) {
        PickProjectContainerFragment fragment = new PickProjectContainerFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARGUMENTS_KEY_PROJECT_NUMBER, projectNumber);
        arguments.putSerializable(ARGUMENTS_KEY_IS_SINGLE_EXPENSE, true);
        arguments.putString(ARGUMENTS_KEY_CURRENT_PROJECT_ID, currentProjectId);
        arguments.putBoolean(ARGUMENTS_KEY_IS_PROJECT_OBLIGATORY, isProjectObligatory);
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_actionbar_and_search_container, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        mBinding.actionBar.setTitle(getString(R.string.edit_postings_project));
        mBinding.headerSearchView.setSearchHint(getString(R.string.edit_posting_project_search_placeholder));
        mBinding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        // The obligatory flag defaults to false. The project number is read without a default, so
        // it is 0 when absent.
        boolean isObligatory = requireArguments().getBoolean(ARGUMENTS_KEY_IS_PROJECT_OBLIGATORY, false);
        int projectNumber = requireArguments().getInt(ARGUMENTS_KEY_PROJECT_NUMBER);
        String projectId = requireArguments().getString(ARGUMENTS_KEY_CURRENT_PROJECT_ID);

        // After recreation the child fragment manager already holds the restored list in the
        // container. This check stops a second copy from being added on top of it.
        boolean hasList = getChildFragmentManager().findFragmentById(R.id.container) != null;
        if (!hasList && requireArguments().getBoolean(ARGUMENTS_KEY_IS_SINGLE_EXPENSE)) {
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, PickProjectPagingListFragment
                            .newInstance(projectNumber, projectId, isObligatory))
                    .commit();
        } else if (!hasList) {
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, PickProjectPagingListFragment
                            .newInstance(requireArguments().getInt(ARGUMENTS_KEY_CLAIM_ID), projectNumber, projectId, isObligatory))
                    .commit();
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
    }

    void setQuery(String query) {
        // The view model is looked up in the activity scope on each call, so it reaches the
        // instance shared within the activity rather than creating one per fragment.
        new ViewModelProvider(requireActivity())
                .get(PickProjectViewModel.class)
                .setQuery(query);
    }

    private void setupListeners() {
        // Every text change is forwarded, including an empty string. Repeated identical queries
        // are ignored further down.
        mBinding.headerSearchView.searchEditText.addTextChangedListener(new AfterTextChangedWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                setQuery(s.toString());
            }
        });
        mBinding.headerSearchView.searchEditText.setOnEditorActionListener((TextView v, int actionId, KeyEvent keyEvent) -> {
            // The search key hides the keyboard and moves focus to a catch view so the cursor
            // leaves the field. Returning true consumes the action, and other actions fall
            // through.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardHelper.hideKeyboard(v);
                mBinding.catchFocus.requestFocus();
                return true;
            }
            return false;
        });
    }
}
