/*
 * Declares the typed binding for list_item_project. It exposes the checkImage and costCenterTitle
 * views and two bindable variables, a Project model and an isSelected flag. The setters are
 * abstract, so the implementing subclass can mark its dirty flags and schedule a rebind. The
 * getters return the last stored value. The inflate and bind overloads that take no component
 * supply DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * R.layout.list_item_project to ViewDataBinding.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.db.entities.Project;

public abstract class ListItemProjectBinding extends ViewDataBinding {
  /**
   * The constructor sets each view once from the mapped views, and it never changes afterwards.
   */
  public final ImageView checkImage;

  public final TextView costCenterTitle;

  @Bindable
  protected Project mModel;

  @Bindable
  protected boolean mIsSelected;

  /**
   * The order of the view arguments must match the order the subclass passes them in.
   */
  protected ListItemProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkImage, TextView costCenterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImage = checkImage;
    this.costCenterTitle = costCenterTitle;
  }

  /**
   * An implementation must store the value and request a rebind. The views change only on the next
   * executeBindings, not during this call.
   */
  public abstract void setModel(@Nullable Project model);

  @Nullable
  public Project getModel() {
    return mModel;
  }

  /**
   * A boolean, so a selection state cannot be null here. A null passed through setVariable fails
   * when it is unboxed.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ListItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component keeps this overload equivalent to the component-taking one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemProjectBinding>inflateInternal(inflater, R.layout.list_item_project, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must attach getRoot() itself.
    return ViewDataBinding.<ListItemProjectBinding>inflateInternal(inflater, R.layout.list_item_project, null, false, component);
  }

  public static ListItemProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_project.
    return (ListItemProjectBinding)bind(component, view, R.layout.list_item_project);
  }
}
