/*
 * Binds a Project and a selection flag to a FrameLayout row. costCenterTitle shows the project's
 * name, and checkImage's visibility comes from BindingAdapters.setGoneVisibility with isSelected.
 * Each setter stores its value and sets its own bit in mDirtyFlags: 0x1 for model, 0x2 for
 * isSelected. It then notifies its property id and requests a rebind. invalidateAll sets 0x4.
 * executeBindings takes a copy of the flags and clears them under the lock, then updates only the
 * views whose inputs changed.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velralin.db.entities.Project;
import com.velralin.view.BindingAdapters;

public class ListItemProjectBindingImpl extends ListItemProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ListItemProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at index 0, costCenterTitle at 1 and checkImage at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.checkImage.setTag(null);
        this.costCenterTitle.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is never tested on its own. It is part of both masks, 0x5 and 0x6, so a full
                // invalidation refreshes both views.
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
        // 121: model
        if (121 == variableId) {
            // A value that is not a Project fails the cast with ClassCastException.
            setModel((Project) variable);
        }
        // 104: isSelected
        else if (104 == variableId) {
            // Casting Object to boolean unboxes it, so a null or non-Boolean value throws.
            setIsSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Project Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 121 is the same id that setVariable routes to setModel.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked block means a setter that runs during
            // this bind sets a fresh bit and schedules its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Project model = mModel;
        boolean isSelected = mIsSelected;
        String modelName = null;

        // if dirty flags match
        if ((dirtyFlags & 0x5L) != 0) {
            // read model.name
            if (model != null) {
                // The text is refreshed on 0x5, which means a model change or a full invalidation.
                // A null model leaves modelName null, and null is the value passed to setText.
                modelName = model.name;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after setIsSelected(true) alone, dirtyFlags is 0x2. 0x2 & 0x6 is nonzero,
            // so visibility is updated. 0x2 & 0x5 is zero, so the title text is skipped.
            BindingAdapters.setGoneVisibility(this.checkImage, isSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Uses the same 0x5 mask as the read above, so modelName is always fresh whenever it
            // is written.
            TextViewBindingAdapter.setText(this.costCenterTitle, modelName);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so there is nothing observed and nothing to react
        // to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): null
    flag mapping end*/
}
