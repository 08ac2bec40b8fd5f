/*
 * Abstract data-binding class for the fragment_edit_posting_container layout. The protected
 * constructor fills four public final fields once: the action bar, the content FrameLayout, and
 * the error and loading views. The static inflate overloads build the view tree from the layout,
 * and the bind overloads wrap a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated ones, which call
 * ViewDataBinding. FragmentEditPostingContainerBindingImpl supplies the views and the rebinding
 * logic.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class FragmentEditPostingContainerBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackTitleBinding actionBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewErrorStateBinding errorView;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  /**
   * _localFieldCount is the number of observed local fields; the shown subclass passes 3, one for
   * each included binding it listens to.
   */
  protected FragmentEditPostingContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarBackTitleBinding actionBar, FrameLayout container,
      ViewErrorStateBinding errorView, ViewLoadingStateBinding loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.container = container;
    this.errorView = errorView;
    this.loadingView = loadingView;
  }

  @NonNull
  public static FragmentEditPostingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPostingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and LayoutInflater then ignores attachToRoot and leaves the new tree
    // unattached.
    return ViewDataBinding.<FragmentEditPostingContainerBinding>inflateInternal(inflater, R.layout.fragment_edit_posting_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPostingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPostingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentEditPostingContainerBinding>inflateInternal(inflater, R.layout.fragment_edit_posting_container, null, false, component);
  }

  public static FragmentEditPostingContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPostingContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding by this layout's id, and the cast relies on the view belonging to
    // this layout.
    return (FragmentEditPostingContainerBinding)bind(component, view, R.layout.fragment_edit_posting_container);
  }
}
