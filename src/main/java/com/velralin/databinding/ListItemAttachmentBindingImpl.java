/*
 * Binds an attachment list row by putting the attachment's name and description into two text
 * views and switching the description view's visibility on whether that description has text.
 * setAttachment and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, and it writes the views only
 * when a bit in 0x3 is set.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ListItemAttachmentBindingImpl extends ListItemAttachmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon and more button carry no expressions, so they are found by id and stored at
        // indexes 3 and 4 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.attachment_icon, 3);
        sViewsWithIds.put(R.id.more_button, 4);
    }

    public ListItemAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array for indexes 0 through 4, which the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.attachmentDownloadButton.setTag(null);
        this.description.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // This must run last so that the first binding pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones start value with the full-refresh bit 0x2, which
                // the 0x3 mask still catches.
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
        if (10 == variableId) {
            setAttachment((com.velralin.modules.claims.data.Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachment(@Nullable com.velralin.modules.claims.data.Attachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            // Bit 0x1 marks the attachment as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter running during this pass
        // leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velralin.modules.claims.data.Attachment attachment = mAttachment;

        java.lang.String attachmentDescription = null;
        java.lang.String attachmentName = null;
        boolean descriptionIsEmptyString = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // read attachment
                attachmentDescription = ((attachment) != (null)) ? attachment.description : null;
                // A null attachment yields a null name and description, so both texts are cleared
                // and the description counts as empty.
                attachmentName = ((attachment) != (null)) ? attachment.name : null;
                // read TextUtils.isEmpty(attachment.description)
                descriptionIsEmptyString = android.text.TextUtils.isEmpty(attachmentDescription);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, attachmentDescription);
            // The flag is true only when the description has text, so a null or "" description
            // passes false.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.description, !descriptionIsEmptyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, attachmentName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
