/*
 * Connects the fragment_basic_information_container hierarchy to its binding fields and keeps
 * three included bindings in step with it. mapBindings fills five slots (the root, the three
 * includes and the container). The constructor casts them into the base class's fields before
 * linking each include as contained. Each include is an observed local field with its own dirty
 * bit (0x1, 0x2, 0x4), and invalidateAll sets 0x8. executeBindings clears the bits and runs the
 * includes in a fixed order, writing nothing to this layout's own views.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

/**
 * Container of a claim basic-information form: action bar, the form container and the loading and error overlays.
 */
public class FragmentBasicInformationContainerBindingImpl extends FragmentBasicInformationContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the three includes sit under the root (slot 0) and take slots 1, 2 and 3 in
        // the order of the name arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_title", "view_error_state", "view_loading_state"},
            new int[] {1, 2, 3},
            new int[] {com.velralin.R.layout.actionbar_back_title, com.velralin.R.layout.view_error_state, com.velralin.R.layout.view_loading_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is found by id and placed in slot 4, after the includes.
        sViewsWithIds.put(R.id.container, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentBasicInformationContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBasicInformationContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per include, and their indices 0 to 2 are the ones onFieldChange
        // switches on.
        super(bindingComponent, root, 3
            , (com.velralin.databinding.ActionbarBackTitleBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[2]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each include is linked so its rebind requests go through this binding.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.errorView);
        setContainedBinding(this.loadingView);
        // Tags the root so that binding the same view again returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the invalidation bit alone; the includes are invalidated
                // by their own calls below.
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
        // Checked in the same order the includes are bound, and any one with pending work makes
        // this binding pending.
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
        // This layout has no variables, so every id is reported as not set.
        variableSet = false;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to each include so all three observe with the same lifecycle.
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each local field has its own bit: field 0 gives 0x1, field 1 gives 0x2 and field
                // 2 gives 0x4, and the bit is passed in so one shape of handler serves each.
                return onChangeActionBar(fieldId, 0x1L);
            case 1 :
                return onChangeErrorView(fieldId, 0x2L);
            case 2 :
                return onChangeLoadingView(fieldId, 0x4L);
        }
        return false;
    }
    private boolean onChangeActionBar(int fieldId, long flag) {
        // Only a change to the whole include sets its bit, and any single-property change returns
        // false.
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(int fieldId, long flag) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(int fieldId, long flag) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a change that lands during the pass sets a
            // new bit for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
        }
        // The includes run whether or not any bit is set: action bar first, then error, then
        // loading.
        executeBindingsOn(actionBar);
        executeBindingsOn(errorView);
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): errorView
        flag 2 (0x4L): loadingView
        flag 3 (0x8L): null
    flag mapping end*/
}
