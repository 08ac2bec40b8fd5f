/*
 * Concrete contact binding that maps the inflated layout onto five included field bindings and
 * pushes titles, person values and visibility into them. The setters record which input changed as
 * a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the object lock and updates only the groups whose bits are set. Bit 5 marks the model, bit
 * 6 the field list and bit 7 a full invalidation, while bits 0 to 4 record a change reported by
 * one child. hasPendingBindings, invalidateAll and setLifecycleOwner each pass their call on to
 * all five children.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velralin.R;
import com.velralin.modules.people.UserPersonLoader;

import java.util.ArrayList;

public class ProfileEditStubContactBindingImpl extends ProfileEditStubContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots: index 0 is the root LinearLayout, and 1 to 5 are the five
        // profile_edit_field includes inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"profile_edit_field", "profile_edit_field", "profile_edit_field", "profile_edit_field", "profile_edit_field"},
                new int[] {1, 2, 3, 4, 5},
                new int[] { R.layout.profile_edit_field, R.layout.profile_edit_field, R.layout.profile_edit_field, R.layout.profile_edit_field, R.layout.profile_edit_field });
        // No child view is looked up by id, so only the root and the includes are mapped.
        sViewsWithIds = null;
    }


    // views
    @NonNull
    private final LinearLayout mboundView0;

    // variables
    private long mDirtyFlags = -1;


    public ProfileEditStubContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a six-element array in the slot order given by
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)

        );
    }


    private ProfileEditStubContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, one per child binding. Slot 4 becomes emailPrivate, 3
        // becomes emailWork, 5 becomes mobilePrivate, 2 becomes mobileWork and 1 becomes
        // telephoneWork, so reordering the includes in the layout means updating these indexes.
        super(bindingComponent, root, 5,

                (ProfileEditFieldBinding) bindings[4],
                (ProfileEditFieldBinding) bindings[3],
                (ProfileEditFieldBinding) bindings[5],
                (ProfileEditFieldBinding) bindings[2],
                (ProfileEditFieldBinding) bindings[1]);
        this.setContainedBinding(emailPrivate);
        this.setContainedBinding(emailWork);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        this.setContainedBinding(mobilePrivate);
        this.setContainedBinding(mobileWork);
        this.setContainedBinding(telephoneWork);
        setRootTag(root);
        // Marks everything dirty so that the first pass sets titles, values and visibility
        // together.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any earlier per-input bits. This is enough
            // because executeBindings treats bit 7 as covering the model and field-list groups as
            // well.
            mDirtyFlags = 0b10000000;
        }
        telephoneWork.invalidateAll();
        mobileWork.invalidateAll();
        emailWork.invalidateAll();
        emailPrivate.invalidateAll();
        mobilePrivate.invalidateAll();
        // Children are invalidated before the rebind request, so their own full pass runs when
        // executeBindingsOn reaches them.
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags under the lock first, then asks each child in turn and returns
            // at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (telephoneWork.hasPendingBindings()) {
            return true;
        }
        if (mobileWork.hasPendingBindings()) {
            return true;
        }
        if (emailWork.hasPendingBindings()) {
            return true;
        }
        if (emailPrivate.hasPendingBindings()) {
            return true;
        }
        if (mobilePrivate.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 121 is the id this class uses for the person model and 55 the id for the field list, the
        // same ids its setters send to notifyPropertyChanged. Any other id returns false so the
        // caller knows it was not handled.
        if (121 == variableId) {
            setModel((UserPersonLoader.Person) variable);
        }
        else if (55 == variableId) {
            setFields((ArrayList<String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setModel(@Nullable UserPersonLoader.Person Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 5 marks only the value group for update; titles and visibility stay as they are
            // unless bit 7 or bit 6 is also set.
            mDirtyFlags |= 0b00100000;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }


    @Override
    public void setFields(@Nullable ArrayList<String> Fields) {
        this.mFields = Fields;
        synchronized (this) {
            // Bit 6 marks only the visibility group for update.
            mDirtyFlags |= 0b01000000;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to every child binding.
        super.setLifecycleOwner(lifecycleOwner);
        telephoneWork.setLifecycleOwner(lifecycleOwner);
        mobileWork.setLifecycleOwner(lifecycleOwner);
        emailWork.setLifecycleOwner(lifecycleOwner);
        emailPrivate.setLifecycleOwner(lifecycleOwner);
        mobilePrivate.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 each stand for one child binding; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTelephoneWork((ProfileEditFieldBinding) object, fieldId);
            case 1 :
                return onChangeEmailPrivate((ProfileEditFieldBinding) object, fieldId);
            case 2 :
                return onChangeMobileWork((ProfileEditFieldBinding) object, fieldId);
            case 3 :
                return onChangeMobilePrivate((ProfileEditFieldBinding) object, fieldId);
            case 4 :
                return onChangeEmailWork((ProfileEditFieldBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 from the child counts as a change. It sets bit 0 and returns true; any
     * other id returns false.
     */
    private boolean onChangeTelephoneWork(ProfileEditFieldBinding TelephoneWork, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0b1;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as onChangeTelephoneWork, recorded in bit 1.
     */
    private boolean onChangeEmailPrivate(ProfileEditFieldBinding EmailPrivate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0b10;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, recorded in bit 2.
     */
    private boolean onChangeMobileWork(ProfileEditFieldBinding MobileWork, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0b100;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, recorded in bit 3.
     */
    private boolean onChangeMobilePrivate(ProfileEditFieldBinding MobilePrivate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0b1000;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, recorded in bit 4.
     */
    private boolean onChangeEmailWork(ProfileEditFieldBinding EmailWork, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0b10000;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step, so a setter that runs during binding sets
        // fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserPersonLoader.Person model = mModel;
        ArrayList<String> fields = mFields;
        // field model
        String modelEmailHome = null;
        String modelMobilePhone = null;
        String modelWorkPhone = null;
        String modelMobilePrivate = null;
        String modelEmailWork = null;
        // Mask 0b10100000 matches bit 7 or bit 5. A null model leaves all five strings null, and
        // the values set below then clear the shown text.
        if ((dirtyFlags & 0b10100000) != 0 && model != null) {
            modelEmailHome = model.emailHome;
            modelMobilePhone = model.mobilePhone;
            modelWorkPhone = model.workPhone;
            modelMobilePrivate = model.mobilePrivate;
            modelEmailWork = model.emailWork;
        }
        // field fields
        boolean fieldsNumberWorkPhone = false;
        boolean fieldsEmailHome = false;
        boolean fieldsNumberMobilePhone = false;
        boolean fieldsEmail = false;
        boolean fieldsNumberMobilePrivate = false;
        // Mask 0b11000000 matches bit 7 or bit 6. For example, fields = ["Person.Email"] with only
        // bit 6 set makes emailWork visible and hides the other four, while values and titles are
        // left unchanged.
        if ((dirtyFlags & 0b11000000) != 0 && fields != null) {
            fieldsNumberWorkPhone = fields.contains("Employment.TelephoneWork");
            fieldsEmailHome = fields.contains("Person.HomeEmail");
            fieldsNumberMobilePhone = fields.contains("Employment.TelephoneMobile");
            fieldsEmail = fields.contains("Person.Email");
            fieldsNumberMobilePrivate = fields.contains("Person.HomeTelephoneMobile");
        }
        // Titles come from constant string resources, so they are set only on a full invalidation.
        if ((dirtyFlags & 0b10000000) != 0) {

                this.emailPrivate.setTitle(getRoot().getResources().getString(R.string.profile_personal_tab_email_private));

                this.emailWork.setTitle(getRoot().getResources().getString(R.string.profile_personal_tab_email_work));

                this.mobilePrivate.setTitle(getRoot().getResources().getString(R.string.profile_account_label_mobile_private));

                this.mobileWork.setTitle(getRoot().getResources().getString(R.string.profile_account_label_mobile_phone));

                this.telephoneWork.setTitle(getRoot().getResources().getString(R.string.profile_account_label_work_phone));
        }
        // The pairing is not one-to-one by name: emailPrivate takes emailHome, mobileWork takes
        // mobilePhone and telephoneWork takes workPhone.
        if ((dirtyFlags & 0b10100000) != 0) {

                this.emailPrivate.setValue(modelEmailHome);

                this.emailWork.setValue(modelEmailWork);

                this.mobilePrivate.setValue(modelMobilePrivate);

                this.mobileWork.setValue(modelMobilePhone);

                this.telephoneWork.setValue(modelWorkPhone);
        }
        if ((dirtyFlags & 0b11000000) != 0) {

                // emailPrivate's visibility follows the key Person.HomeEmail, while emailWork's
                // follows Person.Email.
                this.emailPrivate.setIsVisible(fieldsEmailHome);

                this.emailWork.setIsVisible(fieldsEmail);

                this.mobilePrivate.setIsVisible(fieldsNumberMobilePrivate);

                this.mobileWork.setIsVisible(fieldsNumberMobilePhone);

                this.telephoneWork.setIsVisible(fieldsNumberWorkPhone);
        }
        // Runs each child's pending bindings now, so the titles, values and visibility set above
        // reach the child views in this same pass.
        executeBindingsOn(telephoneWork);
        executeBindingsOn(mobileWork);
        executeBindingsOn(emailWork);
        executeBindingsOn(emailPrivate);
        executeBindingsOn(mobilePrivate);
    }


}
