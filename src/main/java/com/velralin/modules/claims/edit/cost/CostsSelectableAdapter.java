/*
 * Shows a paged list of a claim's costs with their checked state, using a separate row layout for
 * expense drafts and mileage drafts. getItemViewType splits the base data type into the two cost
 * types, and onCreateViewHolder inflates the matching binding. Each holder then builds a small
 * view model from the Draft and binds it. A row click reports the CostClaim at the holder's
 * current position to the listener. The DiffUtil callback compares isChecked, so toggling a
 * selection marks only that row as changed.
 */
package com.velralin.modules.claims.edit.cost;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.BR;
import com.velralin.R;
import com.velralin.common.paging.PagingListAdapter;
import com.velralin.databinding.ListItemExpenseCostBinding;
import com.velralin.databinding.ListItemMileageCostBinding;
import com.velralin.db.entities.CostClaim;
import com.velralin.db.entities.Draft;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.utils.CompareUtils;
import com.velralin.utils.DateFormatter;
import com.velralin.utils.NumberFormatter;

public class CostsSelectableAdapter extends PagingListAdapter<CostClaim, CostsSelectableAdapter.OnSelectableListener> {

    /**
     * These view types replace the base ITEM_TYPE_DATA for data rows. Any other type from the base
     * class still goes to super.onCreateViewHolder.
     */
    private static final int EXPENSE_TYPE_DATA = 2;
    private static final int MILEAGE_TYPE_DATA = 3;

    CostsSelectableAdapter(LifecycleOwner lifecycleOwner, OnSelectableListener onSelectableListener) {
        super(lifecycleOwner, sCallback, onSelectableListener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EXPENSE_TYPE_DATA) {
            return new CostExpenseViewHolder(ListItemExpenseCostBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    , getLifecycleOwner());
        } else if (viewType == MILEAGE_TYPE_DATA) {
            return new CostMileageViewHolder(ListItemMileageCostBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    , getLifecycleOwner());
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = super.getItemViewType(position);
        // Only data rows are split. Any row whose type is not "Expense" (ignoring case) becomes a
        // mileage row, and so does a null placeholder item.
        if (viewType == ITEM_TYPE_DATA) {
            final CostClaim item = getItem(position);
            if (item != null && "Expense".equalsIgnoreCase(item.cost.type)) {
                viewType = EXPENSE_TYPE_DATA;
            } else {
                viewType = MILEAGE_TYPE_DATA;
            }
        }

        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            CostClaim item = getItem(position);
            // A placeholder has no item, so nothing is rebound, but the click listener is still
            // attached.
            if (item != null) {
                ((BaseViewHolder) holder).bindTo(item.cost);
            }
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind time, because
                // rows can move after binding. A holder that is being removed reports NO_POSITION,
                // and that click is ignored.
                final int positionInAdapter = holder.getAdapterPosition();
                if (positionInAdapter == RecyclerView.NO_POSITION) {
                    return;
                }

                final CostClaim itemCost = getItem(positionInAdapter);
                if (itemCost != null) {
                    getClickListener().onItemClick(itemCost);
                }
            });
        }
    }

    @Override
    public CostClaim getItem(int position) {
        return super.getItem(position);
    }

    abstract static class BaseViewHolder extends ViewHolder {

        ViewDataBinding mBinding;

        /**
         * Gives the binding the adapter's lifecycle owner, so LiveData used in the layout updates
         * while that owner is active.
         */
        BaseViewHolder(ViewDataBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding.getRoot());
            binding.setLifecycleOwner(lifecycleOwner);
            this.mBinding = binding;
        }

        abstract void bindTo(Draft item);
    }

    static class CostExpenseViewHolder extends BaseViewHolder {

        CostExpenseViewHolder(ViewDataBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding, lifecycleOwner);

        }

        @Override
        void bindTo(Draft item) {
            // The main amount is shown with the user's currency. The converted amount is shown
            // only when currencyAmount is non-zero: 0 gives a null amount, while 12.5 is formatted
            // with two decimals next to currencyId.
            Context context = mBinding.getRoot().getContext();
            // 121 is the binding variable id of the item view model
            mBinding.setVariable(BR.model, new CostViewModel(
                    item.header, NumberFormatter.formatTwoDigitDecimal(item.amount), UserPersonLoader.getInstance(context).requireCurrency()
                    , item.currencyAmount == 0 ? null : NumberFormatter.formatTwoDigitDecimal(item.currencyAmount), item.currencyId
                    , DateFormatter.formatDateShortMonthFullYearFull(item.date), item.isChecked, item.hasAttachment)
            );
            // Applies the new model right away instead of on the next frame, so a recycled row
            // never shows the previous item's values.
            mBinding.executePendingBindings();
        }
    }

    static class CostMileageViewHolder extends BaseViewHolder {

        CostMileageViewHolder(ViewDataBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding, lifecycleOwner);

        }

        @Override
        void bindTo(Draft item) {
            Context context = mBinding.getRoot().getContext();
            // Mileage rows show kilometers as plain text with the km unit string. They never show
            // an attachment marker, because CostMileageViewModel passes false for hasAttachment.
            mBinding.setVariable(BR.model, new CostMileageViewModel(
                    item.header, String.valueOf(item.kilometers), context.getString(R.string.expenses_mileage_unit_km)
                    , DateFormatter.formatDateShortMonthFullYearFull(item.date), item.isChecked)
            );
            mBinding.executePendingBindings();
        }
    }

    private static final DiffUtil.ItemCallback<CostClaim> sCallback = new DiffUtil.ItemCallback<CostClaim>() {
        @Override
        public boolean areItemsTheSame(@NonNull CostClaim oldItem, @NonNull CostClaim newItem) {
            // Identity is the cost type plus its id, so an expense and a mileage draft that share
            // the same id stay distinct rows.
            return oldItem.cost.type.equalsIgnoreCase(newItem.cost.type) && oldItem.cost.id == newItem.cost.id;
        }

        @Override
        public boolean areContentsTheSame(@NonNull CostClaim oldItem, @NonNull CostClaim newItem) {

            // Contents match only when both items have the same known type. An expense also
            // compares hasAttachment and a mileage item its kilometers, while any other pairing,
            // such as Expense against Mileage, returns false and is redrawn.
            if ("Expense".equalsIgnoreCase(oldItem.cost.type) && "Expense".equalsIgnoreCase(newItem.cost.type)) {
                boolean compareCommonFields = compareCommonFields(oldItem, newItem);
                return compareCommonFields && oldItem.cost.hasAttachment == newItem.cost.hasAttachment;
            } else if ("Mileage".equalsIgnoreCase(oldItem.cost.type) && "Mileage".equalsIgnoreCase(newItem.cost.type)) {
                boolean compareCommonFields = compareCommonFields(oldItem, newItem);
                return compareCommonFields && oldItem.cost.kilometers == newItem.cost.kilometers;
            }

            return false;
        }

        private boolean compareCommonFields(@NonNull CostClaim oldItem, @NonNull CostClaim newItem) {
            // These are the fields both cost types share, including isChecked, so a change of
            // selection counts as changed content. Amounts use exact equality, while header,
            // currencyId and date go through the CompareUtils helpers.
            return CompareUtils.compareNullableStrings(oldItem.cost.header, newItem.cost.header)
                    && oldItem.cost.amount == newItem.cost.amount
                    && oldItem.cost.currencyAmount == newItem.cost.currencyAmount
                    && CompareUtils.compareNullableStrings(oldItem.cost.currencyId, newItem.cost.currencyId)
                    && oldItem.cost.isChecked == newItem.cost.isChecked
                    && CompareUtils.compareNullableDates(oldItem.cost.date, newItem.cost.date);
        }
    };

    private static String formatAmountCurrency(Double amount, String currency) {
        if (amount != null && amount != 0) {
            return TextUtils.concat(
                    NumberFormatter.formatTwoDigitDecimal(amount), " ", currency).toString();
        }
        return "";
    }

    public interface OnSelectableListener extends OnItemClickListener<CostClaim> { }

    /**
     * Holds the fields common to both row models, which the layouts read through the model binding
     * variable.
     */
    public static class BaseCostViewModel {
        final public String title;
        final public String date;
        public final boolean checked;
        public final boolean hasAttachment;

        public BaseCostViewModel(String title, String date, boolean checked, boolean hasAttachment) {
            this.title = title;
            this.date = date;
            this.checked = checked;
            this.hasAttachment = hasAttachment;
        }
    }

    /**
     * salaryAmount and salaryCurrency carry the amount in the user's currency. amount and currency
     * carry the optional converted amount, and amount is null when currencyAmount is zero.
     */
    public static class CostViewModel extends BaseCostViewModel {
        final public String salaryAmount;
        final public String salaryCurrency;
        final public String amount;
        final public String currency;

        CostViewModel(String title, String salaryAmount, String salaryCurrency, String amount, String currency, String date, boolean checked, boolean hasAttachment) {
            super(title, date, checked, hasAttachment);
            this.salaryAmount = salaryAmount;
            this.salaryCurrency = salaryCurrency;
            this.amount = amount;
            this.currency = currency;
        }
    }

    public static class CostMileageViewModel extends BaseCostViewModel {
        final public String kilometers;
        public final String distanceUnits;

        CostMileageViewModel(String title, String kilometers, String distanceUnits, String date, boolean checked) {
            super(title, date, checked, false);
            this.kilometers = kilometers;
            this.distanceUnits = distanceUnits;
        }
    }
}
