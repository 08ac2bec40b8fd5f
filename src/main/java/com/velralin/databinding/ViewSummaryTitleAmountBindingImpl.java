/*
 * Binds five nullable values (amount, title, bold flag, currency, visibility flag) to a layout
 * that hosts an included amount-with-currency layout. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * lock and writes only the affected results to the title view, the root's visibility and the
 * included binding. The included binding receives amount, currency and a font family derived from
 * the bold flag, and its own pass runs at the end of the same pass.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewSummaryTitleAmountBindingImpl extends ViewSummaryTitleAmountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The view at binding index 1 holds one included layout, whose binding is stored at index
        // 3 of the array built by mapBindings.
        sIncludes.setIncludes(1, 
            new String[] {"view_amount_with_currency"},
            new int[] {3},
            new int[] {com.velralin.R.layout.view_amount_with_currency});
        sViewsWithIds = new android.util.SparseIntArray();
        // The info view carries no binding tag, so it is found by id and placed in slot 4, the
        // last of the five slots.
        sViewsWithIds.put(com.velralin.R.id.info, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.velralin.databinding.ViewAmountWithCurrencyBinding mboundView11;

    public ViewSummaryTitleAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are 0 the root layout, 1 the layout hosting the include, 2 the title text view, 3 the
     * included binding and 4 the info image view; slots 4 and 2 go to the parent constructor.
     */
    private ViewSummaryTitleAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // This must be assigned before invalidateAll below, because invalidateAll calls into it.
        this.mboundView11 = (com.velralin.databinding.ViewAmountWithCurrencyBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 5, which every mask in executeBindings contains, so the next
     * pass writes all five values even when they are null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for an unknown id; a value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids as generated in BR
        boolean variableSet = true;
        if (4 == variableId) {
            setAmount((String) variable);
        }
        else if (154 == variableId) {
            setTitle((String) variable);
        }
        else if (77 == variableId) {
            setIsBold((Boolean) variable);
        }
        else if (33 == variableId) {
            setCurrency((String) variable);
        }
        else if (60 == variableId) {
            setGoneVisibility((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its field, sets its bit under the lock, notifies with the id setVariable
     * uses, then requests a rebind; calls repeated before the pass only set the same bit again.
     */
    @Override
    public void setAmount(@Nullable String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setIsBold(@Nullable Boolean IsBold) {
        this.mIsBold = IsBold;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setCurrency(@Nullable String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setGoneVisibility(@Nullable Boolean GoneVisibility) {
        this.mGoneVisibility = GoneVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running during this pass
        // sets its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontFamily = null;
        java.lang.String amount = mAmount;
        java.lang.String title = mTitle;
        java.lang.Boolean isBold = mIsBold;
        java.lang.String currency = mCurrency;
        java.lang.Boolean goneVisibility = mGoneVisibility;
        boolean isBoldValue = false;
        int titleAndroidColor = 0;
        boolean goneVisibilityBoolean = false;

        // Mask 0x24 is the bold bit or bit 5. isBold true gives the black font family and the
        // generalTypography color; null or false unboxes to false, giving the medium font and
        // secondaryText.
        if ((dirtyFlags & 0x24L) != 0) {
            isBoldValue = androidx.databinding.ViewDataBinding.safeUnbox(isBold);
            if((dirtyFlags & 0x24L) != 0) {
                if(isBoldValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            fontFamily = getRoot().getResources().getString(isBoldValue ? com.velralin.R.string.font_family_black : com.velralin.R.string.font_family_medium);
            if(isBoldValue) {
                titleAndroidColor = getColorFromResource(this.title, com.velralin.R.color.generalTypography);
            }
            else {
                titleAndroidColor = getColorFromResource(this.title, com.velralin.R.color.secondaryText);
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {
            goneVisibilityBoolean = com.velralin.utils.BoxUtils.unbox(goneVisibility, true);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView0, goneVisibilityBoolean);
        }
        // Each mask pairs one value's bit with bit 5, so after only setTitle the flags are 0x2 and
        // just the 0x22 branch runs.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView11.setAmount(amount);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView11.setCurrency(currency);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView11.setFontFamily(fontFamily);
            this.title.setTextColor(titleAndroidColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
        // Runs the included binding's pass now so the amount, currency and font set on it reach
        // its views in this same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag: bits 0-4 are amount, title, isBold, currency, goneVisibility; bit 5 invalidates all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
