/*
 * Binds the section header layout: the title string goes into the title view, and the topMargin
 * flag sets the root's top padding. Each setter stores its value, sets its dirty bit under the
 * object lock, notifies listeners with that value's id and requests a rebind. executeBindings
 * swaps the bits out under the same lock and applies only the affected views. The constructor maps
 * the root LinearLayout and the title, clears their tags and calls invalidateAll, so the first
 * pass applies both values.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ViewSectionHeaderBindingImpl extends ViewSectionHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewSectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bindings are mapped: the root at index 0 and the title at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it is included in both masks in
                // executeBindings.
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
        // Unrecognised ids return false. A value of the wrong type for a known id fails its cast.
        if (154 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (158 == variableId) {
            setTopMargin((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    public void setTopMargin(@Nullable java.lang.Boolean TopMargin) {
        this.mTopMargin = TopMargin;
        synchronized(this) {
            // Bit 0x2 belongs to topMargin. Together with 0x4 it forms the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock lets a setter that runs during binding
            // schedule another pass rather than lose its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean topMargin = mTopMargin;
        // Example: after setTitle alone, dirtyFlags is 0x1, so 0x1 & 0x5 rebinds the title.
        // Because 0x1 & 0x6 is zero, the padding is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A true topMargin puts the activity margin above the header; null counts as false.
            boolean withTopMargin = androidx.databinding.ViewDataBinding.safeUnbox(topMargin);
            // getDimension yields pixels as a float, matching the float the adapter takes. 0f
            // removes the top padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, withTopMargin ? this.mboundView0.getResources().getDimension(com.velralin.R.dimen.activity_margin) : 0f);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
