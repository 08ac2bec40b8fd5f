/*
 * Implements the claim container binding. It wires three included layout bindings (action bar,
 * error state and loading state) into this one, and it drives the claim button's visibility from a
 * LiveData<Boolean>. Four observable slots are tracked: the included bindings in slots 0 to 2 and
 * the LiveData in slot 3, and a change in any of them sets its dirty bit through onFieldChange.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to the
 * included bindings, so a pass here also refreshes the children.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velralin.R;

public class FragmentClaimContainerBindingImpl extends FragmentClaimContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots in total. Slot 1, the LinearLayout, holds the action bar include
        // in slot 4. Slot 2, the FrameLayout, holds the error and loading includes in slots 5 and
        // 6, and each include is inflated from the layout in the same position of its arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"actionbar_entity_details"},
            new int[] {4},
            new int[] {R.layout.actionbar_entity_details});
        sIncludes.setIncludes(2, 
            new String[] {"view_error_state", "view_loading_state"},
            new int[] {5, 6},
            new int[] {R.layout.view_error_state,
                R.layout.view_loading_state});
        sViewsWithIds = new SparseIntArray();
        // container has no binding expression, so it is found by id and placed in the remaining
        // slot 7.
        sViewsWithIds.put(R.id.container, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public FragmentClaimContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentClaimContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable fields and must match the cases 0 through 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.velralin.databinding.ActionbarEntityDetailsBinding) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[5]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[6]
            );
        // Makes each included binding part of this one, so their rebind requests are handled
        // through this binding's pass.
        setContainedBinding(this.actionBar);
        this.claimFab.setTag(null);
        setContainedBinding(this.errorView);
        setContainedBinding(this.loadingView);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit outside the flag map below; it is part of the 0x18
                // mask, so a full refresh rereads the LiveData.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated explicitly because this binding's own flags do not cover their
        // expressions.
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
        // Pending work in any included binding counts as pending here; these are checked only
        // after the own flags are found clear.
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
        if (73 == variableId) {
            setIsAddUnitsAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAddUnitsAvailable(@Nullable LiveData<Boolean> IsAddUnitsAvailable) {
        // Registration in slot 3 replaces any observer on the previous LiveData, and passing null
        // removes it; value updates arrive through onChangeIsAddUnitsAvailable only while a
        // lifecycle owner is set.
        updateLiveDataRegistration(3, (LiveData<Boolean>) IsAddUnitsAvailable);
        this.mIsAddUnitsAvailable = IsAddUnitsAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to the included bindings lets their own LiveData expressions
        // observe under this lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ActionbarEntityDetailsBinding) object, fieldId);
            case 1 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
            case 2 :
                return onChangeErrorView((com.velralin.databinding.ViewErrorStateBinding) object, fieldId);
            case 3 :
                return onChangeIsAddUnitsAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarEntityDetailsBinding ActionBar, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true to request a rebind; any other
        // field id is ignored.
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
    private boolean onChangeIsAddUnitsAvailable(LiveData<Boolean> IsAddUnitsAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> isAddUnitsAvailable = mIsAddUnitsAvailable;
        boolean isAddUnitsAvailablejavaLangBooleanFalse = false;

        // 0x18 covers the LiveData bit 0x8 and the full-refresh bit 0x10; for example, a value
        // update gives flags 0x8, 0x8 & 0x18 is 8, and the fab is updated. A null LiveData or a
        // null value unboxes to false.
        if ((dirtyFlags & 0x18L) != 0) {
        isAddUnitsAvailablejavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isAddUnitsAvailable != null ? isAddUnitsAvailable.getValue() : null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.velralin.view.BindingAdapters.setGoneVisibility(this.claimFab, isAddUnitsAvailablejavaLangBooleanFalse);
        }
        // The included bindings run their own pending work on every pass, whether or not any of
        // this binding's bits were set.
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
        flag 3 (0x8L): isAddUnitsAvailable
    flag mapping end*/
}
