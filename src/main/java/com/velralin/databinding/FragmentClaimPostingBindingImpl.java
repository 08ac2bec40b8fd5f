/*
 * Binds a claim-posting form to a ClaimEditPostingsViewModel using the androidx data binding
 * library, keeping one bit per observed source in the 64-bit dirty mask mDirtyFlags. Changes
 * arrive through setViewModel, invalidateAll or the onChange handlers behind onFieldChange, and
 * each one sets a bit and asks for a rebind. executeBindings later snapshots and clears the mask,
 * then reads only the LiveData values whose bits are set and pushes them into the switch,
 * dividers, button and seven included layouts. Visibility of the project and billable rows depends
 * on canEditPosting, so the billable and project-visibility values are read only after that value
 * is known.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.utils.AppTextUtils;

/**
 * Concrete binding that owns the dirty-flag bookkeeping and the actual view updates for the
 * claim-posting layout.
 */
public class FragmentClaimPostingBindingImpl extends FragmentClaimPostingBinding {

    /**
     * Describes the seven included layouts nested under the root view, shared by every instance.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the number of view slots mapBindings fills: slot 0 for the root, 1 to 6 for the
        // plain views and 7 to 13 for the includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Registers the includes under parent slot 0, so include names, slot indices and layout
        // ids must stay aligned position by position; the two view_claim_selectable_value entries
        // land in slots 10 and 11.
        sIncludes.setIncludes(0,
            new String[] {"actionbar_back_title", "view_validation_error", "view_info_message", "view_claim_selectable_value", "view_claim_selectable_value", "view_loading_state", "view_error_state"},
            new int[] {7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.actionbar_back_title, R.layout.view_validation_error,
                R.layout.view_info_message, R.layout.view_claim_selectable_value,
                R.layout.view_claim_selectable_value, R.layout.view_loading_state,
                R.layout.view_error_state});
        // No extra views are located by id, so every bound view must come from the tagged slots or
        // the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Public entry point: maps the inflated hierarchy into a 14-slot array and hands it to the
     * private constructor.
     */
    public FragmentClaimPostingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped slot array into typed fields; each cast index must match the slot the
     * layout assigned, or the cast fails at runtime.
     */
    private FragmentClaimPostingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the count of local observable ids (0 to 15) that onFieldChange switches on.
        super(bindingComponent, root, 16
            , (com.velralin.databinding.ActionbarBackTitleBinding) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.view.View) bindings[4]
            , (com.velralin.databinding.ViewClaimSelectableValueBinding) bindings[10]
            , (android.view.View) bindings[2]
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[13]
            , (com.velralin.databinding.ViewInfoMessageBinding) bindings[9]
            , (android.view.View) bindings[1]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[12]
            , (com.velralin.databinding.ViewClaimSelectableValueBinding) bindings[11]
            , (android.view.View) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.velralin.databinding.ViewValidationErrorBinding) bindings[8]
            );
        // Each included binding is attached as a child so its pending work and lifecycle owner
        // follow this binding.
        setContainedBinding(this.actionBar);
        // Clearing the tag removes the marker mapBindings used to find the view, so it no longer
        // looks like an unbound view.
        this.billable.setTag(null);
        this.billableDivider.setTag(null);
        setContainedBinding(this.costCenter);
        this.costCenterDivider.setTag(null);
        setContainedBinding(this.errorView);
        setContainedBinding(this.infoMessage);
        this.infoMessageDivider.setTag(null);
        setContainedBinding(this.loadingView);
        // Slot 0 is the root ConstraintLayout and is only kept so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.project);
        this.projectDivider.setTag(null);
        this.submitButton.setTag(null);
        setContainedBinding(this.validationView);
        // Links the root view back to this binding so it can be retrieved from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, including the
        // static strings that only the 0x20000 bit writes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent onChange handlers and executeBindings.
        synchronized(this) {
                // Overwrites rather than ORs: 0x20000 alone is enough, because every read block
                // tests a mask that includes it, for example 0x30002 = 0x20000 | 0x10000 | 0x2.
                mDirtyFlags = 0x20000L;
        }
        // Contained bindings are invalidated too so that a full refresh also redraws the included
        // layouts.
        actionBar.invalidateAll();
        validationView.invalidateAll();
        infoMessage.invalidateAll();
        costCenter.invalidateAll();
        project.invalidateAll();
        loadingView.invalidateAll();
        errorView.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations collapse
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding's own mask is non-zero; otherwise it asks each
        // included binding in turn and stops at the first that has any.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (validationView.hasPendingBindings()) {
            return true;
        }
        if (infoMessage.hasPendingBindings()) {
            return true;
        }
        if (costCenter.hasPendingBindings()) {
            return true;
        }
        if (project.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 171, so callers can tell that the variable belongs
        // to no layout here.
        boolean variableSet = true;
        // 171 is the id of the viewModel variable
        if (171 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under id 171.
            setViewModel((com.velralin.modules.claims.edit.postings.ClaimEditPostingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velralin.modules.claims.edit.postings.ClaimEditPostingsViewModel ViewModel) {
        // The reference is stored before the dirty bit is set, so the next executeBindings sees
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10000 is the view-model bit; every read block's mask includes it, so replacing the
            // view model re-reads and re-registers all its LiveData.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding that the viewModel variable itself changed.
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every included binding so LiveData observed inside them follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        validationView.setLifecycleOwner(lifecycleOwner);
        infoMessage.setLifecycleOwner(lifecycleOwner);
        costCenter.setLifecycleOwner(lifecycleOwner);
        project.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from local observable id 0 to 15 to the handler that owns that id; the
        // LiveData ids match the indices passed to updateLiveDataRegistration in executeBindings
        // (1, 2, 3, 5, 7, 9, 10, 11, 13).
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ActionbarBackTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsProjectVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelProject((androidx.lifecycle.LiveData<com.velralin.db.entities.Project>) object, fieldId);
            case 4 :
                return onChangeErrorView((com.velralin.databinding.ViewErrorStateBinding) object, fieldId);
            case 5 :
                return onChangeViewModelCanEditPosting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeValidationView((com.velralin.databinding.ViewValidationErrorBinding) object, fieldId);
            case 7 :
                return onChangeViewModelSubmitError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeInfoMessage((com.velralin.databinding.ViewInfoMessageBinding) object, fieldId);
            case 9 :
                return onChangeViewModelIsBillableVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelCostCenter((androidx.lifecycle.LiveData<com.velralin.db.entities.CostCenter>) object, fieldId);
            case 11 :
                return onChangeViewModelIsInvoicing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
            case 13 :
                return onChangeViewModelGetError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeCostCenter((com.velralin.databinding.ViewClaimSelectableValueBinding) object, fieldId);
            case 15 :
                return onChangeProject((com.velralin.databinding.ViewClaimSelectableValueBinding) object, fieldId);
        }
        // Unknown ids set no bit and return false, so no rebind is requested.
        return false;
    }
    /**
     * Each onChange handler follows the same pattern: it reacts only to fieldId 0, ORs its own
     * single bit (ids 0 to 15 map to bits 0x1 to 0x8000), and returns true so a rebind is
     * requested.
     */
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarBackTitleBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProjectVisible(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProjectVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProject(androidx.lifecycle.LiveData<com.velralin.db.entities.Project> viewModelProject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.velralin.databinding.ViewErrorStateBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanEditPosting(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanEditPosting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidationView(com.velralin.databinding.ViewValidationErrorBinding ValidationView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitError(androidx.lifecycle.LiveData<java.lang.String> viewModelSubmitError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoMessage(com.velralin.databinding.ViewInfoMessageBinding InfoMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBillableVisible(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBillableVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCostCenter(androidx.lifecycle.LiveData<com.velralin.db.entities.CostCenter> viewModelCostCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInvoicing(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInvoicing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetError(androidx.lifecycle.LiveData<java.lang.String> viewModelGetError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCostCenter(com.velralin.databinding.ViewClaimSelectableValueBinding CostCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProject(com.velralin.databinding.ViewClaimSelectableValueBinding Project, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Any change recorded while the views are being updated sets fresh bits, which are handled
        // in a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step so that no change is lost between
            // reading and resetting it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null or false, so a missing view model or a null LiveData value
        // writes null or false to the views instead of keeping stale values.
        java.lang.String viewModelProjectGetName = null;
        java.lang.Boolean viewModelCanEditPostingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBillableVisible = null;
        java.lang.Boolean viewModelIsBillableVisibleGetValue = null;
        java.lang.Boolean viewModelIsInvoicingGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelCanEditPostingGetValueBoolean = false;
        java.lang.String resourcesGetStringRStringEditPostingsProject = null;
        java.lang.Boolean viewModelIsProjectVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInvoicing = null;
        androidx.lifecycle.LiveData<com.velralin.db.entities.Project> viewModelProject = null;
        com.velralin.db.entities.Project viewModelProjectGetValue = null;
        boolean viewModelProjectIsOptional = false;
        boolean viewModelIsProjectVisibleGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubmitError = null;
        java.lang.String viewModelSubmitErrorGetValue = null;
        java.lang.String viewModelCostCenterGetName = null;
        androidx.lifecycle.LiveData<com.velralin.db.entities.CostCenter> viewModelCostCenter = null;
        boolean viewModelIsInvoicingGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsBillableVisibleGetValueBoolean = false;
        java.lang.String viewModelCanEditPostingEditPostingsInfoEditPostingsNotSupported = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanEditPosting = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetError = null;
        com.velralin.db.entities.CostCenter viewModelCostCenterGetValue = null;
        java.lang.String viewModelGetErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProjectVisible = null;

        // Block entered on invalidateAll, a new view model or an isLoading change (bit 0x2).
        if ((dirtyFlags & 0x30002L) != 0) {


            if ((dirtyFlags & 0x30002L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.isLoading
                        viewModelIsLoading = mViewModel.isLoading();
                    }
                    // Re-registers observation on slot 1 even when the LiveData is null, which
                    // drops any earlier registration held there.
                    updateLiveDataRegistration(1, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read mViewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x30008L) != 0) {


            if ((dirtyFlags & 0x30008L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.project
                        viewModelProject = mViewModel.getProject();
                    }
                    // Slot 3 tracks the project LiveData; only its name is shown, and it stays
                    // null when either the LiveData or its value is null.
                    updateLiveDataRegistration(3, viewModelProject);


                    if (viewModelProject != null) {
                        // read mViewModel.project.getValue()
                        viewModelProjectGetValue = viewModelProject.getValue();
                    }


                    if (viewModelProjectGetValue != null) {
                        // read mViewModel.project.getValue().name
                        viewModelProjectGetName = viewModelProjectGetValue.name;
                    }
            }
        }
        // Mask 0x30224 covers canEditPosting (0x20) plus the isProjectVisible (0x4) and
        // isBillableVisible (0x200) bits, because both visibilities are gated by canEditPosting
        // and need its current value.
        if ((dirtyFlags & 0x30224L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.canEditPosting
                        viewModelCanEditPosting = mViewModel.canEditPosting();
                    }
                    // Slot 5 is observed whenever any of the three dependent bits is set, so later
                    // canEditPosting changes keep arriving.
                    updateLiveDataRegistration(5, viewModelCanEditPosting);


                    if (viewModelCanEditPosting != null) {
                        // read mViewModel.canEditPosting.getValue()
                        viewModelCanEditPostingGetValue = viewModelCanEditPosting.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.canEditPosting.getValue())
                    viewModelCanEditPostingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanEditPostingGetValue);

            // mark which dependent values have to be read below
            if ((dirtyFlags & 0x30024L) != 0) {
                // When editing is allowed and project visibility is dirty, 0x80000 is added so the
                // isProjectVisible LiveData is read further down; when editing is not allowed it
                // is never read.
                if (viewModelCanEditPostingGetValueBoolean) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                if (viewModelCanEditPostingGetValueBoolean) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // Likewise, 0x2000000 requests the isBillableVisible read only when editing is
            // allowed.
            if ((dirtyFlags & 0x30220L) != 0) {
                if (viewModelCanEditPostingGetValueBoolean) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // Chooses the info text: with canEditPosting true the edit_postings_info string is
            // used, while false or a null value, unboxed as false, gives
            // edit_postings_not_supported.
            if ((dirtyFlags & 0x30020L) != 0) {


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.canEditPosting.getValue()) ? @string/edit_postings_info : @string/edit_postings_not_supported
                    viewModelCanEditPostingEditPostingsInfoEditPostingsNotSupported = viewModelCanEditPostingGetValueBoolean
                        ? getRoot().getResources().getString(R.string.edit_postings_info)
                        : getRoot().getResources().getString(R.string.edit_postings_not_supported);
            }
        }
        if ((dirtyFlags & 0x30080L) != 0) {


            if ((dirtyFlags & 0x30080L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.submitError
                        viewModelSubmitError = mViewModel.getSubmitError();
                    }
                    updateLiveDataRegistration(7, viewModelSubmitError);


                    if (viewModelSubmitError != null) {
                        // read mViewModel.submitError.getValue()
                        viewModelSubmitErrorGetValue = viewModelSubmitError.getValue();
                    }
            }
        }
        // projectIsOptional is a plain method call with no LiveData registration, so it is re-read
        // only on invalidateAll or a new view model.
        if ((dirtyFlags & 0x30000L) != 0) {


            if ((dirtyFlags & 0x30000L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.projectIsOptional()
                        viewModelProjectIsOptional = mViewModel.projectIsOptional();
                    }
                    // The title is edit_postings_project, with a space and edit_postings_optional
                    // appended when the project is optional.
                    if((dirtyFlags & 0x30000L) != 0) {
                        if(viewModelProjectIsOptional) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                    // read mViewModel.projectIsOptional() ? @string/edit_postings_project + " " + @string/edit_postings_optional : @string/edit_postings_project
                    resourcesGetStringRStringEditPostingsProject = viewModelProjectIsOptional
                        ? AppTextUtils.concat(getRoot().getResources().getString(R.string.edit_postings_project), " ", getRoot().getResources().getString(R.string.edit_postings_optional))
                        : getRoot().getResources().getString(R.string.edit_postings_project);
            }
        }
        // Slot 10 carries the cost center; as with project, only its name reaches the view.
        if ((dirtyFlags & 0x30400L) != 0) {


            if ((dirtyFlags & 0x30400L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.costCenter
                        viewModelCostCenter = mViewModel.getCostCenter();
                    }
                    updateLiveDataRegistration(10, viewModelCostCenter);


                    if (viewModelCostCenter != null) {
                        // read mViewModel.costCenter.getValue()
                        viewModelCostCenterGetValue = viewModelCostCenter.getValue();
                    }


                    if (viewModelCostCenterGetValue != null) {
                        // read mViewModel.costCenter.getValue().name
                        viewModelCostCenterGetName = viewModelCostCenterGetValue.name;
                    }
            }
        }
        // safeUnbox turns a null isInvoicing value into false, which leaves the billable switch
        // unchecked.
        if ((dirtyFlags & 0x30800L) != 0) {


            if ((dirtyFlags & 0x30800L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.isInvoicing
                        viewModelIsInvoicing = mViewModel.getIsInvoicing();
                    }
                    updateLiveDataRegistration(11, viewModelIsInvoicing);


                    if (viewModelIsInvoicing != null) {
                        // read mViewModel.isInvoicing.getValue()
                        viewModelIsInvoicingGetValue = viewModelIsInvoicing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isInvoicing.getValue())
                    viewModelIsInvoicingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInvoicingGetValue);
            }
        }
        // Slot 13 is registered so error changes trigger a rebind; the LiveData object itself is
        // later handed to errorView.
        if ((dirtyFlags & 0x32000L) != 0) {


            if ((dirtyFlags & 0x32000L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getError
                        viewModelGetError = mViewModel.getError();
                    }
                    updateLiveDataRegistration(13, viewModelGetError);


                    if (viewModelGetError != null) {
                        // read mViewModel.getError.getValue()
                        viewModelGetErrorGetValue = viewModelGetError.getValue();
                    }
            }
        }

        // Reached only when editing is allowed. For example, with an isProjectVisible change (0x4)
        // and canEditPosting true, 0x80000 was set above and slot 2 is registered here.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.isProjectVisible
                    viewModelIsProjectVisible = mViewModel.getIsProjectVisible();
                }
                updateLiveDataRegistration(2, viewModelIsProjectVisible);


                if (viewModelIsProjectVisible != null) {
                    // read mViewModel.isProjectVisible.getValue()
                    viewModelIsProjectVisibleGetValue = viewModelIsProjectVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isProjectVisible.getValue())
                viewModelIsProjectVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProjectVisibleGetValue);
        }
        // Reached only when editing is allowed. If editing becomes false, this block is skipped
        // and the slot 9 registration stays as it was.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.isBillableVisible
                    viewModelIsBillableVisible = mViewModel.getIsBillableVisible();
                }
                updateLiveDataRegistration(9, viewModelIsBillableVisible);


                if (viewModelIsBillableVisible != null) {
                    // read mViewModel.isBillableVisible.getValue()
                    viewModelIsBillableVisibleGetValue = viewModelIsBillableVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isBillableVisible.getValue())
                viewModelIsBillableVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBillableVisibleGetValue);
        }
        // project and billable are only shown when the posting can be edited
        if ((dirtyFlags & 0x30024L) == 0 || !viewModelCanEditPostingGetValueBoolean) {
            // Example: with canEditPosting false the read above never ran, and this line keeps the
            // project row hidden regardless of isProjectVisible.
            viewModelIsProjectVisibleGetValueBoolean = false;
        }
        // The same gating applies to the billable row and its divider.
        if ((dirtyFlags & 0x30220L) == 0 || !viewModelCanEditPostingGetValueBoolean) {
            viewModelIsBillableVisibleGetValueBoolean = false;
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            // Updates the checked state only; no listener for user toggles is attached here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.billable, viewModelIsInvoicingGetValueBoolean);
        }
        if ((dirtyFlags & 0x30220L) != 0) {

            com.velralin.view.BindingAdapters.setGoneVisibility(this.billable, viewModelIsBillableVisibleGetValueBoolean);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.billableDivider, viewModelIsBillableVisibleGetValueBoolean);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            // The included costCenter layout receives the boxed Boolean, which may be null,
            // whereas the dividers and button receive the unboxed value.
            this.costCenter.setGoneVisibility(viewModelCanEditPostingGetValue);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.costCenterDivider, viewModelCanEditPostingGetValueBoolean);
            this.infoMessage.setValue(viewModelCanEditPostingEditPostingsInfoEditPostingsNotSupported);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.infoMessageDivider, viewModelCanEditPostingGetValueBoolean);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.submitButton, viewModelCanEditPostingGetValueBoolean);
        }
        // Runs only on a full invalidation because these strings never depend on the view model.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.costCenter.setHint(getRoot().getResources().getString(R.string.edit_postings_project_empty));
            this.costCenter.setTitle(getRoot().getResources().getString(R.string.edit_postings_cost_center));
            this.project.setHint(getRoot().getResources().getString(R.string.edit_postings_project_empty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, submitButton.getResources().getString(R.string.button_save));
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            this.costCenter.setValue(viewModelCostCenterGetName);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            // Passes the LiveData object rather than its current value.
            this.errorView.setMessage(viewModelGetError);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // Passes the isLoading LiveData object itself into the loading layout.
            this.loadingView.setVisibility(viewModelIsLoading);
        }
        if ((dirtyFlags & 0x30024L) != 0) {

            this.project.setGoneVisibility(viewModelIsProjectVisibleGetValueBoolean);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.projectDivider, viewModelIsProjectVisibleGetValueBoolean);
        }
        // Set on every view-model change because the title depends on projectIsOptional.
        if ((dirtyFlags & 0x30000L) != 0) {

            this.project.setTitle(resourcesGetStringRStringEditPostingsProject);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            this.project.setValue(viewModelProjectGetName);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            this.validationView.setMessage(viewModelSubmitErrorGetValue);
        }
        // Included bindings are executed after this binding has pushed values into them, so they
        // render the updated variables in the same pass.
        executeBindingsOn(actionBar);
        executeBindingsOn(validationView);
        executeBindingsOn(infoMessage);
        executeBindingsOn(costCenter);
        executeBindingsOn(project);
        executeBindingsOn(loadingView);
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
