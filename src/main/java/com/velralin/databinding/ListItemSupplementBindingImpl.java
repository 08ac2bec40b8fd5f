/*
 * Binds a Supplement and a selected flag to a row made of a ConstraintLayout root, the name text
 * view and an image marker. setModel sets bit 0x1, setIsSelected sets bit 0x2 and invalidateAll
 * sets 0x4, and each asks for a rebind. executeBindings snapshots and clears the bits under the
 * object lock. One mask check covers all three bits, so any change rewrites both the text and the
 * marker from the current fields.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

/**
 * One supplement of the supplement picker, marked when selected.
 */
public class ListItemSupplementBindingImpl extends ListItemSupplementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ListItemSupplementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots; the constructor reads index 0 as the root, 1 as name and 2 as
        // the marker image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSupplementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits, which is harmless because it alone passes the 0x7
                // mask and a full pass still runs.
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
        // Id 121 goes to setModel and 104 to setIsSelected. Every other id returns false and
        // changes nothing.
        if (121 == variableId) {
            setModel((com.velralin.modules.claims.edit.diary.supplement.SupplementManager.Supplement) variable);
        }
        else if (104 == variableId) {
            // The Boolean is unboxed for the primitive setter, so passing null for id 104 throws
            // NullPointerException.
            setIsSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velralin.modules.claims.edit.diary.supplement.SupplementManager.Supplement Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Only forwards to the base class. No field here is observed, and onFieldChange returns
        // false for every change.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside one lock means a setter running during the pass sets its
            // bit again for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velralin.modules.claims.edit.diary.supplement.SupplementManager.Supplement model = mModel;
        boolean isSelected = mIsSelected;
        // Example: setIsSelected(true) alone leaves 0x2, and 0x2 & 0x7 is nonzero. The description
        // is therefore rewritten too, from the same mModel.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model sets the name text to null instead of skipping the call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, model != null ? model.description : null);
            // The marker takes the selected flag directly, so false is passed when setIsSelected
            // was never called.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView2, isSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): null
    flag mapping end*/
}
