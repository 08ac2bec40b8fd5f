/*
 * Drives the view_title_amount layout from five nullable values. Amount and currency go to an
 * included amount-with-currency binding, the title text goes to the title view, a bold flag picks
 * the font family and title color, and a visibility flag controls the root layout. Setters record
 * each change as one bit in mDirtyFlags. executeBindings snapshots and clears those bits under the
 * lock, updates only what they select, then runs the included binding's pass.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewTitleAmountBindingImpl extends ViewTitleAmountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The root view, at binding index 0, contains the included layout, whose binding lands at
        // index 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_amount_with_currency"},
            new int[] {2},
            new int[] {com.velralin.R.layout.view_amount_with_currency});
        // No view is found by id alone, so every slot comes from binding tags or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.velralin.databinding.ViewAmountWithCurrencyBinding mboundView01;

    public ViewTitleAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 is the title view handed to the parent constructor; slot 0 is the root layout and
     * slot 2 is the included binding.
     */
    private ViewTitleAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included binding is registered as a child and assigned before invalidateAll, which
        // invalidates it as well.
        this.mboundView01 = (com.velralin.databinding.ViewAmountWithCurrencyBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 5 sits in every mask of executeBindings, so assigning it alone forces a full pass; the
     * included binding is invalidated so its views refresh too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while either this binding has a dirty bit or the included binding still has
     * work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps each variable id to its setter; each setter passes that same id to
     * notifyPropertyChanged.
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

    /**
     * Forwards the owner so the included binding is tied to the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With zero local fields registered, there is nothing to observe, so no field change can mark
     * this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits set by another thread after this snapshot stay in mDirtyFlags and are handled on
        // the next pass.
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

        // Covers the bold bit or bit 5. safeUnbox turns a null isBold into false, so null behaves
        // like false and picks font_family_medium and secondaryText; true picks font_family_black
        // and generalTypography.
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

        // Covers bit 4 or bit 5. goneVisibility is unboxed through BoxUtils with true as the
        // second argument before it is applied to the root layout.
        if ((dirtyFlags & 0x30L) != 0) {
            goneVisibilityBoolean = com.velralin.utils.BoxUtils.unbox(goneVisibility, true);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView0, goneVisibilityBoolean);
        }
        // For example, setCurrency followed by setAmount leaves 0x9, so the amount and currency
        // branches run and the title text and color are not rewritten.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView01.setAmount(amount);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView01.setCurrency(currency);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView01.setFontFamily(fontFamily);
            this.title.setTextColor(titleAndroidColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
        // Executes the included binding immediately so the values just pushed into it are shown in
        // this pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag: bits 0-4 are amount, title, isBold, currency, goneVisibility; bit 5 invalidates all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
