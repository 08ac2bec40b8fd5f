/*
 * Shows one of two messages based on isSearch, each through BindingAdapters.setGoneVisibility: the
 * empty-search text view receives the flag and the empty-response text view receives its negation.
 * setIsSearch records the value, sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears the dirty bits. When the value bit or the initial-binding bit 0x2 is set, it updates both
 * views together. safeUnbox turns a null flag into false.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewEmptyListCostCenterSearchBindingImpl extends ViewEmptyListCostCenterSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // 0x1 isSearch, 0x2 initial binding
    private long mDirtyFlags = -1L;


    public ViewEmptyListCostCenterSearchBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three slots: index 0 is the root FrameLayout, and indexes 1 and 2 are the two message
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                3, sIncludes, sViewsWithIds));
    }

    private ViewEmptyListCostCenterSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order is crossed against the parameter order: bindings[2] becomes
        // emptyResponseMessage and bindings[1] becomes emptySearchMessage.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );

        this.emptyResponseMessage.setTag(null);
        this.emptySearchMessage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the initial-binding bit remains, so the next pass updates both views.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Matches the id that setIsSearch reports; other ids return false.
        if (103 == variableId) {
            setIsSearch((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsSearch(@Nullable java.lang.Boolean IsSearch) {
        this.mIsSearch = IsSearch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear are one locked step, so a setter call that comes in during the
            // pass is kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSearch = mIsSearch;
        boolean notSearch = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSearchGet;
        // Worked case: a null isSearch unboxes to false, so notSearch is true; the response view
        // gets true and the search view gets false. With isSearch true the two values swap.
        if ((dirtyFlags & 0x3L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxIsSearchGet = androidx.databinding.ViewDataBinding.safeUnbox(isSearch);
                notSearch = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxIsSearchGet));
        } else {
                // The adapters below run only under the same mask, so this default never reaches a
                // view.
                androidxDatabindingViewDataBindingSafeUnboxIsSearchGet = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both calls share one mask, so the two views are updated in the same pass and always
            // receive opposite values.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.emptyResponseMessage, notSearch);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.emptySearchMessage, androidxDatabindingViewDataBindingSafeUnboxIsSearchGet);
        }
    }
}
