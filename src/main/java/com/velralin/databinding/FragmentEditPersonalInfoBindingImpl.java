/*
 * Binds the edit-profile screen, whose twelve included layouts include an action bar, a save
 * button, error and loading views, an avatar holder, a name title and six section rows. The
 * section rows' visibility is computed from a list of field names. setModel and setFields store a
 * value and set a bit; changes in included bindings arrive through onFieldChange. executeBindings
 * snapshots the bits, recomputes only the blocks whose mask matches, pushes the results into the
 * included bindings as variables, and finally runs each included binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each cascade over the same twelve included bindings.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.BR;
import com.velralin.R;

/**
 * Edit profile screen: avatar holder, the signed-in person's name and one row per personal
 * information section. A section row shows only when at least one of its fields is in fields (the
 * editable field names); with fields null every row is hidden. Dirty bits: one per included
 * binding (local field ids 0 to 11), 0x1000L model, 0x2000L fields, 0x4000L full rebind.
 */
public class FragmentEditPersonalInfoBindingImpl extends FragmentEditPersonalInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots: 0 to 2 are the layout's own containers and 3 to 14 are roots of included
        // layouts, so no view needs an id lookup.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Under the root LinearLayout (slot 0): the action bar in slot 3 and the save button in
        // slot 14.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_close_title", "view_primary_button"},
            new int[] {3, 14},
            new int[] {com.velralin.R.layout.actionbar_close_title,
                com.velralin.R.layout.view_primary_button});
        // Under the FrameLayout in slot 1: the error view in slot 12 and the loading view in slot
        // 13.
        sIncludes.setIncludes(1, 
            new String[] {"view_error_state", "view_loading_state"},
            new int[] {12, 13},
            new int[] {com.velralin.R.layout.view_error_state,
                com.velralin.R.layout.view_loading_state});
        // Under the LinearLayout in slot 2, in order: the avatar holder (slot 4), the name title
        // (slot 5) and six navigate-next rows (slots 6 to 11).
        sIncludes.setIncludes(2, 
            new String[] {"view_avatar_holder", "profile_edit_title", "view_navigate_next", "view_navigate_next", "view_navigate_next", "view_navigate_next", "view_navigate_next", "view_navigate_next"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {com.velralin.R.layout.view_avatar_holder,
                com.velralin.R.layout.profile_edit_title,
                com.velralin.R.layout.view_navigate_next,
                com.velralin.R.layout.view_navigate_next,
                com.velralin.R.layout.view_navigate_next,
                com.velralin.R.layout.view_navigate_next,
                com.velralin.R.layout.view_navigate_next,
                com.velralin.R.layout.view_navigate_next});
        // Every bound view is reached through an include or a fixed slot, so no id-to-slot table
        // is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentEditPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEditPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 local fields, one per included binding, matching cases 0 to 11 in onFieldChange.
        super(bindingComponent, root, 12
            , (com.velralin.databinding.ActionbarCloseTitleBinding) bindings[3]
            , (com.velralin.databinding.ViewAvatarHolderBinding) bindings[4]
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[12]
            , (com.velralin.databinding.ProfileEditTitleBinding) bindings[5]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[13]
            , (com.velralin.databinding.ViewNavigateNextBinding) bindings[6]
            , (com.velralin.databinding.ViewNavigateNextBinding) bindings[8]
            , (com.velralin.databinding.ViewNavigateNextBinding) bindings[10]
            , (com.velralin.databinding.ViewNavigateNextBinding) bindings[7]
            , (com.velralin.databinding.ViewNavigateNextBinding) bindings[11]
            , (com.velralin.databinding.ViewNavigateNextBinding) bindings[9]
            , (com.velralin.databinding.ViewPrimaryButtonBinding) bindings[14]
            );
        // Each included binding is registered as contained so that its changes report back under
        // its local field id.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.avatarHolder);
        setContainedBinding(this.errorView);
        setContainedBinding(this.fieldsTitle);
        setContainedBinding(this.loadingView);
        setContainedBinding(this.profileEditAddress);
        setContainedBinding(this.profileEditBankinformation);
        setContainedBinding(this.profileEditChildren);
        setContainedBinding(this.profileEditContact);
        setContainedBinding(this.profileEditExpense);
        setContainedBinding(this.profileEditNextofkin);
        setContainedBinding(this.save);
        // The three container views are bound here only to clear their lookup tags.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x4000 is set, so the first pass runs every block in
                // executeBindings, including the fixed titles.
                mDirtyFlags = 0x4000L;
        }
        // The cascade marks each included binding dirty so that its own executeBindings also
        // reruns.
        actionBar.invalidateAll();
        save.invalidateAll();
        errorView.invalidateAll();
        loadingView.invalidateAll();
        avatarHolder.invalidateAll();
        fieldsTitle.invalidateAll();
        profileEditAddress.invalidateAll();
        profileEditContact.invalidateAll();
        profileEditBankinformation.invalidateAll();
        profileEditNextofkin.invalidateAll();
        profileEditChildren.invalidateAll();
        profileEditExpense.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported for this binding's own bits first, then for each included
        // binding in turn.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (save.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        if (avatarHolder.hasPendingBindings()) {
            return true;
        }
        if (fieldsTitle.hasPendingBindings()) {
            return true;
        }
        if (profileEditAddress.hasPendingBindings()) {
            return true;
        }
        if (profileEditContact.hasPendingBindings()) {
            return true;
        }
        if (profileEditBankinformation.hasPendingBindings()) {
            return true;
        }
        if (profileEditNextofkin.hasPendingBindings()) {
            return true;
        }
        if (profileEditChildren.hasPendingBindings()) {
            return true;
        }
        if (profileEditExpense.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the ids that setModel and setFields send to notifyPropertyChanged. The fields
        // value is cast to ArrayList, so another list type fails here.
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
        // The model feeds only the full-name title, through the 0x5000 mask.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setFields(@Nullable java.util.ArrayList<java.lang.String> Fields) {
        // The list is kept by reference and read again at each pass. It drives the section rows
        // and is also handed to the avatar holder.
        this.mFields = Fields;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding receives the same owner, so any LiveData it binds is observed
        // under this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        save.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
        avatarHolder.setLifecycleOwner(lifecycleOwner);
        fieldsTitle.setLifecycleOwner(lifecycleOwner);
        profileEditAddress.setLifecycleOwner(lifecycleOwner);
        profileEditContact.setLifecycleOwner(lifecycleOwner);
        profileEditBankinformation.setLifecycleOwner(lifecycleOwner);
        profileEditNextofkin.setLifecycleOwner(lifecycleOwner);
        profileEditChildren.setLifecycleOwner(lifecycleOwner);
        profileEditExpense.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow registration order: 0 action bar and 1 save, 2 and 3 error and
        // loading, 4 avatar holder, 5 name title, and 6 to 11 the section rows, address first and
        // expense last.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ActionbarCloseTitleBinding) object, fieldId);
            case 1 :
                return onChangeSave((com.velralin.databinding.ViewPrimaryButtonBinding) object, fieldId);
            case 2 :
                return onChangeErrorView((com.velralin.databinding.ViewErrorStateBinding) object, fieldId);
            case 3 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
            case 4 :
                return onChangeAvatarHolder((com.velralin.databinding.ViewAvatarHolderBinding) object, fieldId);
            case 5 :
                return onChangeFieldsTitle((com.velralin.databinding.ProfileEditTitleBinding) object, fieldId);
            case 6 :
                return onChangeProfileEditAddress((com.velralin.databinding.ViewNavigateNextBinding) object, fieldId);
            case 7 :
                return onChangeProfileEditContact((com.velralin.databinding.ViewNavigateNextBinding) object, fieldId);
            case 8 :
                return onChangeProfileEditBankinformation((com.velralin.databinding.ViewNavigateNextBinding) object, fieldId);
            case 9 :
                return onChangeProfileEditNextofkin((com.velralin.databinding.ViewNavigateNextBinding) object, fieldId);
            case 10 :
                return onChangeProfileEditChildren((com.velralin.databinding.ViewNavigateNextBinding) object, fieldId);
            case 11 :
                return onChangeProfileEditExpense((com.velralin.databinding.ViewNavigateNextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarCloseTitleBinding ActionBar, int fieldId) {
        // Only a change for every property (BR._all) marks the bit. These bits 0x1 to 0x800 match
        // none of the masks in executeBindings, so they only keep hasPendingBindings true until
        // the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSave(com.velralin.databinding.ViewPrimaryButtonBinding Save, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.velralin.databinding.ViewErrorStateBinding ErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatarHolder(com.velralin.databinding.ViewAvatarHolderBinding AvatarHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldsTitle(com.velralin.databinding.ProfileEditTitleBinding FieldsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileEditAddress(com.velralin.databinding.ViewNavigateNextBinding ProfileEditAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileEditContact(com.velralin.databinding.ViewNavigateNextBinding ProfileEditContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileEditBankinformation(com.velralin.databinding.ViewNavigateNextBinding ProfileEditBankinformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileEditNextofkin(com.velralin.databinding.ViewNavigateNextBinding ProfileEditNextofkin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileEditChildren(com.velralin.databinding.ViewNavigateNextBinding ProfileEditChildren, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileEditExpense(com.velralin.databinding.ViewNavigateNextBinding ProfileEditExpense, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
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
        java.util.ArrayList<java.lang.String> fields = mFields;
        // Defaults apply when their block is skipped. They are used only in the matching apply
        // blocks below, which are guarded by the same masks, so a default never overwrites a view
        // on its own.
        java.lang.String modelFullName = null;
        boolean profileEditAddressVisible = false;
        boolean profileEditContactVisible = false;
        boolean profileEditBankinformationVisible = false;
        boolean profileEditNextofkinVisible = false;
        boolean profileEditChildrenVisible = false;
        boolean profileEditExpenseVisible = false;

        // 0x5000 is the model bit or the full-rebind bit.
        if ((dirtyFlags & 0x5000L) != 0) {
                // With a null model the name stays null, and the title below is set to null.
                if (model != null) {
                    // read model.firstName, model.lastName
                    modelFullName = com.velralin.view.models.PersonViewModel.createFullNameString(model.firstName, model.lastName);
                }
        }
        // 0x6000 is the fields bit or the full-rebind bit. A null list leaves all six row flags
        // false.
        if ((dirtyFlags & 0x6000L) != 0) {
                if (fields != null) {
                    // Each row flag is an OR of contains checks on exact strings. Example: a list
                    // holding only "Person.Email" sets just the contact flag true.
                    profileEditAddressVisible = fields.contains("Person.HomeAddress1") ||
                            fields.contains("Person.HomeAddress2") ||
                            fields.contains("Person.HomeCountry") ||
                            fields.contains("Person.HomePostalCode") ||
                            fields.contains("Person.HomeTown");
                    profileEditContactVisible = fields.contains("Employment.TelephoneMobile") ||
                            fields.contains("Employment.TelephoneWork") ||
                            fields.contains("Person.Email") ||
                            fields.contains("Person.HomeEmail") ||
                            fields.contains("Person.HomeTelephoneMobile");
                    profileEditBankinformationVisible = fields.contains("Employment.BankAccount") ||
                            fields.contains("Employment.BankAccount2") ||
                            fields.contains("PersonCompany.BankAccount") ||
                            fields.contains("PersonCompany.BankAccount2") ||
                            fields.contains("PersonCompany.NO_TaxExtraDed");
                    // The next-of-kin row covers six names for two emergency contacts.
                    profileEditNextofkinVisible = fields.contains("Person.EmergencyContactName") ||
                            fields.contains("Person.EmergencyContactPhone") ||
                            fields.contains("Person.EmergencyContactRelation") ||
                            fields.contains("Person.EmergencyContact2Name") ||
                            fields.contains("Person.EmergencyContact2Phone") ||
                            fields.contains("Person.EmergencyContactRelation2");
                    // Six children, each with a name and a birthdate entry, give twelve names; any
                    // one of them is enough to make this flag true.
                    profileEditChildrenVisible = fields.contains("Person.Child1Name") ||
                            fields.contains("Person.Child1Birthdate") ||
                            fields.contains("Person.Child2Name") ||
                            fields.contains("Person.Child2Birthdate") ||
                            fields.contains("Person.Child3Name") ||
                            fields.contains("Person.Child3Birthdate") ||
                            fields.contains("Person.Child4Name") ||
                            fields.contains("Person.Child4Birthdate") ||
                            fields.contains("Person.Child5Name") ||
                            fields.contains("Person.Child5Birthdate") ||
                            fields.contains("Person.Child6Name") ||
                            fields.contains("Person.Child6Birthdate");
                    // The expense row depends on a single field name.
                    profileEditExpenseVisible = fields.contains("Person.CreditCardNo");
                }
        }
        // Fixed titles, written on full rebind only.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.actionBar.setTitle(getRoot().getResources().getString(R.string.edit_profile_title));
            this.save.setTitle(getRoot().getResources().getString(R.string.button_save));
            this.profileEditAddress.setTitle(getRoot().getResources().getString(R.string.profile_account_label_address));
            this.profileEditContact.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_contact));
            this.profileEditBankinformation.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_bankinformation));
            this.profileEditNextofkin.setTitle(getRoot().getResources().getString(R.string.profile_account_label_emergency_contact));
            this.profileEditChildren.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_children));
            this.profileEditExpense.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_group_expense));
        }
        // Applied separately from the fixed titles, so a model change updates only the name title.
        if ((dirtyFlags & 0x5000L) != 0) {
            this.fieldsTitle.setTitle(modelFullName);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // The avatar holder receives the same list the rows are computed from, including null.
            this.avatarHolder.setFields(fields);
            this.profileEditAddress.setGoneVisibility(profileEditAddressVisible);
            this.profileEditContact.setGoneVisibility(profileEditContactVisible);
            this.profileEditBankinformation.setGoneVisibility(profileEditBankinformationVisible);
            this.profileEditNextofkin.setGoneVisibility(profileEditNextofkinVisible);
            this.profileEditChildren.setGoneVisibility(profileEditChildrenVisible);
            this.profileEditExpense.setGoneVisibility(profileEditExpenseVisible);
        }
        // Runs last, after every variable on the included bindings has been set in this pass, so
        // each of them applies its new values now.
        executeBindingsOn(actionBar);
        executeBindingsOn(save);
        executeBindingsOn(errorView);
        executeBindingsOn(loadingView);
        executeBindingsOn(avatarHolder);
        executeBindingsOn(fieldsTitle);
        executeBindingsOn(profileEditAddress);
        executeBindingsOn(profileEditContact);
        executeBindingsOn(profileEditBankinformation);
        executeBindingsOn(profileEditNextofkin);
        executeBindingsOn(profileEditChildren);
        executeBindingsOn(profileEditExpense);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
