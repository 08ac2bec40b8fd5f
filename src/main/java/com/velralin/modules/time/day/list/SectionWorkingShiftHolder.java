/*
 * Fills one list row of the day view with a planned work shift: on a workday the title shows the
 * shift hours and the description the shift text from DayViewUtils, while on any other day the
 * title shows the day-off string and the description is cleared.
 */
package com.velralin.modules.time.day.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velralin.R;
import com.velralin.databinding.ListItemDayViewScheduledBinding;
import com.velralin.modules.time.day.data.SchedulePlannedWorkShift;

public class SectionWorkingShiftHolder extends DayItemViewHolder<ListItemDayViewScheduledBinding, SchedulePlannedWorkShift> {

  static SectionWorkingShiftHolder create(LayoutInflater inflater, ViewGroup parent) {
    ListItemDayViewScheduledBinding binding =
        ListItemDayViewScheduledBinding.inflate(inflater, parent, false);
    return new SectionWorkingShiftHolder(binding);
  }

  private SectionWorkingShiftHolder(ListItemDayViewScheduledBinding binding) {
    super(binding);
  }

  @Override
  public void bindTo(SchedulePlannedWorkShift schedulePlanned) {
    if(schedulePlanned.isWorkday){
      getBinding().title.setText(DayViewUtils.getWorkingShiftHours(getContext(), schedulePlanned.workShift));
      getBinding().description.setText(
          DayViewUtils.getWorkingShift(getContext(),
              schedulePlanned.workShift));
    } else {
      getBinding().title.setText(getContext().getString(R.string.day_details_schedule_dayoff));
      getBinding().description.setText(null);
    }
    // The subtitle is set on both branches, so workShift must be non-null even on a day off; a
    // null shift name falls back to the no-planned-work string.
    if(schedulePlanned.workShift.name !=null){
      getBinding().subtitle.setText(schedulePlanned.workShift.name);
    } else {
      getBinding().subtitle.setText(getContext().getString(R.string.day_details_schedule_no_planned_work));
    }
    // Flushes any pending data-binding updates at once, so the row is complete before the list
    // lays it out.
    getBinding().executePendingBindings();
  }
}
