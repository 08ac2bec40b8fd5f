/*
 * Implements the children panel binding by recording what changed as bits in mDirtyFlags and
 * applying only the affected parts on the next binding pass. setModel, setFields and invalidateAll
 * set bits under a lock and request a rebind. The base class later calls executeBindings, which
 * takes and clears the mask, reads the person's twelve strings and tests the key list. It then
 * pushes titles, visibility and values into the twelve nested field bindings and runs their own
 * pending work. The nested bindings are registered as contained bindings, share the lifecycle
 * owner and are consulted by hasPendingBindings.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ProfileEditStubChildrenBindingImpl extends ProfileEditStubChildrenBinding {

    /**
     * Describes which of the binding slots under the root view at index 0 are filled by included
     * layouts. mapBindings reads it to create the nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 13: slot 0 is the root LinearLayout and slots 1 to 12 are the included fields.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The three arrays line up by position: layout name, the binding slot it fills, and its
        // layout resource. They alternate date field then name field, so slot 1 is child 1's date
        // and slot 12 is child 6's name. Reordering one array without the others would hand a
        // binding to the wrong constructor argument or make its cast fail.
        sIncludes.setIncludes(0, 
            new String[] {"profile_edit_field_date", "profile_edit_field", "profile_edit_field_date", "profile_edit_field", "profile_edit_field_date", "profile_edit_field", "profile_edit_field_date", "profile_edit_field", "profile_edit_field_date", "profile_edit_field", "profile_edit_field_date", "profile_edit_field"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {com.velralin.R.layout.profile_edit_field_date, com.velralin.R.layout.profile_edit_field, com.velralin.R.layout.profile_edit_field_date, com.velralin.R.layout.profile_edit_field, com.velralin.R.layout.profile_edit_field_date, com.velralin.R.layout.profile_edit_field, com.velralin.R.layout.profile_edit_field_date, com.velralin.R.layout.profile_edit_field, com.velralin.R.layout.profile_edit_field_date, com.velralin.R.layout.profile_edit_field, com.velralin.R.layout.profile_edit_field_date, com.velralin.R.layout.profile_edit_field});
        // No view besides the root and the included layouts is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Maps the inflated tree into a 13-element array before delegating, because the private
     * constructor must pass the nested bindings up to the base class.
     */
    public ProfileEditStubChildrenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * 12 is the count of observed local fields, one per nested binding, matching the localFieldId
     * cases 0 to 11 in onFieldChange.
     */
    private ProfileEditStubChildrenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.velralin.databinding.ProfileEditFieldDateBinding) bindings[1]
            , (com.velralin.databinding.ProfileEditFieldBinding) bindings[2]
            , (com.velralin.databinding.ProfileEditFieldDateBinding) bindings[3]
            , (com.velralin.databinding.ProfileEditFieldBinding) bindings[4]
            , (com.velralin.databinding.ProfileEditFieldDateBinding) bindings[5]
            , (com.velralin.databinding.ProfileEditFieldBinding) bindings[6]
            , (com.velralin.databinding.ProfileEditFieldDateBinding) bindings[7]
            , (com.velralin.databinding.ProfileEditFieldBinding) bindings[8]
            , (com.velralin.databinding.ProfileEditFieldDateBinding) bindings[9]
            , (com.velralin.databinding.ProfileEditFieldBinding) bindings[10]
            , (com.velralin.databinding.ProfileEditFieldDateBinding) bindings[11]
            , (com.velralin.databinding.ProfileEditFieldBinding) bindings[12]
            );
        // Marks each nested binding as contained in this one, so a rebind it requests is routed
        // through this binding instead of being scheduled on its own.
        setContainedBinding(this.child1DateOfBirth);
        setContainedBinding(this.child1Name);
        setContainedBinding(this.child2DateOfBirth);
        setContainedBinding(this.child2Name);
        setContainedBinding(this.child3DateOfBirth);
        setContainedBinding(this.child3Name);
        setContainedBinding(this.child4DateOfBirth);
        setContainedBinding(this.child4Name);
        setContainedBinding(this.child5DateOfBirth);
        setContainedBinding(this.child5Name);
        setContainedBinding(this.child6DateOfBirth);
        setContainedBinding(this.child6Name);
        // Slot 0 holds the root LinearLayout that the included fields sit in.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass, so titles, visibility and values are set even if no model
        // or key list is ever supplied. In that case every field is hidden and empty.
        invalidateAll();
    }

    /**
     * Forces a full refresh here and in each nested binding, then requests one pass after all the
     * flags are set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4000 alone means a full refresh, because
                // executeBindings tests it inside both the 0x5000 and 0x6000 masks and also on its
                // own for the titles. The field's starting value of all ones is replaced here by
                // the constructor's call before any pass runs.
                mDirtyFlags = 0x4000L;
        }
        child1DateOfBirth.invalidateAll();
        child1Name.invalidateAll();
        child2DateOfBirth.invalidateAll();
        child2Name.invalidateAll();
        child3DateOfBirth.invalidateAll();
        child3Name.invalidateAll();
        child4DateOfBirth.invalidateAll();
        child4Name.invalidateAll();
        child5DateOfBirth.invalidateAll();
        child5Name.invalidateAll();
        child6DateOfBirth.invalidateAll();
        child6Name.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any nested binding still has work to do. Only the check of this
     * binding's own flags takes the lock that the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (child1DateOfBirth.hasPendingBindings()) {
            return true;
        }
        if (child1Name.hasPendingBindings()) {
            return true;
        }
        if (child2DateOfBirth.hasPendingBindings()) {
            return true;
        }
        if (child2Name.hasPendingBindings()) {
            return true;
        }
        if (child3DateOfBirth.hasPendingBindings()) {
            return true;
        }
        if (child3Name.hasPendingBindings()) {
            return true;
        }
        if (child4DateOfBirth.hasPendingBindings()) {
            return true;
        }
        if (child4Name.hasPendingBindings()) {
            return true;
        }
        if (child5DateOfBirth.hasPendingBindings()) {
            return true;
        }
        if (child5Name.hasPendingBindings()) {
            return true;
        }
        if (child6DateOfBirth.hasPendingBindings()) {
            return true;
        }
        if (child6Name.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by id: 121 goes to setModel and 55 goes to setFields, and any other id
     * returns false to show the variable is not handled here. Null passes both casts. A non-Person
     * object for 121 or a non-ArrayList for 55 throws ClassCastException, while the list cast
     * checks only the ArrayList type and not its element type.
     */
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

    /**
     * Stores the reference and sets bit 0x1000, so the next pass rereads all twelve values through
     * mask 0x5000 but leaves titles and visibility alone. It then notifies listeners of property
     * 121 and asks for a rebind. No comparison with the previous model is made, so setting the
     * same person again still causes a full reread.
     */
    @Override
    public void setModel(@Nullable com.velralin.modules.people.UserPersonLoader.Person Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(121);
        // Repeated requests made before the pass runs are folded into one pass.
        super.requestRebind();
    }
    /**
     * Uses bit 0x2000, so the next pass recomputes visibility for all twelve fields through mask
     * 0x6000 without rereading the model. A null or empty list hides every field, and duplicate
     * keys change nothing because only contains is used.
     */
    @Override
    public void setFields(@Nullable java.util.ArrayList<java.lang.String> Fields) {
        this.mFields = Fields;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Sets the owner here first and then on all twelve nested bindings, so any lifecycle-aware
     * data inside them follows the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        child1DateOfBirth.setLifecycleOwner(lifecycleOwner);
        child1Name.setLifecycleOwner(lifecycleOwner);
        child2DateOfBirth.setLifecycleOwner(lifecycleOwner);
        child2Name.setLifecycleOwner(lifecycleOwner);
        child3DateOfBirth.setLifecycleOwner(lifecycleOwner);
        child3Name.setLifecycleOwner(lifecycleOwner);
        child4DateOfBirth.setLifecycleOwner(lifecycleOwner);
        child4Name.setLifecycleOwner(lifecycleOwner);
        child5DateOfBirth.setLifecycleOwner(lifecycleOwner);
        child5Name.setLifecycleOwner(lifecycleOwner);
        child6DateOfBirth.setLifecycleOwner(lifecycleOwner);
        child6Name.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field slot, and the slot order differs from the child order: for
     * example, slot 0 is child 5's name and slot 9 is child 1's name. Any id outside 0 to 11
     * returns false, which records no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChild5Name((com.velralin.databinding.ProfileEditFieldBinding) object, fieldId);
            case 1 :
                return onChangeChild2DateOfBirth((com.velralin.databinding.ProfileEditFieldDateBinding) object, fieldId);
            case 2 :
                return onChangeChild1DateOfBirth((com.velralin.databinding.ProfileEditFieldDateBinding) object, fieldId);
            case 3 :
                return onChangeChild2Name((com.velralin.databinding.ProfileEditFieldBinding) object, fieldId);
            case 4 :
                return onChangeChild3Name((com.velralin.databinding.ProfileEditFieldBinding) object, fieldId);
            case 5 :
                return onChangeChild3DateOfBirth((com.velralin.databinding.ProfileEditFieldDateBinding) object, fieldId);
            case 6 :
                return onChangeChild4DateOfBirth((com.velralin.databinding.ProfileEditFieldDateBinding) object, fieldId);
            case 7 :
                return onChangeChild5DateOfBirth((com.velralin.databinding.ProfileEditFieldDateBinding) object, fieldId);
            case 8 :
                return onChangeChild4Name((com.velralin.databinding.ProfileEditFieldBinding) object, fieldId);
            case 9 :
                return onChangeChild1Name((com.velralin.databinding.ProfileEditFieldBinding) object, fieldId);
            case 10 :
                return onChangeChild6DateOfBirth((com.velralin.databinding.ProfileEditFieldDateBinding) object, fieldId);
            case 11 :
                return onChangeChild6Name((com.velralin.databinding.ProfileEditFieldBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to fieldId 0. It ORs its own bit into mDirtyFlags, one
     * bit per nested binding from 0x1 to 0x800, and returns true so the base class requests a
     * rebind. Any other fieldId returns false.
     */
    private boolean onChangeChild5Name(com.velralin.databinding.ProfileEditFieldBinding ChildName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChild2DateOfBirth(com.velralin.databinding.ProfileEditFieldDateBinding ChildDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChild1DateOfBirth(com.velralin.databinding.ProfileEditFieldDateBinding ChildDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChild2Name(com.velralin.databinding.ProfileEditFieldBinding ChildName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChild3Name(com.velralin.databinding.ProfileEditFieldBinding ChildName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChild3DateOfBirth(com.velralin.databinding.ProfileEditFieldDateBinding ChildDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChild4DateOfBirth(com.velralin.databinding.ProfileEditFieldDateBinding ChildDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChild5DateOfBirth(com.velralin.databinding.ProfileEditFieldDateBinding ChildDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChild4Name(com.velralin.databinding.ProfileEditFieldBinding ChildName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChild1Name(com.velralin.databinding.ProfileEditFieldBinding ChildName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChild6DateOfBirth(com.velralin.databinding.ProfileEditFieldDateBinding ChildDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChild6Name(com.velralin.databinding.ProfileEditFieldBinding ChildName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three independent blocks chosen by mask: 0x4000 sets titles,
     * 0x6000 (keys or full refresh) sets visibility, and 0x5000 (model or full refresh) sets
     * values. Example: after setFields alone the mask is 0x2000. 0x2000 & 0x6000 is nonzero, so
     * visibility is redone, while 0x2000 & 0x5000 and 0x2000 & 0x4000 are zero, so values and
     * titles stay as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxChild1DateOfBirth = null;
        java.lang.String modelChild5DateOfBirth = null;
        java.lang.String modelChild4Name = null;
        java.lang.String modelChild3Name = null;
        java.lang.String modelChild6DateOfBirth = null;
        java.lang.String modelChild6Name = null;
        java.lang.String modelChild2Name = null;
        java.lang.String modelChild5Name = null;
        java.lang.String modelChild4DateOfBirth = null;
        java.lang.String modelChild3DateOfBirth = null;
        // The inputs are read once into locals, so the whole pass works from one model and one
        // list even if a setter replaces the fields meanwhile.
        com.velralin.modules.people.UserPersonLoader.Person model = mModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxChild2DateOfBirth = null;
        java.util.ArrayList<java.lang.String> fields = mFields;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxChild1Name = null;
        boolean fieldsChild3Name = false;
        boolean fieldsChild6Birthdate = false;
        boolean fieldsChild3Birthdate = false;
        boolean fieldsChild2Name = false;
        boolean fieldsChild4Birthdate = false;
        boolean fieldsChild4Name = false;
        boolean fieldsChild5Birthdate = false;
        boolean fieldsChild1Name = false;
        boolean fieldsChild5Name = false;
        boolean fieldsChild2Birthdate = false;
        boolean fieldsChild6Name = false;
        boolean fieldsChild1Birthdate = false;

        // With a null model the twelve strings stay null, and the value block below passes null to
        // every field.
        if ((dirtyFlags & 0x5000L) != 0) {



                if (model != null) {
                    // read model.child1Name
                    androidxDatabindingViewDataBindingSafeUnboxChild1Name = model.child1Name;
                    // read model.child5DateOfBirth
                    modelChild5DateOfBirth = model.child5DateOfBirth;
                    // read model.child4Name
                    modelChild4Name = model.child4Name;
                    // read model.child3Name
                    modelChild3Name = model.child3Name;
                    // read model.child6DateOfBirth
                    modelChild6DateOfBirth = model.child6DateOfBirth;
                    // read model.child6Name
                    modelChild6Name = model.child6Name;
                    // read model.child2Name
                    modelChild2Name = model.child2Name;
                    // read model.child5Name
                    modelChild5Name = model.child5Name;
                    // read model.child4DateOfBirth
                    modelChild4DateOfBirth = model.child4DateOfBirth;
                    // read model.child3DateOfBirth
                    modelChild3DateOfBirth = model.child3DateOfBirth;
                    // read model.child1DateOfBirth
                    androidxDatabindingViewDataBindingSafeUnboxChild1DateOfBirth = model.child1DateOfBirth;
                    // read model.child2DateOfBirth
                    androidxDatabindingViewDataBindingSafeUnboxChild2DateOfBirth = model.child2DateOfBirth;
                }
        }
        if ((dirtyFlags & 0x6000L) != 0) {



                // Each key is tested with contains, so a field shows only on an exact,
                // case-sensitive match. For example, a list holding only "Person.Child1Name" shows
                // child 1's name and hides the other eleven fields.
                if (fields != null) {
                    // read fields.contains("Person.Child3Name")
                    fieldsChild3Name = fields.contains("Person.Child3Name");
                    // read fields.contains("Person.Child6Birthdate")
                    fieldsChild6Birthdate = fields.contains("Person.Child6Birthdate");
                    // read fields.contains("Person.Child3Birthdate")
                    fieldsChild3Birthdate = fields.contains("Person.Child3Birthdate");
                    // read fields.contains("Person.Child2Name")
                    fieldsChild2Name = fields.contains("Person.Child2Name");
                    // read fields.contains("Person.Child4Birthdate")
                    fieldsChild4Birthdate = fields.contains("Person.Child4Birthdate");
                    // read fields.contains("Person.Child4Name")
                    fieldsChild4Name = fields.contains("Person.Child4Name");
                    // read fields.contains("Person.Child5Birthdate")
                    fieldsChild5Birthdate = fields.contains("Person.Child5Birthdate");
                    // read fields.contains("Person.Child1Name")
                    fieldsChild1Name = fields.contains("Person.Child1Name");
                    // read fields.contains("Person.Child5Name")
                    fieldsChild5Name = fields.contains("Person.Child5Name");
                    // read fields.contains("Person.Child2Birthdate")
                    fieldsChild2Birthdate = fields.contains("Person.Child2Birthdate");
                    // read fields.contains("Person.Child6Name")
                    fieldsChild6Name = fields.contains("Person.Child6Name");
                    // read fields.contains("Person.Child1Birthdate")
                    fieldsChild1Birthdate = fields.contains("Person.Child1Birthdate");
                }
        }
        // Titles depend on no input, so they are set only on a full refresh. Each one is a
        // resource format string that takes the child number 1 to 6 as its argument.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.child1DateOfBirth.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_children_child_date_of_birth, 1));
            this.child1Name.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_children_child_name, 1));
            this.child2DateOfBirth.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_children_child_date_of_birth, 2));
            this.child2Name.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_children_child_name, 2));
            this.child3DateOfBirth.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_children_child_date_of_birth, 3));
            this.child3Name.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_children_child_name, 3));
            this.child4DateOfBirth.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_children_child_date_of_birth, 4));
            this.child4Name.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_children_child_name, 4));
            this.child5DateOfBirth.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_children_child_date_of_birth, 5));
            this.child5Name.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_children_child_name, 5));
            this.child6DateOfBirth.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_children_child_date_of_birth, 6));
            this.child6Name.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_children_child_name, 6));
        }
        // Runs for any key-list change. With a null list, every call here passes false.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.child1DateOfBirth.setIsVisible(fieldsChild1Birthdate);
            this.child1Name.setIsVisible(fieldsChild1Name);
            this.child2DateOfBirth.setIsVisible(fieldsChild2Birthdate);
            this.child2Name.setIsVisible(fieldsChild2Name);
            this.child3DateOfBirth.setIsVisible(fieldsChild3Birthdate);
            this.child3Name.setIsVisible(fieldsChild3Name);
            this.child4DateOfBirth.setIsVisible(fieldsChild4Birthdate);
            this.child4Name.setIsVisible(fieldsChild4Name);
            this.child5DateOfBirth.setIsVisible(fieldsChild5Birthdate);
            this.child5Name.setIsVisible(fieldsChild5Name);
            this.child6DateOfBirth.setIsVisible(fieldsChild6Birthdate);
            this.child6Name.setIsVisible(fieldsChild6Name);
        }
        // Dates go to setDate on the date bindings and names go to setValue on the name bindings,
        // each passed exactly as read.
        if ((dirtyFlags & 0x5000L) != 0) {

            this.child1DateOfBirth.setDate(androidxDatabindingViewDataBindingSafeUnboxChild1DateOfBirth);
            this.child1Name.setValue(androidxDatabindingViewDataBindingSafeUnboxChild1Name);
            this.child2DateOfBirth.setDate(androidxDatabindingViewDataBindingSafeUnboxChild2DateOfBirth);
            this.child2Name.setValue(modelChild2Name);
            this.child3DateOfBirth.setDate(modelChild3DateOfBirth);
            this.child3Name.setValue(modelChild3Name);
            this.child4DateOfBirth.setDate(modelChild4DateOfBirth);
            this.child4Name.setValue(modelChild4Name);
            this.child5DateOfBirth.setDate(modelChild5DateOfBirth);
            this.child5Name.setValue(modelChild5Name);
            this.child6DateOfBirth.setDate(modelChild6DateOfBirth);
            this.child6Name.setValue(modelChild6Name);
        }
        // Runs each nested binding's pending work now, so the titles, visibility and values just
        // pushed into them are applied in this pass. These calls run on every pass, even when the
        // mask chose none of the blocks above.
        executeBindingsOn(child1DateOfBirth);
        executeBindingsOn(child1Name);
        executeBindingsOn(child2DateOfBirth);
        executeBindingsOn(child2Name);
        executeBindingsOn(child3DateOfBirth);
        executeBindingsOn(child3Name);
        executeBindingsOn(child4DateOfBirth);
        executeBindingsOn(child4Name);
        executeBindingsOn(child5DateOfBirth);
        executeBindingsOn(child5Name);
        executeBindingsOn(child6DateOfBirth);
        executeBindingsOn(child6Name);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
