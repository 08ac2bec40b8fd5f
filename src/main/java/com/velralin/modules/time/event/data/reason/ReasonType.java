/*
 * Maps reason type strings to enum constants and their localized labels. resolve finds a constant
 * by case-insensitive match. resolveAndGet turns a raw type string into display text and falls
 * back to a default when nothing matches.
 */
package com.velralin.modules.time.event.data.reason;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.velralin.R;

public enum ReasonType {
    Compensation("compensation", R.string.time_reason_type_compensation),
    Deduction("deduction", R.string.time_reason_type_deduction),
    Leave("leave", R.string.time_reason_type_leave),
    Vacation("vacation", R.string.time_reason_type_vacation),
    Sickness("sickness", R.string.time_reason_type_sickness),
    Expense("expense", R.string.time_reason_type_expense),
    Time("time", R.string.time_reason_type_time),
    LeaveRequest("leaverequest", R.string.time_reason_type_leave_request),
    VacationRequest("vacationrequest", R.string.time_reason_type_vacation_request),
    OverTimeRequest("overtimerequest", R.string.time_reason_type_overtime_request),
    MassReporting("massreporting", R.string.time_reason_type_mass_reporting),
    ReportingAfterTransfer("reportingaftertransfer", R.string.time_reason_type_reporting_after_transfer),
    ReportingShiftChange("reportingshiftchange", R.string.time_reason_type_reporting_shift_change),
    UnitSelection("unitselection", R.string.time_reason_type_unit_selection),
    ProjectRegistration("projectregistration", R.string.time_reason_type_project_registration),
    CostCentreChange("costcentrechange", R.string.time_reason_type_cost_centre_change);

    /**
     * The lower-case wire value that incoming type strings are compared against.
     */
    private final String type;
    private final @StringRes int resId;

    ReasonType(String type, @StringRes int resId) {
        this.type = type;
        this.resId = resId;
    }

    /**
     * Scans every constant in order and returns null when none matches, so "VACATION" resolves to
     * Vacation while "timestamp" resolves to null.
     */
    public static ReasonType resolve(@NonNull String type) {
        for (ReasonType mValue : values()) {
            if (mValue.type.equalsIgnoreCase(type)) {
                return mValue;
            }
        }

        return null;
    }

    public static String resolveAndGet(
            @NonNull String type,
            @NonNull Context context,
            @NonNull String defaultValue) {
        final ReasonType result = resolve(type);
        return result != null ? result.toString(context) : defaultValue;
    }

    public static String resolveAndGet(
            @NonNull String type,
            @NonNull Context context) {
        // The raw type string is also the fallback, so an unknown type such as "Timestamp" is
        // shown unchanged.
        return resolveAndGet(type, context, type);
    }

    /**
     * An overload that takes a Context; it is separate from Enum.toString(), which still returns
     * the constant name.
     */
    public String toString(@NonNull Context context) {
        return context.getString(resId);
    }
}
