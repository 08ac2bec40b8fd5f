/*
 * Shows event details through a view model shared with the hosting activity. When that view model
 * reports a registration info message resource, the fragment inflates an info-message stub the
 * first time and writes the resolved string into it, or updates the existing binding on later
 * emissions.
 */
package com.velralin.modules.time.event;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.databinding.ViewInfoMessageBinding;
import com.velralin.utils.AssertionUtils;

public class EventDetailsFragment extends BaseEventDetailsFragment<EventDetailsViewModel> {

    public static EventDetailsFragment newInstance() {
        return new EventDetailsFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed. A
        // null id leaves any shown message unchanged.
        getViewModel().getRegistrationInfoMessage().observe(getViewLifecycleOwner(), infoMessageResId -> {
            if (infoMessageResId != null) {
                if (!getBinding().infoMessageViewStub.isInflated()) {
                    // The listener must be set before inflate(), so the newly inflated view is
                    // bound and filled in the same pass.
                    getBinding().infoMessageViewStub.setOnInflateListener(
                            (stub, inflated) -> AssertionUtils.assertNonNull(
                                    DataBindingUtil.<ViewInfoMessageBinding>bind(inflated))
                                    .setValue(getString(infoMessageResId)));
                    AssertionUtils.assertNonNull(getBinding().infoMessageViewStub
                            .getViewStub()).inflate();
                } else {
                    AssertionUtils.assertNonNull((ViewInfoMessageBinding) getBinding().infoMessageViewStub.getBinding())
                            .setValue(getString(infoMessageResId));
                }
            }
        });
    }

    @Override
    protected EventDetailsViewModel provideViewModel() {
        // Scoped to the activity, so the instance outlives this fragment and is shared with
        // anything else that fetches it from the same activity.
        return new ViewModelProvider(requireActivity())
                .get(EventDetailsViewModel.class);
    }
}
