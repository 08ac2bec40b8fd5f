/*
 * Fills a LinearLayout that holds three included view_expense_type_details child bindings for
 * currency, currency amount and exchange rate, using three String variables. Setters mark bits in
 * mDirtyFlags and request a rebind. executeBindings then pushes the changed values into the
 * children, plus resource titles after a full invalidation, and runs the children's bindings in
 * the same pass.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ViewExpenseTypeDetailsCurrencyBindingImpl extends ViewExpenseTypeDetailsCurrencyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"view_expense_type_details", "view_expense_type_details", "view_expense_type_details"},
                new int[] {1, 2, 3},
                new int[] {R.layout.view_expense_type_details,
                        R.layout.view_expense_type_details,
                        R.layout.view_expense_type_details});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Pending work. 0x1, 0x2 and 0x4 mark changes reported by the amount, currency and
     * exchange-rate children. 0x8, 0x10 and 0x20 mark new amount, currency and exchange-rate
     * values. 0x40 means rebind everything. The constructor's invalidateAll replaces the all-bits
     * starting value with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ViewExpenseTypeDetailsCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewExpenseTypeDetailsCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, one per child, matching the three cases in
        // onFieldChange. Slot 0 of bindings is the root LinearLayout, and slots 1 to 3 hold the
        // included children, passed here in the order 1, 3, 2.
        super(bindingComponent, root, 3
            , (com.velralin.databinding.ViewExpenseTypeDetailsBinding) bindings[1]
            , (com.velralin.databinding.ViewExpenseTypeDetailsBinding) bindings[3]
            , (com.velralin.databinding.ViewExpenseTypeDetailsBinding) bindings[2]
            );
        // Routes any rebind a child requests to this binding.
        setContainedBinding(this.expenseTypeDetailsCurrency);
        setContainedBinding(this.expenseTypeDetailsCurrencyAmount);
        setContainedBinding(this.expenseTypeDetailsExchangeRate);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x40 alone matches every mask in executeBindings, so
        // earlier bits add nothing. The children are invalidated as well, since this flag covers
        // only what the parent pushes into them.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        expenseTypeDetailsCurrency.invalidateAll();
        expenseTypeDetailsExchangeRate.invalidateAll();
        expenseTypeDetailsCurrencyAmount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (expenseTypeDetailsCurrency.hasPendingBindings()) {
            return true;
        }
        if (expenseTypeDetailsExchangeRate.hasPendingBindings()) {
            return true;
        }
        if (expenseTypeDetailsCurrencyAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 33 and 52 select amount, currency and exchange rate, the same ids the setters
        // pass to notifyPropertyChanged. An unknown id changes nothing and returns false. A
        // non-String value for a known id fails the cast, while null passes.
        if (4 == variableId) {
            setAmount((String) variable);
        }
        else if (33 == variableId) {
            setCurrency((String) variable);
        }
        else if (52 == variableId) {
            setExchangeRate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmount(@Nullable String Amount) {
        // Stores the value, sets bit 0x8 under the lock, notifies observers, then requests a
        // rebind; the view changes only when executeBindings runs. The other two setters follow
        // the same steps with 0x10 and 0x20.
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCurrency(@Nullable String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setExchangeRate(@Nullable String ExchangeRate) {
        this.mExchangeRate = ExchangeRate;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        expenseTypeDetailsCurrency.setLifecycleOwner(lifecycleOwner);
        expenseTypeDetailsExchangeRate.setLifecycleOwner(lifecycleOwner);
        expenseTypeDetailsCurrencyAmount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExpenseTypeDetailsCurrencyAmount((com.velralin.databinding.ViewExpenseTypeDetailsBinding) object, fieldId);
            case 1 :
                return onChangeExpenseTypeDetailsCurrency((com.velralin.databinding.ViewExpenseTypeDetailsBinding) object, fieldId);
            case 2 :
                return onChangeExpenseTypeDetailsExchangeRate((com.velralin.databinding.ViewExpenseTypeDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpenseTypeDetailsCurrencyAmount(com.velralin.databinding.ViewExpenseTypeDetailsBinding ExpenseTypeDetailsCurrencyAmount, int fieldId) {
        // Only fieldId 0 from a child is recorded, here as bit 0x1, and any other field id returns
        // false. The currency and exchange-rate handlers use 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpenseTypeDetailsCurrency(com.velralin.databinding.ViewExpenseTypeDetailsBinding ExpenseTypeDetailsCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpenseTypeDetailsExchangeRate(com.velralin.databinding.ViewExpenseTypeDetailsBinding ExpenseTypeDetailsExchangeRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock. A setter running during this pass
        // therefore leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amount = mAmount;
        java.lang.String currency = mCurrency;
        java.lang.String exchangeRate = mExchangeRate;
        // Titles come from string resources, not variables, so only a full invalidation pushes
        // them.
        if ((dirtyFlags & 0x40L) != 0) {
            expenseTypeDetailsCurrency.setTitle(getRoot().getResources().getString(R.string.claim_expense_details_currency));
            expenseTypeDetailsCurrencyAmount.setTitle(getRoot().getResources().getString(R.string.claim_expense_details_currency_amount));
            expenseTypeDetailsExchangeRate.setTitle(getRoot().getResources().getString(R.string.expenses_expense_details_exchange_rate));
        }
        // Each value mask is its own bit plus 0x40. Example: after only setCurrency, dirtyFlags is
        // 0x10. 0x10 & 0x50 is non-zero, so the currency is set, while masking with 0x48, 0x60 and
        // 0x40 gives 0 each time, leaving amount, exchange rate and titles untouched.
        if ((dirtyFlags & 0x50L) != 0) {
            expenseTypeDetailsCurrency.setValue(currency);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            expenseTypeDetailsCurrencyAmount.setValue(amount);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            expenseTypeDetailsExchangeRate.setValue(exchangeRate);
        }
        // Running the children's pending bindings now makes the titles and values just pushed
        // reach their views in this pass.
        executeBindingsOn(expenseTypeDetailsCurrency);
        executeBindingsOn(expenseTypeDetailsExchangeRate);
        executeBindingsOn(expenseTypeDetailsCurrencyAmount);
    }
}
