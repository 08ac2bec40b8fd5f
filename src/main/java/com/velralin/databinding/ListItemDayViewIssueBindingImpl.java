/*
 * Completes the issue row binding: it keeps the ConstraintLayout root privately and hands the icon
 * and title views to the base class. Each setter stores its value, sets its own bit in mDirtyFlags
 * (0x1 for the title, 0x2 for the icon flag) and requests a rebind, while invalidateAll sets 0x4.
 * executeBindings takes and clears the bits under the lock and updates only the views whose bits
 * are set, so a title change leaves the icon alone and the other way round.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

/**
 * Shows the issue title and, when it has one, its icon.
 */
public class ListItemDayViewIssueBindingImpl extends ListItemDayViewIssueBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemDayViewIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is the icon and 2 is the title, and the private
        // constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemDayViewIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The icon and title views were stored by the base constructor, so their tags are cleared
        // through those fields.
        this.icon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to both masks in executeBindings (0x5 and 0x6), so a full
                // invalidate refreshes both the text and the icon.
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
        // 154 and 61 are the ids the two setters report to notifyPropertyChanged. Any other id
        // returns false.
        if (154 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (61 == variableId) {
            setHasIcon((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setHasIcon(@Nullable java.lang.Boolean HasIcon) {
        this.mHasIcon = HasIcon;
        synchronized(this) {
            // For example, calling setTitle and then setHasIcon leaves the flags at 0x1 | 0x2 =
            // 0x3, and one pass updates both views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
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
        java.lang.String title = mTitle;
        java.lang.Boolean hasIcon = mHasIcon;

        // Stays false when the icon branch below does not run.
        boolean hasIconUnbox = false;
        // 0x5 means the title bit or the invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
        // 0x6 means the hasIcon bit or the invalidate bit. Flags of 0x1 from setTitle alone give
        // 0x1 & 0x6 = 0, so the icon is not touched.
        if ((dirtyFlags & 0x6L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(hasIcon)
            hasIconUnbox = androidx.databinding.ViewDataBinding.safeUnbox(hasIcon);
            // safeUnbox turns a null hasIcon into false, so an unset value reaches
            // setGoneVisibility as false.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.icon, hasIconUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): hasIcon
        flag 2 (0x4L): null
    flag mapping end*/
}
