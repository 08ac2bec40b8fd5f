/*
 * Pages a list of pickable items through PagingListAdapter and, while enabled, puts an extra
 * "clear selected value" row at adapter position 0, ahead of the data rows. Every position-based
 * method turns adapter positions into the parent's item positions by the one-row offset that this
 * row adds, so getItemCount, getItemViewType and getItem stay consistent. Subclasses supply the
 * data-row holders through createItemViewHolder. The clear row is built and bound here with the
 * obligatory flag and the clear listener given at construction. Showing or hiding that row reloads
 * the whole list.
 */
package com.velralin.common.paging;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;

import com.velralin.databinding.ListItemClearSelectedValueBinding;
import com.velralin.modules.common.ClearValueClickListener;

public abstract class PickPagingListItemsWithClearSelectedAdapter<T> extends PagingListAdapter<T, PagingListAdapter.OnItemClickListener<T>> {

    /**
     * View type reported for position 0 while the clear row is visible; onCreateViewHolder and
     * onBindViewHolder route on it.
     */
    public static final int ITEM_TYPE_CLEAR_ALL_ITEM = 2;

    private final ClearValueClickListener mClearValueClickListener;
    private final String mCurrentId;
    private final boolean mIsFieldObligatory;
    /**
     * Starts true, so a new adapter shows the clear row until setClearAllItemVisible(false) is
     * called.
     */
    private boolean isClearAllItemVisible = true;

    public PickPagingListItemsWithClearSelectedAdapter(LifecycleOwner lifecycleOwner, DiffUtil.ItemCallback<T> diffCallback, String currentId, boolean isFieldObligatory, OnItemClickListener<T> onItemClickListener, final ClearValueClickListener clearValueClickListener) {
        super(lifecycleOwner, diffCallback, onItemClickListener);
        mClearValueClickListener = clearValueClickListener;
        mCurrentId = currentId;
        mIsFieldObligatory = isFieldObligatory;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        if (viewType == ITEM_TYPE_DATA) {
            return createItemViewHolder(parent);
        } else if (viewType == ITEM_TYPE_CLEAR_ALL_ITEM) {
            final ListItemClearSelectedValueBinding binding = ListItemClearSelectedValueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ClearAllViewHolder(binding, getLifecycleOwner());
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Only the clear row is bound here; for every other view type this override binds nothing.
        if (getItemViewType(position) == ITEM_TYPE_CLEAR_ALL_ITEM) {
            ((ClearAllViewHolder) holder).bind(mIsFieldObligatory, mClearValueClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + getStaticItemsCount();
    }

    @Override
    protected T getItem(int position) {
        // Shifts the adapter position before asking the parent, so with the clear row visible,
        // adapter position 1 returns the parent's item 0.
        return super.getItem(findInternalItemPosition(position));
    }

    public int findInternalItemPosition(int position) {
        // With the row visible, position 3 maps to 2 and position 0 stays 0; when the row is
        // hidden, every position is returned unchanged.
        return position > 0 && isClearAllItemVisible ? position - 1 : position;
    }

    public boolean isClearAllItemVisible() {
        return isClearAllItemVisible;
    }

    @Override
    public int getItemViewType(final int position) {
        if (isClearAllItemVisible && position == 0) {
            return ITEM_TYPE_CLEAR_ALL_ITEM;
        } else {
            return super.getItemViewType(position);
        }
    }

    private int getStaticItemsCount() {
        int result = 0;
        if (isClearAllItemVisible) {
            result++;
        }
        return result;
    }

    public abstract ItemViewHolder createItemViewHolder(ViewGroup parent);

    public static class ItemViewHolder<T, Binding extends ViewDataBinding> extends ViewHolder {

        private final Binding mBinding;

        protected ItemViewHolder(final Binding binding, final LifecycleOwner lifecycleOwner) {
            super(binding.getRoot());
            binding.setLifecycleOwner(lifecycleOwner);
            mBinding = binding;
        }

        public Binding getBinding() {
            return mBinding;
        }

        /**
         * The click listener is attached only for a non-null item, and it reports that item to
         * onClickListener.
         */
        public void bind(final T item, final OnItemClickListener<T> onClickListener) {
            if (item != null) {
                mBinding.getRoot().setOnClickListener(v -> onClickListener.onItemClick(item));
            }
        }
    }

    static class ClearAllViewHolder extends ViewHolder {

        final ListItemClearSelectedValueBinding binding;

        protected ClearAllViewHolder(final ListItemClearSelectedValueBinding binding, final LifecycleOwner lifecycleOwner) {
            super(binding.getRoot());
            binding.setLifecycleOwner(lifecycleOwner);
            this.binding = binding;
        }

        public void bind(final boolean isFieldObligatory, final ClearValueClickListener onClickListener) {
            binding.setIsFieldObligatory(isFieldObligatory);
            binding.button.setOnClickListener(v -> onClickListener.onClick());
        }
    }

    public ClearValueClickListener getClearValueClickListener() {
        return mClearValueClickListener;
    }

    public String getCurrentId() {
        return mCurrentId;
    }

    public void setClearAllItemVisible(final boolean clearAllItemVisible) {
        // Only a real change notifies, and a full dataset refresh is used because showing or
        // hiding row 0 shifts every other position by one.
        if (isClearAllItemVisible != clearAllItemVisible) {
            isClearAllItemVisible = clearAllItemVisible;
            notifyDataSetChanged();
        }
    }
}
