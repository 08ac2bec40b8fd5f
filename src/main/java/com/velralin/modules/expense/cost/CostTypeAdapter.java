/*
 * Feeds a RecyclerView with cost type rows from a list of CostTypeItem, diffed by id so that an
 * update rebinds only the rows that changed. Items of type FOUND get a summary layout that holds
 * only their name. Every other item gets the regular row: for NONE items it shows a letter header
 * when the initial differs from the previous row's, it marks the row whose name equals the
 * selected type, and it reports clicks as a CostType to the listener. Click listeners are set on
 * bind and cleared on recycle.
 */
package com.velralin.modules.expense.cost;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.databinding.ListItemCostTypeBinding;
import com.velralin.databinding.ListItemCostTypeFoundBinding;
import com.velralin.modules.expense.cost.data.CostType;
import com.velralin.modules.expense.cost.data.CostTypeItem;
import com.velralin.modules.expense.cost.data.SearchableItemType;
import com.velralin.utils.CompareUtils;

public class CostTypeAdapter extends ListAdapter<CostTypeItem, RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; the two
     * places must stay in step.
     */
    public static final int ITEM_TYPE_DEFAULT   = 1;
    public static final int ITEM_TYPE_FOUND     = 2;

    private static final DiffUtil.ItemCallback<CostTypeItem> sCostTypeCallback = new DiffUtil.ItemCallback<CostTypeItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull CostTypeItem oldItem, @NonNull CostTypeItem newItem) {
            // Identity is the id alone, so a renamed cost type counts as the same row with changed
            // contents and is rebound in place.
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull CostTypeItem oldItem, @NonNull CostTypeItem newItem) {
            // Type is part of the contents, so a row that switches between plain and searched
            // state is rebound.
            return oldItem.type == newItem.type
                    && CompareUtils.compareNullableStrings(oldItem.name, newItem.name)
                    && CompareUtils.compareNullableStrings(oldItem.description, newItem.description);
        }
    };

    private OnCostTypeClickListener mCostTypeClickListener;
    /**
     * Name of the cost type to mark as selected; it is compared with each row's name, so null
     * marks no row.
     */
    private String mSelectedType;


    protected CostTypeAdapter(OnCostTypeClickListener costTypeClickListener, String selectedType) {
        super(sCostTypeCallback);
        mCostTypeClickListener = costTypeClickListener;
        mSelectedType = selectedType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_TYPE_DEFAULT:
                return new CostTypeViewHolder(ListItemCostTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case ITEM_TYPE_FOUND:
                return new CostTypeFoundViewHolder(ListItemCostTypeFoundBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
             default:
                 throw new IllegalArgumentException("Unknown view type");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CostTypeItem item = getItem(position);
        if (holder instanceof CostTypeViewHolder) {
            // Searched and found rows keep an empty header, so letter grouping appears only in the
            // unfiltered list. Example: the names Bus, Car and Cab give the headers B, C and
            // empty.
            String header = "";
            if (item.type == SearchableItemType.NONE) {
                // An empty or null name yields an empty initial, so such a row at position 0 gets
                // an empty header.
                String firstCharacter = getFirstCharacterUpperCase(item.name);

                if (position > 0) {
                    CostTypeItem prevItem = getItem(position - 1);
                    String prevCharacter = getFirstCharacterUpperCase(prevItem.name);
                    if (!firstCharacter.equals(prevCharacter)) {
                        header = firstCharacter;
                    }


                } else {
                    header = firstCharacter;
                }
            }

            final CostTypeViewHolder holder2 = (CostTypeViewHolder) holder;

            holder2.mBinding.costTypeContainer.setOnClickListener(view -> {
                // The position is read at click time rather than captured at bind, because later
                // diffs can move the row. NO_POSITION means the row is being removed, and the
                // click is then dropped.
                final int adapterPosition = holder2.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    if (mCostTypeClickListener != null) {
                        mCostTypeClickListener.onCostTypeDidClicked(((CostType) getItem(adapterPosition)));
                    }
                }
            });
            holder2.bindTo(item, header, mSelectedType);
        } else if(holder instanceof CostTypeFoundViewHolder) {
            ((CostTypeFoundViewHolder) holder).bindTo(item.name);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // onBindViewHolder sets a fresh listener whenever the holder is reused, so the old one is
        // dropped here.
        super.onViewRecycled(holder);
        if (holder instanceof CostTypeViewHolder) {
            ((CostTypeViewHolder) holder).mBinding.costTypeContainer.setOnClickListener(null);
        }
    }

    @Override
    public int getItemViewType(int position) {
        final CostTypeItem item = getItem(position);
        // Only FOUND maps to the summary layout; any other type uses the regular row.
        if (item.type == SearchableItemType.FOUND) {
            return ITEM_TYPE_FOUND;
        }
        return ITEM_TYPE_DEFAULT;
    }

    private String getFirstCharacterUpperCase(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // toUpperCase uses the default locale, and the previous row's initial goes through the
        // same conversion, so both sides of the comparison match.
        return String.valueOf(text.charAt(0)).toUpperCase();
    }

    private static class CostTypeViewHolder extends RecyclerView.ViewHolder {
        final ListItemCostTypeBinding mBinding;

        public CostTypeViewHolder(ListItemCostTypeBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bindTo(CostTypeItem costType, String characterHead, String selectedType) {
            mBinding.setValue(costType.name);
            mBinding.setDescription(costType.description);
            mBinding.setHeader(characterHead);
            // A row is selected only when its name exactly equals the selected type, case
            // included.
            mBinding.setIsSelected(costType.name.equals(selectedType));
            // Applies the bindings at once, so the row has its final content before it is laid
            // out.
            mBinding.executePendingBindings();
        }
    }

    private static class CostTypeFoundViewHolder extends RecyclerView.ViewHolder {
        final ListItemCostTypeFoundBinding mBinding;

        public CostTypeFoundViewHolder(ListItemCostTypeFoundBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * Receives the FOUND item's name, which carries the count text built by the view model's
         * search transform.
         */
        void bindTo(String foundItems) {
            mBinding.setFound(foundItems);
            mBinding.executePendingBindings();
        }
    }

    @FunctionalInterface
    public interface OnCostTypeClickListener {
        void onCostTypeDidClicked(CostType costType);
    }
}
