/*
 * Declares the typed view references and four bindable variables for the fragment_claim_details
 * layout, plus static factories that inflate that layout or bind an existing view to it. The
 * constructor only stores views supplied by a subclass, and that subclass must implement the four
 * abstract setters. Each getter returns the matching protected field, which stays null until its
 * setter assigns it. Every inflate and bind overload ends at R.layout.fragment_claim_details, and
 * the non-deprecated ones supply DataBindingUtil's default component.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velralin.R;
import com.velralin.modules.claims.details.data.ClaimModel;

public abstract class FragmentClaimDetailsBinding extends ViewDataBinding {
    /**
     * Fields typed as ...Binding hold included layouts, each with its own binding, while plain
     * widget fields hold views of this layout.
     */
    @NonNull
    public final com.velralin.databinding.ViewControlSendToApprovalBinding approve;
    @NonNull
    public final com.velralin.databinding.ViewNavigateNextBinding attachments;
    /**
     * A ViewStubProxy wraps a stub, so its view and binding exist only after the stub is inflated;
     * callers must check for that before using them.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy collapsableViewStub;
    @NonNull
    public final android.widget.LinearLayout commentsContainer;
    @NonNull
    public final android.widget.LinearLayout commentsRootContainer;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.velralin.databinding.ViewDetailsItemDateTimeBinding date;
    @NonNull
    public final com.velralin.databinding.ViewControlDeleteBinding delete;
    @NonNull
    public final android.widget.LinearLayout deleteExpenseClaimContainer;
    @NonNull
    public final com.velralin.databinding.ViewTitleAmountBinding inTotal;
    @NonNull
    public final com.velralin.databinding.ViewInfoMessageBinding infoMessage;
    @NonNull
    public final com.velralin.databinding.ViewSummaryTitleAmountBinding payableToEmployee;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final com.velralin.databinding.ViewStatusBinding status;
    @NonNull
    public final com.velralin.databinding.ViewInfoMessageBinding statusInfo;
    @NonNull
    public final androidx.databinding.ViewStubProxy sumsViewStub;
    @NonNull
    public final com.velralin.databinding.ViewSummaryTitleAmountBinding taxableSum;
    @NonNull
    public final com.velralin.databinding.ViewSummaryTitleAmountBinding taxfreeAmount;
    @NonNull
    public final android.widget.LinearLayout tripsContainer;
    @NonNull
    public final android.widget.LinearLayout viewCommentButton;
    /**
     * These fields are protected so that subclass setters can assign them; three are LiveData and
     * can be observed once a lifecycle owner is set, while mModel is a plain object.
     */
    @Bindable
    protected ClaimModel mModel;
    @Bindable
    protected LiveData<Boolean> mIsDailyStatusReturned;
    @Bindable
    protected LiveData<Boolean> mIsApproveAvailable;
    @Bindable
    protected LiveData<String> mStatusInfo;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observed local field ids
     * the subclass can register; the remaining parameters arrive in the same order as the fields.
     */
    protected FragmentClaimDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velralin.databinding.ViewControlSendToApprovalBinding approve
        , com.velralin.databinding.ViewNavigateNextBinding attachments
        , androidx.databinding.ViewStubProxy collapsableViewStub
        , android.widget.LinearLayout commentsContainer
        , android.widget.LinearLayout commentsRootContainer
        , android.widget.LinearLayout container
        , com.velralin.databinding.ViewDetailsItemDateTimeBinding date
        , com.velralin.databinding.ViewControlDeleteBinding delete
        , android.widget.LinearLayout deleteExpenseClaimContainer
        , com.velralin.databinding.ViewTitleAmountBinding inTotal
        , com.velralin.databinding.ViewInfoMessageBinding infoMessage
        , com.velralin.databinding.ViewSummaryTitleAmountBinding payableToEmployee
        , android.widget.ScrollView scrollView
        , com.velralin.databinding.ViewStatusBinding status
        , com.velralin.databinding.ViewInfoMessageBinding statusInfo
        , androidx.databinding.ViewStubProxy sumsViewStub
        , com.velralin.databinding.ViewSummaryTitleAmountBinding taxableSum
        , com.velralin.databinding.ViewSummaryTitleAmountBinding taxfreeAmount
        , android.widget.LinearLayout tripsContainer
        , android.widget.LinearLayout viewCommentButton
    ) {
        // All view fields are final, so they stay fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.approve = approve;
        this.attachments = attachments;
        this.collapsableViewStub = collapsableViewStub;
        this.commentsContainer = commentsContainer;
        this.commentsRootContainer = commentsRootContainer;
        this.container = container;
        this.date = date;
        this.delete = delete;
        this.deleteExpenseClaimContainer = deleteExpenseClaimContainer;
        this.inTotal = inTotal;
        this.infoMessage = infoMessage;
        this.payableToEmployee = payableToEmployee;
        this.scrollView = scrollView;
        this.status = status;
        this.statusInfo = statusInfo;
        this.sumsViewStub = sumsViewStub;
        this.taxableSum = taxableSum;
        this.taxfreeAmount = taxfreeAmount;
        this.tripsContainer = tripsContainer;
        this.viewCommentButton = viewCommentButton;
    }
    /**
     * An implementation has to store the value in mModel for getModel to return it.
     */
    public abstract void setModel(@Nullable com.velralin.modules.claims.details.data.ClaimModel Model);
    @Nullable
    public com.velralin.modules.claims.details.data.ClaimModel getModel() {
        return mModel;
    }
    /**
     * Takes the LiveData itself rather than its value, so an implementation can observe later
     * changes.
     */
    public abstract void setIsDailyStatusReturned(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsDailyStatusReturned);
    @Nullable
    public androidx.lifecycle.LiveData<java.lang.Boolean> getIsDailyStatusReturned() {
        return mIsDailyStatusReturned;
    }
    /**
     * Like the other LiveData setters, this one takes the holder and not a Boolean value;
     * getIsApproveAvailable returns the same object.
     */
    public abstract void setIsApproveAvailable(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsApproveAvailable);
    @Nullable
    public androidx.lifecycle.LiveData<java.lang.Boolean> getIsApproveAvailable() {
        return mIsApproveAvailable;
    }
    /**
     * The status text arrives as a LiveData of String; getStatusInfo returns null until this is
     * called.
     */
    public abstract void setStatusInfo(@Nullable androidx.lifecycle.LiveData<java.lang.String> StatusInfo);
    @Nullable
    public androidx.lifecycle.LiveData<java.lang.String> getStatusInfo() {
        return mStatusInfo;
    }
    @NonNull
    public static FragmentClaimDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClaimDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns its binding cast to this type.
        return androidx.databinding.ViewDataBinding.<FragmentClaimDetailsBinding>inflateInternal(inflater, R.layout.fragment_claim_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentClaimDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClaimDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentClaimDetailsBinding>inflateInternal(inflater, R.layout.fragment_claim_details, null, false, component);
    }
    /**
     * Builds a binding for a view that was already inflated from this layout, using the default
     * component.
     */
    public static FragmentClaimDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentClaimDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The bind call is keyed by the layout id, and its result is cast to this type.
        return (FragmentClaimDetailsBinding)bind(component, view, R.layout.fragment_claim_details);
    }
}
