/*
 * Shows a list of cost-centre lookup values whose rows can be narrowed by a text search, plus an
 * extra "all" row that shows how many items are in the list. submitList stores the full list in
 * the base adapter and also copies it into mFilteredItems. The nested filter later replaces
 * mFilteredItems with the matches, and every row count and row lookup reads from that copy. While
 * a search narrows the list, the "all" row is hidden and the alphabetical letter headers are
 * blanked.
 */
package com.velralin.modules.time.event.reason.picklookup.costcenter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.common.list.PickItemWithClearSelectedAdapter;
import com.velralin.databinding.ListItemClearSelectedValueBinding;
import com.velralin.databinding.ListItemCostCenterEventBinding;
import com.velralin.modules.common.ClearValueClickListener;
import com.velralin.modules.time.event.data.reason.FieldDefinition.LookupValues;
import com.velralin.utils.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

class PickCostCenterEventAdapter extends PickItemWithClearSelectedAdapter<LookupValues, PickCostCenterEventAdapter.OnSelectableListener> implements Filterable {

    /**
     * The rows currently shown. Each submitList resets it to the full list, and each filter run
     * replaces its contents with the matches.
     */
    private final List<LookupValues> mFilteredItems = new ArrayList<>();
    private final CostCenterEventFilter mCostCenterEventFilter = new CostCenterEventFilter();

    PickCostCenterEventAdapter(LifecycleOwner lifecycleOwner,
                               String currentId,
                               boolean isFieldObligatory,
                               OnSelectableListener onItemClickListener,
                               ClearValueClickListener clearValueClickListener) {

        super(lifecycleOwner, currentId, isFieldObligatory, onItemClickListener, clearValueClickListener);
    }

    @Override
    protected ItemViewHolder createItemViewHolder(ViewGroup parent) {
        // Every data row uses the cost-centre layout, with a binding that follows the adapter's
        // lifecycle owner.
        return new CostCenterViewHolder(ListItemCostCenterEventBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), getLifecycleOwner());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        // 2 is the "clear all" row
        if (itemType == ITEM_TYPE_CLEAR_ALL_ITEM) {
            // The "all" row gets the subclass that can show a count, because onBindViewHolder
            // casts this holder to it.
            return new ClearAllWithCountViewHolder(ListItemClearSelectedValueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), getLifecycleOwner());
        }

        return super.onCreateViewHolder(parent, itemType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int viewType = getItemViewType(position);

        // 1 is a regular item row, 2 is the "clear all" row
        if (viewType == ITEM_TYPE_DATA) {
            // May be null when the mapped position falls past the end of the filtered list, in
            // which case nothing is bound.
            final LookupValues item = getItem(position);

            if (item != null) {
                // Header letters are grouped case-insensitively, so "alpha" followed by "Apex"
                // gives "A" on the first row and an empty header on the second.
                String header = getFirstCharacterUpperCase(item.displayValue);

                // At position 1 or below, the row is never compared with the row before it.
                if (position > 1) {
                    final LookupValues previousItem = getItem(position - 1);
                    if (previousItem != null &&
                        header.equals(getFirstCharacterUpperCase(previousItem.displayValue))) {

                        header = "";
                    }
                }

                // Matches of a narrowed search have no letter headers at all, because the fragment
                // draws a single "found" header instead.
                if (isFiltered()) {
                    header = "";
                }

                ((CostCenterViewHolder) holder).bind(item, getCurrentId(), header, getOnItemClickListener());
            }
        } else if (viewType == ITEM_TYPE_CLEAR_ALL_ITEM) {
            ((ClearAllWithCountViewHolder) holder).bind(getFilteredItemsCount(), isFieldObligatory(), getClearValueClickListener());
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return mCostCenterEventFilter;
    }

    public void filter(String constraint) {
        // When the search finishes, the "all" row shows only if the list is not narrowed, so it
        // reappears once the search text is cleared.
        getFilter().filter(constraint, count -> setClearAllItemVisible(!isFiltered()));
    }

    @Override
    public void submitList(List<LookupValues> list) {
        // Filtering starts again from the whole list, so a new list undoes any earlier search.
        mFilteredItems.clear();
        mFilteredItems.addAll(list);

        super.submitList(list);
    }

    public int getFilteredItemsCount() {
        return mFilteredItems.size();
    }

    @Override
    public int getItemCount() {
        // Filtered rows plus the fixed rows defined by the base adapter.
        return getFilteredItemsCount() + getStaticItemsCount();
    }

    @Nullable
    @Override
    public LookupValues getItem(int position) {
        // Turns the adapter position into an index in mFilteredItems and returns null when that
        // index is out of range.
        position = findInternalItemPosition(position);

        if (mFilteredItems.size() > position) {
            return mFilteredItems.get(position);
        }

        return null;
    }

    public boolean isFiltered() {
        // Compares sizes only, so a query that matches every item counts as not filtered and keeps
        // the headers.
        return mFilteredItems.size() != getInternalItems().size();
    }

    public String getFirstCharacterUpperCase(String text) {
        // Null or empty text gives an empty header, and "north" gives "N".
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        return String.valueOf(text.charAt(0)).toUpperCase();
    }

    public static class ClearAllWithCountViewHolder extends ClearAllViewHolder {
        protected ClearAllWithCountViewHolder(ListItemClearSelectedValueBinding binding,
                                              LifecycleOwner lifecycleOwner) {
            super(binding, lifecycleOwner);
        }

        public void bind(int count,
                         boolean isFieldObligatory,
                         ClearValueClickListener clearValueClickListener) {

            super.bind(isFieldObligatory, clearValueClickListener);

            final String allSelected = itemView.getContext().getString(R.string.edit_postings_cost_center_all);
            // With 12 items the label ends in " (12)". With none, only the bare label is shown.
            if (count > 0) {
                getBinding().all.setText(TextUtils.concat(allSelected, " (", String.valueOf(count), ")"));
            } else {
                getBinding().all.setText(allSelected);
            }
        }
    }

    static class CostCenterViewHolder extends ItemViewHolder<LookupValues, ListItemCostCenterEventBinding> {

        CostCenterViewHolder(ListItemCostCenterEventBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding, lifecycleOwner);
        }

        public void bind(LookupValues item,
                         String currentId,
                         String header,
                         OnSelectableListener onItemClickListener) {

            getBinding().setModel(item);
            // The row counts as selected when its display text matches currentId, ignoring case.
            getBinding().setIsSelected(item.displayValue.equalsIgnoreCase(currentId));
            getBinding().setHeader(header);

            super.bind(item, onItemClickListener);
        }
    }

    private class CostCenterEventFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null, empty or whitespace-only query brings back the full internal list.
            if (constraint == null || constraint.toString().trim().length() <= 0) {
                results.values = getInternalItems();
                results.count = getInternalItems().size();

            } else {
                // Case-insensitive substring match on displayValue. The query is not trimmed here,
                // so " ab" only matches names that contain a space before "ab".
                final Collection<LookupValues> filteredList = Predicate.filter(getInternalItems(),
                        input -> input.displayValue.toLowerCase().contains(constraint.toString().toLowerCase()));

                results.values = filteredList;
                results.count = filteredList.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            final List<LookupValues> filteredList = new ArrayList<>();
            // No matches leaves the list empty rather than reading results.values.
            if (results != null && results.count > 0) {
                filteredList.addAll((Collection<LookupValues>) results.values);
            }

            mFilteredItems.clear();
            mFilteredItems.addAll(filteredList);

            // Refreshes every row and fires onChanged on registered observers, which the fragment
            // uses to toggle its empty view.
            notifyDataSetChanged();
        }
    }

    public static interface OnSelectableListener extends PickItemWithClearSelectedAdapter.OnItemClickListener<LookupValues> {
    }
}
