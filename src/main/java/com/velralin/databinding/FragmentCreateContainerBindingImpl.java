/*
 * Connects the create-container layout, which has no data variables, to its two included bindings,
 * the close-title action bar and the loading view. Invalidation, pending-binding checks, the
 * lifecycle owner and rebinding are all passed on to those children, and executeBindings only
 * clears its own bits before running them. Bits 0x1 and 0x2 are set when a child reports a
 * whole-object change, and 0x4 is the initial-bind bit set by invalidateAll.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.BR;

public class FragmentCreateContainerBindingImpl extends FragmentCreateContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots. Slot 0, the root LinearLayout, includes actionbar_close_title at
        // slot 2, and slot 1, a FrameLayout, includes view_loading_state at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_close_title"},
            new int[] {2},
            new int[] {com.velralin.R.layout.actionbar_close_title});
        sIncludes.setIncludes(1, 
            new String[] {"view_loading_state"},
            new int[] {3},
            new int[] {com.velralin.R.layout.view_loading_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has an id but no expressions, so it takes slot 4.
        sViewsWithIds.put(com.velralin.R.id.container, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentCreateContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCreateContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are declared, 0 for actionBar and 1 for loadingView, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.velralin.databinding.ActionbarCloseTitleBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[3]
            );
        // Registers both included bindings as children of this one.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-bind bit, then invalidates both children so that each one
                // also runs a full pass.
                mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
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
        // Reports true when this binding or either child has work left, checking them in that
        // order.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both included bindings the same owner, so LiveData inside them follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ActionbarCloseTitleBinding) object, fieldId);
            case 1 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarCloseTitleBinding ActionBar, int fieldId) {
        // Only BR._all sets the bit; for any other field id this method returns false and asks for
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression reads any bit, so the flags are simply cleared before the children run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): loadingView
        flag 2 (0x4L): null
    flag mapping end*/
}
