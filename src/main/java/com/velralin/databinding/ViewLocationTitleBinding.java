/*
 * Declares the typed binding for the view_location_title layout. It holds a title string and a
 * value string as @Bindable fields, which subclasses set through the abstract setters. Static
 * factories either inflate the layout or attach to a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil's default component on. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.view_location_title, so the library picks
 * the concrete binding from that layout id.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ViewLocationTitleBinding extends ViewDataBinding {

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mValue;

    /**
     * _localFieldCount is the number of observable slots the concrete class will register, and it
     * is handed to ViewDataBinding unchanged.
     */
    protected ViewLocationTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public String getTitle() {
        return mTitle;
    }

    public String getValue() {
        return mValue;
    }

    /**
     * The concrete implementation stores the value, marks it dirty and requests a rebind instead
     * of writing the view directly.
     */
    public abstract void setTitle(String Title);

    public abstract void setValue(String Value);

    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is left
     * unattached, as in LayoutInflater.
     */
    public static ViewLocationTitleBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                   @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLocationTitleBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                   @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_location_title, root, attachToRoot, component);
    }

    public static ViewLocationTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLocationTitleBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                   @Nullable Object component) {
        // No parent is given, so the inflated view is never attached here.
        return androidx.databinding.ViewDataBinding.<ViewLocationTitleBinding>inflateInternal(inflater, R.layout.view_location_title, null, false, component);
    }

    public static ViewLocationTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLocationTitleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a view_location_title layout for the returned binding to be
        // of this type.
        return (ViewLocationTitleBinding) bind(component, view, R.layout.view_location_title);
    }
}
