/*
 * Binds the text field. Four setters store the value, IME options, label and visibility flag,
 * raising bits 0x1, 0x2, 0x4 and 0x8 in that order, and each requests a rebind. executeBindings
 * copies and clears the bits and resolves the null cases of the IME options and the visibility
 * flag. It then writes each changed value: text and IME options onto the edit field, hint and
 * visibility onto the TextInputLayout. invalidateAll raises 0x10, which every mask includes.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewFormTextBindingImpl extends ViewFormTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are mapped by id. The TextInputLayout root (slot 0) and the edit field (slot 1)
        // are located by binding tag, matching the array size of 2 passed to mapBindings.
        sViewsWithIds = null;
    }

    public ViewFormTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewFormTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        this.input.setTag(null);
        this.textInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of the masks 0x11, 0x12, 0x14 and 0x18, so a full rebind rewrites
                // all four values.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false. A value of the wrong type for a known id makes the cast throw.
        if (166 == variableId) {
            setValue((String) variable);
        }
        else if (71 == variableId) {
            setImeOptions((Integer) variable);
        }
        else if (112 == variableId) {
            setLabel((String) variable);
        }
        else if (60 == variableId) {
            setGoneVisibility((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    @Override
    public void setImeOptions(@Nullable Integer ImeOptions) {
        this.mImeOptions = ImeOptions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setGoneVisibility(@Nullable Boolean GoneVisibility) {
        this.mGoneVisibility = GoneVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = mValue;
        java.lang.Integer imeOptions = mImeOptions;
        java.lang.String label = mLabel;
        java.lang.Boolean goneVisibility = mGoneVisibility;
        boolean imeOptionsJavaLangObjectNullImeOptions = false;
        int imeOptionsInt = 0;
        boolean goneVisibilityUnboxGoneVisibilityTrue = false;

        // A null imeOptions falls back to 6; otherwise its int value is used. Example:
        // setImeOptions(null) sets 0x2, which matches 0x12 here and again below, so the edit field
        // receives 6.
        if ((dirtyFlags & 0x12L) != 0) {



                imeOptionsJavaLangObjectNullImeOptions = (imeOptions) == (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(imeOptionsJavaLangObjectNullImeOptions) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (imeOptions) == (null) ? 6 : imeOptions.intValue()
                imeOptionsInt = ((imeOptionsJavaLangObjectNullImeOptions) ? (6) : (imeOptions.intValue()));
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read BoxUtils.unbox(goneVisibility, true)
                goneVisibilityUnboxGoneVisibilityTrue = com.velralin.utils.BoxUtils.unbox(goneVisibility, true);
        }
        // TextViewBindingAdapter.setText returns early when the new text matches the current one,
        // so rebinding the same value leaves the edit field untouched.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, value);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // getBuildSdkInt() is compared against API level 3. Below that level setImeOptions is
            // not called, and the field keeps its inflated options.
            if (getBuildSdkInt() >= 3) {

                this.input.setImeOptions(imeOptionsInt);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The label is shown as the TextInputLayout's hint, not as text in the edit field.
            this.textInputLayout.setHint(label);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Only the wrapper's visibility is changed. Because the wrapper is the root view,
                // this affects the whole field.
                com.velralin.view.BindingAdapters.setGoneVisibility(this.textInputLayout, goneVisibilityUnboxGoneVisibilityTrue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
