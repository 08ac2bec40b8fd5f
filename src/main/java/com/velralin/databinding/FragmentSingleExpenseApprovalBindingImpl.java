/*
 * Keeps the single expense approval screen's views and its included row layouts in step with a
 * SingleExpenseApprovalViewModel, and writes the billable switch and comment text back into the
 * model. Every change source sets its own bit in mDirtyFlags, under a lock on this object: a new
 * view model, an observed LiveData, the Approval or PostingModel objects, or an included binding.
 * requestRebind then leads to executeBindings. executeBindings takes a snapshot of the bits and
 * clears them, then re-reads and re-observes only the view-model values whose masks match. It
 * derives display values such as the approver text, the project title and the posting header
 * visibility, pushes them into views and included bindings, and finally runs each included
 * binding. The first pass depends on invalidateAll, which the constructor calls after all fields
 * are assigned.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.velralin.R;
import com.velralin.db.entities.CostCenter;
import com.velralin.db.entities.Project;
import com.velralin.modules.common.data.Approver;
import com.velralin.modules.expense.approval.SingleExpenseApprovalViewModel;
import com.velralin.modules.expense.approval.data.Approval;
import com.velralin.modules.expense.approval.data.PostingModel;
import com.velralin.modules.expense.approval.data.SelectableValue;
import com.velralin.utils.AppTextUtils;
import com.velralin.view.BindingAdapters;

/**
 * The view and included-binding fields used below, such as billable, comment, project and
 * approver, are handed to FragmentSingleExpenseApprovalBinding through the super call in the
 * private constructor; this class adds the change tracking and value pushing for them.
 */
public class FragmentSingleExpenseApprovalBindingImpl extends FragmentSingleExpenseApprovalBinding  {

    /**
     * Describes which layouts are included under which parent slot, so mapBindings can create a
     * child binding for each include and put it in the right slot of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 30 must agree with the slot count passed to mapBindings in the public
        // constructor and with the highest slot index, 29, used in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Slot 0, the root ConstraintLayout, hosts the action bar, loading and error layouts,
        // which land in slots 8, 14 and 15 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_close_title", "view_loading_state", "view_error_state"},
            new int[] {8, 14, 15},
            new int[] {R.layout.actionbar_close_title, R.layout.view_loading_state, R.layout.view_error_state});
        // Slot 1, the inner ConstraintLayout, hosts the validation error layout and four copies of
        // the same selectable-value row; only their slots 9 to 13 tell the four rows apart, so the
        // slot numbers must stay paired with the casts in the private constructor.
        sIncludes.setIncludes(1, 
            new String[] {"view_validation_error", "view_claim_selectable_value", "view_claim_selectable_value", "view_claim_selectable_value", "view_claim_selectable_value"},
            new int[] {9, 10, 11, 12, 13},
            new int[] {R.layout.view_validation_error, R.layout.view_claim_selectable_value, R.layout.view_claim_selectable_value, R.layout.view_claim_selectable_value, R.layout.view_claim_selectable_value});
        // Views that need to be reachable from code but carry no bound expression are found by
        // resource id and placed in slots 16 to 29.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 16);
        sViewsWithIds.put(R.id.posting_header, 17);
        sViewsWithIds.put(R.id.posting_info_message, 18);
        sViewsWithIds.put(R.id.more_divider, 19);
        sViewsWithIds.put(R.id.more_header, 20);
        sViewsWithIds.put(R.id.approver_divider, 21);
        sViewsWithIds.put(R.id.payment_divider, 22);
        sViewsWithIds.put(R.id.add_comment_divider, 23);
        sViewsWithIds.put(R.id.comment_header, 24);
        sViewsWithIds.put(R.id.comment_input_layout, 25);
        sViewsWithIds.put(R.id.comment_divider, 26);
        sViewsWithIds.put(R.id.bottom_space, 27);
        sViewsWithIds.put(R.id.catchFocus, 28);
        sViewsWithIds.put(R.id.submit_button, 29);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener billableandroidCheckedAttrChanged = new InverseBindingListener() {
        // Write-back for the billable switch: it runs when the switch's checked state changes and
        // copies it into viewModel.posting. With no view model or no posting the new state is
        // dropped without error. No dirty bit is set here, so the view refreshes from the model
        // only if PostingModel sends its own billable change, which onChangeViewModelPosting maps
        // to 0x4000000.
        @Override
        public void onChange() {
            // Inverse of viewModel.posting.billable
            boolean isChecked = billable.isChecked();
            // localize variables for thread safety
            // viewModel
            SingleExpenseApprovalViewModel viewModel = mViewModel;
            // viewModel != null, then viewModel.posting != null
            boolean viewModelPostingJavaLangObjectNull = false;
            // viewModel.posting
            PostingModel viewModelPosting = null;

            // Both links are checked in turn, so a null view model stops the walk before
            // getPosting is called.
            viewModelPostingJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPostingJavaLangObjectNull) {


                viewModelPosting = viewModel.getPosting();

                viewModelPostingJavaLangObjectNull = (viewModelPosting) != (null);
                if (viewModelPostingJavaLangObjectNull) {




                    // Only the model is updated here; setChecked in executeBindings later pushes
                    // the same value back, which matches the switch's current state.
                    viewModelPosting.setBillable(((boolean) (isChecked)));
                }
            }
        }
    };
    /**
     * Write-back for the comment field: every text change is copied into
     * viewModel.approval.comment, and a null view model or approval drops the text silently.
     */
    private InverseBindingListener commentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.approval.comment
            //         is viewModel.approval.setComment(text)
            String text = TextViewBindingAdapter.getTextString(comment);
            // localize variables for thread safety
            // viewModel
            SingleExpenseApprovalViewModel viewModel = mViewModel;
            // viewModel.approval != null
            boolean viewModelApprovalJavaLangObjectNull = false;
            // viewModel.approval
            Approval viewModelApprovalInstance = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelApprovalInstance = viewModel.getApproval();

                viewModelApprovalJavaLangObjectNull = (viewModelApprovalInstance) != (null);
                if (viewModelApprovalJavaLangObjectNull) {
                    // If Approval reports the comment change, onChangeViewModelApproval sets
                    // 0x1000000 and executeBindings sets the same text back;
                    // TextViewBindingAdapter.setText leaves the field alone when the text has not
                    // changed, which keeps this loop from repeating.
                    viewModelApprovalInstance.setComment(text);
                }
            }
        }
    };

    // dirty flags, bit 28 (0x10000000L) marks a full rebind
    private long mDirtyFlags = -1L;
    /**
     * Root of the layout, bindings slot 0; it carries no bound attributes of its own and is kept
     * so its placeholder tag can be cleared.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Inner layout in bindings slot 1 that hosts the validation view and the four selectable-value
     * rows.
     */
    private final ConstraintLayout mboundView1;

    /**
     * mapBindings walks the inflated tree once and fills a 30-slot array using the include table
     * and id table above; the private constructor then picks the typed views out of that array.
     */
    public FragmentSingleExpenseApprovalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentSingleExpenseApprovalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the number of observable local slots, matching cases 0 to 22 in onFieldChange and
        // the slot numbers passed to updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 23
            , (com.velralin.databinding.ActionbarCloseTitleBinding) bindings[8]
            , (android.view.View) bindings[23]
            , (com.velralin.databinding.ViewClaimSelectableValueBinding) bindings[12]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.Space) bindings[27]
            , (android.view.View) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (android.view.View) bindings[2]
            , (com.velralin.databinding.ViewClaimSelectableValueBinding) bindings[10]
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[14]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[22]
            , (com.velralin.databinding.ViewClaimSelectableValueBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.velralin.databinding.ViewClaimSelectableValueBinding) bindings[11]
            , (android.view.View) bindings[5]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.Button) bindings[29]
            , (com.velralin.databinding.ViewValidationErrorBinding) bindings[9]
            );
        // Each included binding is registered as contained in this one, so the executeBindingsOn
        // calls at the end of executeBindings drive their refresh together with this binding's.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.approver);
        // Views that receive bound values had a placeholder tag that mapBindings used to find
        // them; it is cleared once they are stored in fields.
        this.billable.setTag(null);
        this.billableDivider.setTag(null);
        this.comment.setTag(null);
        this.costCenterDivider.setTag(null);
        setContainedBinding(this.costCentre);
        setContainedBinding(this.errorView);
        this.groupPostingHeader.setTag(null);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.paymentMethod);
        setContainedBinding(this.project);
        this.projectDivider.setTag(null);
        setContainedBinding(this.validationView);
        // Attaches this binding to the root view so the binding can later be looked up from the
        // inflated view.
        setRootTag(root);
        // Called last, after every field is assigned, because the first executeBindings pass
        // touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR-ed in, so the initial -1 is replaced by bit 28
                // alone; every expression mask in executeBindings contains 0x10000000, so each
                // block runs on the next pass.
                mDirtyFlags = 0x10000000L;
        }
        // Each included binding gets its own full refresh; the parent's bit does not reach their
        // flag fields.
        actionBar.invalidateAll();
        validationView.invalidateAll();
        costCentre.invalidateAll();
        project.invalidateAll();
        approver.invalidateAll();
        paymentMethod.invalidateAll();
        loadingView.invalidateAll();
        errorView.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock, then each included binding in turn; the
        // first pending one ends the search with true.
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
        if (costCentre.hasPendingBindings()) {
            return true;
        }
        if (project.hasPendingBindings()) {
            return true;
        }
        if (approver.hasPendingBindings()) {
            return true;
        }
        if (paymentMethod.hasPendingBindings()) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 171, the view model, is known; for any other id nothing changes and
        // false is returned so the caller knows the variable does not belong to this layout.
        boolean variableSet = true;
        // 171: viewModel
        if (171 == variableId) {
            setViewModel((com.velralin.modules.expense.approval.SingleExpenseApprovalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.velralin.modules.expense.approval.SingleExpenseApprovalViewModel ViewModel) {
        // Bit 0x800000 is part of every view-model mask in executeBindings, so a new view model,
        // or null, makes the next pass re-read every LiveData and observable object and move every
        // registration to the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // Tells any listeners on this binding itself that the viewModel property changed; the view
        // refresh comes from requestRebind below.
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every included binding as well, since LiveData values bound
        // inside them are only observed while they have a lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        validationView.setLifecycleOwner(lifecycleOwner);
        costCentre.setLifecycleOwner(lifecycleOwner);
        project.setLifecycleOwner(lifecycleOwner);
        approver.setLifecycleOwner(lifecycleOwner);
        paymentMethod.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given when the object was registered in executeBindings, so
        // each case must stay paired with the slot number used there; returning true asks the
        // library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((com.velralin.databinding.ViewErrorStateBinding) object, fieldId);
            case 1 :
                return onChangeValidationView((com.velralin.databinding.ViewValidationErrorBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsApproversLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDefaultProjectObligatory((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPaymentMethodsMultiple((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeActionBar((com.velralin.databinding.ActionbarCloseTitleBinding) object, fieldId);
            case 6 :
                return onChangeCostCentre((com.velralin.databinding.ViewClaimSelectableValueBinding) object, fieldId);
            case 7 :
                return onChangeViewModelApproval((com.velralin.modules.expense.approval.data.Approval) object, fieldId);
            case 8 :
                return onChangeViewModelIsCostCentreVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelSubmitError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsBillableVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelLoadingError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelIsDefaultProjectVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelIsBypassApprovalChain((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangePaymentMethod((com.velralin.databinding.ViewClaimSelectableValueBinding) object, fieldId);
            case 16 :
                return onChangeViewModelPosting((com.velralin.modules.expense.approval.data.PostingModel) object, fieldId);
            case 17 :
                return onChangeApprover((com.velralin.databinding.ViewClaimSelectableValueBinding) object, fieldId);
            case 18 :
                return onChangeViewModelApproverSelected((androidx.lifecycle.LiveData<com.velralin.modules.common.data.Approver>) object, fieldId);
            case 19 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
            case 20 :
                return onChangeViewModelIsApproversMultiple((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelPaymentMethodSelected((androidx.lifecycle.LiveData<com.velralin.modules.expense.approval.data.SelectableValue>) object, fieldId);
            case 22 :
                return onChangeProject((com.velralin.databinding.ViewClaimSelectableValueBinding) object, fieldId);
        }
        // A slot with no case, or a fieldId a handler does not know, returns false so no rebind is
        // scheduled.
        return false;
    }
    /**
     * Each handler below turns a notification for slot n into dirty bit 1 << n; for example slot
     * 12, isLoading, sets 0x1000. fieldId 0 is the whole-object notification, which is also what a
     * LiveData change reports.
     */
    private boolean onChangeErrorView(com.velralin.databinding.ViewErrorStateBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits from included bindings (0x1, 0x2, 0x20, 0x40, 0x8000, 0x20000, 0x80000 and 0x400000)
     * are tested by no expression mask in executeBindings; they only mark work as pending, and the
     * rebind they start ends in executeBindingsOn for the includes.
     */
    private boolean onChangeValidationView(com.velralin.databinding.ViewValidationErrorBinding ValidationView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsApproversLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsApproversLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDefaultProjectObligatory(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDefaultProjectObligatory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPaymentMethodsMultiple(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPaymentMethodsMultiple, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarCloseTitleBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCostCentre(com.velralin.databinding.ViewClaimSelectableValueBinding CostCentre, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change marks slot 7 with 0x80, and both 0x80 and the comment bit belong to
     * mask 0x11800080, so either one refreshes only the comment field.
     */
    private boolean onChangeViewModelApproval(com.velralin.modules.expense.approval.data.Approval ViewModelApproval, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // 25: comment
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCostCentreVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCostCentreVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitError(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubmitError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBillableVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBillableVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingError(androidx.lifecycle.LiveData<java.lang.String> ViewModelLoadingError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDefaultProjectVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDefaultProjectVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBypassApprovalChain(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBypassApprovalChain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentMethod(com.velralin.databinding.ViewClaimSelectableValueBinding PaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object posting change sets 0x10000 and refreshes the billable switch, cost centre
     * and project together; a single-property change touches one of them only.
     */
    private boolean onChangeViewModelPosting(com.velralin.modules.expense.approval.data.PostingModel ViewModelPosting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // 26: costCenter
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        // 15: billable
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        // 132: project
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApprover(com.velralin.databinding.ViewClaimSelectableValueBinding Approver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 is in the bypass mask 0x10844000, so a new approver selection re-runs the bypass
     * decision, and through it the approver text.
     */
    private boolean onChangeViewModelApproverSelected(androidx.lifecycle.LiveData<com.velralin.modules.common.data.Approver> ViewModelApproverSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsApproversMultiple(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsApproversMultiple, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMethodSelected(androidx.lifecycle.LiveData<com.velralin.modules.expense.approval.data.SelectableValue> ViewModelPaymentMethodSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProject(com.velralin.databinding.ViewClaimSelectableValueBinding Project, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that arrives while
        // values are being pushed sets a fresh bit and gets its own later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so that a setViewModel call from another thread
        // cannot change it halfway through this pass.
        SingleExpenseApprovalViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelIsApproversLoading = null;
        String projectTitle = null;
        Boolean viewModelIsPaymentMethodsMultipleValue = null;
        String viewModelApprovalComment = null;
        LiveData<Boolean> viewModelIsCostCentreVisible = null;
        Boolean viewModelIsCostCentreVisibleValue = null;
        boolean safeUnboxViewModelIsCostCentreVisibleValue = false;
        String viewModelSubmitErrorValue = null;
        boolean safeUnboxViewModelIsBillableVisibleValue = false;
        LiveData<String> viewModelLoadingError = null;
        LiveData<Boolean> viewModelIsLoading = null;
        LiveData<Boolean> viewModelIsDefaultProjectVisible = null;
        Boolean viewModelIsDefaultProjectVisibleValue = null;
        boolean safeUnboxViewModelIsDefaultProjectVisibleValue = false;
        boolean viewModelIsBypassApprovalChainValue = false;
        boolean viewModelPostingIsBillable = false;
        String viewModelPostingProjectName = null;
        String viewModelPostingCostCenterName = null;
        Boolean viewModelIsApproversMultipleValue = null;
        SelectableValue viewModelPaymentMethodSelectedValue = null;
        boolean hasPaymentMethod = false;
        Approver viewModelApproverSelectedValue = null;
        boolean hasApproverSelected = false;

        // This mask joins every view-model bit tested below and leaves out the eight
        // included-binding bits, so a change that came only from an include skips all view-model
        // reads.
        if ((dirtyFlags & 0x1fb57f9cL) != 0) {


            // Loading state of the approver list: the LiveData is registered on slot 2 and then
            // handed whole to loadingView.setTransparent, which does its own unwrapping.
            if ((dirtyFlags & 0x10800004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isApproversLoading
                        viewModelIsApproversLoading = viewModel.getIsApproversLoading();
                    }
                    // Registering with the value read now moves the observer to the current
                    // LiveData; a null view model registers null for slot 2.
                    updateLiveDataRegistration(2, viewModelIsApproversLoading);


                    if (viewModelIsApproversLoading != null) {
                        // read viewModel.isApproversLoading.getValue()
                        viewModelIsApproversLoading.getValue();
                    }
            }
            // Whether a default project is required decides only the project row's title.
            if ((dirtyFlags & 0x10800008L) != 0) {
                    LiveData<Boolean> viewModelIsDefaultProjectObligatory = null;

                    if (viewModel != null) {
                        // read viewModel.isDefaultProjectObligatory
                        viewModelIsDefaultProjectObligatory = viewModel.getIsDefaultProjectObligatory();
                    }
                    updateLiveDataRegistration(3, viewModelIsDefaultProjectObligatory);


                    // read ViewDataBinding.safeUnbox(viewModel.isDefaultProjectObligatory.getValue())
                    boolean safeUnboxViewModelIsDefaultProjectObligatoryValue = ViewDataBinding.safeUnbox(viewModelIsDefaultProjectObligatory != null ? viewModelIsDefaultProjectObligatory.getValue() : null);
                // Bits 0x1000000000 and 0x800000000 record which title branch was taken, for later
                // steps that may test them.
                if((dirtyFlags & 0x10800008L) != 0) {
                    if(safeUnboxViewModelIsDefaultProjectObligatoryValue) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // an optional project gets the "optional" suffix in its title
                if (safeUnboxViewModelIsDefaultProjectObligatoryValue) {
                    // An obligatory project gets the bare edit_postings_project string; the other
                    // branch joins the same string, a space and edit_postings_optional through
                    // AppTextUtils.concat.
                    projectTitle = getRoot().getResources().getString(R.string.edit_postings_project);
                }
                else {
                    projectTitle = AppTextUtils.concat(getRoot().getResources().getString(R.string.edit_postings_project), " ", getRoot().getResources().getString(R.string.edit_postings_optional));
                }
            }
            if ((dirtyFlags & 0x10800010L) != 0) {
                    LiveData<Boolean> viewModelIsPaymentMethodsMultiple = null;

                    if (viewModel != null) {
                        // read viewModel.isPaymentMethodsMultiple
                        viewModelIsPaymentMethodsMultiple = viewModel.getIsPaymentMethodsMultiple();
                    }
                    updateLiveDataRegistration(4, viewModelIsPaymentMethodsMultiple);


                    if (viewModelIsPaymentMethodsMultiple != null) {
                        // read viewModel.isPaymentMethodsMultiple.getValue()
                        viewModelIsPaymentMethodsMultipleValue = viewModelIsPaymentMethodsMultiple.getValue();
                    }
            }
            // The approval block also runs on the comment bit 0x1000000, because reading the
            // comment needs a fresh getApproval call and a fresh registration on slot 7.
            if ((dirtyFlags & 0x11800080L) != 0) {
                    Approval viewModelApproval = null;

                    if (viewModel != null) {
                        // read viewModel.approval
                        viewModelApproval = viewModel.getApproval();
                    }
                    // Approval is an observable object rather than a LiveData, so its property
                    // notifications arrive in onChangeViewModelApproval with their own fieldIds.
                    updateRegistration(7, viewModelApproval);


                    if (viewModelApproval != null) {
                        // read viewModel.approval.comment
                        viewModelApprovalComment = viewModelApproval.getComment();
                    }
            }
            // Both forms are kept: the boxed Boolean goes to costCentre.setGoneVisibility and the
            // unboxed one to the divider and to the posting header logic.
            if ((dirtyFlags & 0x10800100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCostCentreVisible
                        viewModelIsCostCentreVisible = viewModel.getIsCostCentreVisible();
                    }
                    updateLiveDataRegistration(8, viewModelIsCostCentreVisible);


                    if (viewModelIsCostCentreVisible != null) {
                        // read viewModel.isCostCentreVisible.getValue()
                        viewModelIsCostCentreVisibleValue = viewModelIsCostCentreVisible.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.isCostCentreVisible.getValue())
                    safeUnboxViewModelIsCostCentreVisibleValue = ViewDataBinding.safeUnbox(viewModelIsCostCentreVisibleValue);
            }
            // The submit error text, possibly null, is forwarded to the validation view; it does
            // not affect any other value.
            if ((dirtyFlags & 0x10800200L) != 0) {
                    LiveData<String> viewModelSubmitError = null;

                    if (viewModel != null) {
                        // read viewModel.submitError
                        viewModelSubmitError = viewModel.getSubmitError();
                    }
                    updateLiveDataRegistration(9, viewModelSubmitError);


                    if (viewModelSubmitError != null) {
                        // read viewModel.submitError.getValue()
                        viewModelSubmitErrorValue = viewModelSubmitError.getValue();
                    }
            }
            // This mask also holds the cost-centre bit 0x100 and the default-project bit 0x2000,
            // because the posting header visibility worked out from this value depends on all
            // three flags.
            if ((dirtyFlags & 0x10802500L) != 0) {
                    LiveData<Boolean> viewModelIsBillableVisible = null;

                    if (viewModel != null) {
                        // read viewModel.isBillableVisible
                        viewModelIsBillableVisible = viewModel.getIsBillableVisible();
                    }
                    updateLiveDataRegistration(10, viewModelIsBillableVisible);


                    // read ViewDataBinding.safeUnbox(viewModel.isBillableVisible.getValue())
                    safeUnboxViewModelIsBillableVisibleValue = ViewDataBinding.safeUnbox(viewModelIsBillableVisible != null ? viewModelIsBillableVisible.getValue() : null);
                // 0x40000000 means billable is shown and 0x20000000 means it is hidden; the hidden
                // bit is what later re-reads the cost-centre flag.
                if((dirtyFlags & 0x10802500L) != 0) {
                    if(safeUnboxViewModelIsBillableVisibleValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // The LiveData itself, not its value, is later passed to errorView.setMessage;
            // registering it on slot 11 is what brings later error changes back here.
            if ((dirtyFlags & 0x10800800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingError
                        viewModelLoadingError = viewModel.getLoadingError();
                    }
                    updateLiveDataRegistration(11, viewModelLoadingError);


                    if (viewModelLoadingError != null) {
                        // read viewModel.loadingError.getValue()
                        viewModelLoadingError.getValue();
                    }
            }
            // As with the loading error, the LiveData is forwarded whole, here to
            // loadingView.setVisibility.
            if ((dirtyFlags & 0x10801000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(12, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoading.getValue();
                    }
            }
            // Boxed value for project.setGoneVisibility, unboxed value for the project divider and
            // the posting header.
            if ((dirtyFlags & 0x10802000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDefaultProjectVisible
                        viewModelIsDefaultProjectVisible = viewModel.getIsDefaultProjectVisible();
                    }
                    updateLiveDataRegistration(13, viewModelIsDefaultProjectVisible);


                    if (viewModelIsDefaultProjectVisible != null) {
                        // read viewModel.isDefaultProjectVisible.getValue()
                        viewModelIsDefaultProjectVisibleValue = viewModelIsDefaultProjectVisible.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.isDefaultProjectVisible.getValue())
                    safeUnboxViewModelIsDefaultProjectVisibleValue = ViewDataBinding.safeUnbox(viewModelIsDefaultProjectVisibleValue);
            }
            // A true bypass sets 0x100000000 and leaves the approver text to the not-needed
            // string; false sets 0x80000000, and only then is approverSelected read and
            // registered.
            if ((dirtyFlags & 0x10844000L) != 0) {
                    LiveData<Boolean> viewModelIsBypassApprovalChain = null;

                    if (viewModel != null) {
                        // read viewModel.isBypassApprovalChain
                        viewModelIsBypassApprovalChain = viewModel.getIsBypassApprovalChain();
                    }
                    updateLiveDataRegistration(14, viewModelIsBypassApprovalChain);


                    // read ViewDataBinding.safeUnbox(viewModel.isBypassApprovalChain.getValue())
                    viewModelIsBypassApprovalChainValue = ViewDataBinding.safeUnbox(viewModelIsBypassApprovalChain != null ? viewModelIsBypassApprovalChain.getValue() : null);
                if((dirtyFlags & 0x10844000L) != 0) {
                    if(viewModelIsBypassApprovalChainValue) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            // One getPosting call and one registration on slot 16 serve three sub-reads, each of
            // which runs only if its own property bit, the posting bit, the view-model bit or the
            // full bit is dirty.
            if ((dirtyFlags & 0x1e810000L) != 0) {
                    PostingModel viewModelPosting = null;

                    if (viewModel != null) {
                        // read viewModel.posting
                        viewModelPosting = viewModel.getPosting();
                    }
                    updateRegistration(16, viewModelPosting);


                    // With no posting the billable value stays false, so the switch is unchecked
                    // instead of keeping a stale state.
                    if ((dirtyFlags & 0x14810000L) != 0 && viewModelPosting != null) {
                        // read viewModel.posting.billable
                        viewModelPostingIsBillable = viewModelPosting.isBillable();
                    }
                    if ((dirtyFlags & 0x18810000L) != 0) {
                        Project viewModelPostingProject = null;
                        if (viewModelPosting != null) {
                            // read viewModel.posting.project
                            viewModelPostingProject = viewModelPosting.getProject();
                        }
                        // A missing posting or project leaves the name null, and null is what
                        // project.setValue receives.
                        if (viewModelPostingProject != null) {
                            // read viewModel.posting.project.name
                            viewModelPostingProjectName = viewModelPostingProject.name;
                        }
                    }
                    if ((dirtyFlags & 0x12810000L) != 0) {
                        CostCenter viewModelPostingCostCenter = null;
                        if (viewModelPosting != null) {
                            // read viewModel.posting.costCenter
                            viewModelPostingCostCenter = viewModelPosting.getCostCenter();
                        }
                        // Same pattern for the cost centre: a null link anywhere leaves
                        // viewModelPostingCostCenterName null.
                        if (viewModelPostingCostCenter != null) {
                            // read viewModel.posting.costCenter.name
                            viewModelPostingCostCenterName = viewModelPostingCostCenter.name;
                        }
                    }
            }
            // The boxed multiple-approvers flag is passed unchanged to both setIsEnabled and
            // setArrowVisibility on the approver row, so the row is tappable exactly when its
            // arrow is shown.
            if ((dirtyFlags & 0x10900000L) != 0) {
                    LiveData<Boolean> viewModelIsApproversMultiple = null;

                    if (viewModel != null) {
                        // read viewModel.isApproversMultiple
                        viewModelIsApproversMultiple = viewModel.getIsApproversMultiple();
                    }
                    updateLiveDataRegistration(20, viewModelIsApproversMultiple);


                    if (viewModelIsApproversMultiple != null) {
                        // read viewModel.isApproversMultiple.getValue()
                        viewModelIsApproversMultipleValue = viewModelIsApproversMultiple.getValue();
                    }
            }
            // Bit 0x10000000000 marks that a payment method is selected and 0x8000000000 that none
            // is; only the first allows the name to be read below.
            if ((dirtyFlags & 0x10a00000L) != 0) {
                    LiveData<SelectableValue> viewModelPaymentMethodSelected = null;

                    if (viewModel != null) {
                        // read viewModel.paymentMethodSelected
                        viewModelPaymentMethodSelected = viewModel.getPaymentMethodSelected();
                    }
                    updateLiveDataRegistration(21, viewModelPaymentMethodSelected);


                    if (viewModelPaymentMethodSelected != null) {
                        // read viewModel.paymentMethodSelected.getValue()
                        viewModelPaymentMethodSelectedValue = viewModelPaymentMethodSelected.getValue();
                    }


                    // read (viewModel.paymentMethodSelected.getValue()) != (null)
                    hasPaymentMethod = (viewModelPaymentMethodSelectedValue) != (null);
                if((dirtyFlags & 0x10a00000L) != 0) {
                    if(hasPaymentMethod) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
            }
        }
        String viewModelPaymentMethodSelectedValueName = null;
        // The name is read only when a selection exists, so no null value is dereferenced.
        if ((dirtyFlags & 0x10000000000L) != 0 && viewModelPaymentMethodSelectedValue != null) {
                // read viewModel.paymentMethodSelected.getValue().name
                viewModelPaymentMethodSelectedValueName = viewModelPaymentMethodSelectedValue.name;
        }
        // 0xa0000000 joins the two follow-up bits set above: billable hidden (0x20000000) and
        // bypass off (0x80000000).
        if ((dirtyFlags & 0xa0000000L) != 0) {
            // The cost-centre block above runs only when 0x10800100 is dirty; if only
            // isBillableVisible changed (0x400) and is now false, the cost-centre flag would still
            // be its default false here, so it is read and registered again.
            if ((dirtyFlags & 0x20000000L) != 0) {
                    // billable is hidden, so the posting header depends on the cost centre
                    if (viewModel != null) {
                        viewModelIsCostCentreVisible = viewModel.getIsCostCentreVisible();
                    }
                    updateLiveDataRegistration(8, viewModelIsCostCentreVisible);
                    if (viewModelIsCostCentreVisible != null) {
                        viewModelIsCostCentreVisibleValue = viewModelIsCostCentreVisible.getValue();
                    }
                    safeUnboxViewModelIsCostCentreVisibleValue = ViewDataBinding.safeUnbox(viewModelIsCostCentreVisibleValue);
            }
            // The approver is read only when bypass is off; when bypass is on its text is replaced
            // by a resource string, so the selection is not needed.
            if ((dirtyFlags & 0x80000000L) != 0) {
                    LiveData<Approver> viewModelApproverSelected = null;

                    if (viewModel != null) {
                        // read viewModel.approverSelected
                        viewModelApproverSelected = viewModel.getApproverSelected();
                    }
                    updateLiveDataRegistration(18, viewModelApproverSelected);


                    if (viewModelApproverSelected != null) {
                        // read viewModel.approverSelected.getValue()
                        viewModelApproverSelectedValue = viewModelApproverSelected.getValue();
                    }


                    // read (viewModel.approverSelected.getValue()) != (null)
                    hasApproverSelected = (viewModelApproverSelectedValue) != (null);
                // 0x400000000 means an approver is selected and 0x200000000 that none is; the
                // first allows the name read below.
                if((dirtyFlags & 0x80000000L) != 0) {
                    if(hasApproverSelected) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
        }
        boolean isBillableOrCostCentreVisible = false;
        if ((dirtyFlags & 0x10802500L) != 0) {
                // Logical OR written as a conditional: billable shown gives true, otherwise the
                // cost-centre flag decides.
                isBillableOrCostCentreVisible = (safeUnboxViewModelIsBillableVisibleValue) ? (true) : (safeUnboxViewModelIsCostCentreVisibleValue);
                if((dirtyFlags & 0x10802500L) != 0) {
                    // 0x2000000000, neither row shown, is what triggers the extra read of the
                    // default-project flag below; 0x4000000000 means at least one is shown.
                    if(isBillableOrCostCentreVisible) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
        }
        String paymentMethodValue = null;
        if ((dirtyFlags & 0x10a00000L) != 0) {
                // read (viewModel.paymentMethodSelected.getValue()) != (null) ? (viewModel.paymentMethodSelected.getValue().name) : ("")
                paymentMethodValue = (hasPaymentMethod) ? (viewModelPaymentMethodSelectedValueName) : ("");
        }
        String approverValue = null;
        if ((dirtyFlags & 0x400000000L) != 0 && viewModelApproverSelectedValue != null) {
                // read viewModel.approverSelected.getValue().name
                approverValue = viewModelApproverSelectedValue.name;
        }
        // Needed when the default-project block did not run, for example when only the cost-centre
        // bit 0x100 was dirty; without this read the header would be hidden whenever billable and
        // cost centre are both off, whatever the project flag says.
        if ((dirtyFlags & 0x2000000000L) != 0) {
                // neither billable nor cost centre is visible, so the posting header depends on the project
                LiveData<Boolean> isDefaultProjectVisible = viewModel != null ? viewModel.getIsDefaultProjectVisible() : viewModelIsDefaultProjectVisible;
                updateLiveDataRegistration(13, isDefaultProjectVisible);
                if (isDefaultProjectVisible != null) {
                    viewModelIsDefaultProjectVisibleValue = isDefaultProjectVisible.getValue();
                }
                safeUnboxViewModelIsDefaultProjectVisibleValue = ViewDataBinding.safeUnbox(viewModelIsDefaultProjectVisibleValue);
        }
        // When bypass is off and no approver is selected the row shows an empty string; when an
        // approver is selected the name read above is kept.
        if ((dirtyFlags & 0x80000000L) != 0) {
                if (!hasApproverSelected) {
                    approverValue = "";
                }
        }
        else {
                // With bypass not off, the value is reset to null before the bypass check below
                // decides the final text.
                approverValue = null;
        }
        boolean isPostingHeaderVisible = false;
        if ((dirtyFlags & 0x10802500L) != 0) {
                // Example: billable hidden, cost centre hidden, default project shown gives false,
                // then false, then true, so the header group stays visible; it is hidden only when
                // all three rows are hidden.
                isPostingHeaderVisible = (isBillableOrCostCentreVisible) ? (true) : (safeUnboxViewModelIsDefaultProjectVisibleValue);
        }
        // Trace: bypass true sets 0x100000000, the approver block is skipped, approverValue is
        // null and is then replaced with claim_approver_not_needed; bypass false with a selected
        // approver keeps that approver's name.
        if ((dirtyFlags & 0x10844000L) != 0) {
                // read (viewModelIsBypassApprovalChainValue) ? (getRoot().getResources().getString(R.string.claim_approver_not_needed)) : (approverValue)
                if (viewModelIsBypassApprovalChainValue) {
                    approverValue = getRoot().getResources().getString(R.string.claim_approver_not_needed);
                }
        }
        else {
                // Outside the bypass mask the approver text is not pushed, so null here reaches no
                // view.
                approverValue = null;
        }

        // Runs only on a full refresh: static titles and hints are set and the two write-back
        // listeners are installed, once each, instead of on every pass.
        if ((dirtyFlags & 0x10000000L) != 0) {

            this.actionBar.setTitle(getRoot().getResources().getString(R.string.claim_configuration_title));
            this.approver.setTitle(getRoot().getResources().getString(R.string.expenses_expense_details_approver));
            // A null listener is passed for plain checked-change events, so only the billable
            // write-back runs on toggles.
            CompoundButtonBindingAdapter.setListeners(this.billable, null, billableandroidCheckedAttrChanged);
            // Only the after-text-changed hook is given, so the comment write-back runs once per
            // edit and the other watcher stages do nothing.
            TextViewBindingAdapter.setTextWatcher(this.comment, null, null, null, commentandroidTextAttrChanged);
            this.costCentre.setHint(getRoot().getResources().getString(R.string.edit_postings_project_empty));
            this.costCentre.setTitle(getRoot().getResources().getString(R.string.edit_postings_cost_center));
            this.paymentMethod.setTitle(getRoot().getResources().getString(R.string.expenses_expense_details_payment_method));
            this.project.setHint(getRoot().getResources().getString(R.string.edit_postings_project_empty));
        }
        if ((dirtyFlags & 0x10900000L) != 0) {

            this.approver.setIsEnabled(viewModelIsApproversMultipleValue);
            this.approver.setArrowVisibility(viewModelIsApproversMultipleValue);
        }
        // The approver text is pushed whenever the bypass mask matches, which holds every case
        // traced above: not-needed string, approver name or empty string.
        if ((dirtyFlags & 0x10844000L) != 0) {

            this.approver.setValue(approverValue);
        }
        if ((dirtyFlags & 0x14810000L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.billable, viewModelPostingIsBillable);
        }
        // Visibility of the switch and its divider depends only on isBillableVisible, so this mask
        // is narrower than the posting header's 0x10802500.
        if ((dirtyFlags & 0x10800400L) != 0) {

            BindingAdapters.setGoneVisibility(this.billable, safeUnboxViewModelIsBillableVisibleValue);
            BindingAdapters.setGoneVisibility(this.billableDivider, safeUnboxViewModelIsBillableVisibleValue);
        }
        if ((dirtyFlags & 0x11800080L) != 0) {

            // The comment is pushed only on approval, comment, view-model or full changes, so
            // typing does not reset the text from unrelated updates.
            TextViewBindingAdapter.setText(this.comment, viewModelApprovalComment);
        }
        if ((dirtyFlags & 0x10800100L) != 0) {

            BindingAdapters.setGoneVisibility(this.costCenterDivider, safeUnboxViewModelIsCostCentreVisibleValue);
            // The divider takes the unboxed flag, null meaning gone, while the row binding gets
            // the boxed Boolean and handles null itself.
            this.costCentre.setGoneVisibility(viewModelIsCostCentreVisibleValue);
        }
        if ((dirtyFlags & 0x12810000L) != 0) {

            this.costCentre.setValue(viewModelPostingCostCenterName);
        }
        if ((dirtyFlags & 0x10800800L) != 0) {

            this.errorView.setMessage(viewModelLoadingError);
        }
        if ((dirtyFlags & 0x10802500L) != 0) {

            // The header group is the only view whose visibility joins three flags; every other
            // visibility follows one flag.
            BindingAdapters.setGoneVisibility(this.groupPostingHeader, isPostingHeaderVisible);
        }
        if ((dirtyFlags & 0x10801000L) != 0) {

            this.loadingView.setVisibility(viewModelIsLoading);
        }
        if ((dirtyFlags & 0x10800004L) != 0) {

            // The approver-loading LiveData controls the loading view's transparency, while
            // isLoading above controls whether it is shown at all.
            this.loadingView.setTransparent(viewModelIsApproversLoading);
        }
        if ((dirtyFlags & 0x10800010L) != 0) {

            this.paymentMethod.setIsEnabled(viewModelIsPaymentMethodsMultipleValue);
            this.paymentMethod.setArrowVisibility(viewModelIsPaymentMethodsMultipleValue);
        }
        if ((dirtyFlags & 0x10a00000L) != 0) {

            // paymentMethodValue is the selected method's name or an empty string, never null,
            // when this runs.
            this.paymentMethod.setValue(paymentMethodValue);
        }
        if ((dirtyFlags & 0x10802000L) != 0) {

            this.project.setGoneVisibility(viewModelIsDefaultProjectVisibleValue);
            BindingAdapters.setGoneVisibility(this.projectDivider, safeUnboxViewModelIsDefaultProjectVisibleValue);
        }
        if ((dirtyFlags & 0x10800008L) != 0) {

            // projectTitle is set only when the obligatory flag was read in this pass, because the
            // same mask guards both.
            this.project.setTitle(projectTitle);
        }
        if ((dirtyFlags & 0x18810000L) != 0) {

            this.project.setValue(viewModelPostingProjectName);
        }
        if ((dirtyFlags & 0x10800200L) != 0) {

            this.validationView.setMessage(viewModelSubmitErrorValue);
        }
        // The included bindings run after this binding has set their variables, so each of them
        // sees this pass's values; one with nothing pending returns at once.
        executeBindingsOn(actionBar);
        executeBindingsOn(validationView);
        executeBindingsOn(costCentre);
        executeBindingsOn(project);
        executeBindingsOn(approver);
        executeBindingsOn(paymentMethod);
        executeBindingsOn(loadingView);
        executeBindingsOn(errorView);
    }
}
