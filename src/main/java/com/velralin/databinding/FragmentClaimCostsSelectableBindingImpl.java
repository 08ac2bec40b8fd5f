/*
 * Binds a screen made of a list, an empty-state view stub and four included state views to two
 * variables: an isEmpty LiveData and a cost info message string. Setters store the value, set a
 * dirty bit and request a rebind, while changes in the LiveData or in the included bindings arrive
 * through onFieldChange and set their own bits. executeBindings takes and clears the bits under
 * the lock, pushes the message into the info-message include, toggles frameLayout and recyclerView
 * from isEmpty, and then runs each included binding and the stub's binding once it is inflated.
 * The constructor ends with invalidateAll so that the first pass applies every value.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

public class FragmentClaimCostsSelectableBindingImpl extends FragmentClaimCostsSelectableBinding  {

    /**
     * Declares four included layouts under the root view (slot 0) and puts their bindings in slots
     * 3 to 6 of the ten-slot array that mapBindings fills; the name, slot and layout-id arrays are
     * parallel and must stay aligned.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_validation_error", "view_info_message", "view_loading_state", "view_error_state"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.view_validation_error,
                R.layout.view_info_message, R.layout.view_loading_state,
                R.layout.view_error_state});
        // Maps views that have ids but no expressions to slots 7, 8 and 9, so the constructor can
        // take the action bar, submit button and stub out of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 7);
        sViewsWithIds.put(R.id.submit_button, 8);
        sViewsWithIds.put(R.id.empty_view_stub, 9);
    }
    /**
     * Bits 0x1 to 0x10 track the five observed local fields, 0x20 tracks the message and 0x40
     * forces a full rebind; the all-ones start value is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    /**
     * mapBindings walks the root view and fills ten slots, and the private constructor then
     * unpacks them by index.
     */
    public FragmentClaimCostsSelectableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentClaimCostsSelectableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the local field count, and it matches ids 0 to 4 in onFieldChange; slots
        // 1, 2 and 0 are taken below for the list, frame and root.
        super(bindingComponent, root, 5
            , (com.velralin.view.controls.ActionbarWithNamedButton) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            , (com.velralin.databinding.ViewValidationErrorBinding) bindings[3]
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[6]
            , (com.velralin.databinding.ViewInfoMessageBinding) bindings[4]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Registering this binding as the stub's parent lets a binding inflated later join this
        // binding's passes, as the end of executeBindings relies on.
        this.emptyViewStub.setContainingBinding(this);
        // Linking each include lets its changes reach onFieldChange and lets this binding drive
        // its rebinds.
        setContainedBinding(this.errorView);
        setContainedBinding(this.errorAllocate);
        setContainedBinding(this.infoMessage);
        setContainedBinding(this.loadingView);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, now that they are held in
        // fields.
        this.constraintLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Must run after every field is assigned, because it calls into the included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, since both masks in executeBindings (0x48 and 0x60)
                // contain it.
                mDirtyFlags = 0x40L;
        }
        errorView.invalidateAll();
        errorAllocate.invalidateAll();
        infoMessage.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (errorAllocate.hasPendingBindings()) {
            return true;
        }
        if (infoMessage.hasPendingBindings()) {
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
        if (85 == variableId) {
            setIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (27 == variableId) {
            setCostInfoMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsEmpty) {
        // Registering under local field 3 makes later value changes arrive as onFieldChange(3,
        // ...), which sets the same 0x8 bit that this setter sets.
        updateLiveDataRegistration(3, IsEmpty);
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setCostInfoMessage(@Nullable java.lang.String CostInfoMessage) {
        // A plain string is not observed, so only this setter ever sets bit 0x20.
        this.mCostInfoMessage = CostInfoMessage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        errorAllocate.setLifecycleOwner(lifecycleOwner);
        infoMessage.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorAllocate((com.velralin.databinding.ViewValidationErrorBinding) object, fieldId);
            case 1 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
            case 2 :
                return onChangeInfoMessage((com.velralin.databinding.ViewInfoMessageBinding) object, fieldId);
            case 3 :
                return onChangeIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeErrorView((com.velralin.databinding.ViewErrorStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorAllocate(com.velralin.databinding.ViewValidationErrorBinding ErrorAllocate, int fieldId) {
        // Each handler reacts only to fieldId 0 and sets one bit; any other property id returns
        // false and leaves the bits alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoMessage(com.velralin.databinding.ViewInfoMessageBinding InfoMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> IsEmpty, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> isEmpty = mIsEmpty;
        java.lang.String costInfoMessage = mCostInfoMessage;
        boolean notIsEmpty = false;
        java.lang.Boolean isEmptyValue = null;
        boolean isEmptyUnboxed = false;

        // 0x48 is the isEmpty bit 0x8 plus the full-rebind bit 0x40. A null LiveData or null value
        // unboxes to false, so notIsEmpty becomes true; a value of true gives frameLayout true and
        // recyclerView false.
        if ((dirtyFlags & 0x48L) != 0) {
                if (isEmpty != null) {
                    // read isEmpty.getValue()
                    isEmptyValue = isEmpty.getValue();
                }
                isEmptyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isEmptyValue);
                notIsEmpty = !isEmptyUnboxed;
        }
        // 0x60 is the message bit 0x20 plus 0x40; a null message is passed on unchanged.
        if ((dirtyFlags & 0x60L) != 0) {
            this.infoMessage.setValue(costInfoMessage);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.velralin.view.BindingAdapters.setGoneVisibility(this.frameLayout, isEmptyUnboxed);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.recyclerView, notIsEmpty);
        }
        // The includes run after this binding's own values are set, so infoMessage applies the new
        // message in the same pass.
        executeBindingsOn(errorView);
        executeBindingsOn(errorAllocate);
        executeBindingsOn(infoMessage);
        executeBindingsOn(loadingView);
        // If the ViewStub is already inflated, bind the inflated ViewDataBinding
        if (emptyViewStub.getBinding() != null) {
            executeBindingsOn(emptyViewStub.getBinding());
        }
    }
}
