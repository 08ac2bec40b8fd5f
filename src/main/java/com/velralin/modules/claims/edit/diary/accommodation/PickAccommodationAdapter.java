/*
 * Shows a list whose row 0 is a clear-selection button and whose remaining rows are the loaded
 * accommodations, each offset by one. Tapping an accommodation row calls the item listener with
 * that accommodation, and tapping the clear button calls the ClearValueClickListener. The current
 * selection is fixed at construction, and a row is marked selected when its id equals that
 * selection's id. submitItems replaces the whole list and redraws every row.
 */
package com.velralin.modules.claims.edit.diary.accommodation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.databinding.ListItemAccommodationBinding;
import com.velralin.databinding.ListItemClearSelectedValueBinding;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.velralin.modules.common.ClearValueClickListener;

import java.util.ArrayList;
import java.util.List;

public class PickAccommodationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Implemented by the picker fragment, which stores the choice and then either finishes or
     * opens the hotel picker.
     */
    interface OnAccommodationItemClickListener {
        void accommodationItemDidClicked(AccommodationManager.Accommodation accommodation);
    }

    private final LifecycleOwner mLifecycleOwner;
    private final PickAccommodationAdapter.OnAccommodationItemClickListener mOnItemClickListener;
    private final List<AccommodationManager.Accommodation> mItems;
    private final SelectableValue mCurrentAccommodation;
    private ClearValueClickListener mClearValueClickListener;
    /**
     * View type of row 0; every other row uses type 0.
     */
    private static final int ITEM_TYPE_CLEAR_ALL_ITEM = 2;


    public PickAccommodationAdapter(LifecycleOwner lifecycleOwner,
                                    OnAccommodationItemClickListener listener,
                                    ClearValueClickListener clearValueClickListener,
                                    SelectableValue currentAccommodation) {
        mLifecycleOwner = lifecycleOwner;
        mOnItemClickListener = listener;
        mClearValueClickListener = clearValueClickListener;
        mItems = new ArrayList<>();
        mCurrentAccommodation = currentAccommodation;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_CLEAR_ALL_ITEM) {
            return new ClearAllViewHolder(ListItemClearSelectedValueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), mLifecycleOwner);
        } else {
            return new ViewHolder(ListItemAccommodationBinding.inflate(LayoutInflater.
                    from(parent.getContext()), parent, false), mLifecycleOwner);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Accommodation rows start at position 1, so position 3 shows mItems.get(2).
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).toBind(mItems.get(position - 1), mCurrentAccommodation);
            holder.itemView.setOnClickListener(v -> {
                // Reads the position at click time instead of capturing the bound one, so a row
                // that moved after binding still maps to the right item. NO_POSITION means the row
                // is being removed, and the click is ignored.
                final int adapterPosition = holder.getAdapterPosition();
                if (RecyclerView.NO_POSITION != adapterPosition) {
                    mOnItemClickListener.accommodationItemDidClicked(mItems.get(adapterPosition - 1));
                }
            });
        } else if (holder instanceof ClearAllViewHolder) {
            ((ClearAllViewHolder) holder).toBind(mClearValueClickListener);
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the clear button, so even an empty list shows a single row.
        return mItems.size() + 1;
    }

    public void submitItems(List<AccommodationManager.Accommodation> items) {
        mItems.clear();
        mItems.addAll(items);
        // Uses a full refresh rather than item-level notifications, since the list is replaced
        // wholesale.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TYPE_CLEAR_ALL_ITEM;
        } else {
            return 0;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ListItemAccommodationBinding mBinding;

        ViewHolder(ListItemAccommodationBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding.getRoot());
            mBinding = binding;
            binding.setLifecycleOwner(lifecycleOwner);
        }

        void toBind(AccommodationManager.Accommodation accommodation, SelectableValue currentAccommodation) {
            mBinding.setModel(accommodation);
            // Selected only when a current value exists and its id equals this row's id. With no
            // current value, no row is marked.
            mBinding.setIsSelected(null != currentAccommodation && accommodation.id.equals(currentAccommodation.id));
        }
    }

    static class ClearAllViewHolder extends RecyclerView.ViewHolder {
        final ListItemClearSelectedValueBinding binding;

        protected ClearAllViewHolder(ListItemClearSelectedValueBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding.getRoot());
            binding.setLifecycleOwner(lifecycleOwner);
            this.binding = binding;
        }

        /**
         * Rebinding sets a fresh listener, which replaces the earlier one on the same button.
         */
        void toBind(ClearValueClickListener onClickListener) {

            binding.button.setOnClickListener(
                    (View view) -> onClickListener.onClick());
        }
    }

}
