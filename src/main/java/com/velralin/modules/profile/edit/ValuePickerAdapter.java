/*
 * Lists selectable values as (id, label) pairs in a RecyclerView and reports the tapped pair to a
 * listener.
 */
package com.velralin.modules.profile.edit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.databinding.ItemPeoplePickValueBinding;

import java.util.List;

public class ValuePickerAdapter extends RecyclerView.Adapter<ValuePickerAdapter.ValueHolder> {

    /**
     * Held as passed, not copied. getItemCount and binding read it directly, so it must not change
     * between notifications to the adapter.
     */
    private List<Pair<Integer, String>> items;
    private final Listener listener;

    ValuePickerAdapter(List<Pair<Integer, String>> items, Listener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ValueHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPeoplePickValueBinding binding = ItemPeoplePickValueBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ValueHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ValueHolder holder, int position) {
        holder.bind(items.get(position));
    }

    class ValueHolder extends RecyclerView.ViewHolder {

        private final ItemPeoplePickValueBinding binding;

        ValueHolder(ItemPeoplePickValueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Pair<Integer, String> item) {
            binding.setTitle(item.second);
            // Only the label is shown. The click listener sits on the text view, not the whole
            // row, and hands back the whole pair so the caller also gets the id.
            binding.text.setOnClickListener(view -> listener.itemClicked(item));
        }
    }

    /**
     * Called with the pair whose text was tapped.
     */
    public interface Listener {
        void itemClicked(Pair<Integer, String> value);
    }
}
