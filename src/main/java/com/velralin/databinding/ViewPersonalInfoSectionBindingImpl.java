/*
 * Concrete binding for the personal info section. It stores title and goneVisibility, marks a
 * dirty bit for each, and applies them in executeBindings. A goneVisibility change drives
 * BindingAdapters.setGoneVisibility on the root LinearLayout, and a title change sets the title
 * text. An invalidation (bit 0x4) triggers both. Each method that touches mDirtyFlags does so
 * inside synchronized(this).
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewPersonalInfoSectionBindingImpl extends ViewPersonalInfoSectionBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;

    public ViewPersonalInfoSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root LinearLayout and slot 1 is the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewPersonalInfoSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Bit 0x4 alone makes the first pass apply both the visibility and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 154 and 60 are the same ids each setter passes to notifyPropertyChanged; any other
        // id returns false without touching state.
        if (154 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (60 == variableId) {
            setGoneVisibility((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null title is accepted and reaches TextViewBindingAdapter.setText unchanged.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    public void setGoneVisibility(@Nullable java.lang.Boolean GoneVisibility) {
        this.mGoneVisibility = GoneVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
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
            // Clearing the bits under the lock before reading the fields lets a concurrent setter
            // schedule a fresh pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean goneVisibility = mGoneVisibility;
        boolean unboxGoneVisibilityTrue = false;

        // 0x6 covers goneVisibility or invalidation. The Boolean is reduced to a primitive by
        // BoxUtils.unbox, with true as its second argument.
        if ((dirtyFlags & 0x6L) != 0) {



                // read BoxUtils.unbox(goneVisibility, true)
                unboxGoneVisibilityTrue = com.velralin.utils.BoxUtils.unbox(goneVisibility, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Acts on mboundView0, the layout root, so the whole section follows this flag.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView0, unboxGoneVisibilityTrue);
        }
        // Example: setTitle alone leaves 0x1. Since 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero,
        // only the text is rewritten and the visibility stays as last bound.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): goneVisibility
        flag 2 (0x4L): null
    flag mapping end*/
}
