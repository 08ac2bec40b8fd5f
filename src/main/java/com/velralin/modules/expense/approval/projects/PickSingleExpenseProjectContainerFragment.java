/*
 * Hosts the project list in a child fragment under an action bar and sends the picked project back
 * to its target fragment. newInstance stores the project number and the selected project name in
 * the arguments, which onCreateView forwards to the child list fragment. The container observes a
 * ProjectSharedViewModel scoped to itself; when it emits a project, setResult hands it to the
 * target's onActivityResult with RESULT_OK and pops this fragment off the back stack.
 */
package com.velralin.modules.expense.approval.projects;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.databinding.FragmentActionbarContainerBinding;
import com.velralin.db.entities.Project;

public class PickSingleExpenseProjectContainerFragment extends Fragment {

    private static final String ARGUMENTS_KEY_PROJECT_NUMBER = "project.number";
    private static final String ARGUMENTS_KEY_SELECTED_PROJECT = "selected.project";

    private ProjectSharedViewModel mProjectSharedViewModel;

    public static PickSingleExpenseProjectContainerFragment newInstance(int projectNumber, String selectedProjectName) {
        PickSingleExpenseProjectContainerFragment fragment = new PickSingleExpenseProjectContainerFragment();

        Bundle args = new Bundle();
        args.putInt(ARGUMENTS_KEY_PROJECT_NUMBER, projectNumber);
        args.putString(ARGUMENTS_KEY_SELECTED_PROJECT, selectedProjectName);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentActionbarContainerBinding binding = FragmentActionbarContainerBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.actionBar.setTitle(getString(R.string.edit_postings_project));
        // The back button uses the activity's back handling, so it acts like the system back key.
        binding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());

        String tag = PickSingleExpenseProjectsFragment.class.getSimpleName();

        // Scoped to this fragment, so a child that looks it up through its parent gets this same
        // instance.
        mProjectSharedViewModel = new ViewModelProvider(this).get(ProjectSharedViewModel.class);

        // The tag check stops a second child from being added when the view is recreated and the
        // child manager has already restored it; with no target fragment nothing is added and the
        // container stays empty.
        if (getChildFragmentManager().findFragmentByTag(tag) == null && getTargetFragment() != null) {
            PickSingleExpenseProjectsFragment fragment = PickSingleExpenseProjectsFragment.newInstance(
                    requireArguments().getInt(ARGUMENTS_KEY_PROJECT_NUMBER),
                    requireArguments().getString(ARGUMENTS_KEY_SELECTED_PROJECT));
            getChildFragmentManager().beginTransaction().add(R.id.container, fragment, tag).commit();
        }

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Observed in onActivityCreated, which runs after onCreateView has created the view model,
        // and tied to the view lifecycle so the observer goes away with the view.
        mProjectSharedViewModel.getProject().observe(getViewLifecycleOwner(), this::setResult);
    }

    private void setResult(Project project) {
        // If the fragment has lost its target or is no longer attached, the pick is dropped and
        // the fragment stays on the back stack.
        if (getTargetFragment() != null && getActivity() != null && isAdded()) {
            Intent data = new Intent();
            // The target reads the project under the key result.project with this fragment's
            // target request code, so both must match what the target expects.
            data.putExtra("result.project", project);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
            // Closes the picker by popping the top entry of the parent fragment manager's back
            // stack.
            getParentFragmentManager().popBackStack();
        }
    }
}
