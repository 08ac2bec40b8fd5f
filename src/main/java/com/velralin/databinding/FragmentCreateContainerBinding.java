/*
 * Holds the views of the create-container layout: an included close-title action bar, a
 * FrameLayout container and an included loading view, with no data variables. The static inflate
 * and bind methods create or attach the binding for R.layout.fragment_create_container, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class FragmentCreateContainerBinding extends ViewDataBinding {

    @NonNull
    public final ActionbarCloseTitleBinding actionBar;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ViewLoadingStateBinding loadingView;

    /**
     * The layout declares no variables, so the constructor only stores the container view and the
     * two included bindings.
     */
    protected FragmentCreateContainerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ActionbarCloseTitleBinding actionBar, FrameLayout container,
        ViewLoadingStateBinding loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.container = container;
        this.loadingView = loadingView;
    }

    @NonNull
    public static FragmentCreateContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only supplies layout parameters to the inflated
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreateContainerBinding>inflateInternal(inflater, R.layout.fragment_create_container, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreateContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCreateContainerBinding>inflateInternal(inflater, R.layout.fragment_create_container, null, false, component);
    }

    @NonNull
    public static FragmentCreateContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view has to be the root of a fragment_create_container layout, or the cast to this type
     * does not hold.
     */
    @NonNull
    @Deprecated
    public static FragmentCreateContainerBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentCreateContainerBinding)bind(component, view, R.layout.fragment_create_container);
    }
}
