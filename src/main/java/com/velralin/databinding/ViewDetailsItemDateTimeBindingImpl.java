/*
 * Shows the bound string in the layout's root TextView. The mDirtyFlags bitmask records pending
 * work: 0x1 is set by setValue and 0x2 by invalidateAll. Both of them then request a rebind.
 * executeBindings takes the mask and clears it under the lock, then writes the text if either bit
 * was set.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ViewDetailsItemDateTimeBindingImpl extends ViewDetailsItemDateTimeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No includes and no id map, so mapBindings fills only slot 0, the root TextView.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView mboundView0;

    public ViewDetailsItemDateTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewDetailsItemDateTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because the value is a plain String with nothing to watch;
        // onFieldChange therefore always returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass writes the text even if setValue is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after this call the mask is exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 166 is the same id that setValue passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller this layout has no such variable.
        if (166 == variableId) {
            // Throws ClassCastException if the variable is not a String.
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing inside one lock means a setValue that runs during binding sets
            // its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = mValue;
        // 0x3 is 0x1 | 0x2. After construction the mask is 0x2, and 0x2 & 0x3 != 0, so the text is
        // written even when value is still null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, value);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): null
    flag mapping end*/
}
