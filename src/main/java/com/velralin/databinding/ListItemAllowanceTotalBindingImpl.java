/*
 * Shows a title in one text view and an amount with its currency in a second. Each of the three
 * setters stores its value, sets its own dirty bit, notifies listeners and requests a rebind.
 * executeBindings then swaps out the pending bits under the lock and rewrites both texts if any
 * bit is set. invalidateAll, called at the end of construction, sets a fourth bit so the first
 * pass always runs.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

/**
 * Total row under the allowances of a claim.
 */
public class ListItemAllowanceTotalBindingImpl extends ListItemAllowanceTotalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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

    public ListItemAllowanceTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the count of bound views: the LinearLayout root and two text views, all found by
        // binding tag because both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemAllowanceTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full rebind, separate from the per-variable bits 0x1, 0x2
                // and 0x4.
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
        // Ids 154, 4 and 33 route to setTitle, setAmount and setCurrency. Each value is cast to
        // String, so another type throws ClassCastException, and an unknown id returns false.
        if (154 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setAmount((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable java.lang.String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            // Setting amount and then currency before the next frame leaves 0x6 pending, and both
            // land in one executeBindings pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCurrency(@Nullable java.lang.String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
            // Reading and zeroing under the lock keeps a setter called during binding from being
            // wiped. Its bit lands in the fresh flags and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String amount = mAmount;
        java.lang.String currency = mCurrency;
        // Mask 0xf covers all four bits, so a change to any one variable rewrites both text views.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            // Example: amount 12.50 with currency EUR gives "12.50 EUR". With a null currency it
            // gives "12.50 " with a trailing space. With a null amount the text is null whatever
            // the currency.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, amount == null ? null : amount + " " + (currency == null ? "" : currency));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): amount
        flag 2 (0x4L): currency
        flag 3 (0x8L): null
    flag mapping end*/
}
