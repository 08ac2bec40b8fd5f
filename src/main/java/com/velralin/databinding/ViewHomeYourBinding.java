/*
 * Declares the typed handle for the view_home_your layout. It holds five final view references,
 * filled once by the constructor, and two nullable Boolean properties that a subclass applies
 * through its setters. It also provides static factories. The inflate variants turn a
 * LayoutInflater into a bound instance, and bind attaches to a view already inflated from that
 * layout. The one- and three-argument forms add the default binding component and hand off to the
 * deprecated overloads, which do the work.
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

public abstract class ViewHomeYourBinding extends ViewDataBinding {
  @NonNull
  public final ViewNavigateWithImageBinding balancesButton;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final ViewNavigateWithImageBinding linksButton;

  @NonNull
  public final View linksDivider;

  /**
   * Holds the last value given to setLinksAvailable in the shown subclass, and stays null until
   * that setter is called.
   */
  @Bindable
  protected Boolean mLinksAvailable;

  @Bindable
  protected Boolean mBalanceAvailable;

  /**
   * The local field count tells the base class how many observed child objects the subclass
   * tracks. The five views are supplied by the subclass after it maps the layout tree.
   */
  protected ViewHomeYourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNavigateWithImageBinding balancesButton, View divider, AppCompatTextView header,
      ViewNavigateWithImageBinding linksButton, View linksDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balancesButton = balancesButton;
    this.divider = divider;
    this.header = header;
    this.linksButton = linksButton;
    this.linksDivider = linksDivider;
  }

  public abstract void setLinksAvailable(@Nullable Boolean linksAvailable);

  @Nullable
  public Boolean getLinksAvailable() {
    return mLinksAvailable;
  }

  public abstract void setBalanceAvailable(@Nullable Boolean balanceAvailable);

  @Nullable
  public Boolean getBalanceAvailable() {
    return mBalanceAvailable;
  }

  @NonNull
  public static ViewHomeYourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewHomeYourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged. When attachToRoot is true the inflated
    // tree is added to root; otherwise root serves only for layout parameters.
    return ViewDataBinding.<ViewHomeYourBinding>inflateInternal(inflater, R.layout.view_home_your, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeYourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewHomeYourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML root's layout parameters are not resolved against a container
    // and the view comes back detached.
    return ViewDataBinding.<ViewHomeYourBinding>inflateInternal(inflater, R.layout.view_home_your, null, false, component);
  }

  @NonNull
  public static ViewHomeYourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewHomeYourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_home_your, since the lookup uses that
    // layout id.
    return (ViewHomeYourBinding)bind(component, view, R.layout.view_home_your);
  }
}
