/*
 * Applies title text, a start drawable and a visibility flag to one text view, which is the layout
 * root. The setters set bits 0x1, 0x2 and 0x4 and ask for a rebind. invalidateAll sets 0x8, which
 * every output mask includes. executeBindings copies and clears the bits under the lock. When
 * visibility is dirty, it adds one of two branch bits to the local copy: 0x10 for null or 0x20 for
 * non-null. That bit decides whether safeUnbox runs.
 */
package com.velralin.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewProfileItemBindingImpl extends ViewProfileItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the single view is the root and arrives as slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ViewProfileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewProfileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8. The masks 0x9, 0xa and 0xc each contain it,
                // so all three outputs are reapplied.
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
        // Ids 154, 68 and 60 match the ids reported by setTitle, setIcon and setGoneVisibility. An
        // unknown id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException.
        if (154 == variableId) {
            setTitle((String) variable);
        }
        else if (68 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (60 == variableId) {
            setGoneVisibility((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setGoneVisibility(@Nullable Boolean GoneVisibility) {
        this.mGoneVisibility = GoneVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        android.graphics.drawable.Drawable Icon = mIcon;
        java.lang.Boolean GoneVisibility = mGoneVisibility;
        boolean GoneVisibilityMGoneVisibilityNotNullBooleanTrueBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxGoneVisibility = false;
        boolean GoneVisibilityNotNullSafeUnboxGoneVisibilityBooleanTrue = false;

        // Mask 0xc is the visibility bit 0x4 plus the refresh bit 0x8. The inner check repeats the
        // same test.
        if ((dirtyFlags & 0xcL) != 0) {
                    // read (GoneVisibility) != null
                    GoneVisibilityMGoneVisibilityNotNullBooleanTrueBooleanFalse = (GoneVisibility) != null;
                if((dirtyFlags & 0xcL) != 0) {
                    if(GoneVisibilityMGoneVisibilityNotNullBooleanTrueBooleanFalse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        // Only the non-null branch bit 0x20 leads to unboxing, so safeUnbox never sees null here.
        // On the null branch the false default remains, and the next step ignores it.
        if ((dirtyFlags & 0x20L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(GoneVisibility)
                    androidxDatabindingViewDataBindingSafeUnboxGoneVisibility = androidx.databinding.ViewDataBinding.safeUnbox(GoneVisibility);
        }

        // Example: null gives true, Boolean.FALSE gives false and Boolean.TRUE gives true.
        if ((dirtyFlags & 0xcL) != 0) {
                    // an unset value counts as true
                    GoneVisibilityNotNullSafeUnboxGoneVisibilityBooleanTrue = ((GoneVisibilityMGoneVisibilityNotNullBooleanTrueBooleanFalse) ? (androidxDatabindingViewDataBindingSafeUnboxGoneVisibility) : (true));
        }

        // Example: setIcon alone gives flags 0x2. Only 0x2 & 0xa is non-zero, so only the drawable
        // is reapplied, and a null Drawable is passed through.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, Title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView0, Icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView0, GoneVisibilityNotNullSafeUnboxGoneVisibilityBooleanTrue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): icon
        flag 2 (0x4L): goneVisibility
        flag 3 (0x8L): null
        flag 4 (0x10L): (GoneVisibility) != null ? androidx.databinding.ViewDataBinding.safeUnbox(GoneVisibility) : true
        flag 5 (0x20L): (GoneVisibility) != null ? androidx.databinding.ViewDataBinding.safeUnbox(GoneVisibility) : true
    flag mapping end*/
}
