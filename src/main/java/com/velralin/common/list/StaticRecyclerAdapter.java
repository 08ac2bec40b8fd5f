/*
 * Shows a fixed list of self-binding cells in a RecyclerView. Each cell's layout resource id is
 * also its view type, so onCreateViewHolder can inflate the layout straight from the type. Binding
 * is handed to the cell on bind and undone through unbind on recycle. The lifecycle owner is
 * attached to a row's binding only while the view is in the window. updateList replaces every cell
 * and refreshes the whole list.
 */
package com.velralin.common.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class StaticRecyclerAdapter extends RecyclerView.Adapter<StaticRecyclerAdapter.ViewHolder<ViewDataBinding>> {

    private final ArrayList<DataBindingView> mData;
    private final LifecycleOwner mLifecycleOwner;

    public StaticRecyclerAdapter(LifecycleOwner lifecycleOwner, List<DataBindingView> data) {
        mData = new ArrayList<>();
        mLifecycleOwner = lifecycleOwner;

        // A null or empty list leaves the adapter empty. Otherwise the list is copied, so the
        // caller's later changes do not show.
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
        }

    }

    public StaticRecyclerAdapter(LifecycleOwner lifecycleOwner) {
        this(lifecycleOwner, null);
    }

    @NonNull
    @Override
    public ViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, @LayoutRes int viewType) {
        // viewType is a layout id, as returned by getItemViewType, so DataBindingUtil inflates
        // that layout directly.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);

        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ViewDataBinding> holder, int position) {
        // The cell is stored on the holder so that onViewRecycled unbinds the same cell that was
        // bound, even if mData has changed since.
        holder.cell = mData.get(position);
        holder.cell.bind(holder.binding);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder<ViewDataBinding> holder) {
        super.onViewRecycled(holder);
        holder.cell.unbind(holder.binding);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder<ViewDataBinding> holder) {
        super.onViewAttachedToWindow(holder);
        // Setting the owner here and clearing it on detach means LiveData in the layout is
        // observed only while the row is attached.
        holder.binding.setLifecycleOwner(mLifecycleOwner);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder<ViewDataBinding> holder) {
        super.onViewDetachedFromWindow(holder);
        holder.binding.setLifecycleOwner(null); // Не хотим чтобы binding завязывалось на lifecycleOwner
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Cells that share a layout id also share view holders, since that id is the whole view
        // type.
        return mData.get(position).getLayoutId();
    }

    /**
     * Replaces the adapter data and refreshes the whole list.
     * @param data new data for the adapter
     */
    public void updateList(List<DataBindingView> data) {
        mData.clear();
        // Unlike the constructor, this accepts no null list, because addAll throws on null.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public DataBindingView getItem(int position) {
        return mData.get(position);
    }


    public static class ViewHolder<TBinding extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private TBinding binding;
        private DataBindingView<TBinding> cell;

        public ViewHolder(TBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
