/*
 * Concrete binding for the trips list. It maps three slots, keeps the included section header
 * binding and, on each full rebind, sets the header's title from a string resource. A single dirty
 * bit, 0x1, is set by invalidateAll and decides whether the title is reloaded; the header
 * binding's own work runs after every pass. No local fields are observed, so onFieldChange has
 * nothing to handle.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velralin.R;

public class ViewClaimDetailsTripsListBindingImpl extends ViewClaimDetailsTripsListBinding  {

    /**
     * Three slots: 0 is the root LinearLayout, 1 is the section header include inside it, and 2 is
     * the container, found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"view_section_header"}, new int[]{1}, new int[]{R.layout.view_section_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }

    private long mDirtyFlags = -1L;
    /**
     * Holds slot 1, the included header binding; the root layout from slot 0 is held in
     * mboundView01.
     */
    private final ViewSectionHeaderBinding mboundView0;
    private final LinearLayout mboundView01;

    public ViewClaimDetailsTripsListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewClaimDetailsTripsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields; only the container view is handed to the base class.
        super(bindingComponent, root, 0 , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (com.velralin.databinding.ViewSectionHeaderBinding) bindings[1];
        // Attaches the header binding to this one so that it rebinds as part of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which sets the header title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; assigning it also replaces the initial -1.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header binding's pending work also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed and so there is nothing to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView0Title = null;

        // Example: the first pass after invalidateAll has flags 0x1, so the title is read and set.
        // A later pass with flags 0 leaves the title as it was and only runs the header's own
        // bindings.
        if ((dirtyFlags & 0x1L) != 0) {
                mboundView0Title = getRoot().getResources().getString(R.string.claim_details_trips);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView0.setTitle(mboundView0Title);
        }
        executeBindingsOn(mboundView0);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
