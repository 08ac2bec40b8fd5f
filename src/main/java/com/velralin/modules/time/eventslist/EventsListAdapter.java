/*
 * Shows a flat list of day rows and event rows from a DaysEventsStorage in a RecyclerView. Storage
 * change callbacks are forwarded as adapter notifications, and the neighbouring rows are also
 * refreshed so cells that depend on adjacent items rebind. Each event row is bound with the
 * nearest preceding day item and with whether the item after it is a day. getItemCount and
 * getItemViewType read the storage given to setStorage, so it must be set before they are called.
 * Cell bindings hold the lifecycle owner only while attached to the window.
 */
package com.velralin.modules.time.eventslist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.databinding.EventsListDayCellBinding;
import com.velralin.databinding.EventsListEventCellBinding;
import com.velralin.modules.time.eventslist.cells.EventsListDayCell;
import com.velralin.modules.time.eventslist.cells.EventsListEventCell;
import com.velralin.modules.time.storage.DayItem;
import com.velralin.modules.time.storage.DaysEventsStorage;
import com.velralin.modules.time.storage.EventItem;
import com.velralin.modules.time.storage.StorageItem;

public class EventsListAdapter extends RecyclerView.Adapter<EventsListAdapter.Cell<?>> {

    /**
     * Any item that is not an EventItem maps to the day type, so only these two view types are
     * ever produced.
     */
    private static final int ITEM_VIEW_TYPE_DAY = 0;
    private static final int ITEM_VIEW_TYPE_EVENT = 1;

    private LifecycleOwner mLifecycleOwner;

    private OnDayEventClickListener mOnDayEventClickListener;
    private DaysEventsStorage mDaysEventsStorage;
    private OnDayClicked mOnDayClickedListener;

    /**
     * Forwards storage changes to the RecyclerView. Inserts and removals also refresh the rows on
     * either side, because an event cell is bound with whether the next item is a day.
     */
    private final DaysEventsStorage.OnDataChangeListener mDataChangeListener = new DaysEventsStorage.OnDataChangeListener() {
        @Override
        public void onItemChanged(int position) {
            notifyItemChanged(position);
        }

        @Override
        public void onItemRangeChanged(int position, int count) {
            notifyItemRangeChanged(position, count);
        }

        @Override
        public void onItemInserted(int position) {
            // Example: inserting at 3 refreshes row 2, inserts row 3, then refreshes row 4, which
            // is the item that used to sit at 3.
            if (position > 0) {
                notifyItemChanged(position - 1);
            }
            notifyItemInserted(position);
            notifyItemChanged(position + 1);
        }

        @Override
        public void onItemRangeInserted(int position, int count) {
            if (position > 0) {
                notifyItemChanged(position - 1);
            }
            notifyItemRangeInserted(position, count);
            // Example: inserting 2 items at 3 refreshes row 2, inserts rows 3 and 4, then
            // refreshes row 5.
            notifyItemChanged(position + count);
        }

        @Override
        public void onItemRemoved(int position) {
            if (position > 0) {
                notifyItemChanged(position - 1);
            }
            notifyItemRemoved(position);
            // After the removal, the item that moved up into this position is refreshed.
            notifyItemChanged(position);
        }
    };

    /**
     * No storage is set here; setStorage supplies it later.
     */
    EventsListAdapter(LifecycleOwner lifecycleOwner, OnDayEventClickListener onDayEventClickListener, OnDayClicked onDayClickedListener) {
        mOnDayClickedListener = onDayClickedListener;
        mOnDayEventClickListener = onDayEventClickListener;
        mLifecycleOwner = lifecycleOwner;
    }

    @NonNull
    @Override
    public Cell<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM_VIEW_TYPE_DAY:
                return new EventsListDayCell(EventsListDayCellBinding.inflate(inflater, parent, false));
            case ITEM_VIEW_TYPE_EVENT:
                return new EventsListEventCell(EventsListEventCellBinding.inflate(inflater, parent, false));
            default:
                throw new IllegalArgumentException("Unknown view type");
        }
    }

    @Override
    public void onBindViewHolder(Cell holder, int position) {
        // Dispatches on both the holder type and the item type; if they do not match, the holder
        // is only unbound.
        StorageItem item = mDaysEventsStorage.itemAt(position);
        if (holder instanceof EventsListDayCell && item instanceof DayItem) {
            ((EventsListDayCell) holder).bind((DayItem) item, mOnDayEventClickListener, mOnDayClickedListener);
        } else if (holder instanceof EventsListEventCell && item instanceof EventItem) {
            ((EventsListEventCell) holder).bind(
                    (EventItem) item,
                    findDayItem(position),
                    mOnDayEventClickListener,
                    mDaysEventsStorage.itemAt(position + 1) instanceof DayItem
            );
        } else {
            holder.unbind();
        }
    }

    /**
     * Walks backward from position, inclusive, to the nearest DayItem. Example: day(0), event(1),
     * event(2); findDayItem(2) checks 2, 1, 0 and returns the day at 0. Returns null if none is
     * found.
     */
    private DayItem findDayItem(int position) {
        while (position >= 0) {
            StorageItem item = mDaysEventsStorage.itemAt(position--);
            if (item instanceof DayItem) {
                return (DayItem) item;
            }
        }

        return null;
    }

    void setStorage(DaysEventsStorage storage) {
        // Detaches from the previous storage so its changes no longer notify this adapter, then
        // fully refreshes.
        if (mDaysEventsStorage != null) {
            mDaysEventsStorage.removeOnDataChangeListener(mDataChangeListener);
        }

        mDaysEventsStorage = storage;
        mDaysEventsStorage.addDataChangeListener(mDataChangeListener);

        notifyDataSetChanged();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull Cell<?> holder) {
        super.onViewAttachedToWindow(holder);

        // Attaching the lifecycle owner lets the cell's LiveData bindings update while visible; it
        // is cleared again on detach.
        holder.getBinding().setLifecycleOwner(mLifecycleOwner);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull Cell<?> holder) {
        super.onViewDetachedFromWindow(holder);

        holder.getBinding().setLifecycleOwner(null);
        holder.unbind();
    }

    @Override
    public int getItemViewType(int position) {
        return mDaysEventsStorage.itemAt(position) instanceof EventItem
                ? ITEM_VIEW_TYPE_EVENT
                : ITEM_VIEW_TYPE_DAY;
    }

    @Override
    public int getItemCount() {
        return mDaysEventsStorage.size();
    }

    void dispose() {
        mDaysEventsStorage.removeOnDataChangeListener(mDataChangeListener);
    }

    /**
     * Base holder that keeps its data binding and uses the binding's root as the item view. unbind
     * does nothing unless a subclass overrides it.
     */
    public static abstract class Cell<TBinding extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private TBinding mBinding;

        public Cell(TBinding binding) {
            super(binding.getRoot());

            mBinding = binding;
        }

        public TBinding getBinding() {
            return mBinding;
        }

        public void unbind() {
        }
    }

    public interface OnDayEventClickListener {
        void onDayEventClick(StorageItem item);
    }

    public interface OnDayClicked {
        void onDayClicked(DayItem item);
    }

}
