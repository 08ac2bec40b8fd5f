/*
 * Holds the views of fragment_persons_paging_list, mapped into eleven slots and handed to the
 * superclass constructor. Nothing is observed: invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear bit 0x1 of mDirtyFlags under this object's lock.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Every view of fragment_persons_paging_list is found by id; there are no expressions, so a rebind
 * only clears the dirty flag.
 */
public class FragmentPersonsPagingListBindingImpl extends FragmentPersonsPagingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; slots 1 to 10 come from these ids, and there are no included
        // layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velralin.R.id.appbar_layout, 1);
        sViewsWithIds.put(com.velralin.R.id.collapsing_toolbar_layout, 2);
        sViewsWithIds.put(com.velralin.R.id.header_container, 3);
        sViewsWithIds.put(com.velralin.R.id.title, 4);
        sViewsWithIds.put(com.velralin.R.id.search_field, 5);
        sViewsWithIds.put(com.velralin.R.id.view, 6);
        sViewsWithIds.put(com.velralin.R.id.textView, 7);
        sViewsWithIds.put(com.velralin.R.id.toolbar, 8);
        sViewsWithIds.put(com.velralin.R.id.toolbar_title, 9);
        sViewsWithIds.put(com.velralin.R.id.fragment_container, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentPersonsPagingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the root plus the ten ids above, so a new id needs a slot here and a matching
        // argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPersonsPagingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, hence the count of 0. Arguments follow the superclass
        // parameter order, not slot order, so slot 10 comes third.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit; setting it makes hasPendingBindings return true until
                // the next pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, although no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever sets a bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
