/*
 * Binds the mileage form layout by mapping the inflated view tree into fields and keeping three
 * LiveData inputs (passenger count, several-employment flag, vehicle) and eight included layout
 * bindings in step with the views. Setters and change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits and pushes just the affected
 * values into the views, then runs each included binding. A full-rebind bit (0x800) is set on
 * construction and by invalidateAll, and it also covers the one-time label strings. The lifecycle
 * owner is passed down to every included binding.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.velralin.R;
import com.velralin.modules.common.data.Vehicle;

public class FragmentMileageFormBindingImpl extends FragmentMileageFormBinding {

    /**
     * Lists, per parent slot of the binding array, the included layouts under it and the slots
     * their bindings take: the root at slot 0 holds the toolbar include at 5, slot 1 holds the
     * loading state at 6, slot 2 holds four includes at 7–10, and slot 4 holds the two
     * selectable-value includes at 11 and 12.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 13–23 so views found by id land at fixed indexes; with slots
     * 0–4 for the bound views and 5–12 for the includes, that makes the 24 slots used by
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_close_title"},
            new int[] {5},
            new int[] {R.layout.actionbar_close_title});
        sIncludes.setIncludes(1, 
            new String[] {"view_loading_state"},
            new int[] {6},
            new int[] {R.layout.view_loading_state});
        sIncludes.setIncludes(2, 
            new String[] {"view_validation_error", "view_expense_selectable_value", "view_place_input", "view_place_input"},
            new int[] {7, 8, 9, 10},
            new int[] {R.layout.view_validation_error,
                R.layout.view_expense_selectable_value,
                R.layout.view_place_input,
                R.layout.view_place_input});
        sIncludes.setIncludes(4, 
            new String[] {"view_selectable_value", "view_selectable_value"},
            new int[] {11, 12},
            new int[] {R.layout.view_selectable_value,
                R.layout.view_selectable_value});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_picker, 13);
        sViewsWithIds.put(R.id.suggest_distance_switch, 14);
        sViewsWithIds.put(R.id.driving_route_text_input_layout, 15);
        sViewsWithIds.put(R.id.driving_route, 16);
        sViewsWithIds.put(R.id.recent_drives_view_stub_container, 17);
        sViewsWithIds.put(R.id.recent_drives_view_stub, 18);
        sViewsWithIds.put(R.id.distance_text_input_layout, 19);
        sViewsWithIds.put(R.id.distance, 20);
        sViewsWithIds.put(R.id.description_text_input_layout, 21);
        sViewsWithIds.put(R.id.description_edit_text, 22);
        sViewsWithIds.put(R.id.submit_button, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Slot 3 view whose visibility follows the several-employment flag together with the
     * employment row in executeBindings.
     */
    @NonNull
    private final android.view.View mboundView3;

    /**
     * Lets mapBindings walk root and fill a 24-slot array using the two tables above, then hands
     * that array to the private constructor.
     */
    public FragmentMileageFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view or binding type for the superclass fields; the 11 passed up is
     * the number of locally watched fields, matching flags 0–10 and the cases in onFieldChange.
     * The recent-drives stub is wrapped in a ViewStubProxy because its layout is inflated later,
     * if at all.
     */
    private FragmentMileageFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.velralin.view.controls.DatePickerView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.velralin.databinding.ViewExpenseSelectableValueBinding) bindings[8]
            , (com.velralin.databinding.ViewPlaceInputBinding) bindings[9]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.velralin.databinding.ViewSelectableValueBinding) bindings[12]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.Button) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (com.velralin.databinding.ViewPlaceInputBinding) bindings[10]
            , (com.velralin.databinding.ActionbarCloseTitleBinding) bindings[5]
            , (com.velralin.databinding.ViewValidationErrorBinding) bindings[7]
            , (com.velralin.databinding.ViewSelectableValueBinding) bindings[11]
            );
        // Registers each included binding with this one as its containing binding.
        setContainedBinding(this.employment);
        setContainedBinding(this.from);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on each bound view once it has been mapped to its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mileageFieldsContainer.setTag(null);
        setContainedBinding(this.passengers);
        // Ties the binding created when the stub inflates to this one; executeBindings only runs
        // it after that has happened.
        this.recentDrivesViewStub.setContainingBinding(this);
        setContainedBinding(this.to);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.validationError);
        setContainedBinding(this.vehicles);
        // Tags the root with this binding, then invalidateAll queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with the full-rebind bit alone (0x800 = 2048), which is enough
        // because every mask in executeBindings includes 0x800. The recent-drives stub binding is
        // not invalidated here.
        synchronized(this) {
                mDirtyFlags = 2048L;
        }
        toolbar.invalidateAll();
        loadingView.invalidateAll();
        validationError.invalidateAll();
        employment.invalidateAll();
        from.invalidateAll();
        to.invalidateAll();
        vehicles.invalidateAll();
        passengers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, under the same lock the setters use, then each
        // included binding in turn, returning true at the first one with pending work; the stub
        // binding is not consulted.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        if (validationError.hasPendingBindings()) {
            return true;
        }
        if (employment.hasPendingBindings()) {
            return true;
        }
        if (from.hasPendingBindings()) {
            return true;
        }
        if (to.hasPendingBindings()) {
            return true;
        }
        if (vehicles.hasPendingBindings()) {
            return true;
        }
        if (passengers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; only 127, 105 and 169 are accepted, and any
        // other id returns false without touching state. The casts are unchecked: null passes, but
        // an object that is not a LiveData throws ClassCastException.
        boolean variableSet = true;
        if (127 == variableId) {
            setPassengersCount((LiveData<String>) variable);
        }
        else if (105 == variableId) {
            setIsSeveralEmployment((LiveData<Boolean>) variable);
        }
        else if (169 == variableId) {
            setVehicle((LiveData<Vehicle>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassengersCount(@Nullable LiveData<String> PassengersCount) {
        // Local field 0 here must match case 0 in onFieldChange and the bit set below (1 << 0 =
        // 0x1), so later value changes mark the same bit. A null LiveData drops the observation,
        // and the next pass hands null to the passengers row.
        updateLiveDataRegistration(0, PassengersCount);
        this.mPassengersCount = PassengersCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setIsSeveralEmployment(@Nullable LiveData<Boolean> IsSeveralEmployment) {
        // Uses local field 2 and bit 0x4 (1 << 2); the next pass reads the value and drives the
        // visibility of both the employment row and the slot-3 view.
        updateLiveDataRegistration(2, IsSeveralEmployment);
        this.mIsSeveralEmployment = IsSeveralEmployment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setVehicle(@Nullable LiveData<Vehicle> Vehicle) {
        // Uses local field 4 and bit 0x10 (1 << 4). Only the vehicle's name reaches the vehicles
        // row, and it refreshes only when the LiveData emits, not when a held Vehicle is changed
        // in place.
        updateLiveDataRegistration(4, Vehicle);
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives all eight included bindings the same owner, so their LiveData observation follows
        // the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
        validationError.setLifecycleOwner(lifecycleOwner);
        employment.setLifecycleOwner(lifecycleOwner);
        from.setLifecycleOwner(lifecycleOwner);
        to.setLifecycleOwner(lifecycleOwner);
        vehicles.setLifecycleOwner(lifecycleOwner);
        passengers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId selects the handler, and a true result tells the base class to schedule
        // a rebind. Ids must stay aligned with the flag mapping below; for example, a vehicle
        // LiveData update arrives as id 4 and sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangePassengersCount((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.velralin.databinding.ActionbarCloseTitleBinding) object, fieldId);
            case 2 :
                return onChangeIsSeveralEmployment((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeTo((com.velralin.databinding.ViewPlaceInputBinding) object, fieldId);
            case 4 :
                return onChangeVehicle((LiveData<Vehicle>) object, fieldId);
            case 5 :
                return onChangeValidationError((com.velralin.databinding.ViewValidationErrorBinding) object, fieldId);
            case 6 :
                return onChangeEmployment((com.velralin.databinding.ViewExpenseSelectableValueBinding) object, fieldId);
            case 7 :
                return onChangeVehicles((com.velralin.databinding.ViewSelectableValueBinding) object, fieldId);
            case 8 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
            case 9 :
                return onChangeFrom((com.velralin.databinding.ViewPlaceInputBinding) object, fieldId);
            case 10 :
                return onChangePassengers((com.velralin.databinding.ViewSelectableValueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePassengersCount(LiveData<String> PassengersCount, int fieldId) {
        // Only a whole-object change (fieldId 0) sets the bit; any other field id returns false,
        // so no rebind is requested. Each handler below follows the same rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Included-binding changes set bits 1, 3 and 5–10, which no branch of executeBindings tests;
     * the pass clears them, and those children refresh through executeBindingsOn.
     */
    private boolean onChangeToolbar(com.velralin.databinding.ActionbarCloseTitleBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSeveralEmployment(LiveData<Boolean> IsSeveralEmployment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTo(com.velralin.databinding.ViewPlaceInputBinding To, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVehicle(LiveData<Vehicle> Vehicle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidationError(com.velralin.databinding.ViewValidationErrorBinding ValidationError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmployment(com.velralin.databinding.ViewExpenseSelectableValueBinding Employment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVehicles(com.velralin.databinding.ViewSelectableValueBinding Vehicles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFrom(com.velralin.databinding.ViewPlaceInputBinding From, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassengers(com.velralin.databinding.ViewSelectableValueBinding Passengers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock before reading anything, so a change landing
        // during this pass sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the LiveData references to locals once, so the whole pass reads the same objects
        // even if a setter swaps one meanwhile.
        androidx.lifecycle.LiveData<java.lang.String> passengersCount = mPassengersCount;
        androidx.lifecycle.LiveData<java.lang.Boolean> isSeveralEmployment = mIsSeveralEmployment;
        androidx.lifecycle.LiveData<com.velralin.modules.common.data.Vehicle> vehicle = mVehicle;

        java.lang.String passengersCountValue = null;
        boolean isSeveralEmploymentValueBoolean1 = false;
        java.lang.Boolean isSeveralEmploymentValue = null;
        java.lang.String vehicleName = null;
        com.velralin.modules.common.data.Vehicle vehicleValue = null;

        // 0x801 is the passengersCount bit plus full rebind. After only setPassengersCount the
        // flags are 0x1, so this block and the one setting the passengers value run, while the
        // 0x804 and 0x810 blocks are skipped.
        if ((dirtyFlags & 0x801L) != 0) {



                if (passengersCount != null) {
                    // read passengersCount.getValue()
                    passengersCountValue = passengersCount.getValue();
                }
        }
        // A null LiveData and a null value both end up as false through safeUnbox, so the
        // visibility setters below never receive null.
        if ((dirtyFlags & 0x804L) != 0) {



                if (isSeveralEmployment != null) {
                    // read isSeveralEmployment.getValue()
                    isSeveralEmploymentValue = isSeveralEmployment.getValue();
                }


                // read safeUnbox(isSeveralEmployment.getValue())
                isSeveralEmploymentValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(isSeveralEmploymentValue);
        }
        // A null LiveData or a null vehicle leaves vehicleName null, and that null is what the
        // vehicles row receives.
        if ((dirtyFlags & 0x810L) != 0) {



                if (vehicle != null) {
                    // read vehicle.getValue()
                    vehicleValue = vehicle.getValue();
                }


                if (vehicleValue != null) {
                    // read vehicle.getValue().name
                    vehicleName = vehicleValue.name;
                }
        }
        // The employment row and the slot-3 view take the same flag; what true or false means for
        // visibility is decided by setGoneVisibility.
        if ((dirtyFlags & 0x804L) != 0) {

            this.employment.setGoneVisibility(isSeveralEmploymentValueBoolean1);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView3, isSeveralEmploymentValueBoolean1);
        }
        // The labels are fixed resource strings, so they are set only on a full rebind (the first
        // pass and after invalidateAll), not on every value change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.employment.setSelectableHintValue(getRoot().getResources().getString(R.string.expenses_form_empty_field_label));
            this.employment.setSelectableName(getRoot().getResources().getString(R.string.team_profile_tabs_employment));
            this.from.setTitle(getRoot().getResources().getString(R.string.expense_mileage_form_from_label));
            this.passengers.setSelectableName(getRoot().getResources().getString(R.string.expense_mileage_form_passengers));
            this.to.setTitle(getRoot().getResources().getString(R.string.expense_mileage_form_to_label));
            this.vehicles.setSelectableName(getRoot().getResources().getString(R.string.claim_mileage_details_vehicle));
        }
        if ((dirtyFlags & 0x801L) != 0) {

            this.passengers.setSelectableValue(passengersCountValue);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            this.vehicles.setSelectableValue(vehicleName);
        }
        // Included bindings run after this binding has pushed their variables, so they render the
        // values set above in the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(loadingView);
        executeBindingsOn(validationError);
        executeBindingsOn(employment);
        executeBindingsOn(from);
        executeBindingsOn(to);
        executeBindingsOn(vehicles);
        executeBindingsOn(passengers);
        // The stub has a binding only once it has inflated; before that there is nothing to
        // execute.
        if (this.recentDrivesViewStub.getBinding() != null) {
            executeBindingsOn(this.recentDrivesViewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passengersCount
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): isSeveralEmployment
        flag 3 (0x8L): to
        flag 4 (0x10L): vehicle
        flag 5 (0x20L): validationError
        flag 6 (0x40L): employment
        flag 7 (0x80L): vehicles
        flag 8 (0x100L): loadingView
        flag 9 (0x200L): from
        flag 10 (0x400L): passengers
        flag 11 (0x800L): full rebind
    flag mapping end*/
}
