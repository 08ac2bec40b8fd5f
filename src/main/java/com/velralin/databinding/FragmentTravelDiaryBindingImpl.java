/*
 * Concrete binding for fragment_travel_diary that keeps the submit button's text in step with
 * submitTitle. The constructor collects the views into an array, stores them and calls
 * invalidateAll. setSubmitTitle records a dirty bit and requests a rebind, and executeBindings
 * later copies the title onto the button whenever bit 0 or bit 1 is set.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class FragmentTravelDiaryBindingImpl extends FragmentTravelDiaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 2 of the array built by mapBindings is reserved for the view with id
        // diary_container, which the constructor casts to FrameLayout.
        sViewsWithIds.put(R.id.diary_container, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTravelDiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root ConstraintLayout, 1 is the submit button and 2
        // is the diary container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTravelDiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Until this call mDirtyFlags holds all ones. invalidateAll replaces that with 0x2 and
        // schedules the first pass, so the button text is applied even if no title is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but bit 1 alone still passes the 0x3 mask in
                // executeBindings, so the title is reapplied, even when it is null.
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
        // Any other id returns false, so the caller learns that this layout has no such variable.
        if (146 == variableId) {
            setSubmitTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubmitTitle(@Nullable String SubmitTitle) {
        this.mSubmitTitle = SubmitTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding's own property are told first. The actual view update happens
        // later, in the pass that requestRebind schedules.
        notifyPropertyChanged(146);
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
            // Flags are read and cleared under the lock. A setter that runs after this point sets
            // its bit again and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String submitTitle = mSubmitTitle;
        // After setSubmitTitle the flags are 0x1, and after invalidateAll they are 0x2. Both give
        // a nonzero result against 0x3, so the text is set in either case.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, submitTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): submitTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
