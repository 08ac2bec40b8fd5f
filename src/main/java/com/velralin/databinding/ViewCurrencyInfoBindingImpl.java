/*
 * Writes the info string into the TextView that forms the whole layout. setInfo stores the value,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the bits and sets the text when either is present. The view map has one slot and no
 * includes or id lookups.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewCurrencyInfoBindingImpl extends ViewCurrencyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewCurrencyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewCurrencyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the root and the currencyInfo view; its tag is cleared once it is taken.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.currencyInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full refresh bit; because the constructor calls this, the first pass writes the text
            // even if setInfo was never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { 
            if (mDirtyFlags != 0) { 
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the info id is handled; other ids return false and change nothing.
        if (72 == variableId) {
            setInfo((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable String Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a setInfo during this pass sets a fresh bit and
        // schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String info = mInfo;

        // Mask 0x3 means an info change or a full refresh; a null info is passed to setText
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.currencyInfo, info);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
