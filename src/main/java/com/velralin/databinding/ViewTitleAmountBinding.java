/*
 * Declares the abstract binding for the view_title_amount layout: a public title text view, five
 * nullable bindable values and static factories that inflate the layout or bind an existing view.
 * Getters return the stored fields directly. The setters are abstract, and
 * ViewTitleAmountBindingImpl implements them by storing the value, marking it dirty and requesting
 * a rebind.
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

public abstract class ViewTitleAmountBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    // variables
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mAmount;
    @Bindable
    protected String mCurrency;
    @Bindable
    protected Boolean mIsBold;
    @Bindable
    protected Boolean mGoneVisibility;

    /**
     * Stores the title view found by the subclass's view mapping; _localFieldCount is passed to
     * the base class unchanged.
     */
    protected ViewTitleAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setAmount(@Nullable String Amount);
    @Nullable
    public String getAmount() {
        return mAmount;
    }
    public abstract void setCurrency(@Nullable String Currency);
    @Nullable
    public String getCurrency() {
        return mCurrency;
    }
    public abstract void setIsBold(@Nullable Boolean IsBold);
    @Nullable
    public Boolean getIsBold() {
        return mIsBold;
    }
    public abstract void setGoneVisibility(@Nullable Boolean GoneVisibility);
    @Nullable
    public Boolean getGoneVisibility() {
        return mGoneVisibility;
    }
    /**
     * Overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
     * component-taking overloads then do the work through inflateInternal with the
     * view_title_amount layout.
     */
    @NonNull
    public static ViewTitleAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTitleAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewTitleAmountBinding>inflateInternal(inflater, R.layout.view_title_amount, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ViewTitleAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTitleAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewTitleAmountBinding>inflateInternal(inflater, R.layout.view_title_amount, null, false, component);
    }
    /**
     * Binds an already inflated view; the cast assumes that view came from view_title_amount.
     */
    public static ViewTitleAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTitleAmountBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewTitleAmountBinding)bind(component, view, R.layout.view_title_amount);
    }
}
