/*
 * Binds the fragment_travel_diary_type layout, which holds a RecyclerView found by id and an
 * included validation-error layout under a ConstraintLayout root. The constructor maps three
 * slots, registers the include as a child and invalidates. Binding has no values of its own:
 * executeBindings only clears the flags and rebinds the child, while mDirtyFlags, locked on the
 * instance, tracks pending work.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTravelDiaryTypeBindingImpl extends FragmentTravelDiaryTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the validation-error include and slot 2 the RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_validation_error"},
            new int[] {1},
            new int[] {com.velralin.R.layout.view_validation_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is located by its id, not by a tag, and stored in slot 2.
        sViewsWithIds.put(com.velralin.R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTravelDiaryTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTravelDiaryTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the validation-error child, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.velralin.databinding.ViewValidationErrorBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.validationError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is set only to report pending work; nothing reads it during binding.
                mDirtyFlags = 0x2L;
        }
        validationError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (validationError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        validationError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is observed; any other id returns false.
                return onChangeValidationError((com.velralin.databinding.ViewValidationErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValidationError(com.velralin.databinding.ViewValidationErrorBinding ValidationError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks pending work after a whole-object change from the child; other
                    // property ids are ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared without reading, since no bit selects any work here; the child rebinds on
            // every pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(validationError);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, yet every id is reported as accepted.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): validationError
        flag 1 (0x2L): null
    flag mapping end*/
}
