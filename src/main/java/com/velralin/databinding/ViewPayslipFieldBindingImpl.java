/*
 * Implements the payslip field binding: a LinearLayout root holding two text views for the title
 * and the value, with the root background chosen from the odd flag. Each setter stores its value,
 * ORs in its bit under the lock (title 0x1, value 0x2, odd 0x4) and requests a rebind.
 * invalidateAll instead sets 0x8, which every mask in executeBindings also accepts.
 * executeBindings takes and clears the bits, then touches only the views whose inputs changed.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ViewPayslipFieldBindingImpl extends ViewPayslipFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewPayslipFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three views come back indexed 0 for the root, 1 for the title text and 2 for the
        // value text, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPayslipFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll comes last so the first
        // pass sets the background and both texts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overwrites any pending bits and is part of each mask used below (0xc, 0x9
                // and 0xa).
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 154, 166 and 125 match the ids each setter passes to notifyPropertyChanged. Unknown
        // ids return false, and a value of the wrong type throws ClassCastException.
        if (154 == variableId) {
            setTitle((String) variable);
        }
        else if (166 == variableId) {
            setValue((String) variable);
        }
        else if (125 == variableId) {
            setOdd((Boolean) variable);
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
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    public void setOdd(@Nullable Boolean Odd) {
        this.mOdd = Odd;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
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
            // Clearing under the same lock the setters use keeps any change made during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        int colorInt = 0;

        java.lang.String title = mTitle;
        java.lang.String value = mValue;
        java.lang.Boolean odd = mOdd;
        boolean oddBoolean = false;

        // 0xc is odd 0x4 plus all 0x8. safeUnbox turns a null odd into false, so an unset flag
        // picks the uneven-row colour.
        if ((dirtyFlags & 0xc) != 0) {
                    // read Boolean.valueOf(odd)
                    oddBoolean = androidx.databinding.ViewDataBinding.safeUnbox(odd);
            if((dirtyFlags & 0xc) != 0) {
                if(oddBoolean) {
                        dirtyFlags |= 0x20L;

                }
                else {
                        dirtyFlags |= 0x10L;

                }
            }
            // Example: after setOdd(true), dirtyFlags is 0x4 and 0x4 & 0xc is non-zero, so the
            // background becomes R.color.white. setOdd(false) or setOdd(null) gives
            // payslip_information_uneven_row_background instead.
            if(oddBoolean) {
                    colorInt = getColorFromResource(mboundView0, R.color.white);
            }
            else {
                    colorInt = getColorFromResource(mboundView0, R.color.payslip_information_uneven_row_background);
            }
        }

        if ((dirtyFlags & 0xc) != 0) {
            // setBackground needs a Drawable, so the colour int is wrapped by
            // convertColorToDrawable first.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorInt));
        }
        // 0x9 is title 0x1 plus 0x8, and 0xa below is value 0x2 plus 0x8. A setValue call alone
        // therefore leaves the title text and the background untouched.
        if ((dirtyFlags & 0x9) != 0) {
            // read title
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0xa) != 0) {
            // read value
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
