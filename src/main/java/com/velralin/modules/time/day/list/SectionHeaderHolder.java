/*
 * Group-header row: the title comes from the header's string resource id and is pushed into the
 * binding.
 */
package com.velralin.modules.time.day.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velralin.databinding.ListItemDayViewHeaderBinding;
import com.velralin.modules.time.day.data.DayHeader;

public class SectionHeaderHolder extends DayItemViewHolder<ListItemDayViewHeaderBinding, DayHeader> {

    static SectionHeaderHolder create(LayoutInflater inflater, ViewGroup parent) {
        ListItemDayViewHeaderBinding binding
                = ListItemDayViewHeaderBinding.inflate(inflater, parent, false);
        return new SectionHeaderHolder(binding);
    }

    private SectionHeaderHolder(ListItemDayViewHeaderBinding binding) {
        super(binding);
    }

    @Override
    public void bindTo(DayHeader data) {
        // stringResId must be a valid string resource id, otherwise getString throws
        // Resources.NotFoundException.
        getBinding().setTitle(getContext().getString(data.stringResId));
        getBinding().executePendingBindings();
    }
}
