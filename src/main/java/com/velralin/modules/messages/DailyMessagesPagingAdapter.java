/*
 * Extends MessagesPagingAdapter with a header row at position 0 that shows a filter title and a
 * mark-all-as-read button. Every position is shifted by HEADER_OFFSET: getItemCount adds one,
 * getItemViewType reports the header type for position 0, onBindViewHolder hands the base class
 * the position minus one, and getPositionOffset reports the shift to the base. Header button
 * clicks go to the listener's onMarkAllAsRead.
 */
package com.velralin.modules.messages;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.velralin.R;
import com.velralin.common.functional.Function;
import com.velralin.common.paging.PagingListAdapter;
import com.velralin.databinding.ListItemMessagesUnreadBinding;

public class DailyMessagesPagingAdapter
        extends MessagesPagingAdapter<DailyMessagesPagingAdapter.OnDailyMessageClickListener> {
    private boolean mIsAvailableUnreadMessages = true;

    public DailyMessagesPagingAdapter(LifecycleOwner lifecycleOwner, boolean isUnreadOnly,
                                      @Nullable OnDailyMessageClickListener clickListener) {
        super(lifecycleOwner, isUnreadOnly, clickListener);
    }

    @NonNull
    @Override
    public PagingListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_UNREAD_HEADER) {
            // Inflated without attaching; the RecyclerView attaches the row itself.
            final ListItemMessagesUnreadBinding binding =
                    ListItemMessagesUnreadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The listener is fetched on each click rather than captured when the holder is built.
            return new UnreadHeaderViewHolder(binding, () -> getClickListener().onMarkAllAsRead());
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull PagingListAdapter.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_UNREAD_HEADER) {
            // The unread title is shown in unread-only mode, and the all string otherwise.
            final String title = holder.itemView.getContext().getString(
                    isUnreadOnly() ?    R.string.home_inbox_notifications_unread_title :
                                        R.string.edit_postings_cost_center_all);
            ((UnreadHeaderViewHolder) holder).bind(title, mIsAvailableUnreadMessages);
        } else {
            // Removes the header from the index, e.g. adapter position 3 becomes base item 2.
            super.onBindViewHolder(holder, position - HEADER_OFFSET);
        }
    }

    /**
     * onCreateViewHolder treats this type as the header wherever it appears, so the base adapter's
     * types must not include 3.
     */
    private static final int ITEM_TYPE_UNREAD_HEADER = 3;

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header even with no messages, since the count is always the base count
        // plus one.
        if (position == 0) {
            return ITEM_TYPE_UNREAD_HEADER;
        }
        return super.getItemViewType(position);
    }

    // The header row sits at position 0 in front of the messages.
    private static final int HEADER_OFFSET = 1;

    @Override
    public int getItemCount() {
        return super.getItemCount() + HEADER_OFFSET;
    }

    public void setAvailableUnReadMessages(boolean isAvailableUnReadMessages) {
        // Notifies only on a real change, so the header is not rebound needlessly.
        if (mIsAvailableUnreadMessages != isAvailableUnReadMessages) {
            mIsAvailableUnreadMessages = isAvailableUnReadMessages;
            notifyItemChanged(0);
        }
    }

    @Override
    protected void setIsUnreadOnly(boolean value) {
        // Rebinds the header so its title follows the new filter mode.
        notifyItemChanged(0);
        super.setIsUnreadOnly(value);
    }

    @Override
    protected int getPositionOffset() {
        return HEADER_OFFSET;
    }

    public interface OnDailyMessageClickListener extends OnMessageClickListener {
        void onMarkAllAsRead();
    }

    static class UnreadHeaderViewHolder extends PagingListAdapter.ViewHolder {

        final ListItemMessagesUnreadBinding mBinding;

        UnreadHeaderViewHolder(ListItemMessagesUnreadBinding binding, Function onClickListener) {
            super(binding.getRoot());
            mBinding = binding;
            binding.markAllAsRead.setOnClickListener(v -> onClickListener.call());
        }

        /**
         * The flag shows or hides the mark-all-as-read button through the data-binding variable.
         */
        void bind(String title, boolean isAvailableUnreadMessage) {
            mBinding.setText(title);
            mBinding.setIsAvailableMarkAllAsReadButton(isAvailableUnreadMessage);
        }

    }
}
