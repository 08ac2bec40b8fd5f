/*
 * Binds the switch row. setLabel and setValue store their argument, raise bits 0x1 and 0x2 of
 * mDirtyFlags and request a rebind. executeBindings then writes the label into the title and the
 * Boolean into the switch's checked state. invalidateAll raises bit 0x4, which selects both
 * writes, and the constructor calls it so the first pass fills both views.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewFormSwitchBindingImpl extends ViewFormSwitchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id-mapped views, all three slots are found through binding tags: root layout 0,
        // title 1 and switch 2. The constructor then clears each of those tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewFormSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewFormSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchCompat.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x6 and 0x5, so a full rebind updates the switch and
                // the title.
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
        if (112 == variableId) {
            setLabel((String) variable);
        }
        else if (166 == variableId) {
            setValue((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable Boolean Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the setters' lock means a value set during this pass marks a
        // bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        java.lang.Boolean value = mValue;
        boolean valueBoolean = false;

        // A null value leaves valueBoolean false, so the switch is unchecked. Example:
        // setValue(true) gives dirtyFlags 0x2, which hits 0x6 but not 0x5, so only the switch is
        // touched.
        if ((dirtyFlags & 0x6L) != 0) {



                if (value != null) {
                    // read value.booleanValue()
                    valueBoolean = value.booleanValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // CompoundButtonBindingAdapter.setChecked skips the call when the switch already has
            // that state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCompat, valueBoolean);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
