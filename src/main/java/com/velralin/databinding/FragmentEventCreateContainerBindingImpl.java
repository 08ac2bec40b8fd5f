/*
 * Holds the views of a screen shell: a root LinearLayout with an included action bar, and a
 * FrameLayout that wraps included error and loading views around a container view found by id. It
 * binds no variables of its own and only keeps the three included bindings in step with it. A
 * child change or invalidateAll sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then clears the bits and runs each child's pending bindings in a fixed order.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.velralin.BR;

public class FragmentEventCreateContainerBindingImpl extends FragmentEventCreateContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all, matching the count given to mapBindings. Slot 0 (the root) includes
        // the action bar at slot 2, and slot 1 (the FrameLayout) includes the error and loading
        // views at slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_title"},
            new int[] {2},
            new int[] {com.velralin.R.layout.actionbar_back_title});
        sIncludes.setIncludes(1, 
            new String[] {"view_error_state", "view_loading_state"},
            new int[] {3, 4},
            new int[] {com.velralin.R.layout.view_error_state,
                com.velralin.R.layout.view_loading_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has an id but no include, so it takes the remaining slot 5.
        sViewsWithIds.put(com.velralin.R.id.container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentEventCreateContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEventCreateContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are watched, one per include, matching the three cases of
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.velralin.databinding.ActionbarBackTitleBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[3]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[4]
            );
        // Ties each include to this binding as its parent, so the include's changes and rebinds
        // are routed through this binding.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.errorView);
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
                // 0x8 has no owner in the flag table and only forces a pass. Plain assignment is
                // enough here because every child is invalidated right after.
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
        // The children are asked outside the lock, in the same order that executeBindings runs
        // them.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the changed include: 0 is the action bar, 1 the loading view and 2
        // the error view. Each handler reacts only to BR._all and returns false for any other
        // field id, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ActionbarBackTitleBinding) object, fieldId);
            case 1 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
            case 2 :
                return onChangeErrorView((com.velralin.databinding.ViewErrorStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarBackTitleBinding ActionBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // executeBindings never tests bits 0x1, 0x2 or 0x4. They only keep
                        // hasPendingBindings true until the next pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeErrorView(com.velralin.databinding.ViewErrorStateBinding ErrorView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the children run, so a change raised while they execute
            // sets a fresh bit for another pass.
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
