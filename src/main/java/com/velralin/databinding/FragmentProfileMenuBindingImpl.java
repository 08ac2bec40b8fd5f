/*
 * Binds the profile menu layout: a root LinearLayout holding a toolbar include, a FrameLayout that
 * wraps one item include, two more item includes, and a view with id logout. Two variables feed
 * it: a toolbar model handed to the toolbar include, and a menu view model whose
 * isPayslipModuleAvailable LiveData drives the FrameLayout through
 * BindingAdapters.setGoneVisibility. Setters and change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings then takes and clears those bits, recomputes only the values
 * whose bits are set, pushes them into views and child bindings, and finally runs the children's
 * own pending bindings.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

/**
 * Concrete binding whose parent holds the included bindings, the slot-2 view and the mHeaderModel
 * and mViewModel variables that this class assigns and reads.
 */
public class FragmentProfileMenuBindingImpl extends FragmentProfileMenuBinding  {

    /**
     * For each parent slot, lists the include tags, the slots they fill and their layout ids;
     * mapBindings uses this table to create the child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 7 to match the 7 slots passed to mapBindings, indexes 0 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0 is the root LinearLayout; its toolbar include lands in slot 3 and its two item
        // includes in slots 5 and 6.
        sIncludes.setIncludes(0, 
            new String[] {"view_profile_toolbar", "view_profile_item", "view_profile_item"},
            new int[] {3, 5, 6},
            new int[] {R.layout.view_profile_toolbar, R.layout.view_profile_item, R.layout.view_profile_item});
        // Slot 1 is the FrameLayout; its single item include lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"view_profile_item"},
            new int[] {4},
            new int[] {R.layout.view_profile_item});
        sViewsWithIds = new SparseIntArray();
        // The logout view has neither a binding expression nor an include, so it is located by id
        // and stored in slot 2.
        sViewsWithIds.put(R.id.logout, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * Used after inflation: mapBindings walks root and fills the 7 slots, and the private
     * constructor then hands them out by index.
     */
    public FragmentProfileMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProfileMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local field ids handled by onFieldChange, cases 0 to 4; each cast
        // relies on the slot layout set up in the static block.
        super(bindingComponent, root, 5
            , (com.velralin.databinding.ViewProfileToolbarBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (com.velralin.databinding.ViewProfileItemBinding) bindings[4]
            , (com.velralin.databinding.ViewProfileItemBinding) bindings[5]
            , (com.velralin.databinding.ViewProfileItemBinding) bindings[6]
            );
        // Marks each include as contained in this binding, so its rebinds are driven by this
        // binding's passes.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.payslip);
        setContainedBinding(this.personalInfo);
        setContainedBinding(this.support);
        // Stores this binding on root so a later lookup of the binding for that view finds this
        // instance.
        setRootTag(root);
        // Runs last, so every field is assigned before the first full refresh is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the single bit 0x80 is enough because every mask tested
                // in executeBindings (0xc8, 0x80, 0xa0) contains it.
                mDirtyFlags = 0x80L;
        }
        // Children are reset as well, so executeBindingsOn reapplies all of their values.
        actionBar.invalidateAll();
        payslip.invalidateAll();
        personalInfo.invalidateAll();
        support.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the writers use; only when they are clear are
            // the four children asked, stopping at the first one that still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (payslip.hasPendingBindings()) {
            return true;
        }
        if (personalInfo.hasPendingBindings()) {
            return true;
        }
        if (support.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 64 and 171, which tells the caller this layout has
        // no such variable; an object of the wrong type fails the cast.
        boolean variableSet = true;
        if (64 == variableId) {
            setHeaderModel((com.velralin.view.models.ProfileToolbarViewModel) variable);
        }
        else if (171 == variableId) {
            setViewModel((com.velralin.modules.profile.ProfileMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderModel(@Nullable com.velralin.view.models.ProfileToolbarViewModel HeaderModel) {
        // The model is stored before bit 0x20 is set, so the next pass reads the new value; that
        // bit matches only the 0xa0 check, which hands the model to the toolbar include.
        this.mHeaderModel = HeaderModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.velralin.modules.profile.ProfileMenuViewModel ViewModel) {
        // Bit 0x40 is inside mask 0xc8, so a new view model makes executeBindings fetch its
        // LiveData again and move the observation over to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData is observed only after an owner is set, so without this call, changes to
        // isPayslipModuleAvailable never reach the view; the owner is also passed on to the four
        // includes.
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
        this.payslip.setLifecycleOwner(lifecycleOwner);
        this.personalInfo.setLifecycleOwner(lifecycleOwner);
        this.support.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets its own dirty bit and returns true, which makes the base class request
        // a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ViewProfileToolbarBinding) object, fieldId);
            case 1 :
                return onChangePayslip((com.velralin.databinding.ViewProfileItemBinding) object, fieldId);
            case 2 :
                return onChangePersonalInfo((com.velralin.databinding.ViewProfileItemBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsPayslipModuleAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSupport((com.velralin.databinding.ViewProfileItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.velralin.databinding.ViewProfileToolbarBinding ActionBar, int fieldId) {
        // Only fieldId 0 sets the bit; any other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayslip(com.velralin.databinding.ViewProfileItemBinding Payslip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalInfo(com.velralin.databinding.ViewProfileItemBinding PersonalInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPayslipModuleAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPayslipModuleAvailable, int fieldId) {
        // Bit 0x8 falls inside mask 0xc8, so a new LiveData value is read again and passed to the
        // FrameLayout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSupport(com.velralin.databinding.ViewProfileItemBinding Support, int fieldId) {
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
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change made during binding sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsPayslipModuleAvailableGetValue = null;
        android.graphics.drawable.Drawable payslipIcon1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPayslipModuleAvailable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPayslipModuleAvailableGetValue = false;
        com.velralin.view.models.ProfileToolbarViewModel headerModel = mHeaderModel;
        com.velralin.modules.profile.ProfileMenuViewModel viewModel = mViewModel;
        java.lang.String payslipTitle = null;
        android.graphics.drawable.Drawable supportIcon1 = null;
        android.graphics.drawable.Drawable payslipIcon = null;
        java.lang.String supportTitle1 = null;
        java.lang.String personalInfoTitle1 = null;

        // Mask 0xc8 covers a full refresh, a new view model or a new LiveData value. Example:
        // after setHeaderModel alone the flags are 0x20, and 0x20 & 0xc8 is 0, so the LiveData is
        // not touched.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPayslipModuleAvailable
                    viewModelIsPayslipModuleAvailable = viewModel.getIsPayslipModuleAvailable();
                }
                // Also runs when viewModel is null: registering null drops the observer on any
                // earlier LiveData in slot 3.
                updateLiveDataRegistration(3, viewModelIsPayslipModuleAvailable);


                // With no view model or no LiveData, the Boolean stays null, and safeUnbox turns
                // null into false.
                if (viewModelIsPayslipModuleAvailable != null) {
                    // read viewModel.isPayslipModuleAvailable.getValue()
                    viewModelIsPayslipModuleAvailableGetValue = viewModelIsPayslipModuleAvailable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPayslipModuleAvailable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsPayslipModuleAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPayslipModuleAvailableGetValue);
        }
        // Resource strings and drawables depend on no variable, so they are loaded only on a full
        // refresh.
        if ((dirtyFlags & 0x80L) != 0) {


            // read @string/profile_list_label_salary
            payslipTitle = getRoot().getResources().getString(R.string.profile_list_label_salary);
            // read @drawable/ic_payslip_secondary_24dp
            payslipIcon1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_payslip_secondary_24dp);
            // read @string/profile_list_label_personal_information
            personalInfoTitle1 = getRoot().getResources().getString(R.string.profile_list_label_personal_information);
            // read @drawable/ic_account_circle_secondary_24dp
            supportIcon1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_account_circle_secondary_24dp);
            // read @string/profile_list_label_support
            supportTitle1 = getRoot().getResources().getString(R.string.profile_list_label_support);
            // read @drawable/ic_help_secondary_24dp
            payslipIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_help_secondary_24dp);
        }
        // 0xa0 is 0x80 plus 0x20, so the toolbar model is pushed on a full refresh or after
        // setHeaderModel.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.actionBar.setModel(headerModel);
        }
        // Same mask as the read above, so the unboxed value always comes from this pass.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelIsPayslipModuleAvailableGetValue);
        }
        // The local names do not follow their targets: personalInfo receives the account-circle
        // drawable held in supportIcon1, and support receives the help drawable held in
        // payslipIcon.
        if ((dirtyFlags & 0x80L) != 0) {

            this.payslip.setTitle(payslipTitle);
            this.payslip.setIcon(payslipIcon1);
            this.personalInfo.setTitle(personalInfoTitle1);
            this.personalInfo.setIcon(supportIcon1);
            this.support.setTitle(supportTitle1);
            this.support.setIcon(payslipIcon);
        }
        // Runs after every setter above, so each include applies the values it was just given
        // within this same pass.
        executeBindingsOn(actionBar);
        executeBindingsOn(payslip);
        executeBindingsOn(personalInfo);
        executeBindingsOn(support);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): payslip
        flag 2 (0x4L): personalInfo
        flag 3 (0x8L): viewModel.isPayslipModuleAvailable
        flag 4 (0x10L): support
        flag 5 (0x20L): headerModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
