/*
 * Applies the label, units and IME options of the numeric form to its views, redrawing only what
 * changed. Each setter stores its value, sets one bit (units 0x1, IME options 0x2, label 0x4) and
 * requests a rebind. invalidateAll sets 0x8, which every update block also accepts.
 * executeBindings takes and clears the bits under the lock. It then updates the units text and its
 * visibility, the input's IME options and the layout's hint, each only when its own bit or 0x8 is
 * set.
 */
package com.velralin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewFormDoubleBindingImpl extends ViewFormDoubleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewFormDoubleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for four slots: the root layout, the text-input layout, the input field and the
        // units text view. Because sViewsWithIds is null, no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFormDoubleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.input.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textInputLayout.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every view field is assigned, so the first full pass can reach
        // all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own triggers every update block, because it is part of the masks 0x9,
                // 0xa and 0xc.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 163, 71 and 112 go to units, IME options and label respectively, and any other id
        // returns false. A value of the wrong type throws ClassCastException at the cast.
        if (163 == variableId) {
            setUnits((java.lang.String) variable);
        }
        else if (71 == variableId) {
            setImeOptions((java.lang.Integer) variable);
        }
        else if (112 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnits(@Nullable java.lang.String Units) {
        this.mUnits = Units;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setImeOptions(@Nullable java.lang.Integer ImeOptions) {
        this.mImeOptions = ImeOptions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means changes made during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String units = mUnits;
        boolean unitsNotEmpty = false;
        java.lang.Integer imeOptions = mImeOptions;
        boolean imeOptionsNull = false;
        int imeOptionsInt = 0;
        java.lang.String inputEventLabel = mLabel;

        // Example: after setUnits("kg") the flags are 0x1. 0x1 & 0x9 is nonzero, so unitsNotEmpty
        // becomes true. 0x1 & 0xa and 0x1 & 0xc are zero, so the IME options and the hint are left
        // alone.
        if ((dirtyFlags & 0x9L) != 0) {
            // read !TextUtils.isEmpty(units)
            unitsNotEmpty = !TextUtils.isEmpty(units);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read imeOptions == null
            imeOptionsNull = (imeOptions) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(imeOptionsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read imeOptions == null ? 6 : imeOptions
            imeOptionsInt = (imeOptionsNull) ? (6) : (imeOptions.intValue());
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if(getBuildSdkInt() >= 3) input.setImeOptions(imeOptionsInt);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The units text is written even when it is empty. Whether the view shows is left to
            // setGoneVisibility, which receives the unitsNotEmpty result.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, units);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView3, unitsNotEmpty);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The label becomes the text-input layout's hint rather than separate text, and a null
            // label is passed through unchanged.
            this.textInputLayout.setHint(inputEventLabel);
        }
    }
}
