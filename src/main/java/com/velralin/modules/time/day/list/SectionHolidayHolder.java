/*
 * Holiday row whose only content is the holiday's name, set as the binding title.
 * executePendingBindings applies the name during the bind, so a recycled row is updated at once.
 */
package com.velralin.modules.time.day.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velralin.databinding.ListItemDayViewHolidayBinding;
import com.velralin.modules.time.day.data.Holiday;

public class SectionHolidayHolder extends DayItemViewHolder<ListItemDayViewHolidayBinding, Holiday> {

    static SectionHolidayHolder create(LayoutInflater inflater, ViewGroup parent) {
        ListItemDayViewHolidayBinding binding
                = ListItemDayViewHolidayBinding.inflate(inflater, parent, false);
        return new SectionHolidayHolder(binding);
    }

    private SectionHolidayHolder(ListItemDayViewHolidayBinding binding) {
        super(binding);
    }

    @Override
    public void bindTo(final Holiday holiday) {
        getBinding().setTitle(holiday.name);
        getBinding().executePendingBindings();
    }
}
