/*
 * Binds a layout with a view-all text view and one bound LiveData<Boolean>, isUnreadOnly. The
 * static factories inflate or bind through ViewDataBinding with a single layout id. The ones
 * without a component argument use DataBindingUtil.getDefaultComponent(). Because the variable is
 * a LiveData, the subclass setter also observes it. A LifecycleOwner must be set on the binding
 * before the LiveData's value changes can reach the views.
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
import androidx.lifecycle.LiveData;

import com.velralin.R;

public abstract class ViewEmptyListMessagesBinding extends ViewDataBinding {
  /**
   * Found by its view id rather than filled from a binding expression.
   */
  @NonNull
  public final TextView viewAllButton;

  /**
   * Holds the LiveData itself, not its current value, and the getter returns that same object.
   */
  @Bindable
  protected LiveData<Boolean> mIsUnreadOnly;

  protected ViewEmptyListMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView viewAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewAllButton = viewAllButton;
  }

  public abstract void setIsUnreadOnly(@Nullable LiveData<Boolean> isUnreadOnly);

  @Nullable
  public LiveData<Boolean> getIsUnreadOnly() {
    return mIsUnreadOnly;
  }

  @NonNull
  public static ViewEmptyListMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmptyListMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEmptyListMessagesBinding>inflateInternal(inflater, R.layout.view_empty_list_messages, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmptyListMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmptyListMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<ViewEmptyListMessagesBinding>inflateInternal(inflater, R.layout.view_empty_list_messages, null, false, component);
  }

  public static ViewEmptyListMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptyListMessagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for an existing view under this layout id.
    return (ViewEmptyListMessagesBinding)bind(component, view, R.layout.view_empty_list_messages);
  }
}
