/*
 * Binds one accommodation row. setModel and setIsSelected each set their own dirty bit and request
 * a rebind. executeBindings copies and clears the mask under the lock, then writes the model's
 * name and id into the two text views and passes the selected flag to setGoneVisibility for the
 * image. Each part runs only when its own bit or the full-rebind bit is set.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemAccommodationBindingImpl extends ListItemAccommodationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no views found by id; all four views are found by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ListItemAccommodationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the name at 1, the image at 2 and the value at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemAccommodationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 is the full-rebind bit. It passes both the 0x5 and the 0x6 tests, so the first pass
     * writes the text and the image visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 121 reaches setModel and id 104 reaches setIsSelected. A null passed for 104 throws
     * NullPointerException when the Boolean is unboxed, and a value of the wrong type throws
     * ClassCastException. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (121 == variableId) {
            setModel((com.velralin.modules.claims.edit.diary.accommodation.AccommodationManager.Accommodation) variable);
        }
        else if (104 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls inside the 0x5 mask, so only the name and value texts are refreshed.
     */
    @Override
    public void setModel(@Nullable com.velralin.modules.claims.edit.diary.accommodation.AccommodationManager.Accommodation Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside the 0x6 mask, so only the image visibility is refreshed.
     */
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The mask is copied and cleared under the lock, so a setter that runs mid-pass marks its bit
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velralin.modules.claims.edit.diary.accommodation.AccommodationManager.Accommodation model = mModel;
        java.lang.String modelName = null;
        boolean isSelected = mIsSelected;
        java.lang.String modelId = null;

        // With a null model both strings stay null, and the two text views are then given null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (model != null) {
                // read model.name
                modelName = model.name;
                // read model.id
                modelId = model.id;
            }
        }
        // 0x6 is the selection bit 0x2 plus the full-rebind bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView2, isSelected);
        }
        // 0x5 is the model bit 0x1 plus the full-rebind bit 0x4. The value view shows the model
        // id, not a separate value field.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, modelId);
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
