/*
 * Abstract data-binding base for list_item_day_view_event. It gives public access to two image
 * views and two text views and holds one bindable DayEvent. A subclass maps the layout and passes
 * the four views to the protected constructor, which stores them unchanged. Static inflate and
 * bind factories reach ViewDataBinding's inflateInternal or bind with this layout id, and the
 * overloads without a component use DataBindingUtil's default component. setDayEvent is abstract,
 * while getDayEvent returns the stored field.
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
 * Binding for list_item_day_view_event: an event row of the day details with its status and open-end icons.
 */
public abstract class ListItemDayViewEventBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView openEndDateIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    /**
     * Stays null until a subclass setDayEvent stores a value; the getter returns it as it is.
     */
    @Bindable
    protected com.velralin.modules.time.day.data.DayEvent mDayEvent;

    /**
     * Order matters here. The two image views share a type, and so do the two text views, so
     * swapping same-typed arguments still compiles but stores the wrong view in each field.
     */
    protected ListItemDayViewEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView openEndDateIcon
        , androidx.appcompat.widget.AppCompatImageView statusIcon
        , androidx.appcompat.widget.AppCompatTextView subtitle
        , androidx.appcompat.widget.AppCompatTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openEndDateIcon = openEndDateIcon;
        this.statusIcon = statusIcon;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setDayEvent(@Nullable com.velralin.modules.time.day.data.DayEvent dayEvent);

    @Nullable
    public com.velralin.modules.time.day.data.DayEvent getDayEvent() {
        return mDayEvent;
    }

    @NonNull
    public static ListItemDayViewEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDayViewEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through unchanged; root only gives layout parameters unless
        // attachToRoot is true.
        return ViewDataBinding.<ListItemDayViewEventBinding>inflateInternal(inflater, R.layout.list_item_day_view_event, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemDayViewEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDayViewEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view starts detached and without container layout
        // parameters.
        return ViewDataBinding.<ListItemDayViewEventBinding>inflateInternal(inflater, R.layout.list_item_day_view_event, null, false, component);
    }
    public static ListItemDayViewEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemDayViewEventBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of list_item_day_view_event, because the result is cast to
        // this type.
        return (ListItemDayViewEventBinding)bind(component, view, R.layout.list_item_day_view_event);
    }
}
