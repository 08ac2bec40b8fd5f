/*
 * Locates the six views of the postings container layout and keeps its three included bindings in
 * step with it. The constructor maps the tree into a six-slot array and registers the action bar,
 * loading view and error view as observed fields 0, 1 and 2. It then calls invalidateAll. When a
 * child reports a whole-binding change, it sets its own bit in mDirtyFlags (0x1, 0x2 or 0x4),
 * while a full invalidate sets 0x8. executeBindings clears the mask and runs the three children in
 * a fixed order; this binding has no variables of its own.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.BR;

public class FragmentPostingsContainerBindingImpl extends FragmentPostingsContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has six slots: 0 is the root LinearLayout and 1 is an inner FrameLayout. Slot
        // 2 is the action bar included in slot 0. Slots 3 and 4 are the loading and error views
        // included in slot 1, and slot 5 is the view with id container.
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
        sViewsWithIds.put(com.velralin.R.id.container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentPostingsContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPostingsContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed fields, in the order the onFieldChange cases use. Slot numbers
        // differ from field numbers: for example, the error view sits in slot 4 but is field 2.
        super(bindingComponent, root, 3
            , (com.velralin.databinding.ActionbarBackTitleBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[4]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[3]
            );
        // All three includes are registered as contained children of this binding.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.errorView);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner FrameLayout only hosts the loading and error includes, so it gets no public
        // field; its tag is cleared like the root's.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the mask to the full-invalidate bit alone, then asks each child to
                // invalidate itself before scheduling a rebind.
                mDirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        loadingView.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first child with pending work, checking the action bar, then the loading
        // view, then the error view; the child checks run outside this lock.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field indices follow the registration order: 0 is the action bar, 1 the loading view and
        // 2 the error view. An unknown index returns false.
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
    private boolean onChangeErrorView(com.velralin.databinding.ViewErrorStateBinding ErrorView, int fieldId) {
        // Only BR._all counts. For example, a whole-binding change from the error view sets 0x4,
        // which makes the mask nonzero, so hasPendingBindings returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared first, so a child change that arrives while the children run sets
        // its bit again instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children run in the same order in which they are invalidated and checked.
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
