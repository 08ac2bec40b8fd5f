/*
 * Holds the title and mark-all-as-read text views of the inbox header row, and two bindable
 * values: a nullable Boolean for whether the button is available, and the header text. The
 * concrete subclass implements the setters. The static inflate and bind methods create or attach a
 * binding for list_item_messages_unread through the ViewDataBinding helpers.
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
 * Header row of the inbox messages: a title and a mark-all-as-read button.
 */
public abstract class ListItemMessagesUnreadBinding extends ViewDataBinding {
  /**
   * Both views are assigned once in the constructor, from the views that the concrete binding
   * maps.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView markAllAsRead;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  /**
   * The value is boxed, so getIsAvailableMarkAllAsReadButton returns null until a value is set.
   */
  @Bindable
  protected java.lang.Boolean mIsAvailableMarkAllAsReadButton;

  /**
   * Kept apart from the title view; getText returns this stored value, not the view's current
   * text.
   */
  @Bindable
  protected java.lang.String mText;

  protected ListItemMessagesUnreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView markAllAsRead,
      androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markAllAsRead = markAllAsRead;
    this.title = title;
  }

  public abstract void setIsAvailableMarkAllAsReadButton(@Nullable java.lang.Boolean isAvailableMarkAllAsReadButton);

  @Nullable
  public java.lang.Boolean getIsAvailableMarkAllAsReadButton() {
    return mIsAvailableMarkAllAsReadButton;
  }

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the new header is added
   * to root.
   */
  @NonNull
  public static ListItemMessagesUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessagesUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMessagesUnreadBinding>inflateInternal(inflater, R.layout.list_item_messages_unread, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and does not attach the result.
   */
  @NonNull
  public static ListItemMessagesUnreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessagesUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMessagesUnreadBinding>inflateInternal(inflater, R.layout.list_item_messages_unread, null, false, component);
  }

  /**
   * Attaches to a view already inflated from list_item_messages_unread, using the default
   * component.
   */
  public static ListItemMessagesUnreadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMessagesUnreadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMessagesUnreadBinding)bind(component, view, R.layout.list_item_messages_unread);
  }
}
