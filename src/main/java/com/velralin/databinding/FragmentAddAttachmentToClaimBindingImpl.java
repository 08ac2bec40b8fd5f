/*
 * Binds the add-attachment-to-claim screen. It wires six included layouts and three views found by
 * id into the parent binding, holds one AttachmentModel variable, and pushes that model into the
 * pick and attachment includes when a rebind runs. Setters and change callbacks record what
 * changed as bits in mDirtyFlags under the object lock, then request a rebind. executeBindings
 * later takes and clears those bits, recomputes only the values whose bits are set, and then runs
 * each include's own pending bindings. The constructor calls invalidateAll last, after every
 * include is registered, so the first pass also applies the constant attachment settings.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class FragmentAddAttachmentToClaimBindingImpl extends FragmentAddAttachmentToClaimBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, indexes 0 to 10, hold everything mapBindings returns. The include tags
        // under the root view in slot 0 land in slots 6 and 7, and those under the view in slot 1
        // land in slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_error_state", "view_loading_state"},
            new int[] {6, 7},
            new int[] {R.layout.view_error_state, R.layout.view_loading_state});
        sIncludes.setIncludes(1, 
            new String[] {"actionbar_close_title", "view_validation_error", "view_pick_attachment", "view_attachment_for_expense"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.actionbar_close_title,
                R.layout.view_validation_error,
                R.layout.view_pick_attachment,
                R.layout.view_attachment_for_expense});
        // Views found by their android:id take the remaining slots 8 to 10, after the include
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.description_text_input_layout, 8);
        sViewsWithIds.put(R.id.description_edit_text, 9);
        sViewsWithIds.put(R.id.submit_button, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentAddAttachmentToClaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an Object[11] by slot number, which
        // the private constructor then casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddAttachmentToClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable field ids, matching cases 0 to 4 in
        // onFieldChange. Each cast must agree with the slot numbers set up in the static block, or
        // a ClassCastException is thrown.
        super(bindingComponent, root, 5
            , (com.velralin.databinding.ViewAttachmentForExpenseBinding) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[6]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[7]
            , (com.velralin.databinding.ViewPickAttachmentBinding) bindings[4]
            , (android.widget.Button) bindings[10]
            , (com.velralin.databinding.ActionbarCloseTitleBinding) bindings[2]
            , (com.velralin.databinding.ViewValidationErrorBinding) bindings[3]
            );
        // Registering each include as a contained binding lets this binding invalidate, query and
        // execute it together with its own values.
        setContainedBinding(this.attachment);
        setContainedBinding(this.errorView);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view, so the view
        // keeps no binding tag afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.pickImage);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.validationError);
        setRootTag(root);
        // Runs last so that every include field is already assigned when invalidateAll calls into
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. It falls inside the 0x60 mask in executeBindings,
                // so one full refresh recomputes the attachment values as well as the constant
                // settings.
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated too, so their values are rebuilt in the same pass.
        toolbar.invalidateAll();
        validationError.invalidateAll();
        pickImage.invalidateAll();
        attachment.invalidateAll();
        errorView.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock first. The includes are asked
            // only if no bit is set, and the first include with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (validationError.hasPendingBindings()) {
            return true;
        }
        if (pickImage.hasPendingBindings()) {
            return true;
        }
        if (attachment.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, the same id that setAttachment announces. Any other id
        // returns false so the caller can tell the variable is not part of this layout. A non-null
        // value that is not an AttachmentModel fails the cast.
        if (10 == variableId) {
            setAttachment((com.velralin.modules.expense.attachment.AttachmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachment(@Nullable com.velralin.modules.expense.attachment.AttachmentModel Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            // Bit 0x20 marks the attachment as changed. A null model is stored as-is and later
            // treated as not attached.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.validationError.setLifecycleOwner(lifecycleOwner);
        this.pickImage.setLifecycleOwner(lifecycleOwner);
        this.attachment.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a source was registered under: 0 to 4 map to the
        // validation-error, pick-image, loading, toolbar and error includes. Any other id returns
        // false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeValidationError((com.velralin.databinding.ViewValidationErrorBinding) object, fieldId);
            case 1 :
                return onChangePickImage((com.velralin.databinding.ViewPickAttachmentBinding) object, fieldId);
            case 2 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
            case 3 :
                return onChangeToolbar((com.velralin.databinding.ActionbarCloseTitleBinding) object, fieldId);
            case 4 :
                return onChangeErrorView((com.velralin.databinding.ViewErrorStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValidationError(com.velralin.databinding.ViewValidationErrorBinding ValidationError, int fieldId) {
        // Only field id 0 counts as a change. The bit makes hasPendingBindings report work, and
        // returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickImage(com.velralin.databinding.ViewPickAttachmentBinding PickImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.velralin.databinding.ActionbarCloseTitleBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.velralin.databinding.ViewErrorStateBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A change that arrives while binding
        // then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data
        com.velralin.modules.expense.attachment.AttachmentModel attachment = mAttachment;
        android.net.Uri pickImageAttachmentUri = null;
        boolean pickImageAttachmentIsImage = false;
        boolean attachmentIsNotAttached = false;

        // null checks
        if ((dirtyFlags & 0x60L) != 0) {
            // attachment == null
            attachmentIsNotAttached = (attachment == null);
            // Bits 0x100 and 0x80 exist only in this pass's local copy: 0x100 when there is no
            // model and 0x80 when there is one. As a result, isImage is read only from a non-null
            // model.
            if((dirtyFlags & 0x60L) != 0) {
                if(attachmentIsNotAttached) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if (attachment != null) {
                // read attachment.uri
                pickImageAttachmentUri = attachment.getUri();
            }
        }
        if (((dirtyFlags & 0x80L) != 0)) {
            if (attachment != null) {
                // read attachment.isImage
                pickImageAttachmentIsImage = attachment.isImage;
            }
        }

        boolean pickImageGoneVisibility = false;

        // Worked cases: a null model gives true; a model with isImage true gives true; a model
        // with isImage false gives false.
        if ((dirtyFlags & 0x60L) != 0) {
            // attachment == null ? true : attachment.isImage
            pickImageGoneVisibility = attachmentIsNotAttached ? true : pickImageAttachmentIsImage;
        }
        // The local attachment shadows the include field of the same name, so the include is
        // reached through this.attachment.
        if ((dirtyFlags & 0x60L) != 0) {
            this.attachment.setAttachment(attachment);
            this.pickImage.setAttachment(attachment);
            this.pickImage.setGoneVisibility(pickImageGoneVisibility);
            this.pickImage.setImage(pickImageAttachmentUri);
        }
        // These constants are pushed only on a full refresh, because nothing but invalidateAll
        // sets 0x40.
        if ((dirtyFlags & 0x40L) != 0) {
            this.attachment.setCanRemove(true);
            this.attachment.setShowSection(false);
        }
        // Each include then runs its own pending bindings whether or not any bit above was set, so
        // the values just handed to them take effect in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(validationError);
        executeBindingsOn(pickImage);
        executeBindingsOn(this.attachment);
        executeBindingsOn(errorView);
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): validationError
        flag 1 (0x2L): pickImage
        flag 2 (0x4L): loadingView
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): errorView
        flag 5 (0x20L): attachment
        flag 6 (0x40L): null
        flag 7 (0x80L): attachment != null ? attachment.isImage
        flag 8 (0x100L): attachment == null ? true
    flag mapping end*/
}
