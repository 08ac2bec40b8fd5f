/*
 * Locates the expense container's views, links its two included bindings as children and evaluates
 * no expressions of its own. executeBindings clears mDirtyFlags under the lock, then lets the
 * action bar and the loading view run their pending work. Its flags therefore matter only to
 * hasPendingBindings. Child changes set bits through onFieldChange, and invalidateAll resets to
 * the whole-layout bit and invalidates both children.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDailyClaimExpenseDetailsContainerBindingImpl extends FragmentDailyClaimExpenseDetailsContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root LinearLayout, 1 FrameLayout, 2 the action bar include inside slot 0,
        // 3 the loading include inside slot 1, 4 the container found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_entity_details"},
            new int[] {2},
            new int[] {com.velralin.R.layout.actionbar_entity_details});
        sIncludes.setIncludes(1, 
            new String[] {"view_loading_state"},
            new int[] {3},
            new int[] {com.velralin.R.layout.view_loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velralin.R.id.container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentDailyClaimExpenseDetailsContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDailyClaimExpenseDetailsContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, ids 0 and 1, matching the cases in onFieldChange; the
        // container comes from slot 4.
        super(bindingComponent, root, 2
            , (com.velralin.databinding.ActionbarEntityDetailsBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[3]
            );
        // These links let changes inside each include notify this binding.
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
                // 0x4 marks the whole layout. Assigning it rather than OR-ing drops stale child
                // bits, since each child is invalidated on its own next.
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
        // A child with pending work makes this binding pending even when its own flags are clear.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the action bar and 1 is the loading view; any other id returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ActionbarEntityDetailsBinding) object, fieldId);
            case 1 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarEntityDetailsBinding ActionBar, int fieldId) {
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no expression here depends on them;
            // a snapshot of 0x3, for example, would change nothing before the children run.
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
