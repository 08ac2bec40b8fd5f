/*
 * Binds an event row through data binding and forwards taps on the whole row to the adapter's
 * listener as onEventClicked.
 */
package com.velralin.modules.time.day.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velralin.databinding.ListItemDayViewEventBinding;
import com.velralin.modules.time.day.data.DayEvent;

public class SectionEventHolder extends DayItemViewHolder<ListItemDayViewEventBinding, DayEvent> {

    private final DayItemAdapter.OnDayItemClicked dayItemListener;

    static SectionEventHolder create(LayoutInflater inflater, ViewGroup parent, DayItemAdapter.OnDayItemClicked listener) {
        ListItemDayViewEventBinding binding
                = ListItemDayViewEventBinding.inflate(inflater, parent, false);
        return new SectionEventHolder(binding, listener);
    }

    private SectionEventHolder(ListItemDayViewEventBinding binding, DayItemAdapter.OnDayItemClicked listener) {
        super(binding);
        dayItemListener = listener;
    }

    @Override
    public void bindTo(final DayEvent event) {
        // The click listener is replaced on every bind and captures the event currently being
        // bound, so a recycled row reports the event it now shows.
        getBinding().getRoot().setOnClickListener(view -> dayItemListener.onEventClicked(event));
        getBinding().setDayEvent(event);
        // Applies the new binding variable during this bind instead of on the next frame.
        getBinding().executePendingBindings();
    }
}
