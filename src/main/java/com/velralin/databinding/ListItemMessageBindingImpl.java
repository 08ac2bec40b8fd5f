/*
 * Binds an inbox message row from three inputs, each with its own dirty bit: model is 0x1,
 * formattedDate is 0x2 and isRead is 0x4, with 0x8 for a full refresh. Each setter stores its
 * value, sets its bit under the instance lock, notifies its property id and requests a rebind.
 * executeBindings then takes and clears all bits at once. If any bit is set, it rewrites the icon,
 * its tint, the text, the date, the text typeface and the unread indicator together.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ListItemMessageBindingImpl extends ListItemMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds all 5 views by tag: the root is 0, icon 1, text 2,
        // date 3 and the unread indicator 4. The constructor clears each tag afterwards.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call lists the views in field order: date, icon, text, unreadIndicator. The
        // slot numbers here are therefore out of sequence, and each must match its tag slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.date.setTag(null);
        this.icon.setTag(null);
        this.text.setTag(null);
        this.unreadIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Each id here is the one that the matching setter sends to notifyPropertyChanged.
        if (121 == variableId) {
            setModel((com.velralin.modules.messages.MessagesPagingAdapter.MessageModel) variable);
        }
        else if (57 == variableId) {
            setFormattedDate((java.lang.String) variable);
        }
        else if (101 == variableId) {
            // The Boolean is unboxed into the primitive parameter of setIsRead, so passing null
            // for id 101 throws a NullPointerException.
            setIsRead((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velralin.modules.messages.MessagesPagingAdapter.MessageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    public void setFormattedDate(@Nullable java.lang.String FormattedDate) {
        this.mFormattedDate = FormattedDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public void setIsRead(boolean IsRead) {
        this.mIsRead = IsRead;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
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
        com.velralin.modules.messages.MessagesPagingAdapter.MessageModel model = mModel;
        java.lang.String formattedDate = mFormattedDate;
        boolean isRead = mIsRead;
        // The mask 0xf covers all four bits, so a change to any one input rebinds every view; for
        // example, setIsRead alone (0x4) still reapplies the model's icon and text.
        if ((dirtyFlags & 0xfL) != 0) {
            int modelIcon = 0;
            int modelIconTint = 0;
            java.lang.String modelText = null;
            // A null model leaves the icon and the tint at 0 and the text at null.
            if (model != null) {
                // read model.icon
                modelIcon = model.icon;
                // read model.iconTint
                modelIconTint = model.iconTint;
                // read model.text
                modelText = model.text;
            }
            // Zero means no icon resource, and the view then keeps the image it already had; only
            // nonzero ids reach setImageViewResource.
            if (modelIcon != 0) {
                com.velralin.view.BindingAdapters.setImageViewResource(this.icon, modelIcon);
            }
            // A nonzero tint is a color resource id, resolved through the root view's context into
            // a single-color list. Zero sets a null tint list, which removes any earlier tint.
            androidx.core.widget.ImageViewCompat.setImageTintList(this.icon, modelIconTint != 0 ? android.content.res.ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), modelIconTint)) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, modelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, formattedDate);
            // read !isRead
            com.velralin.view.BindingAdapters.setTypeface(this.text, !isRead);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.unreadIndicator, !isRead);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): formattedDate
        flag 2 (0x4L): isRead
        flag 3 (0x8L): null
    flag mapping end*/
}
