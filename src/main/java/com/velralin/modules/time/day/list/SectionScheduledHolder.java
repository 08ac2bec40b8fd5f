/*
 * Scheduled-shift row: work days show planned hours with a working-day subtitle, and other days
 * show fixed day-off texts. Taps on the row go to the adapter's listener as onScheduleItemClicked.
 */
package com.velralin.modules.time.day.list;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velralin.R;
import com.velralin.databinding.ListItemDayViewScheduledBinding;
import com.velralin.modules.time.day.data.WorkDayShift;

public class SectionScheduledHolder extends DayItemViewHolder<ListItemDayViewScheduledBinding, WorkDayShift> {

    private final DayItemAdapter.OnDayItemClicked dayItemListener;

    static SectionScheduledHolder create(LayoutInflater inflater, ViewGroup parent, DayItemAdapter.OnDayItemClicked listener) {
        ListItemDayViewScheduledBinding binding
                = ListItemDayViewScheduledBinding.inflate(inflater, parent, false);
        return new SectionScheduledHolder(binding, listener);
    }

    private SectionScheduledHolder(ListItemDayViewScheduledBinding binding, DayItemAdapter.OnDayItemClicked listener) {
        super(binding);
        dayItemListener = listener;
    }

    @Override
    public void bindTo(WorkDayShift scheduleItem) {
        // The click listener is replaced on every bind and captures the current item, so a
        // recycled row reports the shift it now shows.
        getBinding().getRoot().setOnClickListener(view -> dayItemListener.onScheduleItemClicked(scheduleItem));
        if (scheduleItem.isWorkDay()) {
            // Hours pass through formatHours before " h" is appended, e.g. 8.0 gives "8 h" and 7.5
            // gives "7.5 h".
            getBinding().title.setText(TextUtils.concat(DayViewUtils.formatHours(scheduleItem.hours), " h"));
            getBinding().subtitle.setText(getContext().getString(R.string.day_details_schedule_working_day));
        } else {
            getBinding().title.setText(getContext().getString(R.string.day_details_schedule_dayoff));
            getBinding().subtitle.setText(getContext().getString(R.string.day_details_schedule_no_planned_work));
        }

        getBinding().executePendingBindings();
    }
}
