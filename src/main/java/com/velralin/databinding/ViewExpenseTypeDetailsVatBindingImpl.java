/*
 * Fills a LinearLayout with two included view_expense_type_details child bindings from two
 * Strings, VAT and VAT cost. Setters mark bits and request a rebind. executeBindings pushes
 * changed values into the children, plus resource titles on a full invalidation, then runs their
 * bindings, and invalidation, the lifecycle owner and pending checks are forwarded to both
 * children.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ViewExpenseTypeDetailsVatBindingImpl extends ViewExpenseTypeDetailsVatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"view_expense_type_details", "view_expense_type_details"},
                new int[] {1, 2},
                new int[] {R.layout.view_expense_type_details, R.layout.view_expense_type_details});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * 0x1 and 0x2 mark changes reported by the VAT-cost and VAT children, 0x4 and 0x8 mark new
     * VAT-cost and VAT values, and 0x10 marks a full invalidation. The constructor's invalidateAll
     * sets it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ViewExpenseTypeDetailsVatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewExpenseTypeDetailsVatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, one per child. Slot 0 is the root, and slots 1 and 2 are the
        // included children described in sIncludes.
        super(bindingComponent, root, 2
            , (com.velralin.databinding.ViewExpenseTypeDetailsBinding) bindings[1]
            , (com.velralin.databinding.ViewExpenseTypeDetailsBinding) bindings[2]
            );
        // Routes rebinds requested by either child to this binding.
        setContainedBinding(this.expenseTypeDetailsVat);
        setContainedBinding(this.expenseTypeDetailsVatCost);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, as 0x10 alone matches every mask in executeBindings.
                // Both children are invalidated separately.
                mDirtyFlags = 0x10L;
        }
        expenseTypeDetailsVat.invalidateAll();
        expenseTypeDetailsVatCost.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (expenseTypeDetailsVat.hasPendingBindings()) {
            return true;
        }
        if (expenseTypeDetailsVatCost.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 168 selects the VAT cost and 167 the VAT. Other ids return false, and a non-String
        // value for a known id fails the cast.
        if (168 == variableId) {
            setVatCost((String) variable);
        }
        else if (167 == variableId) {
            setVat((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVatCost(@Nullable String VatCost) {
        this.mVatCost = VatCost;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    @Override
    public void setVat(@Nullable String Vat) {
        this.mVat = Vat;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        expenseTypeDetailsVat.setLifecycleOwner(lifecycleOwner);
        expenseTypeDetailsVatCost.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExpenseTypeDetailsVatCost((com.velralin.databinding.ViewExpenseTypeDetailsBinding) object, fieldId);
            case 1 :
                return onChangeExpenseTypeDetailsVat((com.velralin.databinding.ViewExpenseTypeDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpenseTypeDetailsVatCost(com.velralin.databinding.ViewExpenseTypeDetailsBinding ExpenseTypeDetailsVatCost, int fieldId) {
        // Only fieldId 0 from a child is recorded, as 0x1 here and 0x2 for the VAT child; other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpenseTypeDetailsVat(com.velralin.databinding.ViewExpenseTypeDetailsBinding ExpenseTypeDetailsVat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock so a value set during this pass survives for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vatCost = mVatCost;
        java.lang.String vat = mVat;
        // Titles are resource strings, pushed only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            expenseTypeDetailsVat.setTitle(getRoot().getResources().getString(R.string.time_event_form_vat_label));
            expenseTypeDetailsVatCost.setTitle(getRoot().getResources().getString(R.string.claim_expense_details_vat_cost));
        }
        // Example: after only setVatCost, dirtyFlags is 0x4. 0x4 & 0x18 is 0, so the VAT is left
        // alone, and 0x4 & 0x14 is 4, so the VAT cost is pushed.
        if ((dirtyFlags & 0x18L) != 0) {
            expenseTypeDetailsVat.setValue(vat);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            expenseTypeDetailsVatCost.setValue(vatCost);
        }
        // Child bindings run now so the pushed titles and values reach their views in this pass.
        executeBindingsOn(expenseTypeDetailsVat);
        executeBindingsOn(expenseTypeDetailsVatCost);
    }
}
