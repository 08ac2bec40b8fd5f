/*
 * Shows the supplements as a list in which row 0 is always a clear-selection button and the loaded
 * supplements follow, shifted down by one. Each supplement row is highlighted when its id matches
 * the caller's current selection. Both kinds of click go to one listener: a supplement row passes
 * its supplement and the clear button passes null. The whole list is replaced through submitItems.
 */
package com.velralin.modules.claims.edit.diary.supplement;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.common.paging.PagingListAdapter;
import com.velralin.databinding.ListItemClearSelectedValueBinding;
import com.velralin.databinding.ListItemSupplementBinding;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;

import java.util.ArrayList;
import java.util.List;

public class PickSupplementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Differs from 0, which is the type super.getItemViewType returns for every other row.
     */
    private static final int ITEM_TYPE_CLEAR_ALL_ITEM = 2;

    private final LifecycleOwner mLifecycleOwner;
    private final OnSupplementItemClickListener mOnSupplementItemClickListener;
    /**
     * Holds supplements only; adapter position p maps to mItems index p - 1 because the clear row
     * comes first.
     */
    private final List<SupplementManager.Supplement> mItems;
    private final SelectableValue mCurrentSupplement;

    public PickSupplementAdapter(
            LifecycleOwner lifecycleOwner,
            OnSupplementItemClickListener onSupplementItemClickListener,
            SelectableValue currentSupplement
    ) {
        mLifecycleOwner = lifecycleOwner;
        mOnSupplementItemClickListener = onSupplementItemClickListener;
        mItems = new ArrayList<>();
        mCurrentSupplement = currentSupplement;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_CLEAR_ALL_ITEM) {
            return new ClearAllViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                            , R.layout.list_item_clear_selected_value, parent, false
                    ), mLifecycleOwner);
        }
        return new ViewHolder(
                ListItemSupplementBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                ),
                mLifecycleOwner
        );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Example: with three supplements the adapter reports four rows, and position 2 binds
        // mItems.get(1).
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).toBind(
                    mItems.get(position - 1),
                    mCurrentSupplement
            );
            // The click reads the holder's adapter position at click time instead of reusing the
            // bound position, so it stays correct if rows shift after binding; clicks while the
            // position is NO_POSITION are ignored.
            holder.itemView.setOnClickListener(v -> {
                int adapterPos = holder.getAdapterPosition();
                if (RecyclerView.NO_POSITION != adapterPos) {
                    mOnSupplementItemClickListener.supplementItemDidClicked(mItems.get(adapterPos - 1));
                }
            });
        } else if (holder instanceof ClearAllViewHolder) {
            ((ClearAllViewHolder) holder).bind(mOnSupplementItemClickListener);
        }
    }

    /**
     * Copies the given elements into the adapter's own list and redraws every row, the clear row
     * included.
     */
    public void submitItems(List<SupplementManager.Supplement> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row for the clear button, so an empty supplement list still shows it.
        return mItems.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TYPE_CLEAR_ALL_ITEM;
        }
        return super.getItemViewType(position);
    }



    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ListItemSupplementBinding mBinding;

        ViewHolder(ListItemSupplementBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding.getRoot());
            mBinding = binding;
            mBinding.setLifecycleOwner(lifecycleOwner);
        }

        void toBind(SupplementManager.Supplement supplement, SelectableValue currentSupplement) {
            mBinding.setModel(supplement);
            // A row is selected only when a current selection exists and its id equals this
            // supplement's id.
            mBinding.setIsSelected(
                    currentSupplement != null && supplement.id.equals(currentSupplement.id)
            );
        }
    }

    static class ClearAllViewHolder extends PagingListAdapter.ViewHolder {

        final ListItemClearSelectedValueBinding binding;

        protected ClearAllViewHolder(@NonNull ListItemClearSelectedValueBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding.getRoot());
            binding.setLifecycleOwner(lifecycleOwner);

            this.binding = binding;
        }

        public void bind(OnSupplementItemClickListener onClickListener) {
            // A null argument tells the listener to clear the selection.
            binding.button.setOnClickListener(v -> onClickListener.supplementItemDidClicked(null));
        }
    }

    /**
     * Single callback for both row types; a null supplement means clear.
     */
    interface OnSupplementItemClickListener {
        void supplementItemDidClicked(SupplementManager.Supplement supplement);
    }

}
