/*
 * Declares the views and five bindable values for the fragment_claim_expense_details layout,
 * together with static factories that inflate it or bind an existing view. A subclass supplies the
 * views through the constructor and implements the setters, and each getter returns whatever its
 * setter stored. All factory paths resolve to R.layout.fragment_claim_expense_details.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.claims.details.data.BaseAttachment;
import com.velralin.modules.claims.details.data.BaseExpenseVoucher;

public abstract class FragmentClaimExpenseDetailsBinding extends ViewDataBinding {
    /**
     * errorView and loadingView are included layouts with their own bindings; the other fields are
     * plain widgets of this layout.
     */
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.velralin.databinding.ViewErrorStateBinding errorView;
    @NonNull
    public final android.widget.LinearLayout expenseContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout imageContainer;
    @NonNull
    public final com.velralin.databinding.ViewLoadingStateBinding loadingView;
    /**
     * All five bindable fields are plain values with no LiveData, so a change shows only after its
     * setter is called again.
     */
    @Bindable
    protected BaseExpenseVoucher mModel;
    @Bindable
    protected String mSums;
    @Bindable
    protected String mCurrency;
    @Bindable
    protected String mDate;
    @Bindable
    protected BaseAttachment mAttachment;

    /**
     * Stores the views in parameter order; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentClaimExpenseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , com.velralin.databinding.ViewErrorStateBinding errorView
        , android.widget.LinearLayout expenseContainer
        , androidx.appcompat.widget.AppCompatImageView image
        , androidx.constraintlayout.widget.ConstraintLayout imageContainer
        , com.velralin.databinding.ViewLoadingStateBinding loadingView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.errorView = errorView;
        this.expenseContainer = expenseContainer;
        this.image = image;
        this.imageContainer = imageContainer;
        this.loadingView = loadingView;
    }
    /**
     * An implementation must assign mModel for getModel to see the voucher.
     */
    public abstract void setModel(@Nullable com.velralin.modules.claims.details.data.BaseExpenseVoucher Model);
    @Nullable
    public com.velralin.modules.claims.details.data.BaseExpenseVoucher getModel() {
        return mModel;
    }
    /**
     * Sums, currency and date arrive as already formatted strings and are stored without parsing.
     */
    public abstract void setSums(@Nullable java.lang.String Sums);
    @Nullable
    public java.lang.String getSums() {
        return mSums;
    }
    public abstract void setCurrency(@Nullable java.lang.String Currency);
    @Nullable
    public java.lang.String getCurrency() {
        return mCurrency;
    }
    public abstract void setDate(@Nullable java.lang.String Date);
    @Nullable
    public java.lang.String getDate() {
        return mDate;
    }
    /**
     * The attachment is kept apart from the voucher and can be null; getAttachment then returns
     * null.
     */
    public abstract void setAttachment(@Nullable com.velralin.modules.claims.details.data.BaseAttachment Attachment);
    @Nullable
    public com.velralin.modules.claims.details.data.BaseAttachment getAttachment() {
        return mAttachment;
    }
    @NonNull
    public static FragmentClaimExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClaimExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentClaimExpenseDetailsBinding>inflateInternal(inflater, R.layout.fragment_claim_expense_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentClaimExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClaimExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentClaimExpenseDetailsBinding>inflateInternal(inflater, R.layout.fragment_claim_expense_details, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout and casts the result to this type.
     */
    public static FragmentClaimExpenseDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentClaimExpenseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentClaimExpenseDetailsBinding)bind(component, view, R.layout.fragment_claim_expense_details);
    }
}
