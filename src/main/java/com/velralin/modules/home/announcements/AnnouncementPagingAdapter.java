/*
 * Binds paged Announcement rows to list items. The diff callback tells the base adapter which rows
 * are the same item and which have changed. onCreateViewHolder inflates an AnnouncementViewHolder
 * for data rows and leaves other view types to the superclass, and bind shows the publication day,
 * short month name and title and forwards clicks to the listener.
 */
package com.velralin.modules.home.announcements;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;

import com.velralin.R;
import com.velralin.common.paging.PagingListAdapter;
import com.velralin.databinding.ListItemAnnouncementBinding;
import com.velralin.db.entities.Announcement;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.CompareUtils;

import java.util.Calendar;

public class AnnouncementPagingAdapter extends PagingListAdapter<Announcement, PagingListAdapter.OnItemClickListener<Announcement>> {

    /**
     * Identity is the announcement id, while contents compare only publishedAt and title, the only
     * fields bind displays, so a change to any other field does not rebind the row.
     */
    public static final DiffUtil.ItemCallback<Announcement> sAnnouncementCallback = new DiffUtil.ItemCallback<Announcement>() {
        @Override
        public boolean areItemsTheSame(@NonNull Announcement oldItem, @NonNull Announcement newItem) {
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull Announcement oldItem, @NonNull Announcement newItem) {
            return CompareUtils.compareNullableDates(oldItem.publishedAt, newItem.publishedAt)
                    && CompareUtils.compareNullableStrings(oldItem.title, newItem.title);
        }
    };

    /**
     * Keys are Calendar month constants, JANUARY = 0 through DECEMBER = 11, so the value looked up
     * must be a zero-based month; for example month 2 gives the March resource.
     */
    static final SparseIntArray sMonthResources = new SparseIntArray() {{
        put(Calendar.JANUARY, R.string.time_calendar_month_short_january);
        put(Calendar.FEBRUARY, R.string.time_calendar_month_short_february);
        put(Calendar.MARCH, R.string.time_calendar_month_short_march);
        put(Calendar.APRIL, R.string.time_calendar_month_short_april);
        put(Calendar.MAY, R.string.time_calendar_month_short_may);
        put(Calendar.JUNE, R.string.time_calendar_month_short_june);
        put(Calendar.JULY, R.string.time_calendar_month_short_july);
        put(Calendar.AUGUST, R.string.time_calendar_month_short_august);
        put(Calendar.SEPTEMBER, R.string.time_calendar_month_short_september);
        put(Calendar.OCTOBER, R.string.time_calendar_month_short_october);
        put(Calendar.NOVEMBER, R.string.time_calendar_month_short_november);
        put(Calendar.DECEMBER, R.string.time_calendar_month_short_december);
    }};

    /**
     * Passes the shared diff callback, together with the owner and listener, to PagingListAdapter.
     */
    protected AnnouncementPagingAdapter(LifecycleOwner lifecycleOwner, OnItemClickListener<Announcement> clickListener) {
        super(lifecycleOwner, sAnnouncementCallback, clickListener);
    }

    public static class AnnouncementViewHolder extends ViewHolder {
        final ListItemAnnouncementBinding binding;

        public AnnouncementViewHolder(ListItemAnnouncementBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setLifecycleOwner(lifecycleOwner);
        }

        /**
         * The click listener is set on every bind so that a recycled holder reports the item it
         * currently shows rather than the one it was first bound to.
         */
        public void bind(Announcement item, OnItemClickListener<Announcement> clickListener) {
            binding.dateIcon.setDay(String.valueOf(item.publishedAt.getDate()));
            binding.dateIcon.setMonth(binding.getRoot().getContext().getString(sMonthResources.get(item.publishedAt.getMonth())));
            binding.setTitle(item.title);
            binding.getRoot().setOnClickListener(v -> clickListener.onItemClick(item));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_DATA) {
            return new AnnouncementViewHolder(
                    ListItemAnnouncementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                    getLifecycleOwner()
            );
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders of other view types come from the superclass and are not bound here.
        if (holder instanceof AnnouncementViewHolder) {
            ((AnnouncementViewHolder) holder).bind(AssertionUtils.assertNonNull(getItem(position)), getClickListener());
        }
    }
}
