/*
 * Connects the navigate-with-image layout to its three values by recording which ones changed in a
 * bit set and applying only those on the next rebind. Each setter stores its value, sets one dirty
 * bit under the object lock, notifies listeners with that value's id and asks for a rebind.
 * executeBindings later swaps the bits out under the same lock and pushes the title, icon and
 * visibility to the views. The constructor maps the layout's three views, clears their tags and
 * then calls invalidateAll, so the first pass binds every value even if no setter has run.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ViewNavigateWithImageBindingImpl extends ViewNavigateWithImageBinding  {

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

    public ViewNavigateWithImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the number of bound views. The resulting array holds the root LinearLayout at
        // index 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewNavigateWithImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh. Each check in executeBindings includes it, so
                // every view is rebound. Before this runs, the field holds all ones.
                mDirtyFlags = 0x8L;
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
        // Returns false for an unknown id, so the caller can tell the variable does not belong to
        // this layout. A value of the wrong type for a known id fails its cast with
        // ClassCastException.
        if (154 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (68 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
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
            // Bit 0x1 belongs to the title. Together with the full-refresh bit it forms the 0x9
            // mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public void setGoneVisibility(@Nullable java.lang.Boolean GoneVisibility) {
        this.mGoneVisibility = GoneVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Copying and zeroing the flags under the lock means a setter that runs during binding
        // sets a fresh bit and triggers another pass, instead of having its change lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.Boolean goneVisibility = mGoneVisibility;
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
        // Example: after setIcon alone, dirtyFlags is 0x2, so 0x2 & 0xa is nonzero and only the
        // icon is rebound. Both 0x2 & 0x9 and 0x2 & 0xc are zero.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null goneVisibility is passed as true.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView0, goneVisibility == null ? true : goneVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
