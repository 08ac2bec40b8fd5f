/*
 * Binds the fragment_actionbar_with_progress_bar_container layout and relays changes from its two
 * included bindings, the action bar and the horizontal progress bar. mapBindings fills five slots
 * from the static include and id tables, and the constructor casts them into the parent's fields
 * and registers both children. A reported child change sets a bit in mDirtyFlags for
 * hasPendingBindings. executeBindings clears the bits and runs the two children; this binding has
 * no variables or expressions of its own.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class FragmentActionbarWithProgressBarContainerBindingImpl extends FragmentActionbarWithProgressBarContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 an inner FrameLayout, 2 and 3 the includes,
        // and 4 the container found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes live in the inner frame at slot 1, not under the root: the action bar goes
        // to slot 2 and the progress bar to slot 3.
        sIncludes.setIncludes(1
            , new String[] {"actionbar_back_title", "view_horizontal_progress_bar"}
            , new int[] {2, 3}
            , new int[] {R.layout.actionbar_back_title,
                R.layout.view_horizontal_progress_bar});
        sViewsWithIds = new SparseIntArray();
        // The public container field is this id-mapped frame at slot 4, separate from the inner
        // frame kept in mboundView1.
        sViewsWithIds.put(R.id.container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll sets it to 0x4, and 0x1 and 0x2
     * belong to the action bar and the progress bar.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentActionbarWithProgressBarContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentActionbarWithProgressBarContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.velralin.databinding.ActionbarBackTitleBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.velralin.databinding.ViewHorizontalProgressBarBinding) bindings[3]
            );
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.progressBar);
        setRootTag(root);
        // Marks this binding and both children dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which neither child handler uses.
                mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true for its own dirty bits or for either child's pending work, checked in that
        // order.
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
        // Accepts any id and value without storing them and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by child: 0 goes to the action bar, 1 to the progress bar, and anything else
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ActionbarBackTitleBinding) object, fieldId);
            case 1 :
                return onChangeProgressBar((com.velralin.databinding.ViewHorizontalProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarBackTitleBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressBar(com.velralin.databinding.ViewHorizontalProgressBarBinding ProgressBar, int fieldId) {
        // Only field id 0 marks the progress bar dirty, turning flags of 0 into 0x2; other ids
        // change nothing.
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
            // Cleared before the children execute, so a change raised during their pass sets a
            // fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
        // Nothing of its own is bound here, so the pass only forwards to the two children.
        executeBindingsOn(progressBar);
    }
}
