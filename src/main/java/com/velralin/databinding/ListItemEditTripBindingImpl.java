/*
 * Binds the edit-trip row to an Integer type. When type equals 2, the add-arrival button and the
 * button divider are passed true for visibility; otherwise they are passed false. setType stores
 * the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes a snapshot of the flags, clears them under the lock, and applies
 * visibility when either bit is set.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ListItemEditTripBindingImpl extends ListItemEditTripBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views fill slots 3 to 6 of the 7-slot bindings array; slots 1 and 2 hold the
        // bound button and divider, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_trip_info, 3);
        sViewsWithIds.put(R.id.change_date_trip_button, 4);
        sViewsWithIds.put(R.id.divider_bottom, 5);
        sViewsWithIds.put(R.id.space, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemEditTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemEditTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order to match the base constructor's parameters; for
        // example, slot 2 becomes dividerButtons and slot 3 becomes dividerTripInfo.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Only the views that carry binding expressions, plus the root, have their tags cleared.
        this.addArrivalButton.setTag(null);
        this.dividerButtons.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x2, so the first pass applies visibility even
                // before setType is called.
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
        // Only variable id 162 is accepted; any other id returns false.
        if (162 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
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
            mDirtyFlags = 0;
        }
        java.lang.Integer type = mType;
        boolean typeEq2 = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // read safeUnbox(type) == 2
            typeEq2 = ViewDataBinding.safeUnbox(type) == 2;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.velralin.view.BindingAdapters.setGoneVisibility(this.addArrivalButton, typeEq2);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.dividerButtons, typeEq2);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
