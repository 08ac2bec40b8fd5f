/*
 * Edit form for an existing event, driven by the event's reason. When the edit model's reason
 * becomes non-null, the fragment builds the form, fills it from the event and passes the reason
 * and the event's date span to the activity-scoped ScheduleHoursViewModel. The loading flags and
 * action errors of the schedule hours and account date models are forwarded to the shared
 * EventDetailsViewModel. That model in turn feeds hours autofill availability back into the
 * schedule hours model. Both models are looked up from the activity without a factory and get
 * whatever instances the activity already holds.
 */
package com.velralin.modules.time.event;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.modules.people.UserPersonLoader;
import com.velralin.network.AppApiServiceHolder;

public class EditEventFragment extends ViewEditEventFragment<ViewEditEventContainerViewModel> {

    public static EditEventFragment newInstance() {
        return new EditEventFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ScheduleHoursViewModel scheduleHoursVM = new ViewModelProvider(requireActivity())
                .get(ScheduleHoursViewModel.class);

        getViewModel().getReason().observe(getViewLifecycleOwner(), reason -> {
            // The reason stays null while no event is set, so the form is built only after an
            // event arrives.
            if (reason != null) {
                buildForm(reason);

                setEvent(reason, getViewModel().getEvent());

                scheduleHoursVM.setReason(reason);
                // A span from start to start counts one day. Multi-day reasons with an end use
                // start to end. A reason with allowMultipleDays false still passes start twice,
                // even when the event has an end.
                scheduleHoursVM.setCountDays(
                        getViewModel().getEvent().start,
                        reason.allowMultipleDays && getViewModel().getEvent().end != null ?
                                getViewModel().getEvent().end : getViewModel().getEvent().start
                );
            }
        });

        // Fetched once and captured by the observers below.
        EventDetailsViewModel editEventContainerViewModel = getEditEventContainerViewModel();

        scheduleHoursVM.isLoading()
                .observe(getViewLifecycleOwner(), isLoading ->
                        editEventContainerViewModel.setIsLoading(isLoading, true));

        scheduleHoursVM.getActionError()
                .observe(getViewLifecycleOwner(), editEventContainerViewModel::setActionError);

        // Autofill availability flows from the container model into the schedule hours model.
        editEventContainerViewModel.isHoursFieldAutoFillAvailable()
                .observe(getViewLifecycleOwner(), scheduleHoursVM::updateIsHoursFieldAutoFill);


        AccountDateViewModel accountDateVM = new ViewModelProvider(requireActivity())
                .get(AccountDateViewModel.class);

        accountDateVM.isLoading()
                .observe(getViewLifecycleOwner(), isLoading ->
                        editEventContainerViewModel.setIsLoading(isLoading, true));

        accountDateVM.getActionError()
                .observe(getViewLifecycleOwner(), editEventContainerViewModel::setActionError);
    }

    @Override
    protected String getEmploymentId() {
        // Taken from the person held by UserPersonLoader.
        return UserPersonLoader.getInstance(requireContext()).requirePerson().employmentId;
    }

    @Override
    protected EditEventViewModel provideViewModel() {
        // Scoped to this fragment, unlike the activity-scoped models looked up above.
        return new ViewModelProvider(
                this,
                new EditEventViewModel.Factory(new EventManager(
                        requireActivity().getApplication(),
                        AppApiServiceHolder.getApiService()
                ))
        ).get(EditEventViewModel.class);
    }

    @Override
    protected EventDetailsViewModel getEditEventContainerViewModel() {
        return new ViewModelProvider(requireActivity())
                .get(EventDetailsViewModel.class);
    }
}
