/*
 * Exposes the single title view of the list_item_header layout and holds the header text as the
 * bindable head property. ListItemHeaderBindingImpl supplies setHead and writes the text into
 * editTripTitle. Instances come from an inflate overload or from bind on an inflated view. The
 * short overloads forward to the deprecated ones, passing DataBindingUtil.getDefaultComponent().
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ListItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView editTripTitle;

  /**
   * Current header text, which may be null; setHead in the subclass writes it and getHead returns
   * it.
   */
  @Bindable
  protected String mHead;

  protected ListItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView editTripTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTripTitle = editTripTitle;
  }

  /**
   * The subclass stores the text and schedules a rebind rather than writing to the view at once.
   */
  public abstract void setHead(@Nullable String Head);

  @Nullable
  public String getHead() {
    return mHead;
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated header is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ListItemHeaderBinding>inflateInternal(inflater, R.layout.list_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<ListItemHeaderBinding>inflateInternal(inflater, R.layout.list_item_header, null, false, component);
  }

  public static ListItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to create for this view.
    return (ListItemHeaderBinding)bind(component, view, R.layout.list_item_header);
  }
}
