/*
 * Concrete binding for the trip-dates layout. The constructor maps nine view slots, hands eight of
 * them to the base class, keeps the root ConstraintLayout privately and then calls invalidateAll.
 * The layout has no variables of its own, so its dirty bits record only changes in the included
 * loading-state binding (0x1) and full invalidation (0x2). executeBindings clears those bits and
 * flushes the loading view's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also forward to the loading view.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.BR;
import com.velralin.R;

public class FragmentTravelTripDatesBindingImpl extends FragmentTravelTripDatesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the loading-state include, and 2 to 8 are the views
        // listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_state"},
            new int[] {1},
            new int[] {R.layout.view_loading_state});
        // Maps each view id to its slot in the bindings array, and the constructor's casts rely on
        // these indices; for example, R.id.end_date maps to 6, and bindings[6] becomes endDate.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.trip_header, 3);
        sViewsWithIds.put(R.id.start_date, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.end_date, 6);
        sViewsWithIds.put(R.id.bottom_divider, 7);
        sViewsWithIds.put(R.id.submit_button, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTravelTripDatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTravelTripDatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because only the loading view is observed, as id 0 in
        // onFieldChange; the arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (com.velralin.view.controls.DatePickerView) bindings[6]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (com.velralin.view.controls.DatePickerView) bindings[4]
            , (android.widget.Button) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        setContainedBinding(this.loadingView);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; executeBindings never tests it, so it only
                // makes hasPendingBindings report true until the next pass.
                mDirtyFlags = 0x2L;
        }
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
        // Only a whole-object change sets bit 0x1; narrower notifications return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are dropped without being read, because no view in this layout depends on a
        // variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included loading view is flushed on every pass, whatever bits were set.
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingView
        flag 1 (0x2L): null
    flag mapping end*/
}
