/*
 * Binds the discover layout, which has no variables or expressions of its own; the only tracked
 * source is the included action bar binding. Dirty bits mark pending work, and executeBindings
 * clears them and then executes the action bar. Invalidation, pending checks and the lifecycle
 * owner are all passed through to that include.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root layout, 1 is the action bar include inside it, and 2 to 5 are
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_title"},
            new int[] {1},
            new int[] {R.layout.actionbar_back_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.web_view, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Number of Pending Local Data: 1
    // Dirty Flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field, id 0, for the included action bar, matching the only case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.velralin.databinding.ActionbarBackTitleBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        setContainedBinding(this.actionBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole layout, while 0x1 is set when the action bar reports a
                // change; either one keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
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
        // The action bar gets the same owner, so its LiveData observation follows this layout's
        // lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ActionbarBackTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarBackTitleBinding ActionBar, int fieldId) {
        // Only field id 0 counts as a change and leads to a rebind; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions of its own, clearing the bits is all the work done before the
        // include is executed; after this, hasPendingBindings depends only on the action bar.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
}
