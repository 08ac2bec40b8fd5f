/*
 * Binds one payslip row model to a details layout with a title, a date range, quantity, unit price
 * and amount, plus an included action bar. setModel and invalidateAll mark mDirtyFlags and request
 * a rebind. executeBindings takes those bits and reads the model once. It then derives formatted
 * strings, zero and null checks and a sign-dependent colour, writes them to the views, and rebinds
 * the action bar. The pass also records in its local flags which branch each condition took, and
 * one of those bits decides whether model.end is examined at all.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

public class FragmentPayslipRowDetailsBindingImpl extends FragmentPayslipRowDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: views 0–12 are found by binding tag, and the root at index 0 hosts the
        // action bar layout, whose binding lands in slot 13. No view is found by id alone, so
        // sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_title"},
            new int[] {13},
            new int[] {com.velralin.R.layout.actionbar_back_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;

    public FragmentPayslipRowDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPayslipRowDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the action bar at id 0; amount is read from slot 2 and
        // title from slot 1.
        super(bindingComponent, root, 1
            , (com.velralin.databinding.ActionbarBackTitleBinding) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.actionBar);
        this.amount.setTag(null);
        // The private views in slots 3 to 12 receive text or visibility flags in executeBindings;
        // mboundView0, the root, only has its tag cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // invalidateAll leaves exactly 0x4, which passes every 0x6 test in executeBindings, so the
        // first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1 or 0x2 bit, but 0x4 alone rewrites every view and
                // the action bar is invalidated right after.
                mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 121, the id setModel reports, is accepted; other ids return false and change
        // nothing.
        if (121 == variableId) {
            setModel((com.velralin.modules.profile.payslips.PayslipRowModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velralin.modules.profile.payslips.PayslipRowModel Model) {
        // The model is stored before bit 0x2 is set so a pass that sees the bit reads it; a null
        // model binds as zero numbers and null dates and text.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ActionbarBackTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarBackTitleBinding ActionBar, int fieldId) {
        // Only fieldId 0 on the action bar sets bit 0x1. No value branch tests that bit, so such a
        // change only rebinds the action bar through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setModel during the pass trigger another pass
        // rather than be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean colorAmountPositive = false;
        int mboundView12AndroidColorColorPrimaryColorColorBase = 0;
        int amountAndroidColorColorPrimaryColorColorBase = 0;
        java.lang.String dateFormatterFormatRangeModelStartModelEnd = null;
        java.util.Date modelEnd = null;
        java.lang.String modelText = null;
        double modelAmount = 0.0;
        boolean modelEndNotNull = false;
        java.util.Date modelStart = null;
        java.lang.String amountFormatTwoDigitDecimalModelAmountString = null;
        double modelQuantity = 0.0;
        java.lang.String quantityFormatTwoDigitDecimalModelQuantityString = null;
        boolean modelStartNotNull = false;
        boolean modelAmountNotZero = false;
        java.lang.String unitPriceFormatTwoDigitDecimalModelUnitPriceString = null;
        boolean modelUnitPriceNotZero = false;
        boolean modelQuantityNotZero = false;
        double modelUnitPrice = 0.0;
        boolean modelAmountNotZeroModelUnitPriceNotZero = false;
        boolean modelStartNotNullModelEndNotNull = false;
        boolean modelAmountNotZeroModelUnitPriceNotZeroModelQuantityNotZero = false;
        com.velralin.modules.profile.payslips.PayslipRowModel model = mModel;

        // 0x6 is model (0x2) plus invalidateAll (0x4); either one recomputes every model-derived
        // value.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the numbers stay 0.0 and the dates and text null, so every
                // non-zero and non-null check is false and formatTwoDigitDecimal receives 0.0.
                if (model != null) {
                    // read model.end
                    modelEnd = model.end;
                    // read model.text
                    modelText = model.text;
                    // read model.amount
                    modelAmount = model.amount;
                    // read model.start
                    modelStart = model.start;
                    // read model.quantity
                    modelQuantity = model.quantity;
                    // read model.unitPrice
                    modelUnitPrice = model.unitPrice;
                }


                // read NumberFormatter.formatTwoDigitDecimal(model.amount)
                amountFormatTwoDigitDecimalModelAmountString = com.velralin.utils.NumberFormatter.formatTwoDigitDecimal(modelAmount);
                // read (model.amount) > (0)
                colorAmountPositive = (modelAmount) > (0);
                // read (model.amount) != (0)
                modelAmountNotZero = (modelAmount) != (0);
                // read (model.start) != (null)
                modelStartNotNull = (modelStart) != (null);
                // read DateFormatter.formatRange(model.start,model.end,"dfsmnyf")
                dateFormatterFormatRangeModelStartModelEnd = com.velralin.utils.DateFormatter.formatRange(modelStart, modelEnd, "dfsmnyf");
                // read NumberFormatter.formatTwoDigitDecimal(model.quantity)
                quantityFormatTwoDigitDecimalModelQuantityString = com.velralin.utils.NumberFormatter.formatTwoDigitDecimal(modelQuantity);
                // read (model.quantity) != (0)
                modelQuantityNotZero = (modelQuantity) != (0);
                // read (model.unitPrice) != (0)
                modelUnitPriceNotZero = (modelUnitPrice) != (0);
                // read NumberFormatter.formatTwoDigitDecimal(model.unitPrice)
                unitPriceFormatTwoDigitDecimalModelUnitPriceString = com.velralin.utils.NumberFormatter.formatTwoDigitDecimal(modelUnitPrice);
            // These blocks only record the branch taken in the local flags. Amount 12.5 adds
            // 0x100, 0x400 and 0x10; amount 0 adds 0x80, 0x200 and 0x8. The strict > sends 0 and
            // negatives to the base colour.
            if((dirtyFlags & 0x6L) != 0) {
                if(colorAmountPositive) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelAmountNotZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Of the recorded branch bits, only 0x20 (start is null) is read again, to decide
            // whether model.end is checked.
            if((dirtyFlags & 0x6L) != 0) {
                if(modelStartNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read (colorAmountPositive) ? (@androidx.annotation.ColorRes:primary) : (@androidx.annotation.ColorRes:base)
                mboundView12AndroidColorColorPrimaryColorColorBase = colorAmountPositive ? getColorFromResource(mboundView12, R.color.primary) : getColorFromResource(mboundView12, R.color.base);
                // read (colorAmountPositive) ? (@androidx.annotation.ColorRes:primary) : (@androidx.annotation.ColorRes:base)
                amountAndroidColorColorPrimaryColorColorBase = colorAmountPositive ? getColorFromResource(this.amount, R.color.primary) : getColorFromResource(this.amount, R.color.base);
        }
        // unitPrice is consulted only when the amount is zero; the result is true if either is
        // non-zero.
        if ((dirtyFlags & 0x6L) != 0) {

                // read (model.amount != 0) || (model.unitPrice != 0)
                modelAmountNotZeroModelUnitPriceNotZero = (modelAmountNotZero) ? (true) : (modelUnitPriceNotZero);
            if((dirtyFlags & 0x6L) != 0) {
                if(modelAmountNotZeroModelUnitPriceNotZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // model.end is only needed when model.start is null
        if ((dirtyFlags & 0x20L) != 0) {

                // read (model.end) != (null)
                modelEndNotNull = (modelEnd) != (null);
        }
        // With start set, the range flag is true without reading end and modelEndNotNull stays
        // false. With start null and end set, 0x20 was recorded, end is checked and the flag is
        // true; with both null it is false. The three-way check is true for amount 0, unit price
        // 0, quantity 2.
        if ((dirtyFlags & 0x6L) != 0) {

                // read (model.start != null) || (model.end != null)
                modelStartNotNullModelEndNotNull = (modelStartNotNull) ? (true) : (modelEndNotNull);
                // read (model.amount != 0) || (model.unitPrice != 0) || (model.quantity != 0)
                modelAmountNotZeroModelUnitPriceNotZeroModelQuantityNotZero = (modelAmountNotZeroModelUnitPriceNotZero) ? (true) : (modelQuantityNotZero);
        }
        // The amount string and a colour resolved per view go to both amount and mboundView12,
        // which share the non-zero flag but use different visibility adapters.
        if ((dirtyFlags & 0x6L) != 0) {

            this.amount.setTextColor(amountAndroidColorColorPrimaryColorColorBase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, amountFormatTwoDigitDecimalModelAmountString);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.amount, modelAmountNotZero);
            // Unit price text and mboundView11 share modelUnitPriceNotZero, and quantity views 8
            // and 9 share modelQuantityNotZero. Views 4, 5 and 6 get only visibility, from the
            // quantity, unit price and amount flags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, unitPriceFormatTwoDigitDecimalModelUnitPriceString);
            com.velralin.view.BindingAdapters.setInvisibleVisibility(this.mboundView10, modelUnitPriceNotZero);
            com.velralin.view.BindingAdapters.setInvisibleVisibility(this.mboundView11, modelUnitPriceNotZero);
            this.mboundView12.setTextColor(mboundView12AndroidColorColorPrimaryColorColorBase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, amountFormatTwoDigitDecimalModelAmountString);
            com.velralin.view.BindingAdapters.setInvisibleVisibility(this.mboundView12, modelAmountNotZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dateFormatterFormatRangeModelStartModelEnd);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView3, modelStartNotNullModelEndNotNull);
            com.velralin.view.BindingAdapters.setInvisibleVisibility(this.mboundView4, modelQuantityNotZero);
            com.velralin.view.BindingAdapters.setInvisibleVisibility(this.mboundView5, modelUnitPriceNotZero);
            com.velralin.view.BindingAdapters.setInvisibleVisibility(this.mboundView6, modelAmountNotZero);
            // mboundView7's flag is true when any of amount, unit price or quantity is non-zero.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView7, modelAmountNotZeroModelUnitPriceNotZeroModelQuantityNotZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, quantityFormatTwoDigitDecimalModelQuantityString);
            com.velralin.view.BindingAdapters.setInvisibleVisibility(this.mboundView8, modelQuantityNotZero);
            com.velralin.view.BindingAdapters.setInvisibleVisibility(this.mboundView9, modelQuantityNotZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelText);
        }
        // The action bar rebinds last, in every pass, even when no model bit was set.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): model.amount == 0
        flag 4 (0x10L): model.amount != 0
        flag 5 (0x20L): model.start == null
        flag 6 (0x40L): model.start != null
        flag 7 (0x80L): model.amount <= 0
        flag 8 (0x100L): model.amount > 0
        flag 9 (0x200L): model.amount <= 0
        flag 10 (0x400L): model.amount > 0
        flag 11 (0x800L): model.amount == 0 and model.unitPrice == 0
        flag 12 (0x1000L): model.amount != 0 or model.unitPrice != 0
    flag mapping end*/
}
