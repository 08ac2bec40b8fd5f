/*
 * Declares the binding for list_item_accommodation: a name view and a value view, plus two
 * bindable inputs, an Accommodation model and a selected flag. A subclass implements both setters.
 * The static inflate and bind helpers all target that layout, and the deprecated overloads also
 * take an explicit binding component.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.claims.edit.diary.accommodation.AccommodationManager;

public abstract class ListItemAccommodationBinding extends ViewDataBinding {

    public final AppCompatTextView name;
    /**
     * Selection state for this row. It defaults to false until setIsSelected is called.
     */
    @Bindable
    protected boolean mIsSelected;

    public final AppCompatTextView value;

    /**
     * The Accommodation shown by this row. It may be null, and getModel returns it exactly as last
     * set.
     */
    @Bindable
    protected AccommodationManager.Accommodation mModel;

    /**
     * The two text views are found by the subclass and handed in here. The local field count goes
     * straight to ViewDataBinding.
     */
    protected ListItemAccommodationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView name,
        AppCompatTextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.value = value;
    }

    /**
     * The subclass stores the flag and marks it dirty so that the next binding pass applies it.
     */
    public abstract void setIsSelected(boolean isSelected);

    public abstract void setModel(@Nullable AccommodationManager.Accommodation model);

    @Nullable
    public AccommodationManager.Accommodation getModel() {
        return mModel;
    }

    public boolean getIsSelected() {
        return mIsSelected;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated row is added to
     * root.
     */
    @NonNull
    public static ListItemAccommodationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemAccommodationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemAccommodationBinding>inflateInternal(inflater, R.layout.list_item_accommodation, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, which suits callers that attach the row
     * themselves.
     */
    @NonNull
    public static ListItemAccommodationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemAccommodationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ListItemAccommodationBinding>inflateInternal(inflater, R.layout.list_item_accommodation, null, false, component);
    }

    /**
     * Wraps a view already inflated from list_item_accommodation instead of inflating a new one.
     */
    public static ListItemAccommodationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemAccommodationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemAccommodationBinding)bind(component, view, R.layout.list_item_accommodation);
    }
}
