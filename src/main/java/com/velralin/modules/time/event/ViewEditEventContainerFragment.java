/*
 * An abstract fragment that hosts an event's detail view and switches it in place into an edit
 * form. onActivityCreated first stores the view mode from the arguments in an activity-scoped
 * shared view model, then gets the subclass's view model and observes it to drive the action bar's
 * title, edit button and error snackbar. startEdit and cancelEdit push and pop the child edit
 * fragment and flip mIsEditing, which the back button reads to decide between leaving the screen
 * and leaving edit mode.
 */
package com.velralin.modules.time.event;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.databinding.FragmentEditEventContainerBinding;
import com.velralin.utils.BoxUtils;
import com.velralin.utils.KeyboardHelper;
import com.velralin.view.snackbar.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;

/**
 * VM is the container view model returned by provideViewModel; subclasses decide which details
 * fragment to place and how the view model is created.
 */
public abstract class ViewEditEventContainerFragment<VM extends ViewEditEventContainerViewModel> extends Fragment {
    protected static final String ARGUMENTS_KEY_EVENT_ID = "eventFields.id";
    protected static final String ARGUMENTS_KEY_VIEW_MODE = "view.mode";
    private FragmentEditEventContainerBinding mBinding;
    /**
     * True between startEdit and cancelEdit, while the child edit fragment sits on the child back
     * stack.
     */
    protected boolean mIsEditing;
    private VM mViewModel;

    /**
     * Builds the arguments this fragment reads: the event id, and the result view mode that
     * onActivityCreated copies into the shared view model.
     */
    public static Bundle createArguments(@NonNull String eventId, int resultViewMode) {
        Bundle args = new Bundle();
        args.putString(ARGUMENTS_KEY_EVENT_ID, eventId);
        args.putInt(ARGUMENTS_KEY_VIEW_MODE, resultViewMode);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentEditEventContainerBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        // In edit mode, back first checks whether an action is still running: if it is, the whole
        // activity finishes instead of popping the form; otherwise it only leaves edit mode.
        // Outside edit mode it behaves like the system back press.
        mBinding.actionBar.backButton.setOnClickListener(v -> {
            if (mIsEditing) {
                if (BoxUtils.unbox(mViewModel.isActionExecuting().getValue())) {
                    Activity activity = getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                } else {
                    cancelEdit();
                }
            } else {
                requireActivity().onBackPressed();
            }
        });
        // Stays hidden until isEditable emits true.
        mBinding.actionBar.editButton.setVisibility(View.GONE);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity so that ViewEditEventFragment, which reads the same instance,
        // sees this mode when it submits.
        new ViewModelProvider(requireActivity()).get(SharedResultViewModeViewModel.class)
                .setResultViewMode(requireArguments().getInt(ARGUMENTS_KEY_VIEW_MODE));
        mViewModel = provideViewModel();
        // Each non-null event places the details fragment if needed and rebinds the edit button,
        // so startEdit always gets the reason text of the latest event.
        mViewModel.getEvent().observe(getViewLifecycleOwner(), event -> {
            if (event != null) {
                placeDetailsFragmentIfNeed();
                getBinding().actionBar.editButton.setOnClickListener(view -> startEdit(event.reasonText));
            }
        });
        mViewModel.isEditable().observe(getViewLifecycleOwner(),
                aBoolean -> getBinding().actionBar.editButton.setVisibility(BoxUtils.unbox(aBoolean) ? View.VISIBLE : View.GONE));
        // Only a true value changes the button, greying it and disabling it; false leaves it as it
        // is.
        mViewModel.isSuspended().observe(getViewLifecycleOwner(), isSuspended -> {
            if (isSuspended) {
                getBinding().actionBar.editButton.setColorFilter(
                        ContextCompat.getColor(requireContext(), R.color.gray),
                        PorterDuff.Mode.SRC_ATOP);
                getBinding().actionBar.editButton.setEnabled(false);
            }
        });
        mViewModel.getTimeMode().observe(getViewLifecycleOwner(),
                mode -> getBinding().actionBar.setTitle(EventDetailsViewUtils.getTitle(requireContext(), mode)));
        // A non-empty error shows a long snackbar; null or empty dismisses the current one.
        mViewModel.getActionError().observe(getViewLifecycleOwner(), error -> {
            if (!TextUtils.isEmpty(error)) {
                SnackbarHelper.getInstance().make(getBinding().getRoot(), error,
                        Snackbar.LENGTH_LONG).show();
            } else {
                SnackbarHelper.getInstance().dismiss();
            }
        });
    }

    public VM getViewModel() {
        return mViewModel;
    }

    protected abstract VM provideViewModel();

    public FragmentEditEventContainerBinding getBinding() {
        return mBinding;
    }

    protected abstract void placeDetailsFragmentIfNeed();

    /**
     * Undoes startEdit: pops the edit fragment that startEdit added to the child back stack,
     * restores the mode title, the back icon and the edit button, and clears error and loading
     * state left by the form.
     */
    protected void cancelEdit() {
        mIsEditing = false;
        KeyboardHelper.hideKeyboard(mBinding.getRoot());
        getChildFragmentManager().popBackStack();
        getBinding().actionBar.setTitle(
                EventDetailsViewUtils.getTitle(requireContext(),
                        BoxUtils.unbox(mViewModel.getTimeMode().getValue())));
        mBinding.actionBar.backButton.setImageResource(R.drawable.ic_back_blue_tint);
        mBinding.actionBar.editButton.setVisibility(View.VISIBLE);
        mViewModel.setError(null);
        mViewModel.setIsLoading(false, false);
    }

    /**
     * Adds the edit form over R.id.container with a back-stack entry so cancelEdit can pop it, and
     * shows the reason text as the title with a close icon.
     */
    protected void startEdit(@NonNull String reasonText) {
        mIsEditing = true;
        getChildFragmentManager().beginTransaction()
                .add(R.id.container, EditEventFragment.newInstance())
                .addToBackStack(null)
                .commit();
        mBinding.actionBar.setTitle(reasonText);
        mBinding.actionBar.backButton.setImageResource(R.drawable.ic_close_blue_24dp);
        mBinding.actionBar.editButton.setVisibility(View.GONE);
    }
}
