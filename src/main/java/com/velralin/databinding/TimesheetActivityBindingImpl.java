/*
 * Forwards the activity's title into the included app bar binding and keeps that child in step
 * with this parent. The child is registered with setContainedBinding, so its rebind requests go
 * through this binding. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the
 * child. During executeBindings the title is copied to the child first, and the child's bindings
 * then run in the same pass.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

/**
 * Passes the title to the included app bar.
 */
public class TimesheetActivityBindingImpl extends TimesheetActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots. The root view (slot 0) includes actionbar_back_title, whose binding is
        // stored in slot 1, and the fragment container is found by its id and placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_title"},
            new int[] {1},
            new int[] {R.layout.actionbar_back_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TimesheetActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TimesheetActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.velralin.databinding.ActionbarBackTitleBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Makes the child route its rebind requests through this binding, so a change inside the
        // app bar is applied in the parent's pass.
        setContainedBinding(this.appbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well; without this, a full refresh would leave the app bar
        // showing its old values.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child counts as pending here, even when this binding's own flags
        // are clear.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any LiveData it observes follows the same lifecycle.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (154 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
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
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x3L) != 0) {
            // Set before executeBindingsOn below, so the child's pass already sees the new title.
            // For example, after setTitle("Week"), bit 0x1 passes the 0x3 mask and the app bar
            // gets "Week" in the same pass.
            this.appbar.setTitle(title);
        }
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
