/*
 * Binds an expense voucher detail screen from five values: model, date, sums, currency and
 * attachment. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears those bits and writes only the views whose masks match.
 * The amount, error and loading layouts are child bindings, and invalidation, pending checks,
 * lifecycle owner and binding runs are all passed on to them. The constructor calls invalidateAll
 * last, so the first pass treats every value as changed.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class FragmentClaimExpenseDetailsBindingImpl extends FragmentClaimExpenseDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 slots match the array size given to mapBindings. Slot 0 (the root) includes the
        // error and loading layouts at slots 7 and 8, and slot 3 includes the amount layout at
        // slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_error_state", "view_loading_state"},
            new int[] {7, 8},
            new int[] {com.velralin.R.layout.view_error_state,
                com.velralin.R.layout.view_loading_state});
        sIncludes.setIncludes(3, 
            new String[] {"view_amount_with_currency"},
            new int[] {6},
            new int[] {com.velralin.R.layout.view_amount_with_currency});
        // These views have ids but no binding expressions. They still get slots 9 and 10 so the
        // constructor can cast them out of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.expense_container, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.velralin.databinding.ViewAmountWithCurrencyBinding mboundView31;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentClaimExpenseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 11-entry array indexed by the
        // slot numbers above, which the private constructor then casts to typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentClaimExpenseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which matches onFieldChange's cases 0
        // (loading view) and 1 (error view).
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[9]
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[8]
            );
        // Registers the included binding as a child of this one, so its rebinds are driven through
        // this binding.
        setContainedBinding(this.errorView);
        // Views that are now held by fields have their layout tags cleared.
        this.image.setTag(null);
        this.imageContainer.setTag(null);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.velralin.databinding.ViewAmountWithCurrencyBinding) bindings[6];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll and the later binding
        // pass use the child bindings and views set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any pending bits with only 0x80.
                // Every mask tested in executeBindings includes 0x80, so one full pass follows.
                mDirtyFlags = 0x80L;
        }
        mboundView31.invalidateAll();
        errorView.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or any child still has work, and stops at the first one
            // that does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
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
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged. A value of the
        // wrong type for a known id throws ClassCastException at the cast, and an unknown id
        // returns false.
        if (121 == variableId) {
            setModel((com.velralin.modules.claims.details.data.BaseExpenseVoucher) variable);
        }
        else if (37 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (150 == variableId) {
            setSums((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setAttachment((com.velralin.modules.claims.details.data.BaseAttachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The five setters share one pattern: store the field, then set a single bit under the lock,
     * then notify and rebind. Because executeBindings reads the fields after taking the bits, the
     * latest value always wins.
     */
    @Override
    public void setModel(@Nullable com.velralin.modules.claims.details.data.BaseExpenseVoucher Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setSums(@Nullable java.lang.String Sums) {
        this.mSums = Sums;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setCurrency(@Nullable java.lang.String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setAttachment(@Nullable com.velralin.modules.claims.details.data.BaseAttachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner so that their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the caller schedule a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
            case 1 :
                return onChangeErrorView((com.velralin.databinding.ViewErrorStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
        // A rebind is requested only for field id 0 of the child; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.velralin.databinding.ViewErrorStateBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit. That bit then gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all views in this pass see one consistent set
        // of values.
        com.velralin.modules.claims.details.data.BaseExpenseVoucher model = mModel;
        java.lang.String date = mDate;
        java.lang.String sums = mSums;
        java.lang.String currency = mCurrency;
        com.velralin.modules.claims.details.data.BaseAttachment attachment = mAttachment;
        java.lang.String modelHeader = null;
        boolean modelHeaderNotEmpty = false;
        java.lang.String attachmentUrl = null;
        boolean hasAttachment = false;
        com.velralin.modules.common.data.AttachmentSignature attachmentSignature = null;

        // The mask 0x84 is the model bit 0x4 plus 0x80. After only setModel, dirtyFlags is 0x4:
        // then 0x4 & 0x84 is nonzero, so the header is recomputed, while 0x4 & 0xc0 is 0, so the
        // attachment views are left alone.
        if ((dirtyFlags & 0x84L) != 0) {
                // A null model leaves modelHeader null, and TextUtils.isEmpty(null) is true, so
                // modelHeaderNotEmpty stays false.
                if (model != null) {
                    // read model.header
                    modelHeader = model.header;
                }


                // read !TextUtils.isEmpty(model.header)
                modelHeaderNotEmpty = !android.text.TextUtils.isEmpty(modelHeader);
        }
        // The mask 0xc0 is the attachment bit 0x40 plus 0x80. A null attachment leaves
        // hasAttachment false and the url and signature null, and these are still passed to the
        // adapters below.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (attachment != null) {
                    // read attachment
                    hasAttachment = true;
                    // read attachment.url
                    attachmentUrl = attachment.url;
                    // read attachment.signature
                    attachmentSignature = attachment.getSignature();
                }
        }
        // Values are computed first and written here in a second step under the same mask.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.velralin.view.BindingAdapters.attachment(this.image, attachmentUrl, attachmentSignature);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.imageContainer, hasAttachment);
        }
        // The mask 0x90 is the sums bit 0x10 plus 0x80.
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView31.setAmount(sums);
        }
        // The text size comes only from a dimension resource and no variable, so it is applied
        // only on full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView31.setAmountTextSize(getRoot().getResources().getDimension(R.dimen.sp18));
        }
        // The mask 0xa0 is the currency bit 0x20 plus 0x80.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView31.setCurrency(currency);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView4, modelHeaderNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelHeader);
        }
        // The mask 0x88 is the date bit 0x8 plus 0x80.
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, date);
        }
        // Children run after this pass has given the amount binding its amount and currency, so
        // they bind the values just set.
        executeBindingsOn(mboundView31);
        executeBindingsOn(errorView);
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingView
        flag 1 (0x2L): errorView
        flag 2 (0x4L): model
        flag 3 (0x8L): date
        flag 4 (0x10L): sums
        flag 5 (0x20L): currency
        flag 6 (0x40L): attachment
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
