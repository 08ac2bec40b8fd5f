/*
 * Concrete binding for a trip country row: three TextViews show country, destination and date. The
 * destination view is also passed to setGoneVisibility depending on whether its text is empty.
 * Setters record values and set dirty bits 0x1, 0x2 and 0x4, and invalidateAll sets 0x8.
 * executeBindings clears all bits at once and rewrites the three texts whenever any bit is set.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

/**
 * One country leg of a trip in the travel diary: country, destination and period.
 */
public class ListItemTripCountryBindingImpl extends ListItemTripCountryBinding {

    /**
     * No includes and no id lookups: all four views are found through binding tags.
     */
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
    /**
     * The text views follow slot order: 1 is country, 2 is destination and 3 is date.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ListItemTripCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, with slot 0 holding the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemTripCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views start with null texts even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies outside every setter bit, so it forces a full rebind without
                // marking any single value as changed.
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
        // Three ids are accepted; any unknown id returns false and leaves the flags untouched.
        if (31 == variableId) {
            setCountry((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setDestination((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountry(@Nullable java.lang.String Country) {
        this.mCountry = Country;
        // Bits are country 0x1, destination 0x2 and date 0x4; a setter only ORs in its own bit and
        // never clears another's.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setDestination(@Nullable java.lang.String Destination) {
        this.mDestination = Destination;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setter that runs during binding
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String country = mCountry;
        java.lang.String destination = mDestination;
        java.lang.String date = mDate;
        // Mask 0xf covers the three setter bits plus the invalidate-all bit 0x8.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, country);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, destination);
            // TextUtils.isEmpty is true for null or an empty string, so either of those passes
            // false here, while any non-empty destination passes true.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView2, !android.text.TextUtils.isEmpty(destination));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, date);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): country
        flag 1 (0x2L): destination
        flag 2 (0x4L): date
        flag 3 (0x8L): null
    flag mapping end*/
}
