/*
 * Concrete binding for the delete control block. It maps two slots, the root LinearLayout and the
 * included delete control binding, and keeps the included binding in step on invalidation,
 * lifecycle changes and rebinds. Construction takes an array of root views, and the first of them
 * becomes the root handed to the base class. Dirty bit 0x2 marks a full invalidation and bit 0x1 a
 * change in the delete binding; neither selects any work here, since executeBindings only runs the
 * delete binding.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velralin.R;

public class ViewClaimExpenseDetailsDeleteControlBindingImpl extends ViewClaimExpenseDetailsDeleteControlBinding  {

    /**
     * Two slots: 0 is the root LinearLayout and 1 is the delete control include inside it.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"view_control_delete"}, new int[]{1}, new int[]{R.layout.view_control_delete});
        // Null because no views beyond the include are looked up by id.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    /**
     * Takes the root as a View array and uses the array form of mapBindings.
     */
    public ViewClaimExpenseDetailsDeleteControlBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewClaimExpenseDetailsDeleteControlBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the binding's root view, so the array must not be empty. The 1 is the
        // count of observed local fields.
        super(bindingComponent, root[0], 1 , (com.velralin.databinding.ViewControlDeleteBinding) bindings[1]
            );
        setContainedBinding(this.delete);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the whole array of root views rather than a single view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which replaces the initial -1 and any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        delete.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the delete binding also counts as pending here.
        if (delete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        delete.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the delete binding; any other id returns false.
                return onChangeDelete((com.velralin.databinding.ViewControlDeleteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelete(com.velralin.databinding.ViewControlDeleteBinding Delete, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without testing them, since no bit selects work here; only the
            // delete binding's own pending work runs.
            mDirtyFlags = 0;
        }
        executeBindingsOn(delete);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
