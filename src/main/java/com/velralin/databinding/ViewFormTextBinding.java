/*
 * Declares the binding type for a text form field. It exposes the edit field and its
 * TextInputLayout wrapper, and holds four bindable values that a concrete subclass pushes into
 * those views: a label, a text value, a visibility flag and an IME options integer. Each value has
 * an abstract setter and a getter that returns the stored field. The static inflate and bind
 * overloads all resolve to the view_form_text layout, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ViewFormTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText input;
    @NonNull
    public final TextInputLayout textInputLayout;
    @Bindable
    protected String mLabel;
    @Bindable
    protected String mValue;
    /**
     * A boxed Boolean that the concrete binding unboxes through BoxUtils.unbox with a second
     * argument of true.
     */
    @Bindable
    protected Boolean mGoneVisibility;
    /**
     * Boxed so it can be null; the concrete binding substitutes 6 in that case.
     */
    @Bindable
    protected Integer mImeOptions;

    protected ViewFormTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText input, TextInputLayout textInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.textInputLayout = textInputLayout;
    }
    public abstract void setLabel(@Nullable String Label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    public abstract void setValue(@Nullable String Value);

    @Nullable
    public String getValue() {
        return mValue;
    }

    public abstract void setGoneVisibility(@Nullable Boolean GoneVisibility);

    @Nullable
    public Boolean getGoneVisibility() {
        return mGoneVisibility;
    }

    public abstract void setImeOptions(@Nullable Integer ImeOptions);

    @Nullable
    public Integer getImeOptions() {
        return mImeOptions;
    }

    @NonNull
    public static ViewFormTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFormTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ViewFormTextBinding>inflateInternal(inflater, R.layout.view_form_text, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no parent's layout parameters are applied and the caller must
     * attach the root.
     */
    @NonNull
    public static ViewFormTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFormTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewFormTextBinding>inflateInternal(inflater, R.layout.view_form_text, null, false, component);
    }
    @NonNull
    public static ViewFormTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets the caller pick the binding component. The cast assumes the view comes from
     * view_form_text.
     */
    @NonNull
    @Deprecated
    public static ViewFormTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewFormTextBinding)bind(component, view, R.layout.view_form_text);
    }
}
