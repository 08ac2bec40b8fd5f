/*
 * Form fragment for creating an event. It prefills the start and end dates from the arguments and
 * routes validation messages through the activity-scoped CreateEventViewModel. On submit, it turns
 * the form into a CreateEvent request and sends it with the shared view mode. The lambda passed to
 * create finishes the activity when it runs.
 */
package com.velralin.modules.time.event;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.modules.time.BaseEventManager;
import com.velralin.modules.time.event.data.reason.ReasonModel;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.BoxUtils;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public abstract class ViewCreateEventFragment extends EventFormFragment {

    private static final String ARGUMENTS_KEY_REASON = "reason";
    private static final String ARGUMENTS_KEY_SELECTED_DATE = "selected.date";

    private CreateEventViewModel mViewModel;
    private SharedResultViewModeViewModel mResultModeViewModel;

    protected static Bundle createArgs(final ReasonModel reason, final long selectedDate) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable(ARGUMENTS_KEY_REASON, reason);
        bundle.putLong(ARGUMENTS_KEY_SELECTED_DATE, selectedDate);
        return bundle;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Activity scope, so this is the same instance any other fragment of the activity gets
        // this way. Messages set in onErrorValidate come back through the observer to the form's
        // error view.
        mViewModel = new ViewModelProvider(requireActivity())
                .get(CreateEventViewModel.class);
        mViewModel.getValidationError()
                .observe(
                        getViewLifecycleOwner(),
                        message -> getBinding().validationError.setMessage(message)
                );

        mResultModeViewModel = new ViewModelProvider(requireActivity())
                .get(SharedResultViewModeViewModel.class);

        final ReasonModel reason = getReason();
        final long selectedDate = requireArguments().getLong(ARGUMENTS_KEY_SELECTED_DATE);
        buildForm(reason);
        getBinding().startDate.setDate(selectedDate);

        // Multi-day reasons get an end date. It is one hour after the selected instant when a time
        // is required, otherwise the same instant; for example, a selection of 1,000,000 ms gives
        // an end of 4,600,000 ms. The selected instant is also the end picker's minimum date and
        // the value passed to setLatestDate.
        if (reason.allowMultipleDays) {
            final Date teoreticallyEndDateLimit = new Date(selectedDate);

            if (reason.requiresTime) {
                getBinding().endDate.setDate(selectedDate + TimeUnit.HOURS.toMillis(1));
            } else {
                getBinding().endDate.setDate(selectedDate);
            }
            getBinding().endDate.setMinDate(teoreticallyEndDateLimit);

            setLatestDate(teoreticallyEndDateLimit);
        }

        setDates();
    }

    protected ReasonModel getReason() {
        return AssertionUtils.assertNonNull((ReasonModel) requireArguments().getSerializable(ARGUMENTS_KEY_REASON));
    }

    /**
     * Builds the base request from the reason argument and employment id, then copies its fields
     * one by one into a CreateEvent. The view mode is read from the shared view model at submit
     * time, so it is whatever value the container fragment stored.
     */
    @Override
    protected void submit() {
        final BaseEventManager.BaseEventRequest baseEventRequest =
                createBaseRequest(
                        AssertionUtils.assertNonNull((ReasonModel) AssertionUtils.assertNonNull(getArguments())
                                .getSerializable(ARGUMENTS_KEY_REASON)),
                        getEmploymentId()
                );

        final BaseEventManager.CreateEvent request = new BaseEventManager.CreateEvent(
                baseEventRequest.reasonId,
                baseEventRequest.employmentId, baseEventRequest.start, baseEventRequest.end,
                baseEventRequest.notes, baseEventRequest.eventFields,
                baseEventRequest.reasonTimeSetting,
                baseEventRequest.openEndDate,
                baseEventRequest.accountStartDate
        );

        mViewModel.create(
                request,
                BoxUtils.unbox(
                        mResultModeViewModel
                                .getResultViewMode().getValue()
                ),
                () -> {
                    // The activity may be gone or already finishing by the time this runs, hence
                    // the checks before finishing it.
                    final Activity activity = getActivity();

                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
        );
    }

    /**
     * Validation can report before onActivityCreated has fetched the view model, and such messages
     * are dropped.
     */
    @Override
    protected void onErrorValidate(String message) {
        if (mViewModel != null) {
            mViewModel.setValidationError(message);
        }
    }

    /**
     * Supplied by subclasses and passed into the base request in submit.
     */
    protected abstract String getEmploymentId();
}
