/*
 * Declares the typed binding for the fragment_basic_information_container layout. It exposes three
 * included bindings (a back-title action bar, an error state and a loading state) and a
 * FrameLayout container. The static inflate and bind overloads all resolve to that layout, and the
 * data binding library builds the concrete subclass that fills the fields. With no variables, the
 * binding offers only view access, and nothing here switches between the states.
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
 * Base binding for fragment_basic_information_container: the action bar, the container of the form and the loading and error states.
 */
public abstract class FragmentBasicInformationContainerBinding extends ViewDataBinding {

    @NonNull
    public final com.velralin.databinding.ActionbarBackTitleBinding actionBar;

    /**
     * Mapped as a plain view, so anything placed into it is outside this binding's slots.
     */
    @NonNull
    public final android.widget.FrameLayout container;

    /**
     * This is a nested binding for the error include, and its views are reached through it, not
     * through this class.
     */
    @NonNull
    public final com.velralin.databinding.ViewErrorStateBinding errorView;

    @NonNull
    public final com.velralin.databinding.ViewLoadingStateBinding loadingView;

    /**
     * Subclasses pass the three includes and the container already found in the inflated view, and
     * the fields are final after this.
     */
    protected FragmentBasicInformationContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.velralin.databinding.ActionbarBackTitleBinding actionBar,
        android.widget.FrameLayout container,
        com.velralin.databinding.ViewErrorStateBinding errorView,
        com.velralin.databinding.ViewLoadingStateBinding loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.container = container;
        this.errorView = errorView;
        this.loadingView = loadingView;
    }

    @NonNull
    public static FragmentBasicInformationContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBasicInformationContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBasicInformationContainerBinding>inflateInternal(inflater, R.layout.fragment_basic_information_container, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBasicInformationContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBasicInformationContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is not attached to anything.
        return ViewDataBinding.<FragmentBasicInformationContainerBinding>inflateInternal(inflater, R.layout.fragment_basic_information_container, null, false, component);
    }

    @NonNull
    public static FragmentBasicInformationContainerBinding bind(@NonNull View view) {
        // Delegates with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBasicInformationContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an inflated fragment_basic_information_container layout, and the
        // result is cast to this type.
        return (FragmentBasicInformationContainerBinding)bind(component, view, R.layout.fragment_basic_information_container);
    }
}
