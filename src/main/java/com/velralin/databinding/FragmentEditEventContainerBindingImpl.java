/*
 * Binds the edit-event container layout, which has no variables of its own, to its three included
 * layouts. The constructor takes the slots that mapBindings filled from the include table and id
 * map, hands the includes and the frame to the superclass, and clears view tags. Changes from the
 * includes set bits in mDirtyFlags, which make hasPendingBindings report true. executeBindings
 * clears all bits and forwards to each include in turn.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEditEventContainerBindingImpl extends FragmentEditEventContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the frame, 2 to 4 the includes, and 5 the container found
        // only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_entity_details"},
            new int[] {2},
            new int[] {com.velralin.R.layout.actionbar_entity_details});
        // These two includes sit inside the frame in slot 1 and map to slots 3 and 4 in the listed
        // order.
        sIncludes.setIncludes(1, 
            new String[] {"view_error_state", "view_loading_state"},
            new int[] {3, 4},
            new int[] {com.velralin.R.layout.view_error_state,
                com.velralin.R.layout.view_loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velralin.R.id.container, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentEditEventContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditEventContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observed local fields, the three includes; the arguments
        // follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, 3
            , (com.velralin.databinding.ActionbarEntityDetailsBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[3]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[4]
            );
        setContainedBinding(this.actionBar);
        setContainedBinding(this.errorView);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 means invalidate-all. No expression of this layout reads it, so it only
                // keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        errorView.invalidateAll();
        loadingView.invalidateAll();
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
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the action bar, 1 the loading view and 2 the error view; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ActionbarEntityDetailsBinding) object, fieldId);
            case 1 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
            case 2 :
                return onChangeErrorView((com.velralin.databinding.ViewErrorStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarEntityDetailsBinding ActionBar, int fieldId) {
        // Only field id 0 counts as a change; the loading and error handlers set bits 1 and 2 the
        // same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.velralin.databinding.ViewErrorStateBinding ErrorView, int fieldId) {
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
        // The flags are cleared without being read, because nothing here depends on them; each
        // include tracks its own changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
        executeBindingsOn(errorView);
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): loadingView
        flag 2 (0x4L): errorView
        flag 3 (0x8L): null
    flag mapping end*/
}
