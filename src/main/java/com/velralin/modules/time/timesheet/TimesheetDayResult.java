/*
 * Flattens response day results into one reason-value-unit row each for simple display. convert
 * skips null entries, keeps a reason with null value and units when there are no values, and
 * otherwise takes only the first value; a null input list throws NullPointerException at size().
 */
package com.velralin.modules.time.timesheet;

import com.velralin.network.responses.TimesheetResponse;

import java.util.ArrayList;
import java.util.List;

public class TimesheetDayResult {
    public final String reason;
    public final Double value;
    public final String units;

    public TimesheetDayResult(String reason, Double value, String units) {
        this.reason = reason;
        this.value = value;
        this.units = units;
    }

    /**
     * For reasons with no values; value and units stay null.
     */
    public TimesheetDayResult(String reason) {
        this(reason, null, null);
    }

    public static List<TimesheetDayResult> convert(List<TimesheetResponse.DayResult> dayResultsResponseList) {
        List<TimesheetDayResult> list = new ArrayList<>(dayResultsResponseList.size());
        for (TimesheetResponse.DayResult response : dayResultsResponseList) {
            if (response != null) {
                if (response.values == null || response.values.isEmpty()) {
                    list.add(new TimesheetDayResult(response.reason));
                } else {
                    // Only the first value is used
                    list.add(new TimesheetDayResult(response.reason, response.values.get(0).value, response.values.get(0).unit));
                }
            }
        }
        return list;
    }
}
