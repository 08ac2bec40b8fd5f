/*
 * Drives the visibility of the no-data view and the progress bar from two Boolean variables,
 * isEmpty and isLoading. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and passes each dirty
 * value, unboxed, to BindingAdapters.setGoneVisibility. The full-rebind bit 0x4 is part of both
 * masks, so the first pass and later setter changes go through the same two branches.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

/**
 * Shows the empty text and the progress from isEmpty and isLoading.
 */
public class FragmentReasonsListBindingImpl extends FragmentReasonsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the recycler is found by id, into slot 1; the other slots come from binding tags in
        // the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public FragmentReasonsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, matching the highest index used below, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentReasonsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing here is observed, which matches onFieldChange
        // returning false for every call.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The binding tags are no longer needed once the views are mapped, so they are reset to
        // null.
        this.mboundView0.setTag(null);
        this.noDataView.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starting with only 0x4 set still makes the first pass write both views, since 0x4 is in
        // both masks 0x5 and 0x6.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 alone covers both views, so any earlier isEmpty or
                // isLoading bit adds nothing.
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
        // Ids 85 and 95 are the same ones the setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false, and a non-Boolean value fails the cast.
        if (85 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (95 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        // The value is stored before the bit is set, so a pass that sees the bit also sees the
        // value; null is allowed and is bound as false by safeUnbox.
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        // requestRebind schedules a pass rather than running one, so several setter calls before
        // it collapse into one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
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
            // Copying and zeroing inside the lock means a setter racing with this pass sets a
            // fresh bit that gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;
        java.lang.Boolean isLoading = mIsLoading;

        boolean isEmptyUnbox = false;
        boolean isLoadingUnbox = false;
        // 0x5 is the isEmpty bit 0x1 plus the full-rebind bit 0x4. Example: after only
        // setIsLoading(true), dirtyFlags is 0x2, 0x2 & 0x5 is 0, and the no-data view is left
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isEmpty)
            isEmptyUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.noDataView, isEmptyUnbox);
        }
        // 0x6 is the isLoading bit 0x2 plus 0x4; a null isLoading is bound as false.
        if ((dirtyFlags & 0x6L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
            isLoadingUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView3, isLoadingUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
