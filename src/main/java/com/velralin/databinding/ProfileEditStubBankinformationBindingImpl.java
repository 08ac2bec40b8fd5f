/*
 * Binds a person's bank accounts and tax-extra-deduction value to three included edit-field rows
 * under a root LinearLayout. Setting the model or the field-name list marks a dirty bit and
 * requests a rebind. executeBindings copies and clears the bits under the lock, then writes
 * titles, values and visibility before running each child's bindings. An account row shows when
 * the list contains either its Employment key or its PersonCompany key. The deduction row shows
 * only on PersonCompany.NO_TaxExtraDed.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

public class ProfileEditStubBankinformationBindingImpl extends ProfileEditStubBankinformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 4 covers the root at index 0 plus three profile_edit_field includes in
        // slots 1 to 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"profile_edit_field", "profile_edit_field", "profile_edit_field"},
            new int[] {1, 2, 3},
            new int[] {R.layout.profile_edit_field,
                R.layout.profile_edit_field,
                R.layout.profile_edit_field});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProfileEditStubBankinformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileEditStubBankinformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By the parent constructor's parameter order, slot 3 becomes bankAccountFrivillig, slot 1
        // bankAccountPayroll and slot 2 bankAccountTravel. The 3 is the local field count, one per
        // child.
        super(bindingComponent, root, 3
            , (com.velralin.databinding.ProfileEditFieldBinding) bindings[3]
            , (com.velralin.databinding.ProfileEditFieldBinding) bindings[1]
            , (com.velralin.databinding.ProfileEditFieldBinding) bindings[2]
            );
        setContainedBinding(this.bankAccountFrivillig);
        setContainedBinding(this.bankAccountPayroll);
        setContainedBinding(this.bankAccountTravel);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the starting dirty state, so the first pass writes titles, values and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        bankAccountPayroll.invalidateAll();
        bankAccountTravel.invalidateAll();
        bankAccountFrivillig.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bankAccountPayroll.hasPendingBindings()) {
            return true;
        }
        if (bankAccountTravel.hasPendingBindings()) {
            return true;
        }
        if (bankAccountFrivillig.hasPendingBindings()) {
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setFields(@Nullable java.util.ArrayList<java.lang.String> Fields) {
        this.mFields = Fields;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bankAccountPayroll.setLifecycleOwner(lifecycleOwner);
        bankAccountTravel.setLifecycleOwner(lifecycleOwner);
        bankAccountFrivillig.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBankAccountTravel((com.velralin.databinding.ProfileEditFieldBinding) object, fieldId);
            case 1 :
                return onChangeBankAccountFrivillig((com.velralin.databinding.ProfileEditFieldBinding) object, fieldId);
            case 2 :
                return onChangeBankAccountPayroll((com.velralin.databinding.ProfileEditFieldBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts. The bits 0x1 to 0x4 are not tested in executeBindings; they only
     * keep hasPendingBindings true until the next pass.
     */
    private boolean onChangeBankAccountPayroll(com.velralin.databinding.ProfileEditFieldBinding BankAccountPayroll, int fieldId) {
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
    private boolean onChangeBankAccountFrivillig(com.velralin.databinding.ProfileEditFieldBinding BankAccountFrivillig, int fieldId) {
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
    private boolean onChangeBankAccountTravel(com.velralin.databinding.ProfileEditFieldBinding BankAccountTravel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velralin.modules.people.UserPersonLoader.Person model = mModel;
        java.lang.String modelTaxExtraDeduction = null;
        java.lang.String modelBankAccountTravel = null;
        java.lang.String modelBankAccountPayroll = null;
        java.util.ArrayList<java.lang.String> fields = mFields;

        boolean fieldsContainsEmploymentBankAccount2 = false;
        boolean fieldsContainsPersonCompanyNOTaxExtraDed = false;
        boolean fieldsContainsEmploymentBankAccount = false;
        boolean isBankAccount2FromPersonCompanyVisible = false;
        boolean isBankAccountFromPersonCompanyVisible = false;
        boolean isBankAccount2FromEmploymentVisible = false;
        boolean isBankAccountFromEmploymentVisible = false;

        // 0x28 is model plus invalidate. A null model leaves all three values null.
        if ((dirtyFlags & 0x28L) != 0) {

                if (model != null) {
                    // read model.taxExtraDeduction
                    modelTaxExtraDeduction = model.taxExtraDeduction;
                    // read model.bankAccountTravel
                    modelBankAccountTravel = model.bankAccountTravel;
                    // read model.bankAccountPayroll
                    modelBankAccountPayroll = model.bankAccountPayroll;
                }
        }
        // The three keys are read only when the list exists; a null list leaves them false. The
        // local flags then gain 0x200 or 0x100 for BankAccount2, and 0x80 or 0x40 for BankAccount.
        // Only the "absent" bits, 0x100 and 0x40, trigger the PersonCompany lookups below.
        if ((dirtyFlags & 0x30L) != 0) {

                if (fields != null) {
                    // read fields.contains("Employment.BankAccount2")
                    fieldsContainsEmploymentBankAccount2 = fields.contains("Employment.BankAccount2");
                    // read fields.contains("PersonCompany.NO_TaxExtraDed")
                    fieldsContainsPersonCompanyNOTaxExtraDed = fields.contains("PersonCompany.NO_TaxExtraDed");
                    // read fields.contains("Employment.BankAccount")
                    fieldsContainsEmploymentBankAccount = fields.contains("Employment.BankAccount");
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(fieldsContainsEmploymentBankAccount2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(fieldsContainsEmploymentBankAccount) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Runs only when Employment.BankAccount2 is absent, so the PersonCompany key is the
        // fallback.
        if ((dirtyFlags & 0x100L) != 0) {
            isBankAccount2FromPersonCompanyVisible = fields != null ? fields.contains("PersonCompany.BankAccount2") : false;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            isBankAccountFromPersonCompanyVisible = fields != null ? fields.contains("PersonCompany.BankAccount") : false;
        }
        // Example with fields = ["PersonCompany.BankAccount"]: Employment.BankAccount is absent,
        // so 0x40 is set and the PersonCompany check returns true. That result is copied into
        // isBankAccountFromEmploymentVisible, so payroll shows. Neither BankAccount2 key is
        // present, so travel stays hidden.
        if ((dirtyFlags & 0x30L) != 0) {

                // an employment account shows the field, otherwise the person company one decides
                if (fieldsContainsEmploymentBankAccount2) {
                    isBankAccount2FromEmploymentVisible = true;
                }
                if (fieldsContainsEmploymentBankAccount) {
                    isBankAccountFromEmploymentVisible = true;
                }
                // After these steps isBankAccountFromEmploymentVisible holds the combined result
                // for payroll. isBankAccount2FromPersonCompanyVisible holds the combined result
                // for travel, which is why those two flags feed the rows below.
                if (isBankAccountFromPersonCompanyVisible) {
                    isBankAccountFromEmploymentVisible = isBankAccountFromPersonCompanyVisible;
                }
                if (isBankAccount2FromEmploymentVisible) {
                    isBankAccount2FromPersonCompanyVisible = isBankAccount2FromEmploymentVisible;
                }
        }
        // Titles depend only on the invalidate bit 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

                android.content.Context context = getRoot().getContext();
                bankAccountFrivillig.setTitle(context.getString(R.string.people_profile_edit_bank_account_tax_extra_deduction));
                bankAccountPayroll.setTitle(context.getString(R.string.people_profile_edit_bank_account_payroll));
                bankAccountTravel.setTitle(context.getString(R.string.people_profile_edit_bank_account_travel));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The row named bankAccountFrivillig receives the person's taxExtraDeduction value.
            bankAccountFrivillig.setValue(modelTaxExtraDeduction);
            bankAccountPayroll.setValue(modelBankAccountPayroll);
            bankAccountTravel.setValue(modelBankAccountTravel);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The deduction row depends on the NO_TaxExtraDed key alone, with no Employment
            // fallback.
            bankAccountFrivillig.setIsVisible(fieldsContainsPersonCompanyNOTaxExtraDed);
            bankAccountPayroll.setIsVisible(isBankAccountFromEmploymentVisible);
            bankAccountTravel.setIsVisible(isBankAccount2FromPersonCompanyVisible);
        }
        // Children run their own pending bindings last, after this pass has set their title, value
        // and visibility.
        executeBindingsOn(bankAccountPayroll);
        executeBindingsOn(bankAccountTravel);
        executeBindingsOn(bankAccountFrivillig);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bankAccountTravel
        flag 1 (0x2L): bankAccountFrivillig
        flag 2 (0x4L): bankAccountPayroll
        flag 3 (0x8L): model
        flag 4 (0x10L): fields
        flag 5 (0x20L): null
        flag 6 (0x40L): !fields.contains("Employment.BankAccount")
        flag 7 (0x80L): fields.contains("Employment.BankAccount")
        flag 8 (0x100L): !fields.contains("Employment.BankAccount2")
        flag 9 (0x200L): fields.contains("Employment.BankAccount2")
    flag mapping end*/
}
