/*
 * Declares the binding type for the open-end-date form row. It exposes the row's two divider
 * views, its switch and its text view as final fields, and holds the isRegistration value that a
 * concrete subclass turns into the text view's label. The static inflate and bind methods all
 * resolve to the view_form_open_end_date layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ViewFormOpenEndDateBinding extends ViewDataBinding {
    @NonNull
    public final View dividerSwitch;
    @NonNull
    public final View dividerText;
    @NonNull
    public final SwitchCompat openEndDateSwitch;
    @NonNull
    public final AppCompatTextView openEndDateText;
    /**
     * Written by the subclass's setIsRegistration and may be null. getIsRegistration returns it
     * unchanged.
     */
    @Bindable
    protected Boolean mIsRegistration;

    /**
     * Takes the views the subclass has already located. _localFieldCount is the number of
     * observable fields that subclass tracks.
     */
    protected ViewFormOpenEndDateBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View dividerSwitch, View dividerText,
        SwitchCompat openEndDateSwitch, AppCompatTextView openEndDateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerSwitch = dividerSwitch;
        this.dividerText = dividerText;
        this.openEndDateSwitch = openEndDateSwitch;
        this.openEndDateText = openEndDateText;
    }
    public abstract void setIsRegistration(@Nullable Boolean IsRegistration);

    @Nullable
    public Boolean getIsRegistration() {
        return mIsRegistration;
    }

    @NonNull
    public static ViewFormOpenEndDateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFormOpenEndDateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ViewFormOpenEndDateBinding>inflateInternal(inflater, R.layout.view_form_open_end_date, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view itself.
     */
    @NonNull
    public static ViewFormOpenEndDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFormOpenEndDateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewFormOpenEndDateBinding>inflateInternal(inflater, R.layout.view_form_open_end_date, null, false, component);
    }
    /**
     * Binds to an already-inflated view instead of inflating. The result is cast to this type, so
     * it relies on the view having been inflated from view_form_open_end_date.
     */
    @NonNull
    public static ViewFormOpenEndDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFormOpenEndDateBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ViewFormOpenEndDateBinding)bind(component, view, R.layout.view_form_open_end_date);
    }
}
