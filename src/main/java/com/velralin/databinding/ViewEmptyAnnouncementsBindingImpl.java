/*
 * Applies the goneVisibility flag to the layout's root LinearLayout. The setter stores the value,
 * sets bit 0x1 and requests a rebind. executeBindings then takes and clears the dirty bits. If the
 * value bit or the initial-binding bit is set, it passes the unboxed flag to
 * BindingAdapters.setGoneVisibility. Construction calls invalidateAll, so the root is bound once
 * even if the setter is never called, and a null value is read as true.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewEmptyAnnouncementsBindingImpl extends ViewEmptyAnnouncementsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root of the layout, kept private because the parent class exposes no view fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // 0x1 goneVisibility, 0x2 initial binding
    private long mDirtyFlags = -1L;


    public ViewEmptyAnnouncementsBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // One slot is enough because only the root view is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                1, sIncludes, sViewsWithIds));
    }

    private ViewEmptyAnnouncementsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the initial-binding bit 0x2, so the next pass reaches the root even when no
            // value was set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This is the same id the setter reports through notifyPropertyChanged; any other id
        // returns false.
        if (60 == variableId) {
            setGoneVisibility((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoneVisibility(@Nullable java.lang.Boolean GoneVisibility) {
        this.mGoneVisibility = GoneVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a setter call made during this pass for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean goneVisibility = mGoneVisibility;
        boolean visibilityBoolean = false;
        // Mask 0x3 covers both bits, so either a new value or the first pass reaches the adapter.
        // Example: a value that was never set is null and unboxes to true.
        if ((dirtyFlags & 0x3L) != 0) {
                // a null value counts as true
                visibilityBoolean = com.velralin.utils.BoxUtils.unbox(goneVisibility, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView0, visibilityBoolean);
        }
    }
}
