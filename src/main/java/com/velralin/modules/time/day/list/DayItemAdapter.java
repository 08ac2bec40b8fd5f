/*
 * Shows one day's mixed list of items in a RecyclerView. submitItems replaces the whole backing
 * list, and getItemViewType reports each item's own type code. onCreateViewHolder maps that code
 * to one of eight holder classes, and onBindViewHolder passes the item at that position to the
 * holder's bindTo. The listener given at construction receives taps, and only the event and
 * scheduled holders are handed it.
 */
package com.velralin.modules.time.day.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velralin.modules.time.day.data.DayEvent;
import com.velralin.modules.time.day.data.DayItem;
import com.velralin.modules.time.day.data.WorkDayShift;

import java.util.ArrayList;
import java.util.List;

public class DayItemAdapter extends RecyclerView.Adapter<DayItemViewHolder> {

    /**
     * The adapter's own list: every position lookup and getItemCount read it, and only submitItems
     * changes it.
     */
    private final List<DayItem> mItems = new ArrayList<>();
    private final OnDayItemClicked mDayItemListener;

    public interface OnDayItemClicked {
        void onEventClicked(DayEvent event);
        void onScheduleItemClicked(WorkDayShift item);
    }

    public DayItemAdapter(final OnDayItemClicked listener) {
        mDayItemListener = listener;
    }

    /**
     * Each case must match a DayItem.Type code returned by an item's getType. A code with no case
     * throws IllegalArgumentException, so a new item type needs a holder case here.
     */
    @Override
    public DayItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        DayItemViewHolder holder;

        switch (viewType) {
            case DayItem.Type.GROUP:
                holder = SectionHeaderHolder.create(inflater, parent);
                break;
            case DayItem.Type.STATUS_EXPLANATION:
                holder = SectionStatusExplanationHolder.create(inflater, parent);
                break;
            case DayItem.Type.RESULT:
                holder = SectionCalcResultHolder.create(inflater, parent);
                break;
            case DayItem.Type.ISSUE:
                holder =  SectionIssueHolder.create(inflater, parent);
                break;
            case DayItem.Type.HOLIDAY:
                holder =  SectionHolidayHolder.create(inflater, parent);
                break;
            case DayItem.Type.SCHEDULED:
                holder =  SectionScheduledHolder.create(inflater, parent, mDayItemListener);
                break;
            case DayItem.Type.WORKING_SHIFT:
                holder =  SectionWorkingShiftHolder.create(inflater, parent);
                break;
            case DayItem.Type.EVENT:
                holder =  SectionEventHolder.create(inflater, parent, mDayItemListener);
                break;
            default:
                throw new IllegalArgumentException("Unknown view type");
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(DayItemViewHolder holder, int position) {
        // The holder is used as a raw type, so any DayItem gets through at compile time. The item
        // must be the subclass its holder expects, or the generated bridge cast in bindTo throws
        // ClassCastException.
        holder.bindTo(mItems.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Returns the same type code as getItemViewType, under a public name.
     */
    public int getItemType(int position) {
        return mItems.get(position).getType();
    }

    /**
     * The items are copied into mItems, so changing the caller's list afterwards does not affect
     * the adapter. notifyDataSetChanged then rebinds every row without diffing; an empty list
     * clears the view.
     */
    public void submitItems(final List<DayItem> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }
}
