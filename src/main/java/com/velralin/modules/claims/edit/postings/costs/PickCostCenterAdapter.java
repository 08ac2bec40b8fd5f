/*
 * Binds paged cost center rows in a picker list whose base adapter also offers an item that clears
 * the current selection. Rows are matched by id plus department id and redrawn when the name
 * changes. Each data row can show a one-letter section header, the upper-cased first character of
 * its name. The header is blanked when the previous row starts with the same letter. The row whose
 * composite id matches the current selection is marked selected.
 */
package com.velralin.modules.claims.edit.postings.costs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;

import com.velralin.common.paging.PagingListAdapter;
import com.velralin.common.paging.PickPagingListItemsWithClearSelectedAdapter;
import com.velralin.databinding.ListItemCostCenterBinding;
import com.velralin.db.entities.CostCenter;
import com.velralin.modules.common.ClearValueClickListener;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.CompareUtils;

class PickCostCenterAdapter extends PickPagingListItemsWithClearSelectedAdapter<CostCenter> {
    /**
     * Two cost centers count as the same row only when both id and department id agree, so the
     * same id under another department is a separate row; only a name change makes DiffUtil rebind
     * an existing row.
     */
    private static final DiffUtil.ItemCallback<CostCenter> sCallback =
            new DiffUtil.ItemCallback<CostCenter>() {
                @Override
                public boolean areItemsTheSame(@NonNull CostCenter oldItem,
                                               @NonNull CostCenter newItem) {
                    return oldItem.id.equals(newItem.id) &&
                            CompareUtils.compareNullableStrings(oldItem.departmentId, newItem.departmentId);
                }

                @Override
                public boolean areContentsTheSame(@NonNull CostCenter oldItem,
                                                  @NonNull CostCenter newItem) {
                    return CompareUtils.compareNullableStrings(oldItem.name, newItem.name);
                }
            };

    PickCostCenterAdapter(LifecycleOwner lifecycleOwner, String currentCompositeId,
                          boolean costCenterIsObligatory,
                          PagingListAdapter.OnItemClickListener<CostCenter> clickListener,
                          ClearValueClickListener clearValueClickListener) {
        super(lifecycleOwner, sCallback, currentCompositeId, costCenterIsObligatory,
                clickListener, clearValueClickListener);
    }

    @Override
    public PickPagingListItemsWithClearSelectedAdapter.ItemViewHolder createItemViewHolder(@NonNull ViewGroup parent) {
        return new CostCenterViewHolder(ListItemCostCenterBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false),
                getLifecycleOwner());
    }

    @Override
    public void onBindViewHolder(@NonNull PagingListAdapter.ViewHolder holder, int position) {
        // view type 0 is a regular cost center row
        if (getItemViewType(position) == ITEM_TYPE_DATA) {
            CostCenter item = getItem(position);
            if (item != null) {
                // Example: rows named "alpha", "Apex", "beta" at positions 2 to 4 get headers A,
                // empty, B, because the first two share the letter A.
                String header = AppTextUtils.getFirstCharacterUpperCase(item.name);
                // Only rows from position 2 on are compared with their predecessor; rows at
                // positions 0 and 1 always keep their letter.
                if (position > 1) {
                    CostCenter prev = getItem(position - 1);
                    if (prev != null
                            && header.equals(AppTextUtils.getFirstCharacterUpperCase(prev.name))) {
                        header = "";
                    }
                }
                ((CostCenterViewHolder) holder).bind(AssertionUtils.assertNonNull(getItem(position)),
                        getClickListener(), getCurrentId(), isClearAllItemVisible()
                                ? header : "");
            }
        }
        // The base class still binds every position, data rows included, after the cost center
        // fields are set.
        super.onBindViewHolder(holder, position);
    }

    static class CostCenterViewHolder
            extends PickPagingListItemsWithClearSelectedAdapter
            .ItemViewHolder<CostCenter, ListItemCostCenterBinding> {

        protected CostCenterViewHolder(@NonNull ListItemCostCenterBinding binding,
                                       LifecycleOwner lifecycleOwner) {
            super(binding, lifecycleOwner);
            binding.setLifecycleOwner(lifecycleOwner);
        }

        public void bind(CostCenter item, PagingListAdapter.OnItemClickListener<CostCenter> clickListener,
                         String currentCostCenterCompositeId, String header) {
            getBinding().setModel(item);
            // Selection compares composite ids ignoring case, so a current id that differs only in
            // letter case still marks the row.
            getBinding().setIsSelected(item.getCompositeId()
                    .equalsIgnoreCase(currentCostCenterCompositeId));
            getBinding().setHeader(header);

            super.bind(item, clickListener);
        }
    }
}
