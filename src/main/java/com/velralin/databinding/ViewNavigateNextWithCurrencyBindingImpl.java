/*
 * Implements a navigation-row binding with three string inputs: title, count and currency. Each is
 * shown in its own text view, and the row also holds an image view that executeBindings leaves
 * alone. Each setter stores its string in the inherited field, sets its own dirty bit, notifies
 * under the id it shares with setVariable, and schedules a rebind. executeBindings takes a
 * snapshot of the bits and clears them. It then rewrites only the text views whose own bit, or the
 * refresh bit 0x8, is set.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ViewNavigateNextWithCurrencyBindingImpl extends ViewNavigateNextWithCurrencyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped. All five views are found by binding slot, from the root at 0 to the
        // image at 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewNavigateNextWithCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the title view, the count text, the currency text and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewNavigateNextWithCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 goes to the parent, which exposes it as textStart; the other views stay
        // private to this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textStart.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the refresh bit and appears in every mask tested in executeBindings, so
                // this rewrites all three texts.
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
        // An id with no match reaches the else branch and returns false. A value of the wrong type
        // for a matched id throws ClassCastException at the cast.
        if (154 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setCount((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Each setter owns one bit: title 0x1, count 0x2, currency 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    public void setCount(@Nullable java.lang.String Count) {
        this.mCount = Count;
        synchronized(this) {
            // The count is stored as a String, so any number formatting must happen before this
            // call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setCurrency(@Nullable java.lang.String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            // Currency uses bit 0x4, which only the 0xc mask in executeBindings tests.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and zeroed in one locked block, so a setter called during the view
            // writes below is kept for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String count = mCount;
        java.lang.String currency = mCurrency;
        // 0x9 is the title bit plus the refresh bit. For example, after setCount alone the flags
        // are 0x2. Then 0x2 & 0x9 = 0 skips the title, 0x2 & 0xa = 0x2 rewrites the count view,
        // and 0x2 & 0xc = 0 skips the currency.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStart, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, count);
        }
        // 0xc pairs the currency bit 0x4 with the refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, currency);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
