/*
 * Turns the selection flag of a lookup row into the visibility of the row's image at slot 2.
 * setIsSelected stores the flag and marks bit 0x1, and invalidateAll marks bit 0x2.
 * executeBindings then unboxes the flag and passes it to BindingAdapters.setInvisibleVisibility.
 * The dirty bits in mDirtyFlags are shared by these methods, and each method touches them under
 * the instance lock.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

/**
 * Shows the check mark on the selected lookup value.
 */
public class ListItemLookupBindingImpl extends ListItemLookupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only textView is found by id, at slot 1. The root at slot 0 and the image at slot 2 are
        // found by mapBindings through their tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ListItemLookupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot for each view that the binding tracks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemLookupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so
                // the next executeBindings sets the image visibility even if no flag was ever
                // given.
                mDirtyFlags = 0x2L;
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
        // Only id 104 is handled, which is the same id setIsSelected sends to
        // notifyPropertyChanged; any other id is ignored and returns false.
        if (104 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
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
        java.lang.Boolean isSelected = mIsSelected;

        boolean isSelectedUnbox = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
            isSelectedUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            com.velralin.view.BindingAdapters.setInvisibleVisibility(this.mboundView2, isSelectedUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): null
    flag mapping end*/
}
