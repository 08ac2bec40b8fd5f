/*
 * Declares the binding for a selectable claim value row: a title, a value text with an optional
 * end icon, an error line and an outer container whose visibility and enabled state follow data.
 * It exposes the five views as final fields and seven bindable properties, three Boolean flags and
 * four strings. A subclass implements the setters so each change marks the binding dirty and
 * schedules a rebind. The static inflate and bind methods resolve
 * R.layout.view_claim_selectable_value through ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.view.TextViewWithTypeface;

public abstract class ViewClaimSelectableValueBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    /**
     * selectableContainer is held for direct access only; no property is bound to it.
     */
    @NonNull
    public final ConstraintLayout selectableContainer;

    @NonNull
    public final AppCompatTextView selectableError;

    @NonNull
    public final AppCompatTextView selectableTitle;

    /**
     * The binding sets this view's text, hint and end drawable.
     */
    @NonNull
    public final TextViewWithTypeface selectableValue;

    /**
     * The three flags are boxed so they can stay null until set; the subclass unboxes each through
     * BoxUtils.unbox with a second argument of true.
     */
    @Bindable
    protected Boolean mGoneVisibility;

    @Bindable
    protected Boolean mIsEnabled;

    @Bindable
    protected Boolean mArrowVisibility;

    @Bindable
    protected String mTitle;

    /**
     * The hint is applied to selectableValue, not to a separate view.
     */
    @Bindable
    protected String mHint;

    @Bindable
    protected String mValue;

    /**
     * Together with isEnabled, this decides the error view's visibility flag in the subclass's
     * executeBindings.
     */
    @Bindable
    protected String mError;

    protected ViewClaimSelectableValueBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout container, ConstraintLayout selectableContainer,
        AppCompatTextView selectableError, AppCompatTextView selectableTitle,
        TextViewWithTypeface selectableValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.selectableContainer = selectableContainer;
        this.selectableError = selectableError;
        this.selectableTitle = selectableTitle;
        this.selectableValue = selectableValue;
    }

    public abstract void setGoneVisibility(@Nullable Boolean goneVisibility);
    public Boolean getGoneVisibility() {
        return mGoneVisibility;
    }

    public abstract void setIsEnabled(@Nullable Boolean isEnabled);
    public Boolean getIsEnabled() {
        return mIsEnabled;
    }

    public abstract void setArrowVisibility(@Nullable Boolean arrowVisibility);
    public Boolean getArrowVisibility() {
        return mArrowVisibility;
    }

    public abstract void setTitle(@Nullable String title);
    public String getTitle() {
        return mTitle;
    }

    public abstract void setHint(@Nullable String hint);
    public String getHint() {
        return mHint;
    }

    public abstract void setValue(@Nullable String value);
    public String getValue() {
        return mValue;
    }

    public abstract void setError(@Nullable String error);
    public String getError() {
        return mError;
    }

    @NonNull
    public static ViewClaimSelectableValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component into the deprecated overload, so both paths share one
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewClaimSelectableValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewClaimSelectableValueBinding>inflateInternal(inflater, R.layout.view_claim_selectable_value, root, attachToRoot, component);
    }
    @NonNull
    public static ViewClaimSelectableValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewClaimSelectableValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Creates the view tree with no parent and without attaching it; the caller adds getRoot()
        // to a hierarchy.
        return ViewDataBinding.<ViewClaimSelectableValueBinding>inflateInternal(inflater, R.layout.view_claim_selectable_value, null, false, component);
    }
    @NonNull
    public static ViewClaimSelectableValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewClaimSelectableValueBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view already inflated from view_claim_selectable_value; the base result is cast
        // to this type.
        return (ViewClaimSelectableValueBinding)bind(component, view, R.layout.view_claim_selectable_value);
    }
}
