/*
 * Carries one brief event as returned by the server: reason, start/end, account dates, state,
 * approval, amounts, open-end flag and cost-centre change. It also provides a converter that keeps
 * only events overlapping a requested window. The list converter works out an effective start and
 * end for each response but stores each kept event through the single-item converter. The derived
 * times are used only for filtering and are never kept.
 */
package com.velralin.modules.time.day.data;

import com.velralin.modules.time.data.CostCentreChange;
import com.velralin.modules.time.event.data.OpenEndDate;
import com.velralin.network.responses.BriefEventResponse;
import com.velralin.network.responses.ReasonTimeSettings;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

public class EventBrief extends BaseDayItem {
    public final ReasonTimeSettings reasonTimeSetting;
    public final String reasonText;
    public final String reasonType;
    public final Date start;
    public final Date end;
    /**
     * Only these two fields are non-final, so code holding an EventBrief may replace the account
     * dates after construction.
     */
    public Date accountStartDate;
    public Date accountEndDate;
    public final String state;
    public final boolean isRegistration;
    public final boolean isCostCentreChange;
    public final String id;
    public final String approvalState;
    public final Double percent;
    public final Double hours;
    public final int openEndDate;
    public final CostCentreChange costCentre;

    public EventBrief(ReasonTimeSettings reasonTimeSetting, String reasonText, String reasonType,
                      Date start, Date end, Date accountStartDate, Date accountEndDate, String state,
                      boolean isRegistration, boolean isCostCentreChange, String id,
                      String approvalState, Double percent, Double hours, int openEndDate,
                      CostCentreChange costCentre) {
        this.reasonTimeSetting = reasonTimeSetting;
        this.reasonText = reasonText;
        this.reasonType = reasonType;
        this.start = start;
        this.end = end;
        this.accountStartDate = accountStartDate;
        this.accountEndDate = accountEndDate;
        this.state = state;
        this.isRegistration = isRegistration;
        this.isCostCentreChange = isCostCentreChange;
        this.id = id;
        this.approvalState = approvalState;
        this.percent = percent;
        this.hours = hours;
        this.openEndDate = openEndDate;
        this.costCentre = costCentre;
    }

    /**
     * Copies every response field as is. The one conversion is the cost-centre change, which goes
     * through CostCentreChange.fromResponse.
     */
    public static EventBrief fromResponse(BriefEventResponse response) {
        return new EventBrief(
                response.reasonTimeSetting,
                response.reasonText,
                response.reasonType,
                response.start,
                response.end,
                response.accountStartDate,
                response.accountEndDate,
                response.state,
                response.isRegistration,
                response.isCostCentreChange,
                response.id,
                response.approvalState,
                response.percent,
                response.hours,
                response.openEndDate,
                CostCentreChange.fromResponse(response.costCentre)
        );
    }

    /**
     * briefEvents must be non-null. The result keeps the input order and contains only events
     * whose effective span touches [startDate, endDate].
     */
    public static List<EventBrief> fromResponse(LocalDateTime startDate, LocalDateTime endDate, List<BriefEventResponse> briefEvents) {
        final List<EventBrief> eventBriefs = new ArrayList<>(briefEvents.size());
        for (BriefEventResponse briefEvent : briefEvents) {
            // The account start date wins over the plain start when it is present.
            final DateTime start = new DateTime(briefEvent.accountStartDate != null ? briefEvent.accountStartDate : briefEvent.start);
            // With an end, the account end wins over end. With no end but an open-end type, TS
            // runs to the last millisecond of today and any other open type runs to the last
            // millisecond of endDate's day. Otherwise end equals start, a zero-length event.
            final DateTime end = briefEvent.end != null ? new DateTime(briefEvent.accountEndDate != null ? briefEvent.accountEndDate : briefEvent.end) : OpenEndDate.TypeHelper.isOpen(briefEvent.openEndDate) ? (briefEvent.openEndDate == OpenEndDate.Type.TS ? DateTime.now().millisOfDay().withMaximumValue() : endDate.toDateTime().millisOfDay().withMaximumValue()) : new DateTime(start);

            // Both bounds are inclusive. In an 08:00–17:00 window, an event from 06:00 to 08:00 is
            // kept because its end is not before 08:00. An event starting at 17:30 is dropped.
            if (end.isBefore(startDate.toDateTime()) || start.isAfter(endDate.toDateTime())) {
                continue;
            }

            // The event is rebuilt from the raw response, so start and end keep their original
            // values rather than the derived ones.
            eventBriefs.add(fromResponse(briefEvent));
        }
        return eventBriefs;
    }
}
