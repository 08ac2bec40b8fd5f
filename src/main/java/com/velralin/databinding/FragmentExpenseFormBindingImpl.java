/*
 * Binds the expense form layout to its variables. A static table records which included
 * sub-layouts and id-bearing views occupy which slot of a 23-entry bindings array. The constructor
 * maps the inflated root into that array and hands the typed slots to the superclass. Setters, and
 * change callbacks from child bindings or observed LiveData, only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, derives
 * values and pushes them only where a matching bit is set. It then executes the child and stub
 * bindings in the same pass.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

public class FragmentExpenseFormBindingImpl extends FragmentExpenseFormBinding {

    /**
     * Per parent slot, lists the included layouts and their array indices: slot 0 holds the
     * toolbar include at 7, slot 1 holds two loading-state includes and an error include at 8, 9
     * and 16, and slot 2 holds six form includes at 10 to 15.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_close_title"},
            new int[] {7},
            new int[] {com.velralin.R.layout.actionbar_close_title});
        sIncludes.setIncludes(1, 
            new String[] {"view_loading_state", "view_loading_state", "view_error_state"},
            new int[] {8, 9, 16},
            new int[] {com.velralin.R.layout.view_loading_state,
                com.velralin.R.layout.view_loading_state,
                com.velralin.R.layout.view_error_state});
        sIncludes.setIncludes(2, 
            new String[] {"view_validation_error", "view_pick_attachment", "view_expense_selectable_value", "view_expense_selectable_value", "view_info_message", "view_attachment_for_expense"},
            new int[] {10, 11, 12, 13, 14, 15},
            new int[] {com.velralin.R.layout.view_validation_error,
                com.velralin.R.layout.view_pick_attachment,
                com.velralin.R.layout.view_expense_selectable_value,
                com.velralin.R.layout.view_expense_selectable_value,
                com.velralin.R.layout.view_info_message,
                com.velralin.R.layout.view_attachment_for_expense});
        // Maps each view id to its slot in the bindings array, so slots 6 and 17 to 22 hold the
        // two stubs, the focus catcher, the scroll view, the containers and the submit button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velralin.R.id.expense_single_view_stub, 6);
        sViewsWithIds.put(com.velralin.R.id.catchFocus, 17);
        sViewsWithIds.put(com.velralin.R.id.scroll_view, 18);
        sViewsWithIds.put(com.velralin.R.id.recent_cost_types_view_stub_container, 19);
        sViewsWithIds.put(com.velralin.R.id.recent_cost_types_view_stub, 20);
        sViewsWithIds.put(com.velralin.R.id.expense_cost_type_container, 21);
        sViewsWithIds.put(com.velralin.R.id.submit_button, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Views at slots 4 and 5, whose visibility follows the several-employment and cost-type values
     * in executeBindings.
     */
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;

    /**
     * mapBindings walks the root and fills a 23-slot array using sIncludes and sViewsWithIds; the
     * private constructor then reads typed views from those slots.
     */
    public FragmentExpenseFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentExpenseFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the count of locally observed fields, matching localFieldId cases 0 to 10 in
        // onFieldChange and dirty bits 0x1 to 0x400.
        super(bindingComponent, root, 11
            , (com.velralin.databinding.ViewAttachmentForExpenseBinding) bindings[15]
            , (android.view.View) bindings[17]
            , (com.velralin.view.controls.DatePickerView) bindings[3]
            , (com.velralin.databinding.ViewExpenseSelectableValueBinding) bindings[12]
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[16]
            , (com.velralin.databinding.ViewExpenseSelectableValueBinding) bindings[13]
            , (android.widget.FrameLayout) bindings[21]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , (com.velralin.databinding.ViewInfoMessageBinding) bindings[14]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[8]
            , (com.velralin.databinding.ViewPickAttachmentBinding) bindings[11]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[20])
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.Button) bindings[22]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[9]
            , (com.velralin.databinding.ActionbarCloseTitleBinding) bindings[7]
            , (com.velralin.databinding.ViewValidationErrorBinding) bindings[10]
            );
        // Registers each included child binding with this parent. The date picker and the root
        // views get their tags cleared once mapping no longer needs them.
        setContainedBinding(this.attachment);
        this.datePicker.setTag(null);
        setContainedBinding(this.employment);
        setContainedBinding(this.errorView);
        setContainedBinding(this.expenseCostType);
        // The stub proxies get this binding as their container, so the binding created when a stub
        // inflates can be reached through getBinding in executeBindings.
        this.expenseSingleViewStub.setContainingBinding(this);
        setContainedBinding(this.infoMessage);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.pickImage);
        this.recentCostTypesViewStub.setContainingBinding(this);
        setContainedBinding(this.submittingView);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.validationError);
        // invalidateAll runs last, so every field is assigned before the first full rebind is
        // scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits. That costs nothing, because
                // 0x20000 is part of every mask in executeBindings, so the next pass rebinds
                // everything.
                mDirtyFlags = 0x20000L;
        }
        // Children are invalidated too, so their own executeBindings, called from this one, also
        // does a full pass.
        toolbar.invalidateAll();
        loadingView.invalidateAll();
        submittingView.invalidateAll();
        validationError.invalidateAll();
        pickImage.invalidateAll();
        employment.invalidateAll();
        expenseCostType.invalidateAll();
        infoMessage.invalidateAll();
        attachment.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first under the lock, then each child in turn;
            // the first pending one answers true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        if (submittingView.hasPendingBindings()) {
            return true;
        }
        if (validationError.hasPendingBindings()) {
            return true;
        }
        if (pickImage.hasPendingBindings()) {
            return true;
        }
        if (employment.hasPendingBindings()) {
            return true;
        }
        if (expenseCostType.hasPendingBindings()) {
            return true;
        }
        if (infoMessage.hasPendingBindings()) {
            return true;
        }
        if (attachment.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched against fixed numbers. An unknown id changes nothing and returns false,
        // so the caller can tell the variable was not accepted. For ids 110 and 80 the value is
        // unboxed to boolean, so null throws a NullPointerException.
        if (110 == variableId) {
            setIsVatHidden((boolean) variable);
        }
        else if (80 == variableId) {
            setIsCostTypeHidden((boolean) variable);
        }
        else if (105 == variableId) {
            setIsSeveralEmployment((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (36 == variableId) {
            setData((com.velralin.modules.expense.edit.data.ExpenseModel) variable);
        }
        else if (66 == variableId) {
            setHomeCurrency((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else if (29 == variableId) {
            setCostTypeDescription((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setCurrencyInfo((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setAttachment((com.velralin.modules.expense.attachment.AttachmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs its own dirty bit under the lock, notifies observers with
     * the same id that setVariable uses, then requests a rebind. Views are not touched until
     * executeBindings runs.
     */
    public void setIsVatHidden(boolean IsVatHidden) {
        this.mIsVatHidden = IsVatHidden;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public void setIsCostTypeHidden(boolean IsCostTypeHidden) {
        this.mIsCostTypeHidden = IsCostTypeHidden;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setIsSeveralEmployment(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsSeveralEmployment) {
        // Moves observation from the previous LiveData to this one on local field 3. Later
        // emissions come back through onFieldChange case 3 and set the same 0x8 bit the setter
        // sets.
        updateLiveDataRegistration(3, IsSeveralEmployment);
        this.mIsSeveralEmployment = IsSeveralEmployment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public void setData(@Nullable com.velralin.modules.expense.edit.data.ExpenseModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setHomeCurrency(@Nullable androidx.lifecycle.LiveData<java.lang.String> HomeCurrency) {
        // Observed as local field 7, so changes arrive through onFieldChange case 7 and set 0x80,
        // the same bit as this setter.
        updateLiveDataRegistration(7, HomeCurrency);
        this.mHomeCurrency = HomeCurrency;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setCostTypeDescription(@Nullable java.lang.String CostTypeDescription) {
        this.mCostTypeDescription = CostTypeDescription;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setCurrencyInfo(@Nullable java.lang.String CurrencyInfo) {
        this.mCurrencyInfo = CurrencyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setAttachment(@Nullable com.velralin.modules.expense.attachment.AttachmentModel Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
        submittingView.setLifecycleOwner(lifecycleOwner);
        validationError.setLifecycleOwner(lifecycleOwner);
        pickImage.setLifecycleOwner(lifecycleOwner);
        employment.setLifecycleOwner(lifecycleOwner);
        expenseCostType.setLifecycleOwner(lifecycleOwner);
        infoMessage.setLifecycleOwner(lifecycleOwner);
        attachment.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId k corresponds to dirty bit 1 shifted left by k; for example case 7,
        // homeCurrency, sets 0x80. true means a rebind is needed; ids outside 0 to 10 return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeExpenseCostType((com.velralin.databinding.ViewExpenseSelectableValueBinding) object, fieldId);
            case 1 :
                return onChangePickImage((com.velralin.databinding.ViewPickAttachmentBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.velralin.databinding.ActionbarCloseTitleBinding) object, fieldId);
            case 3 :
                return onChangeIsSeveralEmployment((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeErrorView((com.velralin.databinding.ViewErrorStateBinding) object, fieldId);
            case 5 :
                return onChangeValidationError((com.velralin.databinding.ViewValidationErrorBinding) object, fieldId);
            case 6 :
                return onChangeEmployment((com.velralin.databinding.ViewExpenseSelectableValueBinding) object, fieldId);
            case 7 :
                return onChangeHomeCurrency((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
            case 9 :
                return onChangeInfoMessage((com.velralin.databinding.ViewInfoMessageBinding) object, fieldId);
            case 10 :
                return onChangeSubmittingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method sets its bit only for fieldId 0 and returns true. Any other field id
     * returns false and marks nothing.
     */
    private boolean onChangeExpenseCostType(com.velralin.databinding.ViewExpenseSelectableValueBinding ExpenseCostType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickImage(com.velralin.databinding.ViewPickAttachmentBinding PickImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.velralin.databinding.ActionbarCloseTitleBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSeveralEmployment(androidx.lifecycle.LiveData<java.lang.Boolean> IsSeveralEmployment, int fieldId) {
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
    private boolean onChangeValidationError(com.velralin.databinding.ViewValidationErrorBinding ValidationError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmployment(com.velralin.databinding.ViewExpenseSelectableValueBinding Employment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeCurrency(androidx.lifecycle.LiveData<java.lang.String> HomeCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoMessage(com.velralin.databinding.ViewInfoMessageBinding InfoMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmittingView(com.velralin.databinding.ViewLoadingStateBinding SubmittingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a setter while this pass runs stay for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so derived values and pushes in this pass all use
        // the same reading.
        boolean isVatHidden = mIsVatHidden;
        boolean isCostTypeHidden = mIsCostTypeHidden;
        androidx.lifecycle.LiveData<java.lang.Boolean> isSeveralEmployment = mIsSeveralEmployment;
        com.velralin.modules.expense.edit.data.ExpenseModel data = mData;
        androidx.lifecycle.LiveData<java.lang.String> homeCurrency = mHomeCurrency;
        java.lang.String costTypeDescription = mCostTypeDescription;
        java.lang.String currencyInfo = mCurrencyInfo;
        com.velralin.modules.expense.attachment.AttachmentModel attachment = mAttachment;
        boolean costTypeVisible = false;
        boolean isSeveralEmploymentValue = false;
        java.lang.String homeCurrencyValue = null;
        boolean hasCostTypeDescription = false;
        android.net.Uri attachmentUri = null;
        boolean pickImageVisible = false;

        // Each mask is one variable's bit plus 0x20000, so a value is derived either when that
        // variable changed or on a full invalidate. Example: after setIsCostTypeHidden(true) the
        // flags hold 0x1000, 0x1000 & 0x21000 is nonzero, and costTypeVisible becomes false.
        if ((dirtyFlags & 0x21000L) != 0) {
            // read !isCostTypeHidden
            costTypeVisible = !isCostTypeHidden;
        }
        // safeUnbox turns both a null LiveData and a null value into false.
        if ((dirtyFlags & 0x20008L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isSeveralEmployment.getValue())
            isSeveralEmploymentValue = androidx.databinding.ViewDataBinding.safeUnbox(isSeveralEmployment != null ? isSeveralEmployment.getValue() : null);
        }
        // When the LiveData reference is null, homeCurrencyValue stays null and null is pushed to
        // the stub.
        if ((dirtyFlags & 0x20080L) != 0 && homeCurrency != null) {
            // read homeCurrency.getValue()
            homeCurrencyValue = homeCurrency.getValue();
        }
        if ((dirtyFlags & 0x24000L) != 0) {
            // TextUtils.isEmpty is true for both null and "", so either one makes
            // hasCostTypeDescription false.
            hasCostTypeDescription = !android.text.TextUtils.isEmpty(costTypeDescription);
        }
        // Traced: a null attachment gives a null uri and pickImageVisible true; an attachment with
        // isImage true gives true; any other attachment gives false, while its uri is still passed
        // on.
        if ((dirtyFlags & 0x30000L) != 0) {
            // without an attachment the picker is shown, otherwise only for image attachments
            if (attachment != null) {
                attachmentUri = attachment.getUri();
                pickImageVisible = attachment.isImage;
            }
            else {
                pickImageVisible = true;
            }
        }

        if ((dirtyFlags & 0x30000L) != 0) {
            this.attachment.setAttachment(attachment);
            this.pickImage.setImage(attachmentUri);
            this.pickImage.setAttachment(attachment);
            this.pickImage.setGoneVisibility(pickImageVisible);
        }
        // Runs only on a full invalidate, such as the one from the constructor. These constants
        // and resource strings are set once, not on every variable change.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.attachment.setCanRemove(true);
            com.velralin.view.BindingAdapters.setDateFormat(this.datePicker, "dsmfyf");
            this.employment.setSelectableHintValue(getRoot().getResources().getString(R.string.expenses_form_empty_field_label));
            this.employment.setSelectableName(getRoot().getResources().getString(R.string.team_profile_tabs_employment));
            this.expenseCostType.setSelectableHintValue(getRoot().getResources().getString(R.string.expenses_form_empty_field_label));
            this.expenseCostType.setSelectableName(getRoot().getResources().getString(R.string.expenses_expense_details_cost_type));
        }
        if ((dirtyFlags & 0x20008L) != 0) {
            this.employment.setGoneVisibility(isSeveralEmploymentValue);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView4, isSeveralEmploymentValue);
        }
        if ((dirtyFlags & 0x21000L) != 0) {
            this.expenseCostType.setGoneVisibility(costTypeVisible);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView5, costTypeVisible);
        }
        if ((dirtyFlags & 0x20080L) != 0) {
            // While the stub is not inflated, its value is skipped in this pass. It is pushed
            // again only on a later pass where the matching bit is set. Stub variable ids 36, 110
            // and 34 are the same ids this binding uses for data, isVatHidden and currencyInfo.
            if (this.expenseSingleViewStub.isInflated()) {
                this.expenseSingleViewStub.getBinding().setVariable(33, homeCurrencyValue);
            }
        }
        if ((dirtyFlags & 0x22000L) != 0) {
            if (this.expenseSingleViewStub.isInflated()) {
                this.expenseSingleViewStub.getBinding().setVariable(36, data);
            }
        }
        if ((dirtyFlags & 0x20800L) != 0) {
            if (this.expenseSingleViewStub.isInflated()) {
                this.expenseSingleViewStub.getBinding().setVariable(110, isVatHidden);
            }
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            if (this.expenseSingleViewStub.isInflated()) {
                this.expenseSingleViewStub.getBinding().setVariable(34, currencyInfo);
            }
        }
        if ((dirtyFlags & 0x24000L) != 0) {
            // Visibility and text come from the same 0x4000 bit, so they always change together.
            this.infoMessage.setGoneVisibility(hasCostTypeDescription);
            this.infoMessage.setValue(costTypeDescription);
        }
        // Children run after this binding has pushed its values into them, so they bind the values
        // just set.
        executeBindingsOn(toolbar);
        executeBindingsOn(loadingView);
        executeBindingsOn(submittingView);
        executeBindingsOn(validationError);
        executeBindingsOn(pickImage);
        executeBindingsOn(employment);
        executeBindingsOn(expenseCostType);
        executeBindingsOn(infoMessage);
        executeBindingsOn(this.attachment);
        executeBindingsOn(errorView);
        // A stub's binding is null until it inflates, so it is executed only once it exists.
        if ((this.expenseSingleViewStub.getBinding()) != null) {
            executeBindingsOn(this.expenseSingleViewStub.getBinding());
        }
        if ((this.recentCostTypesViewStub.getBinding()) != null) {
            executeBindingsOn(this.recentCostTypesViewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): expenseCostType
        flag 1 (0x2L): pickImage
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): isSeveralEmployment
        flag 4 (0x10L): errorView
        flag 5 (0x20L): validationError
        flag 6 (0x40L): employment
        flag 7 (0x80L): homeCurrency
        flag 8 (0x100L): loadingView
        flag 9 (0x200L): infoMessage
        flag 10 (0x400L): submittingView
        flag 11 (0x800L): isVatHidden
        flag 12 (0x1000L): isCostTypeHidden
        flag 13 (0x2000L): data
        flag 14 (0x4000L): costTypeDescription
        flag 15 (0x8000L): currencyInfo
        flag 16 (0x10000L): attachment
        flag 17 (0x20000L): invalidateAll
    flag mapping end*/
}
