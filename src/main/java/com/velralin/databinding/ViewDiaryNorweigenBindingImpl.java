/*
 * Binds a DiaryMealNorwegianModel to a meal and accommodation form: four checkboxes, three
 * included selectable-value rows, two dividers and a compensation title. Model property changes
 * reach onFieldChange, which turns each one into a bit of mDirtyFlags, and setModel and
 * invalidateAll set bits as well before requesting a rebind. executeBindings later takes and
 * clears the bits under a lock, reads only the model values whose bits are set, updates the
 * matching views and then runs the three included bindings. In the other direction, the four
 * inverse listeners copy checkbox state back into the model.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.velralin.R;
import com.velralin.modules.claims.edit.diary.data.SelectableIntValue;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.velralin.modules.claims.edit.diary.norwegian.data.DiaryMealNorwegianModel;
import com.velralin.view.BindingAdapters;

public class ViewDiaryNorweigenBindingImpl extends ViewDiaryNorweigenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes three layouts, and their bindings land in slots 8, 9 and 10
        // of the 14-slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_expense_selectable_value", "view_claim_selectable_value", "view_expense_selectable_value"},
            new int[] {8, 9, 10},
            new int[] {R.layout.view_expense_selectable_value, R.layout.view_claim_selectable_value,
                R.layout.view_expense_selectable_value});
        // These views are found by resource id rather than by binding tag and go to slots 11 to
        // 13; they receive no data and are only handed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.meals_received_title, 11);
        sViewsWithIds.put(R.id.meals_group_divider, 12);
        sViewsWithIds.put(R.id.accommodation_title, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Fires when the accommodation checkbox reports a change and stores its checked state as the
     * model's night-allowance flag; with no model set, the new state is stored nowhere.
     */
    private InverseBindingListener accommodationCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isNightAllowances()
            //         is model.setNightAllowances((boolean) callbackArg_0)
            boolean callbackArg_0 = accommodationCheck.isChecked();
            // localize variables for thread safety
            DiaryMealNorwegianModel model = mModel;
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setNightAllowances(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back as above for the breakfast checkbox into the breakfast flag.
     */
    private InverseBindingListener breakfastCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isBreakfastChecked()
            //         is model.setBreakfastChecked((boolean) callbackArg_0)
            boolean callbackArg_0 = breakfastCheck.isChecked();
            // localize variables for thread safety
            DiaryMealNorwegianModel model = mModel;
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setBreakfastChecked(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for the dinner checkbox into the dinner flag.
     */
    private InverseBindingListener dinnerCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isDinnerChecked()
            //         is model.setDinnerChecked((boolean) callbackArg_0)
            boolean callbackArg_0 = dinnerCheck.isChecked();
            // localize variables for thread safety
            DiaryMealNorwegianModel model = mModel;
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setDinnerChecked(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for the lunch checkbox into the lunch flag.
     */
    private InverseBindingListener lunchCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isLunchChecked()
            //         is model.setLunchChecked((boolean) callbackArg_0)
            boolean callbackArg_0 = lunchCheck.isChecked();
            // localize variables for thread safety
            DiaryMealNorwegianModel model = mModel;
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setLunchChecked(((boolean) (callbackArg_0)));
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1000
     * alone, the full-rebind bit that also installs listeners and fixed labels.
     */
    private long mDirtyFlags = -1L;

    public ViewDiaryNorweigenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills 14 slots from view tags, the include table and
        // the id table; the private constructor then unpacks them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewDiaryNorweigenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields: the model is field 0 and the three included
        // bindings are fields 1 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (AppCompatCheckBox) bindings[6]
            , (ViewExpenseSelectableValueBinding) bindings[8]
            , (AppCompatTextView) bindings[13]
            , (AppCompatCheckBox) bindings[1]
            , (ViewExpenseSelectableValueBinding) bindings[10]
            , (AppCompatTextView) bindings[7]
            , (AppCompatCheckBox) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (ViewClaimSelectableValueBinding) bindings[9]
            , (AppCompatCheckBox) bindings[2]
            , (View) bindings[12]
            , (AppCompatTextView) bindings[11]
            );
        // Clears the tags that mapBindings used to find each view.
        this.accommodationCheck.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.accommodationSelectable);
        this.breakfastCheck.setTag(null);
        setContainedBinding(this.compensationAllowanceSelectable);
        this.compensationAllowanceTitle.setTag(null);
        this.dinnerCheck.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        setContainedBinding(this.hotelSelectable);
        this.lunchCheck.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so that this binding can later be looked up from the root view.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending model bits are dropped because 0x1000
                // alone makes executeBindings refresh every view.
                mDirtyFlags = 0x1000L;
        }
        // The children are invalidated too, so their views refresh in the same pass.
        accommodationSelectable.invalidateAll();
        hotelSelectable.invalidateAll();
        compensationAllowanceSelectable.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the three included bindings still has unbound
        // changes, checking its own flags first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (accommodationSelectable.hasPendingBindings()) {
            return true;
        }
        if (hotelSelectable.hasPendingBindings()) {
            return true;
        }
        if (compensationAllowanceSelectable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 121 is the only variable id handled, and it is the same id that setModel announces; any
        // other id leaves the binding unchanged and returns false.
        if (121 == variableId) {
            setModel((DiaryMealNorwegianModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DiaryMealNorwegianModel Model) {
        // Observes the new model as local field 0, so its property changes come back through
        // onFieldChange case 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every model-value mask, so a new model refreshes all model-driven
            // views; 0x1000 is not set, so listeners and fixed labels are not reinstalled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the three included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        this.accommodationSelectable.setLifecycleOwner(lifecycleOwner);
        this.hotelSelectable.setLifecycleOwner(lifecycleOwner);
        this.compensationAllowanceSelectable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true means a dirty bit was set, which leads the base class to request a
        // rebind; unknown local fields return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DiaryMealNorwegianModel) object, fieldId);
            case 1 :
                return onChangeAccommodationSelectable((ViewExpenseSelectableValueBinding) object, fieldId);
            case 2 :
                return onChangeHotelSelectable((ViewClaimSelectableValueBinding) object, fieldId);
            case 3 :
                return onChangeCompensationAllowanceSelectable((ViewExpenseSelectableValueBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model property id to one dirty bit read in executeBindings: 0x10 breakfast, 0x20
     * lunch, 0x40 dinner, 0x80 accommodation, 0x100 hotel error, 0x200 hotel name, 0x400 night
     * allowances and 0x800 supplement. Id 0 marks the whole model as 0x1, and unknown ids return
     * false.
     */
    private boolean onChangeModel(DiaryMealNorwegianModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * An included binding reporting field 0 sets its bit; 0x2, 0x4 and 0x8 are not in any mask
     * read in executeBindings, which runs all three includes at its end anyway.
     */
    private boolean onChangeAccommodationSelectable(ViewExpenseSelectableValueBinding AccommodationSelectable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotelSelectable(ViewClaimSelectableValueBinding HotelSelectable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompensationAllowanceSelectable(ViewExpenseSelectableValueBinding CompensationAllowanceSelectable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes that arrive during
            // this pass set fresh bits and are bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiaryMealNorwegianModel model = mModel;
        String supplementName;
        boolean nightAllowances;
        String hotelName;
        SelectableValue accommodation;
        String accommodationName;
        boolean accommodationNotNull;
        String hotelError;
        boolean breakfastChecked;
        boolean lunchChecked;
        boolean dinnerChecked;
        int travelType;
        boolean travelTypeEqualsTwo;

        // 0x1ff1 is the union of bit 0x1, the eight property bits and 0x1000; when none is set,
        // every local takes its empty default from the else branch.
        if ((dirtyFlags & 0x1ff1L) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                SelectableValue supplement = null;
                if (model != null) {
                    supplement = model.getSupplement();
                }
                supplementName = supplement != null ? supplement.name : null;
            } else {
                supplementName = null;
            }

            if ((dirtyFlags & 0x1401L) != 0 && model != null) {
                nightAllowances = model.isNightAllowances();
            } else {
                nightAllowances = false;
            }

            if ((dirtyFlags & 0x1201L) != 0) {
                SelectableIntValue hotel = null;
                if (model != null) {
                    hotel = model.getHotel();
                }
                hotelName = hotel != null ? hotel.name : null;
            } else {
                hotelName = null;
            }

            if ((dirtyFlags & 0x1001L) != 0) {
                // With no model, travelType is 0. It is read here only for a new model or a full
                // rebind; later blocks read it again when the accommodation result needs it.
                travelType = model != null ? model.getTravelType() : 0;
                travelTypeEqualsTwo = travelType == 2;
            } else {
                travelType = 0;
                travelTypeEqualsTwo = false;
            }

            if ((dirtyFlags & 0x1021L) != 0 && model != null) {
                lunchChecked = model.isLunchChecked();
            } else {
                lunchChecked = false;
            }

            if ((dirtyFlags & 0x1081L) != 0) {
                accommodation = model != null ? model.getAccommodation() : null;
                accommodationName = accommodation != null ? accommodation.name : null;
                // Only the non-null bits 0x10000, 0x4000000 and 0x10000000 are tested afterwards,
                // and they decide whether accommodation.id is examined.
                accommodationNotNull = accommodation != null;
                // mark which branches of the accommodation conditions must be evaluated
                if (accommodationNotNull) {
                    dirtyFlags |= 0x10000L | 0x4000000L | 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000L | 0x2000000L | 0x8000000L;
                }
            } else {
                accommodationName = null;
                accommodation = null;
                accommodationNotNull = false;
            }

            if ((dirtyFlags & 0x1041L) != 0 && model != null) {
                dinnerChecked = model.isDinnerChecked();
            } else {
                dinnerChecked = false;
            }

            if ((dirtyFlags & 0x1101L) != 0) {
                boolean isHotelRequiredError = false;
                if (model != null) {
                    isHotelRequiredError = model.getIsHotelRequiredError();
                }
                // When the required-error flag is false, hotelError is an empty string rather than
                // null, so setError below still receives a value whenever bit 0x100, 0x1 or 0x1000
                // is set.
                dirtyFlags |= isHotelRequiredError ? 0x40000L : 0x20000L;
                hotelError = isHotelRequiredError
                        ? getRoot().getResources().getString(R.string.time_event_error_field_required,
                                getRoot().getResources().getString(R.string.travel_diary_hotel))
                        : "";
            } else {
                hotelError = null;
            }

            if ((dirtyFlags & 0x1011L) != 0 && model != null) {
                breakfastChecked = model.isBreakfastChecked();
            } else {
                breakfastChecked = false;
            }
        } else {
            hotelError = null;
            supplementName = null;
            hotelName = null;
            accommodationName = null;
            accommodation = null;
            breakfastChecked = false;
            nightAllowances = false;
            travelType = 0;
            lunchChecked = false;
            dinnerChecked = false;
            travelTypeEqualsTwo = false;
            accommodationNotNull = false;
        }

        String accommodationId;
        boolean accommodationIdIsHotel;
        boolean accommodationIdIsRoom;
        // Runs only after a non-null accommodation was found and reads it from the model again; id
        // "H" counts as a hotel and id "R" as a room, while a null id makes both false.
        if ((dirtyFlags & 0x14010000L) != 0) {
            if (model != null) {
                accommodation = model.getAccommodation();
            }
            accommodationId = accommodation != null ? accommodation.id : null;
            if ((dirtyFlags & 0x10000L) != 0 && accommodationId != null) {
                accommodationIdIsHotel = accommodationId.equals("H");
            } else {
                accommodationIdIsHotel = false;
            }
            if ((dirtyFlags & 0x14000000L) != 0) {
                accommodationIdIsRoom = accommodationId != null ? accommodationId.equals("R") : false;
                if ((dirtyFlags & 0x4000000L) != 0) {
                    // Bit 0x80000 (not a room) lets the hotel test repeat below for the
                    // hotelOrRoom check.
                    dirtyFlags |= accommodationIdIsRoom ? 0x100000L : 0x80000L;
                }
            } else {
                accommodationIdIsRoom = false;
            }
        } else {
            accommodationId = null;
            accommodationIdIsHotel = false;
            accommodationIdIsRoom = false;
        }

        boolean accommodationIsHotel;
        boolean accommodationIsRoom;
        if ((dirtyFlags & 0x1081L) != 0) {
            // Both flags need a non-null accommodation. The recorded bits choose the travel-type
            // test below: 0x4000 (room) compares travelType with 1, and 0x1000000 (hotel) compares
            // it with 2.
            accommodationIsHotel = accommodationNotNull ? accommodationIdIsHotel : false;
            accommodationIsRoom = accommodationNotNull ? accommodationIdIsRoom : false;
            dirtyFlags |= accommodationIsHotel ? 0x1000000L : 0x800000L;
            dirtyFlags |= accommodationIsRoom ? 0x4000L : 0x2000L;
        } else {
            accommodationIsHotel = false;
            accommodationIsRoom = false;
        }

        if ((dirtyFlags & 0x80000L) != 0 && accommodationId != null) {
            accommodationIdIsHotel = accommodationId.equals("H");
        }

        boolean travelTypeEqualsOne;
        // If only the accommodation bit was set, travelType is still 0 from the earlier branch, so
        // it is read from the model here.
        if ((dirtyFlags & 0x1004000L) != 0) {
            if (model != null) {
                travelType = model.getTravelType();
            }
            travelTypeEqualsOne = (dirtyFlags & 0x4000L) != 0 && travelType == 1;
            if ((dirtyFlags & 0x1000000L) != 0) {
                travelTypeEqualsTwo = travelType == 2;
            }
        } else {
            travelTypeEqualsOne = false;
        }

        long accommodationDirty = dirtyFlags & 0x1081L;
        boolean showDivider2;
        boolean showAccommodationCheck;
        if (accommodationDirty != 0) {
            // For example, id "H" with travelType 2 makes divider2 visible and sets
            // showAccommodationCheck to false; id "R" with travelType 1 shows the accommodation
            // checkbox and hides divider2.
            showDivider2 = accommodationIsHotel ? travelTypeEqualsTwo : false;
            showAccommodationCheck = accommodationIsRoom ? travelTypeEqualsOne : false;
        } else {
            showDivider2 = false;
            showAccommodationCheck = false;
        }

        boolean hotelOrRoom;
        if ((dirtyFlags & 0x4000000L) != 0) {
            hotelOrRoom = accommodationIdIsRoom || accommodationIdIsHotel;
        } else {
            hotelOrRoom = false;
        }
        if (accommodationDirty != 0) {
            // A null accommodation forces hotelOrRoom to false, and bit 0x200000 then makes the
            // next block fetch travelType so that divider1 can still depend on it.
            if (!accommodationNotNull) {
                hotelOrRoom = false;
            }
            dirtyFlags |= hotelOrRoom ? 0x400000L : 0x200000L;
        } else {
            hotelOrRoom = false;
        }

        if ((dirtyFlags & 0x200000L) != 0) {
            travelTypeEqualsTwo = (model != null ? model.getTravelType() : travelType) == 2;
        }

        long visibilityDirty = dirtyFlags & 0x1081L;
        // divider1 is shown for a hotel or room accommodation and otherwise only when travelType
        // is 2; for example, no accommodation with travelType 1 hides it.
        boolean showDivider1 = visibilityDirty != 0 ? (hotelOrRoom ? true : travelTypeEqualsTwo) : false;

        if ((dirtyFlags & 0x1401L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.accommodationCheck, nightAllowances);
        }
        if (visibilityDirty != 0) {
            // Visibility and the accommodation name refresh together when the accommodation, the
            // model or everything changed; hotelSelectable is driven by accommodationIsHotel.
            BindingAdapters.setGoneVisibility(this.accommodationCheck, showAccommodationCheck);
            this.accommodationSelectable.setSelectableValue(accommodationName);
            BindingAdapters.setGoneVisibility(this.divider1, showDivider1);
            BindingAdapters.setGoneVisibility(this.divider2, showDivider2);
            this.hotelSelectable.setGoneVisibility(accommodationIsHotel);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Listeners and fixed labels are set only on a full rebind. Null is passed as the
            // plain listener, so only the inverse listener reacts to checks and writes them to the
            // model.
            CompoundButtonBindingAdapter.setListeners(this.accommodationCheck, (CompoundButton.OnCheckedChangeListener)null, accommodationCheckandroidCheckedAttrChanged);
            this.accommodationSelectable.setSelectableHintValue(this.getRoot().getResources().getString(R.string.expenses_form_empty_field_label));
            this.accommodationSelectable.setSelectableName(this.getRoot().getResources().getString(R.string.travel_diary_accommodation));
            CompoundButtonBindingAdapter.setListeners(this.breakfastCheck, (CompoundButton.OnCheckedChangeListener)null, breakfastCheckandroidCheckedAttrChanged);
            this.compensationAllowanceSelectable.setSelectableHintValue(this.getRoot().getResources().getString(R.string.expenses_form_empty_field_label));
            this.compensationAllowanceSelectable.setSelectableName(this.getRoot().getResources().getString(R.string.travel_diary_compensation_allowance));
            CompoundButtonBindingAdapter.setListeners(this.dinnerCheck, (CompoundButton.OnCheckedChangeListener)null, dinnerCheckandroidCheckedAttrChanged);
            this.hotelSelectable.setHint(this.getRoot().getResources().getString(R.string.expenses_form_empty_field_label));
            this.hotelSelectable.setTitle(this.getRoot().getResources().getString(R.string.travel_diary_hotel));
            CompoundButtonBindingAdapter.setListeners(this.lunchCheck, (CompoundButton.OnCheckedChangeListener)null, lunchCheckandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.breakfastCheck, breakfastChecked);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            // Both compensation views are driven by travelTypeEqualsTwo, which is false without a
            // model.
            this.compensationAllowanceSelectable.setGoneVisibility(travelTypeEqualsTwo);
            BindingAdapters.setGoneVisibility(this.compensationAllowanceTitle, travelTypeEqualsTwo);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.compensationAllowanceSelectable.setSelectableValue(supplementName);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.dinnerCheck, dinnerChecked);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            this.hotelSelectable.setError(hotelError);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            this.hotelSelectable.setValue(hotelName);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.lunchCheck, lunchChecked);
        }
        // Included bindings run last, after their values were set above, so they show this pass's
        // values.
        executeBindingsOn(accommodationSelectable);
        executeBindingsOn(hotelSelectable);
        executeBindingsOn(compensationAllowanceSelectable);
    }
}
