/*
 * Builds the multiple-trips notice from two included bindings in a linear layout: an action bar
 * that gets the basic-information title and an info-message view that gets a fixed notice text.
 * Both strings are written only on a full rebind, bit 0x4, after which each pass runs the two
 * children's pending bindings. A whole-binding change in a child sets that child's bit through
 * onFieldChange, and invalidateAll, hasPendingBindings and setLifecycleOwner each reach both
 * children.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

/**
 * Notice shown instead of the basic-information form of a travel claim with several trips.
 */
public class FragmentTravelBasicMultipleTripsBindingImpl extends FragmentTravelBasicMultipleTripsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots, all under the root: the action bar include in slot 1 and the info-message
        // include in slot 2; no view is found by id, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_title", "view_info_message"},
            new int[] {1, 2},
            new int[] {com.velralin.R.layout.actionbar_back_title, com.velralin.R.layout.view_info_message});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.velralin.databinding.ViewInfoMessageBinding mboundView2;

    public FragmentTravelBasicMultipleTripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTravelBasicMultipleTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, ids 0 and 1, for the action bar and the info-message binding; only the
        // action bar goes to the superclass, and the info-message binding is kept privately below.
        super(bindingComponent, root, 2
            , (com.velralin.databinding.ActionbarBackTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.actionBar);
        this.mboundView2 = (com.velralin.databinding.ViewInfoMessageBinding) bindings[2];
        // Linking the private child to this parent lets its rebind requests run through this
        // binding like the action bar's.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough to rewrite both strings; the children's own state is reset
                // by their invalidateAll calls.
                mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable exists for this layout, so every id is refused.
        variableSet = false;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case passes its own bit, 0x1 or 0x2, so the two handlers differ only in the
                // bit they set.
                return onChangeActionBar(fieldId, 0x1L);
            case 1 :
                return onChangeMboundView2(fieldId, 0x2L);
        }
        return false;
    }
    private boolean onChangeActionBar(int fieldId, long flag) {
        // Only a whole-binding change sets the bit; a property-level change returns false and
        // requests no rebind here.
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView2(int fieldId, long flag) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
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
        // Example: after onFieldChange sets only 0x1, 0x1 & 0x4 is 0, so the strings are not
        // rewritten and only the children's pending work runs.
        if ((dirtyFlags & 0x4L) != 0) {
            // Both strings are read from the root view's resources at bind time.
            actionBar.setTitle(getRoot().getResources().getString(R.string.claim_edit_basic_information_title));
            this.mboundView2.setValue(getRoot().getResources().getString(R.string.claims_basic_information_multiple_trips_info));
        }
        // Run after the title and notice are passed in, within the same pass.
        executeBindingsOn(actionBar);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): mboundView2
        flag 2 (0x4L): null
    flag mapping end*/
}
