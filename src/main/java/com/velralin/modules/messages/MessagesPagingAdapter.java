package com.velralin.modules.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;

import com.velralin.R;
import com.velralin.common.functional.Function;
import com.velralin.common.paging.DataSourceState;
import com.velralin.common.paging.PagingListAdapter;
import com.velralin.common.paging.PagingListDiffAdapter;
import com.velralin.databinding.ListItemMessageBinding;
import com.velralin.db.entities.Message;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.CompareUtils;

import java.util.List;

/**
 * Lists messages and, in unread-only mode, appends one extra "view all" row after the last
 * message. The row is added only once paging has reached COMPLETE_ALL.
 */
public class MessagesPagingAdapter<C extends OnMessageClickListener> extends PagingListDiffAdapter<Message, C> {

    protected static final DiffUtil.ItemCallback<Message> sCallback = new DiffUtil.ItemCallback<Message>() {

        @Override
        public boolean areItemsTheSame(final Message oldItem, final Message newItem) {
            // Rows are matched by id alone, so id must be non-null on the old item.
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(final Message oldItem, final Message newItem) {
            // Only type, text, read flag and formatted date count as content changes.
            return CompareUtils.compareNullableStrings(oldItem.type, newItem.type)
                   && CompareUtils.compareNullableStrings(oldItem.text, newItem.text)
                   && oldItem.isRead == newItem.isRead
                   && CompareUtils.compareNullableStrings(oldItem.formattedDate, newItem.formattedDate);
        }

        @Override
        public Object getChangePayload(final Message oldItem, final Message newItem) {
            // A change of type or text needs a full rebind; otherwise the payload carries only the
            // date and read flag. The payload bind below updates just those two fields.
            if (!CompareUtils.compareNullableStrings(oldItem.type, newItem.type)
                || !CompareUtils.compareNullableStrings(oldItem.text, newItem.text)) {
                return null;
            }
            return new PartMessage(newItem.formattedDate, newItem.isRead);
        }
    };

    /**
     * Must differ from 0, which is the message row type in onCreateViewHolder.
     */
    private static final int ITEM_VIEW_TYPE_ALL = 2;

    private boolean mIsUnreadOnly;

    MessagesPagingAdapter(final LifecycleOwner lifecycleOwner, final boolean isUnreadOnly, final C clickListener) {
        super(lifecycleOwner, sCallback, clickListener);
        mIsUnreadOnly = isUnreadOnly;
    }

    /**
     * The footer row exists only while the list is complete, so insert/remove is notified only
     * then. The flag is updated first so getItemCount already reflects the new mode.
     */
    protected void setIsUnreadOnly(final boolean value) {
        if (mIsUnreadOnly != value) {
            mIsUnreadOnly = value;
            if (isDataSourceStateIsComplete(getDataSourceState())) {
                if (mIsUnreadOnly) {
                    notifyItemInserted(getItemCount() - 1);
                } else {
                    notifyItemRemoved(getItemCount());
                }
            }
        }
    }

    protected boolean isUnreadOnly() {
        return mIsUnreadOnly;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        if (viewType == 0) {
            return new MessageViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.list_item_message, parent, false),
                    getLifecycleOwner());
        } else if (viewType == ITEM_VIEW_TYPE_ALL) {
            return new AllButtonViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_messages_view_all, parent, false),
                    () -> getClickListener().onViewAllClick());
        }
        // Any other view type is created by the base adapter.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Footer and base rows get nothing bound here.
        if (holder instanceof MessageViewHolder) {
            ((MessageViewHolder)holder).bind(AssertionUtils.assertNonNull(getItem(position)), getClickListener());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position, @NonNull final List<Object> payloads) {
        // Only the first payload is applied, and it is expected to be a PartMessage from
        // getChangePayload. An empty payload list falls back to a full bind.
        if (holder instanceof MessageViewHolder && payloads.size() > 0) {
            ((MessageViewHolder)holder).updatePartMessage((PartMessage)payloads.get(0));
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // getItemCount already includes the footer, so the footer is at the last index.
        if (mIsUnreadOnly
              && isDataSourceStateIsComplete(getDataSourceState())
              && getItemCount() > 0
              && position == getItemCount() - 1) {
            return ITEM_VIEW_TYPE_ALL;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 5 loaded messages in unread-only, complete mode give 6 rows, with the footer at
        // index 5. The footer stays when the list empties (all read), since nothing notifies its
        // removal then.
        int result = super.getItemCount();
        if (mIsUnreadOnly && isDataSourceStateIsComplete(getDataSourceState())) {
            result += 1;
        }
        return result;
    }

    @Override
    public void setDataSourceState(final DataSourceState.State state) {
        // The old state is captured before super changes it; the notification depends on crossing
        // into or out of completion. Setting the same state again is a no-op.
        final DataSourceState.State was = getDataSourceState();
        if (was != state) {
            final boolean wasComplete = isDataSourceStateIsComplete(was);
            super.setDataSourceState(state);
            final boolean isComplete = isDataSourceStateIsComplete(getDataSourceState());
            if (wasComplete != isComplete) {
                if (mIsUnreadOnly && wasComplete) {
                    notifyItemRemoved(getItemCount());
                } else if (mIsUnreadOnly) {
                    notifyItemInserted(getItemCount() - 1);
                }
            } else if (isComplete) {
                notifyItemChanged(getItemCount() - 1);
            }
        }
    }

    /**
     * Only COMPLETE_ALL counts as complete; every other state hides the footer.
     */
    private static boolean isDataSourceStateIsComplete(final DataSourceState.State state) {
        return state == DataSourceState.State.COMPLETE_ALL;
    }

    static class MessageViewHolder extends ViewHolder {

        final ListItemMessageBinding binding;

        MessageViewHolder(final ListItemMessageBinding binding, final LifecycleOwner lifecycleOwner) {
            super(binding.getRoot());
            this.binding = binding;
            // Lets LiveData-backed expressions in the row layout update on their own.
            binding.setLifecycleOwner(lifecycleOwner);
        }

        void bind(final Message item, final OnMessageClickListener clickListener) {
            // A full bind sets the date and read flag through the same path as a partial payload
            // update.
            updatePartMessage(new PartMessage(item.formattedDate, item.isRead));
            binding.setModel(new MessageModel(item));
            // The listener captures this item and is replaced on every full bind, so recycled rows
            // report the right message.
            binding.getRoot().setOnClickListener(v -> clickListener.onItemClick(item));
        }

        void updatePartMessage(final PartMessage item) {
            binding.setFormattedDate(item.formattedDate);
            binding.setIsRead(item.isRead);
        }

    }

    static class AllButtonViewHolder extends ViewHolder {

        AllButtonViewHolder(@NonNull final View itemView, final Function onClickListener) {
            super(itemView);
            itemView.setOnClickListener(v -> onClickListener.call());
        }
    }

    /**
     * The subset of a message that a change payload refreshes without rebinding the whole row.
     */
    static class PartMessage {

        public final String formattedDate;

        public final boolean isRead;

        PartMessage(final String formattedDate, final boolean isRead) {
            this.formattedDate = formattedDate;
            this.isRead = isRead;
        }
    }

    /**
     * Maps a message type, case-insensitively, to an icon and tint; unrecognised types get the
     * default pair. Message type must be non-null.
     */
    public static class MessageModel {

        public final String text;

        @DrawableRes
        public final int icon;

        @ColorRes
        public final int iconTint;

        MessageModel(final Message message) {
            text = message.text;
            final int resourceIdRead;
            final int typeColorResId;
            // typeColorResId holds the drawable and resourceIdRead holds the color. They are
            // assigned to icon and iconTint below.
            switch (message.type.toLowerCase()) {
                case "expense:approved.claim.travel":
                case "eventapproved":
                case "expense:approved.claim.expense":
                case "timesheetapproved":
                    typeColorResId = R.drawable.ic_check_green_24dp;
                    resourceIdRead = R.color.claimIndicatorApprovedTint;
                    break;
                case "expense:return.claim.travel":
                case "timesheetreturned":
                case "eventrejected":
                case "expense:return.claim.expense":
                    typeColorResId = R.drawable.ic_return2_red;
                    resourceIdRead = R.color.eventIndicatorRejected;
                    break;
                case "payslip:payslip_imported":
                    typeColorResId = R.drawable.ic_payslip_secondary_24dp;
                    resourceIdRead = R.color.base;
                    break;
                case "showpayslip":
                    typeColorResId = R.drawable.ic_payroll_24dp;
                    resourceIdRead = R.color.base;
                    break;
                case "sendperiod":
                    typeColorResId = R.drawable.ic_sandglass;
                    resourceIdRead = R.color.selectedHighlight;
                    break;
                default:
                    typeColorResId = R.drawable.ic_messages_selected;
                    resourceIdRead = R.color.base;
                    break;
            }
            icon = typeColorResId;
            iconTint = resourceIdRead;
        }
    }
}
