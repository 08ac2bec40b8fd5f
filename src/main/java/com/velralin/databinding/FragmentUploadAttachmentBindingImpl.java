/*
 * Binds an upload-attachment screen: a titled action bar, an attachment picker, a loading overlay
 * and a submit button that is enabled only while an observed image Uri holds a value. The
 * constructor maps the inflated tree into a 9-slot array, hands the typed children to the
 * superclass, links the included bindings and marks everything dirty. Changes to the image
 * LiveData or to any included binding set a bit in mDirtyFlags. executeBindings takes and clears
 * those bits under the lock, applies the title, the picker image and the button state, and then
 * runs each included binding.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class FragmentUploadAttachmentBindingImpl extends FragmentUploadAttachmentBinding {

    /**
     * For a 9-slot layout: slot 0 holds the loading-state include (binding slot 6), slot 1 the
     * action bar include (slot 4), and slot 2 the picker include (slot 5).
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_state"},
            new int[] {6},
            new int[] {R.layout.view_loading_state});
        sIncludes.setIncludes(1, 
            new String[] {"actionbar_close_title"},
            new int[] {4},
            new int[] {R.layout.actionbar_close_title});
        sIncludes.setIncludes(2, 
            new String[] {"view_pick_attachment"},
            new int[] {5},
            new int[] {R.layout.view_pick_attachment});
        // Views that need a field but carry no expression are placed at slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_input_layout, 7);
        sViewsWithIds.put(R.id.item_edit_text, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.LinearLayout attachmentLayout;

    public FragmentUploadAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 9-element array indexed by the slot numbers
        // declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUploadAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: the image LiveData (0) and the action bar,
        // picker and loading view bindings (1 to 3), which match the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.velralin.databinding.ActionbarCloseTitleBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[6]
            , (com.velralin.databinding.ViewPickAttachmentBinding) bindings[5]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Registers this binding as the parent of the include, so the include's rebinds are driven
        // from executeBindings here.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.loadingView);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, so the view carries no stale
        // marker.
        this.rootFrame.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.attachmentLayout = (android.widget.LinearLayout) bindings[2];
        this.attachmentLayout.setTag(null);
        setContainedBinding(this.pickImage);
        this.submitButton.setTag(null);
        // Records this binding on root, so binding the same view again finds this instance.
        setRootTag(root);
        // This must come last, after every field is set, because executeBindings dereferences
        // actionBar, pickImage and submitButton.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it, and 0x10 also falls inside the 0x11 mask. A full
     * invalidate therefore reapplies both the fixed setup and the image-derived state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        actionBar.invalidateAll();
        pickImage.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then each include in turn, and reports true as
     * soon as any of them has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (pickImage.hasPendingBindings()) {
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
        // 69 is the BR id of the image variable
        if (69 == variableId) {
            setImage((androidx.lifecycle.LiveData<android.net.Uri>) variable);
        }
        else {
            // For any id other than 69, returns false so the caller can tell that this layout
            // declares no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable androidx.lifecycle.LiveData<android.net.Uri> Image) {
        // Registers the LiveData as local field 0, so that each later emission reaches
        // onFieldChange case 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<android.net.Uri>) Image);
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all three includes so that their LiveData observation follows this
     * binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
        this.pickImage.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true only when the change should trigger a rebind. Any unknown localFieldId returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImage((androidx.lifecycle.LiveData<android.net.Uri>) object, fieldId);
            case 1 :
                return onChangeActionBar((com.velralin.databinding.ActionbarCloseTitleBinding) object, fieldId);
            case 2 :
                return onChangePickImage((com.velralin.databinding.ViewPickAttachmentBinding) object, fieldId);
            case 3 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each change handler reacts only to fieldId 0, sets its own bit from the flag map and ignores
     * every other property id.
     */
    private boolean onChangeImage(androidx.lifecycle.LiveData<android.net.Uri> Image, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarCloseTitleBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickImage(com.velralin.databinding.ViewPickAttachmentBinding PickImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed atomically, so a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<android.net.Uri> image = mImage;
        boolean imageNotNull = false;
        android.net.Uri imageGetValue = null;

        // Example: right after invalidateAll the flags are 0x10, and 0x10 & 0x11 is non-zero, so
        // the image is read even if setImage was never called. With no LiveData set, imageGetValue
        // stays null and the button is disabled.
        if ((dirtyFlags & 0x11L) != 0) {


                if (image != null) {
                    // read image.getValue()
                    imageGetValue = image.getValue();
                }


                // read image.getValue() != null
                imageNotNull = (imageGetValue) != (null);
        }
        // Runs only on a full invalidate: it sets the action bar title from a string resource and
        // hides the picker's attachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionBar.setTitle(getRoot().getResources().getString(R.string.expense_upload));
            this.pickImage.setAttachmentVisibility(false);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.pickImage.setImage(imageGetValue);
            this.submitButton.setEnabled(imageNotNull);
        }
        // The includes run last, so the values just pushed into them are applied in this same
        // pass.
        executeBindingsOn(actionBar);
        executeBindingsOn(pickImage);
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): actionBar
        flag 2 (0x4L): pickImage
        flag 3 (0x8L): loadingView
        flag 4 (0x10L): null
    flag mapping end*/
}
