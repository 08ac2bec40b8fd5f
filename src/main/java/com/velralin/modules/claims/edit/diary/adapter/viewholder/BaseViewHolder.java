/*
 * ViewHolder that keeps a data binding whose root is the item view, and attaches a lifecycle owner
 * to it so LiveData used in the layout updates while that owner is active.
 */
package com.velralin.modules.claims.edit.diary.adapter.viewholder;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/*
 * RecyclerView.ViewHolder that holds a View bound to your data via DataBinding.
 *
 */
public class BaseViewHolder<VD extends ViewDataBinding> extends RecyclerView.ViewHolder {

    VD mBinding;

    public BaseViewHolder(VD binding, LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        mBinding = binding;
        mBinding.setLifecycleOwner(lifecycleOwner);
    }

    public VD getBinding() {
        return mBinding;
    }

    /**
     * Empty hook that subclasses can override to release resources when the holder is recycled.
     */
    public void recycled() {
    }
}
