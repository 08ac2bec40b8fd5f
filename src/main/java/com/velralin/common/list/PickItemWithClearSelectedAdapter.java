/*
 * A base RecyclerView adapter for pick lists that can show an extra clear-selection row above the
 * data rows. While visible, that row sits at position 0, so the item count, view type and position
 * mapping all shift by getStaticItemsCount. Subclasses create data holders through
 * createItemViewHolder. This class binds only the clear row, passing it the obligatory flag and
 * the clear listener. submitList and setClearAllItemVisible both refresh the whole list.
 */
package com.velralin.common.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.databinding.ListItemClearSelectedValueBinding;
import com.velralin.modules.common.ClearValueClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class PickItemWithClearSelectedAdapter<T, TClickListener extends PickItemWithClearSelectedAdapter.OnItemClickListener<T>> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view type values are returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int ITEM_TYPE_DATA = 1;
    public static final int ITEM_TYPE_CLEAR_ALL_ITEM = 2;
    private final List<T> mItems;

    private final boolean mIsFieldObligatory;
    private final TClickListener mOnItemClickListener;
    private final ClearValueClickListener mClearValueClickListener;
    private final LifecycleOwner mLifecycleOwner;
    /**
     * The id of the currently selected item, exposed through getCurrentId; this class never
     * compares items against it.
     */
    private final String mCurrentId;
    private boolean isClearAllItemVisible = true; // включен ли этот пункт изначально, скрытие или отображение меняется через setClearAllItemVisible

    public PickItemWithClearSelectedAdapter(LifecycleOwner lifecycleOwner, String currentItemId, boolean isFieldObligatory, TClickListener onItemClickListener, ClearValueClickListener clearValueClickListener) {
        mItems = new ArrayList<>();
        mIsFieldObligatory = isFieldObligatory;
        mOnItemClickListener = onItemClickListener;
        mClearValueClickListener = clearValueClickListener;
        mCurrentId = currentItemId;
        mLifecycleOwner = lifecycleOwner;
    }

    /**
     * A holder for data rows. It gives its binding the adapter's lifecycle owner so LiveData in
     * the layout updates, and bind wires a click on the whole row to the listener with that row's
     * item.
     */
    public static class ItemViewHolder<T, Binding extends ViewDataBinding> extends RecyclerView.ViewHolder {

        private final Binding mBinding;

        protected ItemViewHolder(Binding binding, LifecycleOwner lifecycleOwner) {
            super(binding.getRoot());
            binding.setLifecycleOwner(lifecycleOwner);
            mBinding = binding;
        }

        public Binding getBinding() {
            return mBinding;
        }

        public void bind(T item, OnItemClickListener<T> onItemClickListener) {
            mBinding.getRoot().setOnClickListener(v -> onItemClickListener.onItemClicked(item));
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClicked(T item);
    }

    public static class ClearAllViewHolder extends RecyclerView.ViewHolder {


        final ListItemClearSelectedValueBinding binding;

        protected ClearAllViewHolder(ListItemClearSelectedValueBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding.getRoot());
            binding.setLifecycleOwner(lifecycleOwner);
            this.binding = binding;
        }

        public ListItemClearSelectedValueBinding getBinding() {
            return binding;
        }

        /**
         * The flag is handed to the layout, and the click listener goes on the inner button rather
         * than the whole row.
         */
        public void bind(boolean isFieldObligatory, ClearValueClickListener onClickListener) {

            binding.setIsFieldObligatory(isFieldObligatory);
            binding.button.setOnClickListener(v -> onClickListener.onClick());

        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_DATA) {
            return createItemViewHolder(parent);
        } else if (viewType == ITEM_TYPE_CLEAR_ALL_ITEM) {
            // attachToRoot is false because RecyclerView adds the inflated view itself.
            return new ClearAllViewHolder(ListItemClearSelectedValueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), mLifecycleOwner);
        } else {
            throw new IllegalArgumentException("Unknown view type");
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        // Only the clear row is bound here; data rows get nothing in this class.
        if (itemViewType == ITEM_TYPE_CLEAR_ALL_ITEM) {
            ClearAllViewHolder clearAllViewHolder = (ClearAllViewHolder) holder;
            clearAllViewHolder.bind(mIsFieldObligatory, mClearValueClickListener);
        }
    }

    public void submitList(List<T> items) {
        mItems.clear();
        // The items are copied into the adapter's own list, so later changes to the passed list do
        // not show; items must not be null, because addAll throws on null.
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    protected List<T> getInternalItems() {
        return mItems;
    }

    protected boolean isFieldObligatory() {
        return mIsFieldObligatory;
    }

    public void setClearAllItemVisible(boolean clearAllItemVisible) {
        if (clearAllItemVisible != isClearAllItemVisible) {
            isClearAllItemVisible = clearAllItemVisible;
            notifyDataSetChanged();  // clear visibility item added/removed
        }
    }


    @Override
    public int getItemCount() {
        // Example: three items with the clear row visible give 4; with it hidden they give 3.
        return mItems.size() + getStaticItemsCount();
    }

    public T getItem(int position) {
        // Maps an adapter position to an index in mItems. With the row visible, position 2 becomes
        // index 1, while position 0 is returned unchanged.
        int internalPos = findInternalItemPosition(position);
        return mItems.get(internalPos);
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the clear row, and only while it is visible; every other position
        // is a data row.
        if (isClearAllItemVisible && position == 0) {
            return ITEM_TYPE_CLEAR_ALL_ITEM;
        }
        return ITEM_TYPE_DATA;
    }

    public TClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public ClearValueClickListener getClearValueClickListener() {
        return mClearValueClickListener;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public String getCurrentId() {
        return mCurrentId;
    }

    /**
     * Called from onCreateViewHolder for ITEM_TYPE_DATA, so the holder returned here serves every
     * data position.
     */
    protected abstract ItemViewHolder createItemViewHolder(ViewGroup parent);

    // will be used to calculate needed no of items of additional non-data types
    protected final int getStaticItemsCount() {
        return isClearAllItemVisible ? 1 : 0;
    }

    protected int findInternalItemPosition(int flatPosition) {
        if (flatPosition > 0 && isClearAllItemVisible) {
            return flatPosition - 1;
        }
        return flatPosition;
    }
}
