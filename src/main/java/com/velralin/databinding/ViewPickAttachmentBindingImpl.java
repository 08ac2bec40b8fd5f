/*
 * Concrete binding for the attachment picker. Four setters store image, attachmentVisibility,
 * attachment and goneVisibility; each raises its own dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits, derives booleans and strings only for the groups
 * whose masks match, and then applies them through BindingAdapters. The image Uri decides whether
 * the preview image or the label and row receive the true flag. Together with the attachment's
 * signature, the image also feeds the attachment adapter call.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

public class ViewPickAttachmentBindingImpl extends ViewPickAttachmentBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The gallery and camera buttons carry plain ids rather than binding tags, so mapBindings
        // places them by id into slots 5 and 6 of the seven-slot array.
        sViewsWithIds.put(R.id.gallery_button, 5);
        sViewsWithIds.put(R.id.camera_button, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView2;

    public ViewPickAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewPickAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ConstraintLayout root, held as expensePhotoContainer; slot 2 is a
        // LinearLayout kept only in this class.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        // cameraButton and galleryButton get no setTag(null) because they were matched by id, not
        // by a binding tag.
        this.attachmentButton.setTag(null);
        this.expensePhotoContainer.setTag(null);
        this.image.setTag(null);
        this.label.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 alone. Every mask below (0x11, 0x12, 0x15, 0x18) contains it, so the first
        // pass applies all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Each recognised id matches the one its setter notifies; an unknown id returns false, and a
     * value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (69 == variableId) {
            setImage((android.net.Uri) variable);
        }
        else if (11 == variableId) {
            setAttachmentVisibility((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setAttachment((com.velralin.modules.claims.data.Attachment) variable);
        }
        else if (60 == variableId) {
            setGoneVisibility((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable android.net.Uri Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setAttachmentVisibility(@Nullable java.lang.Boolean AttachmentVisibility) {
        this.mAttachmentVisibility = AttachmentVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Raises 0x4, which only the 0x15 mask contains, so an attachment change reruns just the
     * attachment adapter call.
     */
    public void setAttachment(@Nullable com.velralin.modules.claims.data.Attachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.net.Uri image = mImage;
        java.lang.Boolean attachmentVisibility = mAttachmentVisibility;
        com.velralin.modules.claims.data.Attachment attachment = mAttachment;
        java.lang.Boolean goneVisibility = mGoneVisibility;
        com.velralin.modules.common.data.AttachmentSignature attachmentSignature = null;
        boolean unboxAttachmentVisibilityTrue = false;
        boolean unboxGoneVisibilityTrue = false;
        java.lang.String imageToString = null;
        boolean imageEqualsNull = false;
        boolean imageNotNull = false;

        // 0x15 is image, attachment or invalidation, which are exactly the inputs of the
        // attachment adapter call at the end.
        if ((dirtyFlags & 0x15L) != 0) {

            // 0x11 narrows this to image or invalidation. When only the attachment changed, the
            // null checks stay false, but they go unused because their apply block is skipped too.
            if ((dirtyFlags & 0x11L) != 0) {
                if (image != null) {
                    // read image != null
                    imageNotNull = (image != null);
                }
                else {
                    // read image != null
                    imageNotNull = (image != null);
                }


                    // read image == null
                    imageEqualsNull = (image == null);
            }



                    // read image.toString()
                    imageToString = (image) != null ? (image).toString() : null;

                // A null attachment leaves attachmentSignature null, and that null is still passed
                // to the adapter.
                if(attachment != null) {
                    // read attachment.signature
                    attachmentSignature = attachment.getSignature();
                }
        }
        // Runs on 0x2 or 0x10 only. The Boolean goes through BoxUtils.unbox with true as the
        // second argument before reaching the adapter.
        if ((dirtyFlags & 0x12L) != 0) {



                    // read com.velralin.utils.BoxUtils.unbox(attachmentVisibility, true)
                    unboxAttachmentVisibilityTrue = com.velralin.utils.BoxUtils.unbox(attachmentVisibility, true);
        }
        // The same unboxing is applied to goneVisibility, under mask 0x18.
        if ((dirtyFlags & 0x18L) != 0) {

                    // read com.velralin.utils.BoxUtils.unbox(goneVisibility, true)
                    unboxGoneVisibilityTrue = com.velralin.utils.BoxUtils.unbox(goneVisibility, true);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.velralin.view.BindingAdapters.setGoneVisibility(this.attachmentButton, unboxAttachmentVisibilityTrue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // expensePhotoContainer is the layout root, so goneVisibility governs the whole
            // picker.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.expensePhotoContainer, unboxGoneVisibilityTrue);
        }
        // Example: setImage(null) sets 0x1, making imageNotNull false and imageEqualsNull true.
        // The image then gets false while the label and the mboundView2 row get true; a non-null
        // Uri reverses every flag.
        if ((dirtyFlags & 0x11L) != 0) {

            com.velralin.view.BindingAdapters.setGoneVisibility(this.image, imageNotNull);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.label, imageEqualsNull);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView2, imageEqualsNull);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Receives the Uri's toString (null for a null Uri) plus the signature, and runs
            // whenever the image or the attachment changed.
            com.velralin.view.BindingAdapters.attachment(this.image, imageToString, attachmentSignature);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): attachmentVisibility
        flag 2 (0x4L): attachment
        flag 3 (0x8L): goneVisibility
        flag 4 (0x10L): null
    flag mapping end*/
}
