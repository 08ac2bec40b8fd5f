/*
 * Declares the send-to-approval control's binding: a bindable title and the approveContainer view
 * exposed to callers. The subclass passes the container in through the constructor. The static
 * inflate and bind overloads all target view_control_send_to_approval, and those without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ViewControlSendToApprovalBinding extends ViewDataBinding {

    @Bindable
    protected String mTitle;
    /**
     * Exposed publicly and set once by the constructor from the subclass's view map.
     */
    @NonNull
    public final LinearLayout approveContainer;


    protected ViewControlSendToApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout approveContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.approveContainer = approveContainer;
    }
    /**
     * Implementations store the title and request a rebind; getTitle returns what was last stored.
     */
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ViewControlSendToApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewControlSendToApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; with a null root it is
        // inflated standalone.
        return (ViewControlSendToApprovalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_control_send_to_approval, root, attachToRoot, component);
    }
    @NonNull
    public static ViewControlSendToApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewControlSendToApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewControlSendToApprovalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_control_send_to_approval, null, false, component);
    }
    @NonNull
    public static ViewControlSendToApprovalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewControlSendToApprovalBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ViewControlSendToApprovalBinding)bind(component, view, R.layout.view_control_send_to_approval);
    }
}
