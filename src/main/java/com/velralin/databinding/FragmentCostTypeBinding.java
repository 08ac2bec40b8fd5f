/*
 * Declares the views of the cost type list layout: a recycler, an empty-view container, a stub
 * wrapped in ViewStubProxy, and two included bindings. It also declares one LiveData Boolean
 * variable whose setter a subclass supplies. inflate and bind create or attach the binding for
 * R.layout.fragment_cost_type, and the overloads without a component pass the default data binding
 * component.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;

public abstract class FragmentCostTypeBinding extends ViewDataBinding {

    @NonNull
    public final View catchFocus;

    @NonNull
    public final FrameLayout costTypesEmptyViewContainer;

    /**
     * A ViewStubProxy is held rather than the stub itself because the stub is replaced when it
     * inflates. The proxy's binding only exists after that inflation.
     */
    @NonNull
    public final ViewStubProxy costTypesEmptyViewStub;

    @NonNull
    public final ViewSearchInfoBinding headerSearchView;

    @NonNull
    public final ViewLoadingStateBinding loadingView;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Stays null until the subclass setter assigns it, and getIsNotFound returns it as stored.
     */
    @Bindable
    protected LiveData<Boolean> mIsNotFound;

    protected FragmentCostTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View catchFocus, FrameLayout costTypesEmptyViewContainer,
        ViewStubProxy costTypesEmptyViewStub, ViewSearchInfoBinding headerSearchView,
        ViewLoadingStateBinding loadingView, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.catchFocus = catchFocus;
        this.costTypesEmptyViewContainer = costTypesEmptyViewContainer;
        this.costTypesEmptyViewStub = costTypesEmptyViewStub;
        this.headerSearchView = headerSearchView;
        this.loadingView = loadingView;
        this.recycler = recycler;
    }

    public abstract void setIsNotFound(@Nullable LiveData<Boolean> IsNotFound);

    @Nullable
    public LiveData<Boolean> getIsNotFound() {
        return mIsNotFound;
    }

    @NonNull
    public static FragmentCostTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCostTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot straight through, so with false the root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentCostTypeBinding>inflateInternal(inflater, R.layout.fragment_cost_type, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCostTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCostTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCostTypeBinding>inflateInternal(inflater, R.layout.fragment_cost_type, null, false, component);
    }

    @NonNull
    public static FragmentCostTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCostTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of a fragment_cost_type layout for the cast to hold.
        return (FragmentCostTypeBinding)bind(component, view, R.layout.fragment_cost_type);
    }
}
