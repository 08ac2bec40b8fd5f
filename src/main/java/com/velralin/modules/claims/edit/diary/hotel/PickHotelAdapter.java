/*
 * Shows a hotel list through RecyclerView's ListAdapter, so submitting a new list runs a diff
 * instead of a full rebind. Each row is bound to one Hotel plus a selected flag. A row click
 * passes that hotel to the listener given at construction.
 */
package com.velralin.modules.claims.edit.diary.hotel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.databinding.ListItemHotelBinding;
import com.velralin.utils.CompareUtils;

public class PickHotelAdapter extends ListAdapter<HotelManager.Hotel, PickHotelAdapter.ViewHolder> {
    /**
     * Rows are the same hotel when their ids match. They need rebinding only when name, city or
     * address changed; areaId is not compared, so a change in areaId alone leaves the row as it
     * is.
     */
    private static final DiffUtil.ItemCallback<HotelManager.Hotel> sHotelCallback
            = new DiffUtil.ItemCallback<HotelManager.Hotel>() {
        @Override
        public boolean areItemsTheSame(@NonNull HotelManager.Hotel oldItem, @NonNull HotelManager.Hotel newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(@NonNull HotelManager.Hotel oldItem, @NonNull HotelManager.Hotel newItem) {
            return CompareUtils.compareNullableStrings(oldItem.name, newItem.name)
                    && CompareUtils.compareNullableStrings(oldItem.city, newItem.city)
                    && CompareUtils.compareNullableStrings(oldItem.address, newItem.address);
        }
    };

    interface OnHotelItemClickListener {
        void hotelItemDidClicked(@NonNull HotelManager.Hotel hotel);
    }

    private final LifecycleOwner mLifecycleOwner;
    private final OnHotelItemClickListener mOnHotelItemClickListener;
    private final int mCurrentHotelId;

    public PickHotelAdapter(@NonNull LifecycleOwner lifecycleOwner,
                            @NonNull OnHotelItemClickListener onHotelItemClickListener,
                            int currentHotelId) {
        super(sHotelCallback);
        mLifecycleOwner = lifecycleOwner;
        mOnHotelItemClickListener = onHotelItemClickListener;
        mCurrentHotelId = currentHotelId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                ListItemHotelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                mLifecycleOwner);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The selection is fixed by the id passed to the constructor, so changing the picked hotel
        // needs a new adapter.
        holder.toBind(getItem(position), mCurrentHotelId);
        holder.itemView.setOnClickListener(view -> {
            // Reads the position at click time instead of capturing the bound one, so a click
            // after the list shifts still reports the right hotel. NO_POSITION means the row is
            // being removed, and the click is dropped.
            int adapterPos = holder.getAdapterPosition();
            if (RecyclerView.NO_POSITION != adapterPos) {
                mOnHotelItemClickListener.hotelItemDidClicked(getItem(adapterPos));
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ListItemHotelBinding mBinding;

        public ViewHolder(@NonNull ListItemHotelBinding binding,
                          @NonNull LifecycleOwner lifecycleOwner) {
            super(binding.getRoot());
            mBinding = binding;
            // Lets LiveData used in the row layout update while the owner is active.
            mBinding.setLifecycleOwner(lifecycleOwner);
        }

        void toBind(HotelManager.Hotel model, int currentHotelId) {
            mBinding.setModel(model);
            // Example: with currentHotelId 5, only the hotel with id 5 shows as selected. The
            // default -1 selects none unless a hotel has id -1.
            mBinding.setIsSelected(model.id == currentHotelId);
        }
    }
}
