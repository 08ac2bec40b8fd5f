/*
 * Typed handle for the view_event_details_comments layout, exposing the comments container and
 * storing a nullable visibility flag. The subclass implements setVisibility and decides how the
 * flag reaches the views; this class keeps the last value for getVisibility. The inflate overloads
 * create the layout's tree with its binding, and bind wraps a tree already inflated from it.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ViewEventDetailsCommentsBinding extends ViewDataBinding {
  /**
   * Exposed as a LinearLayout, so callers can add child views to it directly without a lookup by
   * id.
   */
  @NonNull
  public final LinearLayout commentsContainer;

  /**
   * Null until setVisibility is called; the getter returns it unchanged.
   */
  @Bindable
  protected Boolean mVisibility;

  protected ViewEventDetailsCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commentsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsContainer = commentsContainer;
  }

  public abstract void setVisibility(@Nullable Boolean visibility);

  @Nullable
  public Boolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static ViewEventDetailsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEventDetailsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation of this layout that has a parent ends here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_event_details_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEventDetailsCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEventDetailsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root unattached for the caller to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_event_details_comments, null, false, component);
  }

  public static ViewEventDetailsCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEventDetailsCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_event_details_comments, because the base result is cast to
    // this type.
    return (ViewEventDetailsCommentsBinding)bind(component, view, R.layout.view_event_details_comments);
  }
}
