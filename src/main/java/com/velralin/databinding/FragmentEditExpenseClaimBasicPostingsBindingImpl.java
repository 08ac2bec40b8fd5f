/*
 * Binds the basic-postings layout, which has no variables, to its action-bar and expense-claim
 * includes. The constructor takes the three slots that mapBindings filled, registers both
 * includes, clears the root tag and starts a full bind. Changes from either include set a bit in
 * mDirtyFlags. executeBindings clears the flags and forwards to both includes.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEditExpenseClaimBasicPostingsBindingImpl extends FragmentEditExpenseClaimBasicPostingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, and the two includes are its direct children at slots 1 and
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_title", "view_edit_expense_claim"},
            new int[] {1, 2},
            new int[] {com.velralin.R.layout.actionbar_back_title,
                com.velralin.R.layout.view_edit_expense_claim});
        // Null because no view is found only by its id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEditExpenseClaimBasicPostingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEditExpenseClaimBasicPostingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observed local fields, the two includes.
        super(bindingComponent, root, 2
            , (com.velralin.databinding.ActionbarBackTitleBinding) bindings[1]
            , (com.velralin.databinding.ViewEditExpenseClaimBinding) bindings[2]
            );
        setContainedBinding(this.actionBar);
        setContainedBinding(this.expenseClaim);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 means invalidate-all. Nothing here reads it, so it only keeps
                // hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        expenseClaim.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (expenseClaim.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        expenseClaim.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the action bar and 1 the expense claim; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ActionbarBackTitleBinding) object, fieldId);
            case 1 :
                return onChangeExpenseClaim((com.velralin.databinding.ViewEditExpenseClaimBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarBackTitleBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpenseClaim(com.velralin.databinding.ViewEditExpenseClaimBinding ExpenseClaim, int fieldId) {
        // Only field id 0 counts as a change and sets bit 1; bit 0 comes from the action bar.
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
        // The flags are cleared without being read, since only the includes have bindings to run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
        executeBindingsOn(expenseClaim);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): expenseClaim
        flag 2 (0x4L): null
    flag mapping end*/
}
