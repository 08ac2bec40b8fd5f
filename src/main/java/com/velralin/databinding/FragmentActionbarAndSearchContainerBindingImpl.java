/*
 * Concrete binding for the action-bar-and-search layout. The public constructor has mapBindings
 * walk the inflated tree into a five-slot array, and the private one casts those slots into the
 * parent's fields. There are no variables or expressions, so a rebind only forwards to the two
 * included bindings, the action bar and the search header. State lives in mDirtyFlags and is
 * guarded by this: invalidateAll and onFieldChange set bits, hasPendingBindings reads them along
 * with the children's state, and executeBindings clears them before it runs the children.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class FragmentActionbarAndSearchContainerBindingImpl extends FragmentActionbarAndSearchContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Root slot 0 holds two includes, which land in array slots 1 and 2; the size 5 here must
        // equal the count passed to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_title", "view_search_info"},
            new int[] {1, 2},
            new int[] {R.layout.actionbar_back_title,
                R.layout.view_search_info});
        // Views with ids but no expressions go to slots 3 and 4; together with the root at 0 and
        // the includes at 1 and 2, that makes five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.catchFocus, 3);
        sViewsWithIds.put(R.id.container, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentActionbarAndSearchContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentActionbarAndSearchContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 lines up with ids 0 and 1 handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.velralin.databinding.ActionbarBackTitleBinding) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.velralin.databinding.ViewSearchInfoBinding) bindings[2]
            );
        // Marks both included bindings as children of this one before the first invalidateAll
        // reaches them.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.headerSearchView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, then tags the root with this
        // binding so that bind and DataBindingUtil.getBinding can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the full-rebind bit, and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit in the flag map; 0x1 and 0x2 stay clear because the
                // children are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        headerSearchView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first, then asks each child, so a
            // pending change anywhere below returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (headerSearchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included bindings follow the same lifecycle owner as this
        // one.
        actionBar.setLifecycleOwner(lifecycleOwner);
        headerSearchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept; every id is accepted and reported as set without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the action bar and 1 is the search header; any other id falls through
        // to false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ActionbarBackTitleBinding) object, fieldId);
            case 1 :
                return onChangeHeaderSearchView((com.velralin.databinding.ViewSearchInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true so that a rebind is requested; any other field id returns
     * false and leaves the flags alone.
     */
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarBackTitleBinding ActionBar, int fieldId) {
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
     * Works like onChangeActionBar but sets bit 0x2 for the search header.
     */
    private boolean onChangeHeaderSearchView(com.velralin.databinding.ViewSearchInfoBinding HeaderSearchView, int fieldId) {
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
            // The flags are cleared before the children run, so a change raised during this pass
            // sets a fresh bit and leads to another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // No bit is tested here, so both children run even when only one of them changed.
        executeBindingsOn(actionBar);
        executeBindingsOn(headerSearchView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): headerSearchView
        flag 2 (0x4L): null
    flag mapping end*/
}
