/*
 * Maps the inflated edit-posting container into slots, wires in the three included bindings and
 * keeps them in step with this one. It holds no variables of its own, so its dirty flags only
 * record which included binding changed. Invalidation, the lifecycle owner and pending-binding
 * checks are forwarded to the action bar, loading view and error view. A change reported by one of
 * those includes arrives through onFieldChange and sets a bit in mDirtyFlags. executeBindings then
 * clears the flags and runs each include's own pending bindings.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEditPostingContainerBindingImpl extends FragmentEditPostingContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots. Slot 0 is the root LinearLayout, whose include puts the action bar in slot 2.
        // Slot 1 is the inner FrameLayout, whose includes put the loading view in slot 3 and the
        // error view in slot 4. Slot 5 is the view found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_title"},
            new int[] {2},
            new int[] {com.velralin.R.layout.actionbar_back_title});
        sIncludes.setIncludes(1, 
            new String[] {"view_loading_state", "view_error_state"},
            new int[] {3, 4},
            new int[] {com.velralin.R.layout.view_loading_state,
                com.velralin.R.layout.view_error_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.container is looked up by id and placed in slot 5, which the constructor casts to
        // the container FrameLayout.
        sViewsWithIds.put(com.velralin.R.id.container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentEditPostingContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 6 entries from the include and id
        // tables; the private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditPostingContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 matches the three cases of onFieldChange: 0 is the action bar, 1 the
        // loading view and 2 the error view.
        super(bindingComponent, root, 3
            , (com.velralin.databinding.ActionbarBackTitleBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[4]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[3]
            );
        // Marks each include as contained in this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.errorView);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the layout tags that mapBindings read, so setRootTag leaves
        // only the root tagged.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the includes are bound before
        // any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It replaces any bits already set, including the
                // all-ones starting value, on the first call from the constructor.
                mDirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        loadingView.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any include has work; the checks stop at the
        // first include that reports pending bindings.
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
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the owner to every include as well, so their observed data follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the include that changed. An unknown id, or a fieldId other than 0
        // in the handlers, returns false and requests no rebind.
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
            case 0: {
                synchronized(this) {
                        // Field id 0 means the whole include changed. Bit 0x1 records this for the
                        // action bar, just as 0x2 and 0x4 below do for the loading and error
                        // views.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
        switch (fieldId) {
            case 0: {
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
            case 0: {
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
            // No values are bound here; after the flags are cleared, the only work is running each
            // include's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
        executeBindingsOn(loadingView);
        executeBindingsOn(errorView);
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
