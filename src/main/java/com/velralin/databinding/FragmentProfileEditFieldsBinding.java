/*
 * Declares the binding for the profile edit-fields layout: it holds the included action bar,
 * title, error, loading and save-button bindings, six ViewStubProxy handles for sections that are
 * inflated only on demand, and three bindable variables whose setters a subclass implements. The
 * static inflate and bind factories tie the binding to R.layout.fragment_profile_edit_fields, and
 * the forms without a component argument pass DataBindingUtil's default component.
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
import androidx.databinding.ViewStubProxy;

import com.velralin.R;

/**
 * Subclasses store each variable in its protected field and trigger rebinding; the getters here
 * only return the stored field, or null when nothing was set.
 */
public abstract class FragmentProfileEditFieldsBinding extends ViewDataBinding {
@NonNull
    public final ActionbarCloseTitleBinding actionBar;
    @NonNull
    public final com.velralin.databinding.ViewErrorStateBinding errorView;
    @NonNull
    public final ProfileEditTitleBinding fieldsTitle;
    @NonNull
    public final com.velralin.databinding.ViewLoadingStateBinding loadingView;
    @NonNull
    public final com.velralin.databinding.ViewPrimaryButtonBinding save;
    /**
     * A ViewStubProxy gives access to its stub before inflation and to the inflated view and
     * binding afterwards; the views of a section do not exist until its stub is inflated.
     */
    @NonNull
    public final ViewStubProxy viewstubAddress;
    @NonNull
    public final ViewStubProxy viewstubBankinformation;
    @NonNull
    public final ViewStubProxy viewstubChildren;
    @NonNull
    public final ViewStubProxy viewstubContact;
    @NonNull
    public final ViewStubProxy viewstubExpense;
    @NonNull
    public final ViewStubProxy viewstubNextOfKin;
    // variables
    @Bindable
    protected com.velralin.modules.people.UserPersonLoader.Person mModel;
    @Bindable
    protected java.util.ArrayList<java.lang.String> mFields;
    @Bindable
    protected java.lang.Boolean mAllFieldsPermissionsAllowed;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * included bindings and stub proxies are stored as given.
     */
    protected FragmentProfileEditFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velralin.databinding.ActionbarCloseTitleBinding actionBar
        , com.velralin.databinding.ViewErrorStateBinding errorView
        , com.velralin.databinding.ProfileEditTitleBinding fieldsTitle
        , com.velralin.databinding.ViewLoadingStateBinding loadingView
        , com.velralin.databinding.ViewPrimaryButtonBinding save
        , ViewStubProxy viewstubAddress
        , ViewStubProxy viewstubBankinformation
        , ViewStubProxy viewstubChildren
        , ViewStubProxy viewstubContact
        , ViewStubProxy viewstubExpense
        , ViewStubProxy viewstubNextOfKin
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.errorView = errorView;
        this.fieldsTitle = fieldsTitle;
        this.loadingView = loadingView;
        this.save = save;
        this.viewstubAddress = viewstubAddress;
        this.viewstubBankinformation = viewstubBankinformation;
        this.viewstubChildren = viewstubChildren;
        this.viewstubContact = viewstubContact;
        this.viewstubExpense = viewstubExpense;
        this.viewstubNextOfKin = viewstubNextOfKin;
    }
    public abstract void setModel(@Nullable com.velralin.modules.people.UserPersonLoader.Person Model);
    @Nullable
    public com.velralin.modules.people.UserPersonLoader.Person getModel() {
        return mModel;
    }

    public abstract void setFields(@Nullable java.util.ArrayList<java.lang.String> Fields);
    @Nullable
    public java.util.ArrayList<java.lang.String> getFields() {
        return mFields;
    }

    public abstract void setAllFieldsPermissionsAllowed(@Nullable java.lang.Boolean AllFieldsPermissionsAllowed);
    @Nullable
    public java.lang.Boolean getAllFieldsPermissionsAllowed() {
        return mAllFieldsPermissionsAllowed;
    }

    @NonNull
    public static FragmentProfileEditFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileEditFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileEditFieldsBinding>inflateInternal(inflater, R.layout.fragment_profile_edit_fields, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProfileEditFieldsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileEditFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileEditFieldsBinding>inflateInternal(inflater, R.layout.fragment_profile_edit_fields, null, false, component);
    }
    @NonNull
    public static FragmentProfileEditFieldsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileEditFieldsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentProfileEditFieldsBinding)bind(component, view, R.layout.fragment_profile_edit_fields);
    }
}
