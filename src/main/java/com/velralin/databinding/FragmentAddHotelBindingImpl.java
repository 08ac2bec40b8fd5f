/*
 * Connects the add-hotel form to three LiveData sources: the validation message, the selected
 * country and a single-country flag. Each setter stores its LiveData, registers it for observation
 * under a local field id and marks a dirty bit. When that LiveData's value changes, onFieldChange
 * maps the id back to the same bit. executeBindings then takes the bits, reads only the values
 * whose bits or the full-refresh bit 0x20 are set, and pushes them into the country row and the
 * two includes before running the includes' own bindings. LiveData updates reach the views only
 * after setLifecycleOwner has been given an owner.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.velralin.R;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;

public class FragmentAddHotelBindingImpl extends FragmentAddHotelBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eighteen slots, 0 to 17, hold the mapped bindings. Includes under the root go to slot 7,
    // those under slot 1 go to slot 5 and those under slot 2 go to slot 6. Views found by id take
    // slots 8 to 17.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, 
        new String[] {"view_loading_state"},
        new int[] {7},
        new int[] {R.layout.view_loading_state});
    sIncludes.setIncludes(1, 
        new String[] {"view_validation_error"},
        new int[] {5},
        new int[] {R.layout.view_validation_error});
    sIncludes.setIncludes(2, 
        new String[] {"view_expense_selectable_value"},
        new int[] {6},
        new int[] {R.layout.view_expense_selectable_value});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hotel_header, 8);
    sViewsWithIds.put(R.id.name_text_input_layout, 9);
    sViewsWithIds.put(R.id.name, 10);
    sViewsWithIds.put(R.id.country_title, 11);
    sViewsWithIds.put(R.id.city_text_input_layout, 12);
    sViewsWithIds.put(R.id.city, 13);
    sViewsWithIds.put(R.id.address_text_input_layout, 14);
    sViewsWithIds.put(R.id.address, 15);
    sViewsWithIds.put(R.id.submit_button, 16);
    sViewsWithIds.put(R.id.catchFocus, 17);
  }

  @NonNull
  private final FrameLayout frameLayout;

  @NonNull
  private final LinearLayout linearLayout;

  @NonNull
  private final LinearLayout secondLinearLayout;

  @NonNull
  private final LinearLayout countryLayout;

  public FragmentAddHotelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentAddHotelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 0 to 4 are not in sViewsWithIds; they hold the containers and the country text that
    // the constructor takes below. The 5 matches the five local field ids handled in
    // onFieldChange.
    super(bindingComponent, root, 5
        , (com.google.android.material.textfield.TextInputEditText) bindings[15]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (android.view.View) bindings[17]
        , (com.google.android.material.textfield.TextInputEditText) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        , (com.velralin.databinding.ViewExpenseSelectableValueBinding) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (android.widget.Button) bindings[16]
        , (com.velralin.databinding.ViewLoadingStateBinding) bindings[7]
        , (com.velralin.databinding.ViewValidationErrorBinding) bindings[5]
        );
    setContainedBinding(this.countriesSelectable);
    // countryValue is filled from the country binding, so its locating tag is cleared like the
    // containers' tags.
    this.countryValue.setTag(null);
    this.frameLayout = (android.widget.FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    this.linearLayout = (android.widget.LinearLayout) bindings[1];
    this.linearLayout.setTag(null);
    this.secondLinearLayout = (android.widget.LinearLayout) bindings[2];
    this.secondLinearLayout.setTag(null);
    this.countryLayout = (android.widget.LinearLayout) bindings[3];
    this.countryLayout.setTag(null);
    setContainedBinding(this.submitting);
    setContainedBinding(this.validationError);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the full-refresh bit. It lies inside every mask in executeBindings, so one refresh
      // recomputes all values and also sets the two fixed strings.
      mDirtyFlags = 0x20L;
    }
    validationError.invalidateAll();
    countriesSelectable.invalidateAll();
    submitting.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (validationError.hasPendingBindings()) {
      return true;
    }
    if (countriesSelectable.hasPendingBindings()) {
      return true;
    }
    if (submitting.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Ids 165, 31 and 106 are the same ids the matching setters pass to notifyPropertyChanged. A
      // non-null value that is not a LiveData fails the cast.
      if (165 == variableId) {
        setValidationError((LiveData<String>) variable);
      }
      else if (31 == variableId) {
        setCountry((LiveData<SelectableValue>) variable);
      }
      else if (106 == variableId) {
        setIsSingleCountry((LiveData<Boolean>) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setValidationError(@Nullable LiveData<String> ValidationError) {
    // Registering under id 2 replaces any earlier LiveData in that slot, so only the latest one is
    // observed. Passing null stops observation, and executeBindings then treats the message as
    // null.
    updateLiveDataRegistration(2, ValidationError);
    this.mValidationError = ValidationError;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(165);
    super.requestRebind();
  }

  @Override
  public void setCountry(@Nullable LiveData<SelectableValue> Country) {
    updateLiveDataRegistration(3, Country);
    this.mCountry = Country;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setIsSingleCountry(@Nullable LiveData<Boolean> IsSingleCountry) {
    updateLiveDataRegistration(4, IsSingleCountry);
    this.mIsSingleCountry = IsSingleCountry;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.validationError.setLifecycleOwner(lifecycleOwner);
    this.countriesSelectable.setLifecycleOwner(lifecycleOwner);
    this.submitting.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 2 to 4 are the LiveData slots registered by the setters, while 0 and 1 are the
    // countries-selectable and submitting includes. Unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeCountriesSelectable((com.velralin.databinding.ViewExpenseSelectableValueBinding) object, fieldId);
      case 1 :
        return onChangeSubmitting((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
      case 2 :
        return onChangeValidationError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeCountry((androidx.lifecycle.LiveData<com.velralin.modules.claims.edit.diary.data.SelectableValue>) object, fieldId);
      case 4 :
        return onChangeIsSingleCountry((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCountriesSelectable(
      @Nullable ViewExpenseSelectableValueBinding CountriesSelectable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSubmitting(@Nullable ViewLoadingStateBinding Submitting, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeValidationError(@Nullable LiveData<String> ValidationError, int fieldId) {
    // A LiveData value change arrives with field id 0. Marking bit 0x4 makes the next
    // executeBindings reread the message.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCountry(@Nullable LiveData<SelectableValue> Country, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIsSingleCountry(@Nullable LiveData<Boolean> IsSingleCountry, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing in one locked step keeps a change made during binding for the following
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // data
    java.lang.String validationErrorGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> validationError = mValidationError;
    java.lang.String countryNull = null;
    com.velralin.modules.claims.edit.diary.data.SelectableValue countryGetValue = null;
    androidx.lifecycle.LiveData<com.velralin.modules.claims.edit.diary.data.SelectableValue> country = mCountry;
    androidx.lifecycle.LiveData<java.lang.Boolean> isSingleCountry = mIsSingleCountry;
    java.lang.Boolean isSingleCountryGetValue = null;
    java.lang.String countryName = null;

    // null checks
    if ((dirtyFlags & 0x24L) != 0) {
      // read validationError.getValue()
      validationErrorGetValue = validationError != null ? validationError.getValue() : null;
    }
    // Mask 0x30 is true when the flag's LiveData changed or a full refresh is running.
    if ((dirtyFlags & 0x30L) != 0) {
      // read isSingleCountry.getValue()
      isSingleCountryGetValue = (isSingleCountry != null ? isSingleCountry.getValue() : null);
    }

    boolean isSingleCountryNull2 = false;
    boolean isSingleCountryInvGoneVisibilityIsSingleCountryNull = false;

    // safeUnbox turns a null Boolean into false. Example: a value of true gives
    // isSingleCountryNull2 true and its inverse false, while no LiveData or no value gives false
    // and true. The country row and the selectable include therefore always receive opposite
    // flags.
    if ((dirtyFlags & 0x30L) != 0) {
      // read ViewDataBinding.safeUnbox(isSingleCountry.getValue())
      isSingleCountryNull2 = androidx.databinding.ViewDataBinding.safeUnbox(isSingleCountryGetValue);
      // read !ViewDataBinding.safeUnbox(isSingleCountry.getValue())
      isSingleCountryInvGoneVisibilityIsSingleCountryNull = !isSingleCountryNull2;
    }
    // A null LiveData, a null value or a value with a null name all end as a null countryName,
    // which is still pushed to both targets below.
    if ((dirtyFlags & 0x28L) != 0) {
      // read country.getValue()
      countryGetValue = country != null ? country.getValue() : null;
      if (countryGetValue != null) {
        // read country.getValue().name
        countryNull = countryGetValue.name;
      }
      countryName = countryNull;
    }
    if ((dirtyFlags & 0x28L) != 0) {
      this.countriesSelectable.setSelectableValue(countryName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryValue, countryName);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.countriesSelectable.setGoneVisibility(isSingleCountryInvGoneVisibilityIsSingleCountryNull);
      com.velralin.view.BindingAdapters.setGoneVisibility(this.countryLayout, isSingleCountryNull2);
    }
    // The hint and label strings are read from the root view's resources only on a full refresh,
    // since no setter raises 0x20.
    if ((dirtyFlags & 0x20L) != 0) {
      this.countriesSelectable.setSelectableHintValue(getRoot().getResources().getString(R.string.expenses_form_empty_field_label));
      this.countriesSelectable.setSelectableName(getRoot().getResources().getString(R.string.add_hotel_country));
    }
    // The local validationError is the LiveData and shadows the include field of the same name,
    // hence this.validationError for the include.
    if ((dirtyFlags & 0x24L) != 0) {
      this.validationError.setMessage(validationErrorGetValue);
    }
    // The includes run their own pending bindings after receiving the new values, on every
    // executeBindings call.
    executeBindingsOn(this.validationError);
    executeBindingsOn(countriesSelectable);
    executeBindingsOn(submitting);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): countriesSelectable
      flag 1 (0x2L): submitting
      flag 2 (0x4L): validationError
      flag 3 (0x8L): country
      flag 4 (0x10L): isSingleCountry
      flag 5 (0x20L): null
    flag mapping end*/
}
