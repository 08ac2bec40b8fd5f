/*
 * Binds the profile-edit fields layout, holding its root containers, six included layouts and six
 * view stubs, and passes a person model, a list of field names and a permission flag into them.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the parts whose masks match.
 * Changes reported by the included bindings reach onFieldChange and only set bits. The public
 * constructor runs mapBindings first, so every slot of the bindings array is filled before the
 * private constructor casts fields out of it.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

import java.util.ArrayList;

public class FragmentProfileEditFieldsBindingImpl extends FragmentProfileEditFieldsBinding  {

    /**
     * Describes which included layouts sit inside which indexed container. The first int array of
     * each entry gives the slots in the 16-entry bindings array that receive the included
     * bindings: container 0 holds the action bar at slot 10, container 1 the error and loading
     * views at 14 and 15, container 2 the button at 13, and container 3 the title and info message
     * at 11 and 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the six view-stub ids to slots 4 through 9 of the bindings array; the constructor wraps
     * exactly these slots in ViewStubProxy objects.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 16 must match the count passed to mapBindings and cover the highest slot used,
        // 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_close_title"},
            new int[] {10},
            new int[] {R.layout.actionbar_close_title});
        sIncludes.setIncludes(1, 
            new String[] {"view_error_state", "view_loading_state"},
            new int[] {14, 15},
            new int[] {R.layout.view_error_state,
                R.layout.view_loading_state});
        sIncludes.setIncludes(2, 
            new String[] {"view_primary_button"},
            new int[] {13},
            new int[] {R.layout.view_primary_button});
        sIncludes.setIncludes(3, 
            new String[] {"profile_edit_title", "view_info_message"},
            new int[] {11, 12},
            new int[] {R.layout.profile_edit_title,
                R.layout.view_info_message});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewstub_address, 4);
        sViewsWithIds.put(R.id.viewstub_contact, 5);
        sViewsWithIds.put(R.id.viewstub_bankinformation, 6);
        sViewsWithIds.put(R.id.viewstub_next_of_kin, 7);
        sViewsWithIds.put(R.id.viewstub_children, 8);
        sViewsWithIds.put(R.id.viewstub_expense, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Binding of the info-message include in container 3 (slot 12). It is not passed to the
     * superclass, so only this class holds it, and it is the only target of the permission flag.
     */
    @NonNull
    private final com.velralin.databinding.ViewInfoMessageBinding mboundView31;

    public FragmentProfileEditFieldsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root once with mapBindings, filling a 16-slot array from sIncludes and
        // sViewsWithIds, then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEditFieldsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local fields watched for changes and matches cases 0 to 4 in
        // onFieldChange. The stub proxies are built from slots 4, 6, 8, 5, 9 and 7, which
        // sViewsWithIds assigns to the address, bank-information, children, contact, expense and
        // next-of-kin stubs.
        super(bindingComponent, root, 5
            , (com.velralin.databinding.ActionbarCloseTitleBinding) bindings[10]
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[14]
            , (com.velralin.databinding.ProfileEditTitleBinding) bindings[11]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[15]
            , (com.velralin.databinding.ViewPrimaryButtonBinding) bindings[13]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            );
        // Registers each included binding as contained in this one. The same is done for
        // mboundView31 and save once those are assigned below.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.errorView);
        setContainedBinding(this.fieldsTitle);
        setContainedBinding(this.loadingView);
        // Clears the tag on each bound container after mapBindings has used it to place the view
        // in its slot.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.velralin.databinding.ViewInfoMessageBinding) bindings[12];
        setContainedBinding(this.mboundView31);
        setContainedBinding(this.save);
        // Gives each stub proxy a reference to this binding, which it uses when the stub is
        // inflated.
        this.viewstubAddress.setContainingBinding(this);
        this.viewstubBankinformation.setContainingBinding(this);
        this.viewstubChildren.setContainingBinding(this);
        this.viewstubContact.setContainingBinding(this);
        this.viewstubExpense.setContainingBinding(this);
        this.viewstubNextOfKin.setContainingBinding(this);
        setRootTag(root);
        // Sets the 0x100 bit, so the first executeBindings fills the fixed strings and pushes
        // every variable, even though all three are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are dropped. Because 0x100 is part of
                // every mask executeBindings tests, no update is lost. This also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        // Invalidates each included binding as well so they redo their own bindings; the stub
        // bindings are not reached from here.
        actionBar.invalidateAll();
        fieldsTitle.invalidateAll();
        mboundView31.invalidateAll();
        save.invalidateAll();
        errorView.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit of its own returns true at once. Otherwise the included bindings are
            // asked in turn, and the first one with work pending ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (fieldsTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its numeric id to the typed setter; ids 121, 3 and 55 are the ones
        // the setters pass to notifyPropertyChanged. Any other id changes nothing and returns
        // false, so the caller can tell the variable was not taken. A value of the wrong type
        // fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (121 == variableId) {
            setModel((com.velralin.modules.people.UserPersonLoader.Person) variable);
        }
        else if (3 == variableId) {
            setAllFieldsPermissionsAllowed((Boolean) variable);
        }
        else if (55 == variableId) {
            // The cast to ArrayList<String> is not checked at run time beyond ArrayList, so the
            // element type is never verified here.
            setFields((ArrayList<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velralin.modules.people.UserPersonLoader.Person Model) {
        // The field is written before the bit, so executeBindings, which reads mModel after taking
        // the bits, sees the new value. Example: setModel(p) sets 0x20, the next pass matches mask
        // 0x120 and hands p to every inflated stub under id 121.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setAllFieldsPermissionsAllowed(@Nullable Boolean AllFieldsPermissionsAllowed) {
        // Example: passing Boolean.TRUE sets 0x40, and the next pass matches 0x140, unboxes to
        // true and calls setGoneVisibility(false) on the info message. Null unboxes to false and
        // gives setGoneVisibility(true).
        this.mAllFieldsPermissionsAllowed = AllFieldsPermissionsAllowed;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setFields(@Nullable ArrayList<String> Fields) {
        // Sets 0x80, which the 0x180 mask picks up to forward the list under id 55 to each
        // inflated stub.
        this.mFields = Fields;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to all six included bindings; stub bindings are not given it here.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        fieldsTitle.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        save.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the title, 1 the action bar, 2 loading, 3 error and 4 save; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldsTitle((com.velralin.databinding.ProfileEditTitleBinding) object, fieldId);
            case 1 :
                return onChangeActionBar((com.velralin.databinding.ActionbarCloseTitleBinding) object, fieldId);
            case 2 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
            case 3 :
                return onChangeErrorView((com.velralin.databinding.ViewErrorStateBinding) object, fieldId);
            case 4 :
                return onChangeSave((com.velralin.databinding.ViewPrimaryButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 from the included binding counts as a change: it sets 0x1 and returns
     * true. Any other id returns false and marks nothing. The four handlers below work the same
     * way with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeFieldsTitle(com.velralin.databinding.ProfileEditTitleBinding FieldsTitle, int fieldId) {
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
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarCloseTitleBinding ActionBar, int fieldId) {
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
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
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
    private boolean onChangeErrorView(com.velralin.databinding.ViewErrorStateBinding ErrorView, int fieldId) {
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
    private boolean onChangeSave(com.velralin.databinding.ViewPrimaryButtonBinding Save, int fieldId) {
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
        // Copies and clears the bits in one locked step, so a setter running during this pass sets
        // bits for the next pass instead of having them wiped. Bits 0x1 to 0x10 from the includes
        // are cleared here, but no mask below tests them; their only effect was the rebind
        // request.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so this pass uses these values even if a setter
        // replaces them midway.
        com.velralin.modules.people.UserPersonLoader.Person model = mModel;
        java.lang.Boolean allFieldsPermissionsAllowed = mAllFieldsPermissionsAllowed;
        java.util.ArrayList<String> fields = mFields;
        boolean androidxDatabindingViewDataBindingSafeUnboxAllFieldsPermissionsAllowed1 = false;
        boolean allFieldsPermissionsAllowed1 = false;

        // 0x140 combines the full-refresh bit 0x100 with the permission bit 0x40. safeUnbox turns
        // null into false, so the negated value is false only for an explicit true.
        if ((dirtyFlags & 0x140L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(allFieldsPermissionsAllowed)
            androidxDatabindingViewDataBindingSafeUnboxAllFieldsPermissionsAllowed1 = androidx.databinding.ViewDataBinding.safeUnbox(allFieldsPermissionsAllowed);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(allFieldsPermissionsAllowed)
            allFieldsPermissionsAllowed1 = !androidxDatabindingViewDataBindingSafeUnboxAllFieldsPermissionsAllowed1;
        }
        // Runs only on a full refresh. The strings are fixed resources, so later variable changes
        // never reload them.
        if ((dirtyFlags & 0x100L) != 0) {
            this.actionBar.setTitle(getRoot().getResources().getString(R.string.edit_profile_title));
            this.fieldsTitle.setTitle(getRoot().getResources().getString(R.string.profile_account_label_address));
            this.mboundView31.setValue(getRoot().getResources().getString(R.string.edit_profile_info));
            this.save.setTitle(getRoot().getResources().getString(R.string.button_save));
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.mboundView31.setGoneVisibility(allFieldsPermissionsAllowed1);
        }
        // 0x120 is the full-refresh bit plus the model bit. Only stubs that are already inflated
        // receive the model; a stub that is still a ViewStub has no binding to set.
        if ((dirtyFlags & 0x120L) != 0) {

                if (this.viewstubAddress.isInflated()) {
                    this.viewstubAddress.getBinding().setVariable(121, model);
                
                }
                if (this.viewstubBankinformation.isInflated()) {
                    this.viewstubBankinformation.getBinding().setVariable(121, model);
                }
                if (this.viewstubChildren.isInflated()) {
                    this.viewstubChildren.getBinding().setVariable(121, model);
                }
                if (this.viewstubContact.isInflated()) {
                    this.viewstubContact.getBinding().setVariable(121, model);
                }
                if (this.viewstubExpense.isInflated()) {
                    this.viewstubExpense.getBinding().setVariable(121, model);
                }
                if (this.viewstubNextOfKin.isInflated()) {
                    this.viewstubNextOfKin.getBinding().setVariable(121, model);
                }
        }
        // Same pattern for the field list, using 0x100 plus the fields bit 0x80.
        if ((dirtyFlags & 0x180L) != 0) {

                if (this.viewstubAddress.isInflated()) {
                    this.viewstubAddress.getBinding().setVariable(55, fields);
                
                }
                if (this.viewstubBankinformation.isInflated()) {
                    this.viewstubBankinformation.getBinding().setVariable(55, fields);
                }
                if (this.viewstubChildren.isInflated()) {
                    this.viewstubChildren.getBinding().setVariable(55, fields);
                }
                if (this.viewstubContact.isInflated()) {
                    this.viewstubContact.getBinding().setVariable(55, fields);
                }
                if (this.viewstubExpense.isInflated()) {
                    this.viewstubExpense.getBinding().setVariable(55, fields);
                }
                if (this.viewstubNextOfKin.isInflated()) {
                    this.viewstubNextOfKin.getBinding().setVariable(55, fields);
                }
        }
        // Runs pending bindings on each include and each inflated stub after the values above are
        // set, so they update with the new values in this same pass. getBinding is null for a stub
        // that is not yet inflated, which the checks below skip.
        executeBindingsOn(actionBar);
        executeBindingsOn(fieldsTitle);
        executeBindingsOn(mboundView31);
        executeBindingsOn(save);
        executeBindingsOn(errorView);
        executeBindingsOn(loadingView);
        if (this.viewstubAddress.getBinding() != null) {
            executeBindingsOn(this.viewstubAddress.getBinding());
        }
        if (this.viewstubBankinformation.getBinding() != null) {
            executeBindingsOn(this.viewstubBankinformation.getBinding());
        }
        if (this.viewstubChildren.getBinding() != null) {
            executeBindingsOn(this.viewstubChildren.getBinding());
        }
        if (this.viewstubContact.getBinding() != null) {
            executeBindingsOn(this.viewstubContact.getBinding());
        }
        if (this.viewstubExpense.getBinding() != null) {
            executeBindingsOn(this.viewstubExpense.getBinding());
        }
        if (this.viewstubNextOfKin.getBinding() != null) {
            executeBindingsOn(this.viewstubNextOfKin.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fieldsTitle
        flag 1 (0x2L): actionBar
        flag 2 (0x4L): loadingView
        flag 3 (0x8L): errorView
        flag 4 (0x10L): save
        flag 5 (0x20L): model
        flag 6 (0x40L): allFieldsPermissionsAllowed
        flag 7 (0x80L): fields
        flag 8 (0x100L): null
    flag mapping end*/
}
