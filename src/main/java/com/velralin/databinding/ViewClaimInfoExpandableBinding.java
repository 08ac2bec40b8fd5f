/*
 * Abstract binding for the view_claim_info_expandable layout. It exposes a collapsed FrameLayout
 * and an expanded LinearLayout, text views for the title, text, cost, money and project and a
 * show-less view, plus a bindable info model. The concrete subclass implements setInfo, and
 * getInfo returns the stored field. The static factories follow the same pattern as the other
 * bindings: the four-argument inflate and the two-argument bind do the work, and the rest pass
 * DataBindingUtil's default component to them.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.view.models.ClaimExpandableInfoViewModel;

public abstract class ViewClaimInfoExpandableBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout collapsed;

    @NonNull
    public final TextView costTitle;

    @NonNull
    public final TextView costValue;

    @NonNull
    public final LinearLayout expanded;

    @NonNull
    public final TextView moneyValue;

    @NonNull
    public final TextView projectTitle;

    @NonNull
    public final TextView projectValue;

    @NonNull
    public final TextView showLess;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView title;

    @Bindable
    protected ClaimExpandableInfoViewModel mInfo;

    /**
     * _localFieldCount comes from the subclass; all ten views are stored as final fields in
     * parameter order.
     */
    protected ViewClaimInfoExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             FrameLayout collapsed, TextView costTitle, TextView costValue, LinearLayout expanded, TextView moneyValue,
                                             TextView projectTitle, TextView projectValue, TextView showLess, TextView text, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsed = collapsed;
        this.costTitle = costTitle;
        this.costValue = costValue;
        this.expanded = expanded;
        this.moneyValue = moneyValue;
        this.projectTitle = projectTitle;
        this.projectValue = projectValue;
        this.showLess = showLess;
        this.text = text;
        this.title = title;
    }

    /**
     * Abstract, so the concrete binding decides how storing info schedules a rebind.
     */
    public abstract void setInfo(ClaimExpandableInfoViewModel info);

    /**
     * Returns mInfo as it is, null until something assigns it.
     */
    public ClaimExpandableInfoViewModel getInfo() {
        return mInfo;
    }

    @NonNull
    public static ViewClaimInfoExpandableBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewClaimInfoExpandableBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root; with
        // false, root only supplies layout parameters.
        return ViewDataBinding.<ViewClaimInfoExpandableBinding>inflateInternal(inflater,
                R.layout.view_claim_info_expandable, root, attachToRoot, component);
    }

    @NonNull
    public static ViewClaimInfoExpandableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewClaimInfoExpandableBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container.
        return ViewDataBinding.<ViewClaimInfoExpandableBinding>inflateInternal(inflater,
                R.layout.view_claim_info_expandable, null, false, component);
    }

    public static ViewClaimInfoExpandableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewClaimInfoExpandableBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result to this type; the view must come from the expandable info
        // layout.
        return (ViewClaimInfoExpandableBinding) bind(component, view, R.layout.view_claim_info_expandable);
    }
}
