/*
 * Keeps a linear layout of three included bindings, an action bar and two navigate-next rows, plus
 * a support view found by id, in step as one unit. It has no variables of its own: invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach all three children, and executeBindings runs
 * all three. A child's whole-binding change sets that child's bit through onFieldChange. On a full
 * rebind it writes fixed string titles to the action bar and the privacy-policy row; the about row
 * gets no title here.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.BR;
import com.velralin.R;

/**
 * Support screen: back/title action bar, the support row, and the privacy policy and about rows.
 * Dirty bits: 0x1 actionBar, 0x2 privacyPolicy, 0x4 about (local field ids 0 to 2), 0x8 full
 * rebind.
 */
public class FragmentSupportBindingImpl extends FragmentSupportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: the three includes sit in the root, slot 0, and fill slots 1, 2 and
        // 3, while the support view takes slot 4 by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_title", "view_navigate_next", "view_navigate_next"},
            new int[] {1, 2, 3},
            new int[] {com.velralin.R.layout.actionbar_back_title,
                com.velralin.R.layout.view_navigate_next,
                com.velralin.R.layout.view_navigate_next});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.support, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count for indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, ids 0 to 2, one per child, are what onFieldChange dispatches on; the
        // slots are passed in the order 3, 1, 2, 4, not in slot order.
        super(bindingComponent, root, 3
            , (com.velralin.databinding.ViewNavigateNextBinding) bindings[3]
            , (com.velralin.databinding.ActionbarBackTitleBinding) bindings[1]
            , (com.velralin.databinding.ViewNavigateNextBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Linking each child to this parent makes a rebind the child asks for run through this
        // binding.
        setContainedBinding(this.about);
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.privacyPolicy);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone marks the full rebind; each child's own dirty state is reset by the
                // invalidateAll calls that follow.
                mDirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        privacyPolicy.invalidateAll();
        about.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags and in child order; the first child with pending
        // work ends the scan.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (privacyPolicy.hasPendingBindings()) {
            return true;
        }
        if (about.hasPendingBindings()) {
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
        // Each child gets the same owner as this binding so lifecycle-aware bindings inside it
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        privacyPolicy.setLifecycleOwner(lifecycleOwner);
        about.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 match the three local fields; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ActionbarBackTitleBinding) object, fieldId);
            case 1 :
                return onChangePrivacyPolicy((com.velralin.databinding.ViewNavigateNextBinding) object, fieldId);
            case 2 :
                return onChangeAbout((com.velralin.databinding.ViewNavigateNextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarBackTitleBinding ActionBar, int fieldId) {
        // Only a change to the whole child binding counts; a single-property change returns false,
        // and then no rebind of this parent is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // executeBindings tests only 0x8, so this bit makes hasPendingBindings true
                    // until the next pass, which runs every child anyway.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivacyPolicy(com.velralin.databinding.ViewNavigateNextBinding PrivacyPolicy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAbout(com.velralin.databinding.ViewNavigateNextBinding About, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock before binding, so a child change arriving during this pass
            // sets a new bit for the next one.
            mDirtyFlags = 0;
        }
        // Fixed titles, written on full rebind only.
        if ((dirtyFlags & 0x8L) != 0) {
            // The titles are read from the root view's resources at bind time, so they follow its
            // current configuration.
            this.actionBar.setTitle(getRoot().getResources().getString(R.string.profile_list_label_support));
            this.privacyPolicy.setTitle(getRoot().getResources().getString(R.string.profile_support_list_label_privacy_policy));
        }
        // Runs each child's pending bindings after the titles are passed in, within this same
        // pass, in the order action bar, privacy policy, about.
        executeBindingsOn(actionBar);
        executeBindingsOn(privacyPolicy);
        executeBindingsOn(about);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): privacyPolicy
        flag 2 (0x4L): about
        flag 3 (0x8L): null
    flag mapping end*/
}
