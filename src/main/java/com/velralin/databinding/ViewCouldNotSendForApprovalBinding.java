/*
 * Declares the binding for the could-not-send-for-approval layout: bindable message and visibility
 * values plus three views exposed to callers (the back button, cancel and edit-posting views). The
 * subclass looks these up by id and passes them through the constructor. The static inflate and
 * bind overloads all target view_could_not_send_for_approval and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ViewCouldNotSendForApprovalBinding extends ViewDataBinding {

    @Bindable
    protected String mMessage;
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final AppCompatTextView cancel;
    @NonNull
    public final AppCompatTextView editPosting;

    /**
     * A boxed Boolean, so it may be null; the subclass unboxes it for display.
     */
    @Bindable
    protected Boolean mVisibility;

    /**
     * Parameter order is back button, cancel, edit posting, which the subclass must follow when
     * picking slots from its view map.
     */
    protected ViewCouldNotSendForApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton backButton, AppCompatTextView cancel, AppCompatTextView editPosting
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.cancel = cancel;
        this.editPosting = editPosting;
    }
    /**
     * Implementations decide whether a change schedules a rebind; getMessage and getVisibility
     * return the last stored values.
     */
    public abstract void setMessage(@Nullable String Message);
    public abstract void setVisibility(@Nullable Boolean Visibility);

    @Nullable
    public String getMessage() {
        return mMessage;
    }
    @Nullable
    public Boolean getVisibility() {
        return mVisibility;
    }

    @NonNull
    public static ViewCouldNotSendForApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCouldNotSendForApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewCouldNotSendForApprovalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_could_not_send_for_approval, root, attachToRoot, component);
    }
    @NonNull
    public static ViewCouldNotSendForApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCouldNotSendForApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, leaving the caller to add the root view.
        return (ViewCouldNotSendForApprovalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_could_not_send_for_approval, null, false, component);
    }
    @NonNull
    public static ViewCouldNotSendForApprovalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCouldNotSendForApprovalBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout.
        return (ViewCouldNotSendForApprovalBinding)bind(component, view, R.layout.view_could_not_send_for_approval);
    }
}
