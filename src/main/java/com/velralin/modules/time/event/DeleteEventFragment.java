/*
 * Hosts event deletion inside the screen that shows an event, and links its own delete model to
 * the activity-scoped EventDetailsViewModel. The shared model supplies the event. The delete
 * model's loading flag and action error flow back to the shared model, so the host shows a single
 * loader and a single error. It also embeds an EventDetailsFragment as a child and adds it only
 * once.
 */
package com.velralin.modules.time.event;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.network.AppApiServiceHolder;

public class DeleteEventFragment extends ViewDeleteEventFragment<DeleteEventPermissionViewModel> {

    public static DeleteEventFragment newInstance() {
        return new DeleteEventFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        EventDetailsViewModel eventVM = new ViewModelProvider(requireActivity())
                .get(EventDetailsViewModel.class);

        // The delete model must hold the current event before delete() can run, because delete()
        // asserts that the event is non-null.
        eventVM.getEvent().observe(getViewLifecycleOwner(), getViewModel()::setEvent);
        getViewModel().getIsLoading().observe(getViewLifecycleOwner(),
                isLoading -> eventVM.setIsLoading(isLoading, true));
        getViewModel().getActionError().observe(getViewLifecycleOwner(), eventVM::setActionError);

        addDetailsEventFragmentIfNeed();
    }

    @Override
    protected DeleteEventPermissionViewModel provideViewModel() {

        // The model is scoped to this fragment, so each fragment gets its own delete model. The
        // factory, which builds a fresh EventManager from the application and the shared API
        // service, runs only when no model yet exists in that scope.
        return new ViewModelProvider(
                this,
                new DeleteEventPermissionViewModel.Factory(new EventManager(
                        requireActivity().getApplication(),
                        AppApiServiceHolder.getApiService())
                )
        ).get(DeleteEventPermissionViewModel.class);
    }

    /**
     * The lookup by tag stops a recreated fragment from adding a second details child on top of
     * the one its child manager restored.
     */
    private void addDetailsEventFragmentIfNeed() {
        String deleteEventFragmentTag = EventDetailsFragment.class.getSimpleName();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(deleteEventFragmentTag);

        if (fragment == null) {
            FragmentTransaction tx = getChildFragmentManager().beginTransaction();
            tx.add(R.id.container, EventDetailsFragment.newInstance(), deleteEventFragmentTag);
            tx.commit();
        }
    }
}
