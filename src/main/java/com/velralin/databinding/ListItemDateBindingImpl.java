/*
 * Concrete binding that writes the date and name strings into two text views and passes a
 * visibility flag for the name view. setDate and setName each set their own dirty bit (0x1 and
 * 0x2) under the lock, notify listeners and request a rebind, while invalidateAll sets 0x4.
 * executeBindings takes and clears the bits, and if any is set it rewrites both texts and the
 * visibility together. The constructor takes three views from mapBindings and calls invalidateAll,
 * so the first pass runs before any setter.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

/**
 * Date header of the vouchers of one day in a claim, with the trip name.
 */
public class ListItemDateBindingImpl extends ListItemDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ListItemDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root LinearLayout at 0, the date text at 1 and the name text at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all pending bits with 0x4 alone, which still lies inside the 0x7
                // mask used by executeBindings.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 37 and 123 match the ids notified in setDate and setName. Unknown ids return false, and
        // a non-String value throws ClassCastException.
        if (37 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (123 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Only forwards to the base class; this binding has no observable fields that depend on a
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock means a setter called during this pass
            // re-marks its bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        java.lang.String name = mName;
        // Any one of the three bits rewrites all views. For example, after only setDate the flags
        // are 0x1, and the name view is still re-set from the current mName.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
            // The flag is true only for a non-null, non-empty name; both null and an empty string
            // give false.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView2, !android.text.TextUtils.isEmpty(name));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
