/*
 * Concrete binding for the recycler layout. mapBindings fills five slots: the root LinearLayout at
 * 0, an unnamed FrameLayout at 1, the two includes at 2 and 3, and the RecyclerView at 4. The two
 * includes hang off different parents, so sIncludes gets two entries. With no variables, rebinding
 * only forwards to the action bar and loading-view children. mDirtyFlags is guarded by this;
 * invalidateAll and onFieldChange set it, and executeBindings clears it.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class FragmentActionbarRecyclerBindingImpl extends FragmentActionbarRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The action bar is included directly under the root (slot 0) and goes to array slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_entity_details"},
            new int[] {2},
            new int[] {R.layout.actionbar_entity_details});
        // The loading view is included under the FrameLayout at slot 1, not under the root, and
        // goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_loading_state"},
            new int[] {3},
            new int[] {R.layout.view_loading_state});
        sViewsWithIds = new SparseIntArray();
        // The recycler has an id and goes to slot 4, the last of the five slots.
        sViewsWithIds.put(R.id.recycler, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentActionbarRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentActionbarRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as container, so the root doubles as that field; slot 1 is kept
        // privately as mboundView1.
        super(bindingComponent, root, 2
            , (com.velralin.databinding.ActionbarEntityDetailsBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        setContainedBinding(this.actionBar);
        // container is the root, so clearing its mapBindings tag here comes before setRootTag puts
        // the binding tag on the same view.
        this.container.setTag(null);
        setContainedBinding(this.loadingView);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the child bits 0x1 and 0x2 stay clear because both
                // children are invalidated directly.
                mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits first, then each child, so a pending change anywhere below returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept; every id is accepted and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the action bar and 1 is the loading view; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ActionbarEntityDetailsBinding) object, fieldId);
            case 1 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true for a whole-binding change; other field ids leave the flags
     * alone.
     */
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarEntityDetailsBinding ActionBar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onChangeActionBar but sets bit 0x2 for the loading view.
     */
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change raised during the pass is kept as a
            // fresh bit.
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
