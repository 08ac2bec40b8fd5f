/*
 * Concrete binding for a title and subtitle row, with a subtitle color and a visibility flag on
 * the container. Each of the four setters stores its value, sets one dirty bit and requests a
 * rebind. executeBindings takes the bits and clears them under the lock, then updates each view
 * only if its bit or the full-invalidation bit is set.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ViewTitleSubtitleAttributeBindingImpl extends ViewTitleSubtitleAttributeBinding  {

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

    public ViewTitleSubtitleAttributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots with the container in slot 0; slots 2 and 1 are passed to
        // the base constructor in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewTitleSubtitleAttributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and 0x1 to 0x8 belong to title, subtitle, subtitle
                // color and visibility, matching the setters.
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
        // Returns false for ids this layout does not declare. A value of the wrong type for a
        // known id throws ClassCastException.
        if (154 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (147 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (148 == variableId) {
            setSubtitleColor((java.lang.Integer) variable);
        }
        else if (60 == variableId) {
            setGoneVisibility((java.lang.Boolean) variable);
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

    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public void setSubtitleColor(@Nullable java.lang.Integer SubtitleColor) {
        // The Integer is used as a color value, not a resource id, and goes straight to
        // setTextColor.
        this.mSubtitleColor = SubtitleColor;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings is
            // clearing the flags.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setGoneVisibility(@Nullable java.lang.Boolean GoneVisibility) {
        this.mGoneVisibility = GoneVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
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
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        java.lang.Integer subtitleColor = mSubtitleColor;
        java.lang.Boolean goneVisibility = mGoneVisibility;
        // Example: setTitle and setSubtitleColor together give flags 0x5. Then 0x5 & 0x11 and 0x5
        // & 0x14 are nonzero, so the title and color update, while 0x5 & 0x12 and 0x5 & 0x18 are
        // zero.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null color keeps the layout's text color.
            if (subtitleColor != null) {
                this.subtitle.setTextColor(subtitleColor);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null flag counts as visible.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView0, goneVisibility == null ? true : goneVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
