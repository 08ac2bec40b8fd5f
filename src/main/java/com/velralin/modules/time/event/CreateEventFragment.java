/*
 * Child form for creating an event: on activity creation it hands its reason to the shared
 * ScheduleHoursViewModel and fills the scheduled hours each time that model reports that the
 * reason supports hours auto-fill.
 */
package com.velralin.modules.time.event;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.modules.people.UserPersonLoader;
import com.velralin.modules.time.event.data.reason.ReasonModel;
import com.velralin.utils.BoxUtils;

public class CreateEventFragment extends ViewCreateEventFragment {

    public static CreateEventFragment newInstance(ReasonModel reason, long selectedDate) {
        CreateEventFragment fragment = new CreateEventFragment();
        fragment.setArguments(createArgs(reason, selectedDate));
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // No factory is passed, so the container must already have created this view model in the
        // activity.
        ScheduleHoursViewModel scheduleHoursViewModel = new ViewModelProvider(requireActivity()).get(ScheduleHoursViewModel.class);
        scheduleHoursViewModel.setReason(getReason());
        scheduleHoursViewModel.getHaveReasonHoursFieldAutoFill().observe(getViewLifecycleOwner(), isSupportHoursFieldAutoFill -> {
            if(BoxUtils.unbox(isSupportHoursFieldAutoFill)){
                setScheduledHoursIfNeed();
            }
        });
        // Work shift hours are requested only for registration reasons whose lower-cased type is
        // in the auto-fill set; e.g. a registration reason with an unlisted type passes false.
        updateWorkShiftHours(getReason().isRegistration && ReasonModel.sReasonTypeSupportingHoursFieldAutoFills.contains(getReason().type.toLowerCase()), false);
    }

    @Override
    protected String getEmploymentId() {
        return UserPersonLoader.getInstance(requireContext())
                .requirePerson().employmentId;
    }
}
