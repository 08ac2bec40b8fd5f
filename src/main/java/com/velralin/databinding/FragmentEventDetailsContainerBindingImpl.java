/*
 * Binds the event-details container layout: an action bar include at the top, and a frame that
 * hosts the error and loading state includes plus a content container. The class has no variables
 * of its own. Its work is to tie the three included bindings to it and to pass invalidation, the
 * lifecycle owner and pending-binding checks through to them. A change reported by any include
 * sets one bit in mDirtyFlags and causes a rebind. executeBindings then clears the bits and runs
 * each child's pending bindings.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class FragmentEventDetailsContainerBindingImpl extends FragmentEventDetailsContainerBinding  {

    /**
     * The includes fill 6 slots: the view in slot 0 includes the action bar at slot 2, and the
     * frame in slot 1 includes the error and loading layouts at slots 3 and 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_entity_details"},
            new int[] {2},
            new int[] {R.layout.actionbar_entity_details});
        sIncludes.setIncludes(1, 
            new String[] {"view_error_state", "view_loading_state"},
            new int[] {3, 4},
            new int[] {R.layout.view_error_state,
                R.layout.view_loading_state});
        // The content frame is found by its id rather than through an include, and lands in slot
        // 5, which the constructor hands on as container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentEventDetailsContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 6-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEventDetailsContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per included binding, matching ids 0 to 2
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (com.velralin.databinding.ActionbarEntityDetailsBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[3]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tag was only needed so mapBindings could find the view; it is cleared now that the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each included binding to this one so their pending work is carried out as part of
        // this binding's pass.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.errorView);
        setContainedBinding(this.loadingView);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 stands for a full refresh with no variable behind it; the children are
        // invalidated separately because each keeps its own flags.
        synchronized(this) {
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
            // The binding's own flags are checked under the lock; the children are asked
            // afterwards, outside it, and the first pending one ends the search.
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
        // No variable is handled here, so any id is accepted, the value is ignored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every included binding gets the same owner as this one, so lifecycle-aware values inside
        // them follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map as 0 action bar, 1 loading view, 2 error view; any other id yields
        // false and no rebind.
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
        // Only field id 0 counts as a change: it sets bit 0x1, and returning true makes the base
        // class request a rebind.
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
        synchronized(this) {
            // Nothing here reads the flags, so they are just reset before the children apply their
            // own pending changes.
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
