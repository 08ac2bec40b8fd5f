/*
 * Declares the typed binding for list_item_hotel. It exposes the name and address text views as
 * public fields and holds two bindable values: the HotelManager.Hotel shown in the row and a
 * selected flag. The static inflate and bind overloads reach ViewDataBinding with this layout's id
 * and use the default component when none is passed. The setters are abstract, and a subclass
 * turns the values into view content. The model has a getter here, while the selected flag is only
 * written through setIsSelected.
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
 * Base binding for list_item_hotel: name, address and a selected marker.
 */
public abstract class ListItemHotelBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from a view the subclass found; the name view below is set the
     * same way.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView address;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView name;

    /**
     * May be null; the subclass then shows null text in both views.
     */
    @Bindable
    protected com.velralin.modules.claims.edit.diary.hotel.HotelManager.Hotel mModel;

    /**
     * A primitive, so it reads false until setIsSelected is called.
     */
    @Bindable
    protected boolean mIsSelected;

    /**
     * The parameter order is address first and name second, so callers must pass the views in that
     * order.
     */
    protected ListItemHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatTextView address,
        androidx.appcompat.widget.AppCompatTextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.name = name;
    }

    public abstract void setModel(@Nullable com.velralin.modules.claims.edit.diary.hotel.HotelManager.Hotel model);

    @Nullable
    public com.velralin.modules.claims.edit.diary.hotel.HotelManager.Hotel getModel() {
        return mModel;
    }

    public abstract void setIsSelected(boolean isSelected);

    @NonNull
    public static ListItemHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Adds the default binding component and defers to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root, as with LayoutInflater.
        return ViewDataBinding.<ListItemHotelBinding>inflateInternal(inflater, R.layout.list_item_hotel, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemHotelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the overload below passes a null root and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemHotelBinding>inflateInternal(inflater, R.layout.list_item_hotel, null, false, component);
    }

    @NonNull
    public static ListItemHotelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemHotelBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id to bind and casts the binding it returns to this type.
        return (ListItemHotelBinding)bind(component, view, R.layout.list_item_hotel);
    }
}
