/*
 * Adapter for the payslip list. Position 0 is a header and the other positions are payslip rows;
 * both bind a Payslip and send clicks to the same listener. The diff callback matches items by id
 * and treats them as unchanged when their pay dates compare equal. getItem returns null instead of
 * throwing for positions outside the list.
 */
package com.velralin.modules.profile.payslips;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;

import com.velralin.R;
import com.velralin.common.paging.PagingListAdapter;
import com.velralin.databinding.ListItemPayslipBinding;
import com.velralin.databinding.ListItemPayslipHeaderBinding;
import com.velralin.db.entities.Payslip;
import com.velralin.utils.CompareUtils;
import com.velralin.utils.DateFormatter;

import static com.velralin.utils.AssertionUtils.assertNonNull;

public class PayslipsPagingAdapter extends PagingListAdapter<Payslip, PagingListAdapter.OnItemClickListener<Payslip>> {

    /**
     * Must not clash with the view types the base adapter uses.
     */
    private static final int ITEM_TYPE_HEADER = 2;

    private static final DiffUtil.ItemCallback<Payslip> sPayslipCallback = new DiffUtil.ItemCallback<Payslip>() {
        @Override
        public boolean areItemsTheSame(@NonNull Payslip oldItem, @NonNull Payslip newItem) {
            // Items are identified by id, and equals is called on the old item's id, so that id
            // must not be null.
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull Payslip oldItem, @NonNull Payslip newItem) {
            // Only the pay date is compared, so changes to other fields do not cause a rebind.
            return CompareUtils.compareNullableDates(oldItem.payDate, newItem.payDate);
        }
    };

    PayslipsPagingAdapter(@NonNull LifecycleOwner lifecycleOwner,
                          @NonNull OnItemClickListener<Payslip> onItemClickListener) {
        super(lifecycleOwner, sPayslipCallback, onItemClickListener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final PagingListAdapter.ViewHolder vh;

        if (viewType == ITEM_TYPE_DATA) {
            vh = new PayslipViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_payslip, parent, false), getLifecycleOwner());
        } else if (ITEM_TYPE_HEADER == viewType) {
            vh = new HeaderViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_payslip_header, parent, false), getLifecycleOwner());
        } else {
            // Any view type other than data or header is left to the base adapter.
            vh = super.onCreateViewHolder(parent, viewType);
        }

        return vh;
    }

    @Override
    public int getItemViewType(int position) {
        // The header sits at position 0 and is bound to the item at position 0. The first payslip
        // therefore appears as the header, and data rows start with the second one.
        if (position == 0) {
            return ITEM_TYPE_HEADER;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public Payslip getItem(int position) {
        Payslip result = null;
        try {
            // The base getItem can throw for positions past the loaded list; such positions return
            // null here.
            result = super.getItem(position);
        } catch (IndexOutOfBoundsException e) {
            // Out-of-range positions yield null
        }
        return result;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both holder types assert that their item is non-null, so a position with no item fails
        // at binding.
        if (holder instanceof PayslipViewHolder) {
            ((PayslipViewHolder) holder).bind(assertNonNull(getItem(position)), getClickListener());
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(assertNonNull(getItem(position)), getClickListener());
        }
    }

    public static class PayslipViewHolder extends ViewHolder {
        final ListItemPayslipBinding binding;

        PayslipViewHolder(ListItemPayslipBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding.getRoot());

            this.binding = binding;
            this.binding.setLifecycleOwner(lifecycleOwner);
        }

        void bind(Payslip payslip, OnItemClickListener<Payslip> clickListener) {
            // A row shows only its formatted pay date.
            binding.setValue(DateFormatter.formatDateShortMonthFull(payslip.payDate));
            binding.getRoot().setOnClickListener(v -> clickListener.onItemClick(payslip));
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        final ListItemPayslipHeaderBinding binding;

        HeaderViewHolder(ListItemPayslipHeaderBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding.getRoot());

            this.binding = binding;
            this.binding.setLifecycleOwner(lifecycleOwner);
        }

        void bind(Payslip payslip, OnItemClickListener<Payslip> clickListener) {
            binding.setDates(DateFormatter.formatDateShortMonthFullYearFull(payslip.payDate));
            // Tapping the header reports the first payslip to the listener, just as tapping a row
            // would.
            itemView.setOnClickListener(v -> clickListener.onItemClick(payslip));
        }
    }
}
