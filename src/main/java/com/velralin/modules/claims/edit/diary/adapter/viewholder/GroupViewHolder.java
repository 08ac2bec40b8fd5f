/*
 * Row holder for expandable groups: it registers itself as the click listener of the whole item
 * view and forwards the adapter position to an optional listener, while subclasses bind the
 * expanded state in toBind.
 */
package com.velralin.modules.claims.edit.diary.adapter.viewholder;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public abstract class GroupViewHolder<VD extends ViewDataBinding> extends BaseViewHolder<VD>
        implements View.OnClickListener {

    private OnClickItemListener mListener;

    public GroupViewHolder(VD binding, LifecycleOwner lifecycleOwner) {
        super(binding, lifecycleOwner);
        itemView.setOnClickListener(this);
    }

    public abstract void toBind(boolean itemExpanded);

    @Override
    public void onClick(View view) {
        if (mListener != null) {
            // getAdapterPosition can be NO_POSITION (-1) while the row is being removed; the
            // listener receives that value unchanged.
            mListener.onClick(getAdapterPosition());
        }
    }

    public void setListener(OnClickItemListener listener) {
        mListener = listener;
    }

    public interface OnClickItemListener {
        /**
         * onClick in this holder ignores the returned boolean.
         */
        boolean onClick(int position);
    }
}
