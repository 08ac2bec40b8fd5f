/*
 * Splits one brief event response into per-day EventItems as seen through a visible interval of
 * two LocalDateTime bounds. convert first fixes the end of open-ended events, then counts calendar
 * days from the account start to the account end; one day gives a single SINGLE item, while longer
 * events are clamped to the interval and walked day by day with mCalendar, each day labelled by
 * getEventMultipleDaysType. The response passed in is changed in place: its start and end fields
 * may be overwritten with clamped or computed bounds, and those new values are what the items
 * carry. The single Calendar field is reused by every convert call.
 */
package com.velralin.modules.time.storage;

import com.velralin.modules.time.data.CostCentreChange;
import com.velralin.modules.time.event.data.OpenEndDate;
import com.velralin.modules.time.event.data.ReasonTimeSettings;
import com.velralin.network.responses.BriefEventResponse;
import com.velralin.utils.CalendarUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDateTime;

class EventsConverter {
    /**
     * Reset by setTime on each multi-day conversion and advanced one day per produced item.
     */
    private final Calendar mCalendar = Calendar.getInstance();

    /**
     * interval needs at least two entries, the visible start at index 0 and the visible end at
     * index 1; a TS open-ended event that starts after the end of today yields an empty list.
     */
    List<EventItem> convert(final LocalDateTime[] interval, final BriefEventResponse event) {
        final ReasonTimeSettings reasonTimeSettings = ReasonTimeSettings.fromResponse(event.reasonTimeSetting);
        boolean divide = false;
        Date start = interval[0].toDate();
        Date end = interval[1].toDate();
        // When the response has no account dates, the event's own start and end are used for
        // counting days.
        Date accountStartDate = event.accountStartDate != null ? event.accountStartDate: event.start;
        Date accountEndDate = event.accountEndDate != null ? event.accountEndDate: event.end;

        // TV events take the interval end as their end, so they run up to the visible window's
        // last moment.
        if (event.openEndDate == OpenEndDate.Type.TV) {
            event.end = end;
            accountEndDate = end;
        } else if (event.openEndDate == OpenEndDate.Type.TS) {
            // Last millisecond of the current day in the default zone, so an event starting at any
            // time today still counts as started.
            final DateTime today = DateTime.now().millisOfDay().withMaximumValue();

            if (today.isBefore(event.start.getTime())) {
                // future
                return Collections.emptyList();
            } else {
                event.end = today.toDate();
                accountEndDate = today.toDate();
            }
        }

        // Counts calendar days inclusively: an account span from Monday 10:00 to Wednesday 09:00
        // gives 1 + 2 = 3.
        int eventDaysCount = getEventDaysCount(accountStartDate, accountEndDate);
        // Kept apart from eventDaysCount because the loop bound may change after clamping, while
        // the full count still decides which day gets MULTIPLE_END.
        int eventDaysCount2 = eventDaysCount;

        if (eventDaysCount > 1) {
            final List<EventItem> items = new ArrayList<>();
            int startIndex = 0;

            // The event began before the visible start: startIndex takes the day count
            // CalendarUtils reports from the event's first day to the interval start, so later
            // days keep their position within the whole event, and the start is clamped to the
            // interval.
            if (event.start.getTime() != start.getTime()
                    && event.start.before(start)) {
                // adjust day counting and set day
                startIndex = CalendarUtils.getDaysCount(new LocalDateTime[]{
                        new DateTime(event.start).withTimeAtStartOfDay().toLocalDateTime(),
                        LocalDateTime.fromDateFields(start)
                });
                event.start = start;
                accountStartDate = start;
                divide = true;
            }

            // An end past the interval is cut back to it; otherwise end takes the account end, so
            // the recount below stops at the event's real last day.
            if (event.end != null
                    && event.end.getTime() != end.getTime()
                    && event.end.after(end)) {
                event.end = end;
                divide = true;
            } else {
                end = accountEndDate;
            }

            if (divide) {
                // Recounts only the visible days, from the clamped start to end.
                eventDaysCount2 = getEventDaysCount(accountStartDate, end);

                if (eventDaysCount2 == 1) {
                    // Only one visible day remains, so one item is returned; its type still uses
                    // startIndex + 1 against the full eventDaysCount, so a last day shown alone
                    // can get MULTIPLE_END.
                    return Collections.singletonList(new EventItem(
                            accountStartDate,
                            event.start,
                            event.end,
                            event.accountStartDate,
                            event.accountEndDate,
                            event.id,
                            event.approvalState,
                            event.reasonText,
                            event.hours,
                            event.percent,
                            event.isRegistration,
                            reasonTimeSettings,
                            getEventMultipleDaysType(event.openEndDate, event.start, ++startIndex,
                                    eventDaysCount),
                            event.openEndDate,
                            event.isCostCentreChange,
                            CostCentreChange.fromResponse(event.costCentre)));
                } else {
                    // Shifts the loop bound so indices continue from startIndex: with startIndex 2
                    // and three visible days the loop runs from 2 to 4, the days get positions 3,
                    // 4 and 5, and with eventDaysCount 5 the last one gets MULTIPLE_END.
                    eventDaysCount2 += startIndex;
                }
            }

            // Day dates start from the account start, possibly clamped above, after
            // CalendarUtils.clearTime has run on the calendar.
            mCalendar.setTime(accountStartDate);
            CalendarUtils.clearTime(mCalendar);

            while (startIndex < eventDaysCount2) {
                items.add(new EventItem(
                        mCalendar.getTime(),
                        event.start,
                        event.end,
                        event.accountStartDate,
                        event.accountEndDate,
                        event.id,
                        event.approvalState,
                        event.reasonText,
                        event.hours,
                        event.percent,
                        event.isRegistration,
                        reasonTimeSettings,
                        getEventMultipleDaysType(event.openEndDate, mCalendar.getTime(),
                                ++startIndex, eventDaysCount),
                        event.openEndDate,
                        event.isCostCentreChange,
                        CostCentreChange.fromResponse(event.costCentre)));

                // Calendar.add rolls over month and year ends, so the walk crosses them.
                mCalendar.add(Calendar.DAY_OF_YEAR, 1);
            }

            return items;
        } else {
            // Events within one calendar day, including those with no account end, become one
            // SINGLE item filed under the account start.
            return Collections.singletonList(new EventItem(
                    accountStartDate,
                    event.start,
                    event.end,
                    event.accountStartDate,
                    event.accountEndDate,
                    event.id,
                    event.approvalState,
                    event.reasonText,
                    event.hours,
                    event.percent,
                    event.isRegistration,
                    reasonTimeSettings,
                    EventItem.DaysType.SINGLE,
                    event.openEndDate,
                    event.isCostCentreChange,
                    CostCentreChange.fromResponse(event.costCentre)));
        }
    }

    private static boolean isStartAndEndDateWithTime(ReasonTimeSettings setting,
                                                     Date date,
                                                     Calendar calendar) {
        if (setting != ReasonTimeSettings.START_AND_END_DATE_WITH_TIME) {
            return false;
        }

        calendar.setTime(date);

        return calendar.get(Calendar.HOUR) == 0
                && calendar.get(Calendar.MINUTE) == 0
                && calendar.get(Calendar.SECOND) == 0
                && calendar.get(Calendar.MILLISECOND) == 0;
    }

    /**
     * Picks the DaysType for a 1-based currentDay of a daysCount-day event. Open-ended events
     * never get an end flag: days on or before today, compared by start of day, get the to-current
     * flags and later days the in-future flags, with day 1 taking the start variant. Other events
     * get MULTIPLE_START on day 1, MULTIPLE_END on day daysCount and MULTIPLE_ALL_DAY between; a
     * daysCount of 1 yields MULTIPLE_START because day 1 is tested first.
     */
    @EventItem.DaysType
    private static int getEventMultipleDaysType(int openEndDateType, Date date, int currentDay,
                                                int daysCount) {
        if (OpenEndDate.TypeHelper.isOpen(openEndDateType)) {
            final DateTime reasonDateTime = new DateTime(date.getTime()).withTimeAtStartOfDay();
            final DateTime nowDate = DateTime.now().withTimeAtStartOfDay();

            if (reasonDateTime.getMillis() <= nowDate.getMillis()) {
                return currentDay == 1
                        ? EventItem.DaysType.MULTIPLE_START_OPEN_END_DATE_TO_CURRENT
                        : EventItem.DaysType.MULTIPLE_ALL_DAY_OPEN_END_DATE_TO_CURRENT;
            } else {
                return currentDay == 1
                        ? EventItem.DaysType.MULTIPLE_START_OPEN_END_DATE_IN_FUTURE
                        : EventItem.DaysType.MULTIPLE_ALL_DAY_OPEN_END_DATE_IN_FUTURE;
            }
        } else {
            if (currentDay == 1) {
                return EventItem.DaysType.MULTIPLE_START;
            } else if (currentDay == daysCount) {
                return EventItem.DaysType.MULTIPLE_END;
            } else {
                return EventItem.DaysType.MULTIPLE_ALL_DAY;
            }
        }
    }

    /**
     * Returns 1 when to is null, so an event with no end counts as one day; otherwise both dates
     * move to start of day before counting, so the time of day never changes the result.
     */
    private static int getEventDaysCount(Date from, Date to) {
        if (to != null) {
            return 1 + Days.daysBetween(
                    new DateTime(from).withTimeAtStartOfDay(),
                    new DateTime(to).withTimeAtStartOfDay()
            ).getDays();
        }

        return 1;
    }
}
