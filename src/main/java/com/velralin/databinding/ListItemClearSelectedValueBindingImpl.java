/*
 * Binds one boolean, isFieldObligatory, to the visibility of the button view in a list row whose
 * root is a ConstraintLayout. The setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, then applies the
 * visibility. The constructor maps the layout's views into a three-slot array, clears their tags
 * and calls invalidateAll, so the first pass binds everything.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.utils.BoxUtils;
import com.velralin.view.BindingAdapters;

public class ListItemClearSelectedValueBindingImpl extends ListItemClearSelectedValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is found by this view id rather than by a binding tag, so that view keeps no tag
        // to clear.
        sViewsWithIds.put(R.id.all, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListItemClearSelectedValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, and 1 and 2 are the two TextViews handed to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemClearSelectedValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.button.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with only the invalidate bit 0x2 and
        // schedules the first binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Any id other than 90 returns false and changes nothing. A null value for id 90 throws when
     * it is unboxed to boolean.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setIsFieldObligatory((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFieldObligatory(boolean IsFieldObligatory) {
        this.mIsFieldObligatory = IsFieldObligatory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFieldObligatory = mIsFieldObligatory;
        boolean isFieldObligatoryGone = false;

        // Mask 0x3 covers a changed isFieldObligatory (0x1) and a full invalidation (0x2). After
        // the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so the button is bound on
        // the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // The value passed is the negation of isFieldObligatory, so an obligatory field gives
            // false here.
            isFieldObligatoryGone = BoxUtils.unbox(!isFieldObligatory, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setGoneVisibility(this.button, isFieldObligatoryGone);
        }
    }

    /**
     * The local field count is 0, so no observable field is tracked and no field change is ever
     * handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFieldObligatory
        flag 1 (0x2L): null
    flag mapping end*/
}
