/*
 * Concrete binding for the navigate-next layout: a root FrameLayout whose visibility follows
 * goneVisibility, a start text showing the title and an end text showing the count. Each setter
 * stores its value, sets one bit (0x1 title, 0x2 count, 0x4 goneVisibility) and requests a rebind,
 * while invalidateAll sets 0x8 to mark all. executeBindings snapshots and clears the bits under
 * the lock. It then updates each view only when that view's own bit or 0x8 is set. A null
 * goneVisibility is read as true before it reaches setGoneVisibility.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ViewNavigateNextBindingImpl extends ViewNavigateNextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewNavigateNextBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tag-located views: 0 is the root, 1 the start text and 2 the end text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewNavigateNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as textEnd and slot 1 as textStart, matching the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textEnd.setTag(null);
        this.textStart.setTag(null);
        setRootTag(root);
        // Forces a first pass, which applies the null-means-true visibility default even if no
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes all three masks in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 154, 30 and 60 select the title, count and goneVisibility; other ids return false,
        // and a value of the wrong type fails the cast.
        if (154 == variableId) {
            setTitle((String) variable);
        } else if (30 == variableId) {
            setCount((String) variable);
        } else if (60 == variableId) {
            setGoneVisibility((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable String Count) {
        this.mCount = Count;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setGoneVisibility(@Nullable Boolean GoneVisibility) {
        this.mGoneVisibility = GoneVisibility;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock so that setters running meanwhile
            // keep their bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String count = mCount;
        boolean goneVisibilityIsNull = false;
        java.lang.Boolean goneVisibility = mGoneVisibility;
        boolean goneVisibilityValue = false;
        boolean booleanRoot = false;

        // Mask 0xc means goneVisibility changed or all are dirty.
        if ((dirtyFlags & 0xcL) != 0) {


            // read goneVisibility == null
            goneVisibilityIsNull = (goneVisibility) == (null);
            if ((dirtyFlags & 0xcL) != 0) {
                if (goneVisibilityIsNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Unboxing happens only for a non-null value, which avoids a NullPointerException.
            if (!goneVisibilityIsNull) {
                // read goneVisibility
                goneVisibilityValue = goneVisibility;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Null maps to true and any other value is used as is, so null gives true, TRUE gives
            // true and FALSE gives false.
            booleanRoot = goneVisibilityIsNull ? true : goneVisibilityValue;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: after setGoneVisibility(null) the flags are 0x4, 0x4 & 0xc is non-zero, and
            // the adapter receives true.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView0, booleanRoot);
        }
        // Mask 0xa means the count changed or all are dirty; the count goes to the end text.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEnd, count);
        }
        // Mask 0x9 means the title changed or all are dirty; the title goes to the start text.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStart, title);
        }
    }
}
