/*
 * Binds the trip-arrival layout's views, five included sub-bindings and two LiveData variables,
 * then pushes values into them. The static tables tell mapBindings which of 22 slots each view or
 * include fills, and the private constructor hands those slots to the superclass fields. Setters
 * and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, clears them, and updates only the views whose masks match. Bit
 * 0x40, set by invalidateAll, is part of every mask, so a full invalidation refreshes everything,
 * including the fixed resource strings.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

public class FragmentTravelTripArrivalBindingImpl extends FragmentTravelTripArrivalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 22 binding slots, the same count passed to mapBindings. The includes inside
        // the view at slot 0 land in slots 6 and 7, and those inside slot 1 land in slots 3, 4 and
        // 5. Each setIncludes call's names, slot numbers and layout ids must therefore stay in
        // matching order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_state", "view_error_state"},
            new int[] {6, 7},
            new int[] {R.layout.view_loading_state,
                R.layout.view_error_state});
        sIncludes.setIncludes(1, 
            new String[] {"view_validation_error", "view_expense_selectable_value", "view_info_message"},
            new int[] {3, 4, 5},
            new int[] {R.layout.view_validation_error,
                R.layout.view_expense_selectable_value,
                R.layout.view_info_message});
        // Maps view ids to slots 8 through 21. The constructor reads those slots by these numbers,
        // so changing a number here without changing the matching cast below makes it cast the
        // wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.destination_header, 9);
        sViewsWithIds.put(R.id.travel_destination_text_input_layout, 10);
        sViewsWithIds.put(R.id.travel_destination, 11);
        sViewsWithIds.put(R.id.country_divider, 12);
        sViewsWithIds.put(R.id.start_date, 13);
        sViewsWithIds.put(R.id.start_date_divider, 14);
        sViewsWithIds.put(R.id.info_divider, 15);
        sViewsWithIds.put(R.id.space, 16);
        sViewsWithIds.put(R.id.space_divider, 17);
        sViewsWithIds.put(R.id.days_after_start_time_header, 18);
        sViewsWithIds.put(R.id.meal_container, 19);
        sViewsWithIds.put(R.id.submit_button, 20);
        sViewsWithIds.put(R.id.catchFocus, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Slot 2, the group whose visibility executeBindings ties to whether a country name is
     * present.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;

    public FragmentTravelTripArrivalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 22-entry array from the layout tags,
        // the id table and the include table; the private constructor then picks its entries out
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentTravelTripArrivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives 6 as the number of observable local fields, matching ids 0 to 5
        // in onFieldChange, followed by the slot entries cast to each field's type.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[21]
            , (com.velralin.databinding.ViewExpenseSelectableValueBinding) bindings[4]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.velralin.databinding.ViewInfoMessageBinding) bindings[5]
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[7]
            , (android.view.View) bindings[15]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.Space) bindings[16]
            , (android.view.View) bindings[17]
            , (com.velralin.view.controls.DatePickerView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.Button) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.velralin.databinding.ViewValidationErrorBinding) bindings[3]
            );
        // Registers each include as a child of this binding; the invalidate, lifecycle and
        // executeBindingsOn calls below then drive them from here.
        setContainedBinding(this.countryArea);
        setContainedBinding(this.endTimeInfo);
        setContainedBinding(this.errorView);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view's tag once the view is held in its field, as is done for slots 1 and 2
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.validationError);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with every value dirty, so the first executeBindings fills all views, including
        // the fixed strings gated by 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in. 0x40 alone matches every mask in
                // executeBindings (0x41, 0x44 and 0x40), so it stands for all fields dirty. The
                // includes are then invalidated as well before one rebind is requested.
                mDirtyFlags = 0x40L;
        }
        validationError.invalidateAll();
        countryArea.invalidateAll();
        endTimeInfo.invalidateAll();
        loadingView.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the binding's own dirty bits under the lock first, then each include in turn,
        // stopping at the first one that has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (validationError.hasPendingBindings()) {
            return true;
        }
        if (countryArea.hasPendingBindings()) {
            return true;
        }
        if (endTimeInfo.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its numeric id to the matching typed setter. An unknown id is left
        // alone and reported with false, so the caller can tell it was not taken. For example, id
        // 165 calls setValidationError, while id 7 returns false.
        boolean variableSet = true;
        if (32 == variableId) {
            setCountrySelected((androidx.lifecycle.LiveData<com.velralin.modules.claims.edit.diary.data.SelectableValue>) variable);
        }
        else if (165 == variableId) {
            setValidationError((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountrySelected(@Nullable androidx.lifecycle.LiveData<com.velralin.modules.claims.edit.diary.data.SelectableValue> CountrySelected) {
        // Moves the observer on local field 0 from the old LiveData to the new one, so its changes
        // come back through onFieldChange case 0. Bit 0x1 then marks the country views for the
        // next pass.
        updateLiveDataRegistration(0, CountrySelected);
        this.mCountrySelected = CountrySelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setValidationError(@Nullable androidx.lifecycle.LiveData<java.lang.String> ValidationError) {
        // Same steps under local field 2 and bit 0x4, which gates only the validation message.
        updateLiveDataRegistration(2, ValidationError);
        this.mValidationError = ValidationError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down to every include, so that LiveData observed inside them follows
        // the same lifecycle as this binding's own.
        super.setLifecycleOwner(lifecycleOwner);
        validationError.setLifecycleOwner(lifecycleOwner);
        countryArea.setLifecycleOwner(lifecycleOwner);
        endTimeInfo.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id that reported a change to its handler. Each handler sets one
        // dirty bit and returns true only for field id 0; an unknown local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCountrySelected((androidx.lifecycle.LiveData<com.velralin.modules.claims.edit.diary.data.SelectableValue>) object, fieldId);
            case 1 :
                return onChangeErrorView((com.velralin.databinding.ViewErrorStateBinding) object, fieldId);
            case 2 :
                return onChangeValidationError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
            case 4 :
                return onChangeCountryArea((com.velralin.databinding.ViewExpenseSelectableValueBinding) object, fieldId);
            case 5 :
                return onChangeEndTimeInfo((com.velralin.databinding.ViewInfoMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountrySelected(androidx.lifecycle.LiveData<com.velralin.modules.claims.edit.diary.data.SelectableValue> CountrySelected, int fieldId) {
        // A change with field id 0 sets bit 0x1, so the next pass rereads the country; any other
        // field id returns false and leaves the flags as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeErrorView(com.velralin.databinding.ViewErrorStateBinding ErrorView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bits 0x2, 0x8, 0x10 and 0x20 from the includes make hasPendingBindings
                        // report true until executeBindings clears them. The includes themselves
                        // are refreshed by the executeBindingsOn calls at the end of that method.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeValidationError(androidx.lifecycle.LiveData<java.lang.String> ValidationError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCountryArea(com.velralin.databinding.ViewExpenseSelectableValueBinding CountryArea, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEndTimeInfo(com.velralin.databinding.ViewInfoMessageBinding EndTimeInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change arriving
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals, so the whole pass uses the same LiveData objects even
        // if a setter swaps them meanwhile.
        androidx.lifecycle.LiveData<com.velralin.modules.claims.edit.diary.data.SelectableValue> countrySelected = mCountrySelected;
        androidx.lifecycle.LiveData<java.lang.String> validationError = mValidationError;
        java.lang.String validationErrorValue = null;
        com.velralin.modules.claims.edit.diary.data.SelectableValue countrySelectedValue = null;
        boolean countrySelectedValueIsNameEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCountrySelectedValueIsNameEmpty = false;
        java.lang.String countrySelectedValueName = null;

        // Runs when the country changed (0x1) or everything is invalid (0x40). A null LiveData, a
        // null value or a null or empty name all yield a visibility flag of false. For example,
        // name "X" gives isEmpty false and so a flag of true, while name "" gives a flag of false.
        if ((dirtyFlags & 0x41L) != 0) {



                if (countrySelected != null) {
                    // read countrySelected.value
                    countrySelectedValue = countrySelected.getValue();
                }


                if (countrySelectedValue != null) {
                    // read countrySelected.value.name
                    countrySelectedValueName = countrySelectedValue.name;
                }


                // read TextUtils.isEmpty(countrySelected.value.name)
                countrySelectedValueIsNameEmpty = android.text.TextUtils.isEmpty(countrySelectedValueName);


                // read !TextUtils.isEmpty(countrySelected.value.name)
                androidxDatabindingViewDataBindingSafeUnboxCountrySelectedValueIsNameEmpty = !countrySelectedValueIsNameEmpty;
        }
        // Runs for 0x4 or 0x40; with no LiveData set, the message stays null.
        if ((dirtyFlags & 0x44L) != 0) {



                if (validationError != null) {
                    // read validationError.value
                    validationErrorValue = validationError.getValue();
                }
        }
        // Only a full invalidation sets these fixed labels from resources; a later variable change
        // leaves them as they are.
        if ((dirtyFlags & 0x40L) != 0) {

            this.countryArea.setSelectableHintValue(getRoot().getResources().getString(R.string.expenses_form_empty_field_label));
            this.countryArea.setSelectableName(getRoot().getResources().getString(R.string.claim_basic_information_country_area));
            this.endTimeInfo.setValue(getRoot().getResources().getString(R.string.travel_trip_arrival_info_end_time_trip));
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.countryArea.setSelectableValue(countrySelectedValueName);
            // The group gets true only when the name is not empty; what that does to its
            // visibility is decided by BindingAdapters.setGoneVisibility.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxCountrySelectedValueIsNameEmpty);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.validationError.setMessage(validationErrorValue);
        }
        // Each include runs its own pending bindings only after this binding has pushed its new
        // values into it.
        executeBindingsOn(this.validationError);
        executeBindingsOn(countryArea);
        executeBindingsOn(endTimeInfo);
        executeBindingsOn(loadingView);
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countrySelected
        flag 1 (0x2L): errorView
        flag 2 (0x4L): validationError
        flag 3 (0x8L): loadingView
        flag 4 (0x10L): countryArea
        flag 5 (0x20L): endTimeInfo
        flag 6 (0x40L): null
    flag mapping end*/
}
