/*
 * Backs a screen for picking one project from a paged, searchable list, and returns the choice to
 * the host activity. The static factories pack the claim id, project number, current project id
 * and obligatory flag into arguments; provideViewModel and createAdapterInternal read them back.
 * Three item decorations are added once the activity exists: a section header showing the total
 * match count, a divider, and a group divider above a leading clear-all row. Tapping a project or
 * the clear-all row goes through onSuccess, which sets RESULT_OK and finishes the activity.
 */
package com.velralin.modules.claims.edit.postings.projects;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;

import com.velralin.R;
import com.velralin.common.paging.AutoScrollPagingListFragment;
import com.velralin.common.paging.PagingListAdapter;
import com.velralin.common.paging.PickPagingListItemsWithClearSelectedAdapter;
import com.velralin.databinding.ViewEmptyListProjectSearchBinding;
import com.velralin.db.entities.Project;
import com.velralin.utils.AssertionUtils;
import com.velralin.view.recycler.ConditionalDividerDecoration;
import com.velralin.view.recycler.ConditionalViewItemDecoration;
import com.velralin.view.recycler.SectionDecoration;

public class PickProjectPagingListFragment extends AutoScrollPagingListFragment<Project, PickProjectViewModel, PickProjectAdapter> {

    private static final String ARGUMENTS_KEY_IS_PROJECT_OBLIGATORY = "project.obligatory";
    private static final String ARGUMENTS_KEY_CURRENT_PROJECT_ID = "project.id";
    private static final String ARGUMENTS_KEY_PROJECT_NUMBER = "project.number";
    private static final String ARGUMENTS_KEY_CLAIM_ID = "claim.id";

    /**
     * Each argument is stored under its own key; a null currentProjectId is stored as given.
     */
    public static PickProjectPagingListFragment newInstance(int claimId, int projectNumber, String currentProjectId, boolean isProjectObligatory) {
        PickProjectPagingListFragment fragment = new PickProjectPagingListFragment();
        Bundle args = new Bundle();
        args.putInt(ARGUMENTS_KEY_CLAIM_ID, claimId);
        args.putInt(ARGUMENTS_KEY_PROJECT_NUMBER, projectNumber);
        args.putString(ARGUMENTS_KEY_CURRENT_PROJECT_ID, currentProjectId);
        args.putBoolean(ARGUMENTS_KEY_IS_PROJECT_OBLIGATORY, isProjectObligatory);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves the claim id out, so provideViewModel reads it back as 0 through Bundle.getInt's
     * default.
     */
    public static PickProjectPagingListFragment newInstance(int projectNumber, String currentProjectId, boolean isProjectObligatory) {
        PickProjectPagingListFragment fragment = new PickProjectPagingListFragment();
        Bundle args = new Bundle();
        args.putInt(ARGUMENTS_KEY_PROJECT_NUMBER, projectNumber);
        args.putString(ARGUMENTS_KEY_CURRENT_PROJECT_ID, currentProjectId);
        args.putBoolean(ARGUMENTS_KEY_IS_PROJECT_OBLIGATORY, isProjectObligatory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Header title and placement both depend on the view model's query and total count, so the
        // decoration is built here, after the view model is available.
        SectionDecoration decoration = new SectionDecoration(requireContext(), new SectionDecoration.TitleProvider() {
            @Nullable
            @Override
            public String getSectionTitle(int position) {
                if (decorate(position)) {
                    Integer totalCount = getViewModel().getTotalCount().getValue();
                    // A count that has not been posted yet shows as "0 " followed by the found
                    // label, not as "null ".
                    return totalCount == null ? 0 + " " + getResources().getString(R.string.expenses_expense_details_cost_type_found) :
                            totalCount + " " + getResources().getString(R.string.expenses_expense_details_cost_type_found);
                }
                return null;
            }

            @Override
            public boolean decorate(int position) {
                // With no search text the section header is never drawn.
                if (getViewModel().queryIsEmpty()) {
                    return false;
                }
                boolean result = false;
                // The header goes only on position 0, and only when the adapter's getFirst() item
                // is the paged list's first item.
                if (getAdapter().getFirst() != null && position == 0) {
                    final PagedList<Project> items = getAdapter().getCurrentList();
                    if (items != null && items.size() > 0) {
                        // Ids are compared ignoring case; an empty paged list leaves result false.
                        result = getAdapter().getFirst().id.equalsIgnoreCase(AssertionUtils.assertNonNull(items.get(0)).id);
                    }
                }
                return result;
            }
        });
        getBinding().recyclerView.addItemDecoration(decoration);
        getBinding().recyclerView.addItemDecoration(new ConditionalDividerDecoration(requireContext(), position -> {
            // -1 is RecyclerView's no-position value, and this predicate answers false for it.
            if (position == -1) {
                return false;
            }

            final int viewType = getAdapter().getItemViewType(position);

            // The predicate is true only for the loading-progress row and the clear-all row.
            return viewType == PagingListAdapter.ITEM_TYPE_PROGRESS || viewType == PickPagingListItemsWithClearSelectedAdapter.ITEM_TYPE_CLEAR_ALL_ITEM;
        }));
        // Inflates list_item_group_divider only when position 0 holds the clear-all row.
        getBinding().recyclerView.addItemDecoration(new ConditionalViewItemDecoration(requireContext(), R.layout.list_item_group_divider, position -> {
            return position == 0 && getAdapter().getItemViewType(position) == PickPagingListItemsWithClearSelectedAdapter.ITEM_TYPE_CLEAR_ALL_ITEM;
        }));
        // Removes the default item animator, so list changes appear without animation.
        getBinding().recyclerView.setItemAnimator(null);
    }

    @Override
    protected int emptyLayoutResId() {
        return R.layout.view_empty_list_project_search;
    }

    @Override
    protected void onEmptyViewInflated(@NonNull ViewStub stub, @NonNull View inflated) {
        // Starts in non-search mode until the query LiveData delivers a value.
        final ViewEmptyListProjectSearchBinding binding = AssertionUtils.assertNonNull(DataBindingUtil.bind(inflated));
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setIsSearch(false);
        // An empty or null query shows the plain empty state and reveals the clear-all row; any
        // text switches to the search empty state and hides that row.
        getViewModel().getQuery().observe(getViewLifecycleOwner(), s -> {
            final boolean isEmpty = TextUtils.isEmpty(s);
            binding.setIsSearch(!isEmpty);
            getAdapter().setClearAllItemVisible(isEmpty);
        });
    }

    @Override
    protected PickProjectViewModel provideViewModel() {
        // The factory only takes effect when no PickProjectViewModel exists yet in this activity's
        // store.
        final PickProjectViewModel.Factory factory = new PickProjectViewModel.Factory(
                        requireActivity().getApplication(),
                requireArguments().getInt(ARGUMENTS_KEY_CLAIM_ID),
                requireArguments().getInt(ARGUMENTS_KEY_PROJECT_NUMBER));
        // Scoping to the activity means every fragment of that activity gets the same view model.
        return new ViewModelProvider(requireActivity(), factory).get(PickProjectViewModel.class);
    }

    @NonNull
    @Override
    protected PickProjectAdapter createAdapterInternal() {
        // The obligatory flag defaults to false when absent. A picked project and the clear-all
        // action both end in onSuccess, the latter with null.
        return new PickProjectAdapter(
                getViewLifecycleOwner(),
                requireArguments().getString(ARGUMENTS_KEY_CURRENT_PROJECT_ID),
                requireArguments().getBoolean(ARGUMENTS_KEY_IS_PROJECT_OBLIGATORY, false),
                costType -> onSuccess(costType),
                () -> onSuccess(null));
    }

    private void onSuccess(@Nullable Project item) {
        // Skips the result when the fragment is detached or the activity is already closing, so
        // finish is not requested twice.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        final Intent intent = new Intent();
        if (item != null) {
            // When cleared, the intent carries no "result.project" extra but is still RESULT_OK.
            // Callers tell a cleared choice from a picked one by whether that extra exists.
            intent.putExtra("result.project", item);
        }
        requireActivity().setResult(Activity.RESULT_OK, intent);
        requireActivity().finish();
    }

}
