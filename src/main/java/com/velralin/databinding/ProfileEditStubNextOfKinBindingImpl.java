/*
 * Binds a person model and a list of field keys onto six included field layouts, covering name,
 * phone and relation for two next-of-kin contacts. setModel and setFields store their value, OR a
 * bit into mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits
 * and clears them. It reads model values when the model bit or the initial bit is set, and
 * computes visibility from the key list when the fields bit or the initial bit is set. It sets
 * titles only on the initial bit, then runs each child's own bindings. Changes reported by the
 * children come in through onFieldChange and set bits 0 to 5, and invalidateAll, which the
 * constructor calls, sets the initial bit 0x100.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ProfileEditStubNextOfKinBindingImpl extends ProfileEditStubNextOfKinBinding  {

    /**
     * Holds six included layouts under the root view at index 0: four plain field layouts and two
     * choice layouts, at binding indices 1 to 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 7 equals the binding count passed to mapBindings: the root plus six
        // includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three arrays are parallel: include tag, index in the bindings array, and layout
        // resource, so position 2 (a choice layout) lands at index 3.
        sIncludes.setIncludes(0,
            new String[] {"profile_edit_field", "profile_edit_field", "profile_edit_field_choice", "profile_edit_field", "profile_edit_field", "profile_edit_field_choice"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {com.velralin.R.layout.profile_edit_field, com.velralin.R.layout.profile_edit_field, com.velralin.R.layout.profile_edit_field_choice, com.velralin.R.layout.profile_edit_field, com.velralin.R.layout.profile_edit_field, com.velralin.R.layout.profile_edit_field_choice});
        // Null means no view is captured by id; the root and the includes are found through
        // sIncludes alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProfileEditStubNextOfKinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an Object[7] in which index 0 is the root
        // LinearLayout and indices 1 to 6 are the included child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileEditStubNextOfKinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 6 is the number of local observed fields, one for each case in onFieldChange.
        super(bindingComponent, root, 6
            , (com.velralin.databinding.ProfileEditFieldBinding) bindings[1]
            , (com.velralin.databinding.ProfileEditFieldBinding) bindings[2]
            , (com.velralin.databinding.ProfileEditFieldChoiceBinding) bindings[3]
            , (com.velralin.databinding.ProfileEditFieldBinding) bindings[4]
            , (com.velralin.databinding.ProfileEditFieldBinding) bindings[5]
            , (com.velralin.databinding.ProfileEditFieldChoiceBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from the layout, since the mapping step no longer needs
        // it.
        this.mboundView0.setTag(null);
        // Each child is linked to this binding so that a child's rebind request runs through this
        // parent.
        setContainedBinding(this.nextOfKin1Name);
        setContainedBinding(this.nextOfKin1Phone);
        setContainedBinding(this.nextOfKin1Relation);
        setContainedBinding(this.nextOfKin2Name);
        setContainedBinding(this.nextOfKin2Phone);
        setContainedBinding(this.nextOfKin2Relation);
        setRootTag(root);
        // Sets the initial bit so that the first executeBindings applies titles, model values and
        // visibility together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced, but 0x100 falls inside
                // the 0x140 and 0x180 masks and the title test, so all three blocks run anyway.
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated as well so that their own bindings are redone on the next pass.
        nextOfKin1Name.invalidateAll();
        nextOfKin1Phone.invalidateAll();
        nextOfKin1Relation.invalidateAll();
        nextOfKin2Name.invalidateAll();
        nextOfKin2Phone.invalidateAll();
        nextOfKin2Relation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and invalidateAll use to write mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here because executeBindings runs the
        // children through executeBindingsOn.
        if (nextOfKin1Name.hasPendingBindings()) {
            return true;
        }
        if (nextOfKin1Phone.hasPendingBindings()) {
            return true;
        }
        if (nextOfKin1Relation.hasPendingBindings()) {
            return true;
        }
        if (nextOfKin2Name.hasPendingBindings()) {
            return true;
        }
        if (nextOfKin2Phone.hasPendingBindings()) {
            return true;
        }
        if (nextOfKin2Relation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones sent by notifyPropertyChanged in setModel and setFields; any
        // other id returns false and leaves the binding unchanged.
        if (121 == variableId) {
            setModel((com.velralin.modules.people.UserPersonLoader.Person) variable);
        }
        else if (55 == variableId) {
            // The cast is unchecked for the element type, but a value that is not an ArrayList
            // throws ClassCastException here.
            setFields((java.util.ArrayList<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velralin.modules.people.UserPersonLoader.Person Model) {
        // The reference is written outside the lock; only the dirty bit (bit 6) is set under it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setFields(@Nullable java.util.ArrayList<java.lang.String> Fields) {
        this.mFields = Fields;
        synchronized(this) {
            // Bit 7 marks the key list so that only the visibility block reruns, unless another
            // bit is also pending.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nextOfKin1Name.setLifecycleOwner(lifecycleOwner);
        nextOfKin1Phone.setLifecycleOwner(lifecycleOwner);
        nextOfKin1Relation.setLifecycleOwner(lifecycleOwner);
        nextOfKin2Name.setLifecycleOwner(lifecycleOwner);
        nextOfKin2Phone.setLifecycleOwner(lifecycleOwner);
        nextOfKin2Relation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 5 map onto flag bits 0 to 5 in the order given by the flag table,
        // which is not the order the children are passed to the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeNextOfKin2Name((com.velralin.databinding.ProfileEditFieldBinding) object, fieldId);
            case 1 :
                return onChangeNextOfKin1Phone((com.velralin.databinding.ProfileEditFieldBinding) object, fieldId);
            case 2 :
                return onChangeNextOfKin1Name((com.velralin.databinding.ProfileEditFieldBinding) object, fieldId);
            case 3 :
                return onChangeNextOfKin1Relation((com.velralin.databinding.ProfileEditFieldChoiceBinding) object, fieldId);
            case 4 :
                return onChangeNextOfKin2Relation((com.velralin.databinding.ProfileEditFieldChoiceBinding) object, fieldId);
            case 5 :
                return onChangeNextOfKin2Phone((com.velralin.databinding.ProfileEditFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNextOfKin2Name(com.velralin.databinding.ProfileEditFieldBinding NextOfKin2Name, int fieldId) {
        // Only fieldId 0, a change of the whole child object, sets the bit; any other property id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextOfKin1Phone(com.velralin.databinding.ProfileEditFieldBinding NextOfKin1Phone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextOfKin1Name(com.velralin.databinding.ProfileEditFieldBinding NextOfKin1Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextOfKin1Relation(com.velralin.databinding.ProfileEditFieldChoiceBinding NextOfKin1Relation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextOfKin2Relation(com.velralin.databinding.ProfileEditFieldChoiceBinding NextOfKin2Relation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextOfKin2Phone(com.velralin.databinding.ProfileEditFieldBinding NextOfKin2Phone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a setter that runs during binding
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEmergencyContactRelationRequestValue = null;
        java.lang.String modelEmergencyContact2Relation = null;
        java.lang.String modelEmergencyContactPhone = null;
        java.lang.String modelEmergencyContactRelation = null;
        com.velralin.modules.people.UserPersonLoader.Person model = mModel;
        java.lang.String modelEmergencyContact2RelationRequestValue = null;
        java.lang.String modelEmergencyContactName = null;
        boolean fieldsContainsPersonEmergencyContactRelation = false;
        boolean fieldsContainsPersonEmergencyContactName = false;
        java.lang.String modelEmergencyContact2Name = null;
        java.lang.String modelEmergencyContact2Phone = null;
        boolean fieldsContainsPersonEmergencyContact2Phone = false;
        boolean fieldsContainsPersonEmergencyContactRelation2 = false;
        boolean fieldsContainsPersonEmergencyContactPhone = false;
        boolean fieldsContainsPersonEmergencyContact2Name = false;
        java.util.ArrayList<java.lang.String> fields = mFields;

        // 0x140 is bit 6 (model) plus bit 8 (initial). Example: after setModel alone, dirtyFlags
        // is 0x40, 0x40 & 0x140 is nonzero, so model values are read, while 0x40 & 0x180 is also
        // nonzero only through bit 6, which that mask does not include, so visibility is skipped.
        if ((dirtyFlags & 0x140L) != 0) {



                // With a null model, all eight value locals stay null and are passed to the
                // children as null.
                if (model != null) {
                    // read model.emergencyContactRelationRequestValue
                    modelEmergencyContactRelationRequestValue = model.emergencyContactRelationRequestValue;
                    // read model.emergencyContact2Relation
                    modelEmergencyContact2Relation = model.emergencyContact2Relation;
                    // read model.emergencyContactPhone
                    modelEmergencyContactPhone = model.emergencyContactPhone;
                    // read model.emergencyContactRelation
                    modelEmergencyContactRelation = model.emergencyContactRelation;
                    // read model.emergencyContact2RelationRequestValue
                    modelEmergencyContact2RelationRequestValue = model.emergencyContact2RelationRequestValue;
                    // read model.emergencyContactName
                    modelEmergencyContactName = model.emergencyContactName;
                    // read model.emergencyContact2Name
                    modelEmergencyContact2Name = model.emergencyContact2Name;
                    // read model.emergencyContact2Phone
                    modelEmergencyContact2Phone = model.emergencyContact2Phone;
                }


        }
        // 0x180 is bit 7 (fields) plus bit 8 (initial).
        if ((dirtyFlags & 0x180L) != 0) {

                // With a null key list, all six visibility flags stay false, so all six fields are
                // hidden.
                if (fields != null) {
                    // read fields.contains("Person.EmergencyContactRelation")
                    fieldsContainsPersonEmergencyContactRelation = fields.contains("Person.EmergencyContactRelation");
                    // read fields.contains("Person.EmergencyContactName")
                    fieldsContainsPersonEmergencyContactName = fields.contains("Person.EmergencyContactName");
                    // read fields.contains("Person.EmergencyContact2Phone")
                    fieldsContainsPersonEmergencyContact2Phone = fields.contains("Person.EmergencyContact2Phone");
                    // read fields.contains("Person.EmergencyContactRelation2")
                    fieldsContainsPersonEmergencyContactRelation2 = fields.contains("Person.EmergencyContactRelation2");
                    // read fields.contains("Person.EmergencyContactPhone")
                    fieldsContainsPersonEmergencyContactPhone = fields.contains("Person.EmergencyContactPhone");
                    // read fields.contains("Person.EmergencyContact2Name")
                    fieldsContainsPersonEmergencyContact2Name = fields.contains("Person.EmergencyContact2Name");
                }
        }
        // Titles depend on no variable, so they are set only on the initial bit; the format
        // argument 1 or 2 numbers the contact in each title string.
        if ((dirtyFlags & 0x100L) != 0) {

            this.nextOfKin1Name.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_next_of_kin_name, 1));
            this.nextOfKin1Phone.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_next_of_kin_phone, 1));
            this.nextOfKin1Relation.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_next_of_kin_relation, 1));
            this.nextOfKin2Name.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_next_of_kin_name, 2));
            this.nextOfKin2Phone.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_next_of_kin_phone, 2));
            this.nextOfKin2Relation.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_next_of_kin_relation, 2));
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.nextOfKin1Name.setValue(modelEmergencyContactName);
            this.nextOfKin1Phone.setValue(modelEmergencyContactPhone);
            this.nextOfKin1Relation.setDisplayValue(modelEmergencyContactRelation);
            this.nextOfKin1Relation.setRequestValue(modelEmergencyContactRelationRequestValue);
            this.nextOfKin2Name.setValue(modelEmergencyContact2Name);
            this.nextOfKin2Phone.setValue(modelEmergencyContact2Phone);
            // For the second contact the request value is set before the display value, the
            // reverse of the first contact; both values are always set.
            this.nextOfKin2Relation.setRequestValue(modelEmergencyContact2RelationRequestValue);
            this.nextOfKin2Relation.setDisplayValue(modelEmergencyContact2Relation);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Each field is visible only when its key is in the list; the second relation checks
            // the key Person.EmergencyContactRelation2, unlike the EmergencyContact2 prefix used
            // by the other second-contact keys.
            this.nextOfKin1Name.setIsVisible(fieldsContainsPersonEmergencyContactName);
            this.nextOfKin1Phone.setIsVisible(fieldsContainsPersonEmergencyContactPhone);
            this.nextOfKin1Relation.setIsVisible(fieldsContainsPersonEmergencyContactRelation);
            this.nextOfKin2Name.setIsVisible(fieldsContainsPersonEmergencyContact2Name);
            this.nextOfKin2Phone.setIsVisible(fieldsContainsPersonEmergencyContact2Phone);
            this.nextOfKin2Relation.setIsVisible(fieldsContainsPersonEmergencyContactRelation2);
        }
        // Bits 0 to 5 select none of the blocks above; a change inside a child takes effect only
        // through these calls, which run each child's pending bindings in this same pass.
        executeBindingsOn(nextOfKin1Name);
        executeBindingsOn(nextOfKin1Phone);
        executeBindingsOn(nextOfKin1Relation);
        executeBindingsOn(nextOfKin2Name);
        executeBindingsOn(nextOfKin2Phone);
        executeBindingsOn(nextOfKin2Relation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nextOfKin2Name
        flag 1 (0x2L): nextOfKin1Phone
        flag 2 (0x4L): nextOfKin1Name
        flag 3 (0x8L): nextOfKin1Relation
        flag 4 (0x10L): nextOfKin2Relation
        flag 5 (0x20L): nextOfKin2Phone
        flag 6 (0x40L): model
        flag 7 (0x80L): fields
        flag 8 (0x100L): null
    flag mapping end*/
}
