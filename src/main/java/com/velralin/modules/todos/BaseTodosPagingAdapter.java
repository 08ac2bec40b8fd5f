package com.velralin.modules.todos;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;

import com.velralin.BR;
import com.velralin.R;
import com.velralin.common.paging.PagingListAdapter;
import com.velralin.common.paging.PagingListAdapter.OnItemClickListener;
import com.velralin.db.entities.Todo;
import com.velralin.view.models.AvatarViewModel;

import static com.velralin.utils.AssertionUtils.assertNonNull;
import static com.velralin.utils.CompareUtils.compareNullable;
import static com.velralin.utils.CompareUtils.compareNullableDates;
import static com.velralin.utils.CompareUtils.compareNullableStrings;
import static com.velralin.utils.DateFormatter.formatDateShortMonthShort;
import static com.velralin.utils.DateFormatter.formatRangeDataShortMonthShort;

public abstract class BaseTodosPagingAdapter<TListener extends OnItemClickListener<Todo>> extends PagingListAdapter<Todo, TListener> {
    private static final String EXPENSE_PREFIX = "expense";
    private static final DiffUtil.ItemCallback<Todo> sTodoCallback = new DiffUtil.ItemCallback<Todo>() {
        @Override
        public boolean areItemsTheSame(@NonNull final Todo oldItem, @NonNull final Todo newItem) {
            // Identity is by id alone, so id must be non-null on the old item because equals is
            // called on it.
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull final Todo oldItem, @NonNull final Todo newItem) {
            // Only shown fields are compared, and type is reduced to whether it starts with
            // "expense". For example, "expense:approval.claim.travel" changing to
            // "expense:approval.claim.foreign" makes the lambda return 0, so the row is not
            // rebound. Each lambda returns 0 on a match and -1 otherwise.
            return compareNullableStrings(oldItem.text, newItem.text) &&
                    compareNullableStrings(oldItem.refPersonId, newItem.refPersonId) &&
                    compareNullableDates(oldItem.receivedAt, newItem.receivedAt) &&
                    compareNullable(oldItem.type, newItem.type, (oldType, newType) ->
                            oldType.startsWith(EXPENSE_PREFIX) == newType.startsWith(EXPENSE_PREFIX) ? 0 : -1) &&
                    compareNullable(oldItem.payload, newItem.payload, (oldPayload, newPayload) ->
                            compareNullableDates(oldPayload.start, newPayload.start) &&
                                    compareNullableDates(oldPayload.end, newPayload.end) &&
                                    compareNullableStrings(oldPayload.amount, newPayload.amount) ? 0 : -1);

        }
    };

    protected final String mReceivedFormat;

    BaseTodosPagingAdapter(final Context context, final LifecycleOwner lifecycleOwner, final TListener onItemClickListener) {
        super(lifecycleOwner, sTodoCallback, onItemClickListener);
        mReceivedFormat = context.getString(R.string.received_at);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Holders of any other class are left unbound here.
        if (holder instanceof TodoViewHolder) {
            // The position must hold a loaded item, because the model reads its fields straight
            // away.
            final Todo todo = assertNonNull(getItem(position));
            ((TodoViewHolder) holder).bind(new TodoModel(todo, mReceivedFormat, isSupportTodoType(todo)), getClickListener());
        }
    }

    abstract protected boolean isSupportTodoType(Todo todo);

    public static abstract class TodoViewHolder<TListener extends OnItemClickListener<Todo>> extends ViewHolder {
        final ViewDataBinding binding;

        public TodoViewHolder(final ViewDataBinding binding, final LifecycleOwner lifecycleOwner) {
            super(binding.getRoot());
            this.binding = binding;
            // Lets LiveData expressions in the bound layout update while the owner is active.
            this.binding.setLifecycleOwner(lifecycleOwner);
        }

        public void bind(final TodoModel item, final TListener onItemClickListener) {
            binding.setVariable(BR.model, item);
            binding.getRoot().setOnClickListener(v -> onItemClickListener.onItemClick(item.todo));
        }
    }

    public static class TodoModel {
        public final Todo todo;
        public final String imageUri, text, received, dates, price;
        public final boolean isExpense, isSupport;

        TodoModel(final Todo todo, final String receivedFormat, boolean isSupport) {
            this.todo = todo;
            this.imageUri = AvatarViewModel.createImageUrl(todo.refPersonId);
            this.text = todo.text;
            this.received = String.format(receivedFormat, formatDateShortMonthShort(todo.receivedAt));
            this.dates = formatRangeDataShortMonthShort(todo.payload.start, todo.payload.end, true);
            this.price = todo.payload.amount;
            this.isExpense = todo.type.startsWith(EXPENSE_PREFIX);
            this.isSupport = isSupport;
        }
    }
}
