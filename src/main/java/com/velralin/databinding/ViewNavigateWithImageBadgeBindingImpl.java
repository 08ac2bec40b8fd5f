/*
 * Implements the image-badge row binding. Each of the four setters stores one input, marks one
 * dirty bit, notifies under its variable id and schedules a rebind. executeBindings then applies
 * the inputs to the root frame, the icon and the two text views. All four views are rewritten
 * together whenever any bit is set, so a single change refreshes the whole row. The visibility
 * input is unboxed, with null mapped to true, before it reaches the setGoneVisibility adapter.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ViewNavigateWithImageBadgeBindingImpl extends ViewNavigateWithImageBadgeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped. The frame and its three children are found by binding slots 0 to 3.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewNavigateWithImageBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root frame, the icon image, the title text and the badge text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewNavigateWithImageBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the refresh bit, above the four input bits 0x1 to 0x8. Assigning it
                // replaces the all-ones value that the field initializer wrote after super()
                // returned.
                mDirtyFlags = 0x10L;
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
        // Ids are compared in ascending order. When none match, the method returns false and state
        // is unchanged.
        if (13 == variableId) {
            setBadgeCount((java.lang.String) variable);
        }
        else if (60 == variableId) {
            // A Boolean is expected here; a value of any other type makes the cast throw
            // ClassCastException.
            setGoneVisibility((java.lang.Boolean) variable);
        }
        else if (68 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (154 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBadgeCount(@Nullable java.lang.String BadgeCount) {
        this.mBadgeCount = BadgeCount;
        synchronized(this) {
            // Bits per input: badgeCount 0x1, goneVisibility 0x2, icon 0x4, title 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setGoneVisibility(@Nullable java.lang.Boolean GoneVisibility) {
        this.mGoneVisibility = GoneVisibility;
        synchronized(this) {
            // This bit only marks the row for rebind. Unboxing and the null default happen later,
            // in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(154);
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset share one lock, so bits set by a setter during the writes
            // below stay pending for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String badgeCount = mBadgeCount;
        java.lang.Boolean goneVisibility = mGoneVisibility;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String title = mTitle;
        // 0x1f is the OR of all five bits. Any single change passes the test: for example, setIcon
        // alone gives 0x4, and every view is rewritten, not just the icon.
        if ((dirtyFlags & 0x1fL) != 0) {
            // read goneVisibility == null ? true : goneVisibility
            boolean goneVisibilityValue = (goneVisibility) == (null) ? true : androidx.databinding.ViewDataBinding.safeUnbox(goneVisibility);
            // The adapter receives the unboxed flag. Boolean.FALSE arrives as false, while an
            // unset input arrives as true. The adapter is called on every rebind that reaches this
            // block.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView0, goneVisibilityValue);
            // A null icon is passed through unchanged to the image adapter.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
            // The title goes to slot 2 and the badge count to slot 3, so swapping these two lines
            // would swap the texts on screen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, badgeCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badgeCount
        flag 1 (0x2L): goneVisibility
        flag 2 (0x4L): icon
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
