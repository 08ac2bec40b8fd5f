/*
 * Binds the travel-claim basic-information form to its LiveData and plain inputs. Each setter
 * stores its value, raises a bit in mDirtyFlags and requests a rebind; executeBindings later takes
 * and clears those bits and writes only the views whose inputs are marked dirty. Observed inputs
 * and the included layouts share local field ids 0 to 13, and onFieldChange turns each change
 * notification back into the same bit its setter uses. executeBindings derives visibility flags
 * from combinations of edit mode, travel type and the single-choice flags, writes them into views
 * and six included bindings, and then runs those bindings. The constructor ends with
 * invalidateAll, so the first pass fills every view, including resource strings that are set only
 * on a full refresh.
 */
package com.velralin.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velralin.R;
import com.velralin.modules.claims.details.data.BasicInformation;
import com.velralin.view.BindingAdapters;

/**
 * Fields named mboundViewN hold the view at slot N of the bindings array read by the constructor;
 * the other bound views are base-class fields, and all of them are written only from
 * executeBindings.
 */
public class FragmentTravelClaimBasicInformationBindingImpl extends FragmentTravelClaimBasicInformationBinding {

    /**
     * Describes the included layouts. For a parent slot (0, 1, 7 or 10) it lists the layout names,
     * the bindings-array slots where their bindings go, and their layout resources. The 29 passed
     * here is the total slot count, the same one given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 22 to 28 so mapBindings can place those views in the array by id;
     * executeBindings updates none of these slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x20000 each stand for one input or included layout, and 0x40000 means refresh
     * everything. The field starts with every bit set, but the constructor's invalidateAll
     * replaces it with 0x40000. Every read and write happens inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Slot 0, the root of the form; it is the parent of the validation-error include placed at
     * slot 16.
     */
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    private final android.widget.FrameLayout mboundView10;

    /**
     * Receives isEditMode directly as its visibility flag.
     */
    private final android.widget.LinearLayout mboundView11;

    /**
     * Receives the negation of isEditMode, so it always gets the opposite flag to mboundView11.
     */
    private final android.view.View mboundView13;

    /**
     * Shares the isPeriodDates flag with endDate.
     */
    private final android.view.View mboundView2;

    /**
     * One of three plain views that follow isSeveralEmployment together with the employment
     * include.
     */
    private final android.view.View mboundView4;

    private final android.view.View mboundView5;

    private final android.widget.TextView mboundView6;

    /**
     * Parent of the include at slot 18; its flag comes from edit mode combined with
     * isTravelTypeEditable.
     */
    private final android.widget.LinearLayout mboundView7;

    /**
     * Follows the same claimTypeNotSingle flag as the type include.
     */
    private final android.view.View mboundView8;

    /**
     * Its flag is true only in edit mode when the travel type is not editable.
     */
    private final android.widget.LinearLayout mboundView9;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[]{"view_validation_error"}, new int[]{16}, new int[]{R.layout.view_validation_error});
        // Slot 1 is the parent of three includes: the array positions pair each name with its slot
        // (17, 20, 21) and its layout resource.
        sIncludes.setIncludes(1, new String[]{"view_expense_selectable_value", "view_info_message", "view_claim_selectable_value"}, new int[]{17, 20, 21}, new int[]{R.layout.view_expense_selectable_value, R.layout.view_info_message, R.layout.view_claim_selectable_value});
        sIncludes.setIncludes(7, new String[]{"view_claim_selectable_value"}, new int[]{18}, new int[]{R.layout.view_claim_selectable_value});
        sIncludes.setIncludes(10, new String[]{"view_claim_selectable_value"}, new int[]{19}, new int[]{R.layout.view_claim_selectable_value});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_date, 22);
        sViewsWithIds.put(R.id.travel_type_value, 23);
        sViewsWithIds.put(R.id.basic_information_header, 24);
        sViewsWithIds.put(R.id.title_text_input_layout, 25);
        sViewsWithIds.put(R.id.expense_claim_title, 26);
        sViewsWithIds.put(R.id.description, 27);
        sViewsWithIds.put(R.id.catchFocus, 28);
    }

    /**
     * mapBindings walks the inflated view tree and fills a 29-slot array, using sIncludes and
     * sViewsWithIds, before this call hands the array to the private constructor.
     */
    public FragmentTravelClaimBasicInformationBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 14 as the number of local field ids, matching the cases 0 to 13 in onFieldChange, and
     * casts each slot to the type the base-class field expects.
     */
    private FragmentTravelClaimBasicInformationBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 14,
                (androidx.appcompat.widget.AppCompatTextView) bindings[24],
                (android.view.View) bindings[28],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[1],
                (com.velralin.databinding.ViewClaimSelectableValueBinding) bindings[19],
                (com.velralin.databinding.ViewInfoMessageBinding) bindings[20],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12],
                (com.google.android.material.textfield.TextInputEditText) bindings[27],
                (com.google.android.material.textfield.TextInputLayout) bindings[14],
                (com.velralin.databinding.ViewExpenseSelectableValueBinding) bindings[17],
                (com.velralin.view.controls.DatePickerView) bindings[3],
                (com.google.android.material.textfield.TextInputEditText) bindings[26],
                (com.velralin.databinding.ViewClaimSelectableValueBinding) bindings[21],
                (com.velralin.view.controls.DatePickerView) bindings[22],
                (android.widget.Button) bindings[15],
                (com.google.android.material.textfield.TextInputLayout) bindings[25],
                (androidx.appcompat.widget.AppCompatTextView) bindings[23],
                (com.velralin.databinding.ViewClaimSelectableValueBinding) bindings[18],
                (com.velralin.databinding.ViewValidationErrorBinding) bindings[16]
        );
        // Each mapped view's tag is cleared once it is stored. Included bindings are registered
        // with setContainedBinding instead, which attaches them to this parent binding.
        this.container.setTag(null);
        setContainedBinding(this.countryArea);
        setContainedBinding(this.countryAreaInfo);
        this.countryAreaValue.setTag(null);
        this.descriptionTextInputLayout.setTag(null);
        setContainedBinding(this.employment);
        this.endDate.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.paymentMethod);
        this.submitButton.setTag(null);
        setContainedBinding(this.type);
        setContainedBinding(this.validationError);
        // Tags the root with this binding so the binding can be looked up from the root view
        // later.
        setRootTag(root);
        // Runs last because it touches every included binding field and schedules the first full
        // pass.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x40000 rather than OR-ing. Every mask that executeBindings
     * tests for a setter's bit also contains 0x40000, so the next pass recomputes and writes every
     * view. Each included binding is invalidated as well before the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x40000L;
        }
        validationError.invalidateAll();
        employment.invalidateAll();
        type.invalidateAll();
        countryArea.invalidateAll();
        countryAreaInfo.invalidateAll();
        paymentMethod.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any of the six included
     * bindings reports some. The lock is released before the includes are queried, so it is never
     * held while calling into another binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        if (countryArea.hasPendingBindings()) {
            return true;
        }
        if (countryAreaInfo.hasPendingBindings()) {
            return true;
        }
        if (paymentMethod.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes an integer variable id to its setter and returns false for ids this layout does not
     * use, leaving all state unchanged. An object of the wrong class fails with
     * ClassCastException. A LiveData with the wrong element type passes the unchecked cast and
     * fails only when executeBindings reads its value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (99 == variableId) {
                setIsPaymentMethodSingle((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
            }
            else if (22 == variableId) {
                setClaimType((androidx.lifecycle.LiveData<com.velralin.modules.claims.details.data.BasicInformation.TravelType>) variable);
            }
            else if (82 == variableId) {
                setIsDescriptionRequired((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
            }
            else if (78 == variableId) {
                setIsClaimTypeSingle((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
            }
            else if (146 == variableId) {
                setSubmitTitle((java.lang.String) variable);
            }
            else if (160 == variableId) {
                setTravelType((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
            }
            else if (48 == variableId) {
                setEmployment((com.velralin.modules.people.UserPersonLoader.Person.Employment) variable);
            }
            else if (108 == variableId) {
                setIsTravelTypeEditable((java.lang.Boolean) variable);
            }
            else if (100 == variableId) {
                setIsPeriodDates((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
            }
            else if (7 == variableId) {
                setArea((androidx.lifecycle.LiveData<com.velralin.modules.claims.details.data.BasicInformation.SelectableValue>) variable);
            }
            else if (84 == variableId) {
                setIsEditMode((java.lang.Boolean) variable);
            }
            else if (128 == variableId) {
                setPaymentMethod((androidx.lifecycle.LiveData<com.velralin.modules.claims.details.data.BasicInformation.SelectableValue>) variable);
            }
            else if (105 == variableId) {
                setIsSeveralEmployment((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
            }
            else if (165 == variableId) {
                setValidationError((androidx.lifecycle.LiveData<java.lang.String>) variable);
            }
            else if (75 == variableId) {
                setIsAreaSingle((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Every LiveData setter follows this order. updateLiveDataRegistration moves the observer kept
     * under local id 0 to the new LiveData, the field is stored, bit 0x1 is raised under the lock,
     * and a rebind is requested. The local id must match the onFieldChange case, and the bit must
     * match the one onChangeIsPaymentMethodSingle raises.
     */
    @Override
    public void setIsPaymentMethodSingle(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsPaymentMethodSingle) {
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) IsPaymentMethodSingle);
        this.mIsPaymentMethodSingle = IsPaymentMethodSingle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * Local id 1 and bit 0x2; the name of the current value becomes the type include's value.
     */
    @Override
    public void setClaimType(@Nullable androidx.lifecycle.LiveData<com.velralin.modules.claims.details.data.BasicInformation.TravelType> ClaimType) {
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<?>) ClaimType);
        this.mClaimType = ClaimType;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Uses local id 3 because id 2 belongs to the countryAreaInfo include; bit 0x8 chooses between
     * the required and optional hint.
     */
    @Override
    public void setIsDescriptionRequired(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsDescriptionRequired) {
        updateLiveDataRegistration(3, (androidx.lifecycle.LiveData<?>) IsDescriptionRequired);
        this.mIsDescriptionRequired = IsDescriptionRequired;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Local id 4 and bit 0x10, which feed claimTypeNotSingle.
     */
    @Override
    public void setIsClaimTypeSingle(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsClaimTypeSingle) {
        updateLiveDataRegistration(4, (androidx.lifecycle.LiveData<?>) IsClaimTypeSingle);
        this.mIsClaimTypeSingle = IsClaimTypeSingle;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * A plain value with no observer: the button text changes only when this setter is called
     * again or on a full refresh (bit 0x4000).
     */
    @Override
    public void setSubmitTitle(@Nullable java.lang.String SubmitTitle) {
        this.mSubmitTitle = SubmitTitle;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Local id 5 and bit 0x20. The value feeds isForeignTrip and through it both country-area
     * visibility results.
     */
    @Override
    public void setTravelType(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> TravelType) {
        updateLiveDataRegistration(5, (androidx.lifecycle.LiveData<?>) TravelType);
        this.mTravelType = TravelType;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    /**
     * A plain object with bit 0x8000. Its fullName is read at bind time, so a later change inside
     * the same object shows only on a pass that has this bit or the full-refresh bit.
     */
    @Override
    public void setEmployment(@Nullable com.velralin.modules.people.UserPersonLoader.Person.Employment Employment) {
        this.mEmployment = Employment;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Bit 0x10000. The flag affects the two travel-type rows only in edit mode, because it is
     * unboxed only when edit mode is true.
     */
    @Override
    public void setIsTravelTypeEditable(@Nullable java.lang.Boolean IsTravelTypeEditable) {
        this.mIsTravelTypeEditable = IsTravelTypeEditable;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    /**
     * Local id 6 and bit 0x40, which control endDate and mboundView2.
     */
    @Override
    public void setIsPeriodDates(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsPeriodDates) {
        updateLiveDataRegistration(6, (androidx.lifecycle.LiveData<?>) IsPeriodDates);
        this.mIsPeriodDates = IsPeriodDates;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    /**
     * Local id 7 and bit 0x80; the area name goes to two views.
     */
    @Override
    public void setArea(@Nullable androidx.lifecycle.LiveData<com.velralin.modules.claims.details.data.BasicInformation.SelectableValue> Area) {
        updateLiveDataRegistration(7, (androidx.lifecycle.LiveData<?>) Area);
        this.mArea = Area;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Bit 0x20000 appears in masks 0x60000, 0x70000, 0x60020 and 0x61020. Changing edit mode
     * therefore recomputes the edit-mode rows and both country-area results.
     */
    @Override
    public void setIsEditMode(@Nullable java.lang.Boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    /**
     * Local id 9 and bit 0x200. The bit also sits in mask 0x40201, so a new payment value can
     * change the payment include's visibility as well as its text.
     */
    @Override
    public void setPaymentMethod(@Nullable androidx.lifecycle.LiveData<com.velralin.modules.claims.details.data.BasicInformation.SelectableValue> PaymentMethod) {
        updateLiveDataRegistration(9, (androidx.lifecycle.LiveData<?>) PaymentMethod);
        this.mPaymentMethod = PaymentMethod;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    /**
     * Local id 10 and bit 0x400, which drive the employment include and three plain views.
     */
    @Override
    public void setIsSeveralEmployment(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsSeveralEmployment) {
        updateLiveDataRegistration(10, (androidx.lifecycle.LiveData<?>) IsSeveralEmployment);
        this.mIsSeveralEmployment = IsSeveralEmployment;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    /**
     * Local id 11 and bit 0x800; the current string becomes the validation-error include's
     * message.
     */
    @Override
    public void setValidationError(@Nullable androidx.lifecycle.LiveData<java.lang.String> ValidationError) {
        updateLiveDataRegistration(11, (androidx.lifecycle.LiveData<?>) ValidationError);
        this.mValidationError = ValidationError;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    /**
     * Local id 12 and bit 0x1000, part of the country-area mask 0x61020.
     */
    @Override
    public void setIsAreaSingle(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsAreaSingle) {
        updateLiveDataRegistration(12, (androidx.lifecycle.LiveData<?>) IsAreaSingle);
        this.mIsAreaSingle = IsAreaSingle;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Passes the same owner to every included binding, so the LiveData they observe is tied to the
     * same lifecycle as this binding's own inputs.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.validationError.setLifecycleOwner(lifecycleOwner);
        this.employment.setLifecycleOwner(lifecycleOwner);
        this.type.setLifecycleOwner(lifecycleOwner);
        this.countryArea.setLifecycleOwner(lifecycleOwner);
        this.countryAreaInfo.setLifecycleOwner(lifecycleOwner);
        this.paymentMethod.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local id is the one used at registration. Cases 2, 8 and 13 receive included bindings
     * and the rest receive LiveData. Returning true tells the base class a rebind is needed, and
     * ids outside 0 to 13 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsPaymentMethodSingle((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeClaimType((androidx.lifecycle.LiveData<com.velralin.modules.claims.details.data.BasicInformation.TravelType>) object, fieldId);
            case 2 :
                return onChangeCountryAreaInfo((com.velralin.databinding.ViewInfoMessageBinding) object, fieldId);
            case 3 :
                return onChangeIsDescriptionRequired((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeIsClaimTypeSingle((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeTravelType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeIsPeriodDates((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeArea((androidx.lifecycle.LiveData<com.velralin.modules.claims.details.data.BasicInformation.SelectableValue>) object, fieldId);
            case 8 :
                return onChangeType((com.velralin.databinding.ViewClaimSelectableValueBinding) object, fieldId);
            case 9 :
                return onChangePaymentMethod((androidx.lifecycle.LiveData<com.velralin.modules.claims.details.data.BasicInformation.SelectableValue>) object, fieldId);
            case 10 :
                return onChangeIsSeveralEmployment((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeValidationError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeIsAreaSingle((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeCountryArea((com.velralin.databinding.ViewClaimSelectableValueBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the data binding library's id for a change to the whole object, which is what
     * a LiveData value change reports. Any other id is ignored and returns false, so no rebind
     * happens. Each handler raises the same bit as its matching setter.
     */
    private boolean onChangeIsPaymentMethodSingle(androidx.lifecycle.LiveData<java.lang.Boolean> IsPaymentMethodSingle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClaimType(androidx.lifecycle.LiveData<com.velralin.modules.claims.details.data.BasicInformation.TravelType> ClaimType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests bit 0x4. A change here only starts a pass, and the
     * executeBindingsOn calls at the end of that pass refresh the includes.
     */
    private boolean onChangeCountryAreaInfo(com.velralin.databinding.ViewInfoMessageBinding CountryAreaInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsDescriptionRequired(androidx.lifecycle.LiveData<java.lang.Boolean> IsDescriptionRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsClaimTypeSingle(androidx.lifecycle.LiveData<java.lang.Boolean> IsClaimTypeSingle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelType(androidx.lifecycle.LiveData<java.lang.Integer> TravelType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsPeriodDates(androidx.lifecycle.LiveData<java.lang.Boolean> IsPeriodDates, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArea(androidx.lifecycle.LiveData<com.velralin.modules.claims.details.data.BasicInformation.SelectableValue> Area, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is likewise tested by no mask; it only makes a pass run.
     */
    private boolean onChangeType(com.velralin.databinding.ViewClaimSelectableValueBinding Type, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentMethod(androidx.lifecycle.LiveData<com.velralin.modules.claims.details.data.BasicInformation.SelectableValue> PaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSeveralEmployment(androidx.lifecycle.LiveData<java.lang.Boolean> IsSeveralEmployment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidationError(androidx.lifecycle.LiveData<java.lang.String> ValidationError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsAreaSingle(androidx.lifecycle.LiveData<java.lang.Boolean> IsAreaSingle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is likewise tested by no mask; it only makes a pass run.
     */
    private boolean onChangeCountryArea(com.velralin.databinding.ViewClaimSelectableValueBinding CountryArea, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. It takes the pending bits, then computes derived values for each
     * group whose mask is dirty, adding branch bits above 0x40000 that record which way a
     * condition went. It then writes views and includes only where the matching mask is set, and
     * finally runs the included bindings.
     */
    @Override
    protected void executeBindings() {
        // Taking and zeroing the bits under the lock means a setter that runs during this pass
        // raises fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field into a local once makes the whole pass work from one snapshot, even
        // if a setter replaces a field meanwhile.
        androidx.lifecycle.LiveData<java.lang.Boolean> isPaymentMethodSingle = mIsPaymentMethodSingle;
        java.lang.String claimTypeName = null;
        com.velralin.modules.claims.details.data.BasicInformation.TravelType claimTypeValue = null;
        androidx.lifecycle.LiveData<com.velralin.modules.claims.details.data.BasicInformation.TravelType> claimType = mClaimType;
        androidx.lifecycle.LiveData<java.lang.Boolean> isDescriptionRequired = mIsDescriptionRequired;
        androidx.lifecycle.LiveData<java.lang.Boolean> isClaimTypeSingle = mIsClaimTypeSingle;
        java.lang.String submitTitle = mSubmitTitle;
        androidx.lifecycle.LiveData<java.lang.Integer> travelType = mTravelType;
        com.velralin.modules.people.UserPersonLoader.Person.Employment employment = mEmployment;
        java.lang.Boolean isTravelTypeEditable = mIsTravelTypeEditable;
        androidx.lifecycle.LiveData<java.lang.Boolean> isPeriodDates = mIsPeriodDates;
        androidx.lifecycle.LiveData<com.velralin.modules.claims.details.data.BasicInformation.SelectableValue> area = mArea;
        java.lang.Boolean isEditMode = mIsEditMode;
        androidx.lifecycle.LiveData<com.velralin.modules.claims.details.data.BasicInformation.SelectableValue> paymentMethod = mPaymentMethod;
        androidx.lifecycle.LiveData<java.lang.Boolean> isSeveralEmployment = mIsSeveralEmployment;
        androidx.lifecycle.LiveData<java.lang.String> validationError = mValidationError;
        androidx.lifecycle.LiveData<java.lang.Boolean> isAreaSingle = mIsAreaSingle;

        boolean paymentMethodNotSingle = false;
        // Mask 0x40201 covers isPaymentMethodSingle, paymentMethod and full refresh. safeUnbox
        // turns a null LiveData or null value into false, so an unset flag counts as not single
        // and makes paymentMethodNotSingle true. Branch bit 0x400000 or 0x200000 records the
        // outcome.
        if ((dirtyFlags & 0x40201L) != 0) {
            paymentMethodNotSingle = !ViewDataBinding.safeUnbox(isPaymentMethodSingle != null ? isPaymentMethodSingle.getValue() : null);
            if ((dirtyFlags & 0x40201L) != 0) {
                if (paymentMethodNotSingle) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        // A null LiveData or a null value leaves claimTypeName null, and that null is passed on to
        // type.setValue.
        if ((dirtyFlags & 0x40002L) != 0) {
            if (claimType != null) {
                claimTypeValue = claimType.getValue();
            }
            if (claimTypeValue != null) {
                claimTypeName = claimTypeValue.name;
            }
        }
        java.lang.String descriptionHint = null;
        // A null LiveData or null value counts as not required. Branch bit 0x100000 records a
        // required description and 0x80000 an optional one.
        if ((dirtyFlags & 0x40008L) != 0) {
            boolean isDescriptionRequiredBoolean = ViewDataBinding.safeUnbox(isDescriptionRequired != null ? isDescriptionRequired.getValue() : null);
            if ((dirtyFlags & 0x40008L) != 0) {
                dirtyFlags |= isDescriptionRequiredBoolean ? 0x100000L : 0x80000L;
            }
            if (isDescriptionRequiredBoolean) {
                descriptionHint = descriptionTextInputLayout.getResources().getString(R.string.create_travel_claim_travel_purpose);
            }
            else {
                // an optional description gets the "optional" label appended to its hint
                descriptionHint = TextUtils.concat(
                        descriptionTextInputLayout.getResources().getString(R.string.create_travel_claim_travel_purpose), " ",
                        descriptionTextInputLayout.getResources().getString(R.string.time_event_label_field_optional)).toString();
            }
        }
        boolean claimTypeNotSingle = false;
        if ((dirtyFlags & 0x40010L) != 0) {
            // Boxing and unboxing again leaves only the negation. A null or false value gives
            // claimTypeNotSingle true, and true gives false.
            claimTypeNotSingle = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(isClaimTypeSingle != null ? isClaimTypeSingle.getValue() : null)));
        }
        java.lang.Integer travelTypeValue = null;
        boolean isForeignTrip = false;
        // Mask 0x60020 adds isEditMode to travelType and full refresh, because the
        // country-area-info result built from isForeignTrip also uses notEditMode. A null value
        // unboxes to 0, so only exactly 2 makes isForeignTrip true, recorded as branch bit
        // 0x1000000 (else 0x800000).
        if ((dirtyFlags & 0x60020L) != 0) {
            if (travelType != null) {
                travelTypeValue = travelType.getValue();
            }
            isForeignTrip = ViewDataBinding.safeUnbox(travelTypeValue) == 2;
            if ((dirtyFlags & 0x60020L) != 0) {
                if (isForeignTrip) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }
        // fullName is read only when the employment bit or full refresh is set. A null employment
        // yields null, which is passed on to the employment include.
        java.lang.String employmentFullName = (dirtyFlags & 0x48000L) != 0 && employment != null ? employment.fullName : null;
        boolean isPeriodDatesBoolean = false;
        if ((dirtyFlags & 0x40040L) != 0) {
            // A null LiveData or null value gives false for both endDate and mboundView2.
            isPeriodDatesBoolean = ViewDataBinding.safeUnbox(isPeriodDates != null ? isPeriodDates.getValue() : null);
        }
        java.lang.String areaValueName = null;
        // Same null handling as the claim type: either null leaves areaValueName null.
        if ((dirtyFlags & 0x40080L) != 0) {
            BasicInformation.SelectableValue areaValue = null;
            if (area != null) {
                areaValue = area.getValue();
            }
            if (areaValue != null) {
                areaValueName = areaValue.name;
            }
        }
        boolean isEditModeBoolean = false;
        boolean notEditMode = false;
        boolean notEditModeBoolean = false;
        // Mask 0x70000 covers isEditMode, isTravelTypeEditable and full refresh, and a null
        // isEditMode counts as false. Branch bits record edit mode (0x40000000 true, 0x20000000
        // false) and its negation (0x10000000 true, 0x8000000 false). notEditModeBoolean is filled
        // only under 0x60000, the same mask that guards its one use for mboundView13.
        if ((dirtyFlags & 0x70000L) != 0) {
            isEditModeBoolean = ViewDataBinding.safeUnbox(isEditMode);
            if ((dirtyFlags & 0x70000L) != 0) {
                if (isEditModeBoolean) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            notEditMode = !isEditModeBoolean;
            if ((dirtyFlags & 0x70000L) != 0) {
                dirtyFlags |= notEditMode ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x60000L) != 0) {
                notEditModeBoolean = ViewDataBinding.safeUnbox(Boolean.valueOf(notEditMode));
            }
        }
        BasicInformation.SelectableValue paymentMethodValue = null;
        java.lang.String paymentMethodName = null;
        // Either null leaves paymentMethodName null, and that null is passed to the payment
        // include.
        if ((dirtyFlags & 0x40200L) != 0) {
            if (paymentMethod != null) {
                paymentMethodValue = paymentMethod.getValue();
            }
            if (paymentMethodValue != null) {
                paymentMethodName = paymentMethodValue.name;
            }
        }
        boolean isSeveralEmploymentBoolean = false;
        if ((dirtyFlags & 0x40400L) != 0) {
            // A null flag counts as false for the employment include and its three companion
            // views.
            isSeveralEmploymentBoolean = ViewDataBinding.safeUnbox(isSeveralEmployment != null ? isSeveralEmployment.getValue() : null);
        }
        java.lang.String validationErrorValue = null;
        // The message stays null when the LiveData is null, so the include receives null.
        if ((dirtyFlags & 0x40800L) != 0 && validationError != null) {
            validationErrorValue = validationError.getValue();
        }
        boolean areaNotSingle = false;
        // Mask 0x61020 joins isAreaSingle, travelType, isEditMode and full refresh, because
        // countryAreaGoneVisibility combines all three inputs. A null flag counts as not single,
        // so areaNotSingle becomes true, recorded as branch bit 0x100000000 (else 0x80000000).
        if ((dirtyFlags & 0x61020L) != 0) {
            areaNotSingle = !ViewDataBinding.safeUnbox(isAreaSingle != null ? isAreaSingle.getValue() : null);
            if ((dirtyFlags & 0x61020L) != 0) {
                dirtyFlags |= areaNotSingle ? 0x100000000L : 0x80000000L;
            }
        }
        // values that depend on flags raised above are evaluated again
        if ((dirtyFlags & 0x80000000L) != 0) {
            // When the area is single, isForeignTrip alone decides countryAreaShown. It is
            // therefore read again from the LiveData, falling back to the earlier value when the
            // LiveData is null.
            isForeignTrip = ViewDataBinding.safeUnbox(travelType != null ? travelType.getValue() : travelTypeValue) == 2;
            if ((dirtyFlags & 0x60020L) != 0) {
                if (isForeignTrip) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }
        // The result starts as "payment value is null", counted only when branch bit 0x200000 says
        // the method is single. When the mask is dirty, a method that is not single forces true;
        // when the mask is clean the result is false. For example, single with a null value gives
        // true, single with a value gives false, and not single gives true.
        boolean paymentMethodGoneVisibility = (dirtyFlags & 0x200000L) != 0
                && (paymentMethod != null ? paymentMethod.getValue() : paymentMethodValue) == null;
        if ((dirtyFlags & 0x40201L) != 0) {
            if (paymentMethodNotSingle) {
                paymentMethodGoneVisibility = true;
            }
        }
        else {
            paymentMethodGoneVisibility = false;
        }
        boolean countryAreaShown = false;
        if ((dirtyFlags & 0x61020L) != 0) {
            // Country area counts as shown when the area is not single or the trip is foreign. For
            // example, a single area with travel type 2 gives true, and a single area with travel
            // type 1 gives false. Branch bit 0x4000000 or 0x2000000 records the outcome.
            countryAreaShown = areaNotSingle || isForeignTrip;
            if ((dirtyFlags & 0x61020L) != 0) {
                dirtyFlags |= countryAreaShown ? 0x4000000L : 0x2000000L;
            }
        }
        // 0x5000000 is set when the country area is shown or the trip is foreign. isEditMode is
        // then read again so notEditMode is current for the two results below, even on a pass
        // where only travelType or isAreaSingle changed and the earlier edit-mode block did not
        // run.
        if ((dirtyFlags & 0x5000000L) != 0) {
            isEditModeBoolean = ViewDataBinding.safeUnbox(isEditMode);
            if ((dirtyFlags & 0x70000L) != 0) {
                if (isEditModeBoolean) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            notEditMode = !isEditModeBoolean;
            if ((dirtyFlags & 0x70000L) != 0) {
                dirtyFlags |= notEditMode ? 0x10000000L : 0x8000000L;
            }
        }
        long travelTypeDirtyFlags = dirtyFlags & 0x60020L;
        // Each result equals notEditMode when its mask is dirty and its condition holds, and false
        // otherwise. For example, travel type 2 with isEditMode false gives
        // countryAreaInfoGoneVisibility true, and the same trip in edit mode gives false.
        boolean countryAreaInfoGoneVisibility = travelTypeDirtyFlags != 0 && isForeignTrip ? notEditMode : false;
        long countryAreaDirtyFlags = dirtyFlags & 0x61020L;
        boolean countryAreaGoneVisibility = countryAreaDirtyFlags != 0 && countryAreaShown ? notEditMode : false;
        boolean isTravelTypeEditableBoolean = false;
        boolean travelTypeNotEditable = false;
        // 0x48000000 means edit mode is true or notEditMode is false, the only cases in which the
        // editable flag is used; a null flag counts as false.
        if ((dirtyFlags & 0x48000000L) != 0) {
            isTravelTypeEditableBoolean = ViewDataBinding.safeUnbox(isTravelTypeEditable);
            if ((dirtyFlags & 0x40000000L) != 0) {
                travelTypeNotEditable = !isTravelTypeEditableBoolean;
            }
        }
        long editModeDirtyFlags = dirtyFlags & 0x70000L;
        boolean travelTypeSelectGoneVisibility = false;
        boolean travelTypeValueGoneVisibility = false;
        if (editModeDirtyFlags != 0) {
            // Outside edit mode the select row gets true and the value row false. In edit mode the
            // select row gets the editable flag and the value row its negation; for example,
            // editable true gives select true and value false.
            travelTypeSelectGoneVisibility = !notEditMode ? isTravelTypeEditableBoolean : true;
            travelTypeValueGoneVisibility = isEditModeBoolean ? travelTypeNotEditable : false;
        }

        // From here on, each view or include is written only when a mask covering its inputs is
        // set.
        if (countryAreaDirtyFlags != 0) {
            countryArea.setGoneVisibility(countryAreaGoneVisibility);
        }
        // Titles, hints and the foreign-trip note come from string resources that no setter
        // changes, so they are set only on a full refresh.
        if ((dirtyFlags & 0x40000L) != 0) {
                countryArea.setHint(getRoot().getResources().getString(R.string.expenses_form_empty_field_label));
                countryArea.setTitle(getRoot().getResources().getString(R.string.claim_basic_information_country_area));
                countryAreaInfo.setValue(getRoot().getResources().getString(R.string.claim_basic_information_foreign_trip_note));
                this.employment.setSelectableHintValue(getRoot().getResources().getString(R.string.expenses_form_empty_field_label));
                this.employment.setSelectableName(getRoot().getResources().getString(R.string.team_profile_tabs_employment));
                this.paymentMethod.setTitle(getRoot().getResources().getString(R.string.expenses_expense_details_payment_method));
                type.setTitle(getRoot().getResources().getString(R.string.claim_basic_information_travel_type));
        }
        if ((dirtyFlags & 0x40080L) != 0) {
            // The same area name goes both to the included selector and to the countryAreaValue
            // text view.
            countryArea.setValue(areaValueName);
            TextViewBindingAdapter.setText(this.countryAreaValue, areaValueName);
        }
        if (travelTypeDirtyFlags != 0) {
            countryAreaInfo.setGoneVisibility(countryAreaInfoGoneVisibility);
        }
        if ((dirtyFlags & 0x40008L) != 0) {
            descriptionTextInputLayout.setHint(descriptionHint);
        }
        if ((dirtyFlags & 0x40400L) != 0) {
            // A single flag drives the employment include and three plain views, so all four
            // switch together.
            this.employment.setGoneVisibility(isSeveralEmploymentBoolean);
            BindingAdapters.setGoneVisibility(this.mboundView4, isSeveralEmploymentBoolean);
            BindingAdapters.setGoneVisibility(this.mboundView5, isSeveralEmploymentBoolean);
            BindingAdapters.setGoneVisibility(this.mboundView6, isSeveralEmploymentBoolean);
        }
        if ((dirtyFlags & 0x48000L) != 0) {
            this.employment.setSelectableValue(employmentFullName);
        }
        if ((dirtyFlags & 0x40040L) != 0) {
            BindingAdapters.setGoneVisibility(this.endDate, isPeriodDatesBoolean);
            BindingAdapters.setGoneVisibility(this.mboundView2, isPeriodDatesBoolean);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            // mboundView11 receives isEditMode and mboundView13 its negation, so exactly one of
            // them is passed true.
            BindingAdapters.setGoneVisibility(this.mboundView11, isEditModeBoolean);
            BindingAdapters.setGoneVisibility(this.mboundView13, notEditModeBoolean);
        }
        if (editModeDirtyFlags != 0) {
            // Both flags come from the edit-mode block, and mask 0x70000 also covers changes to
            // isTravelTypeEditable.
            BindingAdapters.setGoneVisibility(this.mboundView7, travelTypeSelectGoneVisibility);
            BindingAdapters.setGoneVisibility(this.mboundView9, travelTypeValueGoneVisibility);
        }
        if ((dirtyFlags & 0x40010L) != 0) {
            BindingAdapters.setGoneVisibility(this.mboundView8, claimTypeNotSingle);
            // The type include and mboundView8 share claimTypeNotSingle, so they switch together.
            type.setGoneVisibility(claimTypeNotSingle);
        }
        if ((dirtyFlags & 0x40201L) != 0) {
            // The payment include's visibility and its value use different masks: visibility also
            // reacts to isPaymentMethodSingle, while the value reacts only to paymentMethod.
            this.paymentMethod.setGoneVisibility(paymentMethodGoneVisibility);
        }
        if ((dirtyFlags & 0x40200L) != 0) {
            this.paymentMethod.setValue(paymentMethodName);
        }
        if ((dirtyFlags & 0x44000L) != 0) {
            // Bit 0x4000 or full refresh; a null submitTitle is passed through to the button
            // unchanged.
            TextViewBindingAdapter.setText(this.submitButton, submitTitle);
        }
        if ((dirtyFlags & 0x40002L) != 0) {
            type.setValue(claimTypeName);
        }
        if ((dirtyFlags & 0x40800L) != 0) {
            this.validationError.setMessage(validationErrorValue);
        }
        // Included bindings run last, after this pass has set their inputs, so they draw from this
        // pass's values. These calls run on every pass, whether or not any mask above was dirty.
        executeBindingsOn(this.validationError);
        executeBindingsOn(this.employment);
        executeBindingsOn(this.type);
        executeBindingsOn(this.countryArea);
        executeBindingsOn(this.countryAreaInfo);
        executeBindingsOn(this.paymentMethod);
    }
}
