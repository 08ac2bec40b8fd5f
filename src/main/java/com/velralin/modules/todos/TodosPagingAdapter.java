package com.velralin.modules.todos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.velralin.common.paging.PagingListAdapter.OnItemClickListener;
import com.velralin.databinding.ListItemTodoBinding;
import com.velralin.databinding.ListItemTodoWithIconBinding;
import com.velralin.db.entities.Todo;

public class TodosPagingAdapter extends BaseTodosPagingAdapter<OnItemClickListener<Todo>> {
    /**
     * Both constants differ from 1, the parent type this adapter keeps unchanged.
     */
    public static final int ITEM_TYPE_ICON = 2;
    public static final int ITEM_TYPE_AVATAR = 3;

    public TodosPagingAdapter(final Context context, final LifecycleOwner lifecycleOwner, final OnItemClickListener<Todo> onItemClickListener) {
        super(context, lifecycleOwner, onItemClickListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        switch (viewType) {
            case ITEM_TYPE_ICON:
                return new DailyTodoIconViewHolder(ListItemTodoWithIconBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false),
                        getLifecycleOwner());
            case ITEM_TYPE_AVATAR:
                return new DailyTodoAvatarViewHolder(ListItemTodoBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false),
                        getLifecycleOwner());
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemViewType(final int position) {
        int result = super.getItemViewType(position);
        // Any parent result other than 1 is replaced by one of the two row types.
        if (result != 1) {
            // An item that is not loaded yet (null) is given the avatar type.
            final Todo todo = getItem(position);
            // Matching ignores case, and type must be non-null when the item is present.
            if (todo != null && (todo.type.equalsIgnoreCase("time:timesheet.submit") || todo.type.equalsIgnoreCase("people:accept.signOff"))) {
                result = ITEM_TYPE_ICON;
            } else result = ITEM_TYPE_AVATAR;
        }
        return result;
    }

    @Override
    protected boolean isSupportTodoType(Todo todo) {
        return TodoViewUtils.isSupportType(todo.type);
    }

    /**
     * The two holders differ only in their binding layout; binding and click handling are
     * inherited.
     */
    public static class DailyTodoIconViewHolder extends TodoViewHolder<OnItemClickListener<Todo>> {

        DailyTodoIconViewHolder(final ListItemTodoWithIconBinding binding, final LifecycleOwner lifecycleOwner) {
            super(binding, lifecycleOwner);
        }
    }

    public static class DailyTodoAvatarViewHolder extends TodoViewHolder<OnItemClickListener<Todo>> {
        DailyTodoAvatarViewHolder(final ListItemTodoBinding binding, final LifecycleOwner lifecycleOwner) {
            super(binding, lifecycleOwner);
        }
    }

}
