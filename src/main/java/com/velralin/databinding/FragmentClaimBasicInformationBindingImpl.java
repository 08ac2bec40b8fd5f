/*
 * Binds the claim basic-information form layout to LiveData and plain values, pushing them into
 * its views and four included sub-bindings. Each setter stores its input, registers LiveData for
 * observation, sets one bit in mDirtyFlags and requests a rebind; observed LiveData changes set
 * the same bit through onFieldChange. executeBindings later takes and clears those bits under the
 * object lock, recomputes only the dirty values, writes them to views, then runs the included
 * bindings. The bit 0x1000 marks a full refresh and is part of every mask tested, so invalidateAll
 * makes every branch run.
 */
package com.velralin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velralin.R;
import com.velralin.modules.claims.details.data.BasicInformation;

public class FragmentClaimBasicInformationBindingImpl extends FragmentClaimBasicInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes the included layouts within the 18-slot array that mapBindings fills: the root
        // view (slot 0) includes the validation error layout at slot 10, and the container (slot
        // 1) includes the expense selectable value at slot 11 and two claim selectable values at
        // slots 12 and 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"view_validation_error"},
            new int[] {10},
            new int[] {R.layout.view_validation_error});
        sIncludes.setIncludes(1, 
            new String[] {"view_expense_selectable_value", "view_claim_selectable_value", "view_claim_selectable_value"},
            new int[] {11, 12, 13},
            new int[] {R.layout.view_expense_selectable_value,
                R.layout.view_claim_selectable_value,
                R.layout.view_claim_selectable_value});
        // Views that have an id but no binding expression take slots 14 to 17, so the superclass
        // constructor can pick them out of the same array as the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.basic_information_header, 14);
        sViewsWithIds.put(R.id.title_text_input_layout, 15);
        sViewsWithIds.put(R.id.expense_claim_title, 16);
        sViewsWithIds.put(R.id.description, 17);
    }
    /**
     * Views reached only through binding expressions are kept private: mboundView3 follows the
     * period-dates flag, and mboundView5 to mboundView7 follow the several-employment flag in
     * executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentClaimBasicInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 18 entries indexed as
        // in sIncludes and sViewsWithIds; the private constructor then casts each slot to its view
        // or included binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentClaimBasicInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of local observable fields, matching the ids 0 to 9 used by
        // updateLiveDataRegistration and onFieldChange; the order of the cast slots must follow
        // the superclass constructor's parameter order.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.velralin.databinding.ViewExpenseSelectableValueBinding) bindings[11]
            , (com.velralin.view.controls.DatePickerView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.velralin.databinding.ViewClaimSelectableValueBinding) bindings[13]
            , (com.velralin.view.controls.DatePickerView) bindings[2]
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.velralin.databinding.ViewClaimSelectableValueBinding) bindings[12]
            , (com.velralin.databinding.ViewValidationErrorBinding) bindings[10]
            );
        // Clears the binding tags that mapBindings read to locate each view, now that the view is
        // held in a field.
        this.container.setTag(null);
        this.descriptionTextInputLayout.setTag(null);
        // Marks the included layouts as contained bindings of this one; employment, paymentMethod,
        // type and validationError are each fed values and executed from executeBindings.
        setContainedBinding(this.employment);
        this.endDate.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.paymentMethod);
        this.startDate.setTag(null);
        this.submitButton.setTag(null);
        setContainedBinding(this.type);
        setContainedBinding(this.validationError);
        // setRootTag links the root view to this binding so a later lookup on the same view can
        // find it; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the full-refresh bit is set rather than all bits; because every mask tested in
        // executeBindings includes 0x1000, each section still runs.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The included bindings keep their own dirty state, so each one is invalidated separately
        // before the single rebind request.
        validationError.invalidateAll();
        employment.invalidateAll();
        type.invalidateAll();
        paymentMethod.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock because setters and change callbacks update them; any
        // included binding with pending work also makes this return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (validationError.hasPendingBindings()) {
            return true;
        }
        if (employment.hasPendingBindings()) {
            return true;
        }
        if (type.hasPendingBindings()) {
            return true;
        }
        if (paymentMethod.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Variable ids are those of the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the binding untouched and returns false; a known id paired with an
        // object of an incompatible type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (99 == variableId) {
            setIsPaymentMethodSingle((LiveData<java.lang.Boolean>) variable);
        }
        else if (22 == variableId) {
            setClaimType((LiveData<com.velralin.modules.claims.details.data.BasicInformation.TravelType>) variable);
        }
        else if (82 == variableId) {
            setIsDescriptionRequired((LiveData<java.lang.Boolean>) variable);
        }
        else if (78 == variableId) {
            setIsClaimTypeSingle((LiveData<java.lang.Boolean>) variable);
        }
        else if (146 == variableId) {
            setSubmitTitle((java.lang.String) variable);
        }
        else if (107 == variableId) {
            setIsTimeRequired((LiveData<java.lang.Boolean>) variable);
        }
        else if (48 == variableId) {
            setEmployment((com.velralin.modules.people.UserPersonLoader.Person.Employment) variable);
        }
        else if (100 == variableId) {
            setIsPeriodDates((LiveData<java.lang.Boolean>) variable);
        }
        else if (128 == variableId) {
            setPaymentMethod((LiveData<com.velralin.modules.claims.details.data.BasicInformation.SelectableValue>) variable);
        }
        else if (105 == variableId) {
            setIsSeveralEmployment((LiveData<java.lang.Boolean>) variable);
        }
        else if (165 == variableId) {
            setValidationError((LiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPaymentMethodSingle(@Nullable LiveData<Boolean> IsPaymentMethodSingle) {
        // Local field id 0 links this LiveData to case 0 of onFieldChange, so later value changes
        // set the same 0x1 bit that this setter sets, and executeBindings recomputes the
        // payment-method visibility.
        updateLiveDataRegistration(0, IsPaymentMethodSingle);
        this.mIsPaymentMethodSingle = IsPaymentMethodSingle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged announces the new variable to listeners of this binding, then
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setClaimType(@Nullable LiveData<BasicInformation.TravelType> ClaimType) {
        // Uses local field id 1 and bit 0x2; executeBindings turns the current TravelType into the
        // type binding's displayed name.
        updateLiveDataRegistration(1, ClaimType);
        this.mClaimType = ClaimType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIsDescriptionRequired(@Nullable LiveData<Boolean> IsDescriptionRequired) {
        // Uses local field id 2 and bit 0x4, which select the hint text of the description field.
        updateLiveDataRegistration(2, IsDescriptionRequired);
        this.mIsDescriptionRequired = IsDescriptionRequired;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setIsClaimTypeSingle(@Nullable LiveData<Boolean> IsClaimTypeSingle) {
        // Uses local field id 3 and bit 0x8, which drive the type selector's visibility.
        updateLiveDataRegistration(3, IsClaimTypeSingle);
        this.mIsClaimTypeSingle = IsClaimTypeSingle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setSubmitTitle(@Nullable String SubmitTitle) {
        // A plain String, not LiveData, so nothing is observed: the submit button text changes
        // only when this setter is called again; it uses bit 0x400.
        this.mSubmitTitle = SubmitTitle;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setIsTimeRequired(@Nullable LiveData<Boolean> IsTimeRequired) {
        // Uses local field id 4 and bit 0x10, which decide whether both date pickers include time.
        updateLiveDataRegistration(4, IsTimeRequired);
        this.mIsTimeRequired = IsTimeRequired;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setEmployment(@Nullable com.velralin.modules.people.UserPersonLoader.Person.Employment Employment) {
        // Not observed, so later edits to the Employment object's fullName reach the view only
        // after this setter runs again; it uses bit 0x800.
        this.mEmployment = Employment;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setIsPeriodDates(@Nullable LiveData<Boolean> IsPeriodDates) {
        // Uses local field id 5 and bit 0x20, which control the visibility of the end date picker
        // and mboundView3.
        updateLiveDataRegistration(5, IsPeriodDates);
        this.mIsPeriodDates = IsPeriodDates;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setPaymentMethod(@Nullable LiveData<BasicInformation.SelectableValue> PaymentMethod) {
        // Uses local field id 7 and bit 0x80; ids and bits no longer line up one-for-one here
        // because id 6 and bit 0x40 belong to the included type binding in onFieldChange.
        updateLiveDataRegistration(7, PaymentMethod);
        this.mPaymentMethod = PaymentMethod;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setIsSeveralEmployment(@Nullable LiveData<Boolean> IsSeveralEmployment) {
        // Uses local field id 8 and bit 0x100, which switch the employment selector and three
        // plain views together.
        updateLiveDataRegistration(8, IsSeveralEmployment);
        this.mIsSeveralEmployment = IsSeveralEmployment;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setValidationError(@Nullable LiveData<String> ValidationError) {
        // Uses local field id 9 and bit 0x200, which pass the message into the included validation
        // error binding.
        updateLiveDataRegistration(9, ValidationError);
        this.mValidationError = ValidationError;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData values are observed only while an owner is set, so the owner is handed to each
        // included binding too; without it their own LiveData inputs would not update their views.
        super.setLifecycleOwner(lifecycleOwner);
        validationError.setLifecycleOwner(lifecycleOwner);
        employment.setLifecycleOwner(lifecycleOwner);
        type.setLifecycleOwner(lifecycleOwner);
        paymentMethod.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed field reports a change; localFieldId is the id given at
        // registration, and a true result means the change affects this binding. Ids without a
        // case return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsPaymentMethodSingle((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeClaimType((LiveData<BasicInformation.TravelType>) object, fieldId);
            case 2 :
                return onChangeIsDescriptionRequired((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeIsClaimTypeSingle((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeIsTimeRequired((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeIsPeriodDates((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeType((com.velralin.databinding.ViewClaimSelectableValueBinding) object, fieldId);
            case 7 :
                return onChangePaymentMethod((LiveData<BasicInformation.SelectableValue>) object, fieldId);
            case 8 :
                return onChangeIsSeveralEmployment((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeValidationError((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsPaymentMethodSingle(LiveData<Boolean> IsPaymentMethodSingle, int fieldId) {
        // Only fieldId 0 is treated as a change of the whole value; other field ids return false.
        // Each handler below follows the same pattern and sets the bit of its own setter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClaimType(LiveData<BasicInformation.TravelType> ClaimType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsDescriptionRequired(LiveData<Boolean> IsDescriptionRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsClaimTypeSingle(LiveData<Boolean> IsClaimTypeSingle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsTimeRequired(LiveData<Boolean> IsTimeRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsPeriodDates(LiveData<Boolean> IsPeriodDates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The object here is the included type binding rather than a LiveData; it marks bit 0x40.
     */
    private boolean onChangeType(com.velralin.databinding.ViewClaimSelectableValueBinding Type, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentMethod(LiveData<BasicInformation.SelectableValue> PaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSeveralEmployment(LiveData<Boolean> IsSeveralEmployment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidationError(LiveData<String> ValidationError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a setter or change
        // callback that runs during this pass sets fresh bits and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass works on one consistent set of
        // inputs, even if a setter replaces a field meanwhile.
        androidx.lifecycle.LiveData<java.lang.Boolean> isPaymentMethodSingle = mIsPaymentMethodSingle;
        androidx.lifecycle.LiveData<com.velralin.modules.claims.details.data.BasicInformation.TravelType> claimType = mClaimType;
        androidx.lifecycle.LiveData<java.lang.Boolean> isDescriptionRequired = mIsDescriptionRequired;
        androidx.lifecycle.LiveData<java.lang.Boolean> isClaimTypeSingle = mIsClaimTypeSingle;
        java.lang.String submitTitle = mSubmitTitle;
        androidx.lifecycle.LiveData<java.lang.Boolean> isTimeRequired = mIsTimeRequired;
        com.velralin.modules.people.UserPersonLoader.Person.Employment employment = mEmployment;
        androidx.lifecycle.LiveData<java.lang.Boolean> isPeriodDates = mIsPeriodDates;
        androidx.lifecycle.LiveData<com.velralin.modules.claims.details.data.BasicInformation.SelectableValue> paymentMethod = mPaymentMethod;
        androidx.lifecycle.LiveData<java.lang.Boolean> isSeveralEmployment = mIsSeveralEmployment;
        androidx.lifecycle.LiveData<java.lang.String> validationError = mValidationError;

        // These defaults apply when a section is skipped; each value is written to a view only
        // under the same mask that computed it, so a skipped default never reaches a view.
        boolean isTimeRequiredGetValue = false;
        boolean isPeriodDatesGetValue = false;
        java.lang.String descriptionTextInputLayoutHint = null;
        boolean isDescriptionRequiredGetValue = false;
        boolean isPaymentMethodSingleGetValue = false;
        java.lang.String employmentSelectableValue = null;
        boolean isSeveralEmploymentGetValue = false;
        com.velralin.modules.claims.details.data.BasicInformation.TravelType claimTypeGetValue = null;
        java.lang.String claimTypeName = null;
        boolean isClaimTypeSingleGetValue = false;
        java.lang.String validationErrorMessage = null;
        com.velralin.modules.claims.details.data.BasicInformation.SelectableValue paymentMethodGetValue = null;
        java.lang.String paymentMethodName = null;

            // safeUnbox turns a null LiveData or null value into false, so the negation gives
            // true; for example, an unset isPaymentMethodSingle passes true to
            // paymentMethod.setGoneVisibility.
            if ((dirtyFlags & 0x1001L) != 0) {

                    // read !(isPaymentMethodSingle.getValue())
                    isPaymentMethodSingleGetValue = !ViewDataBinding.safeUnbox(isPaymentMethodSingle != null ? isPaymentMethodSingle.getValue() : null);
            }
            // A null LiveData or a null value yields a null name, which is still passed to
            // type.setValue.
            if ((dirtyFlags & 0x1002L) != 0) {

                    // read claimType.getValue().name
                    claimTypeGetValue = claimType != null ? claimType.getValue() : null;
                    claimTypeName = claimTypeGetValue != null ? claimTypeGetValue.name : null;
            }
            if ((dirtyFlags & 0x1008L) != 0) {

                    // read !(isClaimTypeSingle.getValue())
                    isClaimTypeSingleGetValue = !ViewDataBinding.safeUnbox(isClaimTypeSingle != null ? isClaimTypeSingle.getValue() : null);
            }
            if ((dirtyFlags & 0x1020L) != 0) {

                    // read isPeriodDates.getValue()
                    isPeriodDatesGetValue = ViewDataBinding.safeUnbox(isPeriodDates != null ? isPeriodDates.getValue() : null);
            }
            if ((dirtyFlags & 0x1080L) != 0) {

                    // read paymentMethod.getValue().name
                    paymentMethodGetValue = paymentMethod != null ? paymentMethod.getValue() : null;
                    paymentMethodName = paymentMethodGetValue != null ? paymentMethodGetValue.name : null;
            }
            // Mask 0x1800 is the employment bit plus the full-refresh bit; a null Employment gives
            // a null selectable value.
            if ((dirtyFlags & 0x1800L) != 0) {

                    // read employment.fullName
                    employmentSelectableValue = employment != null ? employment.fullName : null;
            }
            if ((dirtyFlags & 0x1200L) != 0) {

                    // read validationError.getValue()
                    validationErrorMessage = validationError != null ? validationError.getValue() : null;
            }
            // A null or unset LiveData counts as not required. For example, true gives the purpose
            // string alone, while false gives the purpose string, a space and the optional label
            // joined into one hint.
            if ((dirtyFlags & 0x1004L) != 0) {

                    // read isDescriptionRequired.getValue()
                    isDescriptionRequiredGetValue = ViewDataBinding.safeUnbox(isDescriptionRequired != null ? isDescriptionRequired.getValue() : null);
                if((dirtyFlags & 0x1004L) != 0) {
                    if(isDescriptionRequiredGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // an optional description gets the "optional" marker appended to its hint
                    descriptionTextInputLayoutHint = isDescriptionRequiredGetValue ? descriptionTextInputLayout.getResources().getString(R.string.create_travel_claim_travel_purpose) : TextUtils.concat(descriptionTextInputLayout.getResources().getString(R.string.create_travel_claim_travel_purpose), " ", descriptionTextInputLayout.getResources().getString(R.string.time_event_label_field_optional)).toString();
            }
            if ((dirtyFlags & 0x1010L) != 0) {

                    // read isTimeRequired.getValue()
                    isTimeRequiredGetValue = ViewDataBinding.safeUnbox(isTimeRequired != null ? isTimeRequired.getValue() : null);
            }
            if ((dirtyFlags & 0x1100L) != 0) {

                    // read isSeveralEmployment.getValue()
                    isSeveralEmploymentGetValue = ViewDataBinding.safeUnbox(isSeveralEmployment != null ? isSeveralEmployment.getValue() : null);
            }

        // View writes come in a separate block, each guarded by the same mask as the computation
        // that produced its value.
        if ((dirtyFlags & 0x1004L) != 0) {
            this.descriptionTextInputLayout.setHint(descriptionTextInputLayoutHint);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            // One boolean drives the employment selector and three plain views, so they always
            // switch together.
            this.employment.setGoneVisibility(isSeveralEmploymentGetValue);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView5, isSeveralEmploymentGetValue);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView6, isSeveralEmploymentGetValue);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView7, isSeveralEmploymentGetValue);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.employment.setSelectableValue(employmentSelectableValue);
        }
        // These resource strings are set only on a full refresh, because no variable feeds them.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.employment.setSelectableHintValue(getRoot().getResources().getString(R.string.expenses_form_empty_field_label));
            this.employment.setSelectableName(getRoot().getResources().getString(R.string.team_profile_tabs_employment));
            this.paymentMethod.setTitle(getRoot().getResources().getString(R.string.expenses_expense_details_payment_method));
            this.type.setTitle(getRoot().getResources().getString(R.string.claim_basic_information_type));
        }
        // Example: setIsPeriodDates sets 0x20, so mask 0x1020 matches and endDate and mboundView3
        // receive the current flag, while sections whose bits are clear stay skipped.
        if ((dirtyFlags & 0x1020L) != 0) {
            com.velralin.view.BindingAdapters.setGoneVisibility(this.endDate, isPeriodDatesGetValue);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView3, isPeriodDatesGetValue);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            this.endDate.withTime(isTimeRequiredGetValue);
            this.startDate.withTime(isTimeRequiredGetValue);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            this.paymentMethod.setGoneVisibility(isPaymentMethodSingleGetValue);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            this.paymentMethod.setValue(paymentMethodName);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // TextViewBindingAdapter.setText compares with the current text before writing, so an
            // unchanged title does not reset the button's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, submitTitle);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            this.type.setGoneVisibility(isClaimTypeSingleGetValue);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            this.type.setValue(claimTypeName);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.validationError.setMessage(validationErrorMessage);
        }
        // Included bindings run after their values are set above, so they apply those values in
        // this same pass rather than in a later one.
        executeBindingsOn(this.validationError);
        executeBindingsOn(this.employment);
        executeBindingsOn(type);
        executeBindingsOn(this.paymentMethod);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the single
     * full-refresh bit before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
