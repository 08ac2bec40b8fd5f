/*
 * Shows or hides the delete button for an event, based on the subclass's view model. After
 * activity creation, it observes isDeletable. When the value is true, the button is shown and
 * bound to a click that deletes with the shared view mode and finishes the activity on completion.
 * Otherwise the button is hidden.
 */
package com.velralin.modules.time.event;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.databinding.FragmentEventDetailsDeleteBinding;
import com.velralin.utils.BoxUtils;

public abstract class ViewDeleteEventFragment<VM extends DeleteEventPermissionViewModel>
        extends Fragment {

    private FragmentEventDetailsDeleteBinding mBinding;
    private VM mViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentEventDetailsDeleteBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mViewModel = provideViewModel();

        final SharedResultViewModeViewModel resultViewModeViewModel = new ViewModelProvider(requireActivity())
                .get(SharedResultViewModeViewModel.class);

        // Each true emission reattaches the click listener and replaces the previous one. The view
        // mode is read when the button is clicked, not when the listener is set.
        mViewModel.isDeletable().observe(getViewLifecycleOwner(),
                isDeletable -> {
                    if (isDeletable) {
                        getBinding().delete.getRoot().setVisibility(View.VISIBLE);
                        getBinding().delete.getRoot().setOnClickListener(v -> mViewModel.delete(
                                BoxUtils.unbox(resultViewModeViewModel.getResultViewMode().getValue()),
                                () -> {
                                    // The activity may be gone or already finishing by the time
                                    // the delete callback runs, hence the checks before finishing
                                    // it.
                                    final Activity activity = getActivity();

                                    if (activity != null && !activity.isFinishing()) {
                                        activity.finish();
                                    }
                                }));
                    } else {
                        getBinding().delete.getRoot().setVisibility(View.GONE);
                    }
                });
    }

    public VM getViewModel() {
        return mViewModel;
    }

    public FragmentEventDetailsDeleteBinding getBinding() {
        return mBinding;
    }

    /**
     * Provide view model
     *
     * @return view model
     */
    protected abstract VM provideViewModel();
}
