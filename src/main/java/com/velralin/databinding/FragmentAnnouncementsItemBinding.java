/*
 * Declares the typed binding for the fragment_announcements_item layout. It has final fields for
 * the included back-title action bar, four text views and a WebView, plus static inflate and bind
 * overloads that all use that layout. Every overload ends in the data binding library, which
 * builds the concrete subclass and fills the fields. The class declares no variables, so nothing
 * here writes to the views.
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
 * Announcement details: title, publisher, date and priority, the HTML body and an optional link.
 */
public abstract class FragmentAnnouncementsItemBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the include, and its own views are reached through it.
   */
  @NonNull
  public final com.velralin.databinding.ActionbarBackTitleBinding actionBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView link;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView priority;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView value;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * The parameters follow the field order, not the order the views appear in the layout. The
   * subclass maps each binding slot into its matching position.
   */
  protected FragmentAnnouncementsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velralin.databinding.ActionbarBackTitleBinding actionBar,
      androidx.appcompat.widget.AppCompatTextView link,
      androidx.appcompat.widget.AppCompatTextView priority,
      androidx.appcompat.widget.AppCompatTextView title,
      androidx.appcompat.widget.AppCompatTextView value,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.link = link;
    this.priority = priority;
    this.title = title;
    this.value = value;
    this.webView = webView;
  }

  @NonNull
  public static FragmentAnnouncementsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnouncementsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnnouncementsItemBinding>inflateInternal(inflater, R.layout.fragment_announcements_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnnouncementsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnouncementsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root is returned detached.
    return ViewDataBinding.<FragmentAnnouncementsItemBinding>inflateInternal(inflater, R.layout.fragment_announcements_item, null, false, component);
  }

  public static FragmentAnnouncementsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnnouncementsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_announcements_item layout, and the result
    // is cast to this type.
    return (FragmentAnnouncementsItemBinding)bind(component, view, R.layout.fragment_announcements_item);
  }
}
