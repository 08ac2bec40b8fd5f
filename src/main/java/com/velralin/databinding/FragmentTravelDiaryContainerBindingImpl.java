/*
 * Concrete binding for fragment_travel_diary_container with no variables of its own; it
 * coordinates three included layouts: an action bar, a loading state and an error state. The
 * constructor maps the layout into six slots, casts each to its type and registers the included
 * bindings as contained. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to those children. A change reported by a child through onFieldChange sets that
 * child's dirty bit, and executeBindings then runs all three children in order.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

public class FragmentTravelDiaryContainerBindingImpl extends FragmentTravelDiaryContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots in total, and each included layout is listed under the index of the
        // parent view that holds it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The root, in slot 0, includes actionbar_back_title, which mapBindings places in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_title"},
            new int[] {2},
            new int[] {com.velralin.R.layout.actionbar_back_title});
        // The FrameLayout in slot 1 includes the loading state in slot 3 and the error state in
        // slot 4, so those two share one parent.
        sIncludes.setIncludes(1, 
            new String[] {"view_loading_state", "view_error_state"},
            new int[] {3, 4},
            new int[] {com.velralin.R.layout.view_loading_state,
                com.velralin.R.layout.view_error_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 is the view with id container, the only plain view this binding exposes by id.
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentTravelDiaryContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTravelDiaryContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields, one per included binding, and their ids 0, 1 and 2 are the
        // cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.velralin.databinding.ActionbarBackTitleBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[4]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[3]
            );
        // Registers each included binding as contained in this one, so rebinds requested by a
        // child are routed through this binding.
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
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well; otherwise they would keep their own flags, and
        // executeBindingsOn might leave their views untouched.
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
        // Checks this binding's own flags first, then each child in turn, and returns at the first
        // one with pending work.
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
        // The owner is forwarded so the included layouts observe LiveData with the same lifecycle.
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
        // Ids 0, 1 and 2 are actionBar, loadingView and errorView; any other id returns false.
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
        // Only fieldId 0 sets bit 0x1; other property changes reported by the action bar return
        // false here. The two handlers below follow the same rule for bits 0x2 and 0x4.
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
            // The flags are cleared without being checked. There are no views of this binding's
            // own to update, so each pass runs the children in the order actionBar, loadingView,
            // errorView.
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
