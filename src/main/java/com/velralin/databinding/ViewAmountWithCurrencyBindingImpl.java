/*
 * Binds seven optional values onto a LinearLayout that holds the amount and currency text views:
 * amount and currency strings, a text color, a gone-visibility flag, two text sizes and a font
 * family. Each setter, reached directly or through setVariable by id, stores its value, sets its
 * own bit from 0x1 up to 0x40, notifies observers and requests a rebind; invalidateAll sets 0x80
 * instead. executeBindings copies and clears the flags under the lock, then tests each value
 * against a mask of its own bit plus 0x80. A single setter therefore rewrites only the views that
 * its value affects, while a full refresh rewrites all of them.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ViewAmountWithCurrencyBindingImpl extends ViewAmountWithCurrencyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewAmountWithCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root LinearLayout, 1 the amount text view and 2 the
        // currency text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewAmountWithCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x80, so this bit alone repaints
                // everything.
                mDirtyFlags = 0x80L;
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
        // The ids are 4 for amount, 33 currency, 24 color, 60 gone visibility, 5 amount size, 35
        // currency size and 56 font family. A value of the wrong boxed type fails its cast, and
        // unknown ids return false.
        if (4 == variableId) {
            setAmount((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else if (60 == variableId) {
            setGoneVisibility((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setAmountTextSize((java.lang.Float) variable);
        }
        else if (35 == variableId) {
            setCurrencyTextSize((java.lang.Float) variable);
        }
        else if (56 == variableId) {
            setFontFamily((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bits by setter are: amount 0x1, currency 0x2, color 0x4, gone visibility 0x8, amount
     * size 0x10, currency size 0x20 and font 0x40. These are the low bits of the masks in
     * executeBindings.
     */
    public void setAmount(@Nullable java.lang.String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setCurrency(@Nullable java.lang.String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setColor(@Nullable java.lang.Integer Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setGoneVisibility(@Nullable java.lang.Boolean GoneVisibility) {
        this.mGoneVisibility = GoneVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public void setAmountTextSize(@Nullable java.lang.Float AmountTextSize) {
        this.mAmountTextSize = AmountTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setCurrencyTextSize(@Nullable java.lang.Float CurrencyTextSize) {
        this.mCurrencyTextSize = CurrencyTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setFontFamily(@Nullable java.lang.String FontFamily) {
        this.mFontFamily = FontFamily;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields exist, so the switch has no cases and the method always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setter that runs after this reset sets a fresh bit and requests another pass, so
            // its value is applied on the next run.
            mDirtyFlags = 0;
        }
        java.lang.String amount = mAmount;
        java.lang.String currency = mCurrency;
        java.lang.Integer color = mColor;
        java.lang.Boolean goneVisibility = mGoneVisibility;
        java.lang.Float amountTextSize = mAmountTextSize;
        java.lang.Float currencyTextSize = mCurrencyTextSize;
        java.lang.String fontFamily = mFontFamily;
        // For example, after setCurrency alone the flags are 0x2. Since 0x2 & 0x81 is 0 and 0x2 &
        // 0x82 is 0x2, only the currency text changes.
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, amount);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, currency);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The color is a color value; null keeps the layout's color.
            if (color != null) {
                // Both text views share the one color. A later setColor(null) skips these calls,
                // so whatever color was last applied stays on screen.
                this.mboundView1.setTextColor(color);
                this.mboundView2.setTextColor(color);
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // A null flag becomes true, so the root receives true until setGoneVisibility supplies
            // a value; an explicit false is passed through as false.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView0, goneVisibility == null ? true : goneVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Sizes are in pixels, as Resources.getDimension gives them.
            if (amountTextSize != null) {
                // As with the color, a null size skips the call and leaves the size applied last.
                this.mboundView1.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, amountTextSize);
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            if (currencyTextSize != null) {
                this.mboundView2.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, currencyTextSize);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // One font string goes to both text views, and a null value is handed to the adapter
            // unchanged.
            com.velralin.view.BindingAdapters.setFontFromString(this.mboundView1, fontFamily);
            com.velralin.view.BindingAdapters.setFontFromString(this.mboundView2, fontFamily);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
