/*
 * Binds the section-header decoration layout, whose only exposed view is a title text view. The
 * static inflate methods create the binding by inflating that layout, and the bind methods wrap a
 * view already inflated from it. Variants without a component argument fill in the default binding
 * component and pass it to the deprecated variants.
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

public abstract class ViewSectionHeaderDecorationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  protected ViewSectionHeaderDecorationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ViewSectionHeaderDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSectionHeaderDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated view and also receives the view when
    // attachToRoot is true.
    return ViewDataBinding.<ViewSectionHeaderDecorationBinding>inflateInternal(inflater, R.layout.view_section_header_decoration, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSectionHeaderDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSectionHeaderDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root view has no layout params until it is added to a
    // parent.
    return ViewDataBinding.<ViewSectionHeaderDecorationBinding>inflateInternal(inflater, R.layout.view_section_header_decoration, null, false, component);
  }

  public static ViewSectionHeaderDecorationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSectionHeaderDecorationBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view already carries a binding, that binding is returned; otherwise the view is bound
    // as this layout.
    return (ViewSectionHeaderDecorationBinding)bind(component, view, R.layout.view_section_header_decoration);
  }
}
