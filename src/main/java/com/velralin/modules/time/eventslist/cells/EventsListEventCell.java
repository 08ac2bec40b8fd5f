/*
 * Binds one event row of the events list. bind wraps the EventItem, its DayItem and the click
 * listener in a new ViewModel, and also sets a flag telling the layout whether this is the day's
 * last row. The ViewModel exposes event fields directly and derives issue, closed-period and
 * calc-mode flags from the DayItem, which may be null.
 */
package com.velralin.modules.time.eventslist.cells;

import com.velralin.databinding.EventsListEventCellBinding;
import com.velralin.modules.time.event.data.OpenEndDate;
import com.velralin.modules.time.eventslist.EventsListAdapter;
import com.velralin.modules.time.storage.DayItem;
import com.velralin.modules.time.storage.EventItem;

import java.util.List;

public class EventsListEventCell extends EventsListAdapter.Cell<EventsListEventCellBinding> {
    public EventsListEventCell(EventsListEventCellBinding binding) {
        super(binding);
    }


    public void bind(EventItem eventItem, DayItem dayItem, EventsListAdapter.OnDayEventClickListener onEventClicked, Boolean last) {
        getBinding().setViewModel(new ViewModel(eventItem, dayItem, onEventClicked));
        getBinding().setIsLast(last);
    }

    public static class ViewModel {

        private final EventItem mItem;
        private final DayItem mDayItem;
        private final EventsListAdapter.OnDayEventClickListener mOnEventClicked;

        public ViewModel(EventItem item, DayItem dayItem, EventsListAdapter.OnDayEventClickListener onEventClicked) {
            mItem = item;
            mDayItem = dayItem;
            mOnEventClicked = onEventClicked;
        }

        public String getStatus() {
            return mItem.getStatus();
        }

        public boolean isRegistration() {
            return mItem.isRegistration();
        }

        public void onClick() {
            mOnEventClicked.onDayEventClick(mItem);
        }

        /**
         * Unlike the day cell, both Error and Warning severities count here. A null DayItem gives
         * false.
         */
        public boolean hasIssues() {
            if (mDayItem != null) {
                List<DayItem.Issue> issues = mDayItem.getIssues();
                if (issues == null || issues.isEmpty()) return false;
                for (DayItem.Issue i : issues) {
                    if (i.getSeverity() == DayItem.Issue.Severity.Error || i.getSeverity() == DayItem.Issue.Severity.Warning) {
                        return true;
                    }
                }
            }
            return false;
        }

        public EventItem getItem() {
            return mItem;
        }

        /**
         * A null DayItem gives false (open). A DayItem with no state counts as closed, matching
         * the day cell.
         */
        public boolean isPeriodClosed() {
            return mDayItem != null && (mDayItem.getState() == null || mDayItem.getState().isClosed());
        }

        public boolean isOpenEndDate() {
            return OpenEndDate.TypeHelper.isOpen(mItem.getOpenEndDate());
        }

        public int getDaysType() {
            return mItem.getDaysType();
        }
        /**
         * The row is in calc mode when its day carries a timesheet id. Without a DayItem it never
         * is.
         */
        public boolean isCalcMode() {
            return  mDayItem != null && mDayItem.getTimesheetId() != null;
        }
    }

}
