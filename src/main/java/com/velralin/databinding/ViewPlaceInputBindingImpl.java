/*
 * Binds one nullable title string to the hint of a text input layout that sits inside a frame
 * layout. The constructor takes four views from the mapped array, clears their tags and calls
 * invalidateAll, so the first pass sets the hint even if no title was ever given. setTitle and
 * setVariable set a dirty bit and ask for a rebind. executeBindings copies and clears the bits
 * under the object lock, then applies the title only when the title bit or the full-refresh bit is
 * set.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ViewPlaceInputBindingImpl extends ViewPlaceInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.click, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewPlaceInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 3 becomes the click view, slot 2 the edit text and slot 1 the input layout. The 0 means
     * no observable fields are tracked, which is why onFieldChange always returns false.
     */
    private ViewPlaceInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending title bit with 0x2. The hint is
                // still applied, because the mask 0x3 covers both bits.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 154 is the same id that setTitle reports through notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (154 == variableId) {
            // A value that is not a String throws ClassCastException here, before the field
            // changes.
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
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
            // Copying and clearing under the lock means a setTitle that runs during this pass sets
            // a fresh bit and gets a later pass, so its value is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;

        // Example: after setTitle alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the hint
        // is updated. A null title is passed to setHint unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textInputLayout.setHint(Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
