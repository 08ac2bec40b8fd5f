/*
 * Implements the payslip row binding: a LinearLayout root with a title text, an amount text and a
 * date text. Each setter ORs in a bit under the lock (date 0x1, amount 0x2, title 0x4) and
 * requests a rebind, while invalidateAll sets 0x8. executeBindings takes and clears the bits. It
 * derives the date's visibility from whether the date is empty, and the amount's text, colours and
 * visibility from its value. It then writes only the views whose masks match.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ViewPayslipRowBindingImpl extends ViewPayslipRowBinding {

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

    public ViewPayslipRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views come back: 0 is the root, 1 the title text, 2 the amount text and 3 the date
        // text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPayslipRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.date.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces pending bits and is part of every mask in executeBindings (0x9, 0xa
                // and 0xc).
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
        // Ids 37, 4 and 154 match the ids the setters pass to notifyPropertyChanged. Other ids
        // return false, and a wrongly typed value fails at the cast.
        if (37 == variableId) {
            setDate((String) variable);
        }
        else if (4 == variableId) {
            setAmount((Double) variable);
        }
        else if (154 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setAmount(@Nullable Double Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the setters' lock, so a concurrent set is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        int colorInt1 = 0;
        int colorInt = 0;

        java.lang.String date = mDate;
        java.lang.Double amount = mAmount;
        java.lang.String title = mTitle;
        boolean dateIsNotEmpty = false;
        java.lang.String amountNumberNumberFormatterFormatTwoDigitDecimalAmount = null;
        double amountNumberDoubleValue = 0.0;
        boolean amountNumberBoolean = false;
        boolean amountIsPositive = false;
        boolean amountIsVisible = false;

        // TextUtils.isEmpty is true for both null and "", so either kind of date gives
        // dateIsNotEmpty false.
        if ((dirtyFlags & 0x9) != 0) {
            // read !(android.text.TextUtils.isEmpty(date))
            dateIsNotEmpty = !android.text.TextUtils.isEmpty(date);
        }
        if ((dirtyFlags & 0xa) != 0) {
            // read (amount) != (null)
            amountNumberBoolean = (amount) != (null);
            // A null amount gives amountNumberBoolean false and unboxes to 0.0, so it follows the
            // non-positive colour branch.
            amountNumberDoubleValue = androidx.databinding.ViewDataBinding.safeUnbox(amount);
            // read NumberFormatter.formatTwoDigitDecimal(amount)
            amountNumberNumberFormatterFormatTwoDigitDecimalAmount = com.velralin.utils.NumberFormatter.formatTwoDigitDecimal(amount);
            if((dirtyFlags & 0xa) != 0) {
                if(amountNumberBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Zero counts as non-positive: both 0.0 and -5.0 use payslip_text_color and the
            // negative background. Only values above 0.0 get the amount colours.
            amountIsPositive = amountNumberDoubleValue > 0.0;
            if((dirtyFlags & 0xa) != 0) {
                if(amountIsPositive) {
                        dirtyFlags |= 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x100L;
                }
            }
            if(amountIsPositive) {
                    colorInt1 = getColorFromResource(mboundView2, R.color.payslip_amount_text_color);
            }
            else {
                    colorInt1 = getColorFromResource(mboundView2, R.color.payslip_text_color);
            }
            if(amountIsPositive) {
                    colorInt = getColorFromResource(mboundView2, R.color.payslip_amount_background);
            }
            else {
                    colorInt = getColorFromResource(mboundView2, R.color.payslip_negative_amount_background);
            }
        }

        // For a non-null amount the block above has just set 0x20, so visibility reduces to amount
        // != 0.0. Amounts of 12.5 and -3.0 give true, while 0.0 and null give false.
        if ((dirtyFlags & 0xa) != 0) {
            // read ((amount) != (null)) ? (!(amount.doubleValue() == 0.0)) : (false)
            amountIsVisible = amountNumberBoolean ? ((dirtyFlags & 0x20L) != 0 && amountNumberDoubleValue != 0.0) : false;
        }
        if ((dirtyFlags & 0x9) != 0) {
            // read date
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, date);
            // The text and the visibility flag both come from the same date, so they change
            // together under mask 0x9.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.date, dateIsNotEmpty);
        }
        // 0xc is the title bit 0x4 plus the all bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            // read title
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0xa) != 0) {
            // read NumberFormatter.formatTwoDigitDecimal(amount)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, amountNumberNumberFormatterFormatTwoDigitDecimalAmount);
            // The background and text colour come from the same amountIsPositive test, so they
            // change together. The text is whatever NumberFormatter.formatTwoDigitDecimal returned
            // for the amount, which may be null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(colorInt));
            this.mboundView2.setTextColor(colorInt1);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView2, amountIsVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
