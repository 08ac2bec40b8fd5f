/*
 * Abstract binding for the view_claim_expense_details_delete_control layout. It exposes the
 * included delete control binding as its only field and offers static factories that inflate the
 * layout or bind an existing view. The four-argument inflate and the two-argument bind overloads
 * do the work, and the shorter ones pass DataBindingUtil's default component to them.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ViewClaimExpenseDetailsDeleteControlBinding extends ViewDataBinding {

    /**
     * A whole binding for the included delete control rather than a plain view; the subclass
     * observes it as local field 0.
     */
    @NonNull
    public final ViewControlDeleteBinding delete;

    /**
     * The subclass passes 1 for the single observed delete binding.
     */
    protected ViewClaimExpenseDetailsDeleteControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                          ViewControlDeleteBinding delete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
    }

    @NonNull
    public static ViewClaimExpenseDetailsDeleteControlBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewClaimExpenseDetailsDeleteControlBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root; with
        // false, root only supplies layout parameters.
        return ViewDataBinding.<ViewClaimExpenseDetailsDeleteControlBinding>inflateInternal(inflater,
                R.layout.view_claim_expense_details_delete_control, root, attachToRoot, component);
    }

    @NonNull
    public static ViewClaimExpenseDetailsDeleteControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewClaimExpenseDetailsDeleteControlBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() in a
        // container.
        return ViewDataBinding.<ViewClaimExpenseDetailsDeleteControlBinding>inflateInternal(inflater,
                R.layout.view_claim_expense_details_delete_control, null, false, component);
    }

    public static ViewClaimExpenseDetailsDeleteControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewClaimExpenseDetailsDeleteControlBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result to this type; the view must come from the delete control
        // layout.
        return (ViewClaimExpenseDetailsDeleteControlBinding) bind(component, view, R.layout.view_claim_expense_details_delete_control);
    }
}
