/*
 * Declares the typed view holder for the expense-claim edit layout: two included navigation-row
 * bindings, a bindable basic-claim model, and static inflate and bind helpers. Every helper
 * resolves R.layout.view_edit_expense_claim through ViewDataBinding. Subclasses implement
 * setExpenseClaimBasic and decide how the model drives the rows.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

/**
 * Abstract so that the concrete binding supplies setExpenseClaimBasic; the row fields are final
 * and set once in the constructor.
 */
public abstract class ViewEditExpenseClaimBinding extends ViewDataBinding {

    @NonNull
    public final com.velralin.databinding.ViewNavigateWithImageBinding basicInfo;

    @Bindable
    protected com.velralin.modules.claims.edit.data.ExpenseBasicClaimModel mExpenseClaimBasic;

    @NonNull
    public final com.velralin.databinding.ViewNavigateWithImageBinding postings;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the two included
     * bindings arrive already built by the subclass.
     */
    protected ViewEditExpenseClaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.velralin.databinding.ViewNavigateWithImageBinding basicInfo,
        com.velralin.databinding.ViewNavigateWithImageBinding postings
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basicInfo = basicInfo;
        this.postings = postings;
    }

    public abstract void setExpenseClaimBasic(@Nullable com.velralin.modules.claims.edit.data.ExpenseBasicClaimModel expenseClaimBasic);

    @Nullable
    public com.velralin.modules.claims.edit.data.ExpenseBasicClaimModel getExpenseClaimBasic() {
        return mExpenseClaimBasic;
    }

    @NonNull
    public static ViewEditExpenseClaimBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component. With attachToRoot false, root only supplies
        // layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewEditExpenseClaimBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ViewEditExpenseClaimBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_edit_expense_claim, root, attachToRoot, component);
    }
    @NonNull
    public static ViewEditExpenseClaimBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root element gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewEditExpenseClaimBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ViewEditExpenseClaimBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_edit_expense_claim, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ViewEditExpenseClaimBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewEditExpenseClaimBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ViewEditExpenseClaimBinding)bind(component, view, R.layout.view_edit_expense_claim);
    }
}
