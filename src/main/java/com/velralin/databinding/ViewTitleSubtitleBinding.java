/*
 * Declares the abstract binding for the view_title_subtitle layout, exposing two text views and
 * two nullable String values with getters, abstract setters and static inflate and bind factories.
 * ViewTitleSubtitleBindingImpl supplies the setters, writing the title into itemLabel and the
 * subtitle into textView2.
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

public abstract class ViewTitleSubtitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView itemLabel;
    @NonNull
    public final android.widget.TextView textView2;
    // variables
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mSubtitle;

    /**
     * The two views arrive in itemLabel, textView2 order from slots 1 and 2 of the subclass's
     * mapped bindings array.
     */
    protected ViewTitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemLabel
        , android.widget.TextView textView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLabel = itemLabel;
        this.textView2 = textView2;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setSubtitle(@Nullable String Subtitle);
    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }
    /**
     * Without a component argument, each factory passes DataBindingUtil.getDefaultComponent() on
     * to the matching deprecated overload, which does the inflating or binding for
     * view_title_subtitle.
     */
    @NonNull
    public static ViewTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewTitleSubtitleBinding>inflateInternal(inflater, R.layout.view_title_subtitle, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the root is returned unattached.
     */
    @NonNull
    public static ViewTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewTitleSubtitleBinding>inflateInternal(inflater, R.layout.view_title_subtitle, null, false, component);
    }
    public static ViewTitleSubtitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view having been inflated from view_title_subtitle.
     */
    @Deprecated
    public static ViewTitleSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewTitleSubtitleBinding)bind(component, view, R.layout.view_title_subtitle);
    }
}
