/*
 * Holds the text view of a lookup row and the Boolean selection flag that the row shows. It also
 * gives static entry points that inflate list_item_lookup or bind an existing view of it. All of
 * them reach the ViewDataBinding helpers with that layout id and return the concrete subclass.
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
 * Binding for list_item_lookup: one lookup value, checked when it is the current one.
 */
public abstract class ListItemLookupBinding extends ViewDataBinding {
    /**
     * Only the text view is exposed; the image that the flag drives stays private to the concrete
     * binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;
    /**
     * The flag is boxed, so it can be null; getIsSelected returns null until setIsSelected is
     * called, and the concrete binding treats null as false when binding.
     */
    @Bindable
    protected java.lang.Boolean mIsSelected;

    protected ListItemLookupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setIsSelected(@Nullable java.lang.Boolean isSelected);

    @Nullable
    public java.lang.Boolean getIsSelected() {
        return mIsSelected;
    }

    @NonNull
    public static ListItemLookupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Works like the three-argument inflate but takes an explicit binding component, passed as
     * Object.
     */
    @NonNull
    @Deprecated
    public static ListItemLookupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemLookupBinding>inflateInternal(inflater, R.layout.list_item_lookup, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemLookupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLookupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemLookupBinding>inflateInternal(inflater, R.layout.list_item_lookup, null, false, component);
    }
    /**
     * Attaches to a view already inflated from list_item_lookup, using the default component.
     */
    public static ListItemLookupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemLookupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemLookupBinding)bind(component, view, R.layout.list_item_lookup);
    }
}
