/*
 * Concrete binding for the passenger row: setName and setDistance each store a string, OR in their
 * own dirty bit and request a rebind. executeBindings copies each marked string into its text
 * view. No observable fields are tracked, so updates come only from the setters or from
 * invalidateAll.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewClaimMileagePassengerBindingImpl extends ViewClaimMileagePassengerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is registered by id alone; the three mapped views are the root and the two bound
     * text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewClaimMileagePassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewClaimMileagePassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes distance before name, so slot 2 is passed first and slot 1
        // second; the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passengerDistance.setTag(null);
        this.passengerName.setTag(null);
        setRootTag(root);
        // Sets 0x4, which matches both masks in executeBindings, so the first pass writes both
        // texts even if neither setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 46 routes to distance and 123 to name, the same ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (46 == variableId) {
            setDistance((java.lang.String) variable);
        }
        else if (123 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDistance(@Nullable java.lang.String Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Distance = mDistance;
        java.lang.String Name = mName;

        // Mask 0x5 is the distance bit or the full-rebind bit. For example, setName alone leaves
        // dirtyFlags at 0x2, which skips this block and updates only the name view.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengerDistance, Distance);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengerName, Name);
        }
    }
    // dirty flags: 0x1 distance, 0x2 name, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
