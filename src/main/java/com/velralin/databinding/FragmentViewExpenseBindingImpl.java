/*
 * Binds an expense model and a currency string onto a fragment layout built from plain views,
 * seven nested bindings and three view stubs. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the expense fields, formats the amount and date, and pushes the results into the
 * views and nested bindings. Changes reported by six of the nested bindings arrive through
 * onFieldChange and set the low six flag bits. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are each forwarded to all seven nested bindings so the whole tree stays in
 * step.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

public class FragmentViewExpenseBindingImpl extends FragmentViewExpenseBinding {

    /**
     * Says which layouts are included under which parent: the first argument of setIncludes is the
     * parent's slot in the bindings array, followed by each include's layout name, its own slot
     * and its layout resource. For example, the loading state under slot 0 lands in slot 7, and
     * the one under slot 2 lands in slot 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 20 because binding slots run from 0 to 19, the highest being the help button at
        // 19; mapBindings is given the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_state"},
            new int[] {7},
            new int[] {com.velralin.R.layout.view_loading_state});
        sIncludes.setIncludes(1, 
            new String[] {"view_add_to_claim_button", "view_attachment_for_expense", "view_control_delete"},
            new int[] {10, 12, 13},
            new int[] {com.velralin.R.layout.view_add_to_claim_button,
                com.velralin.R.layout.view_attachment_for_expense,
                com.velralin.R.layout.view_control_delete});
        sIncludes.setIncludes(2, 
            new String[] {"view_loading_state"},
            new int[] {8},
            new int[] {com.velralin.R.layout.view_loading_state});
        sIncludes.setIncludes(3, 
            new String[] {"view_amount_with_currency"},
            new int[] {9},
            new int[] {com.velralin.R.layout.view_amount_with_currency});
        sIncludes.setIncludes(6, 
            new String[] {"view_expense_type_details"},
            new int[] {11},
            new int[] {com.velralin.R.layout.view_expense_type_details});
        // Views that have an id but no binding expression are mapped from their view id to slots
        // 14 to 19, so mapBindings can place them in the array too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velralin.R.id.image, 14);
        sViewsWithIds.put(com.velralin.R.id.approve, 15);
        sViewsWithIds.put(com.velralin.R.id.expense_type_details_currency_view_stub, 16);
        sViewsWithIds.put(com.velralin.R.id.expense_type_details_vat_view_stub, 17);
        sViewsWithIds.put(com.velralin.R.id.expense_type_details_extra_description_view_stub, 18);
        sViewsWithIds.put(com.velralin.R.id.help_button, 19);
    }
    /**
     * The number in each private field's name is its slot in the bindings array; mboundView31 is
     * the amount include nested under slot 3. Only executeBindings writes into these.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.velralin.databinding.ViewAmountWithCurrencyBinding mboundView31;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the root view once and fills a 20-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array by slot.
     */
    public FragmentViewExpenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentViewExpenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of nested bindings observed through onFieldChange (ids 0 to 5). The
        // arguments must follow the superclass constructor's parameter order, not slot order; for
        // example, the VAT stub in slot 17 is passed after the extra-description stub in slot 18.
        super(bindingComponent, root, 6
            , (com.velralin.databinding.ViewAddToClaimButtonBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (com.velralin.databinding.ViewAttachmentForExpenseBinding) bindings[12]
            , (com.velralin.databinding.ViewControlDeleteBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (com.velralin.databinding.ViewExpenseTypeDetailsBinding) bindings[11]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            , (android.widget.Button) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[8]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[7]
            );
        // Registers this binding as the container of each included binding, which links the child
        // to its parent.
        setContainedBinding(this.addToClaim);
        setContainedBinding(this.attachment);
        setContainedBinding(this.delete);
        // Tags on bound views are cleared once mapping is done, because they were only needed to
        // locate the views.
        this.expenseTypeDetailsContainer.setTag(null);
        setContainedBinding(this.expenseTypeDetailsCostType);
        // Each stub proxy is given this binding as its container, so a binding created when the
        // stub inflates can be reached through getBinding at the end of executeBindings.
        this.expenseTypeDetailsCurrencyViewStub.setContainingBinding(this);
        this.expenseTypeDetailsExtraDescriptionViewStub.setContainingBinding(this);
        this.expenseTypeDetailsVatViewStub.setContainingBinding(this);
        this.imageContainer.setTag(null);
        setContainedBinding(this.imageLoadingView);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.velralin.databinding.ViewAmountWithCurrencyBinding) bindings[9];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can later be found from the view.
        setRootTag(root);
        // Sets the 0x100 bit so the first pass applies every value, including the constant titles.
        invalidateAll();
    }

    /**
     * Replaces all flags with the single bit 0x100. Every mask tested in executeBindings (0x140,
     * 0x100, 0x180) contains it, so the next pass rewrites every view. The nested bindings are
     * invalidated as well, and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        loadingView.invalidateAll();
        imageLoadingView.invalidateAll();
        mboundView31.invalidateAll();
        addToClaim.invalidateAll();
        expenseTypeDetailsCostType.invalidateAll();
        attachment.invalidateAll();
        delete.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any of the seven nested bindings has work
     * pending. The check stops at the first one found. Bindings inside the view stubs are not
     * consulted.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        if (imageLoadingView.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (addToClaim.hasPendingBindings()) {
            return true;
        }
        if (expenseTypeDetailsCostType.hasPendingBindings()) {
            return true;
        }
        if (attachment.hasPendingBindings()) {
            return true;
        }
        if (delete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to the matching setter; these are the same ids that the setters
     * pass to notifyPropertyChanged. Any other id returns false, meaning the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setExpense((com.velralin.modules.expense.edit.data.ExpenseModel) variable);
        }
        else if (33 == variableId) {
            setCurrency((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the flag update is inside the lock; the field write happens before it. Bit 0x40 is
     * picked up by the 0x140 masks in executeBindings.
     */
    @Override
    public void setExpense(@Nullable com.velralin.modules.expense.edit.data.ExpenseModel Expense) {
        this.mExpense = Expense;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is tested only by the 0x180 mask, so changing the currency updates just the
     * currency of the amount include and leaves the other views alone.
     */
    @Override
    public void setCurrency(@Nullable java.lang.String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Hands the same owner to every nested binding, so the children follow the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
        imageLoadingView.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        addToClaim.setLifecycleOwner(lifecycleOwner);
        expenseTypeDetailsCostType.setLifecycleOwner(lifecycleOwner);
        attachment.setLifecycleOwner(lifecycleOwner);
        delete.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is one of the six observed nested bindings, 0 to 5, and maps to flag bits 0x1
     * to 0x20. Returning true tells the base class that this binding became dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExpenseTypeDetailsCostType((com.velralin.databinding.ViewExpenseTypeDetailsBinding) object, fieldId);
            case 1 :
                return onChangeAddToClaim((com.velralin.databinding.ViewAddToClaimButtonBinding) object, fieldId);
            case 2 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
            case 3 :
                return onChangeDelete((com.velralin.databinding.ViewControlDeleteBinding) object, fieldId);
            case 4 :
                return onChangeImageLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
            case 5 :
                return onChangeAttachment((com.velralin.databinding.ViewAttachmentForExpenseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, counts; other field ids return false. No mask
     * in executeBindings tests bits 0x1 to 0x20, so such a change only triggers a pass in which
     * the nested bindings are executed.
     */
    private boolean onChangeExpenseTypeDetailsCostType(com.velralin.databinding.ViewExpenseTypeDetailsBinding ExpenseTypeDetailsCostType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddToClaim(com.velralin.databinding.ViewAddToClaimButtonBinding AddToClaim, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelete(com.velralin.databinding.ViewControlDeleteBinding Delete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageLoadingView(com.velralin.databinding.ViewLoadingStateBinding ImageLoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttachment(com.velralin.databinding.ViewAttachmentForExpenseBinding Attachment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock. A setter that runs during the pass sets fresh
     * bits and requests another pass, so its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so a setter that runs mid-pass cannot mix old
        // and new values within the same pass.
        com.velralin.modules.expense.edit.data.ExpenseModel expense = mExpense;
        java.lang.String currency = mCurrency;
        java.lang.String expenseAmountFormatted = null;
        boolean expenseAttachmentNotNull = false;
        java.lang.String expenseDescription = null;
        java.util.Date expenseDate = null;
        java.lang.Double expenseAmount = null;
        java.lang.String expenseCostTypeName = null;
        java.lang.String expenseDateFormatted = null;
        boolean expenseDescriptionEmpty = false;
        boolean expenseDescriptionVisible = false;
        com.velralin.modules.expense.cost.data.CostType expenseCostType = null;
        com.velralin.modules.expense.attachment.AttachmentModel expenseAttachment = null;

        // 0x140 covers the expense bit 0x40 and the full-invalidate bit 0x100. With a null
        // expense, every field stays null and the formatters are still called with null.
        if ((dirtyFlags & 0x140L) != 0) {

                if (expense != null) {
                    // read expense.amount
                    expenseAmount = expense.amount;
                    // read expense.description
                    expenseDescription = expense.description;
                    // read expense.costType
                    expenseCostType = expense.costType;
                    // read expense.attachment
                    expenseAttachment = expense.attachment;
                    // read expense.date
                    expenseDate = expense.date;
                }

                // read NumberFormatter.formatTwoDigitDecimal(expense.amount)
                expenseAmountFormatted = com.velralin.utils.NumberFormatter.formatTwoDigitDecimal(expenseAmount);
                // read AppTextUtils.isEmpty(expense.description)
                expenseDescriptionEmpty = com.velralin.utils.AppTextUtils.isEmpty(expenseDescription);
                // read expense.attachment != null
                expenseAttachmentNotNull = expenseAttachment != null;

                // read DateFormatter.formatWeekFullDateShortMonthFullYearFull(expense.date)
                expenseDateFormatted = com.velralin.utils.DateFormatter.formatWeekFullDateShortMonthFullYearFull(expenseDate);

            // Bits 0x400 and 0x200 are set only in the local copy and record which branch of the
            // attachment conditional is needed. For example, a non-null attachment sets 0x400, so
            // isImage is read below.
            if((dirtyFlags & 0x140L) != 0) {
                if(expenseAttachmentNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                if (expenseCostType != null) {
                    // read expense.costType.name
                    expenseCostTypeName = expenseCostType.name;
                }

                // read !AppTextUtils.isEmpty(expense.description)
                expenseDescriptionVisible = !expenseDescriptionEmpty;
        }
        boolean expenseAttachmentIsImage = false;

        // isImage is read only when the 0x400 branch bit is set, that is, when the attachment is
        // non-null.
        if ((dirtyFlags & 0x400L) != 0) {

                if (expenseAttachment != null) {
                    // read expense.attachment.isImage
                    expenseAttachmentIsImage = expenseAttachment.isImage;
                }
        }

        // the image container is only shown for an image attachment
        boolean expenseAttachmentShowImage = false;

        // Example: an attachment whose isImage is true yields true and shows the image container;
        // a null attachment yields false, and the container is hidden by setGoneVisibility.
        if ((dirtyFlags & 0x140L) != 0) {
                // read (expense.attachment != null) ? expense.attachment.isImage : false
                expenseAttachmentShowImage = expenseAttachmentNotNull ? expenseAttachmentIsImage : false;
        }
        // Bit 0x100 is set only by invalidateAll, so the constant titles and the amount text size
        // from resources are applied once per invalidation, not on every expense change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.addToClaim.setTitle(getRoot().getResources().getString(R.string.claim_add_to_claim));
            this.attachment.setCanRemove(false);
            this.delete.setTitle(getRoot().getResources().getString(R.string.button_delete));
            this.expenseTypeDetailsCostType.setTitle(getRoot().getResources().getString(R.string.claim_expense_details_cost_type));
            this.mboundView31.setAmountTextSize(getRoot().getResources().getDimension(R.dimen.f4));
        }
        // A description that is empty by AppTextUtils.isEmpty makes expenseDescriptionVisible
        // false, so its TextView is hidden after its text is set.
        if ((dirtyFlags & 0x140L) != 0) {
            this.expenseTypeDetailsCostType.setValue(expenseCostTypeName);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.imageContainer, expenseAttachmentShowImage);
            this.mboundView31.setAmount(expenseAmountFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, expenseDescription);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView4, expenseDescriptionVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, expenseDateFormatted);
        }
        // 0x180 covers the currency bit 0x80 and the full-invalidate bit 0x100.
        if ((dirtyFlags & 0x180L) != 0) {
            this.mboundView31.setCurrency(currency);
        }
        // Nested bindings run at once, right after this binding has pushed its values into them,
        // so those values reach their views in the same pass.
        executeBindingsOn(loadingView);
        executeBindingsOn(imageLoadingView);
        executeBindingsOn(mboundView31);
        executeBindingsOn(addToClaim);
        executeBindingsOn(expenseTypeDetailsCostType);
        executeBindingsOn(attachment);
        executeBindingsOn(delete);
            // A stub's binding is null until the stub is inflated, so only stubs already inflated
            // get their bindings executed.
            androidx.databinding.ViewDataBinding expenseTypeDetailsCurrencyViewStubViewStubProxyBd = expenseTypeDetailsCurrencyViewStub.getBinding();
            if (expenseTypeDetailsCurrencyViewStubViewStubProxyBd != null)
                executeBindingsOn(expenseTypeDetailsCurrencyViewStubViewStubProxyBd);
            androidx.databinding.ViewDataBinding expenseTypeDetailsExtraDescriptionViewStubViewStubProxyBd = expenseTypeDetailsExtraDescriptionViewStub.getBinding();
            if (expenseTypeDetailsExtraDescriptionViewStubViewStubProxyBd != null)
                executeBindingsOn(expenseTypeDetailsExtraDescriptionViewStubViewStubProxyBd);
            androidx.databinding.ViewDataBinding expenseTypeDetailsVatViewStubViewStubProxyBd = expenseTypeDetailsVatViewStub.getBinding();
            if (expenseTypeDetailsVatViewStubViewStubProxyBd != null)
                executeBindingsOn(expenseTypeDetailsVatViewStubViewStubProxyBd);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
