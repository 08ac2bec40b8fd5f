/*
 * Abstract binding for fragment_text_message that holds an included action bar and two text views,
 * title and subtitle, as public final fields set once by the constructor. Its static inflate and
 * bind overloads end in ViewDataBinding.inflateInternal or bind for that layout; the overloads
 * without a component fill in DataBindingUtil's default one. Subclasses supply the mapped views
 * and the count of observed local fields.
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
 * A plain text message with the time it was received.
 */
public abstract class FragmentTextMessageBinding extends ViewDataBinding {
  @NonNull
  public final com.velralin.databinding.ActionbarBackTitleBinding actionBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  /**
   * Arguments arrive in the order actionBar, subtitle, title; which mapped slot feeds each is
   * decided by the subclass.
   */
  protected FragmentTextMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velralin.databinding.ActionbarBackTitleBinding actionBar,
      androidx.appcompat.widget.AppCompatTextView subtitle,
      androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static FragmentTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding of the new view whether or not it was attached to root.
    return ViewDataBinding.<FragmentTextMessageBinding>inflateInternal(inflater, R.layout.fragment_text_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the view itself.
    return ViewDataBinding.<FragmentTextMessageBinding>inflateInternal(inflater, R.layout.fragment_text_message, null, false, component);
  }

  public static FragmentTextMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout.
    return (FragmentTextMessageBinding)bind(component, view, R.layout.fragment_text_message);
  }
}
