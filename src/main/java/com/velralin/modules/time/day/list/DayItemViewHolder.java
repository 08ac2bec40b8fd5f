/*
 * Base for every day-list row: it keeps the data binding whose root view becomes the holder's item
 * view. Each subclass fills that binding from one DayItem subtype in bindTo, and getContext reads
 * the context from the same root view.
 */
package com.velralin.modules.time.day.list;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.modules.time.day.data.DayItem;

public abstract class DayItemViewHolder<T extends ViewDataBinding, K extends DayItem> extends RecyclerView.ViewHolder {

    private final T mBinding;

    protected DayItemViewHolder(T binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public abstract void bindTo(K data);

    public T getBinding() {
        return mBinding;
    }

    public Context getContext() {
        return mBinding.getRoot().getContext();
    }
}
