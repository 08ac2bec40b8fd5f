/*
 * Binds a claim-approval screen to ClaimApprovalViewModel by tracking which inputs changed in a
 * bitmask and pushing only the affected values into the views. Setters and change callbacks OR
 * bits into mDirtyFlags and request a rebind; executeBindings later takes and clears the mask,
 * reads the matching view-model values, and writes them to the views and the five included child
 * bindings. The comment field is two-way: edits go back through commentTextAttrChanged into the
 * Approval's comment. The flag-mapping block at the end of the class names every bit used below.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velralin.R;

public class FragmentClaimApprovalBindingImpl extends FragmentClaimApprovalBinding  {

    /**
     * Describes which layouts are included into which container views; mapBindings uses it to fill
     * child bindings into their slots of the 16-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 and 1 are the two ConstraintLayouts, 2 is the comment field, 3 to 7 are
        // included layouts, and 8 to 15 are the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Includes placed directly in the root view (slot 0) land in slots 3, 6 and 7; those in
        // the inner layout (slot 1) land in slots 4 and 5.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_close_title", "view_loading_state", "view_error_state"},
            new int[] {3, 6, 7},
            new int[] {com.velralin.R.layout.actionbar_close_title, com.velralin.R.layout.view_loading_state, com.velralin.R.layout.view_error_state});
        sIncludes.setIncludes(1, 
            new String[] {"view_validation_error", "view_claim_selectable_value"},
            new int[] {4, 5},
            new int[] {com.velralin.R.layout.view_validation_error, com.velralin.R.layout.view_claim_selectable_value});
        // Views that are only looked up by id, each mapped to its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velralin.R.id.scroll_view, 8);
        sViewsWithIds.put(com.velralin.R.id.approver_divider, 9);
        sViewsWithIds.put(com.velralin.R.id.add_comment_divider, 10);
        sViewsWithIds.put(com.velralin.R.id.comment_header, 11);
        sViewsWithIds.put(com.velralin.R.id.comment_input_layout, 12);
        sViewsWithIds.put(com.velralin.R.id.comment_divider, 13);
        sViewsWithIds.put(com.velralin.R.id.catchFocus, 14);
        sViewsWithIds.put(com.velralin.R.id.submit_button, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container that holds the validation-error and approver includes.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private InverseBindingListener commentTextAttrChanged = new InverseBindingListener() {
        // Runs when the comment text changes and writes the new string into
        // viewModel.approval.comment. If the view model or its approval is null, the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.approval.comment
            //         is viewModel.approval.setComment((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(comment);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.approval
            com.velralin.modules.expense.approval.data.Approval viewModelApproval = null;
            // viewModel.approval != null
            boolean viewModelApprovalJavaLangObjectNull = false;
            // viewModel
            com.velralin.modules.claims.details.approval.ClaimApprovalViewModel viewModel = mViewModel;



            // Read mViewModel only once, into a local, so a concurrent setViewModel can't swap it
            // between the null check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelApproval = viewModel.getApproval();

                viewModelApprovalJavaLangObjectNull = (viewModelApproval) != (null);
                if (viewModelApprovalJavaLangObjectNull) {




                    // Writing the comment may notify field id 25 on the Approval, which sets flag
                    // 0x4000 and pushes the same text back into the field on the next pass.
                    viewModelApproval.setComment(callbackArg_0);
                }
            }
        }
    };

    // General
    private long mDirtyFlags = -1L;
    /**
     * Public entry point: mapBindings walks the inflated root and fills the 16-slot array, which
     * the private constructor then unpacks.
     */
    public FragmentClaimApprovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentClaimApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 13 as the count of observable local fields, matching ids 0 to 12 in
        // onFieldChange, then hands each slot to the base class in its field order.
        super(bindingComponent, root, 13
            , (com.velralin.databinding.ActionbarCloseTitleBinding) bindings[3]
            , (android.view.View) bindings[10]
            , (com.velralin.databinding.ViewClaimSelectableValueBinding) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[7]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[6]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.Button) bindings[15]
            , (com.velralin.databinding.ViewValidationErrorBinding) bindings[4]
            );
        // Attaches each included binding as a child of this one, so its rebinds are driven by this
        // binding.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.approver);
        // Clears the layout tags that data binding used to find these views during mapping.
        this.comment.setTag(null);
        setContainedBinding(this.errorView);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.validationView);
        // Ties this binding to the root view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the initial-bind bit 0x8000. Every mask tested in executeBindings contains that
     * bit, so the next pass recomputes every expression. The call then invalidates each child and
     * requests a rebind.
     */
    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, which also overwrites the -1 the field starts with.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        actionBar.invalidateAll();
        validationView.invalidateAll();
        approver.invalidateAll();
        loadingView.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any of its five children still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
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
        if (approver.hasPendingBindings()) {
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

    /**
     * Accepts only variable id 171, which this binding treats as its view model; any other id
     * returns false so the caller knows it wasn't handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (171 == variableId) {
            setViewModel((com.velralin.modules.claims.details.approval.ClaimApprovalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks bit 0x2000. Every view-model-derived mask includes that
     * bit, so all of its values are re-read on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.velralin.modules.claims.details.approval.ClaimApprovalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding that the view-model variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    /**
     * Forwards the owner to every included binding. LiveData bindings need an owner to observe, so
     * without this the children would not update.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        validationView.setLifecycleOwner(lifecycleOwner);
        approver.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from registration slot localFieldId to the handler that sets its dirty bit.
     * Returns true only when a bit was set, which triggers a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ActionbarCloseTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsBypassApprovalChain((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeErrorView((com.velralin.databinding.ViewErrorStateBinding) object, fieldId);
            case 3 :
                return onChangeApprover((com.velralin.databinding.ViewClaimSelectableValueBinding) object, fieldId);
            case 4 :
                return onChangeViewModelApproverSelected((androidx.lifecycle.LiveData<com.velralin.modules.common.data.Approver>) object, fieldId);
            case 5 :
                return onChangeValidationView((com.velralin.databinding.ViewValidationErrorBinding) object, fieldId);
            case 6 :
                return onChangeViewModelApproval((com.velralin.modules.expense.approval.data.Approval) object, fieldId);
            case 7 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
            case 8 :
                return onChangeViewModelIsApproversMultiple((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelSubmitError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsActionLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelLoadingError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, meaning "everything changed", and sets the bit
     * listed in the flag mapping. Other field ids are ignored and return false.
     */
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarCloseTitleBinding ActionBar, int fieldId) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBypassApprovalChain(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBypassApprovalChain, int fieldId) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.velralin.databinding.ViewErrorStateBinding ErrorView, int fieldId) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApprover(com.velralin.databinding.ViewClaimSelectableValueBinding Approver, int fieldId) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApproverSelected(androidx.lifecycle.LiveData<com.velralin.modules.common.data.Approver> ViewModelApproverSelected, int fieldId) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidationView(com.velralin.databinding.ViewValidationErrorBinding ValidationView, int fieldId) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Approval is observed as a whole (bit 0x40) and also for field id 25, which sets 0x4000
     * (approval.comment) so only the comment text is refreshed.
     */
    private boolean onChangeViewModelApproval(com.velralin.modules.expense.approval.data.Approval ViewModelApproval, int fieldId) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsApproversMultiple(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsApproversMultiple, int fieldId) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitError(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubmitError, int fieldId) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsActionLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsActionLoading, int fieldId) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingError(androidx.lifecycle.LiveData<java.lang.String> ViewModelLoadingError, int fieldId) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. It takes a snapshot of the dirty bits and clears them under the
     * lock, so changes that arrive during this pass set new bits for the next one. It computes the
     * needed values, writes them to the views, then runs each child binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String viewModelSubmitErrorLiveDataGetValue = null;
        java.lang.Boolean viewModelIsApproversMultipleLiveDataGetValue = null;
        java.lang.String viewModelLoadingErrorLiveDataGetValue = null;
        com.velralin.modules.expense.approval.data.Approval viewModelApproval = null;
        com.velralin.modules.claims.details.approval.ClaimApprovalViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubmitError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBypassApprovalChain = null;
        java.lang.Boolean viewModelIsLoadingLiveDataGetValue = null;
        java.lang.Boolean viewModelIsActionLoadingLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsApproversMultiple = null;
        androidx.lifecycle.LiveData<com.velralin.modules.common.data.Approver> viewModelApproverSelected = null;
        com.velralin.modules.common.data.Approver viewModelApproverSelectedLiveDataGetValue = null;
        boolean viewModelIsBypassApprovalChainLiveDataGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsActionLoading = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLoadingError = null;
        java.lang.String viewModelApprovalComment = null;
        boolean viewModelApproverSelectedLiveDataGetValueJavaLangObjectNull = false;
        java.lang.String approverValue = null;

        // 0xff52 is the union of every bit that leads to a view-model read, so this single test
        // skips all the reads when only child bindings changed.
        if ((dirtyFlags & 0xff52L) != 0) {

            // 0xa012 is initial bind, viewModel, approverSelected and isBypassApprovalChain.
            // Re-registering here moves the LiveData observer in slot 1 to the current view
            // model's instance.
            if ((dirtyFlags & 0xa012L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBypassApprovalChain
                        viewModelIsBypassApprovalChain = viewModel.getIsBypassApprovalChain();
                    }
                updateLiveDataRegistration(1, viewModelIsBypassApprovalChain);

                    // read ViewDataBinding.safeUnbox(viewModel.isBypassApprovalChain.getValue())
                    viewModelIsBypassApprovalChainLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBypassApprovalChain != null ? viewModelIsBypassApprovalChain.getValue() : null);
                // Bits 0x80000 and 0x40000 exist only in the local dirtyFlags and are never stored
                // in mDirtyFlags. They record which branch of the bypass choice applies for the
                // approver text below.
                if (viewModelIsBypassApprovalChainLiveDataGetValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // 0xe040 adds approval.comment (0x4000) and approval (0x40) to initial bind and
            // viewModel.
            if ((dirtyFlags & 0xe040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.approval
                        viewModelApproval = viewModel.getApproval();
                    }
                // Observes the Approval itself in slot 6, so its property changes reach
                // onChangeViewModelApproval.
                updateRegistration(6, viewModelApproval);

                    if (viewModelApproval != null) {
                        // read viewModel.approval.comment
                        viewModelApprovalComment = viewModelApproval.getComment();
                    }
            }

            // The remaining blocks follow one pattern: if the bit or the view model changed,
            // re-register that LiveData in its slot and read its current value.
            if ((dirtyFlags & 0xa100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isApproversMultiple
                        viewModelIsApproversMultiple = viewModel.getIsApproversMultiple();
                    }
                updateLiveDataRegistration(8, viewModelIsApproversMultiple);

                    if (viewModelIsApproversMultiple != null) {
                        // read viewModel.isApproversMultiple.getValue()
                        viewModelIsApproversMultipleLiveDataGetValue = viewModelIsApproversMultiple.getValue();
                    }
            }

            if ((dirtyFlags & 0xa200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitError
                        viewModelSubmitError = viewModel.getSubmitError();
                    }
                updateLiveDataRegistration(9, viewModelSubmitError);

                    if (viewModelSubmitError != null) {
                        // read viewModel.submitError.getValue()
                        viewModelSubmitErrorLiveDataGetValue = viewModelSubmitError.getValue();
                    }
            }

            if ((dirtyFlags & 0xa400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isActionLoading
                        viewModelIsActionLoading = viewModel.isActionLoading();
                    }
                updateLiveDataRegistration(10, viewModelIsActionLoading);

                    if (viewModelIsActionLoading != null) {
                        // read viewModel.isActionLoading.getValue()
                        viewModelIsActionLoadingLiveDataGetValue = viewModelIsActionLoading.getValue();
                    }
            }

            if ((dirtyFlags & 0xa800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingError
                        viewModelLoadingError = viewModel.getLoadingError();
                    }
                updateLiveDataRegistration(11, viewModelLoadingError);

                    if (viewModelLoadingError != null) {
                        // read viewModel.loadingError.getValue()
                        viewModelLoadingErrorLiveDataGetValue = viewModelLoadingError.getValue();
                    }
            }

            // 0xb000 is initial bind, viewModel and isLoading (0x1000).
            if ((dirtyFlags & 0xb000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                updateLiveDataRegistration(12, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingLiveDataGetValue = viewModelIsLoading.getValue();
                    }
            }
        }

        // the selected approver is only read while the approval chain is not bypassed
        if ((dirtyFlags & 0x40000L) != 0) {

                // Only reached when bypass is false, so approverSelected is re-registered in slot
                // 4 only in that case.
                if (viewModel != null) {
                    // read viewModel.approverSelected
                    viewModelApproverSelected = viewModel.getApproverSelected();
                }
            updateLiveDataRegistration(4, viewModelApproverSelected);

                if (viewModelApproverSelected != null) {
                    // read viewModel.approverSelected.getValue()
                    viewModelApproverSelectedLiveDataGetValue = viewModelApproverSelected.getValue();
                }

                // read viewModel.approverSelected.getValue() != null
                viewModelApproverSelectedLiveDataGetValueJavaLangObjectNull = (viewModelApproverSelectedLiveDataGetValue) != (null);
            // Local bits 0x20000 and 0x10000 record whether a selected approver exists; only
            // 0x20000 allows reading its name.
            if (viewModelApproverSelectedLiveDataGetValueJavaLangObjectNull) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }

        // read viewModel.approverSelected.getValue().name
        approverValue = ((dirtyFlags & 0x20000L) != 0 && viewModelApproverSelectedLiveDataGetValue != null) ? viewModelApproverSelectedLiveDataGetValue.name : null;
        // Picks the approver text in steps. If not bypassed, use the selected approver's name, or
        // "" when none is selected. Otherwise start from null and replace it with the
        // claim_approver_not_needed string when bypassed. For example, bypass false with no
        // selection gives "", and bypass true gives the resource string.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (!viewModelApproverSelectedLiveDataGetValueJavaLangObjectNull) {
                approverValue = "";
            }
        }
        else {
            approverValue = null;
        }
        if ((dirtyFlags & 0xa012L) != 0) {
            if (viewModelIsBypassApprovalChainLiveDataGetValue) {
                approverValue = getRoot().getResources().getString(R.string.claim_approver_not_needed);
            }
        }
        else {
            approverValue = null;
        }

        // Arrow and enabled state both follow isApproversMultiple, so the approver row is
        // interactive only when that LiveData holds true.
        if ((dirtyFlags & 0xa100L) != 0) {

            this.approver.setArrowVisibility(viewModelIsApproversMultipleLiveDataGetValue);
            this.approver.setIsEnabled(viewModelIsApproversMultipleLiveDataGetValue);
        }
        // One-time setup on the initial bind: a fixed title, plus the text watcher that drives
        // two-way comment binding.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.approver.setTitle(getRoot().getResources().getString(R.string.expenses_expense_details_approver));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.comment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentTextAttrChanged);
        }
        // Same mask as the approver computation, so setValue runs exactly when approverValue was
        // derived this pass.
        if ((dirtyFlags & 0xa012L) != 0) {

            this.approver.setValue(approverValue);
        }
        // setText is given the model's comment; the text adapter is expected to skip unchanged
        // text so the watcher doesn't loop.
        if ((dirtyFlags & 0xe040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, viewModelApprovalComment);
        }
        // The LiveData object itself is passed here and for loadingView, not its value, so the
        // child binding observes it directly.
        if ((dirtyFlags & 0xa800L) != 0) {

            this.errorView.setMessage(viewModelLoadingError);
        }
        if ((dirtyFlags & 0xb000L) != 0) {

            this.loadingView.setVisibility(viewModelIsLoading);
        }
        if ((dirtyFlags & 0xa400L) != 0) {

            this.loadingView.setTransparent(viewModelIsActionLoading);
        }
        // Unlike the calls above, submitError is passed as its current string value.
        if ((dirtyFlags & 0xa200L) != 0) {

            this.validationView.setMessage(viewModelSubmitErrorLiveDataGetValue);
        }
        // Children run last so they see the values just pushed into them this pass.
        executeBindingsOn(actionBar);
        executeBindingsOn(validationView);
        executeBindingsOn(approver);
        executeBindingsOn(loadingView);
        executeBindingsOn(errorView);
    }
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): viewModel.isBypassApprovalChain
        flag 2 (0x4L): errorView
        flag 3 (0x8L): approver
        flag 4 (0x10L): viewModel.approverSelected
        flag 5 (0x20L): validationView
        flag 6 (0x40L): viewModel.approval
        flag 7 (0x80L): loadingView
        flag 8 (0x100L): viewModel.isApproversMultiple
        flag 9 (0x200L): viewModel.submitError
        flag 10 (0x400L): viewModel.isActionLoading
        flag 11 (0x800L): viewModel.loadingError
        flag 12 (0x1000L): viewModel.isLoading
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): viewModel.approval.comment
        flag 15 (0x8000L): initial bind
        flag 16 (0x10000L): viewModel.approverSelected.getValue() == null
        flag 17 (0x20000L): viewModel.approverSelected.getValue() != null
        flag 18 (0x40000L): !viewModel.isBypassApprovalChain.getValue()
        flag 19 (0x80000L): viewModel.isBypassApprovalChain.getValue()
    flag mapping end*/
}
