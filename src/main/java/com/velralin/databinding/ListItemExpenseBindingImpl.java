/*
 * Binds an expense row to an ExpenseViewModel by copying its ready-made strings and icon resource
 * into three views and two included amount layouts, with no formatting of its own. setModel sets
 * dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 and also invalidates both
 * included bindings. executeBindings takes a snapshot of the flags and clears them under the lock,
 * writes model values when either bit is set, applies fixed styling only on bit 0x2, then runs the
 * included bindings' pending work.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ListItemExpenseBindingImpl extends ListItemExpenseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two included amount layouts sit inside view slot 4 and take slots 5 and 6 of a
        // 7-slot array; no id-only views are mapped, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(4, 
            new String[] {"view_amount_with_currency", "view_amount_with_currency"},
            new int[] {5, 6},
            new int[] {R.layout.view_amount_with_currency,
                R.layout.view_amount_with_currency});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final com.velralin.databinding.ViewAmountWithCurrencyBinding mboundView41;
    @NonNull
    private final com.velralin.databinding.ViewAmountWithCurrencyBinding mboundView42;

    public ListItemExpenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemExpenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // date, header and icon come from slots 3, 2 and 1 respectively, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.date.setTag(null);
        this.header.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.velralin.databinding.ViewAmountWithCurrencyBinding) bindings[5];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.velralin.databinding.ViewAmountWithCurrencyBinding) bindings[6];
        setContainedBinding(this.mboundView42);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits with 0x2 makes the first pass write both the model values
                // (all null while no model is set) and the fixed styling.
                mDirtyFlags = 0x2L;
        }
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included amount layout counts as pending for this row.
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 121 is accepted; any other id returns false.
        if (121 == variableId) {
            setModel((com.velralin.modules.claims.details.data.expense.ExpenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velralin.modules.claims.details.data.expense.ExpenseViewModel Model) {
        // There is no equality check, so setting the same model again still triggers a full
        // refresh.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner to both included layouts.
        this.mboundView41.setLifecycleOwner(lifecycleOwner);
        this.mboundView42.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSecondCurrency = null;
        java.lang.String modelSubtitle = null;
        java.lang.String modelCurrency = null;
        java.lang.String modelAmount = null;
        com.velralin.modules.claims.details.data.expense.ExpenseViewModel model = mModel;
        int icon = 0;
        java.lang.String modelSecondAmount = null;
        java.lang.String modelHeader = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every string stays null and icon stays 0, and these defaults
                // are still written to the views below.
                if (model != null) {
                    // read model.subtitle
                    modelSubtitle = model.subtitle;
                    // read model.icon
                    icon = model.icon;
                    // read model.secondCurrency
                    modelSecondCurrency = model.secondCurrency;
                    // read model.currency
                    modelCurrency = model.currency;
                    // read model.amount
                    modelAmount = model.amount;
                    // read model.secondAmount
                    modelSecondAmount = model.secondAmount;
                    // read model.header
                    modelHeader = model.header;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, modelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, modelHeader);
            // The icon is a resource id taken as-is from the model; 0 is passed through when the
            // model is null.
            com.velralin.view.BindingAdapters.setImageViewResource(this.icon, icon);
            this.mboundView41.setAmount(modelAmount);
            this.mboundView41.setCurrency(modelCurrency);
            // The second amount has no visibility binding here; it always receives the model's
            // second amount and currency.
            this.mboundView42.setAmount(modelSecondAmount);
            this.mboundView42.setCurrency(modelSecondCurrency);
        }
        // The second amount is styled differently from the first: it gets the small amount text
        // size, the secondary text colour and the regular font.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView41.setFontFamily(getRoot().getResources().getString(R.string.font_family_medium));
            this.mboundView42.setAmountTextSize(getRoot().getResources().getDimension(R.dimen.small));
            this.mboundView42.setColor(getColorFromResource(getRoot(), R.color.secondaryText));
            this.mboundView42.setFontFamily(getRoot().getResources().getString(R.string.font_family_regular));
        }
        // Runs the included bindings' pending work in this pass, so the values set above reach
        // their views now.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
