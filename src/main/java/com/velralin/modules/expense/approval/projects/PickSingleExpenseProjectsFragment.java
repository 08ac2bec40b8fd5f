/*
 * Shows a paged, auto-scrolling list of projects for picking one, and reports the pick to a
 * ProjectSharedViewModel owned by the parent fragment. The list view model comes from the activity
 * and is built with the loader index from the arguments. The adapter gets the preselected project
 * name from the same arguments.
 */
package com.velralin.modules.expense.approval.projects;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.paging.AutoScrollPagingListFragment;
import com.velralin.db.entities.Project;

public class PickSingleExpenseProjectsFragment extends AutoScrollPagingListFragment<Project,
        PickSingleExpenseProjectViewModel, PickSingleExpenseProjectAdapter> {

    private static final String ARGUMENTS_KEY_PROJECT_NUMBER = "project.number";
    private static final String ARGUMENTS_KEY_SELECTED_PROJECT = "selected.project";

    private ProjectSharedViewModel mSharedProjectViewModel;

    /**
     * Everything the fragment needs goes into the arguments bundle. The shared view model is not
     * among them: the adapter's selections are posted to the parent fragment's instance.
     */
    public static PickSingleExpenseProjectsFragment newInstance(int projectsLoaderIndex,
                                                                String selectedProjectName) {
        final PickSingleExpenseProjectsFragment result = new PickSingleExpenseProjectsFragment();
        final Bundle arguments = new Bundle();
        arguments.putInt(ARGUMENTS_KEY_PROJECT_NUMBER, projectsLoaderIndex);
        arguments.putString(ARGUMENTS_KEY_SELECTED_PROJECT, selectedProjectName);
        result.setArguments(arguments);
        return result;
    }

    @Override
    protected PickSingleExpenseProjectViewModel provideViewModel() {
        // Scoped to the activity, so the factory, and with it the loader index, is used only when
        // the activity holds no instance of this class yet. Later calls return that existing
        // instance.
        return new ViewModelProvider(requireActivity(),
                new PickSingleExpenseProjectViewModel.Factory(requireActivity().getApplication(),
                        requireArguments().getInt(ARGUMENTS_KEY_PROJECT_NUMBER)))
                .get(PickSingleExpenseProjectViewModel.class);
    }

    @Override
    protected PickSingleExpenseProjectAdapter createAdapterInternal() {
        // Taken from the parent fragment so that fragment can observe the choice, and
        // requireParentFragment throws if this fragment is not nested. The field is set here,
        // before any of the adapter's lambdas can run.
        mSharedProjectViewModel = new ViewModelProvider(requireParentFragment()).get(ProjectSharedViewModel.class);
        return new PickSingleExpenseProjectAdapter(
                getViewLifecycleOwner(),
                item -> mSharedProjectViewModel.setProject(item),
                () -> mSharedProjectViewModel.setProject(null),
                requireArguments().getString(ARGUMENTS_KEY_SELECTED_PROJECT)
        );
    }
}
