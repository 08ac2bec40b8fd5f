/*
 * Fills a layout whose root LinearLayout includes an action-bar title layout and an info-message
 * layout, setting both to fixed string resources. The constructor maps the root into a three-slot
 * array, registers the two included bindings as children and invalidates everything so the first
 * pass writes the texts. mDirtyFlags is read and written only while synchronized on the instance:
 * bit 0x2 asks for the text assignment and bit 0x1 records a change reported by the action bar.
 * Invalidation, pending checks and the lifecycle owner are passed on to both children.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

public class FragmentTravelDiaryMultipleTripsBindingImpl extends FragmentTravelDiaryMultipleTripsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: index 0 is the root, 1 the action-bar include and 2 the info-message
        // include, all registered under the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_close_title", "view_info_message"},
            new int[] {1, 2},
            new int[] {com.velralin.R.layout.actionbar_close_title,
                com.velralin.R.layout.view_info_message});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.velralin.databinding.ViewInfoMessageBinding mboundView01;

    public FragmentTravelDiaryMultipleTripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the three-slot array that the private constructor then casts index by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTravelDiaryMultipleTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed child, the action bar, handled as
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.velralin.databinding.ActionbarCloseTitleBinding) bindings[1]
            );
        // Registering the child lets its change notifications reach onFieldChange and ties it into
        // this binding's rebind cycle.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.velralin.databinding.ViewInfoMessageBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes both strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with just 0x2, the only bit
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, so this stays true until the whole tree has
        // bound.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ActionbarCloseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarCloseTitleBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is never tested in executeBindings, so it only marks pending work;
                    // the child itself is refreshed through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, the test passes and both strings load;
        // after only an action-bar change the flags are 0x1, 0x1 & 0x2 is 0 and the strings are
        // not reloaded.
        if ((dirtyFlags & 0x2L) != 0) {
            actionBar.setTitle(getRoot().getResources().getString(R.string.travel_diary_edit_title));
            this.mboundView01.setValue(getRoot().getResources().getString(R.string.travel_diary_info_edit_multiple_trips));
        }
        // Children run after their values are set, so the new text shows in the same pass.
        executeBindingsOn(actionBar);
        executeBindingsOn(mboundView01);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, so a caller never sees a variable rejected.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
