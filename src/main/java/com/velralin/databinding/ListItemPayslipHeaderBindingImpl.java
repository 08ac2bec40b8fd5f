/*
 * Puts the dates string into the header's single text view. setDates stores it, sets its dirty bit
 * and requests a rebind. executeBindings then writes it with TextViewBindingAdapter.setText
 * whenever either bit is set. The invalidateAll call in the constructor makes the first pass run
 * even before setDates is called.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Header of the payslips list: the latest payslip's date between the two fixed parts of the header
 * text. Dirty bits: 0x1 dates, 0x2 full refresh.
 */
public class ListItemPayslipHeaderBindingImpl extends ListItemPayslipHeaderBinding  {

    /**
     * There is no id table, so mapBindings finds both views by their tags, the LinearLayout root
     * at slot 0 and the TextView at slot 1; the constructor then clears those tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemPayslipHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemPayslipHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 38 is accepted, which matches the id setDates passes to notifyPropertyChanged;
        // any other id leaves the binding unchanged and returns false.
        if (38 == variableId) {
            setDates((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDates(@Nullable java.lang.String Dates) {
        this.mDates = Dates;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            // The flags are taken and cleared under the lock, so a setDates that arrives during
            // this pass is kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String dates = mDates;

        // When dates is null, setText receives null and the text view shows no text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dates);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dates
        flag 1 (0x2L): null
    flag mapping end*/
}
