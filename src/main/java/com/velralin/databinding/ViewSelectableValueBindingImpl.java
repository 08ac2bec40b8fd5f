/*
 * Concrete binding that pushes the name, value and enabled flag of a selectable row into its
 * views. Each setter stores its value, sets its own dirty bit and asks for a rebind.
 * executeBindings later takes the bits and clears them under the lock, then updates only the views
 * whose bit, or the full-invalidation bit, is set.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ViewSelectableValueBindingImpl extends ViewSelectableValueBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every bound view is found through its binding tag: slots 0 to 3 are the
        // root, the input layout, the edit text and the click view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewSelectableValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSelectableValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputLayout.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.click.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind, while 0x1, 0x2 and 0x4 belong to name, value and
                // enabled. Assigning instead of OR-ing loses nothing, because 0x8 is part of every
                // mask in executeBindings.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller learns the variable is not part of this
        // layout. A value of the wrong type for a known id throws ClassCastException.
        if (139 == variableId) {
            setSelectableName((java.lang.String) variable);
        }
        else if (140 == variableId) {
            setSelectableValue((java.lang.String) variable);
        }
        else if (86 == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectableName(@Nullable java.lang.String SelectableName) {
        this.mSelectableName = SelectableName;
        synchronized(this) {
            // The bit is set under the lock so it is not lost while executeBindings swaps the
            // flags to zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setSelectableValue(@Nullable java.lang.String SelectableValue) {
        this.mSelectableValue = SelectableValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    public void setIsEnabled(@Nullable java.lang.Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags start as all ones, so the first pass updates every view.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectableName = mSelectableName;
        java.lang.String selectableValue = mSelectableValue;
        java.lang.Boolean isEnabled = mIsEnabled;
        // Example: after only setSelectableName the flags are 0x1. Then 0x1 & 0x9 is nonzero and
        // the hint is set, while 0x1 & 0xa and 0x1 & 0xc are zero, so the text and enabled state
        // stay as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            this.textInputLayout.setHint(selectableName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, selectableValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Null counts as enabled.
            boolean enabled = isEnabled == null || isEnabled;
            this.textInputLayout.setEnabled(enabled);
            // Both views follow one flag, so the click view is disabled whenever the input layout
            // is.
            this.click.setEnabled(enabled);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
