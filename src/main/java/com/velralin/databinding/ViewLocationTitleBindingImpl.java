/*
 * Concrete binding for the title layout, made of a root LinearLayout and two TextViews: the first
 * shows the title and the second shows the value. Each setter stores its string, sets one dirty
 * bit (0x1 for the title, 0x2 for the value) and requests a rebind. executeBindings copies the
 * bits out and clears them. It then calls TextViewBindingAdapter.setText only for views whose own
 * bit, or the all bit 0x4 from invalidateAll, is set. No observable objects are tracked, so field
 * changes never trigger a rebind.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ViewLocationTitleBindingImpl extends ViewLocationTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = -1L;

    public ViewLocationTitleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views are collected: index 0 is the root, 1 the title text and 2 the value
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewLocationTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots are reserved, since both variables are plain strings.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes both texts, passing null for any variable that was never
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies both masks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 154 selects the title and 166 the value; other ids return false, and a non-String
        // value fails the cast.
        if (154 == variableId) {
            setTitle((String) variable);
        }
        else if (166 == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own title property after the field is stored.
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing is registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock so that concurrent setters leave their bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String value = mValue;

        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Mask 0x5 means the title changed or all are dirty; for example, after setValue alone
            // the flags are 0x2 and this call is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Mask 0x6 means the value changed or all are dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value);
        }
    }
}
