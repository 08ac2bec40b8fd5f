/*
 * An abstract form fragment that edits an existing event. It fills the form from the event and its
 * reason definition, and sends the edited values as an update. onActivityCreated links the
 * fragment's own edit view model to the container view model: events flow into the form, while
 * loading state and action errors flow back to the container. submit merges request fields taken
 * from the form with values kept from the stored event, and passes along the result view mode from
 * the shared activity view model.
 */
package com.velralin.modules.time.event;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.velralin.databinding.ViewFormDoubleBinding;
import com.velralin.databinding.ViewFormHoursBinding;
import com.velralin.databinding.ViewFormLookupBinding;
import com.velralin.databinding.ViewFormSwitchBinding;
import com.velralin.databinding.ViewFormTextBinding;
import com.velralin.modules.time.BaseEventManager;
import com.velralin.modules.time.event.data.DisplayType;
import com.velralin.modules.time.event.data.EventField;
import com.velralin.modules.time.event.data.EventModel;
import com.velralin.modules.time.event.data.OpenEndDate;
import com.velralin.modules.time.event.data.reason.FieldDefinition;
import com.velralin.modules.time.event.data.reason.ReasonModel;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.BoxUtils;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

public abstract class ViewEditEventFragment<VM extends ViewEditEventContainerViewModel> extends EventFormFragment {

    /**
     * Dynamic boolean fields hold this word, compared ignoring case, for true; any other value
     * shows as false.
     */
    private static final String DYNAMIC_BOOLEAN_TRUE = "yes";
    private EditEventViewModel mViewModel;
    private SharedResultViewModeViewModel mResultModeViewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = provideViewModel();
        VM containerViewModel = getEditEventContainerViewModel();
        // The form gets every event the container loads, including reloads after a retry.
        containerViewModel.getEvent().observe(getViewLifecycleOwner(), mViewModel::setEvent);
        mResultModeViewModel = new ViewModelProvider(requireActivity())
                .get(SharedResultViewModeViewModel.class);
        mViewModel.getValidationError().observe(getViewLifecycleOwner(), error ->
                getBinding().validationError.setMessage(error));
        // Loading in the form is reported to the container with the second flag set, unlike the
        // container's own loading calls, which pass false.
        mViewModel.getIsLoading()
                .observe(getViewLifecycleOwner(),
                        aBoolean -> containerViewModel.setIsLoading(aBoolean, true));
        mViewModel.getActionError().observe(getViewLifecycleOwner(),
                containerViewModel::setActionError);
    }

    public EditEventViewModel getViewModel() {
        return mViewModel;
    }

    protected abstract EditEventViewModel provideViewModel();

    protected abstract String getEmploymentId();

    /**
     * The end date is set, with the start date as its minimum, only when the reason allows several
     * days and the event has an end. The account date defaults to the start date and may lie one
     * day either side of it, e.g. a start on the 10th allows the 9th to the 11th.
     */
    protected void setEvent(ReasonModel reason, EventModel event) {
        getBinding().setEvent(event);

        getBinding().startDate.setDate(event.start);
        if (reason.allowMultipleDays && event.end != null) {
            getBinding().endDate.setDate(event.end);
            getBinding().endDate.setMinDate(event.start);
            setLatestDate(event.start);
        }
        if (getAccountDateBinding() != null) {
            getAccountDateBinding().accountDate.setDate(event.accountStartDate != null ? event.accountStartDate : event.start);
            getAccountDateBinding().accountDate.setMinDate(new DateTime(event.start).minusDays(1).toDate());
            getAccountDateBinding().accountDate.setMaxDate(new DateTime(event.start).plusDays(1).toDate());
        }
        setDates();
        setIsAbsence(
                reason.isRegistration && ReasonModel.sReasonTypeSupportingHoursFieldAutoFills.contains(reason.type.toLowerCase()));

        if (reason.allowOpenEndDate && getOpenEndDateBinding() != null) {
            getOpenEndDateBinding().openEndDateSwitch.setChecked(OpenEndDate.TypeHelper.isOpen(event.openEndDate));
        }

        if (reason.eventFields != null && reason.eventFields.size() > 0) {
            // Event fields are indexed by system name; if two share a name, the later one wins.
            Map<String, EventField> fieldsMap = new HashMap<>();
            if (event.eventFields != null && event.eventFields.size() > 0) {
                for (EventField field : event.eventFields) {
                    fieldsMap.put(field.systemName, field);
                }
            }
            // Walks the reason's definitions, not the event's fields, so values with no matching
            // definition are ignored; definitions whose value is absent or empty keep the form's
            // default.
            for (FieldDefinition definition : reason.eventFields) {
                EventField field = fieldsMap.get(definition.systemName);
                if (field == null || TextUtils.isEmpty(field.value)) continue;

                if (definition.isLookup) {
                    // A lookup value is matched ignoring case and the first match is used; if
                    // nothing matches, the lookup stays unset.
                    for (FieldDefinition.LookupValues look : definition.lookupValues) {
                        if (look.value.equalsIgnoreCase(field.value)) {
                            ViewFormLookupBinding lookupBinding = (ViewFormLookupBinding) findBindingFor(definition);
                            lookupBinding.setLookup(look);
                            break;
                        }
                    }
                } else {
                    switch (definition.displayType) {

                        case BOOLEAN:
                            ViewFormSwitchBinding switchBinding = (ViewFormSwitchBinding) findBindingFor(definition);
                            switchBinding.setValue(DYNAMIC_BOOLEAN_TRUE.equalsIgnoreCase(field.value));
                            break;
                        case DECIMAL:
                        case PERCENT:
                            setDoubleValue(field.value, definition);
                            break;
                        case HOURS:
                            // Hours fields use the hours editor only when the reason's time
                            // setting and rounding rule allow it; otherwise the value is shown as
                            // a plain number.
                            if (isHoursField(reason.reasonTimeSetting,
                                    reason.roundingRule)) {
                                ViewFormHoursBinding hoursBinding = (ViewFormHoursBinding) findBindingFor(definition);
                                hoursBinding.setValue(field.value);
                            } else {
                                setDoubleValue(field.value, definition);
                            }
                            break;
                        // Attachments have no value to fill in
                        case ATTACHMENT:
                            break;
                        default:
                            ViewFormTextBinding textBinding = (ViewFormTextBinding) findBindingFor(definition);
                            textBinding.input.setText(field.value);
                            break;
                    }
                }
            }
        } else {
            // A reason with no field definitions hides the whole dynamic field section.
            getBinding().reasonFieldsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * An unparseable value leaves the input untouched. Percent values are stored as fractions and
     * shown times 100, e.g. "0.25" shows as "25.0". Other numbers with no positive decimals
     * setting are rounded, e.g. "7.6" shows as "8"; otherwise the parsed double is shown, e.g.
     * "7.25".
     */
    private void setDoubleValue(String fieldValue, FieldDefinition fieldDefinition) {
        ViewFormDoubleBinding doubleBinding = (ViewFormDoubleBinding) findBindingFor(fieldDefinition);
        Double doubleValue = null;
        try {
            doubleValue = Double.parseDouble(fieldValue);
        } catch (NumberFormatException ignore) {
        }
        if (doubleValue != null) {
            if (fieldDefinition.displayType == DisplayType.PERCENT) {
                doubleBinding.input.setText(String.valueOf(doubleValue * 100));
            } else {
                if (!TextUtils.isEmpty(fieldValue)) {
                    if (fieldDefinition.decimals == null || fieldDefinition.decimals <= 0) {
                        doubleBinding.input.setText(String.valueOf(Math.round(doubleValue)));
                    } else {
                        doubleBinding.input.setText(String.valueOf(doubleValue));
                    }
                }
            }
        }
    }

    @Override
    protected void submit() {
        // Submitting requires a loaded reason; the assertion rejects a null one.
        ReasonModel reason = AssertionUtils.assertNonNull(mViewModel.getReason().getValue());
        EventModel event = mViewModel.getEvent();
        BaseEventManager.BaseEventRequest baseRequest = createBaseRequest(reason, getEmploymentId());
        // When the form marks the end as open, the event's existing open type is kept, and an
        // event that had NONE becomes TV. When the form does not mark it open, 0 is sent.
        int openEndDate = OpenEndDate.TypeHelper.isOpen(baseRequest.openEndDate) ?
                (event.openEndDate == OpenEndDate.Type.NONE ? OpenEndDate.Type.TV : event.openEndDate) :
                0;

        // Reason text and approval state come from the stored event; every other value comes from
        // the form.
        BaseEventManager.UpdateEvent updateEvent = new BaseEventManager.UpdateEvent(
                baseRequest.reasonId,
                baseRequest.employmentId,
                baseRequest.start,
                baseRequest.end,
                baseRequest.notes,
                baseRequest.eventFields,
                baseRequest.reasonTimeSetting,
                event.reasonText,
                event.approvalState,
                openEndDate,
                baseRequest.accountStartDate);
        // The callback closes the activity unless it is already finishing.
        mViewModel.update(event, updateEvent,
                BoxUtils.unbox(mResultModeViewModel.getResultViewMode().getValue()),
                () -> {
                    Activity activity = getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                });
    }

    @Override
    protected void onErrorValidate(String error) {
        // Validation errors that arrive while mViewModel is still unassigned are dropped.
        if (mViewModel != null) {
            mViewModel.setValidationError(error);
        }
    }

    protected abstract VM getEditEventContainerViewModel();
}
