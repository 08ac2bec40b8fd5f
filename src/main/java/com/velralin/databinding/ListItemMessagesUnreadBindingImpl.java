package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Row with a title and a mark-all-as-read button. A nullable Boolean controls the button's
 * visibility and a String fills the title.
 */
public class ListItemMessagesUnreadBindingImpl extends ListItemMessagesUnreadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemMessagesUnreadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: the root layout at 0, the title at 1 and the button at 2. The
        // layout has no includes and no views that are found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ListItemMessagesUnreadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clearing the tags stops these views from being bound again by a later bind pass over the
        // same tree.
        this.markAllAsRead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 falls inside both masks used in
                // executeBindings (0x5 and 0x6), so the next pass rewrites both views.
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
        // Only ids 76 and 152 are accepted. Any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (76 == variableId) {
            setIsAvailableMarkAllAsReadButton((java.lang.Boolean) variable);
        }
        else if (152 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsAvailableMarkAllAsReadButton(@Nullable java.lang.Boolean IsAvailableMarkAllAsReadButton) {
        this.mIsAvailableMarkAllAsReadButton = IsAvailableMarkAllAsReadButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAvailableMarkAllAsReadButton = mIsAvailableMarkAllAsReadButton;
        java.lang.String text = mText;
        // 0x5 is the visibility flag 0x1 plus the full-invalidate flag 0x4. safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x5L) != 0) {

            com.velralin.view.BindingAdapters.setGoneVisibility(this.markAllAsRead, androidx.databinding.ViewDataBinding.safeUnbox(isAvailableMarkAllAsReadButton));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAvailableMarkAllAsReadButton
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
