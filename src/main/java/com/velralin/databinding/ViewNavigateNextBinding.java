/*
 * Declares the binding for the view_navigate_next layout. It exposes two TextViews, textStart and
 * textEnd. It also holds three @Bindable fields: a title string, a count string and a nullable
 * goneVisibility Boolean, each with a getter and an abstract setter for the subclass. Static
 * factories inflate the layout or bind an existing view through R.layout.view_navigate_next. The
 * overloads without a component supply DataBindingUtil's default component.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ViewNavigateNextBinding extends ViewDataBinding {

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mCount;

    /**
     * Boxed so it can be null; how null is turned into a visibility is decided by the subclass's
     * binding logic.
     */
    @Bindable
    protected Boolean mGoneVisibility;

    /**
     * Final reference supplied by the subclass constructor from its mapped views.
     */
    @NonNull
    public final TextView textEnd;

    @NonNull
    public final TextView textStart;

    /**
     * The parameter order is textEnd then textStart, so subclasses must pass the two views in that
     * order or the fields swap.
     */
    protected ViewNavigateNextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textEnd,
                                      TextView textStart) {
        super(_bindingComponent, _root, _localFieldCount);

        this.textEnd = textEnd;
        this.textStart = textStart;
    }

    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(String Title);

    public String getCount() {
        return mCount;
    }

    public abstract void setCount(String Count);

    public Boolean getGoneVisibility() {
        return mGoneVisibility;
    }

    /**
     * The implementation records the change and schedules a rebind, so the root view updates in
     * the next binding pass rather than immediately.
     */
    public abstract void setGoneVisibility(Boolean GoneVisibility);

    public static ViewNavigateNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNavigateNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_navigate_next, root, attachToRoot, component);
    }

    public static ViewNavigateNextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNavigateNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and leaves the view unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_navigate_next, null, false, component);
    }

    public static ViewNavigateNextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNavigateNextBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_navigate_next layout for the cast to hold.
        return (ViewNavigateNextBinding) bind(component, view, R.layout.view_navigate_next);
    }
}
