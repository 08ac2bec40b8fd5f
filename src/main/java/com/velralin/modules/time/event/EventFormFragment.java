/*
 * Builds a time-event entry form from a reason definition, validates it, and turns the filled-in
 * form into a base event request that a subclass submits. buildForm resets the form and adds one
 * input per event field; it records each field's binding in a map and, for required or bounded
 * fields, a validator closure. Listeners on the start and end pickers keep the end date, account
 * date, scheduled hours and computed hours in step. View models scoped to the activity supply
 * scheduled hours, whether the hours field is hidden, work-shift hours and an account date. On
 * submit, every validator and the validity-period check run, the combined error text goes to
 * onErrorValidate, and submit is called only when all of them pass; createBaseRequest then reads
 * the values back from the stored bindings.
 */
package com.velralin.modules.time.event;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.ArraySet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.TransitionManager;

import com.velralin.R;
import com.velralin.common.timezone.TimeZoneHelper;
import com.velralin.databinding.FragmentEventFormBinding;
import com.velralin.databinding.ViewFormAccountDateBinding;
import com.velralin.databinding.ViewFormDoubleBinding;
import com.velralin.databinding.ViewFormHoursBinding;
import com.velralin.databinding.ViewFormLookupBinding;
import com.velralin.databinding.ViewFormOpenEndDateBinding;
import com.velralin.databinding.ViewFormSwitchBinding;
import com.velralin.databinding.ViewFormTextBinding;
import com.velralin.modules.time.BaseEventManager;
import com.velralin.modules.time.event.data.DisplayType;
import com.velralin.modules.time.event.data.EventField;
import com.velralin.modules.time.event.data.ReasonTimeSettings;
import com.velralin.modules.time.event.data.reason.FieldDefinition;
import com.velralin.modules.time.event.data.reason.ReasonModel;
import com.velralin.modules.time.event.data.reason.ReasonType;
import com.velralin.modules.time.event.data.reason.ValidityPeriod;
import com.velralin.modules.time.event.reason.picklookup.PickLookupActivity;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.BoxUtils;
import com.velralin.utils.DateFormatter;
import com.velralin.utils.DateUtils;
import com.velralin.utils.KeyboardHelper;
import com.velralin.view.AfterTextChangedWatcher;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

/**
 * Subclasses supply submit and onErrorValidate and must call buildForm with a reason before the
 * date pickers are used, because the date listeners read the reason stored on the binding without
 * a null check.
 */
public abstract class EventFormFragment extends Fragment {

    /**
     * Compared ignoring case in isHoursField, where this value turns the computed hours view off;
     * it is protected so subclasses can compare against it too.
     */
    protected static final String ROUNDING_RULE_NONE = "none";

    /**
     * Rounding rules recognised by setDates, compared ignoring case; any other rule leaves the
     * computed hours at 0.00.
     */
    private static final String ROUNDING_RULE_DECIMAL_HOURS = "DecimalHours";
    private static final String ROUNDING_RULE_ROUNDED_HOURS = "RoundedHours";
    /**
     * Decimal places allowed in a numeric field whose definition has no decimals value.
     */
    private static final int DEFAULT_DECIMAL = 2;

    /**
     * onActivityResult acts only on results that carry this request code, which addLookup passes
     * when it opens the picker.
     */
    private static final int REQUEST_CODE_PICK_LOOKUP_VALUE = 1;

    /**
     * Holds the binding inflated for each field definition; createBaseRequest iterates it to
     * collect values, so a field with no entry here, such as an attachment, is never sent. A
     * HashMap does not keep insertion order, so the order of fields in the request is not the form
     * order.
     */
    private final HashMap<FieldDefinition, ViewDataBinding> mFieldsBindings = new HashMap<>();
    /**
     * Run by validateForm; each validator returns false when its field is invalid and also marks
     * that field in the error set.
     */
    private final ArrayList<Validator> mValidators = new ArrayList<>();

    private FragmentEventFormBinding mBinding;
    private ViewFormAccountDateBinding mAccountDateBinding;
    private ViewFormHoursBinding mHoursBinding;
    private ViewFormOpenEndDateBinding mOpenEndDateBinding;

    /**
     * The lookup row whose picker is currently open; it is set on click and consumed and cleared
     * in onActivityResult.
     */
    private ViewFormLookupBinding mLookUpFieldToSet;

    /**
     * Created only when the reason shows an account date, and null until then.
     */
    @Nullable
    protected AccountDateViewModel mAccountDateViewModel;

    /**
     * These reason settings are copied in buildForm and read by the date and hours logic, so they
     * change only when a new form is built.
     */
    private boolean mReasonAllowMultipleDays;
    private String mReasonRoundingRule;

    private List<ValidityPeriod> mReasonValidityPeriods;

    private ScheduleHoursViewModel mScheduleHoursViewModel;
    private ScheduleWorkShiftHoursViewModel mWorkShiftHoursViewModel;

    /**
     * Start date as of the last updateDates(long); setDate measures how far the start has moved
     * from it so the end date can be shifted by the same amount.
     */
    private Date mLatestDate;

    /**
     * Null until a subclass sets it; while it is null, the date listeners do not reload work-shift
     * hours.
     */
    private Boolean mIsAbsence;

    /**
     * Collects the display names of invalid fields and composes one combined message from them.
     */
    private ErrorFieldsSet mErrorFieldsSet;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because getString needs an attached context; buildForm later clears the set
        // but keeps this format.
        mErrorFieldsSet = new ErrorFieldsSet(getString(R.string.form_validation_error_message));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The binding is not attached to the container; the fragment returns its root and the
        // framework attaches it.
        mBinding = FragmentEventFormBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        // A tap hides the keyboard and submits only if the whole form passes validation.
        mBinding.submitButton.setOnClickListener(v -> {
            submitIfValid();
        });

        // When the start date changes, the end date and account date are shifted, scheduled hours
        // are recomputed, and, once the absence flag is known, work-shift hours are reloaded as a
        // user action.
        mBinding.startDate.setDateChangeListener(date -> {
            updateDates();
            setScheduledHoursIfNeed();
            if (mIsAbsence != null) {
                updateWorkShiftHours(mIsAbsence, true);
            }
        });

        // A time-only change shifts dates and recomputes hours, but skips the scheduled-hours and
        // work-shift reloads.
        mBinding.startDate.setTimeChangeListener(time -> {
            updateDates();
        });

        // The end date gets the same handling as the start date.
        mBinding.endDate.setDateChangeListener(date -> {
            updateDates();
            setScheduledHoursIfNeed();
            if (mIsAbsence != null) {
                updateWorkShiftHours(mIsAbsence, true);
            }
        });

        mBinding.endDate.setTimeChangeListener(time -> {
            // Time changes on the end picker go through the same update path as a start-time
            // change.
            updateDates();
        });

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view models are scoped to the activity, so their data is shared with other fragments
        // of the same activity; they are observed with the view lifecycle owner, which exists by
        // this point.
        mScheduleHoursViewModel = new ViewModelProvider(requireActivity())
                .get(ScheduleHoursViewModel.class);
        // Scheduled hours go into the editable numeric hours field, which exists only when the
        // computed hours view is not used; a null value empties the field.
        mScheduleHoursViewModel.getScheduledHours().observe(getViewLifecycleOwner(), scheduleHours -> {
            FieldDefinition field = findEditableHoursFieldDefinition();
            if (field != null) {
                ViewFormDoubleBinding hoursBinding = findBindingFor(field);
                hoursBinding.input.setText(scheduleHours != null ? String.valueOf(scheduleHours) : "");
            }
        });
        // The same editable hours field is shown or hidden; createBaseRequest also leaves out
        // hours fields while this flag is set.
        mScheduleHoursViewModel.isHoursFieldHidden().observe(getViewLifecycleOwner(), isHoursFieldHidden -> {
            FieldDefinition field = findEditableHoursFieldDefinition();
            if (field != null) {
                ViewFormDoubleBinding hoursBinding = findBindingFor(field);
                hoursBinding.getRoot().setVisibility(BoxUtils.unbox(isHoursFieldHidden)
                        ? View.GONE
                        : View.VISIBLE);
            }
        });
        mWorkShiftHoursViewModel = new ViewModelProvider(requireActivity())
                .get(WorkShiftHoursViewModel.class);

        // The loaded start and end hours overwrite both pickers, and assertNonNull requires both
        // halves of the pair; the account date and computed hours are then refreshed from the new
        // range.
        mWorkShiftHoursViewModel.hours().observe(getViewLifecycleOwner(),
                hours -> {
                    getBinding().startDate.setDate(AssertionUtils.assertNonNull(hours.first).toDate());
                    getBinding().endDate.setDate(AssertionUtils.assertNonNull(hours.second).toDate());

                    if (mAccountDateBinding != null) {
                        updateAccountDate(hours.first.toDate(), hours.second.toDate());
                    }
                    setDates();
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only an OK result from the lookup picker, with data and a pending lookup row, is
        // applied; other results leave the row unchanged.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_PICK_LOOKUP_VALUE
                && resultCode == Activity.RESULT_OK
                && data != null
                && mLookUpFieldToSet != null) {
            // The picked value comes back as a serialized extra; a null value is stored as well,
            // clearing the shown lookup, while the field's error state is left untouched.
            FieldDefinition.LookupValues lookupValue =
                    (FieldDefinition.LookupValues) data.getSerializableExtra("result.lookup");
            mLookUpFieldToSet.setLookup(lookupValue);
            if (lookupValue != null) {
                // findLookup returns the reason's first lookup field; when it is required, its
                // entry is dropped from the error set and validateDates runs so the error banner
                // is rebuilt without that field.
                FieldDefinition field = findLookup();

                if (field != null && field.isRequired) {
                    mErrorFieldsSet.remove(field.displayName);
                    validateDates();
                }

                mLookUpFieldToSet.setError(null);
            }
            // Cleared so that a later result cannot be written into this row.
            mLookUpFieldToSet = null;
        }
    }

    protected FragmentEventFormBinding getBinding() {
        return mBinding;
    }

    @Nullable
    protected ViewFormOpenEndDateBinding getOpenEndDateBinding() {
        return mOpenEndDateBinding;
    }

    @Nullable
    protected ViewFormAccountDateBinding getAccountDateBinding() {
        return mAccountDateBinding;
    }

    /**
     * Records the absence flag without loading anything; once it is set, the date listeners start
     * reloading work-shift hours.
     */
    protected void setIsAbsence(boolean isAbsence) {
        mIsAbsence = isAbsence;
    }

    /**
     * Requests work-shift hours for the current range, using the start for both ends while the end
     * picker is hidden; the result arrives through the hours observer in onActivityCreated.
     */
    protected void updateWorkShiftHours(boolean isAbsence, boolean isUserAction) {
        mIsAbsence = isAbsence;
        LocalDateTime start = LocalDateTime.fromDateFields(getBinding().startDate.getDate());
        mWorkShiftHoursViewModel.load(
                start,
                getBinding().endDate.getVisibility() == View.VISIBLE ?
                        LocalDateTime.fromDateFields(getBinding().endDate.getDate()) :
                        start,
                mIsAbsence,
                isUserAction);
    }

    /**
     * Computes how far to shift the end date: the difference between the clearTime results of the
     * new and previous start, plus the change in time of day unless this is an absence. For
     * example, moving the start from 09:00 to 10:30 adds 5,400,000 ms for a non-absence and
     * nothing for an absence. Before any previous start is recorded the shift is 0.
     */
    protected void setDate(Date date) {
        long milliseconds = 0;
        if (mLatestDate != null) {
            milliseconds = DateUtils.clearTime(date).getTime() - DateUtils.clearTime(mLatestDate).getTime();

            if (!BoxUtils.unbox(mIsAbsence)) {
                milliseconds += LocalTime.fromDateFields(date).getMillisOfDay() - LocalTime.fromDateFields(mLatestDate).getMillisOfDay();
            }
        }

        updateDates(milliseconds);
    }

    protected void setLatestDate(Date date) {
        mLatestDate = date;
    }

    /**
     * Moves the end date by timeToAdd, pulls it back up to the start if it would fall before it,
     * and then records the current start as the latest date for the next shift.
     */
    protected void updateDates(long timeToAdd) {
        Date latestDate = getBinding().startDate.getDate();
        // The shift is applied before the clamp, so an end pushed to before the start is corrected
        // in the same call.
        getBinding().endDate.setDate(getBinding().endDate.getDate().getTime() + timeToAdd);
        //End date must not be before start date
        if (latestDate.after(getBinding().endDate.getDate())) {
            getBinding().endDate.setDate(latestDate.getTime());
        }
        setLatestDate(latestDate);
    }

    /**
     * Rebuilding first removes the previous reason's field views, the dates-area views, bindings,
     * validators and error names, so nothing from an earlier reason is validated or sent.
     */
    protected void buildForm(final ReasonModel reason) {
        mBinding.reasonFieldsContainer.removeAllViews();
        clearView(mBinding.datesContainer, mHoursBinding);
        clearView(mBinding.datesContainer, mOpenEndDateBinding);
        clearView(mBinding.datesContainer, mAccountDateBinding);
        mHoursBinding = null;
        mAccountDateBinding = null;

        mFieldsBindings.clear();
        mValidators.clear();
        mErrorFieldsSet.clear();

        // These copies are what setDates, updateDates and validateDates read afterwards.
        mReasonAllowMultipleDays = reason.allowMultipleDays;
        mReasonRoundingRule = reason.roundingRule;
        mReasonValidityPeriods = reason.validityPeriods;

        mBinding.setReason(reason);

        // The first picker is labelled as a "from" date only for multi-day reasons.
        mBinding.startDate.setTitleRes(reason.allowMultipleDays
                ? R.string.time_event_form_from_date_label
                : R.string.time_event_form_date_label);

        // With an open end date, the switch decides whether the end picker is shown; otherwise the
        // end picker is shown only for multi-day reasons.
        if (reason.allowOpenEndDate) {
            addOpenEndDate(reason.isRegistration, reason.allowMultipleDays);
        } else {
            mBinding.endDate.setVisibility(reason.allowMultipleDays ? View.VISIBLE : View.GONE);
        }

        // The observer pushes each account date loaded by the view model into the account date
        // picker.
        if (reason.showAccountDate) {
            mAccountDateViewModel = new ViewModelProvider(requireActivity())
                    .get(AccountDateViewModel.class);
            addAccountDate();
            mAccountDateViewModel.getAccountDate().observe(getViewLifecycleOwner(),
                    date -> mAccountDateBinding.accountDate.setDate(date));
        }

        // Lookups are chosen by isLookup whatever their display type. HOURS becomes the computed
        // hours view only when isHoursField is true, and an editable number otherwise. Attachments
        // get no view, binding or validator, and every other type gets a text field.
        if (reason.eventFields != null && reason.eventFields.size() > 0) {
            for (FieldDefinition field : reason.eventFields) {
                if (field.isLookup) {
                    addLookup(field, reason.type);
                } else {
                    switch (field.displayType) {
                        case BOOLEAN:
                            addBoolean(field);
                            break;

                        case HOURS:
                            if (isHoursField(reason.reasonTimeSetting, reason.roundingRule)) {
                                addHours(field);
                            } else {
                                addDouble(field);
                            }
                            break;

                        case DECIMAL:
                        case PERCENT:
                            addDouble(field);
                            break;

                        case ATTACHMENT:
                            break;

                        default:
                            addString(field);
                            break;
                    }
                }
            }
        }

        // Applies the new reason to the layout now, so views read right after buildForm already
        // reflect it.
        mBinding.executePendingBindings();
    }

    /**
     * True only for reasons with start and end date plus time whose rounding rule is not "none"; a
     * null rule fails the equalsIgnoreCase test and so counts as rounding.
     */
    protected boolean isHoursField(ReasonTimeSettings reasonTimeSettings,
                                   String roundingRule) {
        return reasonTimeSettings == ReasonTimeSettings.START_AND_END_DATE_WITH_TIME
                && !ROUNDING_RULE_NONE.equalsIgnoreCase(roundingRule);
    }

    /**
     * Single-day reasons use the start date for both ends of the range.
     */
    protected void setScheduledHoursIfNeed() {
        Date startDate = getBinding().startDate.getDate();
        Date endDate = getBinding().getReason().allowMultipleDays
                ? getBinding().endDate.getDate()
                : startDate;
        mScheduleHoursViewModel.setScheduledHoursIfNeed(startDate, endDate);
    }

    /**
     * Returns the reason's first HOURS field only when hours are entered as an editable number;
     * otherwise it returns null, and the scheduled-hours observers leave the form alone.
     */
    @Nullable
    protected FieldDefinition findEditableHoursFieldDefinition() {
        @Nullable ReasonModel reason = getBinding().getReason();
        if (reason != null && reason.eventFields != null && reason.eventFields.size() > 0) {
            if (!isHoursField(reason.reasonTimeSetting, reason.roundingRule)) {
                for (FieldDefinition field : getBinding().getReason().eventFields) {
                    if (field.displayType == DisplayType.HOURS) {
                        return field;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the first lookup field of the current reason; the reason and its event fields must
     * be non-null.
     */
    @Nullable
    protected FieldDefinition findLookup() {
        for (FieldDefinition field : getBinding().getReason().eventFields) {
            if (field.isLookup) {
                return field;
            }
        }

        return null;
    }

    /**
     * The cast is unchecked, so callers must ask for the binding type that was inflated for that
     * field's kind; assertNonNull rejects a field that has no binding.
     */
    @SuppressWarnings("unchecked")
    protected <T extends ViewDataBinding> T findBindingFor(FieldDefinition field) {
        return (T) AssertionUtils.assertNonNull(mFieldsBindings.get(field));
    }

    /**
     * Turning the switch on hides the end picker. Turning it off shows the picker for multi-day
     * reasons and seeds it: with a start in the future, the end is set 30 minutes after the start
     * (a start of 09:00 tomorrow gives 09:30); otherwise the end is set to now shifted by the
     * app's time zone offset. The start becomes the end's minimum.
     */
    private void addOpenEndDate(boolean isRegistration, final boolean allowMultipleDays) {
        mOpenEndDateBinding = ViewFormOpenEndDateBinding
                .inflate(getLayoutInflater(), mBinding.datesContainer, false);
        mOpenEndDateBinding.setLifecycleOwner(getViewLifecycleOwner());
        mOpenEndDateBinding.setIsRegistration(isRegistration);
        mOpenEndDateBinding.openEndDateSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Animates the end picker appearing or disappearing.
            TransitionManager.beginDelayedTransition(mBinding.container);
            mBinding.endDate.setVisibility(!isChecked && allowMultipleDays ?
                    View.VISIBLE : View.GONE);

            if (!isChecked) {
                Date now = DateTime
                        .now()
                        .plus(TimeZoneHelper.getOffset(requireActivity().getApplication()))
                        .toDate();
                Date startDate = mBinding.startDate.getDate();

                if (startDate.after(now)) {
                    mBinding.endDate
                            .setDate(mBinding.startDate.getDate().getTime() + TimeUnit.MINUTES.toMillis(30));
                } else {
                    mBinding.endDate.setDate(now);
                }

                mBinding.endDate.setMinDate(startDate);
            }
        });

        mBinding.datesContainer.addView(mOpenEndDateBinding.getRoot());
    }

    /**
     * Inflated at most once per binding; the title toggles the expanded state, and the arrow's
     * selected state mirrors it.
     */
    private void addAccountDate() {
        if (mAccountDateBinding == null) {
            mAccountDateBinding = ViewFormAccountDateBinding
                    .inflate(getLayoutInflater(), mBinding.datesContainer, false);
            mAccountDateBinding.setLifecycleOwner(getViewLifecycleOwner());
            mAccountDateBinding.setIsOpen(false);

            mAccountDateBinding.moreOptionsTitle.setOnClickListener(v -> {
                mAccountDateBinding.setIsOpen(!mAccountDateBinding.getIsOpen());
                mAccountDateBinding.arrow.setSelected(mAccountDateBinding.getIsOpen());
            });

            mBinding.datesContainer.addView(mAccountDateBinding.getRoot());
        }
    }

    /**
     * Optional lookups get an "optional" suffix on their label. A tap remembers this row as
     * pending and opens the picker with the field's values, the currently shown display value,
     * whether the reason is a cost-centre change, and the required flag.
     */
    private void addLookup(FieldDefinition field, String type) {
        ViewFormLookupBinding lookupBinding = DataBindingUtil
                .inflate(getLayoutInflater(), R.layout.view_form_lookup, mBinding.reasonFieldsContainer, false);
        lookupBinding.setLifecycleOwner(getViewLifecycleOwner());
        lookupBinding.setLabel(field.isRequired
                ? field.displayName
                : AppTextUtils.concat(
                field.displayName,
                " ",
                getString(R.string.time_event_label_field_optional)));
        lookupBinding.getRoot().setOnClickListener(v -> {
            mLookUpFieldToSet = lookupBinding;
            startActivityForResult(PickLookupActivity.open(requireContext(),
                    field.displayName,
                    field.lookupValues,
                            lookupBinding.getLookup() == null
                                    ? null
                                    : lookupBinding.getLookup().displayValue,
                    ReasonType.resolve(type) == ReasonType.CostCentreChange,
                    field.isRequired),
                    REQUEST_CODE_PICK_LOOKUP_VALUE);
        });

        mBinding.reasonFieldsContainer.addView(lookupBinding.getRoot());
        mFieldsBindings.put(field, lookupBinding);

        if (field.isRequired) {
            // Registered only for required lookups; it shows a required error and marks the field
            // until a value is picked.
            mValidators.add(() -> {
                if (lookupBinding.getLookup() == null) {
                    mErrorFieldsSet.add(field.displayName);
                    lookupBinding.setError(String.format(
                            getString(R.string.time_event_error_field_required),
                            field.displayName));
                    return false;
                } else {
                    mErrorFieldsSet.remove(field.displayName);
                    lookupBinding.setError(null);
                    return true;
                }
            });
        }
    }

    /**
     * Boolean fields have no validator; their value is read from the switch state when the request
     * is built.
     */
    private void addBoolean(FieldDefinition field) {
        ViewFormSwitchBinding switchBinding = DataBindingUtil
                .inflate(getLayoutInflater(), R.layout.view_form_switch, mBinding.reasonFieldsContainer, false);
        switchBinding.setLifecycleOwner(getViewLifecycleOwner());
        switchBinding.setLabel(field.displayName);

        mBinding.reasonFieldsContainer.addView(switchBinding.getRoot());
        mFieldsBindings.put(field, switchBinding);
    }

    /**
     * Only one computed hours view is created; a second HOURS field only logs and gets no binding,
     * so it is never sent. setDates fills the value right away from the current range.
     */
    private void addHours(FieldDefinition field) {
        if (mHoursBinding != null) {
            Log.d(EventFormFragment.class.getSimpleName(), "Already added hours");
        } else {
            mHoursBinding = DataBindingUtil
                    .inflate(getLayoutInflater(), R.layout.view_form_hours,
                            mBinding.datesContainer, false);
            mHoursBinding.setLifecycleOwner(getViewLifecycleOwner());

            mBinding.datesContainer.addView(mHoursBinding.getRoot());
            mFieldsBindings.put(field, mHoursBinding);
        }
        setDates();
    }

    /**
     * Numeric input used for DECIMAL, PERCENT and editable HOURS fields, with optional required,
     * minimum and maximum checks.
     */
    private void addDouble(FieldDefinition field) {
        final ViewFormDoubleBinding binding = DataBindingUtil
                .inflate(getLayoutInflater(), R.layout.view_form_double,
                        mBinding.reasonFieldsContainer, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        binding.setLabel(field.isRequired
                ? field.displayName
                : AppTextUtils.concat(
                field.displayName,
                " ",
                getString(R.string.time_event_label_field_optional)));

        // Only PERCENT and HOURS get a unit label; DECIMAL shows none.
        if (field.displayType == DisplayType.PERCENT) {
            binding.setUnits(getString(R.string.time_event_form_percent_unit_label));
        } else if (field.displayType == DisplayType.HOURS) {
            binding.setUnits(getString(R.string.hours_short_form));
        }

        // The field's checks are wrapped in one validator so its name is added to the error set
        // once. Checks run in the order required, minimum, maximum and stop at the first failure,
        // whose message stays on the field.
        final ArrayList<Validator> fieldValidators = new ArrayList<>();
        if (field.isRequired) {
            fieldValidators.add(() -> {
                if (TextUtils.isEmpty(binding.input.getText())) {
                    binding.textInputLayout.setError(String.format(
                            getString(R.string.time_event_error_field_required),
                            field.displayName));
                    return false;
                }
                binding.textInputLayout.setError(null);
                return true;
            });
        }
        if (field.minValue != null) {
            fieldValidators.add(() -> {
                // An empty input passes the minimum and maximum checks; only the required check
                // rejects it.
                if (!TextUtils.isEmpty(binding.input.getText())) {
                    // A comma is turned into a dot so input such as "1,5" parses as 1.5.
                    double currentValue = Double.parseDouble(AssertionUtils.assertNonNull(binding.input.getText()).toString().replace(",", "."));
                    if (currentValue < field.minValue) {
                        binding.textInputLayout.setError(String.format(
                                getString(R.string.time_event_error_field_min),
                                field.displayName, field.minValue));
                        return false;
                    }
                }

                binding.textInputLayout.setError(null);
                return true;
            });
        }
        if (field.maxValue != null) {
            fieldValidators.add(() -> {
                if (!TextUtils.isEmpty(binding.input.getText())) {
                    double currentValue = Double.parseDouble(
                            AssertionUtils.assertNonNull(binding.input.getText())
                                    .toString().replace(",", "."));
                    if (currentValue > field.maxValue) {
                        binding.textInputLayout.setError(String.format(
                                getString(R.string.time_event_error_field_max),
                                field.displayName, field.maxValue));
                        return false;
                    }
                }
                binding.textInputLayout.setError(null);
                return true;
            });
        }

        if (fieldValidators.size() > 0) {
            mValidators.add(() -> {
                for (Validator validator : fieldValidators) {
                    if (!validator.isValid()) {
                        mErrorFieldsSet.add(field.displayName);
                        return false;
                    }
                }

                mErrorFieldsSet.remove(field.displayName);
                return true;
            });
        }

        // A definition value of 0 skips the trimming below, so decimals are then not limited at
        // all.
        final int decimals = field.decimals != null
                ? field.decimals
                : DEFAULT_DECIMAL;

        // Drops the last typed character when it exceeds the allowed number of decimals
        binding.input.addTextChangedListener(new AfterTextChangedWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String inputText = s.toString();

                if (decimals > 0) {

                    // For example, with 2 decimals, typing "3.456" finds "456" after the dot,
                    // which is longer than 2, and deletes the last character to give "3.45". The
                    // deletion fires this watcher again, which then finds the text within the
                    // limit.
                    int indexOfDot = inputText.indexOf(".");
                    if (indexOfDot >= 0) {
                        indexOfDot++;
                        if (indexOfDot < inputText.length()) {
                            if (inputText.substring(indexOfDot).length() > decimals) {
                                s.delete(s.length() - 1, s.length());
                            }
                        }
                    }

                    // The same check runs for a comma separator, so input in either style is
                    // limited.
                    int indexOfComa = inputText.indexOf(",");
                    if (indexOfComa >= 0) {
                        indexOfComa++;
                        if (indexOfComa < inputText.length()) {
                            if (inputText.substring(indexOfComa).length() > decimals) {
                                s.delete(s.length() - 1, s.length());
                            }
                        }
                    }
                }
            }
        });

        mBinding.reasonFieldsContainer.addView(binding.getRoot());
        mFieldsBindings.put(field, binding);
    }

    /**
     * Text field with an optional required check that marks or clears the field in the error set.
     */
    private void addString(FieldDefinition field) {
        ViewFormTextBinding binding = DataBindingUtil
                .inflate(getLayoutInflater(), R.layout.view_form_text,
                        mBinding.reasonFieldsContainer, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        binding.setLabel(field.isRequired
                ? field.displayName
                : AppTextUtils.concat(
                field.displayName,
                " ",
                getString(R.string.time_event_label_field_optional)));

        if (field.isRequired) {
            mValidators.add(() -> {
                if (TextUtils.isEmpty(binding.input.getText())) {
                    binding.textInputLayout.setError(String.format(
                            getString(R.string.time_event_error_field_required),
                            field.displayName));
                    mErrorFieldsSet.add(field.displayName);
                    return false;
                }
                binding.textInputLayout.setError(null);
                mErrorFieldsSet.remove(field.displayName);
                return true;
            });
        }

        mBinding.reasonFieldsContainer.addView(binding.getRoot());
        mFieldsBindings.put(field, binding);
    }

    /**
     * Runs the validity-period check first so the error banner stays current. It then recomputes
     * the hours view: multi-day ranges use the end minus the start in hours, and single-day ranges
     * stay at 0.00.
     */
    protected void setDates() {
        validateDates();

        if (mHoursBinding != null) {
            String time = "0.00";

            if (mReasonAllowMultipleDays) {
                double difference = (double) (mBinding.endDate.getDate().getTime() - mBinding.startDate.getDate().getTime())
                        / TimeUnit.HOURS.toMillis(1);

                // Rounds to the nearest half hour, with halves rounded up: 7h50m is 7.833, doubled
                // to 15.667, rounded to 16, and halved to 8.00.
                if (ROUNDING_RULE_ROUNDED_HOURS.equalsIgnoreCase(mReasonRoundingRule)) {
                    difference *= 2;
                    double fraction = difference - Math.floor(difference);
                    difference = fraction >= 0.5
                            ? Math.floor(difference) + 1
                            : Math.floor(difference);
                    difference /= 2;
                    time = String.format(Locale.getDefault(), "%.2f", difference);
                } else if (ROUNDING_RULE_DECIMAL_HOURS.equalsIgnoreCase(mReasonRoundingRule)) {
                    // Rounds to two decimals: 7.833 becomes 7.83.
                    double scaled = 100;
                    double roundedNumber = (double) Math.round(difference * scaled) / scaled;
                    time = String.format(Locale.getDefault(), "%.2f", roundedNumber);
                }
            }
            // Formatting with the default locale can produce a comma, so it is normalised to a
            // dot.
            mHoursBinding.setValue(time.replace(",", "."));
        }
    }

    /**
     * For multi-day reasons, the end is shifted with the start and may not be set before it. The
     * account date is refreshed when shown, and then the hours and date checks run.
     */
    protected void updateDates() {
        Date startDate = mBinding.startDate.getDate();

        if (mReasonAllowMultipleDays) {
            setDate(startDate);
            mBinding.endDate.setMinDate(startDate);
        }

        if (mAccountDateBinding != null) {
            updateAccountDate(startDate, mBinding.endDate.getDate());
        }

        setDates();
    }

    /**
     * Asks the view model for the account date of the range, which arrives through the observer,
     * and limits the picker to one day either side of the start: a start of 5 March allows 4 to 6
     * March.
     */
    private void updateAccountDate(Date startDate, Date endDate) {
        mAccountDateViewModel.getAccountDate(startDate, endDate);

        mAccountDateBinding.accountDate.setMinDate(new DateTime(startDate)
                .minusDays(1)
                .toDate());

        mAccountDateBinding.accountDate.setMaxDate(new DateTime(startDate)
                .plusDays(1)
                .toDate());
    }

    /**
     * Hides the keyboard before validation so any error messages are not covered.
     */
    private void submitIfValid() {
        KeyboardHelper.hideKeyboard(mBinding.getRoot());
        if (validateForm()) {
            submit();
        }
    }

    /**
     * Removes the binding's root from the dates area only when it is attached; a null binding is
     * ignored.
     */
    private void clearView(ViewGroup parent, ViewDataBinding binding) {
        if (binding != null && binding.getRoot().getParent() != null) {
            mBinding.datesContainer.removeView(binding.getRoot());
        }
    }

    /**
     * Builds the request from the stored bindings. Lookups send their value and display value;
     * text fields send their text; switches send "true" or "false"; numbers send comma-normalised
     * text. Percentages are divided by 100 and sent with four decimals ("12,5" becomes "0.1250"),
     * and unparsable input sends a null value.
     */
    protected BaseEventManager.BaseEventRequest createBaseRequest(@NonNull ReasonModel reason,
                                                                  @NonNull String employmentId) {

        List<EventField> eventFields = new ArrayList<>();
        for (Map.Entry<FieldDefinition, ViewDataBinding> field : mFieldsBindings.entrySet()) {
            FieldDefinition definition = field.getKey();

            ViewDataBinding binding = field.getValue();

            String value = null;
            String displayValue = null;

            if (definition.isLookup) {
                ViewFormLookupBinding lookupBinding = findBindingFor(definition);

                if (lookupBinding.getLookup() != null) {
                    value = lookupBinding.getLookup().value;
                    displayValue = lookupBinding.getLookup().displayValue;
                }
            } else {
                switch (definition.displayType) {
                    case STRING:
                        ViewFormTextBinding textBinding = (ViewFormTextBinding) binding;
                        value = AppTextUtils.emptyIfNullString(textBinding.input.getText());
                        break;

                    case BOOLEAN:
                        ViewFormSwitchBinding switchBinding = (ViewFormSwitchBinding) binding;
                        value = String.valueOf(switchBinding.switchCompat.isChecked());
                        break;

                    case HOURS:
                        if (isHoursField(reason.reasonTimeSetting, reason.roundingRule)) {
                            ViewFormHoursBinding hoursBinding = (ViewFormHoursBinding) binding;
                            value = AppTextUtils.emptyIfNullString(hoursBinding.value.getText());
                        } else {
                            ViewFormDoubleBinding numberBinding = (ViewFormDoubleBinding) binding;
                            value = AppTextUtils.emptyIfNullString(numberBinding.input.getText()).replace(",", ".");
                        }
                        break;
                    case DECIMAL:
                        ViewFormDoubleBinding numberBinding = (ViewFormDoubleBinding) binding;
                        value = AppTextUtils.emptyIfNullString(numberBinding.input.getText()).replace(",", ".");
                        break;
                    case PERCENT:
                        ViewFormDoubleBinding percentBinding = (ViewFormDoubleBinding) binding;
                        String stringValue = AppTextUtils.emptyIfNullString(percentBinding.input.getText()).replace(",", ".");
                        try {
                            double converted = Double.parseDouble(stringValue) / 100;
                            value = String.format(Locale.ENGLISH, "%.4f", converted);
                        } catch (NumberFormatException ignored) {
                            //Invalid value
                        }
                        break;
                }
                // Outside lookups, the display value is the same string as the value.
                displayValue = value;
            }

            // While the hours field is hidden, hours fields of both kinds are left out of the
            // request.
            if (
                    definition.displayType == DisplayType.HOURS
                    &&
                    BoxUtils.unbox(mScheduleHoursViewModel.isHoursFieldHidden().getValue())
            ) {
                continue;
            }
            eventFields.add(
                    new EventField(
                            definition.name,
                            definition.systemName,
                            definition.displayType,
                            definition.decimals,
                            value,
                            displayValue
                    )
            );
        }

        // The end date is null when the event is open-ended, and for single-day reasons without
        // the open-end option; openEnded is sent as 1 or 0.
        Date endDate;
        int openEnded;
        if (reason.allowOpenEndDate && mOpenEndDateBinding != null) {
            boolean openEnd = mOpenEndDateBinding.openEndDateSwitch.isChecked();
            endDate = openEnd ? null : mBinding.endDate.getDate();
            openEnded = openEnd ? 1 : 0;
        } else {
            openEnded = 0;
            endDate = reason.allowMultipleDays ? mBinding.endDate.getDate() : null;
        }

        // An account date is sent only when the account date view was added.
        Date accountDate = null;
        if (mAccountDateBinding != null) {
            accountDate = mAccountDateBinding.accountDate.getDate();
        }

        return new BaseEventManager.BaseEventRequest(
                reason.id,
                employmentId,
                mBinding.startDate.getDate(),
                endDate,
                AppTextUtils.emptyIfNullString(mBinding.notesInput.input.getText()),
                eventFields,
                reason.reasonTimeSetting.toString(),
                openEnded,
                accountDate
        );
    }

    /**
     * Bounds are inclusive. A period is accepted when the start, and for multi-day reasons also
     * the end, falls inside it; the loop stops at the first accepted period and clears the
     * message. Otherwise the message describes the last period checked, and it differs when only
     * one of the two dates is inside.
     */
    private boolean validateDates() {
        String message = null;
        boolean isInsideOfPeriod = false;

        if (mReasonValidityPeriods != null && mReasonValidityPeriods.size() > 0) {
            Date startDate = mBinding.startDate.getDate();

            for (ValidityPeriod interval : mReasonValidityPeriods) {
                boolean isStartDateInsideOfPeriod =
                        startDate.getTime() >= interval.validFrom.getTime()
                                && startDate.getTime() <= interval.validUntil.getTime();

                if (mReasonAllowMultipleDays) {

                    Date endDate = mBinding.endDate.getDate();
                    boolean isEndDateInsideOfPeriod =
                            endDate.getTime() >= interval.validFrom.getTime()
                                    && endDate.getTime() <= interval.validUntil.getTime();


                    if (!isStartDateInsideOfPeriod && !isEndDateInsideOfPeriod) {
                        message = getString(R.string.event_details_error_date_invalid,
                                DateFormatter.formatRangeDateFullSlashMonthNumbersYearFull(
                                        interval.validFrom, interval.validUntil));
                    } else if (isStartDateInsideOfPeriod && isEndDateInsideOfPeriod) {

                        isInsideOfPeriod = true;
                        message = null;
                        break;
                    } else {
                        message = AppTextUtils.concat(
                                getString(R.string.event_details_error_date_partially_invalid,
                                        DateFormatter.formatRangeDateFullSlashMonthNumbersYearFull(
                                                interval.validFrom, interval.validUntil)),
                                "\n\n",
                                getString(R.string.event_details_error_date_invalid_description,
                                        DateFormatter.formatRangeDateFullSlashMonthNumbersYearFull(
                                                interval.validFrom, interval.validUntil)));
                    }
                } else {

                    if (!isStartDateInsideOfPeriod) {
                        message = getString(R.string.event_details_error_date_invalid,
                                DateFormatter.formatRangeDateFullSlashMonthNumbersYearFull(
                                        interval.validFrom, interval.validUntil));
                    } else {
                        isInsideOfPeriod = true;
                        message = null;
                        break;
                    }
                }
            }
        }

        // Sent even when null, so clearing a date error still refreshes the banner with the field
        // errors.
        notifyErrorMessage(message);

        return isInsideOfPeriod;
    }

    /**
     * Every validator runs without stopping early so each invalid field shows its error; the
     * non-short-circuit & makes validateDates run, and refresh the banner, even after a field has
     * failed.
     */
    private boolean validateForm() {
        boolean isValid = true;

        for (Validator validator : mValidators) {
            if (!validator.isValid()) {
                isValid = false;
            }
        }

        return isValid & validateDates();
    }

    /**
     * The date message comes first, then a newline, then the invalid-field message; with neither,
     * an empty string is passed on.
     */
    private void notifyErrorMessage(String message) {
        StringBuilder errorText = new StringBuilder(AppTextUtils.emptyIfNullString(message));
        if (!TextUtils.isEmpty(message)) {
            errorText.append("\n");
        }
        errorText.append(AppTextUtils.emptyIfNullString(mErrorFieldsSet.getErrorMessage()));

        onErrorValidate(errorText.toString());
    }

    protected abstract void submit();

    protected abstract void onErrorValidate(String errorMessage);

    /**
     * Returns true when the field is valid; implementations also set or clear the error shown on
     * the field.
     */
    private interface Validator {
        boolean isValid();
    }

    /**
     * The combined message is rebuilt only when the set of invalid names actually changes, and
     * names appear in the set's iteration order.
     */
    private static class ErrorFieldsSet {

        private final String mValidationErrorMessageFormat;
        private final Set<String> mInvalidFields = new ArraySet<>();
        private String mErrorMessage;

        ErrorFieldsSet(String validationErrorMessageFormat) {
            mValidationErrorMessageFormat = validationErrorMessageFormat;
        }

        public String getErrorMessage() {
            return mErrorMessage;
        }

        void add(String fieldDisplayName) {
            boolean modified = mInvalidFields.add(fieldDisplayName);
            if (modified) {
                notifyUpdateErrorMessage();
            }
        }

        void remove(String fieldDisplayName) {
            boolean modified = mInvalidFields.remove(fieldDisplayName);
            if (modified) {
                notifyUpdateErrorMessage();
            }
        }

        void clear() {
            mInvalidFields.clear();
            notifyUpdateErrorMessage();
        }

        /**
         * Fills the format with the comma-separated field names, or sets the message to null when
         * no field is invalid.
         */
        private void notifyUpdateErrorMessage() {
            if (mInvalidFields.size() > 0) {
                mErrorMessage = String.format(mValidationErrorMessageFormat,
                        TextUtils.join(", ", mInvalidFields));
            } else {
                mErrorMessage = null;
            }
        }
    }
}
