/*
 * Base binding for the personal info section layout. It exposes the title TextView and holds the
 * title and goneVisibility values, while the setters that push them to the views are left to a
 * subclass. Static inflate and bind methods create or attach a binding for
 * R.layout.view_personal_info_section. Each short overload fills in the default
 * DataBindingComponent before delegating.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ViewPersonalInfoSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Stored by the subclass setter and returned as is by getTitle, so it is null until set.
   */
  @Bindable
  protected String mTitle;

  /**
   * A nullable Boolean, so null stands for no value set rather than false.
   */
  @Bindable
  protected Boolean mGoneVisibility;

  /**
   * Receives views the subclass has already located in the layout; _localFieldCount is the number
   * of observable fields the base class will track.
   */
  protected ViewPersonalInfoSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public Boolean getGoneVisibility() {
    return mGoneVisibility;
  }

  public abstract void setGoneVisibility(@Nullable Boolean goneVisibility);

  @NonNull
  public static ViewPersonalInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component. root still supplies layout parameters when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewPersonalInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_personal_info_section under the given root and returns its
    // binding object.
    return ViewDataBinding.<ViewPersonalInfoSectionBinding>inflateInternal(inflater, R.layout.view_personal_info_section, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPersonalInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewPersonalInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, leaving the caller to add the view to a tree.
    return ViewDataBinding.<ViewPersonalInfoSectionBinding>inflateInternal(inflater, R.layout.view_personal_info_section, null, false, component);
  }

  @NonNull
  public static ViewPersonalInfoSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ViewPersonalInfoSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds this layout's binding for a view that is already
    // inflated.
    return (ViewPersonalInfoSectionBinding)bind(component, view, R.layout.view_personal_info_section);
  }
}
