/*
 * Applies a title and a visibility flag to the single text view of the primary-button layout. Each
 * setter stores its value, sets its own bit (0x1 for title, 0x2 for visibility) and asks for a
 * rebind. invalidateAll sets 0x4, which forces both outputs. executeBindings copies and clears the
 * bits under the lock, then applies only the outputs whose bits are present.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewPrimaryButtonBindingImpl extends ViewPrimaryButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ViewPrimaryButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewPrimaryButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks, 0x5 and 0x6, so a full refresh reapplies the text
                // and the visibility.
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
        // Ids 154 and 60 match the ids that setTitle and setGoneVisibility report. An unknown id
        // returns false and nothing changes. A value of the wrong type throws ClassCastException.
        if (154 == variableId) {
            setTitle((String) variable);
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
    public void setGoneVisibility(@Nullable Boolean GoneVisibility) {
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
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        java.lang.Boolean GoneVisibility = mGoneVisibility;
        // Stays false unless the visibility bit or the refresh bit is set. It is read only under
        // that same mask, so this default never reaches the adapter.
        boolean androidxDatabindingViewDataBindingSafeUnboxGoneVisibility = false;

        if ((dirtyFlags & 0x6L) != 0) {
                    // an unset value counts as true
                    androidxDatabindingViewDataBindingSafeUnboxGoneVisibility = com.velralin.utils.BoxUtils.unbox(GoneVisibility, true);
        }
        // Example: setTitle alone leaves the flags at 0x1. 0x1 & 0x5 is non-zero but 0x1 & 0x6 is
        // zero, so only the text is reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, Title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.velralin.view.BindingAdapters.setGoneVisibility(this.button, androidxDatabindingViewDataBindingSafeUnboxGoneVisibility);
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
