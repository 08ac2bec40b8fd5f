/*
 * Binds the inbox screen's layout: a root linear layout wraps a FrameLayout that hosts an action
 * bar include and a horizontal progress bar include. A tab layout and a view pager are found by
 * id. One dirty-flag word tracks the two includes and a full invalidate. executeBindings reads and
 * clears that word under the lock, writes the inbox title into the action bar only when the
 * full-invalidate bit was set, then flushes both includes. Invalidation, pending checks and the
 * lifecycle owner are passed down to both includes.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class FragmentInboxBindingImpl extends FragmentInboxBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root and 1 the FrameLayout holding the includes at 2 and 3. Slots 4
        // and 5 are the tab layout and pager matched by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"actionbar_back_title", "view_horizontal_progress_bar"},
            new int[] {2, 3},
            new int[] {com.velralin.R.layout.actionbar_back_title,
                com.velralin.R.layout.view_horizontal_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velralin.R.id.tab_layout, 4);
        sViewsWithIds.put(com.velralin.R.id.view_pager, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Bits: 0x1 for the action bar include, 0x2 for the progress bar include and 0x4 for a full
     * invalidate. The initial -1 keeps everything pending until the constructor resets it.
     */
    private  long mDirtyFlags = -1L;

    public FragmentInboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, 0 for the action bar and 1 for the progress bar, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.velralin.databinding.ActionbarBackTitleBinding) bindings[2]
            , (com.velralin.databinding.ViewHorizontalProgressBarBinding) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        setContainedBinding(this.actionBar);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.progressBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word with only the full-invalidate bit, which is the bit that
                // triggers the title write in executeBindings.
                mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        progressBar.invalidateAll();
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
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as handled and stores nothing; this class holds no variable fields of
        // its own.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
        this.progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ActionbarBackTitleBinding) object, fieldId);
            case 1 :
                return onChangeProgressBar((com.velralin.databinding.ViewHorizontalProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarBackTitleBinding ActionBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProgressBar(com.velralin.databinding.ViewHorizontalProgressBarBinding ProgressBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a change flagged during
        // this pass stays set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringHomeInboxTitle = null;
        // Example: after only a progress bar change the word is 0x2, and 0x2 & 0x4 is 0, so the
        // title is neither read nor set. After invalidateAll the word is 0x4, so the string
        // resource is loaded and applied.
        if ((dirtyFlags & 0x4L) != 0) {

            javaLangStringHomeInboxTitle = getRoot().getResources().getString(R.string.home_inbox_title);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionBar.setTitle(javaLangStringHomeInboxTitle);
        }
        // The includes run after the title is set, so the action bar include applies the new title
        // in this same pass.
        executeBindingsOn(actionBar);
        executeBindingsOn(progressBar);
    }
}
