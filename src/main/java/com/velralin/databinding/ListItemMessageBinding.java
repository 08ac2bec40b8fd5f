/*
 * Holds the four views of an inbox message row and the three values they show: the message model,
 * a date string that is already formatted, and the read state. The concrete subclass implements
 * the three setters and maps the values onto the views. The static inflate and bind methods create
 * or attach a binding for list_item_message and return that subclass.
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

/**
 * Binds one inbox message row: the type icon and its tint, the text, the received date and the read state.
 */
public abstract class ListItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon;

  @NonNull
  public final android.widget.TextView text;

  /**
   * This is a plain View, not a text or image view; the concrete binding sets its visibility from
   * the read state.
   */
  @NonNull
  public final android.view.View unreadIndicator;

  @Bindable
  protected com.velralin.modules.messages.MessagesPagingAdapter.MessageModel mModel;

  /**
   * The binding sets this string on the date view as it is, with no formatting of its own.
   */
  @Bindable
  protected java.lang.String mFormattedDate;

  /**
   * The field is primitive, so it defaults to false and cannot be null; until setIsRead is called,
   * the binding passes true, the negated default, to the typeface and visibility adapters.
   */
  @Bindable
  protected boolean mIsRead;

  protected ListItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView date,
      androidx.appcompat.widget.AppCompatImageView icon,
      android.widget.TextView text,
      android.view.View unreadIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.icon = icon;
    this.text = text;
    this.unreadIndicator = unreadIndicator;
  }

  public abstract void setModel(@Nullable com.velralin.modules.messages.MessagesPagingAdapter.MessageModel model);

  @Nullable
  public com.velralin.modules.messages.MessagesPagingAdapter.MessageModel getModel() {
    return mModel;
  }

  /**
   * Only stores the text for the date view, so callers must pass the value already formatted.
   */
  public abstract void setFormattedDate(@Nullable java.lang.String formattedDate);

  @Nullable
  public java.lang.String getFormattedDate() {
    return mFormattedDate;
  }

  public abstract void setIsRead(boolean isRead);

  public boolean getIsRead() {
    return mIsRead;
  }

  @NonNull
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object; the other overloads pass DataBindingUtil's default
   * component here.
   */
  @NonNull
  @Deprecated
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMessageBinding>inflateInternal(inflater, R.layout.list_item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMessageBinding>inflateInternal(inflater, R.layout.list_item_message, null, false, component);
  }

  public static ListItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMessageBinding)bind(component, view, R.layout.list_item_message);
  }
}
