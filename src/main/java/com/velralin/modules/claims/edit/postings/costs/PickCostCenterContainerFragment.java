/*
 * Lays out the cost center picker: an action bar with a back button, a search field, and a
 * container that receives one PickCostCenterPagingListFragment built from the same arguments.
 * Every change to the search text is forwarded as the query to the activity-scoped
 * PickCostCenterViewModel. The keyboard search key only hides the keyboard and moves focus away,
 * since the query has already been sent while typing.
 */
package com.velralin.modules.claims.edit.postings.costs;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.databinding.FragmentActionbarAndSearchContainerBinding;
import com.velralin.utils.KeyboardHelper;
import com.velralin.view.AfterTextChangedWatcher;

import java.util.Date;

public class PickCostCenterContainerFragment extends Fragment {

    private static final String ARGUMENTS_KEY_CURRENT_COST_CENTER_ID = "cost.center.id";
    private static final String ARGUMENTS_KEY_CLAIM_ID = "claim.id";
    private static final String ARGUMENTS_KEY_DATE = "date";
    private static final String ARGUMENTS_KEY_IS_COST_CENTRE_OBLIGATORY = "cost.center..obligatory";

    private FragmentActionbarAndSearchContainerBinding mBinding;

    /**
     * Values go into fragment arguments, which are kept across fragment re-creation, so
     * onCreateView can rebuild the list from them after a configuration change.
     */
    public static PickCostCenterContainerFragment newInstance(int claimId,
                                                              Date date,
                                                              String currentCompositeStringId,
                                                              boolean isCostCentreObligatory) {
        PickCostCenterContainerFragment fragment = new PickCostCenterContainerFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGUMENTS_KEY_CURRENT_COST_CENTER_ID, currentCompositeStringId);
        args.putSerializable(ARGUMENTS_KEY_CLAIM_ID, claimId);
        args.putSerializable(ARGUMENTS_KEY_DATE, date);
        args.putBoolean(ARGUMENTS_KEY_IS_COST_CENTRE_OBLIGATORY, isCostCentreObligatory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout
                .fragment_actionbar_and_search_container, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        mBinding.actionBar.setTitle(getString(R.string.edit_postings_cost_center_title));
        mBinding.headerSearchView.setSearchHint(
                getString(R.string.cost_centres_list_search_placeholder));
        // The action bar's back button goes through the activity's normal back handling.
        mBinding.actionBar.backButton.setOnClickListener(v ->
                requireActivity().onBackPressed());

        final String PICKER_CURRENCY_TAG =
                PickCostCenterPagingListFragment.class.getSimpleName();

        // The child fragment manager restores the list fragment after re-creation, so it is added
        // only when no fragment with this tag exists; adding it every time would stack a second
        // list in the container.
        if (getChildFragmentManager().findFragmentByTag(PICKER_CURRENCY_TAG) == null) {
            PickCostCenterPagingListFragment fragment =
                    PickCostCenterPagingListFragment.newInstance(
                            requireArguments().getInt(ARGUMENTS_KEY_CLAIM_ID),
                            (Date) requireArguments().getSerializable(ARGUMENTS_KEY_DATE),
                            requireArguments().getString(ARGUMENTS_KEY_CURRENT_COST_CENTER_ID),
                            requireArguments().getBoolean(ARGUMENTS_KEY_IS_COST_CENTRE_OBLIGATORY,
                                    false));
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, fragment, PICKER_CURRENCY_TAG)
                    .commit();
        }

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupListeners();
    }

    /**
     * The ViewModel is scoped to the activity, so anything in that activity that asks
     * ViewModelProvider for PickCostCenterViewModel with the activity as owner sees this same
     * query.
     */
    void setQuery(String query) {
        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity());

        viewModelProvider.get(PickCostCenterViewModel.class).setQuery(query);
    }

    private void setupListeners() {
        // Every text change, including clearing the field to an empty string, becomes a new query
        // at once.
        mBinding.headerSearchView.searchEditText.addTextChangedListener(
                new AfterTextChangedWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        setQuery(s.toString());
                    }
                }
        );

        mBinding.headerSearchView.searchEditText.setOnEditorActionListener((v, actionId,
                                                                            event) -> {
            // Returning true consumes the search action after focus moves to the catchFocus view;
            // any other action returns false, so the editor's default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardHelper.hideKeyboard(v);
                mBinding.catchFocus.requestFocus();
                return true;
            }

            return false;
        });
    }
}
