/*
 * Binds the title onto the delete button's text. setTitle records the value and sets a dirty bit.
 * executeBindings later reads and clears the bits under the instance lock and pushes either the
 * title or the button's original text. Two bits are used: 0x1 for a title change and 0x2 for a
 * full invalidation. The constructor receives an array of root views and passes the first to the
 * base class.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ControlDeleteButtonBindingImpl extends ControlDeleteButtonBinding  {

    /**
     * There are no included layouts and no views mapped by id, so both lookups are null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    private final java.lang.CharSequence mDefaultTitle;
    // listeners
    // Inverse Binding Event Handlers

    public ControlDeleteButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Maps a single binding slot, the button, from the root views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ControlDeleteButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // A merge layout: its single top-level view, the button, is slot 0.
        super(bindingComponent, root[0], 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[0]
            );
        this.deleteButton.setTag(null);
        // Read before the first binding runs, so it holds the text the layout was inflated with.
        mDefaultTitle = this.deleteButton.getText();
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit, which the 0x3 mask in executeBindings still
                // matches, so the button text is bound on the next pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the same id that setTitle passes to notifyPropertyChanged; any other id is
        // reported as not set.
        if (154 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears mDirtyFlags under the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setTitle that lands during the pass
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // Example: after setTitle, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the text is
        // set. With no bits pending, the button is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null title restores the layout's word.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteButton, title != null ? title : mDefaultTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
