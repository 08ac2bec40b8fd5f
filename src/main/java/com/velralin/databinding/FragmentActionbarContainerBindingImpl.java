/*
 * Concrete binding for the action-bar-plus-container layout. mapBindings fills three slots: the
 * root LinearLayout, the included action bar and the container. The private constructor casts
 * these into the parent's fields. With no variables, rebinding only forwards to the action bar
 * child. mDirtyFlags, guarded by this, is set by invalidateAll and onFieldChange and cleared by
 * executeBindings.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class FragmentActionbarContainerBindingImpl extends FragmentActionbarContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Root slot 0 holds one include, placed at slot 1; the size 3 must equal the count given
        // to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_title"},
            new int[] {1},
            new int[] {R.layout.actionbar_back_title});
        // The container view is mapped to slot 2, which fills the third and last slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentActionbarContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentActionbarContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only id 0, the action bar, in onFieldChange.
        super(bindingComponent, root, 1
            , (com.velralin.databinding.ActionbarBackTitleBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Marks the action bar as a child of this binding before invalidateAll reaches it.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that bind and DataBindingUtil.getBinding can find it,
        // then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit in this layout's flag map, not the 0x4 used by the
                // larger layouts, because only one child bit precedes it.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then the child, so a pending change in either returns
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept; every id is accepted and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ActionbarBackTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for a whole-binding change and returns true; any other field id returns false.
     */
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarBackTitleBinding ActionBar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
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
            // Clearing before the child runs means a change raised during the pass marks a new bit
            // instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
