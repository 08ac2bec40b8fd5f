/*
 * Binds a person's home address to five included edit-field rows inside a root LinearLayout: two
 * address lines, town, postal code and a choice row for country. Setting the model or the
 * field-name list stores it, sets a dirty bit and requests a rebind. executeBindings then copies
 * and clears the bits under the object lock and writes titles, values and visibility into each
 * child. After that it runs each child's own bindings. A row is visible only when the field list
 * contains its Person.Home key.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

public class ProfileEditStubAddressBindingImpl extends ProfileEditStubAddressBinding  {

    /**
     * Declares five includes under view index 0, the root. Slots 1 to 5 of the mapBindings array
     * receive bindings inflated from these layouts, and slot 3 is the only choice-field row. The
     * capacity of 6 covers the root plus the five includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"profile_edit_field", "profile_edit_field", "profile_edit_field_choice", "profile_edit_field", "profile_edit_field"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.profile_edit_field,
                R.layout.profile_edit_field,
                R.layout.profile_edit_field_choice,
                R.layout.profile_edit_field,
                R.layout.profile_edit_field});
        // No child view is looked up by id; every child reaches this class as an included binding.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root and fills a six-element array, with index 0 the root and 1 to 5
     * the includes, which the private constructor then consumes.
     */
    public ProfileEditStubAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileEditStubAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, one per included binding, and matches the ids 0 to 4
        // handled in onFieldChange. The five slots are passed to the parent in slot order.
        super(bindingComponent, root, 5
            , (com.velralin.databinding.ProfileEditFieldBinding) bindings[1]
            , (com.velralin.databinding.ProfileEditFieldBinding) bindings[2]
            , (com.velralin.databinding.ProfileEditFieldChoiceBinding) bindings[3]
            , (com.velralin.databinding.ProfileEditFieldBinding) bindings[4]
            , (com.velralin.databinding.ProfileEditFieldBinding) bindings[5]
            );
        // Each child is registered as contained in this binding right after super has assigned the
        // child fields; the registrations continue after the root is set up.
        setContainedBinding(this.address1);
        setContainedBinding(this.address2);
        setContainedBinding(this.country);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root LinearLayout before setRootTag associates the root
        // view with this binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.postalCode);
        setContainedBinding(this.town);
        setRootTag(root);
        // Sets the starting dirty state, so the first executeBindings writes titles, values and
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        address1.invalidateAll();
        address2.invalidateAll();
        country.invalidateAll();
        postalCode.invalidateAll();
        town.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (address1.hasPendingBindings()) {
            return true;
        }
        if (address2.hasPendingBindings()) {
            return true;
        }
        if (country.hasPendingBindings()) {
            return true;
        }
        if (postalCode.hasPendingBindings()) {
            return true;
        }
        if (town.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (121 == variableId) {
            setModel((com.velralin.modules.people.UserPersonLoader.Person) variable);
        }
        else if (55 == variableId) {
            setFields((java.util.ArrayList<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velralin.modules.people.UserPersonLoader.Person Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setFields(@Nullable java.util.ArrayList<java.lang.String> Fields) {
        this.mFields = Fields;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        address1.setLifecycleOwner(lifecycleOwner);
        address2.setLifecycleOwner(lifecycleOwner);
        country.setLifecycleOwner(lifecycleOwner);
        postalCode.setLifecycleOwner(lifecycleOwner);
        town.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePostalCode((com.velralin.databinding.ProfileEditFieldBinding) object, fieldId);
            case 1 :
                return onChangeAddress2((com.velralin.databinding.ProfileEditFieldBinding) object, fieldId);
            case 2 :
                return onChangeTown((com.velralin.databinding.ProfileEditFieldBinding) object, fieldId);
            case 3 :
                return onChangeCountry((com.velralin.databinding.ProfileEditFieldChoiceBinding) object, fieldId);
            case 4 :
                return onChangeAddress1((com.velralin.databinding.ProfileEditFieldBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change. These low bits, 0x1 to 0x10, are never tested in
     * executeBindings, so their only effect is to keep hasPendingBindings true until the next pass
     * clears them.
     */
    private boolean onChangePostalCode(com.velralin.databinding.ProfileEditFieldBinding PostalCode, int fieldId) {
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
    private boolean onChangeAddress2(com.velralin.databinding.ProfileEditFieldBinding Address2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTown(com.velralin.databinding.ProfileEditFieldBinding Town, int fieldId) {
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
    private boolean onChangeCountry(com.velralin.databinding.ProfileEditFieldChoiceBinding Country, int fieldId) {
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
    private boolean onChangeAddress1(com.velralin.databinding.ProfileEditFieldBinding Address1, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velralin.modules.people.UserPersonLoader.Person model = mModel;
        java.lang.String modelHomeAddress1 = null;
        java.lang.String modelHomeAddress2 = null;
        java.lang.String modelCountry = null;
        java.lang.String modelCity = null;
        java.lang.String modelCountryRequestValue = null;
        java.lang.String modelPostalCode = null;
        java.util.ArrayList<java.lang.String> fields = mFields;

        boolean fieldsNotNull = false;
        boolean isHomePostalCodeVisible = false;
        boolean isHomeTownVisible = false;
        boolean isHomeAddress1Visible = false;
        boolean isHomeAddress2Visible = false;
        boolean isHomeCountryVisible = false;

        // 0xa0 is the model bit 0x20 plus the invalidate bit 0x80. A null model leaves all six
        // strings null, and the rows receive those nulls.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (model != null) {
                    // read model.homeAddress1
                    modelHomeAddress1 = model.homeAddress1;
                    // read model.homeAddress2
                    modelHomeAddress2 = model.homeAddress2;
                    // read model.country
                    modelCountry = model.country;
                    // read model.city
                    modelCity = model.city;
                    // read model.countryRequestValue
                    modelCountryRequestValue = model.countryRequestValue;
                    // read model.postalCode
                    modelPostalCode = model.postalCode;
                }
        }
        // 0xc0 is the fields bit 0x40 plus 0x80. For each row the local copy then gains one of two
        // bits, chosen by whether the list exists. For example, a non-null list adds 0x200, 0x800,
        // 0x2000, 0x8000 and 0x20000, and those bits gate the contains checks below.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (fields != null) {
                    // read fields != null
                    fieldsNotNull = fields != null;
                }
            if((dirtyFlags & 0xc0L) != 0) {
                if(fieldsNotNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // Each row's visibility is a plain contains test on its key. For example, fields =
        // ["Person.HomeTown"] makes only isHomeTownVisible true and leaves the other four false.
        if ((dirtyFlags & 0x8000L) != 0) {
            isHomeAddress2Visible = fields != null ? fields.contains("Person.HomeAddress2") : false;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            isHomeCountryVisible = fields != null ? fields.contains("Person.HomeCountry") : false;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            isHomePostalCodeVisible = fields != null ? fields.contains("Person.HomePostalCode") : false;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            isHomeAddress1Visible = fields != null ? fields.contains("Person.HomeAddress1") : false;
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            isHomeTownVisible = fields != null ? fields.contains("Person.HomeTown") : false;
        }
        // A null list sets only the == null bits, so no contains test ran, and these assignments
        // keep all five rows hidden.
        if ((dirtyFlags & 0xc0L) != 0) {

                // without a field list nothing is visible
                if(!fieldsNotNull) {
                        isHomeAddress1Visible = false;
                        isHomeAddress2Visible = false;
                        isHomeCountryVisible = false;
                        isHomePostalCodeVisible = false;
                        isHomeTownVisible = false;
                }
        }
        // Titles depend only on the invalidate bit 0x80, so model or field changes alone don't
        // rewrite them. Both address rows use one string, with " 1" or " 2" appended.
        if ((dirtyFlags & 0x80L) != 0) {

                android.content.Context context = getRoot().getContext();
                address1.setTitle(context.getString(R.string.profile_account_label_address) + " 1");
                country.setTitle(context.getString(R.string.profile_account_label_country));
                address2.setTitle(context.getString(R.string.profile_account_label_address) + " 2");
                postalCode.setTitle(context.getString(R.string.profile_account_label_postcode));
                town.setTitle(context.getString(R.string.profile_account_label_city));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            address1.setValue(modelHomeAddress1);
            address2.setValue(modelHomeAddress2);
            // The country row is a choice field, so it takes a display value and a separate
            // request value instead of a single value.
            country.setDisplayValue(modelCountry);
            country.setRequestValue(modelCountryRequestValue);
            postalCode.setValue(modelPostalCode);
            town.setValue(modelCity);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            address1.setIsVisible(isHomeAddress1Visible);
            address2.setIsVisible(isHomeAddress2Visible);
            country.setIsVisible(isHomeCountryVisible);
            postalCode.setIsVisible(isHomePostalCodeVisible);
            town.setIsVisible(isHomeTownVisible);
        }
        // Children run their pending bindings last, after this pass has set their title, value and
        // visibility.
        executeBindingsOn(address1);
        executeBindingsOn(address2);
        executeBindingsOn(country);
        executeBindingsOn(postalCode);
        executeBindingsOn(town);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postalCode
        flag 1 (0x2L): address2
        flag 2 (0x4L): town
        flag 3 (0x8L): country
        flag 4 (0x10L): address1
        flag 5 (0x20L): model
        flag 6 (0x40L): fields
        flag 7 (0x80L): null
        flag 8 (0x100L): fields == null (country)
        flag 9 (0x200L): fields != null (country)
        flag 10 (0x400L): fields == null (address1)
        flag 11 (0x800L): fields != null (address1)
        flag 12 (0x1000L): fields == null (postalCode)
        flag 13 (0x2000L): fields != null (postalCode)
        flag 14 (0x4000L): fields == null (address2)
        flag 15 (0x8000L): fields != null (address2)
        flag 16 (0x10000L): fields == null (town)
        flag 17 (0x20000L): fields != null (town)
    flag mapping end*/
}
