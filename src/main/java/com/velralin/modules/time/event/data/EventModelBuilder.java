/*
 * Builds EventModel instances in two ways. fromResponse maps a network EventResponse, resolving
 * localized labels, status visuals, the additional info line and boolean field texts through the
 * Context. create copies an existing model for editing and may drop the hours text. Both return a
 * builder whose build passes the collected state to the EventModel constructor. The static
 * formatDates helper and its private helpers turn an event's start, end, time setting and open-end
 * type into display text.
 */
package com.velralin.modules.time.event.data;

import android.content.Context;
import android.text.TextUtils;

import com.velralin.R;
import com.velralin.common.Lazy;
import com.velralin.common.permission.PermissionLevel;
import com.velralin.modules.time.TimeStatus;
import com.velralin.modules.time.event.data.reason.ReasonModel;
import com.velralin.network.responses.EventResponse;
import com.velralin.network.responses.FieldDisplayType;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.DateFormatter;
import com.velralin.utils.NumberFormatter;
import com.velralin.view.models.StatusViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class EventModelBuilder {

    /**
     * The doubled percent sign is a literal, so formatting "25" gives "25%".
     */
    private static final String PERCENT_FORMAT = "%s%%";

    /**
     * build passes null for comments or fields when isInstantiated is false, so get() is called
     * only where at least one item is added.
     */
    private final Lazy<ArrayList<Comment>> mComments = new Lazy<>(ArrayList::new);
    private final Lazy<ArrayList<EventField>> mEventFields = new Lazy<>(ArrayList::new);
    private List<EventPeriodState> mPeriodStates;

    private StatusViewModel mStatusViewModel;
    private String mValidationError;
    private String mHeader;
    private Date mStartDate;
    private Date mEndDate;
    private Date mCreatedUtc;
    private ReasonTimeSettings mReasonTimeSettings;
    private AdditionalInfo mAdditionalInfo;
    private String mNotes;
    private ReasonModel mReason;

    private String mId;
    private String mReasonId;
    private String mReasonText;
    private String mApprovalState;
    private String mApprovalWorkflow;
    private String mState;
    private boolean mIsSuspended;
    private PermissionLevel mPermissionLevel;
    private int mUpdatePermission;

    private int openEndDate;

    private boolean isRegistration;
    private boolean isTimeSheetMode;

    private Date accountStartDate;
    private Date accountEndDate;

    /**
     * Arguments are positional and many share a type, so their order must match the EventModel
     * constructor exactly; otherwise values land in the wrong fields without a compile error.
     */
    public EventModel build() {
        return new EventModel(mStatusViewModel, mValidationError, mHeader,
                mStartDate, mEndDate, mCreatedUtc, mReasonTimeSettings,
                mAdditionalInfo, mNotes, mReason, mComments.isInstantiated() ? mComments.get() : null,
                mEventFields.isInstantiated() ? mEventFields.get() : null, mPeriodStates,
                mId, mReasonId, mReasonText, mApprovalState, mApprovalWorkflow, mState, mIsSuspended, mPermissionLevel, mUpdatePermission,
                isRegistration, isTimeSheetMode,
                openEndDate, accountStartDate, accountEndDate);
    }

    /**
     * Reads every needed value from the response. response.reason must parse to a non-null
     * ReasonModel, since its time setting is read right after, and the permission level must be a
     * mapped constant.
     */
    public static EventModelBuilder fromResponse(Context context, EventResponse response) {
        EventModelBuilder builder = new EventModelBuilder();


        builder.mStatusViewModel = new StatusViewModel(TimeStatus.name(response.approvalState, response.isRegistration),
                TimeStatus.statusBackgroundColor(response.approvalState),
                TimeStatus.statusPrimaryColor(response.approvalState),
                TimeStatus.statusDrawable(response.approvalState, response.isRegistration));
        if(response.isSuspended)
            builder.mValidationError = response.suspensionReason;

        builder.mHeader = response.reasonText;
        builder.mStartDate = response.start;
        builder.mEndDate = response.end;
        builder.mCreatedUtc = response.createdUtc;

        // Labels are resolved here so buildAdditionalInfo needs no Context.
        String hoursText = context.getString(R.string.dates_hours);
        String amountText = context.getString(R.string.time_event_form_amount_label);
        builder.mAdditionalInfo = buildAdditionalInfo(response, hoursText, amountText);
        builder.mNotes = response.notes;
        builder.mReason = ReasonModel.fromResponse(response.reason);
        builder.mReasonTimeSettings = builder.mReason.reasonTimeSetting;

        if(response.comments != null && response.comments.size() > 0) {
            for(EventResponse.Comment comment : response.comments)
                builder.mComments.get().add(Comment.fromResponse(comment));
        }

        if(response.eventFields != null && response.eventFields.size() > 0) {
            for(EventResponse.EventField filed : response.eventFields) {
                String value = filed.value;
                // Boolean fields get a localized yes or no text as their value. Boolean.valueOf is
                // true only for "true" in any letter case, so "TRUE" gives yes while "1" or null
                // give no.
                if(filed.displayType == FieldDisplayType.BOOLEAN)
                    value = context.getString(Boolean.valueOf(filed.value) ? R.string.event_details_count_saturday_as_holiday_value_yes
                            : R.string.event_details_count_saturday_as_holiday_value_no);
                builder.mEventFields.get().add(new EventField(filed.name, filed.systemName, DisplayType.fromResponse(filed.displayType),
                        filed.decimals, value, filed.displayValue));
            }
        }

        builder.isRegistration = response.isRegistration;
        builder.isTimeSheetMode = response.isTimeSheetMode;

        // A null list from the response becomes an empty list, so periodStates is never null on
        // this path.
        builder.mPeriodStates = EventPeriodState.fromResponse(response.periodStates);

        builder.openEndDate = response.openEndDate;
        builder.accountStartDate = response.accountStartDate;
        builder.accountEndDate = response.accountEndDate;

        builder.mId = response.id;
        builder.mReasonId = response.reasonId;
        builder.mReasonText = response.reasonText;
        builder.mApprovalState = response.approvalState;
        builder.mApprovalWorkflow = response.approvalWorkflow;
        builder.mState = response.state;
        builder.mIsSuspended = response.isSuspended;
        builder.mPermissionLevel = getPermissionLevel(response.permissionLevel);
        builder.mUpdatePermission = response.updatePermission;

        return builder;
    }

    /**
     * Starts a builder from an existing model. It shares the model's scalar values and reason but
     * copies comments and fields into the builder's own lists, so adding to them leaves the source
     * model's lists unchanged.
     */
    public static EventModelBuilder create(EventModel event, boolean isHoursFieldAutoFillAvailable) {
        EventModelBuilder builder = new EventModelBuilder();

        builder.mStatusViewModel = event.statusViewModel;
        builder.mValidationError = event.validationError;

        builder.mHeader = event.header;
        builder.mStartDate = event.start;
        builder.mEndDate = event.end;
        builder.mCreatedUtc = event.createdUtc;
        builder.mReasonTimeSettings = event.timeSettings;
        builder.mAdditionalInfo = event.additionalInfo;
        builder.mNotes = event.notes;
        builder.mReason = event.reason;
        builder.openEndDate = event.openEndDate;
        builder.accountStartDate = event.accountStartDate;
        builder.accountEndDate = event.accountEndDate;

        builder.mId = event.id;
        builder.mReasonId = event.reasonId;
        builder.mReasonText = event.reasonText;
        builder.mApprovalState = event.approvalState;
        builder.mApprovalWorkflow = event.approvalWorkflow;
        builder.mState = event.state;
        builder.mIsSuspended = event.isSuspended;
        builder.mPermissionLevel = event.permissionLevel;
        builder.mUpdatePermission = event.updatePermission;

        builder.mPeriodStates = event.periodStates;

        builder.isTimeSheetMode = event.isTimeSheetMode;
        builder.isRegistration = event.isRegistration;

        if(event.comments != null && event.comments.size() > 0)
            builder.mComments.get().addAll(event.comments);
        if(event.eventFields != null && event.eventFields.size() > 0)
            builder.mEventFields.get().addAll(event.eventFields);

        // The hours text is dropped only when auto-fill is enabled, the reason has fields, its
        // lower-cased type is in the supporting set and its setting is not
        // START_AND_END_DATE_WITH_TIME. event.reason must be non-null.
        if (isHoursFieldAutoFillAvailable
                && event.reason.eventFields != null
                && event.reason.eventFields.size() > 0
                && ReasonModel.sReasonTypeSupportingHoursFieldAutoFills.contains(event.reason.type.toLowerCase())
                && event.reason.reasonTimeSetting != ReasonTimeSettings.START_AND_END_DATE_WITH_TIME) {

            // Days are counted between calendar days in Joda's default zone. A start of Monday
            // 09:00 and an end of Wednesday 17:00 give 2, so hours are removed; a same-day event
            // or a null end gives 0 and keeps them.
            DateTime start = new DateTime(event.start).withTimeAtStartOfDay();
            DateTime end = new DateTime(event.end != null ? event.end : event.start).withTimeAtStartOfDay();
            int days = Days.daysBetween(start, end).getDays();
            if (days > 0)
                builder.mAdditionalInfo = new AdditionalInfo(null, event.additionalInfo.amount, event.additionalInfo.percent);
        }

        return builder;
    }

    /**
     * Builds the three text parts from the transaction fields: hours as display value, a space and
     * the label; amount as label, a colon and display value; and percent from the raw value scaled
     * by 100. A part stays null when its field is missing or empty, and AdditionalInfo.concat then
     * skips it.
     */
    private static AdditionalInfo buildAdditionalInfo(final EventResponse response,
                                          final String hoursText,
                                          final String amountText) {

        final EventResponse.EventField amount = getFieldByName(response.eventFields, EventModel.TRANSACTION_AMOUNT);
        final EventResponse.EventField percent = getFieldByName(response.eventFields, EventModel.TRANSACTION_PERCENT);
        final EventResponse.EventField hours = getFieldByName(response.eventFields, EventModel.TRANSACTION_HOURS);

        String hoursString = null;
        if(hours != null && !TextUtils.isEmpty(hours.displayValue)) {
            hoursString = AppTextUtils.concat(hours.displayValue, " ", hoursText);
        }

        String percentString = null;

        if(percent != null) {
            // Percent uses the raw value, not displayValue. "0.25" parses to 0.25, which times 100
            // is 25, and it is formatted by NumberFormatter and given a sign, giving "25%". An
            // unparsable value leaves the part null.
            Double responsePercent = parseSilently(percent.value);

            if (responsePercent != null)
                percentString = String.format(Locale.getDefault(), PERCENT_FORMAT
                        , NumberFormatter.formatDecimalCropZeros(responsePercent * 100));
        }

        String amountString = null;

        if(amount != null && !TextUtils.isEmpty(amount.displayValue))
            amountString = AppTextUtils.concat(amountText, ": ", amount.displayValue);

        return new AdditionalInfo(hoursString, amountString, percentString);
    }

    /**
     * A constant that is not listed falls out of the switch and throws IllegalArgumentException; a
     * null level throws NullPointerException.
     */
    private static PermissionLevel getPermissionLevel(EventResponse.PermissionLevel level) {
        switch (level) {
            case NONE:
                return PermissionLevel.NONE;
            case READ:
                return PermissionLevel.READ;
            case WRITE:
                return PermissionLevel.WRITE;
            case FULL:
                return PermissionLevel.FULL;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Open-end types show the start followed by " - " and the open-end label, ignoring end.
     * Otherwise a null end, or an end equal to start, shows the start alone, and any other end
     * shows a range. start must be non-null.
     */
    public static String formatDates(Context context,
                                     final Date start,
                                     final Date end,
                                     final ReasonTimeSettings timeSettings,
                                     @OpenEndDate.Type final int openEndDateType) {
        if (OpenEndDate.TypeHelper.isOpen(openEndDateType)) {
            // TextUtils.concat returns a CharSequence, hence the toString.
            return TextUtils.concat(formatStartDate(start, timeSettings), " - ",
                    context.getString(R.string.time_event_open_end_date)).toString();
        }

        if (end == null || start.equals(end)) {
            return formatStartDate(start, timeSettings);
        } else {
            return formatDateRange(start, end, timeSettings);
        }
    }

    /**
     * The START_AND_END_DATE_WITH_TIME setting uses the formatter with time; the other settings
     * use the formatter without it.
     */
    private static String formatStartDate(Date start, ReasonTimeSettings timeSettings) {
        if (timeSettings == ReasonTimeSettings.START_AND_END_DATE_WITH_TIME) {
            return DateFormatter.formatWeekFullDateShortMonthShortTime(start);
        } else {
            return DateFormatter.formatWeekFullDateShortMonthFullYearFull(start);
        }
    }

    private static String formatDateRange(Date start, Date end, ReasonTimeSettings timeSettings) {
        if (timeSettings == ReasonTimeSettings.START_AND_END_DATE_WITH_TIME) {
            // For timed reasons, a start and end on the same calendar day (e.g. 09:00 to 17:00)
            // use the single-date form with two times; different days use a full range with times.
            if (new DateTime(start).withTimeAtStartOfDay().equals(new DateTime(end).withTimeAtStartOfDay())) {
                return DateFormatter.formatRangeSingleDateWeekFullDateShortMonthShortTimes(start, end);
            } else {
                return DateFormatter.formatRangeWeekFullDateShortMonthShortTime(start, end);
            }
        } else {
            // Untimed reasons get a range without times.
            return DateFormatter.formatRangeWeekFullDateShortMonthFull(start, end);
        }
    }

    /**
     * Returns null for a null or unparsable string instead of throwing; Double.parseDouble ignores
     * surrounding whitespace, so " 0.5 " gives 0.5.
     */
    private static Double parseSilently(String percent) {
        Double ret = null;
        if(percent != null) {
            try {
                ret = Double.parseDouble(percent);
            } catch (NumberFormatException e) {
                // unparsable values are treated as missing
            }
        }
        return ret;
    }

    /**
     * Returns the first field whose system name equals name ignoring case, or null when the list
     * is null or has no match. Each field's systemName must be non-null.
     */
    private static EventResponse.EventField getFieldByName(List<EventResponse.EventField> eventFields, String name) {
        if (eventFields == null) {
            return null;
        }
        for (EventResponse.EventField eventField : eventFields) {
            if (eventField.systemName.equalsIgnoreCase(name)) {
                return eventField;
            }
        }
        return null;
    }
}
