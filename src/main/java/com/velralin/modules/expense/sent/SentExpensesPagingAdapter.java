/*
 * Adapts paged Claim rows to list items. Each data row is wrapped in a SentExpenseModel that
 * precomputes the formatted amount, type icon, status icon and date text for data binding. Rows of
 * any other view type are created by PagingListAdapter. A tap on a data row hands the claim to the
 * click listener given at construction.
 */
package com.velralin.modules.expense.sent;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;

import com.velralin.R;
import com.velralin.common.paging.PagingListAdapter;
import com.velralin.databinding.ListItemSentExpenseBinding;
import com.velralin.db.entities.Claim;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.CompareUtils;
import com.velralin.utils.DateFormatter;
import com.velralin.utils.NumberFormatter;

public class SentExpensesPagingAdapter extends PagingListAdapter<Claim, PagingListAdapter.OnItemClickListener<Claim>> {

    /**
     * Shared by all instances. DiffUtil uses it to decide which rows to move or rebind when a new
     * page list arrives.
     */
    private static final DiffUtil.ItemCallback<Claim> sCallback = new DiffUtil.ItemCallback<Claim>() {
        @Override
        public boolean areItemsTheSame(@NonNull Claim oldItem, @NonNull Claim newItem) {
            // Row identity rests only on the claim id, so an edited claim with the same id is
            // updated in place rather than removed and re-added.
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Claim oldItem, @NonNull Claim newItem) {
            // Only these five fields count as content. A change in any other Claim field, such as
            // claimType, does not rebind the row.
            return CompareUtils.compareNullableDates(oldItem.startDate, newItem.startDate)
                    && CompareUtils.compareNullableDates(oldItem.endDate, newItem.endDate)
                    && CompareUtils.compareNullableStrings(oldItem.status, newItem.status)
                    && CompareUtils.compareNullableStrings(oldItem.header, newItem.header)
                    && oldItem.amount == newItem.amount;
        }
    };
    private final String mCurrency;
    private final String mFontName;
    /**
     * Passed into every SentExpenseModel so the layout can hide the status. The short constructor
     * always sets it to false.
     */
    private final boolean mWithoutStatus;

    public SentExpensesPagingAdapter(LifecycleOwner lifecycleOwner,
                                     String currency,
                                     String fontName,
                                     OnItemClickListener<Claim> onItemClickListener) {
        super(lifecycleOwner, sCallback, onItemClickListener);
        mCurrency = currency;
        mFontName = fontName;
        mWithoutStatus = false;
    }

    public SentExpensesPagingAdapter(LifecycleOwner lifecycleOwner, String currency,
                                     String fontName, boolean withoutStatus,
                                     OnItemClickListener<Claim> onItemClickListener) {
        super(lifecycleOwner, sCallback, onItemClickListener);
        mCurrency = currency;
        mFontName = fontName;
        mWithoutStatus = withoutStatus;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only data rows get the sent-expense layout. Every other view type is handled by the base
        // adapter.
        if (viewType == ITEM_TYPE_DATA) {
            return new SentExpenseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_sent_expense, parent, false), getLifecycleOwner());
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders of other types get no binding here. A data position is expected to hold a loaded
        // claim, and assertNonNull enforces that.
        if (holder instanceof SentExpenseViewHolder) {
            ((SentExpenseViewHolder) holder).bind(new SentExpenseModel(mCurrency, mFontName, AssertionUtils.assertNonNull(getItem(position)), mWithoutStatus), getClickListener());
        }
    }

    @Override
    @Nullable
    protected Claim getItem(int position) {
        // PagingListAdapter lives in another package, so its getItem must be protected.
        // Re-declaring it here lets SentExpensesPagingListFragment, in this package, call it for
        // its section headers.
        return super.getItem(position);
    }

    class SentExpenseViewHolder extends ViewHolder {
        final ListItemSentExpenseBinding binding;

        SentExpenseViewHolder(@NonNull ListItemSentExpenseBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.setLifecycleOwner(lifecycleOwner);
        }

        public void bind(SentExpenseModel model, OnItemClickListener<Claim> onItemClickListener) {
            binding.setModel(model);
            // The listener receives the claim kept in the model, not the model, which is enough to
            // open its details.
            binding.getRoot().setOnClickListener(view -> onItemClickListener.onItemClick(model.claim));
        }
    }

    /**
     * Holds ready-to-show values for one row, all computed once in the constructor so the layout
     * only reads fields.
     */
    public static class SentExpenseModel {

        public final String currency;
        public final String amount;
        public final int icon;
        public final String header;
        public final int statusIcon;
        public final String date;

        public final boolean withoutStatus;

        final Claim claim;

        SentExpenseModel(String currency, String fontName, Claim claim, boolean withoutStatus) {
            this.currency = currency;
            this.claim = claim;
            amount = NumberFormatter.formatTwoDigitDecimal(claim.amount);
            this.withoutStatus = withoutStatus;

            // The type match ignores case, so "TRAVEL" or "Travel" also gets the travel icon. Any
            // other type gets the expense icon.
            if (claim.claimType.equalsIgnoreCase("travel")) {
                icon = R.drawable.ic_travel_claim_secondary_24dp;
            } else {
                icon = R.drawable.ic_expense_claim_secondary_24dp;
            }

            header = claim.header;
            // String switch cases are case-sensitive. For example, "Returned" maps to the red
            // return icon and "Corrected" to the sandglass, while any unlisted value, such as
            // "Approved", falls to the green check.
            switch (claim.status) {
                case "Rejected":
                case "Returned":
                    statusIcon = R.drawable.ic_return2_red;
                    break;
                case "InApproval":
                case "Corrected":
                    statusIcon = R.drawable.ic_sandglass;
                    break;
                default:
                    statusIcon = R.drawable.ic_check_green_24dp;
                    break;
            }
            // With an end date the row shows a range. Without one it shows the start date alone.
            if (claim.endDate != null) {
                date = DateFormatter.formatRangeDateShortMonthShort(claim.startDate, claim.endDate, true);
            } else {
                date = DateFormatter.formatDateShortMonthShort(claim.startDate);
            }
        }
    }
}
