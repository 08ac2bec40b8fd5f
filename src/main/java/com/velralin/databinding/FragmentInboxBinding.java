/*
 * Declares the inbox layout's fields and the static ways to obtain them: inflate creates the views
 * from R.layout.fragment_inbox, and bind wraps an already inflated view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one
 * explicitly. A subclass supplies the views through the protected constructor.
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
 * Inbox screen: the action bar with its progress bar, the to-dos/messages tabs and their pager.
 */
public abstract class FragmentInboxBinding extends ViewDataBinding {
  /**
   * These two are bindings of included layouts rather than plain views.
   */
  @NonNull
  public final com.velralin.databinding.ActionbarBackTitleBinding actionBar;

  @NonNull
  public final com.velralin.databinding.ViewHorizontalProgressBarBinding progressBar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the four
   * views are stored as given and, being final, never reassigned.
   */
  protected FragmentInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velralin.databinding.ActionbarBackTitleBinding actionBar,
      com.velralin.databinding.ViewHorizontalProgressBarBinding progressBar,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and is
    // not attached.
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, null, false, component);
  }

  public static FragmentInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists; the cast assumes the layout id resolves to this binding
    // type.
    return (FragmentInboxBinding)bind(component, view, R.layout.fragment_inbox);
  }
}
