/*
 * Binds one day row of the events list. bind wraps the DayItem and two click callbacks in a new
 * ViewModel and hands it to the generated binding. The layout then reads the ViewModel's getters
 * and calls addEvent or showDayInfo. The ViewModel keeps nothing beyond the item and the
 * callbacks, and a fresh one is made on every bind.
 */
package com.velralin.modules.time.eventslist.cells;

import com.velralin.databinding.EventsListDayCellBinding;
import com.velralin.modules.time.data.Schedule;
import com.velralin.modules.time.eventslist.EventsListAdapter;
import com.velralin.modules.time.storage.DayItem;

import java.util.Date;
import java.util.List;

public class EventsListDayCell extends EventsListAdapter.Cell<EventsListDayCellBinding> {
    public EventsListDayCell(EventsListDayCellBinding binding) {
        super(binding);
    }

    public void bind(DayItem item, EventsListAdapter.OnDayEventClickListener addEventClicked, EventsListAdapter.OnDayClicked onDayClicked) {
        getBinding().setViewModel(new ViewModel(item, addEventClicked, onDayClicked));
    }

    /**
     * Exposes day fields to the layout and derives flags from the day's issues, state and holiday.
     */
    public static class ViewModel {

        private final DayItem mItem;
        private final EventsListAdapter.OnDayEventClickListener mAddEventClick;
        private final EventsListAdapter.OnDayClicked mOnDayClicked;

        public ViewModel(DayItem item, EventsListAdapter.OnDayEventClickListener addEventClicked, EventsListAdapter.OnDayClicked onDayClicked) {
            mItem = item;
            mAddEventClick = addEventClicked;
            mOnDayClicked = onDayClicked;
        }

        public Boolean hasEvents() {
            return mItem.isHasEvents();
        }

        public Date getDate() {
            return mItem.getDate();
        }

        public Double getHours() {
            return mItem.getHours();
        }

        /**
         * Only Error severity counts here. Warnings and CalculationOngoing do not, unlike the
         * event cell, which also counts warnings.
         */
        public boolean hasIssues() {
            List<DayItem.Issue> issues = mItem.getIssues();
            if (issues == null || issues.isEmpty()) return false;
            for (DayItem.Issue i : issues) {
                if (i.getSeverity() == DayItem.Issue.Severity.Error) {
                    return true;
                }
            }
            return false;
        }

        /**
         * An empty list is returned as null, so the layout and EventsListViewUtil.formatIssues see
         * a single "no issues" case.
         */
        public List<DayItem.Issue> getIssues() {
            List<DayItem.Issue> issues = mItem.getIssues();
            return issues == null || issues.size() == 0 ? null : issues;
        }

        public boolean isCalculationOngoing() {
            List<DayItem.Issue> issues = mItem.getIssues();
            if (issues == null || issues.isEmpty()) return false;
            for (DayItem.Issue i : issues) {
                if (i.getSeverity() == DayItem.Issue.Severity.CalculationOngoing) {
                    return true;
                }
            }
            return false;
        }

        public List<Schedule.WorkShift> getWorkShifts() {
            return mItem.getWorkShifts();
        }

        /**
         * Both actions pass the whole DayItem to the listener, so the receiver can tell which day
         * was tapped.
         */
        public void addEvent() {
            mAddEventClick.onDayEventClick(mItem);
        }

        public void showDayInfo() {
            mOnDayClicked.onDayClicked(mItem);
        }

        /**
         * A day with no state is treated as closed.
         */
        public boolean isPeriodClosed() {
            return mItem.getState() == null || mItem.getState().isClosed();
        }

        public boolean isHoliday() {
            return mItem.getHoliday() != null;
        }

        /**
         * isHoliday is checked first, so a day without a holiday gives false instead of reading
         * dayType from null.
         */
        public boolean isPublicHoliday() {
            return isHoliday() && mItem.getHoliday().dayType == 1;
        }

        /**
         * Returns an empty string rather than null when there is no holiday, so the bound text is
         * never null.
         */
        public String getHolidayName() {
            if (isHoliday()) {
                return mItem.getHoliday().name;
            }
            return "";
        }


    }
}
