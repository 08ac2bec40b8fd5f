/*
 * Declares the typed binding for list_item_day_view_issue. It exposes the row's icon image view
 * and title text view as public fields and holds two bindable values: a title string and a
 * nullable Boolean for the icon. The static inflate and bind overloads reach ViewDataBinding with
 * this layout's id and use the default component when none is given. Both setters are abstract and
 * left to a subclass, while the getters return the stored fields unchanged.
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
 * Binding for list_item_day_view_issue: an issue row of the day details with its optional icon.
 */
public abstract class ListItemDayViewIssueBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from a view the subclass has already found in the layout;
     * the title field below is set the same way.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    /**
     * mTitle is the bound text value, while the title field above is the view that shows it.
     */
    @Bindable
    protected java.lang.String mTitle;
    /**
     * Boxed, so it can be null; how null is shown is decided by the subclass.
     */
    @Bindable
    protected java.lang.Boolean mHasIcon;

    /**
     * The subclass passes in both views, taken from the inflated layout, and this constructor only
     * stores them.
     */
    protected ListItemDayViewIssueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setHasIcon(@Nullable java.lang.Boolean hasIcon);

    @Nullable
    public java.lang.Boolean getHasIcon() {
        return mHasIcon;
    }

    @NonNull
    public static ListItemDayViewIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component, then calls the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDayViewIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root.
        return ViewDataBinding.<ListItemDayViewIssueBinding>inflateInternal(inflater, R.layout.list_item_day_view_issue, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemDayViewIssueBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: the overload below passes a null root and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDayViewIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemDayViewIssueBinding>inflateInternal(inflater, R.layout.list_item_day_view_issue, null, false, component);
    }
    public static ListItemDayViewIssueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemDayViewIssueBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout's id on the view and casts the result to this type.
        return (ListItemDayViewIssueBinding)bind(component, view, R.layout.list_item_day_view_issue);
    }
}
