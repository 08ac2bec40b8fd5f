package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ListItemPassengerBindingImpl extends ListItemPassengerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // remove_button is found only by id, in slot 3. For that reason its tag is not cleared and
        // nothing is bound to it.
        sViewsWithIds.put(R.id.remove_button, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemPassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ListItemPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velralin.view.controls.EditableView) bindings[2]
            , (com.velralin.view.EditTextWithEllipsize) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            );
        this.distance.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the mask 0x3, so every bound view is rewritten on the next pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 126 is the only id accepted. Any other id returns false.
        if (126 == variableId) {
            setPassenger((com.velralin.modules.common.data.Passenger) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPassenger(@Nullable com.velralin.modules.common.data.Passenger Passenger) {
        this.mPassenger = Passenger;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean passengerKilometersInt0 = false;
        com.velralin.modules.common.data.Passenger passenger = mPassenger;
        int passengerKilometers = 0;
        java.lang.String passengerKilometersString = null;
        java.lang.String modelPassengerKilometersDashesModelPassengerKilometers = null;
        java.lang.String passengerName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null passenger leaves the name null and kilometers at 0, so the distance field
                // shows "0", not empty text.
                if (passenger != null) {
                    // read passenger.name
                    passengerName = passenger.name;
                    // read passenger.kilometers
                    passengerKilometers = passenger.kilometers;
                }


                // read passenger.kilometers < 0
                passengerKilometersInt0 = passengerKilometers < 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if(passengerKilometersInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // 0x4 is set only for non-negative kilometers, so the string is built only when it will be
        // shown.
        if ((dirtyFlags & 0x4L) != 0) {

                // read String.valueOf(passenger.kilometers)
                passengerKilometersString = java.lang.String.valueOf(passengerKilometers);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read passenger.kilometers < 0 ? "" : String.valueOf(passenger.kilometers)
                modelPassengerKilometersDashesModelPassengerKilometers = passengerKilometersInt0 ? "" : passengerKilometersString;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The distance view's own setText is called directly, with no binding adapter in
            // between.
            this.distance.setText(modelPassengerKilometersDashesModelPassengerKilometers);
            this.name.setText(passengerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passenger
        flag 1 (0x2L): null
    flag mapping end*/
}
