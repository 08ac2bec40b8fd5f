/*
 * Declares the abstract binding for the view_title_subtitle_attribute layout. It exposes title and
 * subtitle text views, four nullable bindable values (title, subtitle, an Integer subtitle color
 * and a visibility flag) and static factories that inflate the layout or bind an existing view.
 * Getters read the fields directly, while the abstract setters are where a concrete subclass
 * stores a value and schedules its binding.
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

public abstract class ViewTitleSubtitleAttributeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mSubtitle;
    /**
     * This is a boxed Integer, so it holds null until a color is set.
     */
    @Bindable
    protected Integer mSubtitleColor;
    @Bindable
    protected Boolean mGoneVisibility;

    /**
     * Receives the two text views from the subclass's view mapping; _localFieldCount goes to the
     * base class unchanged.
     */
    protected ViewTitleSubtitleAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView subtitle
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.title = title;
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
    public abstract void setSubtitleColor(@Nullable Integer SubtitleColor);
    @Nullable
    public Integer getSubtitleColor() {
        return mSubtitleColor;
    }
    public abstract void setGoneVisibility(@Nullable Boolean GoneVisibility);
    @Nullable
    public Boolean getGoneVisibility() {
        return mGoneVisibility;
    }
    /**
     * Overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
     * component-taking overloads call inflateInternal with the view_title_subtitle_attribute
     * layout.
     */
    @NonNull
    public static ViewTitleSubtitleAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTitleSubtitleAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewTitleSubtitleAttributeBinding>inflateInternal(inflater, R.layout.view_title_subtitle_attribute, root, attachToRoot, component);
    }
    @NonNull
    public static ViewTitleSubtitleAttributeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root
     * view to a hierarchy.
     */
    @NonNull
    @Deprecated
    public static ViewTitleSubtitleAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewTitleSubtitleAttributeBinding>inflateInternal(inflater, R.layout.view_title_subtitle_attribute, null, false, component);
    }
    public static ViewTitleSubtitleAttributeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of the base bind, which assumes the view was inflated from
     * view_title_subtitle_attribute.
     */
    @Deprecated
    public static ViewTitleSubtitleAttributeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewTitleSubtitleAttributeBinding)bind(component, view, R.layout.view_title_subtitle_attribute);
    }
}
